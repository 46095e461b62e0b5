/*
 * Binds one row of a reward list to a MyRewardItemViewModel and an ItemClickPresenter. Each setter
 * records which input changed as a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes the flags under the lock and copies the item's bean fields into the image and text views.
 * The item is observed, so a whole-object change on it marks the text bits dirty again, while the
 * presenter is read only when the row is clicked. Instances come from the static inflate and bind
 * methods, which accept only a view inflated from the adapter_my_reward_completed layout.
 */
package com.eb.socialfinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.eb.socialfinance.R;
import com.eb.socialfinance.viewmodel.mine.MyRewardItemViewModel;

public class AdapterMyRewardCompletedBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 6 to 9 for views that have no binding expression; slots 0 to
     * 5 are found by their tags in the layout instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_price_explain, 6);
        sViewsWithIds.put(R.id.tv_publish_explain, 7);
        sViewsWithIds.put(R.id.tv_deadline_explain, 8);
        sViewsWithIds.put(R.id.tv_status, 9);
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
    @NonNull
    public final android.widget.TextView tvStatus;
    // variables
    @Nullable
    private MyRewardItemViewModel mItem;
    @Nullable
    private com.eb.socialfinance.lib.presenter.ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback102;

    /**
     * Bit 0x1 marks the item dirty, 0x2 the presenter and 0x4 a full invalidation; the start value
     * of -1 has every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public AdapterMyRewardCompletedBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 1);
        // Ten slots cover every view in the row; the casts below depend on the layout's slot
        // order, so a changed layout needs matching indexes here.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivRewardReceipt = (android.widget.ImageView) bindings[1];
        // Clearing the tag removes the binding marker from views that carry expressions; the
        // explain views and tvStatus keep their tags because they were found by id.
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
        mCallback102 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The shared click listener is created before invalidateAll, so the first executeBindings,
        // which sees bit 0x4, can attach it to rlAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending item or presenter bits are dropped;
            // 0x4 alone still passes both the 0x5 and the 0x4 tests in executeBindings, so every
            // view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including a presenter-only 0x2 for which
            // executeBindings writes nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 4 and 6 are accepted, the same ids the setters pass to notifyPropertyChanged.
        // Any other id changes no state and returns false, telling the caller this layout has no
        // such variable. A value of the wrong type for id 4 or 6 fails the cast with a
        // ClassCastException.
        if (4 == variableId) {
            setItem((MyRewardItemViewModel) variable);
        } else if (6 == variableId) {
            setPresenter((com.eb.socialfinance.lib.presenter.ItemClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MyRewardItemViewModel Item) {
        // Registering in slot 0 before the field is stored moves the change listener from any
        // previous item to this one, or drops it on null; this is what routes later item changes
        // to onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public MyRewardItemViewModel getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable com.eb.socialfinance.lib.presenter.ItemClickPresenter Presenter) {
        // The presenter is not observed and is not shown in any view; clicks read this field
        // directly, so a rebind for bit 0x2 alone changes nothing on screen.
        this.mPresenter = Presenter;
        synchronized(this) {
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
        switch (localFieldId) {
            case 0 :
                // setItem makes the only registration, in slot 0, so every other slot falls
                // through to false.
                return onChangeItem((MyRewardItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(MyRewardItemViewModel Item, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to request a rebind. A change reported for
        // any other property id is ignored, so the row redraws only when the whole item is
        // announced as changed.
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        MyRewardItemViewModel item = mItem;
        java.lang.String itemBeanRewardName = null;
        com.eb.socialfinance.model.data.MyRewardListBean.Data itemBean = null;
        java.lang.String itemBeanImages = null;
        java.lang.String itemBeanExpireTime = null;
        double itemBeanRewardPrice = 0.0;
        java.lang.String itemBeanAddTime = null;
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        java.lang.String stringValueOfItemBeanRewardPrice = null;

        // Mask 0x5 means item dirty or full invalidation: flags 0x1 give 0x1 & 0x5 = 1 and the
        // views are redrawn, while presenter-only flags 0x2 give 0 and are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                // read item.bean
                itemBean = item.getBean();
            }
            // With a null item or a null bean, every string stays null and the price stays 0.0, so
            // the text views and loadImage receive null but tvPrice receives "0.0".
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


                // read String.valueOf(item.bean.rewardPrice)
                stringValueOfItemBeanRewardPrice = java.lang.String.valueOf(itemBeanRewardPrice);
        }
        // String.valueOf above turns a price of 12.5 into "12.5" and 100 into "100.0", with no
        // rounding or currency formatting.
        if ((dirtyFlags & 0x5L) != 0) {

            // All five views are written together whenever the item bits are set, even if only one
            // bean field changed.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.loadImage(this.ivRewardReceipt, itemBeanImages);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, itemBeanExpireTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringValueOfItemBeanRewardPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublish, itemBeanAddTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardReceiptTitle, itemBeanRewardName);
        }
        // The listener is attached only on full invalidation because it never changes; it looks up
        // the presenter at click time, so later setPresenter calls need no rebinding.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlAll.setOnClickListener(mCallback102);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        MyRewardItemViewModel item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;



        // Item and presenter were copied to locals first, so a setter on another thread cannot
        // swap them between the null check and the call. A click with no presenter is ignored,
        // while a null item is passed on as is.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }
    @NonNull
    public static AdapterMyRewardCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyRewardCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row layout, builds this binding for it and attaches the
        // view to root only when attachToRoot is true.
        return (AdapterMyRewardCompletedBinding)android.databinding.DataBindingUtil.<AdapterMyRewardCompletedBinding>inflate(inflater, com.eb.socialfinance.R.layout.adapter_my_reward_completed, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMyRewardCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyRewardCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters that depend on a parent are not resolved,
        // then goes through bind for the tag check.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.adapter_my_reward_completed, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterMyRewardCompletedBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyRewardCompletedBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root view of this layout carries this tag. Any other view, including one with
        // no tag, fails here with a RuntimeException that names the tag it found.
        if (!"layout/adapter_my_reward_completed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMyRewardCompletedBinding(bindingComponent, view);
    }

}
