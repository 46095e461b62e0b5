/*
 * Binds a fragment layout of a refresh container, a loading overlay and a list to a
 * MyInvestmentListViewModel and a ListPresenter. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads only
 * the view-model booleans whose bits are set, moves its listeners onto them, and pushes the values
 * into the views through the ThirdPartyBindKt helpers. The vm bit is part of every view-model
 * mask, so replacing the model refreshes all six booleans, while the presenter only affects the
 * refresh handler. Instances come from the static inflate and bind methods, which check the root
 * view's layout tag.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eb.socialfinance.viewmodel.mine.MyInvestmentListViewModel;
import com.luck.picture.lib.R;

/**
 * Holds the three views found at construction and the two bound variables; pending work lives in
 * mDirtyFlags, which is always read and written while synchronized on this instance.
 */
public class FragmentMyInvestmentBinding extends android.databinding.ViewDataBinding {

    /**
     * This layout includes no sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings find views that carry an id but no binding expression, by mapping that id
     * to a slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The list view goes to index 2; indices 0 and 1 are the tagged refresh container and
        // loading overlay.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }


    // views
    @NonNull
    public final ezy.ui.layout.LoadingLayout loadingView;
    /**
     * No binding in executeBindings writes to this view; it is exposed for callers to configure.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Receives the refresh, load-more, no-more and error states, plus the presenter's refresh
     * handler.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    // variables
    @Nullable
    private MyInvestmentListViewModel mVm;
    /**
     * No listener is registered on the presenter, so changes inside it trigger nothing; only
     * setPresenter schedules a rebind.
     */
    @Nullable
    private com.eb.socialfinance.lib.presenter.ListPresenter mPresenter;

