/*
 * Binds one reward row layout, a variant with a status view and no order number, to a
 * MyRewardItemViewModel and an ItemClickPresenter through Android data binding. The setters and
 * item change notices mark bits in mDirtyFlags and ask for a rebind. executeBindings then consumes
 * those bits, reads the item's bean and fills the image, title, price, add time and expire time
 * views. A single click callback on the root layout hands the clicked view and the current item to
 * the presenter. The static inflate and bind methods are the ways to build an instance.
 */
package com.eb.socialfinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.ItemClickPresenter;
import com.eb.socialfinance.viewmodel.mine.MyRewardItemViewModel;

public class AdapterMyRewardToBeAuditedBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Four views are looked up by id into slots 6 to 9. tvStatus is among them, so no bean
        // value is ever written to it here.
        sViewsWithIds.put(R.id.tv_price_explain, 6);
        sViewsWithIds.put(R.id.tv_publish_explain, 7);
        sViewsWithIds.put(R.id.tv_deadline_explain, 8);
        sViewsWithIds.put(R.id.tv_status, 9);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivRewardReceipt;
    /**
     * Created once with source id 1, and set on rlAll only during a full rebind (bit 0x4).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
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
    // variables
    @Nullable
    private MyRewardItemViewModel mItem;
    /**
     * Used only inside the click callback, so its changes trigger no view writes.
     */
    @Nullable
    private ItemClickPresenter mPresenter;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterMyRewardToBeAuditedBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field slot, used by the item at local id 0.
        super(bindingComponent, root, 1);
        // Ten slots: six bound views (0 to 5) plus four id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivRewardReceipt = (android.widget.ImageView) bindings[1];
        // Removes the tag used to locate this view. Views found by id are left untagged by this
        // code.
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
        mCallback66 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x4 set, so the first bind writes every bound view and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing instead of OR-ing loses nothing, because 0x4 satisfies both checks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 4 maps to the item and 6 to the presenter. Other ids report false and change nothing. A
        // mismatched value type throws ClassCastException from the cast.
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
        // Swaps the observer registration at local id 0 to the new item, so notices from it flow
        // into onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Only schedules the rebind; the views update when executeBindings runs.
        super.requestRebind();
    }
    @Nullable
    public MyRewardItemViewModel getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        // No observer is registered for the presenter, only the 0x2 bit.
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
        // The item at local id 0 is the only observed field.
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
            // Reading and zeroing under the lock lets bits set during this bind start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanRewardName = null;
        java.lang.String stringValueOfItemBeanRewardPrice = null;
        java.lang.String itemBeanExpireTime = null;
        com.eb.socialfinance.model.data.MyRewardListBean.Data itemBean = null;
        com.eb.socialfinance.viewmodel.mine.MyRewardItemViewModel item = mItem;
        java.lang.String itemBeanAddTime = null;
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        java.lang.String itemBeanImages = null;
        double itemBeanRewardPrice = 0.0;

        // Runs on bit 0x1 or 0x4. With dirtyFlags 0x2 (presenter only), 0x2 & 0x5 = 0, so no view
        // is touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item or bean skips the reads below, leaving null strings and a price of
                // 0.0.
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
                    // read item.bean.rewardPrice
                    itemBeanRewardPrice = itemBean.getRewardPrice();
                    // read item.bean.addTime
                    itemBeanAddTime = itemBean.getAddTime();
                }


            // Runs even without a bean, so the price view gets "0.0". A price of 99.9 gives
            // "99.9".
            stringValueOfItemBeanRewardPrice = java.lang.String.valueOf(itemBeanRewardPrice);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image value may be null and is passed as is.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.loadImage(this.ivRewardReceipt, itemBeanImages);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, itemBeanExpireTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringValueOfItemBeanRewardPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublish, itemBeanAddTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardReceiptTitle, itemBeanRewardName);
        }
        // The listener never changes, so it is attached only on full rebinds.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlAll.setOnClickListener(mCallback66);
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



        // Locals hold the presenter and item read before the check, so a concurrent setter cannot
        // null the presenter between the check and the call. sourceId is ignored because there is
        // one callback.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // A null item is still forwarded. With no presenter, nothing happens.
            presenter.onItemClick(callbackArg_0, item);
        }
    }
    @NonNull
    public static AdapterMyRewardToBeAuditedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyRewardToBeAuditedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row layout, optionally attaching it to root, and returns
        // the binding for it.
        return android.databinding.DataBindingUtil.<AdapterMyRewardToBeAuditedBinding>inflate(inflater, com.eb.socialfinance.R.layout.adapter_my_reward_to_be_audited, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMyRewardToBeAuditedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyRewardToBeAuditedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked by bind like any other view.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.adapter_my_reward_to_be_audited, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterMyRewardToBeAuditedBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyRewardToBeAuditedBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag matches this layout's binding tag is accepted. Anything else,
        // including a null tag, throws RuntimeException before any cast in the constructor.
        if (!"layout/adapter_my_reward_to_be_audited_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMyRewardToBeAuditedBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
