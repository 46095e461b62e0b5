/*
 * Connects the activity_new_friend views to a CircleFriendNewFriendListViewModel and a
 * ListPresenter through a 9-bit dirty mask. setVm registers a listener on the view model and
 * setPresenter stores the presenter; each sets its bit and requests a rebind. onFieldChange sets
 * the bits of the six ObservableBoolean fields as they change. executeBindings then snapshots the
 * mask, re-reads and re-registers only the fields whose bits are set, and passes their values to
 * the loading layout and the refresh layout through ThirdPartyBindKt helpers. Bit 0x100, set by
 * invalidateAll, selects every step.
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

import com.eb.socialfinance.BR;
import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.ListPresenter;
import com.eb.socialfinance.viewmodel.circle.contacts.friend.CircleFriendNewFriendListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

/**
 * Binds activity_new_friend to a CircleFriendNewFriendListViewModel and a ListPresenter: the
 * refresh layout and the loading layout follow the view model state.
 */
public class ActivityNewFriendBinding extends ViewDataBinding {

    /**
     * No included layouts; recyclerView is the only view found by id, and the others are found by
     * tag, which is why the constructor clears every tag but recyclerView's.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // 3 is recyclerView's index in the array returned by mapBindings.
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
    private CircleFriendNewFriendListViewModel mVm;
    @Nullable
    private ListPresenter mPresenter;

    // runtime
    private long mDirtyFlags = -1L;

    public ActivityNewFriendBinding(@NonNull DataBindingComponent btm, @NonNull View deepRoot) {
        // 7 listener slots: slot 0 for the view model and slots 1 to 6 for its ObservableBoolean
        // fields, the same numbers as the cases in onFieldChange.
        super(btm, deepRoot, 7);
        // Four views: 0 the root, 1 refreshLayout, 2 loadingView, 3 recyclerView.
        final Object[] bindings = ViewDataBinding.mapBindings(btm, deepRoot, 4, sIncludes, sViewsWithIds);
        this.loadingView = (LoadingLayout) bindings[2];
        this.loadingView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        setRootTag(deepRoot);
        // Sets only 0x100, which every mask in executeBindings contains, so the first pass applies
        // every binding, with false for each value while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits instead of adding to them; this loses nothing because
                // 0x100 alone selects every step.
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
        // 8 and 6 are the ids that setVm and setPresenter pass to notifyPropertyChanged; any other
        // id returns false to show it was not applied.
        if (8 == variableId) {
            setVm((CircleFriendNewFriendListViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable CircleFriendNewFriendListViewModel Vm) {
        // Moves the slot 0 listener from the previous view model to the new one; passing null only
        // removes it.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in all six field masks, so a new view model makes the next pass re-read
            // and re-register every field it exposes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public CircleFriendNewFriendListViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable ListPresenter Presenter) {
        // The presenter is not observed, so nothing is registered; its bit 0x80 selects only the
        // bindOnRefresh step.
        this.mPresenter = Presenter;
        synchronized(this) {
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
        // localFieldId is the slot given to updateRegistration, so each case can cast to the type
        // registered there; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((CircleFriendNewFriendListViewModel) object, fieldId);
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
    private boolean onChangeVm(CircleFriendNewFriendListViewModel Vm, int fieldId) {
        // Only a whole-object notification (BR._all) sets the bit and returns true to trigger a
        // rebind; a notification about a single property of the view model returns false and
        // changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadMoreError(ObservableBoolean VmLoadMoreError, int fieldId) {
        // Every ObservableBoolean handler follows the same BR._all rule and sets its own bit, here
        // 0x2 for loadMoreError.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadMore(ObservableBoolean VmLoadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(ObservableBoolean VmEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingError(ObservableBoolean VmLoadingError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoMore(ObservableBoolean VmNoMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(ObservableBoolean VmLoading, int fieldId) {
        if (fieldId == BR._all) {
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
            // The mask is read and cleared in one locked step, so a change arriving during this
            // pass sets a new bit and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmLoadMoreErrorGet = false;
        android.databinding.ObservableBoolean vmLoadMoreError = null;
        boolean vmLoadMoreGet = false;
        android.databinding.ObservableBoolean vmLoadMore = null;
        boolean vmEmptyGet = false;
        android.databinding.ObservableBoolean vmEmpty = null;
        boolean vmLoadingErrorGet = false;
        android.databinding.ObservableBoolean vmLoadingError = null;
        boolean vmNoMoreGet = false;
        android.databinding.ObservableBoolean vmNoMore = null;
        boolean vmLoadingGet = false;
        android.databinding.ObservableBoolean vmLoading = null;
        // Copied to locals once so the whole pass works with one view model and one presenter.
        CircleFriendNewFriendListViewModel vm = mVm;
        ListPresenter presenter = mPresenter;

        // 0x17f is every bit except the presenter's 0x80, so a change to the presenter alone skips
        // all field reads.
        if ((dirtyFlags & 0x17fL) != 0) {

                // 0x103 is the view model, loadMoreError and invalidate bits. The field is fetched
                // and registered in slot 1 even when it is null, which removes a listener left on
                // the previous view model's field; with a null view model or field the value stays
                // false.
                if ((dirtyFlags & 0x103L) != 0) {
                        if (vm != null) {
                            // read vm.loadMoreError
                            vmLoadMoreError = vm.getLoadMoreError();
                        }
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
                // Example: calling set(true) on vm.getEmpty() sets 0x8; 0x8 & 0x109 is non-zero
                // while 0x8 & 0x103 is zero, so only this read and the bindEmptyLoading call below
                // run, passing true.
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
        // batch finished
        if ((dirtyFlags & 0x109L) != 0) {

            // Values are applied only after every read is done. Each call uses the same mask as
            // the read that produced its value, so a default false is never passed for a field
            // that was not read.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindEmptyLoading(this.loadingView, vmEmptyGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // loadingError is applied to both the loading layout and the refresh layout.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindErrorLoading(this.loadingView, vmLoadingErrorGet);
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindloadingError(this.refreshLayout, vmLoadingErrorGet);
        }
        // Runs on the presenter bit or on invalidate; the presenter is passed as is, even when
        // null.
        if ((dirtyFlags & 0x180L) != 0) {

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
    public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNewFriendBinding>inflate(inflater, R.layout.activity_new_friend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_new_friend, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewFriendBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewFriendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        // A root without the activity_new_friend tag, including one with no tag at all, is
        // rejected with a RuntimeException that shows the tag found.
        if (!"layout/activity_new_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewFriendBinding(bindingComponent, view);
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
