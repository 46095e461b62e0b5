/*
 * Binds one row layout to a MyReceiptItemViewModel and an ItemClickPresenter. Each setter stores
 * its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, copies the item's bean fields into the text views and the image, and attaches
 * the row click listener after a full invalidation. A click on the row comes back through
 * _internalCallbackOnClick, which hands the clicked view and the current item to the presenter.
 * Instances are built by the static inflate and bind factories, which check the root view's layout
 * tag first.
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

public class AdapterMyReceiptRewardorConfirmBinding extends ViewDataBinding implements OnClickListener.Listener{

    /**
     * No included layouts. sViewsWithIds maps the three explain views, which are found by id
     * rather than by tag, to slots 6 to 8 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback136;

    /**
     * Bit 0x1 marks the item, 0x2 the presenter and 0x4 a full rebind. All reads and writes of
     * these bits happen under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public AdapterMyReceiptRewardorConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observable locals: only the item, registered at index 0 in
        // setItem.
        super(bindingComponent, root, 1);
        // Uses nine slots: 0 to 5 hold the tagged views, and 6 to 8 hold the id-only explain views
        // listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivRewardReceipt = (ImageView) bindings[1];
        // Tagged views get their tag cleared once they are found. The explain views are left as
        // they are, because they were located by id.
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
        mCallback136 = new OnClickListener(this, 1);
        // Without this call, the first executeBindings would fill no view and attach no listener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR'd. 0x4 alone is enough, because the 0x5
                // mask in executeBindings also matches it, so both the text and the listener
                // branches run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so pending work depends only on the dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the same ones passed to notifyPropertyChanged. Any other id returns false,
        // so the caller knows this binding has no such variable.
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
        // Moves observation to the new item, so its changes reach onFieldChange under local id 0.
        // With a null item, nothing is observed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Only schedules executeBindings; no view changes until that pass runs.
        super.requestRebind();
    }
    @Nullable
    public MyReceiptItemViewModel getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        // Bit 0x2 is not tested in executeBindings, so a new presenter updates no view. It takes
        // effect when the next click reads mPresenter.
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
        // Returning true tells the base class the views are stale and a rebind is needed. Unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((MyReceiptItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(MyReceiptItemViewModel Item, int fieldId) {
        // Only field id 0 marks the item dirty. Any other property id returns false and leaves the
        // views unchanged.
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
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eb.socialfinance.model.data.GetRewordUserOrderListBean.Data itemBean = null;
        java.lang.String bindReceiptRewardorConfirmExpireTime = null;
        java.lang.String bindReceiptRewardorConfirmRewardName = null;
        java.lang.String bindReceiptRewardorConfirmRewardImage = null;
        double bindReceiptRewardorConfirmRewardPrice = 0;
        java.lang.String itemBeanRewardPriceJavaLangString = null;
        java.lang.String bindReceiptRewardorConfirmAddTime = null;
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        com.eb.socialfinance.viewmodel.mine.MyReceiptItemViewModel item = mItem;

        // 0x5 is the item bit or the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }

                // If the item or its bean is null, the strings stay null and the price stays 0.
                // The text views are then cleared, and the price view shows "0.0".
                if (itemBean != null) {
                    // read item.bean.rewardName
                    bindReceiptRewardorConfirmRewardName = itemBean.getRewardName();
                    // read item.bean.expireTime
                    bindReceiptRewardorConfirmExpireTime = itemBean.getExpireTime();
                    // read item.bean.rewardPrice
                    bindReceiptRewardorConfirmRewardPrice = itemBean.getRewardPrice();
                    // read item.bean.rewardImage
                    bindReceiptRewardorConfirmRewardImage = itemBean.getRewardImage();
                    // read item.bean.addTime
                    bindReceiptRewardorConfirmAddTime = itemBean.getAddTime();
                }

                // read String.valueOf(item.bean.rewardPrice)
                itemBeanRewardPriceJavaLangString = java.lang.String.valueOf(bindReceiptRewardorConfirmRewardPrice);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ThirdPartyBindKt.loadImage(this.ivRewardReceipt, bindReceiptRewardorConfirmRewardImage);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, bindReceiptRewardorConfirmExpireTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemBeanRewardPriceJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublish, bindReceiptRewardorConfirmAddTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardReceiptTitle, bindReceiptRewardorConfirmRewardName);
        }
        // The callback object never changes, so it is attached only on a full rebind, not on every
        // item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlAll.setOnClickListener(mCallback136);
        }
    }
    /**
     * sourceId is ignored because only one listener exists. The item is passed even when it is
     * null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.eb.socialfinance.viewmodel.mine.MyReceiptItemViewModel item = mItem;
        // presenter
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter set, a click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }
    @NonNull
    public static AdapterMyReceiptRewardorConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyReceiptRewardorConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and constructs this binding for it, attaching the
        // view to root if attachToRoot is true.
        return (AdapterMyReceiptRewardorConfirmBinding)DataBindingUtil.<AdapterMyReceiptRewardorConfirmBinding>inflate(inflater, R.layout.adapter_my_receipt_rewardor_confirm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMyReceiptRewardorConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyReceiptRewardorConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout params from a container are not applied. It then
        // goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.adapter_my_receipt_rewardor_confirm, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterMyReceiptRewardorConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyReceiptRewardorConfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag identifies which layout the view came from. A view inflated from any other
        // layout fails here with a RuntimeException naming its tag.
        if (!"layout/adapter_my_receipt_rewardor_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMyReceiptRewardorConfirmBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
