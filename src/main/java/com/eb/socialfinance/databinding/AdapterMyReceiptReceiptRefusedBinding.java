/*
 * Binds a simpler row layout to a MyReceiptItemViewModel and an ItemClickPresenter: the item's
 * bean fills an image and four texts, and a tap on the root row goes to the presenter. Setters and
 * model notifications OR bits into mDirtyFlags and schedule a rebind; executeBindings clears those
 * bits under the lock and updates only what they select. The single click listener is built in the
 * constructor and attached on the full pass that invalidateAll asks for. The static inflate and
 * bind paths all reach the constructor, and bind first checks that the root view carries this
 * layout's tag.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.ItemClickPresenter;
import com.eb.socialfinance.viewmodel.mine.MyReceiptItemViewModel;

public class AdapterMyReceiptReceiptRefusedBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The explain labels are found by id at slots 6 to 8, after the tagged views at 0 to 5; no
     * values are written to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_price_explain, 6);
        sViewsWithIds.put(R.id.tv_publish_explain, 7);
        sViewsWithIds.put(R.id.tv_deadline_explain, 8);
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
    private MyReceiptItemViewModel mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    /**
     * Pending-work bits: 0x1 item, 0x2 presenter, 0x4 full pass. The initial -1 is replaced by
     * exactly 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;

    /**
     * Declares one observable field, which setItem uses for the item, and has mapBindings fill a
     * 9-slot array. The listener gets source id 1 and is created before invalidateAll so the first
     * pass can attach it.
     */
    public AdapterMyReceiptReceiptRefusedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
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
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Setting exactly 0x4 passes both the 0x5 content test and the 0x4 listener test, so the next
     * pass reloads every text and the image and reattaches the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true after any setter or field change until the next executeBindings takes the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false and change nothing; an object of the wrong type for id 4 or 6
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 4 = item, 6 = presenter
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

    /**
     * Registration at slot 0 comes first, so the new item's notifications reach onFieldChange.
     * Then bit 0x1 is set and a rebind is scheduled. A null item later yields null texts and "0.0"
     * as the price.
     */
    public void setItem(@Nullable MyReceiptItemViewModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public MyReceiptItemViewModel getItem() {
        return mItem;
    }

    /**
     * Stores the presenter and sets 0x2. The tap handler reads mPresenter when the tap happens, so
     * no pass is needed for the change to apply.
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

    /**
     * Only local field 0, the item, is watched; other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((MyReceiptItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A notification with field id 0 sets 0x1 and returns true; any other property id returns
     * false and does not mark the row dirty.
     */
    private boolean onChangeItem(MyReceiptItemViewModel Item, int fieldId) {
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
        // Reads and clears the bits under one lock, so an update made while this pass runs is
        // recorded as new bits rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyReceiptItemViewModel item = mItem;
        java.lang.String itemBeanRewardName = null;
        java.lang.String itemBeanExpireTime = null;
        com.eb.socialfinance.model.data.GetRewordUserOrderListBean.Data itemBean = null;
        double itemBeanRewardPrice = 0;
        java.lang.String itemBeanRewardImage = null;
        java.lang.String itemBeanAddTime = null;
        java.lang.String interVpnameStringValueOfItemBeanRewardPrice = null;
        ItemClickPresenter presenter = mPresenter;

        // Runs for item changes (0x1) and full passes (0x4). A missing item or bean leaves the
        // price at 0, shown as "0.0"; a bean price of 8.0 shows "8.0".
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }


                if (itemBean != null) {
                    // read item.bean.rewardName
                    itemBeanRewardName = itemBean.getRewardName();
                    // read item.bean.expireTime
                    itemBeanExpireTime = itemBean.getExpireTime();
                    // read item.bean.rewardPrice
                    itemBeanRewardPrice = itemBean.getRewardPrice();
                    // read item.bean.rewardImage
                    itemBeanRewardImage = itemBean.getRewardImage();
                    // read item.bean.addTime
                    itemBeanAddTime = itemBean.getAddTime();
                }


                // read String.valueOf(item.bean.rewardPrice)
                interVpnameStringValueOfItemBeanRewardPrice = java.lang.String.valueOf(itemBeanRewardPrice);
        }
        // Uses the same mask, so the values read above are written right away; a presenter-only
        // mask of 0x2 skips it.
        if ((dirtyFlags & 0x5L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.loadImage(this.ivRewardReceipt, itemBeanRewardImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, itemBeanExpireTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, interVpnameStringValueOfItemBeanRewardPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublish, itemBeanAddTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardReceiptTitle, itemBeanRewardName);
        }
        // Only the full pass attaches the listener; after setItem the mask is 0x1, and 0x1 & 0x4 =
        // 0, so this step is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlAll.setOnClickListener(mCallback59);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        // item
        com.eb.socialfinance.viewmodel.mine.MyReceiptItemViewModel item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // A tap with no presenter does nothing; otherwise the presenter receives the tapped view
        // and the item current at tap time, which may be null.
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }
    /**
     * Three-argument form that uses the default DataBindingComponent; DataBindingUtil inflates the
     * refused-row layout and returns its binding.
     */
    @NonNull
    public static AdapterMyReceiptReceiptRefusedBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyReceiptReceiptRefusedBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterMyReceiptReceiptRefusedBinding>inflate(inflater, com.eb.socialfinance.R.layout.adapter_my_receipt_receipt_refused, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMyReceiptReceiptRefusedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, then checks the layout through bind.
     */
    @NonNull
    public static AdapterMyReceiptReceiptRefusedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.adapter_my_receipt_receipt_refused, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterMyReceiptReceiptRefusedBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException naming the wrong tag unless the view carries this layout's marker,
     * so views from another layout are never cast into these fields.
     */
    @NonNull
    public static AdapterMyReceiptReceiptRefusedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/adapter_my_receipt_receipt_refused_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMyReceiptReceiptRefusedBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
