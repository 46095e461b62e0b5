/*
 * Binds one list-row layout to a MyReceiptItemViewModel and an ItemClickPresenter. It copies the
 * item's bean fields into an image and four text views, and it sends taps on three views to the
 * presenter. Setters and model notifications OR bits into mDirtyFlags and ask for a rebind;
 * executeBindings then takes and clears those bits under the lock and updates only the parts they
 * select. Click listeners are built once in the constructor and attached on the full pass that
 * invalidateAll requests. Every static inflate and bind path ends in the constructor, and bind
 * first requires the root view to carry this layout's tag.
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

public class AdapterMyReceiptReceiptRefuseBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the three explain labels' ids at binding slots 8 to 10 so mapBindings finds them by id;
     * nothing is bound to them, which is why the constructor leaves their tags alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
    public final android.widget.TextView tvConfirm;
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
    public final android.widget.TextView tvRefused;
    @NonNull
    public final android.widget.TextView tvRewardReceiptTitle;
    // variables
    @Nullable
    private MyReceiptItemViewModel mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    /**
     * Pending-work bits: 0x1 item, 0x2 presenter, 0x4 full pass that also attaches listeners. It
     * starts at -1 (every bit set), but the constructor's invalidateAll overwrites it with exactly
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    /**
     * The three listeners carry source ids 1, 2 and 3, which _internalCallbackOnClick switches on;
     * they are created once and reused on every pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;

    /**
     * Passes 1 as the number of observable fields, matching the single slot 0 that setItem
     * registers. mapBindings fills an 11-slot array: slots 0 to 7 hold the tagged views, and slots
     * 8 to 10 come from sViewsWithIds.
     */
    public AdapterMyReceiptReceiptRefuseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivRewardReceipt = (android.widget.ImageView) bindings[1];
        // Each tagged view's tag is cleared once it is captured; the explain labels found by id
        // keep theirs.
        this.ivRewardReceipt.setTag(null);
        this.rlAll = (android.widget.RelativeLayout) bindings[0];
        this.rlAll.setTag(null);
        this.tvConfirm = (android.widget.TextView) bindings[7];
        this.tvConfirm.setTag(null);
        this.tvDeadline = (android.widget.TextView) bindings[5];
        this.tvDeadline.setTag(null);
        this.tvDeadlineExplain = (android.widget.TextView) bindings[10];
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
        mCallback169 = new OnClickListener(this, 1);
        mCallback170 = new OnClickListener(this, 2);
        mCallback171 = new OnClickListener(this, 3);
        // This must run after the listeners exist, because the first pass it schedules is the one
        // that attaches them.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x4. That single bit passes both the 0x5 content test and the 0x4
     * listener test in executeBindings (0x4 & 0x5 = 0x4), so the next pass redoes every step.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or field change until the next executeBindings clears the bits.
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
     * Returns false for an unknown id so callers know the variable is not used by this layout; a
     * wrong object type for id 4 or 6 fails the cast with ClassCastException.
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
     * Registers the item as observable field 0 before storing it, so that its later notifications
     * arrive in onFieldChange. It then sets bit 0x1 and schedules a rebind. A null item gives null
     * texts and a price of "0.0" on the next pass.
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
     * Only stores the presenter and sets 0x2. Clicks read mPresenter at click time, so a new
     * presenter takes effect on the next tap without waiting for a rebind.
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
     * Local field 0 is the item registered in setItem; any other id returns false and leaves the
     * dirty bits unchanged.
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
     * Only field id 0 marks the item dirty and returns true; a notification for any other property
     * id returns false and sets no bit.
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
        // Reads and clears the bits in one locked step, so a change that arrives during the pass
        // sets fresh bits and schedules its own rebind instead of being wiped.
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

        // Bit 0x1 (item) or 0x4 (full pass) reloads the fields. If the item or its bean is null,
        // the strings stay null and the price stays 0, so String.valueOf gives "0.0"; a price of
        // 12.5 gives "12.5".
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
        // The same mask guards the view writes, so they always use the values just read. A
        // presenter-only change (mask 0x2) skips both this block and the one above.
        if ((dirtyFlags & 0x5L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.loadImage(this.ivRewardReceipt, itemBeanRewardImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, itemBeanExpireTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, interVpnameStringValueOfItemBeanRewardPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublish, itemBeanAddTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardReceiptTitle, itemBeanRewardName);
        }
        // Listeners are attached only on the full pass; after setItem alone the mask is 0x1, and
        // 0x1 & 0x4 = 0, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlAll.setOnClickListener(mCallback169);
            this.tvConfirm.setOnClickListener(mCallback171);
            this.tvRefused.setOnClickListener(mCallback170);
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



        // Source 1 is rlAll, 2 is tvRefused and 3 is tvConfirm. Each case makes the same
        // onItemClick call with the tapped view and the current item, which may be null, so the
        // presenter tells the buttons apart by the view. A tap with no presenter set is ignored.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    /**
     * Uses the default DataBindingComponent. DataBindingUtil then inflates the row layout and
     * returns the binding for it.
     */
    @NonNull
    public static AdapterMyReceiptReceiptRefuseBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyReceiptReceiptRefuseBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterMyReceiptReceiptRefuseBinding>inflate(inflater, com.eb.socialfinance.R.layout.adapter_my_receipt_receipt_refuse, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMyReceiptReceiptRefuseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container until it is added to one.
     */
    @NonNull
    public static AdapterMyReceiptReceiptRefuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.adapter_my_receipt_receipt_refuse, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterMyReceiptReceiptRefuseBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException that shows the actual tag when the view's tag is not this layout's
     * marker, so a view from another layout is never cast into these fields.
     */
    @NonNull
    public static AdapterMyReceiptReceiptRefuseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/adapter_my_receipt_receipt_refuse_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMyReceiptReceiptRefuseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
