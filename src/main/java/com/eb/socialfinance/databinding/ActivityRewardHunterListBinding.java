/*
 * Keeps the refresh layout in step with five observable booleans read from the view model:
 * loading, loadingError, loadMore, loadMoreError and noMore. Setting vm or presenter, or any
 * registered boolean firing a change, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the values whose
 * masks match, and re-registers listeners on the observables it reads. It passes each fresh value
 * to a ThirdPartyBindKt helper on refreshLayout. The presenter is stored and flagged, but no
 * binding reads it.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eb.socialfinance.BR;
import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.ListPresenter;
import com.eb.socialfinance.viewmodel.reward.RewardHunterListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds activity_reward_hunter_list to a RewardHunterListViewModel and a ListPresenter: the
 * refresh layout follows the view model state.
 */
public class ActivityRewardHunterListBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView is found by id, and it lands at index 2 of the mapped array; the
        // constructor reads the root and the refresh layout from indexes 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Exposed so the screen can attach an adapter and layout manager itself, since no binding
     * expression touches it.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Receives every view-model-driven update in executeBindings.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    // variables
    @Nullable
    private RewardHunterListViewModel mVm;
    @Nullable
    private ListPresenter mPresenter;

    // runtime
    private long mDirtyFlags = -1L;

    public ActivityRewardHunterListBinding(@NonNull DataBindingComponent btm, @NonNull View deepRoot) {
        // The 6 is the number of local observable slots, ids 0 to 5, used by updateRegistration
        // and dispatched in onFieldChange.
        super(btm, deepRoot, 6);
        // The 3 sizes the mapped array to the three captured views: root, refresh layout and
        // RecyclerView.
        final Object[] bindings = ViewDataBinding.mapBindings(btm, deepRoot, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        setRootTag(deepRoot);
        // Marks everything dirty so the first executeBindings pushes all five values, as false
        // while no vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every read mask in executeBindings (0x83, 0x85, 0x89, 0x91,
                // 0xa1), so this one bit forces all five reads and view updates.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true right after construction, because invalidateAll leaves 0x80 set until the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 6 are the same ids setVm and setPresenter pass to notifyPropertyChanged; any
        // other id returns false to report that this layout has no such variable.
        if (8 == variableId) {
            setVm((RewardHunterListViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable RewardHunterListViewModel Vm) {
        // Moves the slot-0 listener to the new view model, so its change events reach onChangeVm
        // through onFieldChange case 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 appears in every read mask, so a new view model causes all five values to be
            // re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public RewardHunterListViewModel getVm() {
        return mVm;
    }

    /**
     * The presenter gets no listener, and its bit 0x40 is left out of the 0xbf gate, so setting it
     * alone triggers a rebind pass that updates no view.
     */
    public void setPresenter(@Nullable ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public ListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the view model, and 1 to 5
        // are the booleans registered in executeBindings. Unknown slots return false, so they
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((RewardHunterListViewModel) object, fieldId);
            case 1 :
                return onChangeVmLoadMoreError((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmLoadMore((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmLoadingError((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmNoMore((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(RewardHunterListViewModel Vm, int fieldId) {
        // Only an all-properties change counts. A notification for one named property of the view
        // model returns false and changes nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each boolean handler sets only its own bit. For example, a loading change sets 0x20, so only
     * the 0xa1 mask matches and only refresh is called.
     */
    private boolean onChangeVmLoadMoreError(ObservableBoolean VmLoadMoreError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadMore(ObservableBoolean VmLoadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingError(ObservableBoolean VmLoadingError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoMore(ObservableBoolean VmNoMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(ObservableBoolean VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and zeroing them in one locked step means a change that arrives during
        // this pass sets fresh bits and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the helpers receive when vm or its observable is null.
        boolean vmLoadMoreErrorGet = false;
        android.databinding.ObservableBoolean vmLoadMoreError = null;
        boolean vmLoadMoreGet = false;
        android.databinding.ObservableBoolean vmLoadMore = null;
        boolean vmLoadingErrorGet = false;
        android.databinding.ObservableBoolean vmLoadingError = null;
        boolean vmNoMoreGet = false;
        android.databinding.ObservableBoolean vmNoMore = null;
        boolean vmLoadingGet = false;
        android.databinding.ObservableBoolean vmLoading = null;
        RewardHunterListViewModel vm = mVm;
        ListPresenter presenter = mPresenter;

        // 0xbf covers every bit except the presenter's 0x40. A presenter-only pass, flags 0x40,
        // skips all reads.
        if ((dirtyFlags & 0xbfL) != 0) {

                // Mask 0x83 means vm, loadMoreError or a full invalidation.
                if ((dirtyFlags & 0x83L) != 0) {
                        if (vm != null) {
                            // read vm.loadMoreError
                            vmLoadMoreError = vm.getLoadMoreError();
                        }
                        // Registering again on every read keeps slot 1 attached to whichever
                        // ObservableBoolean the current vm returns, even after vm is replaced.
                        updateRegistration(1, vmLoadMoreError);


                        if (vmLoadMoreError != null) {
                            // read vm.loadMoreError.get()
                            vmLoadMoreErrorGet = vmLoadMoreError.get();
                        }
                }
                // Mask 0x85 means vm, loadMore or a full invalidation. Slot 2 follows the returned
                // observable.
                if ((dirtyFlags & 0x85L) != 0) {
                        if (vm != null) {
                            // read vm.loadMore
                            vmLoadMore = vm.getLoadMore();
                        }
                        updateRegistration(2, vmLoadMore);


                        if (vmLoadMore != null) {
                            // read vm.loadMore.get()
                            vmLoadMoreGet = vmLoadMore.get();
                        }
                }
                // Mask 0x89 means vm, loadingError or a full invalidation, with slot 3.
                if ((dirtyFlags & 0x89L) != 0) {
                        if (vm != null) {
                            // read vm.loadingError
                            vmLoadingError = vm.getLoadingError();
                        }
                        updateRegistration(3, vmLoadingError);


                        if (vmLoadingError != null) {
                            // read vm.loadingError.get()
                            vmLoadingErrorGet = vmLoadingError.get();
                        }
                }
                // Mask 0x91 means vm, noMore or a full invalidation, with slot 4.
                if ((dirtyFlags & 0x91L) != 0) {
                        if (vm != null) {
                            // read vm.noMore
                            vmNoMore = vm.getNoMore();
                        }
                        updateRegistration(4, vmNoMore);


                        if (vmNoMore != null) {
                            // read vm.noMore.get()
                            vmNoMoreGet = vmNoMore.get();
                        }
                }
                // Mask 0xa1 means vm, loading or a full invalidation, with slot 5.
                if ((dirtyFlags & 0xa1L) != 0) {
                        if (vm != null) {
                            // read vm.loading
                            vmLoading = vm.getLoading();
                        }
                        updateRegistration(5, vmLoading);


                        if (vmLoading != null) {
                            // read vm.loading.get()
                            vmLoadingGet = vmLoading.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x89L) != 0) {

            // The view updates reuse the read masks, so a helper runs only when its value was just
            // re-read. When several run, they go in this order: loadingError, refresh, loadMore,
            // noMore, loadMoreError.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindloadingError(this.refreshLayout, vmLoadingErrorGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.refresh(this.refreshLayout, vmLoadingGet);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindLoadMore(this.refreshLayout, vmLoadMoreGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindNoMore(this.refreshLayout, vmNoMoreGet);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindloadMoreError(this.refreshLayout, vmLoadMoreErrorGet);
        }
    }

    /**
     * Uses the process-wide default component.
     */
    @NonNull
    public static ActivityRewardHunterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRewardHunterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil lets it recognise the layout and build this binding
        // class for it.
        return DataBindingUtil.<ActivityRewardHunterListBinding>inflate(inflater, R.layout.activity_reward_hunter_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRewardHunterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRewardHunterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then checks and binds the root.
        return bind(inflater.inflate(R.layout.activity_reward_hunter_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRewardHunterListBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRewardHunterListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        // Accepts only a root that still carries this layout's tag marker. Any other view, such as
        // the root of a different layout, throws with the tag it found.
        if (!"layout/activity_reward_hunter_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRewardHunterListBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.loadMoreError
        flag 2 (0x4L): vm.loadMore
        flag 3 (0x8L): vm.loadingError
        flag 4 (0x10L): vm.noMore
        flag 5 (0x20L): vm.loading
        flag 6 (0x40L): presenter
        flag 7 (0x80L): null
    flag mapping end*/
}
