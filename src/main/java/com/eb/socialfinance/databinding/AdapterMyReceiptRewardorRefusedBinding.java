/*
 * Binds a refused-receipt row layout to a MyReceiptItemViewModel and an ItemClickPresenter, the
 * same way as the confirm row but with a tvAppeal view that has its own click listener. The
 * setters record dirty bits and request a rebind. executeBindings then copies the bean's name,
 * image, price, add time and expire time into the views, and attaches both click listeners on a
 * full rebind. Both clicks run through _internalCallbackOnClick to the same presenter method, with
 * the clicked view telling them apart. The inflate and bind factories check the root view's layout
 * tag before building the binding.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.binds.ThirdPartyBindKt;
import com.eb.socialfinance.lib.presenter.ItemClickPresenter;
import com.eb.socialfinance.viewmodel.mine.MyReceiptItemViewModel;

public class AdapterMyReceiptRewardorRefusedBinding extends ViewDataBinding implements OnClickListener.Listener{

    /**
     * No included layouts. The three explain views are found by id and occupy slots 7 to 9, after
     * the seven tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_price_explain, 7);
        sViewsWithIds.put(R.id.tv_publish_explain, 8);
        sViewsWithIds.put(R.id.tv_deadline_explain, 9);
    }
    // views
    @NonNull
    public final ImageView ivRewardReceipt;
    @NonNull
    public final RelativeLayout rlAll;
    @NonNull
    public final TextView tvAppeal;
    @NonNull
    public final TextView tvDeadline;
    @NonNull
    public final TextView tvDeadlineExplain;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceExplain;
    @NonNull
    public final TextView tvPublish;
    @NonNull
    public final TextView tvPublishExplain;
    @NonNull
    public final TextView tvRewardReceiptTitle;
    // variables
    @Nullable
    private MyReceiptItemViewModel mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    /**
     * Belongs to tvAppeal and is created with source id 2. mCallback113 covers the whole row with
     * id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback114;

    /**
     * Bit 0x1 marks the item, 0x2 the presenter and 0x4 a full rebind. The bits are changed only
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public AdapterMyReceiptRewardorRefusedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Observes one local: the item at index 0.
        super(bindingComponent, root, 1);
        // Uses ten slots: 0 to 6 hold the tagged views, including tvAppeal at 6, and 7 to 9 hold
        // the id-only explain views.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivRewardReceipt = (ImageView) bindings[1];
        // Tagged views have their tag cleared after lookup. The explain views, located by id, keep
        // theirs.
        this.ivRewardReceipt.setTag(null);
        this.rlAll = (RelativeLayout) bindings[0];
        this.rlAll.setTag(null);
        this.tvAppeal = (TextView) bindings[6];
        this.tvAppeal.setTag(null);
        this.tvDeadline = (TextView) bindings[5];
        this.tvDeadline.setTag(null);
        this.tvDeadlineExplain = (TextView) bindings[9];
        this.tvPrice = (TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvPriceExplain = (TextView) bindings[7];
        this.tvPublish = (TextView) bindings[4];
        this.tvPublish.setTag(null);
        this.tvPublishExplain = (TextView) bindings[8];
        this.tvRewardReceiptTitle = (TextView) bindings[2];
        this.tvRewardReceiptTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new OnClickListener(this, 1);
        // The ids 1 and 2 are the values that the switch in _internalCallbackOnClick dispatches
        // on.
        mCallback114 = new OnClickListener(this, 2);
        // This sets up the first pass, which fills every view and attaches both listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not OR'd. 0x4 matches both the 0x5 and 0x4 masks, so a
                // full rebind redoes the texts and the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist, so only these bits decide whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those sent to notifyPropertyChanged. An unknown id returns false, and
        // nothing is stored.
        if (4 == variableId) {
            setItem((MyReceiptItemViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable MyReceiptItemViewModel Item) {
        // Stops observing the previous item and starts observing this one under local id 0, so
        // later changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Defers the view update to executeBindings.
        super.requestRebind();
    }
    @Nullable
    public MyReceiptItemViewModel getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        // No view reads the presenter, so bit 0x2 triggers no view work. The click handlers read
        // mPresenter at click time, so a change applies to the next click.
        this.mPresenter = Presenter;
        synchronized(this) {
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
        // Only local id 0, the item, is registered. true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((MyReceiptItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(MyReceiptItemViewModel Item, int fieldId) {
        // Only field id 0 counts as a change of the whole item. Other property ids return false
        // and leave the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then clearing under the lock means a change made during this pass sets new bits
        // and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eb.socialfinance.model.data.GetRewordUserOrderListBean.Data itemBean = null;
        java.lang.String bindReceiptRewardorRefusedExpireTime = null;
        java.lang.String bindReceiptRewardorRefusedRewardName = null;
        java.lang.String bindReceiptRewardorRefusedRewardImage = null;
        double bindReceiptRewardorRefusedRewardPrice = 0;
        java.lang.String itemBeanRewardPriceJavaLangString = null;
        java.lang.String bindReceiptRewardorRefusedAddTime = null;
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        com.eb.socialfinance.viewmodel.mine.MyReceiptItemViewModel item = mItem;

        // Runs when the item changed or on a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }

                // A null item or bean leaves the texts null and the price at 0. Views are cleared,
                // and the price reads "0.0".
                if (itemBean != null) {
                    // read item.bean.rewardName
                    bindReceiptRewardorRefusedRewardName = itemBean.getRewardName();
                    // read item.bean.expireTime
                    bindReceiptRewardorRefusedExpireTime = itemBean.getExpireTime();
                    // read item.bean.rewardPrice
                    bindReceiptRewardorRefusedRewardPrice = itemBean.getRewardPrice();
                    // read item.bean.rewardImage
                    bindReceiptRewardorRefusedRewardImage = itemBean.getRewardImage();
                    // read item.bean.addTime
                    bindReceiptRewardorRefusedAddTime = itemBean.getAddTime();
                }

                // read String.valueOf(item.bean.rewardPrice)
                itemBeanRewardPriceJavaLangString = java.lang.String.valueOf(bindReceiptRewardorRefusedRewardPrice);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ThirdPartyBindKt.loadImage(this.ivRewardReceipt, bindReceiptRewardorRefusedRewardImage);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, bindReceiptRewardorRefusedExpireTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemBeanRewardPriceJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublish, bindReceiptRewardorRefusedAddTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardReceiptTitle, bindReceiptRewardorRefusedRewardName);
        }
        // Listeners never change after construction, so they are set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlAll.setOnClickListener(mCallback113);
            this.tvAppeal.setOnClickListener(mCallback114);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases make the same call. The presenter has to check the passed view to tell a row
        // click from an appeal click.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.eb.socialfinance.viewmodel.mine.MyReceiptItemViewModel item = mItem;
                // presenter
                com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // When no presenter is set, a row click is dropped.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            // An appeal click carries tvAppeal as the view, and the item is the current mItem,
            // which may be null.
            case 2: {
                // item
                com.eb.socialfinance.viewmodel.mine.MyReceiptItemViewModel item = mItem;
                // presenter
                com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // When no presenter is set, an appeal click is dropped.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    @NonNull
    public static AdapterMyReceiptRewardorRefusedBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyReceiptRewardorRefusedBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns the binding created for it.
        return (AdapterMyReceiptRewardorRefusedBinding)DataBindingUtil.<AdapterMyReceiptRewardorRefusedBinding>inflate(inflater, R.layout.adapter_my_receipt_rewardor_refused, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMyReceiptRewardorRefusedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyReceiptRewardorRefusedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.adapter_my_receipt_rewardor_refused, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterMyReceiptRewardorRefusedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyReceiptRewardorRefusedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout has a different tag. It is rejected here with a
        // RuntimeException that includes the tag it had.
        if (!"layout/adapter_my_receipt_rewardor_refused_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMyReceiptRewardorRefusedBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
