/*
 * Binds the reward-search screen's layout to a SearchHistoryRewardViewModel and a ListPresenter.
 * It keeps a LoadingLayout and a SmartRefreshLayout in step with six ObservableBoolean fields of
 * the view model. Each field is registered under its own local slot (1 to 6, with the view model
 * itself at 0), so a change arrives in onFieldChange and sets one bit in mDirtyFlags.
 * executeBindings takes those bits, re-reads and re-registers only the fields whose masks match,
 * and passes their values to the ThirdPartyBindKt helpers. Taps on tvCancel and deleteHerstory are
 * forwarded to the presenter at click time.
 */
package com.eb.socialfinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dearxy.wxcircleaddpic.xrichtext.DeletableEditText;
import com.eb.socialfinance.lib.presenter.ListPresenter;
import com.eb.socialfinance.viewmodel.common.SearchHistoryRewardViewModel;
import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import ui.ebenny.com.widget.AutoFlowLayout;

public class ActivitySearchRewardBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions are looked up by id into slots 5 to 9, after the
        // tagged views at 0 to 4.
        sViewsWithIds.put(com.eb.socialfinance.R.id.editSearch, 5);
        sViewsWithIds.put(com.eb.socialfinance.R.id.llSearchHistory, 6);
        sViewsWithIds.put(com.eb.socialfinance.R.id.autoFlowlayout_herstory, 7);
        sViewsWithIds.put(com.eb.socialfinance.R.id.llSearchResult, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    public final AutoFlowLayout autoFlowlayoutHerstory;
    @NonNull
    public final TextView deleteHerstory;
    @NonNull
    public final DeletableEditText editSearch;
    @NonNull
    public final LinearLayout llSearchHistory;
    @NonNull
    public final LinearLayout llSearchResult;
    @NonNull
    public final LoadingLayout loadingView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvCancel;
    // variables
    @Nullable
    private SearchHistoryRewardViewModel mVm;
    @Nullable
    private ListPresenter mPresenter;
    // dirty flag
    private long mDirtyFlags = -1L;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivitySearchRewardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven observable slots: 0 for vm, and 1 to 6 for its loadMoreError, loadMore,
        // empty, loadingError, noMore and loading fields. These match the cases in onFieldChange.
        super(bindingComponent, root, 7);
        // The array has ten slots: tagged views at 0 to 4 and id-only views at 5 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.autoFlowlayoutHerstory = (AutoFlowLayout) bindings[7];
        this.deleteHerstory = (TextView) bindings[2];
        this.deleteHerstory.setTag(null);
        this.editSearch = (DeletableEditText) bindings[5];
        this.llSearchHistory = (LinearLayout) bindings[6];
        this.llSearchResult = (LinearLayout) bindings[8];
        this.loadingView = (LoadingLayout) bindings[4];
        this.loadingView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[9];
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.tvCancel = (TextView) bindings[1];
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is set only here, and every mask in executeBindings includes it. The first
                // pass therefore reads all six fields, applies them, attaches the click listeners
                // and sets the refresh handler.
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
        // Id 8 goes to setVm and id 6 to setPresenter; any other id returns false without changing
        // state.
        if (8 == variableId) {
            setVm((SearchHistoryRewardViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable SearchHistoryRewardViewModel Vm) {
        // Registers the new view model in slot 0 in place of the previous one, so its whole-object
        // notifications reach onChangeVm. Bit 0x1 then makes every field branch in executeBindings
        // re-read from the new object.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public SearchHistoryRewardViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x80 matches only the bindOnRefresh step (mask 0x180). The click listeners need
            // no update because they read mPresenter at tap time.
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
        // Slot numbers match the updateRegistration calls: a change in the observable registered
        // at slot n lands in case n and sets bit 1 << n. For example, slot 4 (loadingError) sets
        // 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((SearchHistoryRewardViewModel) object, fieldId);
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
    private boolean onChangeVm(SearchHistoryRewardViewModel Vm, int fieldId) {
        // A whole-object notification (field id 0) marks the view model dirty; other field ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadMoreError(android.databinding.ObservableBoolean VmLoadMoreError, int fieldId) {
        // A field id 0 notification from loadMoreError sets 0x2. The five handlers below follow
        // the same pattern with bits 0x4, 0x8, 0x10, 0x20 and 0x40.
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
            // Snapshot and clear happen under one lock, so a change that arrives mid-pass sets new
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.loadMoreError
        android.databinding.ObservableBoolean vmLoadMoreError = null;
        // vm.loadMore.get()
        boolean vmLoadMoreGet = false;
        // vm.empty.get()
        boolean vmEmptyGet = false;
        // vm
        SearchHistoryRewardViewModel vm = mVm;
        // vm.noMore
        android.databinding.ObservableBoolean vmNoMore = null;
        // vm.empty
        android.databinding.ObservableBoolean vmEmpty = null;
        // presenter
        ListPresenter presenter = mPresenter;
        // vm.loadingError.get()
        boolean vmLoadingErrorGet = false;
        // vm.loadingError
        android.databinding.ObservableBoolean vmLoadingError = null;
        // vm.loadMore
        android.databinding.ObservableBoolean vmLoadMore = null;
        // vm.noMore.get()
        boolean vmNoMoreGet = false;
        // vm.loadMoreError.get()
        boolean vmLoadMoreErrorGet = false;
        // vm.loading
        android.databinding.ObservableBoolean vmLoading = null;
        // vm.loading.get()
        boolean vmLoadingGet = false;

        // 0x17f covers every bit except presenter (0x80), so a presenter-only change skips all
        // view model reads.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Each field mask is that field's own bit plus vm (0x1) plus full invalidation
            // (0x100). Example: if only vm.loading changed, dirtyFlags is 0x40, so only the 0x141
            // branch runs. If setVm was called, 0x1 matches all six branches and every field is
            // read from the new view model.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (vm != null) {
                        // read vm.loadMoreError
                        vmLoadMoreError = vm.getLoadMoreError();
                    }
                    // Registering after each read keeps slot 1 on the object the current vm
                    // returns. With a null vm the slot is updated with null, and the value passed
                    // on stays false.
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
                    // A null view model or null field leaves vmLoadMoreGet at its default of
                    // false.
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
        // Click listeners are attached only on full invalidation, since they look up the presenter
        // at tap time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.deleteHerstory.setOnClickListener(mCallback2);
            this.tvCancel.setOnClickListener(mCallback3);
        }
        // Each apply step uses the same mask as its read step, so a value reaches the view exactly
        // when it was re-read. Otherwise the false defaults would overwrite the real state.
        if ((dirtyFlags & 0x109L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindEmptyLoading(this.loadingView, vmEmptyGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // One read of loadingError drives both the loading view and the refresh layout.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindErrorLoading(this.loadingView, vmLoadingErrorGet);
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindloadingError(this.refreshLayout, vmLoadingErrorGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Runs when the presenter changes or on full invalidation; a null presenter is passed
            // through to the helper unchanged.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindOnRefresh(this.refreshLayout, presenter);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // When loading changed (0x40), or on setVm (0x1) or full invalidation, the current
            // loading value is pushed to the refresh layout.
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
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ListPresenter presenter = mPresenter;




        // Id 1 is the tvCancel tap and id 2 the deleteHerstory tap. Both call the same onClick
        // with the clicked view, so the presenter tells them apart by view. A null presenter means
        // the tap does nothing.
        switch(sourceId) {
            case 1: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivitySearchRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent, honouring attachToRoot, and
        // returns the binding for the inflated tree.
        return android.databinding.DataBindingUtil.<ActivitySearchRewardBinding>inflate(inflater, com.eb.socialfinance.R.layout.activity_search_reward, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent and unattached, then hands the root to bind for the
        // tag check.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.activity_search_reward, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchRewardBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchRewardBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Any other tag, including none, throws
        // before a binding is constructed.
        if (!"layout/activity_search_reward_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchRewardBinding(bindingComponent, view);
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
