/*
 * Binds one receipt row to a MyReceiptItemViewModel and an ItemClickPresenter. Setters store the
 * variable, set a dirty bit and request a rebind; executeBindings later copies the item's bean
 * fields into the image and text views. The bits are 0x1 for the item, 0x2 for the presenter and
 * 0x4 for a full invalidate, and every read or write of mDirtyFlags holds the lock on this. The
 * item is observed, so its own change notices also mark it dirty. Clicks on the root layout reach
 * _internalCallbackOnClick, which reads the presenter and item when the click happens.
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

public class AdapterMyReceiptRewardorWaitConfirmBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views without a binding tag are found by id and placed after the six tagged views, at
        // indexes 6 to 8 of the nine slots.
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
    private ItemClickPresenter mPresenter;
    @Nullable
    private MyReceiptItemViewModel mItem;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback187;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterMyReceiptRewardorWaitConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Builds an array of nine views indexed by slot: slots 0 to 5 come from binding tags and 6
        // to 8 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivRewardReceipt = (ImageView) bindings[1];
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
        mCallback187 = new OnClickListener(this, 1);
        // Sets only 0x4, which passes both masks in executeBindings, so the first pass fills the
        // texts and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops any pending 0x1 or 0x2 bit. Nothing is lost,
            // because 0x4 alone passes the 0x5 and 0x4 masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x2 alone, even though executeBindings
            // updates no view for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 4 and 6 return false, telling the caller this layout has no such
        // variable.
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
        // Moves observation at slot 0 to the new item, so only the current item's change notices
        // reach onFieldChange. Passing null stops observing.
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
        // Bit 0x2 is in neither executeBindings mask (0x2 & 0x5 = 0 and 0x2 & 0x4 = 0), so no view
        // is redrawn. The new presenter still takes effect because the click handler reads
        // mPresenter at click time.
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
                return onChangeItem((MyReceiptItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(MyReceiptItemViewModel object, int fieldId) {
        // Only field id 0 marks the item dirty and returns true. A notice for any other id returns
        // false and changes no view.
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
            // Copies and clears the flags under the lock. A setter that runs while views are being
            // updated sets its bit again and gets its own later rebind, so its change is not lost.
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

        // Runs for bit 0x1 or 0x4. After invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // If the item or its bean is null, the strings stay null and the price stays 0.0.
                // tvPrice then shows "0.0" and the other texts are set to null.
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

            // Attached only on a full invalidate. The listener reads the presenter and item at
            // click time, so it never needs reattaching when they change.
            this.rlAll.setOnClickListener(mCallback187);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        // item
        com.eb.socialfinance.viewmodel.mine.MyReceiptItemViewModel item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The fields were copied to locals, so the null test and the call use the same presenter
        // even if setPresenter runs in between. With no presenter the click is ignored; a null
        // item is passed on as is.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }

    @NonNull
    public static AdapterMyReceiptRewardorWaitConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyReceiptRewardorWaitConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterMyReceiptRewardorWaitConfirmBinding)DataBindingUtil.<AdapterMyReceiptRewardorWaitConfirmBinding>inflate(inflater, com.eb.socialfinance.R.layout.adapter_my_receipt_rewardor_wait_confirm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMyReceiptRewardorWaitConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyReceiptRewardorWaitConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then calls bind, so the root's layout tag is checked
        // before the binding is built.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.adapter_my_receipt_rewardor_wait_confirm, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterMyReceiptRewardorWaitConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyReceiptRewardorWaitConfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's marker, such as one inflated from another
        // layout, is rejected with a RuntimeException that shows the tag found.
        if (!"layout/adapter_my_receipt_rewardor_wait_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMyReceiptRewardorWaitConfirmBinding(bindingComponent, view);
    }
}
