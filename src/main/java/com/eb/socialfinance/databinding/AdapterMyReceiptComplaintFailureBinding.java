/*
 * Builds the views of the adapter_my_receipt_complaint_failure layout and fills them from a
 * MyReceiptItemViewModel, sending clicks on the root layout to an ItemClickPresenter. setItem,
 * setPresenter and item change events set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits, reads the bean's image, name, price and two time
 * fields, turns the price into text and writes them into the views. The root click listener is
 * attached only after a full invalidation, and it reads the current presenter and item. bind
 * refuses views whose root tag is not this layout's.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.ItemClickPresenter;
import com.eb.socialfinance.viewmodel.mine.MyReceiptItemViewModel;

public class AdapterMyReceiptComplaintFailureBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 6 to 8 hold views that have ids but no bound values; the bound views use slots 0
        // to 5.
        sViewsWithIds.put(R.id.tv_price_explain, 6);
        sViewsWithIds.put(R.id.tv_publish_explain, 7);
        sViewsWithIds.put(R.id.tv_deadline_explain, 8);
    }
    // views
    @NonNull
    public final ImageView ivRewardReceipt;
    @NonNull
    public final RelativeLayout rlAll;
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
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback98;

    public AdapterMyReceiptComplaintFailureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observable slots; the item is observed in slot 0.
        super(bindingComponent, root, 1);
        // The nine slots are: 0 the root layout, 1 to 5 the tagged bound views, and 6 to 8 the
        // views listed in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivRewardReceipt = (ImageView) bindings[1];
        // Tags are cleared only on views that were found through their binding tag; the views at
        // slots 6 to 8 keep theirs.
        this.ivRewardReceipt.setTag(null);
        this.rlAll = (RelativeLayout) bindings[0];
        this.rlAll.setTag(null);
        this.tvDeadline = (TextView) bindings[5];
        this.tvDeadline.setTag(null);
        this.tvDeadlineExplain = (TextView) bindings[8];
        this.tvPrice = (TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvPriceExplain = (TextView) bindings[6];
        this.tvPublish = (TextView) bindings[4];
        this.tvPublish.setTag(null);
        this.tvPublishExplain = (TextView) bindings[7];
        this.tvRewardReceiptTitle = (TextView) bindings[2];
        this.tvRewardReceiptTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x4 still passes both the 0x5 and 0x4 checks in executeBindings, so one
            // call refreshes every view and the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 4 and 6 are the values sent to notifyPropertyChanged in setItem and
        // setPresenter; any other id returns false.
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
        // Moves the observation in slot 0 from the old item to the new one; a null item only
        // removes the old registration.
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

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        // The presenter is not observed, and its 0x2 bit matches no check in executeBindings, so
        // setting it redraws nothing. Clicks read mPresenter directly.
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
                // Only the item uses a slot, so every other localFieldId returns false.
                return onChangeItem((MyReceiptItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(MyReceiptItemViewModel Item, int fieldId) {
        // Only fieldId 0, a whole-item change, sets the item bit; other property ids return false
        // and trigger no rebind.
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
            // Copying and clearing the flags in one locked step means a change made during binding
            // sets new bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The price starts at 0.0, not null, because it is a primitive double.
        double itemBeanRewardPrice = 0.0;
        java.lang.String itemBeanRewardName = null;
        com.eb.socialfinance.model.data.GetRewordUserOrderListBean.Data itemBean = null;
        com.eb.socialfinance.viewmodel.mine.MyReceiptItemViewModel item = mItem;
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        java.lang.String ItemBeanExpireTime = null;
        java.lang.String ItemBeanRewardImage = null;
        java.lang.String ItemBeanAddTime = null;
        java.lang.String javaLangStringValueOfItemBeanRewardPrice = null;

        // Runs when the item changed (0x1) or on a full invalidation (0x4). A presenter-only
        // change (0x2) skips it.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }


                // With a null item or bean, every string stays null and the price stays 0.0.
                if (itemBean != null) {
                    // read item.bean.rewardPrice
                    itemBeanRewardPrice = itemBean.getRewardPrice();
                    // read item.bean.rewardName
                    itemBeanRewardName = itemBean.getRewardName();
                    // read item.bean.expireTime
                    ItemBeanExpireTime = itemBean.getExpireTime();
                    // read item.bean.rewardImage
                    ItemBeanRewardImage = itemBean.getRewardImage();
                    // read item.bean.addTime
                    ItemBeanAddTime = itemBean.getAddTime();
                }


                // read String.valueOf(item.bean.rewardPrice)
                javaLangStringValueOfItemBeanRewardPrice = java.lang.String.valueOf(itemBeanRewardPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The conversion runs even when the bean is null, so the price view then shows "0.0".
            // A price of 12.5 gives "12.5", and 100 gives "100.0".
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.loadImage(this.ivRewardReceipt, ItemBeanRewardImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, ItemBeanExpireTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, javaLangStringValueOfItemBeanRewardPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublish, ItemBeanAddTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardReceiptTitle, itemBeanRewardName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback98 is final and resolves the presenter and item at click time, so it is
            // attached only on a full invalidation.
            this.rlAll.setOnClickListener(mCallback98);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        // item
        com.eb.socialfinance.viewmodel.mine.MyReceiptItemViewModel item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // No presenter means the click does nothing. The item is forwarded unchecked and may be
        // null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }
    @NonNull
    public static AdapterMyReceiptComplaintFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyReceiptComplaintFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil builds this class for this layout resource.
        return (AdapterMyReceiptComplaintFailureBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_my_receipt_complaint_failure, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMyReceiptComplaintFailureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyReceiptComplaintFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no parent layout params apply. The root must still carry
        // the expected tag for bind to accept it.
        return bind(inflater.inflate(R.layout.adapter_my_receipt_complaint_failure, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterMyReceiptComplaintFailureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyReceiptComplaintFailureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag is "layout/" plus the layout name and "_0", which data binding sets on
        // the layout's root. A mismatch throws, and the message includes the actual tag.
        if (!"layout/adapter_my_receipt_complaint_failure_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMyReceiptComplaintFailureBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
