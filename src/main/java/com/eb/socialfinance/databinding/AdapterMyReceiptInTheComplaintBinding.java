/*
 * Binds one receipt list row to a MyReceiptItemViewModel and an ItemClickPresenter. setItem and
 * setPresenter store the values and set bits in mDirtyFlags (0x1 item, 0x2 presenter, 0x4 initial
 * pass). A later executeBindings pass reads and clears those bits, pulls the reward name, image,
 * price, add time and expiry time from the item's bean, and writes them into the row's views.
 * Clicks on the root RelativeLayout reach _internalCallbackOnClick, which passes the item to the
 * presenter. Rows come from the static inflate/bind factories, and bind rejects a view whose tag
 * is not this layout's tag.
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

public class AdapterMyReceiptInTheComplaintBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The three explain TextViews have no bound expression, so they are found by resource id
        // and go into slots 6, 7 and 8 of the bindings array, after the six tagged views in slots
        // 0 to 5.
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
     * Only the click handler reads this, at the moment of the click, so a presenter change never
     * needs a view update.
     */
    @Nullable
    private ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterMyReceiptInTheComplaintBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local field id 0, which setItem uses through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Fills a nine-entry array: tagged views at indices 0 to 5, and the id-mapped explain
        // views at 6 to 8 through sViewsWithIds.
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
        // mDirtyFlags starts with every bit set, and invalidateAll replaces it with 0x4, so the
        // first pass fills the texts and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x4 alone passes both the 0x5 mask and the 0x4 mask in
                // executeBindings, so a full invalidation redoes every view update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 goes to setItem and id 6 to setPresenter; any other id returns false so
        // the caller knows this layout has no such variable.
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
        // Registers the new item under local field id 0 before storing it, so notifications from
        // that item reach onFieldChange and the previous item is no longer followed.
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
            // Bit 0x2 matches neither the 0x5 nor the 0x4 mask in executeBindings, so setting only
            // a presenter leaves the views untouched and the new presenter takes effect on the
            // next click.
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
        // Only a notification with field id 0 marks the item dirty; a change reported for any
        // other property id returns false and causes no rebind.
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
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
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

        // Runs when the item changed (0x1) or on the initial pass (0x4); for example, flags 0x2
        // from a presenter change give 0x2 & 0x5 = 0 and skip it.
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

            // With a null item or bean, the image URL and all four texts are null, so the row is
            // cleared rather than keeping another item's values.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.loadImage(this.ivRewardReceipt, beanRewardImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, beanExpireTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, beanRewardPriceJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublish, beanAddTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardReceiptTitle, beanRewardName);
        }
        // Only the initial pass sets 0x4, so the single OnClickListener is attached once and
        // reused for the row's lifetime.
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



        // A click with no presenter set is ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // Passes the clicked view and the item current at click time, which may be null.
            presenter.onItemClick(callbackArg_0, Item);
        }
    }
    @NonNull
    public static AdapterMyReceiptInTheComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyReceiptInTheComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterMyReceiptInTheComplaintBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_my_receipt_in_the_complaint, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMyReceiptInTheComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyReceiptInTheComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // below also applies here.
        return bind(inflater.inflate(R.layout.adapter_my_receipt_in_the_complaint, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterMyReceiptInTheComplaintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyReceiptInTheComplaintBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string; a view from another layout throws
        // instead of being cast to the wrong fields.
        if (!"layout/adapter_my_receipt_in_the_complaint_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMyReceiptInTheComplaintBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
