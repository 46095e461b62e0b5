/*
 * Connects a fragment layout of a refresh container, a loading overlay and a list to a
 * MyReceiptListViewModel and a ListPresenter. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the model booleans that are flagged, re-registers listeners on them, and hands the values
 * to the ThirdPartyBindKt helpers. Every view-model mask contains the vm bit, so swapping the
 * model refreshes all six booleans; the presenter feeds only the refresh handler. The static
 * inflate and bind methods create instances and check the root view's layout tag.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eb.socialfinance.viewmodel.mine.MyReceiptListViewModel;
import com.luck.picture.lib.R;

/**
 * Owns three views found at construction and two bound variables; pending work is kept in
 * mDirtyFlags, always accessed while synchronized on this instance.
 */
public class FragmentMyReceiptBinding extends android.databinding.ViewDataBinding {

    /**
     * No sub-layouts are included, so null is passed for them to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without binding expressions to their slot in the bindings array, so
     * mapBindings can still find them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The list view takes index 2; the tagged refresh container and loading overlay take 0 and
        // 1.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }


    // views
    @NonNull
    public final ezy.ui.layout.LoadingLayout loadingView;
    /**
     * executeBindings never writes to this view; it is exposed for callers to set up.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Target of refresh, load-more, no-more and error states and of the presenter's refresh
     * handler.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    // variables
    @Nullable
    private MyReceiptListViewModel mVm;
    /**
     * Not observed: state changes inside the presenter schedule nothing; only setPresenter does.
     */
    @Nullable
    private com.eb.socialfinance.lib.presenter.ListPresenter mPresenter;

    /**
     * Bits follow the flag mapping at the end of the class. -1 marks every bit pending until
     * invalidateAll in the constructor sets it to 0x100.
     */
    private long mDirtyFlags = -1;

