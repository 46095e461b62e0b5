/*
 * Binds a layout made of a root SmartRefreshLayout, a LoadingLayout and a RecyclerView to an
 * InfosNewListViewModel and a ListPresenter. The view model exposes six ObservableBoolean states:
 * loadMoreError, loadMore, empty, loadingError, noMore and loading. The binding observes the view
 * model and each of those states, and onFieldChange turns a reported change into one dirty bit.
 * executeBindings then rereads only the states whose bits are set and pushes them into the two
 * layouts through the ThirdPartyBindKt helpers; the presenter goes to bindOnRefresh with the
 * refresh layout. mDirtyFlags holds one bit per input, as the flag table at the end lists, and is
 * shared by the setters, the change callbacks and executeBindings under the binding's lock.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eb.socialfinance.lib.presenter.ListPresenter;
import com.eb.socialfinance.viewmodel.infos.news.InfosNewListViewModel;
import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class FragmentInfosNewBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is located by id; the other two views are found through binding
        // tags.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    public final LoadingLayout loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    // variables
    @Nullable
    private InfosNewListViewModel mVm;
    @Nullable
    private ListPresenter mPresenter;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentInfosNewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares 7 observable slots: slot 0 holds the view model itself and slots 1 to 6 hold
        // its boolean states, matching the updateRegistration indexes used in executeBindings.
        super(bindingComponent, root, 7);
        // Three slots: refreshLayout is the root at 0, loadingView sits at 1 by tag, and
        // recyclerView sits at 2 through the id table. Only the tagged views have their tags
        // cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.loadingView = (LoadingLayout) bindings[1];
        this.loadingView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.refreshLayout = (SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the catch-all bit. Every mask in executeBindings includes it, so a
                // single pass rereads all six states and calls every binder.
                mDirtyFlags = 0x100L;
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
        // 8 selects the view model and 6 the presenter. Other ids return false, and a value of the
        // wrong type throws ClassCastException.
        if (8 == variableId) {
            setVm((InfosNewListViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable InfosNewListViewModel Vm) {
        // Registers the new view model as observed slot 0, which replaces the listener on any
        // previous one, so whole-object changes on it reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every view-model mask, so a new vm, or null, makes the next pass
            // reread all six states and re-register each.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public InfosNewListViewModel getVm() {
        return mVm;
    }
    public void setPresenter(@Nullable ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x80 lies outside 0x17f, so a presenter change skips every view-model read and
            // reruns only bindOnRefresh, through mask 0x180.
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
        // localFieldId is the slot given to updateRegistration, and each slot always holds the
        // same kind of object, so the cast matches: slot 0 is the vm and slots 1 to 6 are its
        // booleans. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((InfosNewListViewModel) object, fieldId);
            case 1 :
                return onChangeVmLoadMoreError((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmLoadMore((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmLoadingError((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmNoMore((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(InfosNewListViewModel Vm, int fieldId) {
        // Only a change reported with field id 0 sets the bit and returns true, so that a rebind
        // is scheduled; any other field id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadMoreError(android.databinding.ObservableBoolean VmLoadMoreError, int fieldId) {
        // Same rule for slot 1: field id 0 sets 0x2, which selects only the loadMoreError read and
        // its binder.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadMore(android.databinding.ObservableBoolean VmLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(android.databinding.ObservableBoolean VmEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingError(android.databinding.ObservableBoolean VmLoadingError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoMore(android.databinding.ObservableBoolean VmNoMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(android.databinding.ObservableBoolean VmLoading, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets its bit again for the next pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        // variable
        com.eb.socialfinance.viewmodel.infos.news.InfosNewListViewModel vm = mVm;
        com.eb.socialfinance.lib.presenter.ListPresenter presenter = mPresenter;
        // These booleans start false. A state is read only when its mask matches, and the binder
        // call for that state below uses the same mask, so the default false is never pushed for a
        // state that did not change.
        boolean vmMVmLoadMore = false;
        boolean vmMVmEmpty = false;
        boolean vmMVmLoadingError = false;
        boolean vmMVmNoMore = false;
        android.databinding.ObservableBoolean vmLoadMoreError = null;
        boolean vmMVmLoading = false;
        android.databinding.ObservableBoolean vmLoadMore = null;
        android.databinding.ObservableBoolean vmEmpty = null;
        android.databinding.ObservableBoolean vmLoadingError = null;
        android.databinding.ObservableBoolean vmNoMore = null;
        boolean vmMVmLoadMoreError = false;
        android.databinding.ObservableBoolean vmLoading = null;

        // 0x17f is every view-model bit plus 0x100; a presenter-only change, 0x80, skips this
        // block.
        if ((dirtyFlags & 0x17fL) != 0) {


                // Example: if only vm.loadMoreError changes, dirty is 0x2. 0x2 & 0x103 is nonzero,
                // so this read runs, while 0x2 against 0x105, 0x109, 0x111, 0x121 and 0x141 is
                // zero.
                if (((dirtyFlags & 0x103L) != 0)) {

                        // read vm.loadMoreError
                        if (vm != null) {
                            vmLoadMoreError = vm.getLoadMoreError();
                        }
                        // Runs even when the observable is null, which empties slot 1, so a vm
                        // replaced by null stops delivering changes from the old state object.
                        updateRegistration(1, vmLoadMoreError);


                        // A null vm or a null observable leaves the value false, so the binder
                        // then receives false.
                        if (vmLoadMoreError != null) {
                            // read vm.loadMoreError.get()
                            vmMVmLoadMoreError = vmLoadMoreError.get();
                        }
                }
                if (((dirtyFlags & 0x105L) != 0)) {

                        // read vm.loadMore
                        if (vm != null) {
                            vmLoadMore = vm.getLoadMore();
                        }
                        updateRegistration(2, vmLoadMore);


                        if (vmLoadMore != null) {
                            // read vm.loadMore.get()
                            vmMVmLoadMore = vmLoadMore.get();
                        }
                }
                if (((dirtyFlags & 0x109L) != 0)) {

                        // read vm.empty
                        if (vm != null) {
                            vmEmpty = vm.getEmpty();
                        }
                        updateRegistration(3, vmEmpty);


                        if (vmEmpty != null) {
                            // read vm.empty.get()
                            vmMVmEmpty = vmEmpty.get();
                        }
                }
                if (((dirtyFlags & 0x111L) != 0)) {

                        // read vm.loadingError
                        if (vm != null) {
                            vmLoadingError = vm.getLoadingError();
                        }
                        updateRegistration(4, vmLoadingError);


                        if (vmLoadingError != null) {
                            // read vm.loadingError.get()
                            vmMVmLoadingError = vmLoadingError.get();
                        }
                }
                if (((dirtyFlags & 0x121L) != 0)) {

                        // read vm.noMore
                        if (vm != null) {
                            vmNoMore = vm.getNoMore();
                        }
                        updateRegistration(5, vmNoMore);


                        if (vmNoMore != null) {
                            // read vm.noMore.get()
                            vmMVmNoMore = vmNoMore.get();
                        }
                }
                // Example: a newly set vm gives dirty 0x1, which matches this mask and the five
                // above, so all six states are reread.
                if (((dirtyFlags & 0x141L) != 0)) {

                        // read vm.loading
                        if (vm != null) {
                            vmLoading = vm.getLoading();
                        }
                        updateRegistration(6, vmLoading);


                        if (vmLoading != null) {
                            // read vm.loading.get()
                            vmMVmLoading = vmLoading.get();
                        }
                }
        }
        // Example: a change to vm.empty alone gives dirty 0x8, which matches only 0x109 and 0x17f
        // among the masks, so bindEmptyLoading is the only binder called.
        if ((dirtyFlags & 0x109L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindEmptyLoading(this.loadingView, vmMVmEmpty);
        }
        // The same loadingError value goes to both the loading layout and the refresh layout, in
        // that order.
        if ((dirtyFlags & 0x111L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindErrorLoading(this.loadingView, vmMVmLoadingError);
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindloadingError(this.refreshLayout, vmMVmLoadingError);
        }
        // Runs only on a presenter change or a full invalidation; changes in view-model states
        // never pass the presenter again.
        if ((dirtyFlags & 0x180L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindOnRefresh(this.refreshLayout, presenter);
        }
        // Uses the loading bit 0x40 together with vm 0x1 and catch-all 0x100, the same mask that
        // guarded the read of vm.loading above.
        if ((dirtyFlags & 0x141L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.refresh(this.refreshLayout, vmMVmLoading);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindLoadMore(this.refreshLayout, vmMVmLoadMore);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindNoMore(this.refreshLayout, vmMVmNoMore);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindloadMoreError(this.refreshLayout, vmMVmLoadMoreError);
        }
    }
    @NonNull
    public static FragmentInfosNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInfosNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentInfosNewBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.eb.socialfinance.R.layout.fragment_infos_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInfosNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInfosNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout params of any container are not applied, then
        // validates the view through bind.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.fragment_infos_new, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentInfosNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInfosNewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose root tag marks it as inflated from fragment_infos_new, so the
        // casts in the constructor see the expected view types.
        if (!"layout/fragment_infos_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInfosNewBinding(bindingComponent, view);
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
