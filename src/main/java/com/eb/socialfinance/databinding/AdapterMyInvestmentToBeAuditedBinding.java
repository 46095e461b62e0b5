/*
 * Builds the views of the adapter_my_investment_to_be_audited layout and fills them from a
 * MyInvestmentItemViewModel, routing clicks on the root layout to an ItemClickPresenter. Setters
 * and observed item changes set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, copies the item's bean fields into one image and three text views,
 * and attaches the click listener only after a full invalidation. A click goes through
 * mCallback172 to _internalCallbackOnClick, which reads the presenter and item current at that
 * moment. The static inflate and bind factories create instances, and bind rejects views whose tag
 * does not match this layout.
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
import com.eb.socialfinance.viewmodel.mine.MyInvestmentItemViewModel;

public class AdapterMyInvestmentToBeAuditedBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids but no bound expressions go at slots 5 to 7, after the bound views at 0
        // to 4, so the binding can still expose them as fields.
        sViewsWithIds.put(R.id.tv_deadline_explain, 5);
        sViewsWithIds.put(R.id.tv_phone_ex, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
    }
    // views
    @NonNull
    public final ImageView ivRewardInvestment;
    @NonNull
    public final RelativeLayout rlAll;
    @NonNull
    public final TextView tvDeadline;
    @NonNull
    public final TextView tvDeadlineExplain;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPhoneEx;
    @NonNull
    public final TextView tvRewardInvestmentTitle;
    @NonNull
    public final TextView tvStatus;
    // variables
    @Nullable
    private MyInvestmentItemViewModel mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback172;

    public AdapterMyInvestmentToBeAuditedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; slot 0 is the one setItem registers the item
        // in.
        super(bindingComponent, root, 1);
        // mapBindings fills an 8-element array: 0 is the root layout, 1 to 4 are views tagged for
        // binding, and 5 to 7 are found through sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivRewardInvestment = (ImageView) bindings[1];
        // Bound views lose the binding tag that mapBindings used to find them; views at slots 5 to
        // 7 were found by id, so their tags are left alone.
        this.ivRewardInvestment.setTag(null);
        this.rlAll = (RelativeLayout) bindings[0];
        this.rlAll.setTag(null);
        this.tvDeadline = (TextView) bindings[3];
        this.tvDeadline.setTag(null);
        this.tvDeadlineExplain = (TextView) bindings[5];
        this.tvPhone = (TextView) bindings[4];
        this.tvPhone.setTag(null);
        this.tvPhoneEx = (TextView) bindings[6];
        this.tvRewardInvestmentTitle = (TextView) bindings[2];
        this.tvRewardInvestmentTitle.setTag(null);
        this.tvStatus = (TextView) bindings[7];
        setRootTag(root);
        // listeners
        mCallback172 = new OnClickListener(this, 1);
        // Runs last so that the first bind pass sees every view assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x4 is set here, but the checks in executeBindings use 0x5 and 0x4, so both
            // blocks run. A full invalidation therefore refreshes the bean fields and the click
            // listener even though the item bit 0x1 is not set.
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
        // The ids 4 and 6 match the ones these setters pass to notifyPropertyChanged; any other id
        // returns false, meaning this layout has no such variable.
        if (4 == variableId) {
            setItem((MyInvestmentItemViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable MyInvestmentItemViewModel Item) {
        // Slot 0 stops observing the previous item and starts observing the new one, so change
        // events reach onFieldChange. A null item is just unregistered.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public MyInvestmentItemViewModel getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        // The presenter is not observed; a change sets only 0x2, which neither mask in
        // executeBindings tests, so the rebind changes no view. Clicks read mPresenter at click
        // time instead.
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
                // Only slot 0 is ever registered, so any other slot returns false and causes no
                // rebind.
                return onChangeItem((MyInvestmentItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(MyInvestmentItemViewModel Item, int fieldId) {
        // Only fieldId 0, which signals that the whole item changed, marks the item dirty; other
        // property ids return false and schedule no rebind.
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
            // The flags are read and cleared together under the lock, so a change made while
            // binding runs sets new bits and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanRewardName = null;
        com.eb.socialfinance.viewmodel.mine.MyInvestmentItemViewModel item = mItem;
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        java.lang.String ItemBeanImages = null;
        java.lang.String ItemBeanExpireTime = null;
        com.eb.socialfinance.model.data.MyRewardListBean.Data itemBean = null;
        java.lang.String ItemBeanAddTime = null;

        // 0x5 is item changed (0x1) or full invalidation (0x4). With a null item or a null bean,
        // all four values stay null and are still pushed to the views below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }


                if (itemBean != null) {
                    // read item.bean.rewardName
                    itemBeanRewardName = itemBean.getRewardName();
                    // read item.bean.images
                    ItemBeanImages = itemBean.getImages();
                    // read item.bean.expireTime
                    ItemBeanExpireTime = itemBean.getExpireTime();
                    // read item.bean.addTime
                    ItemBeanAddTime = itemBean.getAddTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.loadImage(this.ivRewardInvestment, ItemBeanImages);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, ItemBeanExpireTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, ItemBeanAddTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardInvestmentTitle, itemBeanRewardName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback172 never changes and looks up the presenter and item when clicked, so it
            // only needs attaching on a full invalidation.
            this.rlAll.setOnClickListener(mCallback172);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        // item
        com.eb.socialfinance.viewmodel.mine.MyInvestmentItemViewModel item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter the click is ignored. The item is passed as it is and may be null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }
    @NonNull
    public static AdapterMyInvestmentToBeAuditedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyInvestmentToBeAuditedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil creating the binding class that is registered for
        // this layout resource.
        return (AdapterMyInvestmentToBeAuditedBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_my_investment_to_be_audited, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMyInvestmentToBeAuditedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyInvestmentToBeAuditedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so it gets no layout params from a parent before
        // bind checks its tag.
        return bind(inflater.inflate(R.layout.adapter_my_investment_to_be_audited, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterMyInvestmentToBeAuditedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyInvestmentToBeAuditedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Data binding tags a layout's root view with "layout/" plus the layout name and "_0". A
        // view with any other tag fails, and the message shows the tag it has.
        if (!"layout/adapter_my_investment_to_be_audited_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMyInvestmentToBeAuditedBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
