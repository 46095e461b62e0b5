/*
 * Binds the local recommended list screen. A refresh layout, a loading layout and a recycler view
 * are taken from the inflated hierarchy, and they are driven by six ObservableBoolean states of
 * the view model plus a ListPresenter. Each state has its own dirty bit (0x2 to 0x40); the vm
 * itself uses 0x1, the presenter 0x80 and full invalidation 0x100. setVm, setPresenter and the
 * field-change callbacks set these bits, and executeBindings reads and clears them in one step. A
 * state is read again when its own bit, the vm bit or the invalidate bit is set; its observer is
 * registered again and its value goes to a ThirdPartyBindKt helper.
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
import com.eb.socialfinance.viewmodel.circle.contacts.friend.LocalRecommendedListViewModel;
import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class ActivityLocalRecommendedBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R here is the imported library's R, while the layout ids further down use the app's
        // fully qualified R. The recycler view at slot 3 is the one view looked up by id. The
        // constructor reads the views in slots 0 to 2 and clears their tags.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    public final LoadingLayout loadingView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    // variables
    @Nullable
    private LocalRecommendedListViewModel mVm;
    @Nullable
    private ListPresenter mPresenter;

    public ActivityLocalRecommendedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 observable slots: slot 0 is the vm, and slots 1 to 6 are its six ObservableBoolean
        // states, in the same order onFieldChange uses.
        super(bindingComponent, root, 7);
        // 4 is the array length, slots 0 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.loadingView = (LoadingLayout) bindings[2];
        this.loadingView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Leaves 0x100 set, so the first pass reads all states and runs each view helper.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask that executeBindings tests. This one bit therefore
                // makes the next pass read all six states and call all seven view helpers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including a presenter-only change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 6 are the vm and presenter variable ids; any other id returns false.
        if (8 == variableId) {
            setVm((LocalRecommendedListViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable LocalRecommendedListViewModel Vm) {
        // The vm is registered at slot 0 before it is stored, so a whole-object change on it
        // reaches onChangeVm. The 0x1 bit is in every state mask, so all six states are read from
        // the new vm. It is not in 0x180, so bindOnRefresh is not run again.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the vm variable id 8.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public LocalRecommendedListViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The 0x180 mask is the one that tests 0x80, and 0x17f leaves it out. A presenter-only
            // change therefore runs bindOnRefresh and reads no vm state.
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
        // localFieldId is the slot that was given to updateRegistration. Each slot maps to one
        // state and one bit; for example, slot 4 (loadingError) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((LocalRecommendedListViewModel) object, fieldId);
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
    private boolean onChangeVm(LocalRecommendedListViewModel Vm, int fieldId) {
        // fieldId 0 is a whole-object change. It sets 0x1, and that bit triggers a read of all six
        // states.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadMoreError(ObservableBoolean VmLoadMoreError, int fieldId) {
        // A set() on an ObservableBoolean notifies with fieldId 0, so a change to loadMoreError
        // arrives here and sets 0x2.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocalRecommendedListViewModel vm = mVm;
        ListPresenter presenter = mPresenter;
        // These locals start as null or false. When a state's bit is clear it keeps its default,
        // but the matching mask below then skips its helper, because each helper is tested with
        // the same mask as its read.
        ObservableBoolean vmLoadMoreError = null;
        boolean vmEmptyGet = false;
        ObservableBoolean vmLoadMore = null;
        ObservableBoolean vmEmpty = null;
        boolean vmNoMoreGet = false;
        ObservableBoolean vmLoadingError = null;
        boolean vmLoadMoreGet = false;
        ObservableBoolean vmNoMore = null;
        boolean vmLoadingErrorGet = false;
        boolean vmLoadMoreErrorGet = false;
        boolean vmLoadingGet = false;
        ObservableBoolean vmLoading = null;
        // 0x17f covers every flag except the presenter bit 0x80.
        if ((dirtyFlags & 0x17fL) != 0) {
            // Example: loadMoreError.set(true) sets 0x2. Since 0x2 & 0x103 is non-zero, this block
            // reads true, and no other state mask contains 0x2, so the one helper that runs is
            // bindloadMoreError.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (vm != null) {
                        // read vm.loadMoreError
                        vmLoadMoreError = vm.getLoadMoreError();
                    }
                    // Registering again on each read moves the observer to the ObservableBoolean
                    // the current vm returns. Passing null, when the vm or the field is null,
                    // drops the old observer.
                    updateRegistration(1, vmLoadMoreError);


                    // If the vm or the field is null, the value stays false and the views receive
                    // false.
                    if (vmLoadMoreError != null) {
                        // read vm.loadMoreError.get()
                        vmLoadMoreErrorGet = vmLoadMoreError.get();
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
                        vmLoadMoreGet = vmLoadMore.get();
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
                        vmEmptyGet = vmEmpty.get();
                    }
            }
            // One loadingError value is read here, and it later drives two helpers.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (vm != null) {
                        // read vm.loadingError
                        vmLoadingError = vm.getLoadingError();
                    }
                    updateRegistration(4, vmLoadingError);


                    if (vmLoadingError != null) {
                        // read vm.loadingError.get()
                        vmLoadingErrorGet = vmLoadingError.get();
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
                        vmNoMoreGet = vmNoMore.get();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateRegistration(6, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.get()
                        vmLoadingGet = vmLoading.get();
                    }
            }
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // bindEmptyLoading and bindErrorLoading both act on loadingView. When both bits are
            // set in one pass, the error helper runs after the empty one.
            ThirdPartyBindKt.bindEmptyLoading(this.loadingView, vmEmptyGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // The same loadingError value feeds both the loading layout and the refresh layout.
            ThirdPartyBindKt.bindErrorLoading(this.loadingView, vmLoadingErrorGet);
            ThirdPartyBindKt.bindloadingError(this.refreshLayout, vmLoadingErrorGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // presenter is passed through unchanged, even when it is null.
            ThirdPartyBindKt.bindOnRefresh(this.refreshLayout, presenter);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // The loading state drives the refresh layout's refresh through
            // ThirdPartyBindKt.refresh.
            ThirdPartyBindKt.refresh(this.refreshLayout, vmLoadingGet);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // Runs on the loadMore bit, the vm bit or full invalidation.
            ThirdPartyBindKt.bindLoadMore(this.refreshLayout, vmLoadMoreGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            ThirdPartyBindKt.bindNoMore(this.refreshLayout, vmNoMoreGet);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            ThirdPartyBindKt.bindloadMoreError(this.refreshLayout, vmLoadMoreErrorGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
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
    @NonNull
    public static ActivityLocalRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLocalRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from the app's own R, not from the imported library R.
        return DataBindingUtil.<ActivityLocalRecommendedBinding>inflate(inflater, com.eb.socialfinance.R.layout.activity_local_recommended, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLocalRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLocalRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new view directly.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.activity_local_recommended, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLocalRecommendedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLocalRecommendedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check makes sure the view came from this layout before the constructor casts the
        // mapped views.
        if (!"layout/activity_local_recommended_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLocalRecommendedBinding(bindingComponent, view);
    }
}