    public FragmentMyReceiptBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 reserves listener slots 0 to 6, matching the local field ids in onFieldChange.
        super(bindingComponent, root, 7);
        // Collects 3 views from the root hierarchy, bound views through their tags and the list
        // through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.loadingView = ((ezy.ui.layout.LoadingLayout) bindings[1]);
        // The tag used for lookup is cleared after the view is found; the root's tag is replaced
        // by setRootTag below.
        this.loadingView.setTag(null);
        this.recyclerView = ((android.support.v7.widget.RecyclerView) bindings[2]);
        this.refreshLayout = ((com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the views start from false flags and a null presenter
        // even if no variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {


        synchronized (this) {
            // Assigned, not OR-ed, because 0x100 alone matches every mask in executeBindings.
            mDirtyFlags = 0x100L;
        }
        // Queues executeBindings rather than running it, so several changes made before it runs
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The 0x100 full-refresh bit counts as pending like any other.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ends false for an id this layout does not declare, telling the caller the variable was
        // ignored.
        boolean variableSet = true;
        // Id 8 is what setVm reports through notifyPropertyChanged, and 6 what setPresenter
        // reports.
        if (8 == variableId) {
            setVm((MyReceiptListViewModel) variable);
        } else if (6 == variableId) {
            setPresenter((com.eb.socialfinance.lib.presenter.ListPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable MyReceiptListViewModel Vm) {
        // Slot 0 sends the model's change notifications to onChangeVm; a null or different model
        // first releases the listener on the previous one.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Every view-model mask includes 0x1, so a new model re-reads all six observables and
            // moves their listeners over.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public MyReceiptListViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable com.eb.socialfinance.lib.presenter.ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x80 occurs only in the 0x180 mask, so a new presenter reruns bindOnRefresh alone.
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
        // localFieldId is the updateRegistration slot: 0 for the model, 1 to 6 for its observable
        // booleans. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVm((MyReceiptListViewModel) object, fieldId);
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

    private boolean onChangeVm(MyReceiptListViewModel Vm, int fieldId) {
        // Only field id 0, a whole-object change, dirties the model; other ids return false and
        // schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLoadMoreError(android.databinding.ObservableBoolean VmLoadMoreError, int fieldId) {
        // ObservableBoolean.set reports field id 0, so each value change sets 0x2, selected only
        // by the 0x103 mask.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLoadMore(android.databinding.ObservableBoolean VmLoadMore, int fieldId) {
        // Bit 0x4 feeds the 0x105 group and bindLoadMore.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmEmpty(android.databinding.ObservableBoolean VmEmpty, int fieldId) {
        // Bit 0x8 feeds the 0x109 group and bindEmptyLoading.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLoadingError(android.databinding.ObservableBoolean VmLoadingError, int fieldId) {
        // Bit 0x10 feeds the 0x111 group, which updates the overlay and the refresh container.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmNoMore(android.databinding.ObservableBoolean VmNoMore, int fieldId) {
        // Bit 0x20 feeds the 0x121 group and bindNoMore.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLoading(android.databinding.ObservableBoolean VmLoading, int fieldId) {
        // Bit 0x40 feeds the 0x141 group and refresh.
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
        // Copying and clearing under a single lock means a change arriving mid-pass sets new bits
        // and triggers another pass instead of vanishing.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults are null and false; a null vm or null observable makes the matching view
        // receive false.
        android.databinding.ObservableBoolean vmLoadMoreError = null;
        android.databinding.ObservableBoolean vmLoadMore = null;
        android.databinding.ObservableBoolean vmEmpty = null;
        boolean vmEmptyGet = false;
        boolean vmLoadMoreErrorGet = false;
        boolean vmLoadMoreGet = false;
        android.databinding.ObservableBoolean vmLoading = null;
        com.eb.socialfinance.viewmodel.mine.MyReceiptListViewModel vm = mVm;
        com.eb.socialfinance.lib.presenter.ListPresenter presenter = mPresenter;
        boolean vmLoadingErrorGet = false;
        boolean vmNoMoreGet = false;
        android.databinding.ObservableBoolean vmLoadingError = null;
        boolean vmLoadingGet = false;
        android.databinding.ObservableBoolean vmNoMore = null;

        // 0x17f is 0x100 plus bits 0x1 to 0x40, all but the presenter bit 0x80; when only the
        // presenter changed, no model value is read.
        if ((dirtyFlags & 0x17fL) != 0) {


            // 0x103 = 0x100 | 0x2 | 0x1: a full pass, a replaced model, or a loadMoreError change.
            if ((dirtyFlags & 0x103L) != 0) {
                if (vm != null) {
                    // read vm.loadMoreError
                    vmLoadMoreError = vm.getLoadMoreError();
                }
                // Runs with null too, detaching any listener left on an older model's observable;
                // a non-null value routes its changes through slot 1.
                updateRegistration(1, vmLoadMoreError);


                if (vmLoadMoreError != null) {
                    // read vm.loadMoreError.get()
                    vmLoadMoreErrorGet = vmLoadMoreError.get();
                }
            }
            // Bit 0x4 for loadMore; later groups repeat this with 0x8, 0x10, 0x20 and 0x40.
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
            // Example: a change to vm.noMore alone gives dirtyFlags 0x20. 0x20 & 0x121 is nonzero
            // while 0x20 masked with the other five group masks is zero, so only noMore is read
            // and only bindNoMore runs.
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
        // Every view update reuses the mask of its read, so an unread flag's false default never
        // reaches the view.
        if ((dirtyFlags & 0x109L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindEmptyLoading(this.loadingView, vmEmptyGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // The loading-error flag updates the overlay first, then the refresh container.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindErrorLoading(this.loadingView, vmLoadingErrorGet);
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindloadingError(this.refreshLayout, vmLoadingErrorGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // A full pass runs this even when no presenter was set, handing over null.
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
    public static FragmentMyReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout.
     */
    @NonNull
    public static FragmentMyReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil selects the binding class from the layout it inflates, so the cast holds
        // for fragment_my_receipt.
        return (FragmentMyReceiptBinding) DataBindingUtil.inflate(inflater, com.eb.socialfinance.R.layout.fragment_my_receipt, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and routed through bind, so the tag check still applies.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.fragment_my_receipt, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMyReceiptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyReceiptBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag names the source layout; views from another layout, or without a tag, throw
        // before any lookup.
        if (!"layout/fragment_my_receipt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyReceiptBinding(bindingComponent, view);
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
