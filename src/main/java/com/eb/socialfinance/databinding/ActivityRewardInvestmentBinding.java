/*
 * Connects the reward-investment screen's layout to a RewardInsestmentViewModel and a Presenter.
 * The constructor pulls the nine views out of the inflated tree. After that, setters and observer
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings takes and clears
 * those bits under the lock, reads just the view-model values that a set bit calls for, and pushes
 * them into the banner and the four text views. A tap on the contact button goes through
 * mCallback1 to _internalCallbackOnClick, which hands it to the Presenter current at tap time.
 */
package com.eb.socialfinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eb.socialfinance.R;

/**
 * Implementing the callback Listener lets the click object mCallback1 call back into
 * _internalCallbackOnClick on this instance.
 */
public class ActivityRewardInvestmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get a fixed slot in the bindings array:
        // appbar goes to 7 and collapsingToolbar to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.collapsingToolbar, 8);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appbar;
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.Button btnContact;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvInvestmentContent;
    @NonNull
    public final android.widget.TextView tvInvestmentText;
    @NonNull
    public final android.widget.TextView tvInvestmentTime;
    @NonNull
    public final android.widget.TextView tvInvestmentTitle;
    // variables
    @Nullable
    private com.eb.socialfinance.viewmodel.reward.RewardInsestmentViewModel mVm;
    @Nullable
    private com.eb.socialfinance.lib.presenter.Presenter mPresenter;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityRewardInvestmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observer slots: slot 0 holds the view model and slot 1 holds its
        // banner image list, which matches the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings fills a 9-element array. Slots 0 to 6 come from tagged views in the layout,
        // and slots 7 and 8 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.appbar = (android.support.design.widget.AppBarLayout) bindings[7];
        this.banner = (com.youth.banner.Banner) bindings[1];
        // Clearing the tag removes the marker mapBindings used to find this view. The id-only
        // views in slots 7 and 8 skip this step.
        this.banner.setTag(null);
        this.btnContact = (android.widget.Button) bindings[6];
        this.btnContact.setTag(null);
        this.collapsingToolbar = (android.support.design.widget.CollapsingToolbarLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInvestmentContent = (android.widget.TextView) bindings[5];
        this.tvInvestmentContent.setTag(null);
        this.tvInvestmentText = (android.widget.TextView) bindings[3];
        this.tvInvestmentText.setTag(null);
        this.tvInvestmentTime = (android.widget.TextView) bindings[4];
        this.tvInvestmentTime.setTag(null);
        this.tvInvestmentTitle = (android.widget.TextView) bindings[2];
        this.tvInvestmentTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings runs every block, including
        // attaching the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not OR-ed. Every mask in executeBindings (0x1b,
                // 0x13, 0x10, 0x19) contains 0x10, so a full refresh runs every branch.
                mDirtyFlags = 0x10L;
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
        // Only variable ids 8 and 6 belong to this layout. For any other id the method returns
        // false, so the caller can tell that the variable was not taken.
        if (8 == variableId) {
            setVm((com.eb.socialfinance.viewmodel.reward.RewardInsestmentViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((com.eb.socialfinance.lib.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.eb.socialfinance.viewmodel.reward.RewardInsestmentViewModel Vm) {
        // Moves the slot-0 observer from the old view model to the new one, or drops it on null.
        // This has to happen before mVm changes so that later property changes arrive through
        // onFieldChange case 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.eb.socialfinance.viewmodel.reward.RewardInsestmentViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable com.eb.socialfinance.lib.presenter.Presenter Presenter) {
        // The presenter is not observed. It is read when a click happens, so setting it only
        // records bit 0x4 and schedules a rebind.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.eb.socialfinance.lib.presenter.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true tells the base class that a rebind is needed. Slots with no case
                // here are ignored.
                return onChangeVm((com.eb.socialfinance.viewmodel.reward.RewardInsestmentViewModel) object, fieldId);
            case 1 :
                return onChangeVmRewardBannerImageList((android.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.eb.socialfinance.viewmodel.reward.RewardInsestmentViewModel Vm, int fieldId) {
        // Field id 0 sets the same bit as replacing the view model, so everything read from vm is
        // read again. Field id 3 sets 0x8: 0x8 & 0x19 is nonzero, so the four text views refresh,
        // but 0x8 & 0x13 is 0, so the banner is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRewardBannerImageList(android.databinding.ObservableArrayList<java.lang.String> VmRewardBannerImageList, int fieldId) {
        // A list change with field id 0 sets 0x2. That bit falls in mask 0x13, so bindBanner
        // reruns with the current list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmInsestmentDetailDepict = null;
        com.eb.socialfinance.viewmodel.reward.RewardInsestmentViewModel vm = mVm;
        com.eb.socialfinance.model.data.ProInvestDetailsBean.Data vmInsestmentDetail = null;
        com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
        java.lang.String vmInsestmentDetailExpireTime = null;
        java.lang.String vmInsestmentDetailSynopsis = null;
        java.lang.String vmInsestmentDetailRewardName = null;
        android.databinding.ObservableArrayList<java.lang.String> vmRewardBannerImageList = null;

        // 0x1b is the union of the banner mask 0x13 and the detail mask 0x19. If only setPresenter
        // ran, the flags are 0x4, 0x4 & 0x1b is 0, and the view model is never read.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                if (vm != null) {
                    // read vm.rewardBannerImageList
                    vmRewardBannerImageList = vm.getRewardBannerImageList();
                }
                // Registers slot 1 even when the list is null, so a replaced list is the one being
                // watched and the old one stops reporting.
                updateRegistration(1, vmRewardBannerImageList);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.insestmentDetail
                    vmInsestmentDetail = vm.getInsestmentDetail();
                }


                // A null view model or a null detail leaves all four strings null, and those nulls
                // are then written into the text views.
                if (vmInsestmentDetail != null) {
                    // read vm.insestmentDetail.depict
                    vmInsestmentDetailDepict = vmInsestmentDetail.getDepict();
                    // read vm.insestmentDetail.expireTime
                    vmInsestmentDetailExpireTime = vmInsestmentDetail.getExpireTime();
                    // read vm.insestmentDetail.synopsis
                    vmInsestmentDetailSynopsis = vmInsestmentDetail.getSynopsis();
                    // read vm.insestmentDetail.rewardName
                    vmInsestmentDetailRewardName = vmInsestmentDetail.getRewardName();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Runs when the view model was replaced (0x1), the list changed (0x2) or a full
            // refresh is under way (0x10).
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindBanner(this.banner, vmRewardBannerImageList);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // mCallback1 never changes, so the listener is attached only on a full refresh.
            this.btnContact.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvestmentContent, vmInsestmentDetailDepict);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvestmentText, vmInsestmentDetailSynopsis);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvestmentTime, vmInsestmentDetailExpireTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvestmentTitle, vmInsestmentDetailRewardName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // mPresenter is read at click time, so a presenter set after binding still gets the tap.
        // With no presenter set, the click is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onClick(callbackArg_0);
        }
    }
    @NonNull
    public static ActivityRewardInvestmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRewardInvestmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it creates for the inflated
        // root.
        return android.databinding.DataBindingUtil.<ActivityRewardInvestmentBinding>inflate(inflater, R.layout.activity_reward_investment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRewardInvestmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRewardInvestmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, which checks the
        // root's tag.
        return bind(inflater.inflate(R.layout.activity_reward_investment, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRewardInvestmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRewardInvestmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout, or one without the
        // tag, throws a RuntimeException instead of being cast into the wrong binding.
        if (!"layout/activity_reward_investment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRewardInvestmentBinding(bindingComponent, view);
    }
}
