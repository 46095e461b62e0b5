/*
 * Binds one reward row layout to a MyRewardItemViewModel and an ItemClickPresenter using the
 * Android data binding library. The setters, and change notices from the observed item, set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads
 * the item's bean and writes its name, image, price, order number, add time and expire time into
 * the views. Clicks on the root layout pass through one OnClickListener callback into
 * _internalCallbackOnClick, which forwards the view and the current item to the presenter. The
 * static inflate and bind methods build an instance from the layout or from an already inflated
 * view.
 */
package com.eb.socialfinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.ItemClickPresenter;
import com.eb.socialfinance.viewmodel.mine.MyRewardItemViewModel;

public class AdapterMyRewardToBeAdoptedBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views without a binding expression are found by id and stored in slots 7 to 9 of the
        // mapBindings result. Slots 0 to 6 hold the bound views.
        sViewsWithIds.put(R.id.tv_price_explain, 7);
        sViewsWithIds.put(R.id.tv_publish_explain, 8);
        sViewsWithIds.put(R.id.tv_deadline_explain, 9);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivRewardReceipt;
    /**
     * Created once in the constructor with source id 1. It is attached to rlAll only when the 0x4
     * bit is dirty, which after construction means the first bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @NonNull
    public final android.widget.RelativeLayout rlAll;
    @NonNull
    public final android.widget.TextView tvDeadline;
    @NonNull
    public final android.widget.TextView tvDeadlineExplain;
    @NonNull
    public final android.widget.TextView tvOrderNum;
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
    /**
     * Read only at click time, not in executeBindings, so changing it needs no view update.
     */
    @Nullable
    private ItemClickPresenter mPresenter;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterMyRewardToBeAdoptedBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument, 1, is the number of observed fields; only the item, at local id 0, is
        // observed.
        super(bindingComponent, root, 1);
        // Ten slots: seven bound views plus three views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivRewardReceipt = (android.widget.ImageView) bindings[1];
        // Clears the lookup tag once the view is found. The explain views were found by id and
        // keep their tags.
        this.ivRewardReceipt.setTag(null);
        this.rlAll = (android.widget.RelativeLayout) bindings[0];
        this.rlAll.setTag(null);
        this.tvDeadline = (android.widget.TextView) bindings[5];
        this.tvDeadline.setTag(null);
        this.tvDeadlineExplain = (android.widget.TextView) bindings[9];
        this.tvOrderNum = (android.widget.TextView) bindings[6];
        this.tvOrderNum.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvPriceExplain = (android.widget.TextView) bindings[7];
        this.tvPublish = (android.widget.TextView) bindings[4];
        this.tvPublish.setTag(null);
        this.tvPublishExplain = (android.widget.TextView) bindings[8];
        this.tvRewardReceiptTitle = (android.widget.TextView) bindings[2];
        this.tvRewardReceiptTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Leaves mDirtyFlags at 0x4 so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 or 0x2 bits. No work is lost, because 0x4
                // alone passes both the 0x5 and the 0x4 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after any setter call or item change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 4 and 6 select the item and the presenter. Any other id returns false without
        // touching state. A value of the wrong type for 4 or 6 makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        // 4: item
        if (4 == variableId) {
            setItem((MyRewardItemViewModel) variable);
        }
        // 6: presenter
        else if (6 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable MyRewardItemViewModel Item) {
        // Moves the change listener from the old item to the new one under local field id 0, so
        // later notices from the item reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // This only requests a rebind; executeBindings applies the new item on a later pass.
        super.requestRebind();
    }
    @Nullable
    public MyRewardItemViewModel getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        // The presenter is not observed, so only the reference and the 0x2 bit change.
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
        // Only local id 0, the item, is registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((MyRewardItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(MyRewardItemViewModel Item, int fieldId) {
        // 0: any property of the item changed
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. Changes made during the bind then
            // set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanRewardName = null;
        java.lang.String stringValueOfItemBeanOrderNum = null;
        com.eb.socialfinance.model.data.MyRewardListBean.Data itemBean = null;
        java.lang.String itemBeanImages = null;
        java.lang.String itemBeanExpireTime = null;
        int itemBeanOrderNum = 0;
        com.eb.socialfinance.viewmodel.mine.MyRewardItemViewModel item = mItem;
        java.lang.String itemBeanAddTime = null;
        java.lang.String stringValueOfItemBeanRewardPrice = null;
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        double itemBeanRewardPrice = 0.0;

        // Mask 0x5 runs this block for an item change or a full rebind. A presenter-only change
        // skips it: 0x2 & 0x5 = 0.
        if ((dirtyFlags & 0x5L) != 0) {



                // If the item or its bean is null, every read below is skipped. The strings stay
                // null, the order number 0 and the price 0.0.
                if (item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }


                if (itemBean != null) {
                    // read item.bean.rewardName
                    itemBeanRewardName = itemBean.getRewardName();
                    // read item.bean.images
                    itemBeanImages = itemBean.getImages();
                    // read item.bean.expireTime
                    itemBeanExpireTime = itemBean.getExpireTime();
                    // read item.bean.orderNum
                    itemBeanOrderNum = itemBean.getOrderNum();
                    // read item.bean.rewardPrice
                    itemBeanRewardPrice = itemBean.getRewardPrice();
                    // read item.bean.addTime
                    itemBeanAddTime = itemBean.getAddTime();
                }


            // This conversion runs even without a bean, so the views receive "0" and "0.0" rather
            // than null. A price of 12.5 becomes "12.5".
            stringValueOfItemBeanOrderNum = java.lang.String.valueOf(itemBeanOrderNum);
            stringValueOfItemBeanRewardPrice = java.lang.String.valueOf(itemBeanRewardPrice);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image string is passed unchanged and may be null.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.loadImage(this.ivRewardReceipt, itemBeanImages);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, itemBeanExpireTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNum, stringValueOfItemBeanOrderNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringValueOfItemBeanRewardPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublish, itemBeanAddTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardReceiptTitle, itemBeanRewardName);
        }
        // Runs only on full rebinds because the listener object never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlAll.setOnClickListener(mCallback139);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        // item
        com.eb.socialfinance.viewmodel.mine.MyRewardItemViewModel item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The fields were copied to locals first, so a setter running between the null check and
        // the call cannot swap the presenter to null. sourceId goes unchecked because only one
        // callback exists.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // The item is passed as is, even when null. Without a presenter the click is dropped.
            presenter.onItemClick(callbackArg_0, item);
        }
    }
    @NonNull
    public static AdapterMyRewardToBeAdoptedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyRewardToBeAdoptedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally into the parent, and returns this
        // binding type for it.
        return android.databinding.DataBindingUtil.<AdapterMyRewardToBeAdoptedBinding>inflate(inflater, com.eb.socialfinance.R.layout.adapter_my_reward_to_be_adopted, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMyRewardToBeAdoptedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyRewardToBeAdoptedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then applies the same tag check as bind.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.adapter_my_reward_to_be_adopted, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterMyRewardToBeAdoptedBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyRewardToBeAdoptedBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A layout root inflated for data binding carries this tag. Any other view, or one with no
        // tag, throws RuntimeException here rather than failing in the constructor's casts.
        if (!"layout/adapter_my_reward_to_be_adopted_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMyRewardToBeAdoptedBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
