/*
 * Binds one reward row from the adapter_my_reward_hunter_appeals_failure layout to a
 * MyRewardItemViewModel and an ItemClickPresenter. The item's bean fills the image, title, price,
 * publish-time and deadline views, and taps on the root layout go to the presenter. Setters and
 * observed item changes set bits in a shared dirty mask and request a rebind. executeBindings
 * later takes and clears that mask under the object lock and updates only the views that the set
 * bits cover. Instances come from the static inflate and bind factories, which check the root
 * view's tag before the constructor maps the views.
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
import com.eb.socialfinance.lib.binds.ThirdPartyBindKt;
import com.eb.socialfinance.lib.presenter.ItemClickPresenter;
import com.eb.socialfinance.model.data.MyRewardListBean;
import com.eb.socialfinance.viewmodel.mine.MyRewardItemViewModel;

/**
 * Implements OnClickListener.Listener so the single click listener built in the constructor calls
 * back into _internalCallbackOnClick.
 */
public class AdapterMyRewardHunterAppealsFailureBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no bound values, so mapBindings finds them by id and puts them
        // in slots 6 to 9 of the bindings array; slots 0 to 5 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_price_explain, 6);
        sViewsWithIds.put(R.id.tv_publish_explain, 7);
        sViewsWithIds.put(R.id.tv_deadline_explain, 8);
        sViewsWithIds.put(R.id.tv_status, 9);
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
    @NonNull
    public final TextView tvStatus;
    // variables
    @Nullable
    private MyRewardItemViewModel mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterMyRewardHunterAppealsFailureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Walks the view tree once into 10 slots; each cast below relies on the layout putting
        // that view type at that index, and a mismatch throws ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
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
        this.tvStatus = (TextView) bindings[9];
        // Stores this binding on the root view so the view can later be matched back to its
        // binding.
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops pending bits, but 0x4 alone passes both
                // checks in executeBindings: 0x4 & 0x5 = 0x4 and 0x4 & 0x4 = 0x4, so views and
                // listener are all refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the presenter bit 0x2, which no
            // executeBindings branch tests on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 4 goes to setItem and id 6 to setPresenter; a wrong object type throws
        // ClassCastException, and any other id returns false to signal the variable was not taken.
        if (4 == variableId) {
            setItem((MyRewardItemViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable MyRewardItemViewModel Item) {
        // Moves the observer under local id 0 from the old item to the new one, so the current
        // item's property changes reach onFieldChange; null only unregisters.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread the bean and refresh the five bound
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public MyRewardItemViewModel getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Only the field and bit change; no executeBindings branch reacts to 0x2 alone, and the
        // click handler reads mPresenter at tap time, so a new presenter takes effect on the next
        // tap.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registration made, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((MyRewardItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(MyRewardItemViewModel Item, int fieldId) {
        // Only field id 0 marks the item dirty; other field ids return false and trigger no
        // rebind.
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
        // Reading and clearing the mask in one locked step means a setter running during the view
        // updates sets its bit again for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MyRewardItemViewModel item = mItem;
        final ItemClickPresenter presenter = mPresenter;
        MyRewardListBean.Data itemBean = null;
        double rewardPrice = 0;
        java.lang.String rewardName = null;
        java.lang.String rewardPriceJavaLangStringItemBeanRewardPrice = null;
        java.lang.String expireTime = null;
        java.lang.String addTime = null;
        java.lang.String images = null;

        // After setItem alone the mask is 0x1, and 0x1 & 0x5 is nonzero, so the bean is read;
        // after setPresenter alone it is 0x2 and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }

                // With a null item or bean the strings stay null and rewardPrice stays 0, so the
                // price view shows "0.0" and the other text views get null.
                if (itemBean != null) {
                    // read itemBean.rewardName
                    rewardName = itemBean.getRewardName();
                    // read itemBean.rewardPrice
                    rewardPrice = itemBean.getRewardPrice();
                    // read itemBean.expireTime
                    expireTime = itemBean.getExpireTime();
                    // read itemBean.addTime
                    addTime = itemBean.getAddTime();
                    // read itemBean.images
                    images = itemBean.getImages();
                }


                // read String.valueOf(itemBean.rewardPrice)
                rewardPriceJavaLangStringItemBeanRewardPrice = java.lang.String.valueOf(rewardPrice);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The bean's images string goes to the project's loadImage as is, null included.
            ThirdPartyBindKt.loadImage(this.ivRewardReceipt, images);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, expireTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, rewardPriceJavaLangStringItemBeanRewardPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublish, addTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardReceiptTitle, rewardName);
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the first pass and after
        // full invalidation, not on item or presenter changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlAll.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        // item
        com.eb.socialfinance.viewmodel.mine.MyRewardItemViewModel item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A tap with no presenter does nothing; the item is passed on even when null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(callbackArg_0, item);
        }
    }

    @NonNull
    public static AdapterMyRewardHunterAppealsFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyRewardHunterAppealsFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterMyRewardHunterAppealsFailureBinding>inflate(inflater, R.layout.adapter_my_reward_hunter_appeals_failure, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMyRewardHunterAppealsFailureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyRewardHunterAppealsFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.adapter_my_reward_hunter_appeals_failure, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterMyRewardHunterAppealsFailureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyRewardHunterAppealsFailureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout, so a view from any other layout is rejected before
        // any view is cast.
        if (!"layout/adapter_my_reward_hunter_appeals_failure_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMyRewardHunterAppealsFailureBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): listeners
    flag mapping end*/
}
