/*
 * Binds the transaction details list screen, driving a SmartRefreshLayout and a LoadingLayout from
 * six ObservableBoolean fields of the view model, and installs a refresh handler taken from the
 * ListPresenter. Setting the view model registers it as observed field 0. executeBindings then
 * reads each boolean, registers it under its own slot from 1 to 6, and passes its value to the
 * matching ThirdPartyBindKt adapter. A change in any observed field sets one bit in mDirtyFlags
 * through onFieldChange, and the next pass re-reads only the fields, and runs only the adapters,
 * whose masks include that bit. The RecyclerView is exposed for the caller and receives no bound
 * values.
 */
package com.eb.socialfinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.luck.picture.lib.R;

public class ActivityTransactionDetailsBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The RecyclerView has no binding tag, so its id maps it to slot 3 for mapBindings; this
        // id comes from the imported library R class, while the layout is named through
        // com.eb.socialfinance.R.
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
    private com.eb.socialfinance.viewmodel.mine.TransactionDetailsListViewModel mVm;
    @Nullable
    private com.eb.socialfinance.lib.presenter.ListPresenter mPresenter;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTransactionDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 7 observed-field slots: 0 for the view model, and 1 to 6 for its loadMoreError,
        // loadMore, empty, loadingError, noMore and loading booleans.
        super(bindingComponent, root, 7);
        // The slots hold, in order, 0 the root LinearLayout, 1 refreshLayout, 2 loadingView and 3
        // recyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.loadingView = (ezy.ui.layout.LoadingLayout) bindings[2];
        this.loadingView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This view is found by id rather than by binding tag, so there is no tag to clear.
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit, and every mask in executeBindings includes it, so
                // the next pass re-reads all fields and calls every adapter.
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
        // Variable id 8 is the view model and 6 the presenter, and unknown ids return false; a
        // value of the wrong type fails the cast.
        if (8 == variableId) {
            setVm((com.eb.socialfinance.viewmodel.mine.TransactionDetailsListViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((com.eb.socialfinance.lib.presenter.ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.eb.socialfinance.viewmodel.mine.TransactionDetailsListViewModel Vm) {
        // Moves the slot 0 listener from the old view model to the new one, or drops it for null,
        // so later notifications on this object reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of all six field masks, so a new view model causes every boolean to
            // be fetched and registered again; for example 0x1 & 0x109 is nonzero, so empty is
            // read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.eb.socialfinance.viewmodel.mine.TransactionDetailsListViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable com.eb.socialfinance.lib.presenter.ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x80 appears only in the 0x180 mask, so a new presenter re-runs bindOnRefresh and
            // touches none of the adapters driven by the view model.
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
        // Local field id n sets bit 1 << n; for example id 3 (empty) sets 0x8. Returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.eb.socialfinance.viewmodel.mine.TransactionDetailsListViewModel) object, fieldId);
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
    private boolean onChangeVm(com.eb.socialfinance.viewmodel.mine.TransactionDetailsListViewModel Vm, int fieldId) {
        // Only field id 0 counts as a change; any other field id returns false and leaves the
        // flags alone, and the same rule holds in each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
        // Copy and clear under the lock, so changes that arrive while this pass runs set new bits
        // and are applied on the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eb.socialfinance.viewmodel.mine.TransactionDetailsListViewModel vm = mVm;
        com.eb.socialfinance.lib.presenter.ListPresenter presenter = mPresenter;
        // These defaults stand when vm or a field is null, in which case the affected adapters
        // receive false.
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

        // 0x17f covers the view model, its six booleans and the full-rebind bit, but not the
        // presenter bit 0x80, so a change of the presenter alone skips every field read.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Each mask combines the full-rebind bit, the view model bit and the field's own bit,
            // here 0x103 for loadMoreError; a flip of loadMoreError alone sets 0x2, which passes
            // this test and none of the other field tests.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (vm != null) {
                        // read vm.loadMoreError
                        vmLoadMoreError = vm.getLoadMoreError();
                    }
                    // Registering again on every read moves the listener to whatever
                    // ObservableBoolean the view model now returns, and removes it when that is
                    // null.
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
        // The adapter calls reuse the masks of the reads above, so each adapter runs exactly when
        // its value was just read again.
        if ((dirtyFlags & 0x109L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindEmptyLoading(this.loadingView, vmEmptyGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // loadingError drives two views, the error state of the loading layout and the refresh
            // layout.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindErrorLoading(this.loadingView, vmLoadingErrorGet);
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindloadingError(this.refreshLayout, vmLoadingErrorGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Runs when the presenter is set or on a full rebind, and passes the presenter, which
            // may be null, as the refresh handler.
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
    public static ActivityTransactionDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTransactionDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout resource is named through com.eb.socialfinance.R explicitly, because the
        // imported R class belongs to another package.
        return (ActivityTransactionDetailsBinding)android.databinding.DataBindingUtil.<ActivityTransactionDetailsBinding>inflate(inflater, com.eb.socialfinance.R.layout.activity_transaction_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTransactionDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTransactionDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.activity_transaction_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTransactionDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTransactionDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root without this layout's binding tag by throwing before the constructor
        // maps views.
        if (!"layout/activity_transaction_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTransactionDetailsBinding(bindingComponent, view);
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
