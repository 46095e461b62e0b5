/*
 * Binds one reward row: the views of the adapter_my_reward_to_be_executed layout show fields of
 * the MyRewardItemViewModel's bean, and a click on the whole row is passed to an
 * ItemClickPresenter. The setters, change notices from the observed item and invalidateAll only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and rewrites only the views whose inputs changed. No view is bound to the
 * presenter; it is read when a click arrives, so it may be set before or after the item.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.ItemClickPresenter;
import com.eb.socialfinance.viewmodel.mine.MyRewardItemViewModel;

public class AdapterMyRewardToBeExecutedBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three label views that have ids but no bound expression to slots 7 to 9 of the
     * array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_price_explain, 7);
        sViewsWithIds.put(R.id.tv_publish_explain, 8);
        sViewsWithIds.put(R.id.tv_deadline_explain, 9);
    }

    // views
    @NonNull
    public final android.widget.ImageView ivRewardReceipt;
    @NonNull
    public final android.widget.RelativeLayout rlAll;
    @NonNull
    public final android.widget.TextView tvDeadline;
    @NonNull
    public final android.widget.TextView tvDeadlineExplain;
    @NonNull
    public final android.widget.TextView tvHunter;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvPriceExplain;
    @NonNull
    public final android.widget.TextView tvPublish;
    @NonNull
    public final android.widget.TextView tvPublishExplain;
    @NonNull
    public final android.widget.TextView tvRewardReceiptTitle;
    // variables
    @Nullable
    private MyRewardItemViewModel mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Fills the public view fields from the mapped layout, creates the single row click callback
     * and marks everything dirty so the first pass binds all views.
     */
    public AdapterMyRewardToBeExecutedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 reserves one observable slot, which setItem's updateRegistration uses as
        // slot 0.
        super(bindingComponent, root, 1);
        // Ten slots: 0 to 6 hold the tagged views and 7 to 9 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivRewardReceipt = (android.widget.ImageView) bindings[1];
        // Only the tagged views have their binding tag cleared; the id-only label views in slots 7
        // to 9 are left as they are.
        this.ivRewardReceipt.setTag(null);
        this.rlAll = (android.widget.RelativeLayout) bindings[0];
        this.rlAll.setTag(null);
        this.tvDeadline = (android.widget.TextView) bindings[5];
        this.tvDeadline.setTag(null);
        this.tvDeadlineExplain = (android.widget.TextView) bindings[9];
        this.tvHunter = (android.widget.TextView) bindings[6];
        this.tvHunter.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvPriceExplain = (android.widget.TextView) bindings[7];
        this.tvPublish = (android.widget.TextView) bindings[4];
        this.tvPublish.setTag(null);
        this.tvPublishExplain = (android.widget.TextView) bindings[8];
        this.tvRewardReceiptTitle = (android.widget.TextView) bindings[2];
        this.tvRewardReceiptTitle.setTag(null);
        // Links this binding to the root view so the library can look it up from that view later.
        setRootTag(root);
        // listeners
        mCallback144 = new OnClickListener(this, 1);
        // Must come after the fields and the callback are assigned, because the rebind it requests
        // reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x4 alone still passes both the 0x5 text check (0x4 &
            // 0x5 = 0x4) and the 0x4 listener check, so one pass refreshes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 4 or 6, so callers know this layout has no such
     * variable; a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4: item, 6: presenter
        if (4 == variableId) {
            setItem((MyRewardItemViewModel) variable);
        } else if (6 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MyRewardItemViewModel Item) {
        // Moves observable slot 0 from the old item to this one, so later notices from the new
        // item reach onFieldChange and the old item's notices no longer do.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public MyRewardItemViewModel getItem() {
        return mItem;
    }

    /**
     * Unlike setItem, this registers nothing: the presenter is only read at click time, and bit
     * 0x2 alone changes no view in executeBindings.
     */
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((MyRewardItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, meaning all properties changed, marks the item dirty. A notice for a single
     * property returns false and leaves the views as they are.
     */
    private boolean onChangeItem(MyRewardItemViewModel Item, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when a rebind request fires. It copies mItem and mPresenter into locals so that a
     * setter running at the same time cannot swap them partway through the pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the bits and zeroing them in one locked step means a set that arrives during
            // this pass raises a fresh bit and requests its own rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyRewardItemViewModel item = mItem;
        double itemBeanRewardPrice = 0.0;
        java.lang.String stringValueOfItemBeanRewardPrice = null;
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        java.lang.String itemBeanRewardName = null;
        com.eb.socialfinance.model.data.MyRewardListBean.Data itemBean = null;
        java.lang.String itemBeanImages = null;
        java.lang.String itemBeanExpireTime = null;
        java.lang.String itemBeanAddTime = null;
        java.lang.String itemBeanNickname = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Bean fields are read only when the item bit (0x1) or the full-invalidate bit (0x4)
            // is dirty; a change to the presenter alone (0x2) skips this block.
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }


                // If the item or its bean is null, every string stays null and the price stays
                // 0.0.
                if (itemBean != null) {
                    // read item.bean.rewardName
                    itemBeanRewardName = itemBean.getRewardName();
                    // read item.bean.images
                    itemBeanImages = itemBean.getImages();
                    // read item.bean.expireTime
                    itemBeanExpireTime = itemBean.getExpireTime();
                    // read item.bean.rewardPrice
                    itemBeanRewardPrice = itemBean.getRewardPrice();
                    // read item.bean.addTime
                    itemBeanAddTime = itemBean.getAddTime();
                    // read item.bean.nickname
                    itemBeanNickname = itemBean.getNickname();
                }


                // read String.valueOf(item.bean.rewardPrice)
                stringValueOfItemBeanRewardPrice = java.lang.String.valueOf(itemBeanRewardPrice);
            }
        }
        // A rewardPrice of 12.5 reaches tvPrice as "12.5". With no bean, the text views receive
        // null strings and tvPrice receives "0.0".
        if ((dirtyFlags & 0x5L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.loadImage(this.ivRewardReceipt, itemBeanImages);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, itemBeanExpireTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHunter, itemBeanNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringValueOfItemBeanRewardPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublish, itemBeanAddTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardReceiptTitle, itemBeanRewardName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on the invalidate pass
            // (0x4) and not on every item change.
            this.rlAll.setOnClickListener(mCallback144);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        // item
        MyRewardItemViewModel item = mItem;


        presenterJavaLangObjectNull = (presenter) != (null);
        // Presenter and item are read at click time. With no presenter the click is dropped, while
        // a null item is passed on unchanged. sourceId is not checked because 1 is the only
        // callback.
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }
    @NonNull
    public static AdapterMyRewardToBeExecutedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate builds this binding for the layout. root supplies the layout params
     * and becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static AdapterMyRewardToBeExecutedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterMyRewardToBeExecutedBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_my_reward_to_be_executed, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMyRewardToBeExecutedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the row is detached, then builds the binding through bind so the
     * tag check still runs.
     */
    @NonNull
    public static AdapterMyRewardToBeExecutedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_my_reward_to_be_executed, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterMyRewardToBeExecutedBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyRewardToBeExecutedBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's marker tag throws a RuntimeException that names the tag
        // it found.
        if (!"layout/adapter_my_reward_to_be_executed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMyRewardToBeExecutedBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
