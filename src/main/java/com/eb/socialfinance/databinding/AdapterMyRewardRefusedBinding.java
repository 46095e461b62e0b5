/*
 * Fills one list row's image and text views from a reward item view model and reports row taps to
 * a click presenter together with that item. Changes arrive through setItem, setPresenter or an
 * observed change on the item. Each of these sets a bit in a dirty mask under the object lock and
 * requests a rebind. executeBindings then takes the mask, clears it and updates only what the bits
 * select. The static inflate overloads and bind build instances, and bind first checks the view's
 * tag.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.ItemClickPresenter;
import com.eb.socialfinance.viewmodel.mine.MyRewardItemViewModel;

/**
 * The click listener interface lets one callback object send row taps back into
 * _internalCallbackOnClick.
 */
public class AdapterMyRewardRefusedBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These four views have no expression bound to them and are mapped by id into slots 6 to 9 of
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_price_explain, 6);
        sViewsWithIds.put(R.id.tv_publish_explain, 7);
        sViewsWithIds.put(R.id.tv_deadline_explain, 8);
        sViewsWithIds.put(R.id.tv_status, 9);
    }

    /**
     * Bit 0x1 stands for the item, 0x2 for the presenter and 0x4 for a full refresh. The
     * constructor's call to invalidateAll overwrites this initial all-ones value with 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.ImageView ivRewardReceipt;
    @NonNull
    public final android.widget.RelativeLayout rlAll;
    @NonNull
    public final android.widget.TextView tvDeadline;
    @NonNull
    public final android.widget.TextView tvDeadlineExplain;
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
    @NonNull
    public final android.widget.TextView tvStatus;
    @Nullable
    private MyRewardItemViewModel mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;

    public AdapterMyRewardRefusedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument reserves one observable slot, which setItem uses at index 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivRewardReceipt = (android.widget.ImageView) bindings[1];
        this.ivRewardReceipt.setTag(null);
        this.rlAll = (android.widget.RelativeLayout) bindings[0];
        this.rlAll.setTag(null);
        this.tvDeadline = (android.widget.TextView) bindings[5];
        this.tvDeadline.setTag(null);
        this.tvDeadlineExplain = (android.widget.TextView) bindings[8];
        this.tvPrice = (android.widget.TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvPriceExplain = (android.widget.TextView) bindings[6];
        this.tvPublish = (android.widget.TextView) bindings[4];
        this.tvPublish.setTag(null);
        this.tvPublishExplain = (android.widget.TextView) bindings[7];
        this.tvRewardReceiptTitle = (android.widget.TextView) bindings[2];
        this.tvRewardReceiptTitle.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // listeners
        mCallback115 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is set, but both blocks still run: the text block tests 0x5 and 4 & 5 =
            // 4.
            mDirtyFlags = 4L;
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
     * Id 4 goes to setItem and id 6 to setPresenter. Any other id leaves the binding unchanged and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setItem((com.eb.socialfinance.viewmodel.mine.MyRewardItemViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((com.eb.socialfinance.lib.presenter.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MyRewardItemViewModel Item) {
        // Observes the new item at slot 0 in place of any previous one, so later change reports
        // from the item mark it dirty. Passing null is allowed and blanks the row on the next
        // pass.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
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
     * The 0x2 bit matches neither test in executeBindings, so setting a presenter redraws nothing.
     * Clicks pick up the new presenter directly.
     */
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeItem((MyRewardItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A report with field id 0 marks the item dirty and returns true. Other field ids return false
     * and cause no rebind.
     */
    private boolean onChangeItem(MyRewardItemViewModel Item, int fieldId) {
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
        // The mask is read and zeroed together under the lock, so a bit set by a setter during the
        // pass stays for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfItemBeanRewardPrice = null;
        double itemBeanRewardPrice = 0;
        com.eb.socialfinance.viewmodel.mine.MyRewardItemViewModel item = mItem;
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        java.lang.String itemBeanRewardName = null;
        java.lang.String itemBeanImages = null;
        java.lang.String itemBeanExpireTime = null;
        com.eb.socialfinance.model.data.MyRewardListBean.Data itemBean = null;
        java.lang.String itemBeanAddTime = null;

        // Entered for an item change (mask 1: 1 & 5 = 1) or a full refresh (mask 4: 4 & 5 = 4),
        // but not for a presenter change alone.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }


                // With no item or no bean, the texts and image source stay null and the price
                // stays 0, shown as "0.0"; a price of 7 shows as "7.0".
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
                }


                // read String.valueOf(item.bean.rewardPrice)
                stringValueOfItemBeanRewardPrice = java.lang.String.valueOf(itemBeanRewardPrice);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.loadImage(this.ivRewardReceipt, itemBeanImages);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, itemBeanExpireTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringValueOfItemBeanRewardPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublish, itemBeanAddTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardReceiptTitle, itemBeanRewardName);
        }
        // Matches only after invalidateAll, so the row's listener is attached on a full refresh
        // and never because of an item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlAll.setOnClickListener(mCallback115);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        // item
        com.eb.socialfinance.viewmodel.mine.MyRewardItemViewModel item = mItem;



        // The presenter and item are the ones current at tap time. A null presenter means the tap
        // does nothing, and a null item is handed to the presenter unchanged.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onItemClick(callbackArg_0, item);
        }
    }

    @NonNull
    public static AdapterMyRewardRefusedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the row layout through DataBindingUtil, attaching it to root only when attachToRoot
     * is true.
     */
    @NonNull
    public static AdapterMyRewardRefusedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterMyRewardRefusedBinding>inflate(inflater, R.layout.adapter_my_reward_refused, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMyRewardRefusedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyRewardRefusedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view to bind for its tag check.
        return bind(inflater.inflate(R.layout.adapter_my_reward_refused, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterMyRewardRefusedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyRewardRefusedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException, any view whose tag is not this layout's root tag, null
        // included, before the constructor reads its children.
        if (!"layout/adapter_my_reward_refused_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMyRewardRefusedBinding(bindingComponent, view);
    }
}
