/*
 * Drives a list screen's refresh container and loading layout from six ObservableBoolean states on
 * a RewardMsgListViewModel, and hands a ListPresenter to the refresh container. Each state has its
 * own observer slot and dirty bit. When one state flips, executeBindings re-reads only that state
 * and calls only the adapter methods tied to it. Replacing the view model sets a bit that every
 * state mask contains, so all six are read and registered again. The static inflate and bind
 * methods build instances after checking the root view's layout tag.
 */
package com.eb.socialfinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.luck.picture.lib.R;

public class ActivityRewardMsgBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has an id but no binding expression, so it sits at slot 3. It is the
        // only view whose tag is not cleared.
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
    private com.eb.socialfinance.viewmodel.reward.RewardMsgListViewModel mVm;
    @Nullable
    private com.eb.socialfinance.lib.presenter.ListPresenter mPresenter;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityRewardMsgBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven observer slots: 0 for the view model and 1 to 6 for loadMoreError, loadMore,
        // empty, loadingError, noMore and loading, as laid out in onFieldChange.
        super(bindingComponent, root, 7);
        // mapBindings fills a 4-element array: the root, the refresh layout, the loading layout
        // and the id-only recycler view.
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
                // Bits: 0x1 view model, 0x2 loadMoreError, 0x4 loadMore, 0x8 empty, 0x10
                // loadingError, 0x20 noMore, 0x40 loading, 0x80 presenter, 0x100 full refresh.
                // Every mask in executeBindings contains 0x100, so this assignment makes every
                // adapter call run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 8 and 6 are accepted. Any other id returns false and nothing is stored.
        if (8 == variableId) {
            setVm((com.eb.socialfinance.viewmodel.reward.RewardMsgListViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((com.eb.socialfinance.lib.presenter.ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.eb.socialfinance.viewmodel.reward.RewardMsgListViewModel Vm) {
        // Moves the slot-0 observer to the new view model, or drops it on null, before storing it.
        // Its whole-object changes then arrive as onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.eb.socialfinance.viewmodel.reward.RewardMsgListViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable com.eb.socialfinance.lib.presenter.ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x80 appears only in mask 0x180. Setting the presenter therefore reruns
            // bindOnRefresh alone and reads none of the view-model states.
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
        // The slot number picks the cast and the handler. A slot with no case returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.eb.socialfinance.viewmodel.reward.RewardMsgListViewModel) object, fieldId);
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
    private boolean onChangeVm(com.eb.socialfinance.viewmodel.reward.RewardMsgListViewModel Vm, int fieldId) {
        // Bit 0x1 is part of every state mask (0x103, 0x105, 0x109, 0x111, 0x121, 0x141). A
        // whole-object change therefore re-reads and re-registers all six booleans.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadMoreError(android.databinding.ObservableBoolean VmLoadMoreError, int fieldId) {
        // For an ObservableBoolean only field id 0 is handled. Bit 0x2 falls only in mask 0x103,
        // so just bindloadMoreError reruns.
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
        // Bit 0x10 is in mask 0x111, which drives two calls: the loading layout's error state and
        // the refresh layout's error state.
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
        // Bit 0x40 is in mask 0x141, so a change to loading reruns only refresh on the refresh
        // layout.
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
        // The bits are copied and cleared in one locked step. A state that flips during this pass
        // sets a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eb.socialfinance.viewmodel.reward.RewardMsgListViewModel vm = mVm;
        boolean vmLoadMoreErrorGet = false;
        boolean vmLoadingGet = false;
        boolean vmEmptyGet = false;
        boolean vmNoMoreGet = false;
        com.eb.socialfinance.lib.presenter.ListPresenter presenter = mPresenter;
        boolean vmLoadMoreGet = false;
        android.databinding.ObservableBoolean vmEmpty = null;
        boolean vmLoadingErrorGet = false;
        android.databinding.ObservableBoolean vmLoading = null;
        android.databinding.ObservableBoolean vmLoadingError = null;
        android.databinding.ObservableBoolean vmNoMore = null;
        android.databinding.ObservableBoolean vmLoadMore = null;
        android.databinding.ObservableBoolean vmLoadMoreError = null;


        // 0x17f is the union of the six state masks and leaves out 0x80. A change to the presenter
        // alone gives 0x80 & 0x17f = 0, so no state is read.
        if ((dirtyFlags & 0x17fL) != 0) {


            if ((dirtyFlags & 0x103L) != 0) {

                    if (vm != null) {
                        // read vm.loadMoreError
                        vmLoadMoreError = vm.getLoadMoreError();
                    }
                    // Re-registers slot 1 with whatever ObservableBoolean the view model returns
                    // now. If the view model hands out a new object, the old one stops triggering
                    // rebinds.
                    updateRegistration(1, vmLoadMoreError);


                    // A null view model or a null observable leaves the value at its default of
                    // false, and false is what gets bound.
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
        // Runs when empty changed, the view model changed or a full refresh is under way. The
        // loading layout receives the current empty value.
        if ((dirtyFlags & 0x109L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindEmptyLoading(this.loadingView, vmEmptyGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // One loadingError value feeds two adapters, one on the loading layout and one on the
            // refresh layout, so the two are always updated in the same pass.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindErrorLoading(this.loadingView, vmLoadingErrorGet);
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindloadingError(this.refreshLayout, vmLoadingErrorGet);
        }
        // Reruns on a presenter change (0x80) or a full refresh (0x100). A view-model change alone
        // does not: 0x1 & 0x180 is 0.
        if ((dirtyFlags & 0x180L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindOnRefresh(this.refreshLayout, presenter);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Passes the current loading value to the refresh layout whenever loading or the view
            // model changes.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.refresh(this.refreshLayout, vmLoadingGet);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // The loadMore value goes to the refresh layout through bindLoadMore.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindLoadMore(this.refreshLayout, vmLoadMoreGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The noMore value goes to the refresh layout through bindNoMore.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindNoMore(this.refreshLayout, vmNoMoreGet);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // The loadMoreError value goes to the refresh layout through bindloadMoreError.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindloadMoreError(this.refreshLayout, vmLoadMoreErrorGet);
        }
    }
    @NonNull
    public static ActivityRewardMsgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRewardMsgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityRewardMsgBinding>inflate(inflater, com.eb.socialfinance.R.layout.activity_reward_msg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRewardMsgBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRewardMsgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root's layout tag is checked
        // before the binding is built.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.activity_reward_msg, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRewardMsgBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRewardMsgBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view throws a RuntimeException that
        // includes the tag it actually had.
        if (!"layout/activity_reward_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRewardMsgBinding(bindingComponent, view);
    }
}
