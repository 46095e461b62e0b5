/*
 * Binds one receipt row that has a confirm button to a MyReceiptItemViewModel and an
 * ItemClickPresenter. Setters record the variable, set a dirty bit and request a rebind;
 * executeBindings then copies the item's bean fields into the image and text views. The bits are
 * 0x1 for the item, 0x2 for the presenter and 0x4 for a full invalidate, and every access to
 * mDirtyFlags holds the lock on this. Two click listeners share one handler, which uses the source
 * id to tell the root layout (1) from the confirm text (2). Both cases pass the clicked view and
 * the current item to the same presenter method.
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

public class AdapterMyReceiptToBeCompletedBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The three explain labels carry no binding tag and are found by id, filling slots 7 to 9
        // after the seven tagged views.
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
    public final TextView tvConfirm;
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
    private ItemClickPresenter mPresenter;
    @Nullable
    private MyReceiptItemViewModel mItem;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterMyReceiptToBeCompletedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Ten slots: 0 to 6 are tagged views (0 is the root layout, 6 the confirm text) and 7 to 9
        // come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivRewardReceipt = (ImageView) bindings[1];
        this.ivRewardReceipt.setTag(null);
        this.rlAll = (RelativeLayout) bindings[0];
        this.rlAll.setTag(null);
        this.tvConfirm = (TextView) bindings[6];
        this.tvConfirm.setTag(null);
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
        mCallback158 = new OnClickListener(this, 1);
        mCallback159 = new OnClickListener(this, 2);
        // Only bit 0x4 is set, so the first executeBindings passes both masks, filling the texts
        // and attaching both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing. Dropping pending 0x1 or 0x2 bits is harmless because
            // 0x4 passes both masks checked later.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A presenter-only change (0x2) also reports as pending, though executeBindings draws
            // nothing for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids leave this binding unchanged and return false.
        if (4 == variableId) {
            setItem((MyReceiptItemViewModel) variable);
        } else if (6 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MyReceiptItemViewModel Item) {
        // Moves the slot 0 observer to the new item so that the previous item's change notices no
        // longer mark this row dirty. A null item leaves nothing observed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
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
        this.mPresenter = Presenter;
        synchronized (this) {
            // Neither executeBindings mask includes 0x2, so this causes no redraw. The click
            // handler picks up the new presenter by reading mPresenter when a click arrives.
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
                return onChangeItem((MyReceiptItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(MyReceiptItemViewModel object, int fieldId) {
        // Only a notice with field id 0 marks the item dirty. Other ids return false and are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under one lock means a setter that runs during the view
            // updates re-marks its bit and gets a fresh rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanRewardPriceString = null;
        double itemBeanRewardPrice = 0.0;
        com.eb.socialfinance.model.data.GetRewordUserOrderListBean.Data itemBean = null;
        java.lang.String itemBeanAddTime = null;
        java.lang.String itemBeanRewardName = null;
        java.lang.String itemBeanExpireTime = null;
        java.lang.String itemBeanRewardImage = null;
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        com.eb.socialfinance.viewmodel.mine.MyReceiptItemViewModel item = mItem;

        // Entered for the item bit or a full invalidate. With flags 0x1, 0x1 & 0x5 = 0x1, so the
        // texts refresh but the listeners are not reattached.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item or null bean leaves the texts null and the price at 0.0, which
                // String.valueOf turns into "0.0" for tvPrice.
                if (item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }


                if (itemBean != null) {
                    // read itemBean.rewardName
                    itemBeanRewardName = itemBean.getRewardName();
                    // read itemBean.expireTime
                    itemBeanExpireTime = itemBean.getExpireTime();
                    // read itemBean.rewardPrice
                    itemBeanRewardPrice = itemBean.getRewardPrice();
                    // read itemBean.rewardImage
                    itemBeanRewardImage = itemBean.getRewardImage();
                    // read itemBean.addTime
                    itemBeanAddTime = itemBean.getAddTime();
                }


                // read String.valueOf(itemBean.rewardPrice)
                itemBeanRewardPriceString = java.lang.String.valueOf(itemBeanRewardPrice);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.loadImage(this.ivRewardReceipt, itemBeanRewardImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, itemBeanExpireTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemBeanRewardPriceString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublish, itemBeanAddTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardReceiptTitle, itemBeanRewardName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Both listeners are set only under 0x4 because they fetch presenter and item on each
            // click and stay valid across variable changes.
            this.rlAll.setOnClickListener(mCallback158);
            this.tvConfirm.setOnClickListener(mCallback159);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A sourceId other than 1 or 2 matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
                // item
                com.eb.socialfinance.viewmodel.mine.MyReceiptItemViewModel item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // The presenter was read into a local first, so the check and the call see the
                // same object even if setPresenter runs meanwhile. With no presenter the root
                // click is dropped.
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



                // The confirm click calls the same onItemClick as the root click; the passed view,
                // the confirm text, is what lets the presenter tell them apart. A null presenter
                // drops the click, while a null item is still passed.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }

    @NonNull
    public static AdapterMyReceiptToBeCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyReceiptToBeCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterMyReceiptToBeCompletedBinding)DataBindingUtil.<AdapterMyReceiptToBeCompletedBinding>inflate(inflater, com.eb.socialfinance.R.layout.adapter_my_receipt_to_be_completed, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMyReceiptToBeCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyReceiptToBeCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind so the layout tag is
        // verified.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.adapter_my_receipt_to_be_completed, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterMyReceiptToBeCompletedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyReceiptToBeCompletedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view carrying any other tag, or none, fails with a RuntimeException naming the tag it
        // found, instead of being bound to the wrong slots.
        if (!"layout/adapter_my_receipt_to_be_completed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMyReceiptToBeCompletedBinding(bindingComponent, view);
    }
}
