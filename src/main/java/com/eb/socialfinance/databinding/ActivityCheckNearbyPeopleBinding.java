/*
 * Binds the nearby-people list layout to a CheckNearbyPeopleListViewModel and a ListPresenter. Six
 * ObservableBoolean states on the view model drive a LoadingLayout and a SmartRefreshLayout
 * through ThirdPartyBindKt helpers, and the presenter becomes the refresh layout's refresh
 * handler. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, re-reads just the values whose bits are
 * set, and pushes them to the views. Instances come from the static inflate and bind factories,
 * which first check the root view's layout tag.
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

import com.eb.socialfinance.lib.binds.ThirdPartyBindKt;
import com.eb.socialfinance.lib.presenter.ListPresenter;
import com.eb.socialfinance.viewmodel.circle.contacts.friend.CheckNearbyPeopleListViewModel;
import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

/**
 * mDirtyFlags keeps one bit per input: bit 0 is the view model, bits 1 to 6 are its observables,
 * bit 7 is the presenter and bit 8 is a full refresh, as the flag mapping at the end of the class
 * lists.
 */
public class ActivityCheckNearbyPeopleBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression. The recycler view lands at index 3 of
        // the mapBindings array, after the root (0), the refresh layout (1) and the loading layout
        // (2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    public final LoadingLayout loadingView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    // variables
    @Nullable
    private CheckNearbyPeopleListViewModel mVm;
    @Nullable
    private ListPresenter mPresenter;

    // runtime
    private long mDirtyFlags = -1L;

    public ActivityCheckNearbyPeopleBinding(@NonNull DataBindingComponent btm, @NonNull View deepRoot) {
        // The 7 is the number of local observable slots, ids 0 to 6, as used by updateRegistration
        // and onFieldChange.
        super(btm, deepRoot, 7);
        // Collects the layout's 4 views into an array indexed as listed above.
        final Object[] bindings = ViewDataBinding.mapBindings(btm, deepRoot, 4, sIncludes, sViewsWithIds);
        this.loadingView = (LoadingLayout) bindings[2];
        // The root, refresh and loading views are found by tag, so their tags are cleared once
        // found; recyclerView is found by id through sViewsWithIds and keeps its tag.
        this.loadingView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        setRootTag(deepRoot);
        // Replaces the initial all-ones flags with the full-refresh bit, so the first
        // executeBindings pass reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings (0x103, 0x105, 0x109,
                // 0x111, 0x121, 0x141, 0x180), so each view update runs on the next pass, even
                // when no view model or presenter is set.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work; the check takes the same lock that writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 routes to setVm and 6 to setPresenter; any other id returns false because
        // this layout does not use it.
        if (8 == variableId) {
            setVm((CheckNearbyPeopleListViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable CheckNearbyPeopleListViewModel Vm) {
        // Observes the view model itself in slot 0, so its catch-all change notifications reach
        // onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0 is in every view model mask, so a new view model makes executeBindings re-read
            // and re-register all six observables.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public CheckNearbyPeopleListViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only bit 7 is set, and the presenter is not observed, so just the refresh handler is
            // re-attached; changes inside the presenter object cause no rebind.
            mDirtyFlags |= 0x80L;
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
        // Dispatches by the slot passed to updateRegistration: slot 0 is the view model and slots
        // 1 to 6 are its observables, in the order they are registered in executeBindings.
        // Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((CheckNearbyPeopleListViewModel) object, fieldId);
            case 1 :
                return onChangeVmLoadMoreError((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmLoadMore((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmEmpty((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmLoadingError((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmNoMore((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(CheckNearbyPeopleListViewModel Vm, int fieldId) {
        // Only property id 0 marks the view model dirty; a notification for any other id returns
        // false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each observable handler sets its own single bit, so only the views that read that value are
     * refreshed. For example, a loadMoreError change sets 0x2, which matches only mask 0x103.
     */
    private boolean onChangeVmLoadMoreError(ObservableBoolean VmLoadMoreError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadMore(ObservableBoolean VmLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(ObservableBoolean VmEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingError(ObservableBoolean VmLoadingError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoMore(ObservableBoolean VmNoMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(ObservableBoolean VmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean vmNoMoreGet1 = false;
        boolean vmLoadMoreGet1 = false;
        boolean vmLoadMoreErrorGet1 = false;
        boolean vmEmptyGet1 = false;
        boolean vmLoadingErrorGet1 = false;
        android.databinding.ObservableBoolean vmNoMore = null;
        android.databinding.ObservableBoolean vmLoadingError = null;
        android.databinding.ObservableBoolean vmLoadingGet = null;
        android.databinding.ObservableBoolean vmEmpty = null;
        // Locals start as false and null, so with no view model every state reaches the views as
        // false.
        CheckNearbyPeopleListViewModel vm = mVm;
        android.databinding.ObservableBoolean vmLoadMore = null;
        android.databinding.ObservableBoolean vmLoadMoreError = null;
        boolean vmLoadingGet1 = false;
        ListPresenter presenter = mPresenter;

        synchronized(this) {
            // The pending bits are taken and cleared under the lock, so notifications that arrive
            // while views are updated set fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x17f is every bit except the presenter's (0x80), so no view model value is read when
        // only the presenter changed.
        if ((dirtyFlags & 0x17fL) != 0) {

                // Each mask combines the full-refresh bit, the view model bit and one observable
                // bit. For example, 0x103 = 0x100 | 0x1 | 0x2, so loadMoreError is re-read on a
                // full refresh, a new view model or its own change.
                if ((dirtyFlags & 0x103L) != 0) {
                        if (vm != null) {
                            // read vm.loadMoreError
                            vmLoadMoreError = vm.getLoadMoreError();
                        }
                        // Registration runs even when the observable is null, so slot 1 always
                        // tracks the current view model's object.
                        updateRegistration(1, vmLoadMoreError);


                        // A null observable leaves the state at false.
                        if (vmLoadMoreError != null) {
                            // read vm.loadMoreError.get()
                            vmLoadMoreErrorGet1 = vmLoadMoreError.get();
                        }
                }
                if ((dirtyFlags & 0x105L) != 0) {
                        if (vm != null) {
                            // read vm.loadMore
                            vmLoadMore = vm.getLoadMore();
                        }
                        updateRegistration(2, vmLoadMore);


                        if (vmLoadMore != null) {
                            // read vm.loadMore.get()
                            vmLoadMoreGet1 = vmLoadMore.get();
                        }
                }
                if ((dirtyFlags & 0x109L) != 0) {
                        if (vm != null) {
                            // read vm.empty
                            vmEmpty = vm.getEmpty();
                        }
                        updateRegistration(3, vmEmpty);


                        if (vmEmpty != null) {
                            // read vm.empty.get()
                            vmEmptyGet1 = vmEmpty.get();
                        }
                }
                if ((dirtyFlags & 0x111L) != 0) {
                        if (vm != null) {
                            // read vm.loadingError
                            vmLoadingError = vm.getLoadingError();
                        }
                        updateRegistration(4, vmLoadingError);


                        if (vmLoadingError != null) {
                            // read vm.loadingError.get()
                            vmLoadingErrorGet1 = vmLoadingError.get();
                        }
                }
                if ((dirtyFlags & 0x121L) != 0) {
                        if (vm != null) {
                            // read vm.noMore
                            vmNoMore = vm.getNoMore();
                        }
                        updateRegistration(5, vmNoMore);


                        if (vmNoMore != null) {
                            // read vm.noMore.get()
                            vmNoMoreGet1 = vmNoMore.get();
                        }
                }
                // The loading observable feeds the refresh layout's refresh call further down.
                if ((dirtyFlags & 0x141L) != 0) {
                        if (vm != null) {
                            // read vm.loading
                            vmLoadingGet = vm.getLoading();
                        }
                        updateRegistration(6, vmLoadingGet);


                        if (vmLoadingGet != null) {
                            // read vm.loading.get()
                            vmLoadingGet1 = vmLoadingGet.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x109L) != 0) {

            // View calls run only after every read is done. This passes the empty flag to the
            // loading layout.
            ThirdPartyBindKt.bindEmptyLoading(this.loadingView, vmEmptyGet1);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            ThirdPartyBindKt.bindErrorLoading(this.loadingView, vmLoadingErrorGet1);
            // The loadingError value, read once above, drives both the loading layout and the
            // refresh layout.
            ThirdPartyBindKt.bindloadingError(this.refreshLayout, vmLoadingErrorGet1);
        }
        // 0x180 is the presenter bit plus full refresh; a new view model alone does not re-attach
        // the refresh handler.
        if ((dirtyFlags & 0x180L) != 0) {

            // A null presenter is passed through unchanged.
            ThirdPartyBindKt.bindOnRefresh(this.refreshLayout, presenter);
        }
        // If only vm.loading fires, the flags are 0x40: this mask 0x141 matches, while 0x109,
        // 0x111, 0x180, 0x105, 0x121 and 0x103 all miss, so this is the only view call of that
        // pass.
        if ((dirtyFlags & 0x141L) != 0) {

            ThirdPartyBindKt.refresh(this.refreshLayout, vmLoadingGet1);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            ThirdPartyBindKt.bindLoadMore(this.refreshLayout, vmLoadMoreGet1);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            ThirdPartyBindKt.bindNoMore(this.refreshLayout, vmNoMoreGet1);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            ThirdPartyBindKt.bindloadMoreError(this.refreshLayout, vmLoadMoreErrorGet1);
        }
    }
    /**
     * Overloads without a component use the default DataBindingComponent from DataBindingUtil.
     */
    @NonNull
    public static ActivityCheckNearbyPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, DataBindingUtil inflates activity_check_nearby_people and builds this
     * binding.
     */
    @NonNull
    public static ActivityCheckNearbyPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCheckNearbyPeopleBinding) DataBindingUtil.<ActivityCheckNearbyPeopleBinding>inflate(inflater, com.eb.socialfinance.R.layout.activity_check_nearby_people, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCheckNearbyPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent, the view is inflated detached and then checked and wrapped by bind.
     */
    @NonNull
    public static ActivityCheckNearbyPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.activity_check_nearby_people, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCheckNearbyPeopleBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCheckNearbyPeopleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        // The root must carry this layout tag; any other tag, including a missing one, throws
        // RuntimeException.
        if (!"layout/activity_check_nearby_people_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCheckNearbyPeopleBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.loadMoreError
        flag 2 (0x4L): vm.loadMore
        flag 3 (0x8L): vm.empty
        flag 4 (0x10L): vm.loadingError
        flag 5 (0x20L): vm.noMore
        flag 6 (0x40L): vm.loading
        flag 7 (0x80L): presenter
        flag 8 (0x100L): null
    flag mapping end*/
}
