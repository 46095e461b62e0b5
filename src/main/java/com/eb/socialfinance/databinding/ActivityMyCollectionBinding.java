/*
 * Connects the collection screen layout to a CollectionListViewModel and a ListPresenter. Its root
 * LinearLayout holds a SmartRefreshLayout, a LoadingLayout and a RecyclerView, and six
 * ObservableBoolean fields of the view model drive the refresh and loading views through
 * ThirdPartyBindKt adapters. Each input owns one bit of mDirtyFlags, as listed in the mapping at
 * the class end. Setters, observable callbacks and invalidateAll set bits and request a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads and re-registers only
 * the observables whose bits are set, and calls only the adapters whose masks match.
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
import com.eb.socialfinance.viewmodel.mine.CollectionListViewModel;
import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class ActivityMyCollectionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the recyclerView id to view slot 3 so mapBindings can find that view by id. Slots 0
        // to 2 are the views whose tags the constructor clears after lookup.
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
    private CollectionListViewModel mVm;
    @Nullable
    private ListPresenter mPresenter;

    public ActivityMyCollectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange. The
        // 4 passed to mapBindings is the number of view slots, indexes 0 to 3.
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Slot indexes are 0 root, 1 refresh layout, 2 loading layout and 3 recycler view.
        // setTag(null) drops the layout tags once the views are held.
        this.loadingView = (LoadingLayout) bindings[2];
        this.loadingView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Comes after every view field is assigned, because the first pass calls adapters on
        // refreshLayout and loadingView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 8 (0x100) is part of every mask in executeBindings, for example 0x100 & 0x109
            // != 0. So one full pass runs even with no view model or presenter set. Assigning
            // instead of OR-ing drops earlier bits, which this bit already covers.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id setVm reports through notifyPropertyChanged, and 6 is the presenter's. Any
        // other id returns false, telling the caller this layout has no such variable. A value of
        // the wrong type throws ClassCastException.
        if (8 == variableId) {
            setVm((CollectionListViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable CollectionListViewModel vm) {
        // Registering slot 0 moves the change listener from the old view model to the new one, or
        // removes it for null, so later notifications reach onChangeVm.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            // Flag 0 is in every read mask, so a new view model re-reads all six observables.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public CollectionListViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable ListPresenter Presenter) {
        // No registration is made here, so only assigning a new presenter object triggers a
        // rebind. A change inside the presenter does not.
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 7 (0x80) appears only in mask 0x180, so a presenter change alone reruns just
            // bindOnRefresh.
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
        // localFieldId is the slot given to updateRegistration: 0 is the view model, and 1 to 6
        // are its observables in the order executeBindings reads them. Unknown slots return false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((CollectionListViewModel) object, fieldId);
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
    private boolean onChangeVm(CollectionListViewModel vm, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Other ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each observable handler sets just its own bit. For example, a loadMoreError change sets only
     * 0x2, which matches only mask 0x103, so only bindloadMoreError reruns.
     */
    private boolean onChangeVmLoadMoreError(ObservableBoolean vmLoadMoreError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadMore(ObservableBoolean vmLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(ObservableBoolean vmEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingError(ObservableBoolean vmLoadingError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoMore(ObservableBoolean vmNoMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(ObservableBoolean vmLoading, int fieldId) {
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
        // Flags are copied and cleared in one locked step. A change arriving while bindings run
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value defaults to false, so a null view model or null observable binds false.
        boolean vmLoadMoreErrorGet = false;
        boolean vmLoadMoreGet = false;
        boolean vmEmptyGet = false;
        boolean vmLoadingErrorGet = false;
        boolean vmNoMoreGet = false;
        boolean vmLoadingGet = false;
        // Fields are read once into locals so the whole pass uses one view model and one
        // presenter, even if a setter runs meanwhile.
        com.eb.socialfinance.viewmodel.mine.CollectionListViewModel vm = mVm;
        com.eb.socialfinance.lib.presenter.ListPresenter presenterGet = mPresenter;
        android.databinding.ObservableBoolean vmLoadMoreError = null;
        android.databinding.ObservableBoolean vmLoadMore = null;
        android.databinding.ObservableBoolean vmEmpty = null;
        android.databinding.ObservableBoolean vmLoadingError = null;
        android.databinding.ObservableBoolean vmNoMore = null;
        android.databinding.ObservableBoolean vmLoading = null;

        // 0x17f is bits 0 to 6 plus bit 8, i.e. every bit except the presenter's. With dirtyFlags
        // 0x80 the view model is not read at all.
        if ((dirtyFlags & 0x17fL) != 0) {


            // 0x103 means full invalidation, a new view model, or a loadMoreError change. Each
            // inner mask below follows the same pattern with its own bit.
            if ((dirtyFlags & 0x103L) != 0) {
                    // read vm.loadMoreError
                    vmLoadMoreError = vm != null ? vm.getLoadMoreError() : null;
                    // Registering even a null observable moves the listener off the previous view
                    // model's observable, so a replaced view model stops triggering rebinds.
                    updateRegistration(1, vmLoadMoreError);

                if (vmLoadMoreError != null) {
                    // read vm.loadMoreError.get()
                    vmLoadMoreErrorGet = vmLoadMoreError.get();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                    // read vm.loadMore
                    vmLoadMore = vm != null ? vm.getLoadMore() : null;
                    updateRegistration(2, vmLoadMore);

                if (vmLoadMore != null) {
                    // read vm.loadMore.get()
                    vmLoadMoreGet = vmLoadMore.get();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                    // read vm.empty
                    vmEmpty = vm != null ? vm.getEmpty() : null;
                    updateRegistration(3, vmEmpty);

                if (vmEmpty != null) {
                    // read vm.empty.get()
                    vmEmptyGet = vmEmpty.get();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                    // read vm.loadingError
                    vmLoadingError = vm != null ? vm.getLoadingError() : null;
                    updateRegistration(4, vmLoadingError);

                if (vmLoadingError != null) {
                    // read vm.loadingError.get()
                    vmLoadingErrorGet = vmLoadingError.get();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                    // read vm.noMore
                    vmNoMore = vm != null ? vm.getNoMore() : null;
                    updateRegistration(5, vmNoMore);

                if (vmNoMore != null) {
                    // read vm.noMore.get()
                    vmNoMoreGet = vmNoMore.get();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                    // read vm.loading
                    vmLoading = vm != null ? vm.getLoading() : null;
                    updateRegistration(6, vmLoading);

                if (vmLoading != null) {
                    // read vm.loading.get()
                    vmLoadingGet = vmLoading.get();
                }
            }
        }
        // The adapter blocks reuse the read masks, so each adapter runs only when its value was
        // just read. For example, dirtyFlags 0x8 from vm.empty matches 0x109 here and no other
        // value mask.
        if ((dirtyFlags & 0x109L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindEmptyLoading(this.loadingView, vmEmptyGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // loadingError drives two views: the loading layout and the refresh layout.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindErrorLoading(this.loadingView, vmLoadingErrorGet);
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindloadingError(this.refreshLayout, vmLoadingErrorGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // This is the only block that depends on the presenter. A null presenterGet is passed
            // to bindOnRefresh as is.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindOnRefresh(this.refreshLayout, presenterGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.refresh(this.refreshLayout, vmLoadingGet);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindLoadMore(this.refreshLayout, vmLoadMoreGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindNoMore(this.refreshLayout, vmNoMoreGet);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindloadMoreError(this.refreshLayout, vmLoadMoreErrorGet);
        }
    }

    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the app-wide default component held by DataBindingUtil, which is null unless one
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns the
        // binding it creates for that layout.
        return (ActivityMyCollectionBinding) DataBindingUtil.inflate(inflater,
                com.eb.socialfinance.R.layout.activity_my_collection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, then goes through the tag
        // check in bind.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.activity_my_collection, null, false),
                bindingComponent);
    }

    @NonNull
    public static ActivityMyCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCollectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag marks a view inflated from this layout. A view from any other layout fails
        // here with a RuntimeException naming the tag it found.
        if (!"layout/activity_my_collection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyCollectionBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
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
