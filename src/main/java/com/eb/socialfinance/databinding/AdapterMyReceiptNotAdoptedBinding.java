/*
 * Binds one row of the not-adopted receipt list, the adapter_my_receipt_not_adopted layout, to a
 * MyReceiptItemViewModel and an ItemClickPresenter, using the same mechanism as the complaint row
 * above. Setters record changes as bits in mDirtyFlags (0x1 item, 0x2 presenter, 0x4 initial pass)
 * and request a rebind. executeBindings then copies the item's bean fields into the image and four
 * TextViews. A click on the root layout reaches _internalCallbackOnClick, which forwards the item
 * to the presenter. Instances come from the inflate/bind factories, whose tag check guards against
 * the wrong layout.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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

public class AdapterMyReceiptNotAdoptedBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These untagged explain labels carry no bound value; they are located by id into slots 6
        // to 8 so the public fields can still reach them.
        sViewsWithIds = new android.util.SparseIntArray();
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
    /**
     * Read only inside the click handler, never in executeBindings.
     */
    @Nullable
    private ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterMyReceiptNotAdoptedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, field id 0, is reserved here for the item registered in setItem.
        super(bindingComponent, root, 1);
        // The array size 9 covers six tagged views (0 to 5) plus the three id-mapped labels (6 to
        // 8).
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
        mCallback = new OnClickListener(this, 1);
        // Replaces the all-ones starting value with 0x4, which drives both the bean block and the
        // listener attachment on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, because 0x4 by itself already satisfies every mask
                // that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has taken and cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 6 route to the item and presenter setters; unknown ids report false and change
        // nothing.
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
        // Moves the change listener from the old item to the new one under local field id 0 before
        // the field is updated.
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
    public void setPresenter(@Nullable ItemClickPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // A presenter-only change (0x2) fails both masks in executeBindings, so no view is
            // touched; the next click simply reads the new value.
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
                return onChangeItem((MyReceiptItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(MyReceiptItemViewModel Item, int fieldId) {
        // Field id 0 is the only change that dirties the item; other property ids are ignored and
        // return false.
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
        // Taking and zeroing the flags under the lock means a concurrent setter leaves new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method/expression variables
        MyReceiptItemViewModel Item = mItem;
        double beanRewardPriceDouble = 0.0;
        com.eb.socialfinance.model.data.GetRewordUserOrderListBean.Data bean = null;
        java.lang.String beanRewardPriceJavaLangString = null;
        java.lang.String beanRewardName = null;
        java.lang.String beanExpireTime = null;
        java.lang.String beanRewardImage = null;
        java.lang.String beanAddTime = null;
        ItemClickPresenter presenter = mPresenter;

        // Entered for an item change or the initial pass; for example flags 0x1 give 0x1 & 0x5 =
        // 1, while flags 0x2 give 0.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item == null
                boolean ItemNull = (Item) == (null);
                // read item == null ? null : bean
                bean = ((ItemNull) ? (null) : (Item.getBean()));

                // read bean != null ? bean.rewardName : null
                beanRewardName = ((bean != null) ? (bean.getRewardName()) : (null));
                // read bean != null ? bean.expireTime : null
                beanExpireTime = ((bean != null) ? (bean.getExpireTime()) : (null));
                // read bean != null ? bean.rewardPrice : 0.0
                beanRewardPriceDouble = ((bean != null) ? (bean.getRewardPrice()) : (0.0));
                // read bean != null ? bean.rewardImage : null
                beanRewardImage = ((bean != null) ? (bean.getRewardImage()) : (null));
                // read bean != null ? bean.addTime : null
                beanAddTime = ((bean != null) ? (bean.getAddTime()) : (null));

        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read String.valueOf(bean != null ? bean.rewardPrice : 0.0)
                beanRewardPriceJavaLangString = String.valueOf(beanRewardPriceDouble);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Null values from a missing bean go straight to the image loader and setText,
            // clearing the recycled row's old content.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.loadImage(this.ivRewardReceipt, beanRewardImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, beanExpireTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, beanRewardPriceJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublish, beanAddTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardReceiptTitle, beanRewardName);
        }
        // Bit 0x4 is set only by invalidateAll, so the listener is attached once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlAll.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        ItemClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        MyReceiptItemViewModel Item = mItem;



        // Without a presenter the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // Forwards the view and whatever item is set when the click happens, possibly null.
            presenter.onItemClick(callbackArg_0, Item);
        }
    }
    @NonNull
    public static AdapterMyReceiptNotAdoptedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyReceiptNotAdoptedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterMyReceiptNotAdoptedBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_my_receipt_not_adopted, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMyReceiptNotAdoptedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyReceiptNotAdoptedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached with a null parent, then validated through bind like every other
        // factory path.
        return bind(inflater.inflate(R.layout.adapter_my_receipt_not_adopted, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterMyReceiptNotAdoptedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyReceiptNotAdoptedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag string raises a RuntimeException before any
        // field is cast.
        if (!"layout/adapter_my_receipt_not_adopted_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMyReceiptNotAdoptedBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
