/*
 * Binds the transaction-details layout, with its refresh layout, loading layout and recycler view,
 * to six ObservableBoolean states of the view model and to a list presenter. setVm observes the
 * model as local field 0. executeBindings reads each observable, registers it in slots 1 to 6 so
 * that later changes reach onFieldChange, and passes its value through ThirdPartyBindKt helpers to
 * the loading and refresh layouts. Each observable and the presenter has its own dirty bit. Bit
 * 0x1 (vm) and bit 0x100 (full invalidation) force every model-derived read. Changes set bits
 * under the lock and request a rebind, and executeBindings uses up all the bits in one pass.
 */
package com.eb.socialfinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.luck.picture.lib.R;

public class ActivityNetChequeTransactionDetailsBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * recyclerView has no binding expression, so it is found by id and placed at index 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    public final ezy.ui.layout.LoadingLayout loadingView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    // variables
    @Nullable
    private com.eb.socialfinance.lib.presenter.ListPresenter mPresenter;
    @Nullable
    private com.eb.socialfinance.viewmodel.mine.NetChequeViewModel mVm;
    /**
     * Every bit set until the first bind, so hasPendingBindings reports true before it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNetChequeTransactionDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven observed slots: the view model in slot 0 plus its six ObservableBoolean fields in
        // slots 1 to 6.
        super(bindingComponent, root, 7);
        // Four views, indices 0 to 3, with the root LinearLayout at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.loadingView = (ezy.ui.layout.LoadingLayout) bindings[2];
        this.loadingView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x100, so a full invalidation
                // recomputes all bindings.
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
        // Ids 8 and 6 select vm and presenter, the same ids as in the cheque screen binding; other
        // ids return false.
        if (8 == variableId) {
            setVm((com.eb.socialfinance.viewmodel.mine.NetChequeViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((com.eb.socialfinance.lib.presenter.ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.eb.socialfinance.viewmodel.mine.NetChequeViewModel Vm) {
        // Moves the slot-0 observer from the old model to the new one; a null model just removes
        // it.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is part of every model-derived mask, so the next bind re-reads and re-registers
            // all six observables from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.eb.socialfinance.viewmodel.mine.NetChequeViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable com.eb.socialfinance.lib.presenter.ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x80 is only in mask 0x180, so a presenter change reruns bindOnRefresh and nothing
            // else.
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
        // The slot numbers match the updateRegistration calls in executeBindings; each handler
        // marks only its own bit, so just the affected binder reruns.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.eb.socialfinance.viewmodel.mine.NetChequeViewModel) object, fieldId);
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
    private boolean onChangeVm(com.eb.socialfinance.viewmodel.mine.NetChequeViewModel Vm, int fieldId) {
        // Field id 0 means the whole value changed, which is the id an ObservableBoolean sends
        // when its value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The six observable handlers set loadMoreError 0x2, loadMore 0x4, empty 0x8, loadingError
     * 0x10, noMore 0x20 and loading 0x40.
     */
    private boolean onChangeVmLoadMoreError(android.databinding.ObservableBoolean VmLoadMoreError, int fieldId) {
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
            mDirtyFlags = 0;
        }
        com.eb.socialfinance.viewmodel.mine.NetChequeViewModel vm = mVm;
        com.eb.socialfinance.lib.presenter.ListPresenter presenter = mPresenter;
        // These defaults stay in place when vm or an observable is null, so with no model every
        // binder receives false.
        android.databinding.ObservableBoolean vmLoadMoreError = null;
        boolean vmEmptyGet = false;
        android.databinding.ObservableBoolean vmLoadMore = null;
        android.databinding.ObservableBoolean vmEmpty = null;
        boolean vmNoMoreGet = false;
        android.databinding.ObservableBoolean vmLoadingError = null;
        boolean vmLoadMoreGet = false;
        android.databinding.ObservableBoolean vmNoMore = null;
        boolean vmLoadingErrorGet = false;
        boolean vmLoadMoreErrorGet = false;
        boolean vmLoadingGet = false;
        android.databinding.ObservableBoolean vmLoading = null;

        // 0x17f covers the vm bit, the six observable bits and invalidation; when only the
        // presenter bit 0x80 is set, every read is skipped.
        if ((dirtyFlags & 0x17fL) != 0) {

            // Example: loadMoreError.set(true) sets only 0x2; mask 0x103 matches, so this block
            // and bindloadMoreError rerun while the other five reads are skipped.
            if ((dirtyFlags & 0x103L) != 0) {
                if (vm != null) {
                    // read vm.loadMoreError
                    vmLoadMoreError = vm.getLoadMoreError();
                }
                // Registers even when the value is null, which removes an observer left over from
                // a replaced model.
                updateRegistration(1, vmLoadMoreError);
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
        // Example: a change to vm.empty sets 0x8; mask 0x109 matches, so only bindEmptyLoading
        // runs.
        if ((dirtyFlags & 0x109L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindEmptyLoading(this.loadingView, vmEmptyGet);
        }
        // The loadingError value drives both the loading layout and the refresh layout.
        if ((dirtyFlags & 0x111L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindErrorLoading(this.loadingView, vmLoadingErrorGet);
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindloadingError(this.refreshLayout, vmLoadingErrorGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Passes the presenter even when it is null.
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
    @NonNull
    public static ActivityNetChequeTransactionDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNetChequeTransactionDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id comes from com.eb.socialfinance.R, written out in full here.
        return android.databinding.DataBindingUtil.<ActivityNetChequeTransactionDetailsBinding>inflate(inflater, com.eb.socialfinance.R.layout.activity_net_cheque_transaction_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNetChequeTransactionDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNetChequeTransactionDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.activity_net_cheque_transaction_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNetChequeTransactionDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNetChequeTransactionDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view's root tag marks it as inflated from this layout, and reports the
        // tag it found.
        if (!"layout/activity_net_cheque_transaction_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNetChequeTransactionDetailsBinding(bindingComponent, view);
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
