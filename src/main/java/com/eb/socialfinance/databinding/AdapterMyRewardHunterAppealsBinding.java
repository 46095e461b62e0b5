/*
 * Connects a reward row from the hunter appeals layout to a MyRewardItemViewModel and an
 * ItemClickPresenter. setItem and setPresenter each OR a bit into mDirtyFlags and ask for a
 * rebind. executeBindings takes and clears those bits under the lock, then writes the bean's
 * image, name, price and dates into the views. Because the item is registered for change events, a
 * whole-item change reruns that path; the presenter is consulted only inside the click callback.
 * The static inflate and bind methods build instances and reject views whose tag does not belong
 * to adapter_my_reward_hunter_appeals.
 */
package com.eb.socialfinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.eb.socialfinance.R;
import com.eb.socialfinance.viewmodel.mine.MyRewardItemViewModel;

public class AdapterMyRewardHunterAppealsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions (three explain labels and tvStatus) are located by id and
     * placed in slots 6 to 9.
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
    private final android.view.View.OnClickListener mCallback71;

    /**
     * Bits: 0x1 for the item, 0x2 for the presenter, 0x4 for invalidateAll. The all-ones start
     * value is replaced by 0x4 during construction.
     */
    private long mDirtyFlags = -1L;

    public AdapterMyRewardHunterAppealsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 1);
        // Slots 0 to 5 hold the tagged views and 6 to 9 the views found by id; each cast below
        // relies on that order in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivRewardReceipt = (android.widget.ImageView) bindings[1];
        // Only views found through a binding tag have it cleared here; views from slots 6 to 9 are
        // left as they are.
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
        mCallback71 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // mCallback71 must exist before this call, because the pass that invalidateAll triggers
        // sets it as rlAll's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting instead of ORing is enough, since 0x4 on its own satisfies both masks
            // tested in executeBindings and redraws everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A presenter-only change keeps this true until the next pass, even though that pass
            // updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 4 and 6 match what setItem and setPresenter report through notifyPropertyChanged. An
        // unknown id returns false with no change, and an object of the wrong type for a known id
        // throws ClassCastException at the cast.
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
        // Slot 0 registration comes first so the old item stops reporting into this binding and
        // the new one, if not null, starts; that is the path to onFieldChange.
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
        // Nothing on screen depends on the presenter, so bit 0x2 sets off a rebind that writes no
        // view; the click callback reads this field when it fires.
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
                // Only slot 0 is ever registered, by setItem, so no other slot id is handled.
                return onChangeItem((MyRewardItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(MyRewardItemViewModel Item, int fieldId) {
        // Field id 0 marks the item dirty and returns true; any other property id returns false,
        // so the row is not redrawn for changes to single properties.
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
            // Taking and zeroing the flags in one locked step means a bit set by a setter mid-pass
            // survives to the next pass.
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

        // For flags 0x4, 0x4 & 0x5 = 4, so the first pass loads the views; for flags 0x2, 0x2 &
        // 0x5 = 0 and the bean is not read.
        if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                // read item.bean
                itemBean = item.getBean();
            }
            // Both a null item and an item with a null bean leave every string null and the price
            // at 0.0, which reaches tvPrice as "0.0".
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
        // The price text came from String.valueOf: 7.0 shows as "7.0" and 0.25 as "0.25", with no
        // formatting applied.
        if ((dirtyFlags & 0x5L) != 0) {

            // The image and the four texts are written as a group each time the item bits are set,
            // regardless of which bean field changed.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.loadImage(this.ivRewardReceipt, itemBeanImages);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, itemBeanExpireTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringValueOfItemBeanRewardPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublish, itemBeanAddTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardReceiptTitle, itemBeanRewardName);
        }
        // Set once per full invalidation; since the callback resolves the presenter when it runs,
        // swapping the presenter never requires reattaching it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlAll.setOnClickListener(mCallback71);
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



        // The locals taken above keep the check and the call on the same presenter even if a
        // setter runs at the same time. With no presenter the click does nothing; a null item is
        // still passed to onItemClick.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }
    @NonNull
    public static AdapterMyRewardHunterAppealsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyRewardHunterAppealsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Builds this binding from the hunter appeals layout; the view is added to root only when
        // attachToRoot is true.
        return (AdapterMyRewardHunterAppealsBinding)android.databinding.DataBindingUtil.<AdapterMyRewardHunterAppealsBinding>inflate(inflater, com.eb.socialfinance.R.layout.adapter_my_reward_hunter_appeals, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMyRewardHunterAppealsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyRewardHunterAppealsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The inflated view has no parent, so parent-based layout parameters are not applied; bind
        // then checks its tag.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.adapter_my_reward_hunter_appeals, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterMyRewardHunterAppealsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyRewardHunterAppealsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of the hunter appeals layout carries this tag. A view from another layout,
        // or with no tag, causes a RuntimeException that shows the tag found.
        if (!"layout/adapter_my_reward_hunter_appeals_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMyRewardHunterAppealsBinding(bindingComponent, view);
    }

}
