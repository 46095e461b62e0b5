/*
 * Binds one row layout to a MyReceiptItemViewModel and an ItemClickPresenter, filling an image,
 * four texts and the visibility of tvRefused from the item's bean. The constructor maps views into
 * fields, builds three click listeners and calls invalidateAll, so the first executeBindings pass
 * both fills views and attaches listeners. Setters and item change callbacks OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears those
 * bits, then touches only the views the bits call for. Clicks on the row, tvRefused and tvExecuted
 * all end in presenter.onItemClick with the current item.
 */
package com.eb.socialfinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eb.socialfinance.R;

public class AdapterMyReceiptToBeExecutedBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so sIncludes stays null and mapBindings receives none.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three explain TextViews are found by id into slots 8 to 10 of the bindings array;
        // executeBindings never writes them, which is why the constructor leaves their tags alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_price_explain, 8);
        sViewsWithIds.put(R.id.tv_publish_explain, 9);
        sViewsWithIds.put(R.id.tv_deadline_explain, 10);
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
    public final android.widget.TextView tvExecuted;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvPriceExplain;
    @NonNull
    public final android.widget.TextView tvPublish;
    @NonNull
    public final android.widget.TextView tvPublishExplain;
    @NonNull
    public final android.widget.TextView tvRefused;
    @NonNull
    public final android.widget.TextView tvRewardReceiptTitle;
    // variables
    @Nullable
    private com.eb.socialfinance.viewmodel.mine.MyReceiptItemViewModel mItem;
    @Nullable
    private com.eb.socialfinance.lib.presenter.ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The count of 1 matches the single observed object, the item, which setItem registers in
     * local slot 0.
     */
    public AdapterMyReceiptToBeExecutedBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // There are 11 slots: 0 to 7 hold the views the bindings write, and 8 to 10 come from
        // sViewsWithIds; the casts below rely on this index order.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivRewardReceipt = (android.widget.ImageView) bindings[1];
        // Each view that bindings write has its tag cleared once it is captured in a field.
        this.ivRewardReceipt.setTag(null);
        this.rlAll = (android.widget.RelativeLayout) bindings[0];
        this.rlAll.setTag(null);
        this.tvDeadline = (android.widget.TextView) bindings[5];
        this.tvDeadline.setTag(null);
        this.tvDeadlineExplain = (android.widget.TextView) bindings[10];
        this.tvExecuted = (android.widget.TextView) bindings[7];
        this.tvExecuted.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvPriceExplain = (android.widget.TextView) bindings[8];
        this.tvPublish = (android.widget.TextView) bindings[4];
        this.tvPublish.setTag(null);
        this.tvPublishExplain = (android.widget.TextView) bindings[9];
        this.tvRefused = (android.widget.TextView) bindings[6];
        this.tvRefused.setTag(null);
        this.tvRewardReceiptTitle = (android.widget.TextView) bindings[2];
        this.tvRewardReceiptTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback180 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback181 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback179 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts at -1L, and invalidateAll replaces it with 0x4, so the first pass
        // runs both the view update block and the listener block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops pending bits without losing work: 0x4 alone
                // passes both the 0x5 test and the 0x4 test in executeBindings, so every bound
                // view and listener is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1L before the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 6 select item and presenter; any other id leaves both untouched and returns
        // false, so the caller knows this layout has no such variable.
        if (4 == variableId) {
            setItem((com.eb.socialfinance.viewmodel.mine.MyReceiptItemViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((com.eb.socialfinance.lib.presenter.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eb.socialfinance.viewmodel.mine.MyReceiptItemViewModel Item) {
        // Registering the item in slot 0 is what lets its property changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 marks item work; notifyPropertyChanged(4) then tells listeners on this binding
        // that its item variable changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.eb.socialfinance.viewmodel.mine.MyReceiptItemViewModel getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable com.eb.socialfinance.lib.presenter.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is set, yet executeBindings tests only 0x5 and 0x4, so a new presenter alone
            // refreshes no view; clicks still reach it because the click handler reads mPresenter
            // when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.eb.socialfinance.lib.presenter.ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is observed; a change from any other slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.eb.socialfinance.viewmodel.mine.MyReceiptItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.eb.socialfinance.viewmodel.mine.MyReceiptItemViewModel Item, int fieldId) {
        // Field id 0 sets the item bit and returns true so the change leads to a rebind; any other
        // field id of the item is ignored.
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
        // The flags are copied and cleared under the same lock the setters use, so a change made
        // while views are being written sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanRewardName = null;
        boolean itemBeanIsPointInt01 = false;
        com.eb.socialfinance.viewmodel.mine.MyReceiptItemViewModel item = mItem;
        java.lang.String itemBeanExpireTime = null;
        com.eb.socialfinance.model.data.GetRewordUserOrderListBean.Data itemBean = null;
        int itemBeanIsPointInt0ViewGONEViewVISIBLE = 0;
        double itemBeanRewardPrice = 0;
        java.lang.String itemBeanRewardImage = null;
        java.lang.String itemBeanAddTime = null;
        java.lang.String stringValueOfItemBeanRewardPrice = null;
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;

        int itemBeanIsPoint = 0;

        // 0x5 covers the item bit 0x1 or the full refresh bit 0x4; either one means the bean
        // values must be read again.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item or null bean the locals keep their defaults: texts become null,
                // the price text becomes "0.0" and isPoint stays 0, which hides tvRefused.
                if (item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }



                if (itemBean != null) {
                    // read item.bean.rewardName
                    itemBeanRewardName = itemBean.getRewardName();
                    // read item.bean.expireTime
                    itemBeanExpireTime = itemBean.getExpireTime();
                    // read item.bean.isPoint
                    itemBeanIsPoint = itemBean.isPoint();
                    // read item.bean.rewardPrice
                    itemBeanRewardPrice = itemBean.getRewardPrice();
                    // read item.bean.rewardImage
                    itemBeanRewardImage = itemBean.getRewardImage();
                    // read item.bean.addTime
                    itemBeanAddTime = itemBean.getAddTime();
                }


                // For example, isPoint 0 gives true and tvRefused is set to GONE; isPoint 1 or any
                // other nonzero value gives false and VISIBLE.
                itemBeanIsPointInt01 = (itemBeanIsPoint) == (0);


                // String.valueOf on the double always shows a decimal part, so a price of 12
                // appears as "12.0" and 12.5 as "12.5".
                stringValueOfItemBeanRewardPrice = java.lang.String.valueOf(itemBeanRewardPrice);
            // The 0x10 and 0x8 bits, named in the flag mapping for isPoint == 0 and != 0, are set
            // on the local copy only and are not stored back to mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemBeanIsPointInt01) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (item.bean.isPoint) == (0) ? View.GONE : View.VISIBLE
                itemBeanIsPointInt0ViewGONEViewVISIBLE = ((itemBeanIsPointInt01) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image value goes to loadImage together with the ImageView, while the four texts
            // go through TextViewBindingAdapter.setText.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.loadImage(this.ivRewardReceipt, itemBeanRewardImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, itemBeanExpireTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringValueOfItemBeanRewardPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublish, itemBeanAddTime);
            // tvRefused is hidden or shown here, but its click listener stays attached either way.
            this.tvRefused.setVisibility(itemBeanIsPointInt0ViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardReceiptTitle, itemBeanRewardName);
        }
        // Listeners are attached only on a full refresh, once after construction and after each
        // invalidateAll; item changes leave them in place, since they read mItem and mPresenter at
        // click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlAll.setOnClickListener(mCallback179);
            this.tvExecuted.setOnClickListener(mCallback181);
            this.tvRefused.setOnClickListener(mCallback180);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; all three cases make the
        // same call, so the presenter can tell row, refused and executed clicks apart only by the
        // view it receives.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
                // item
                com.eb.socialfinance.viewmodel.mine.MyReceiptItemViewModel item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // With no presenter the click is dropped; a null item is still passed through as
                // is.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
                // item
                com.eb.socialfinance.viewmodel.mine.MyReceiptItemViewModel item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
                // item
                com.eb.socialfinance.viewmodel.mine.MyReceiptItemViewModel item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    @NonNull
    public static AdapterMyReceiptToBeExecutedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This overload supplies the default binding component and leaves the work to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyReceiptToBeExecutedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the receipt layout, attaching it to root only when attachToRoot
        // is true, and the result is cast to this type.
        return (AdapterMyReceiptToBeExecutedBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_my_receipt_to_be_executed, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMyReceiptToBeExecutedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyReceiptToBeExecutedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and then passed to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.adapter_my_receipt_to_be_executed, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterMyReceiptToBeExecutedBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyReceiptToBeExecutedBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag, or none, raises a
        // RuntimeException that shows the tag found.
        if (!"layout/adapter_my_receipt_to_be_executed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMyReceiptToBeExecutedBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag 3 (0x8L): item.bean.isPoint != 0
        flag 4 (0x10L): item.bean.isPoint == 0
    flag mapping end*/
}