    /**
     * Bits follow the flag mapping at the end of the class. The -1 start marks every bit pending
     * until the constructor's invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1;

    public FragmentMyInvestmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 reserves listener slots 0 to 6, the local field ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7);
        // Walks the root hierarchy and collects 3 views: bound views by their tags, and the list
        // through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.loadingView = ((ezy.ui.layout.LoadingLayout) bindings[1]);
        // The lookup tag is cleared once the view is found; the root's tag is replaced by
        // setRootTag below instead.
        this.loadingView.setTag(null);
        this.recyclerView = ((android.support.v7.widget.RecyclerView) bindings[2]);
        this.refreshLayout = ((com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views get an initial state even if no variable is
        // ever set: false for every flag and a null presenter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {


        synchronized (this) {
            // Assigned rather than OR-ed: 0x100 matches every mask in executeBindings, so a full
            // pass covers any bits already pending.
            mDirtyFlags = 0x100L;
        }
        // Only schedules executeBindings; several changes before it runs collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x100 full-refresh bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so the caller can tell that the
        // variable was not used.
        boolean variableSet = true;
        // Id 8 matches the one setVm passes to notifyPropertyChanged, and 6 the one in
        // setPresenter.
        if (8 == variableId) {
            setVm((MyInvestmentListViewModel) variable);
        } else if (6 == variableId) {
            setPresenter((com.eb.socialfinance.lib.presenter.ListPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable MyInvestmentListViewModel Vm) {
        // Slot 0 routes change notifications from the model to onChangeVm. Passing null or a
        // different model first drops the registration on the old one.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x1 is in every view-model mask, so a new model re-reads all six observables and
            // moves their listeners from the old model's observables.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public MyInvestmentListViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable com.eb.socialfinance.lib.presenter.ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x80 appears only in the 0x180 mask, so a new presenter reruns bindOnRefresh and
            // nothing else.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public com.eb.socialfinance.lib.presenter.ListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the model, 1 to 6 its
        // observable booleans. A true return makes the base class schedule a rebind; false
        // schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeVm((MyInvestmentListViewModel) object, fieldId);
            case 1:
                return onChangeVmLoadMoreError((android.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmLoadMore((android.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeVmEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeVmLoadingError((android.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeVmNoMore((android.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeVmLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(MyInvestmentListViewModel Vm, int fieldId) {
        // Only field id 0, the whole-object change, marks the model dirty; any other field id
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLoadMoreError(android.databinding.ObservableBoolean VmLoadMoreError, int fieldId) {
        // ObservableBoolean.set notifies with field id 0, so a value change lands here and sets
        // 0x2, which only the 0x103 mask selects.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLoadMore(android.databinding.ObservableBoolean VmLoadMore, int fieldId) {
        // Bit 0x4 selects the 0x105 group and bindLoadMore.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmEmpty(android.databinding.ObservableBoolean VmEmpty, int fieldId) {
        // Bit 0x8 selects the 0x109 group and bindEmptyLoading.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLoadingError(android.databinding.ObservableBoolean VmLoadingError, int fieldId) {
        // Bit 0x10 selects the 0x111 group, which updates both the overlay and the refresh
        // container.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmNoMore(android.databinding.ObservableBoolean VmNoMore, int fieldId) {
        // Bit 0x20 selects the 0x121 group and bindNoMore.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLoading(android.databinding.ObservableBoolean VmLoading, int fieldId) {
        // Bit 0x40 selects the 0x141 group and refresh.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock, so a change that arrives while views
        // are updated sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null and false; when vm or one of its observables is null, the matching
        // view receives false.
        android.databinding.ObservableBoolean vmLoadMoreError = null;
        android.databinding.ObservableBoolean vmLoadMore = null;
        android.databinding.ObservableBoolean vmEmpty = null;
        boolean vmEmptyGet = false;
        boolean vmLoadMoreErrorGet = false;
        boolean vmLoadMoreGet = false;
        android.databinding.ObservableBoolean vmLoading = null;
        com.eb.socialfinance.viewmodel.mine.MyInvestmentListViewModel vm = mVm;
        com.eb.socialfinance.lib.presenter.ListPresenter presenter = mPresenter;
        boolean vmLoadingErrorGet = false;
        boolean vmNoMoreGet = false;
        android.databinding.ObservableBoolean vmLoadingError = null;
        boolean vmLoadingGet = false;
        android.databinding.ObservableBoolean vmNoMore = null;

        // 0x17f covers 0x100, the vm bit and the six observable bits, everything except the
        // presenter bit 0x80. A presenter-only change therefore skips all view-model reads.
        if ((dirtyFlags & 0x17fL) != 0) {


            // 0x103 = 0x100 | 0x2 | 0x1: read on a full pass, when the model is replaced, or when
            // loadMoreError itself changed.
            if ((dirtyFlags & 0x103L) != 0) {
                if (vm != null) {
                    // read vm.loadMoreError
                    vmLoadMoreError = vm.getLoadMoreError();
                }
                // Also called with null, which removes a listener still attached to an observable
                // from a previous model; otherwise slot 1 routes that observable's changes to
                // onChangeVmLoadMoreError.
                updateRegistration(1, vmLoadMoreError);


                if (vmLoadMoreError != null) {
                    // read vm.loadMoreError.get()
                    vmLoadMoreErrorGet = vmLoadMoreError.get();
                }
            }
            // Same pattern with bit 0x4 for loadMore; the later groups use 0x8, 0x10, 0x20 and
            // 0x40.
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
            // Example: if only vm.empty changed, dirtyFlags is 0x8. 0x8 & 0x109 is nonzero, but
            // 0x8 masked with 0x103, 0x105, 0x111, 0x121 or 0x141 is zero, so only this read and
            // bindEmptyLoading run.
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
        // Each view update uses the same mask as its read, so a flag skipped this pass is never
        // pushed, and its false default cannot overwrite the view.
        if ((dirtyFlags & 0x109L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindEmptyLoading(this.loadingView, vmEmptyGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // The loading-error state goes to both the overlay and the refresh container, in this
            // order.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindErrorLoading(this.loadingView, vmLoadingErrorGet);
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindloadingError(this.refreshLayout, vmLoadingErrorGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // On a full pass this runs even if setPresenter was never called, passing null.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindOnRefresh(this.refreshLayout, presenter);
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

    /**
     * Inflates the data binding layout.
     */
    @NonNull
    public static FragmentMyInvestmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout.
     */
    @NonNull
    public static FragmentMyInvestmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the inflated layout, so the cast holds
        // for fragment_my_investment.
        return (FragmentMyInvestmentBinding) DataBindingUtil.inflate(inflater, com.eb.socialfinance.R.layout.fragment_my_investment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyInvestmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and then passed through bind, so the tag check applies here as
        // well.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.fragment_my_investment, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMyInvestmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyInvestmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag names the layout the view came from. A view from another layout, or one
        // with no tag, fails here before any view lookup.
        if (!"layout/fragment_my_investment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyInvestmentBinding(bindingComponent, view);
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
