/*
 * Ties the group-notification screen's layout to a list view model and a list presenter. It pushes
 * the view model's six observable booleans into a loading layout and a pull-to-refresh layout.
 * Setters and observable callbacks only set bits in the shared mDirtyFlags word and request a
 * rebind. executeBindings later takes and clears that word under the instance lock, re-reads just
 * the values whose bits are set, and hands them to the ThirdPartyBindKt adapters. Instances come
 * from the static inflate or bind methods, which check the root view's tag before the constructor
 * maps the views.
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
import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.GroupNotifyListViewModel;
import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class ActivityGroupNotifyBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that have an id but no binding expression; each value is the view's slot in the array
     * mapBindings returns, so recyclerView lands at index 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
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
    private GroupNotifyListViewModel mVm;
    @Nullable
    private ListPresenter mPresenter;

    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * Maps the four views from the inflated hierarchy and clears the tags of the views that carry
     * bindings, leaving recyclerView's alone. It then calls invalidateAll so the first pass binds
     * everything.
     */
    public ActivityGroupNotifyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 reserves listener slots 0 to 6: one for vm and one for each observable it exposes,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.loadingView = (LoadingLayout) bindings[2];
        this.loadingView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x100 bit is set, yet every mask tested in executeBindings includes 0x100,
            // so the next pass rebinds all views; this also replaces the initial -1.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x100 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 8 goes to setVm and 6 to setPresenter. Any other id returns false
     * so the caller knows this layout has no such variable, and a wrong object type for a known id
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setVm((GroupNotifyListViewModel) variable);
        } else if (6 == variableId) {
            setPresenter((ListPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable GroupNotifyListViewModel Vm) {
        // Registering in slot 0 moves the change listener from the previous view model to this
        // one, or drops it when null, so later whole-object notifications reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x1 is part of every vm-derived mask, so a new vm forces all six observables to
            // be re-read and re-registered on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public GroupNotifyListViewModel getVm() {
        return mVm;
    }

    /**
     * The presenter is not observed; its bit 0x80 only drives the bindOnRefresh call, and the
     * 0x17f reading block ignores it.
     */
    public void setPresenter(@Nullable ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public ListPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Routes a change from registration slot localFieldId to its handler; slot numbers match the
     * updateRegistration calls in setVm and executeBindings. An unknown slot returns false, so no
     * rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((GroupNotifyListViewModel) object, fieldId);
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
    private boolean onChangeVm(GroupNotifyListViewModel Vm, int fieldId) {
        // Only fieldId 0, the id for a change to all properties, marks the vm dirty; a
        // notification for a single named property is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadMoreError(ObservableBoolean VmLoadMoreError, int fieldId) {
        // An ObservableBoolean reports a value change with fieldId 0, so this sets bit 0x2 and
        // returns true, which leads to a rebind of just the loadMoreError-dependent call; the
        // handlers below follow the same pattern with their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadMore(ObservableBoolean VmLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(ObservableBoolean VmEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingError(ObservableBoolean VmLoadingError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoMore(ObservableBoolean VmNoMore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(ObservableBoolean VmLoading, int fieldId) {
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
        // The flags are copied and zeroed in one locked step, so a change arriving while views are
        // being updated sets fresh bits and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.loadMore != null
        boolean vmLoadMoreGet = false;
        // vm.loadMoreError
        android.databinding.ObservableBoolean vmLoadMoreError = null;
        // vm.loadMore
        android.databinding.ObservableBoolean vmLoadMore = null;
        // vm
        GroupNotifyListViewModel vm = mVm;
        // presenter
        ListPresenter presenter = mPresenter;
        // vm.empty
        android.databinding.ObservableBoolean vmEmpty = null;
        // vm.loadingError
        android.databinding.ObservableBoolean vmLoadingError = null;
        // vm.noMore
        android.databinding.ObservableBoolean vmNoMore = null;
        // vm.loading
        android.databinding.ObservableBoolean vmLoading = null;
        // vm.loadingError
        boolean vmLoadingErrorGet = false;
        // vm.noMore
        boolean vmNoMoreGet = false;
        // vm.loading
        boolean vmLoadingGet = false;
        // vm.loadMoreError != null
        boolean vmLoadMoreErrorGet = false;
        // vm.loadMoreError
        boolean vmLoadMoreErrorVmLoadMoreErrorGet = false;
        // vm.empty
        boolean vmEmptyGet = false;
        // vm.loadMore
        boolean vmLoadMoreVmLoadMoreGet = false;

        // 0x17f is bits 0 to 6 plus 0x100, which is everything except presenter. A presenter-only
        // change (0x80) skips all reads, and the locals keep their defaults, which does no harm
        // because none of the masks that use them match 0x80.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Each block re-reads one observable when its own bit, the vm bit or the invalidate
            // bit is set; for example 0x103 covers vm (0x1), loadMoreError (0x2) and 0x100.
            if ((dirtyFlags & 0x103L) != 0) {
                // vm != null
                vmLoadMoreError = (vm != null) ? vm.getLoadMoreError() : null;

                // Re-registers slot 1 on the observable just read, so replacing vm moves the
                // listener to the new vm's loadMoreError, and a null result removes it.
                updateRegistration(1, vmLoadMoreError);
                // A null vm or null observable leaves the boolean at false, so the adapters
                // receive false instead of the read failing.
                vmLoadMoreErrorGet = (vmLoadMoreError) != null;
                if (vmLoadMoreErrorGet) {
                    // vm.loadMoreError.get()
                    vmLoadMoreErrorVmLoadMoreErrorGet = vmLoadMoreError.get();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                // vm != null
                vmLoadMore = (vm != null) ? vm.getLoadMore() : null;

                updateRegistration(2, vmLoadMore);
                vmLoadMoreGet = (vmLoadMore) != null;
                if (vmLoadMoreGet) {
                    // vm.loadMore.get()
                    vmLoadMoreVmLoadMoreGet = vmLoadMore.get();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                // vm != null
                vmEmpty = (vm != null) ? vm.getEmpty() : null;

                updateRegistration(3, vmEmpty);
                if (vmEmpty != null) {
                    // vm.empty.get()
                    vmEmptyGet = vmEmpty.get();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                // vm != null
                vmLoadingError = (vm != null) ? vm.getLoadingError() : null;

                updateRegistration(4, vmLoadingError);
                if (vmLoadingError != null) {
                    // vm.loadingError.get()
                    vmLoadingErrorGet = vmLoadingError.get();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                // vm != null
                vmNoMore = (vm != null) ? vm.getNoMore() : null;

                updateRegistration(5, vmNoMore);
                if (vmNoMore != null) {
                    // vm.noMore.get()
                    vmNoMoreGet = vmNoMore.get();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                // vm != null
                vmLoading = (vm != null) ? vm.getLoading() : null;

                updateRegistration(6, vmLoading);
                if (vmLoading != null) {
                    // vm.loading.get()
                    vmLoadingGet = vmLoading.get();
                }
            }
        }
        // Worked case: if only vm.loading flips, dirtyFlags is 0x40, so only the 0x141 reading
        // block runs and only refresh is called below; every other adapter call is skipped.
        if ((dirtyFlags & 0x109L) != 0) {
            ThirdPartyBindKt.bindEmptyLoading(this.loadingView, vmEmptyGet);
        }
        // The loading-error value feeds both the loading layout and the refresh layout, so both
        // calls share the 0x111 mask.
        if ((dirtyFlags & 0x111L) != 0) {
            ThirdPartyBindKt.bindErrorLoading(this.loadingView, vmLoadingErrorGet);
            ThirdPartyBindKt.bindloadingError(this.refreshLayout, vmLoadingErrorGet);
        }
        // 0x180 is presenter (0x80) or invalidate-all (0x100), so the refresh listener is rebound
        // only then, never on view model changes.
        if ((dirtyFlags & 0x180L) != 0) {
            ThirdPartyBindKt.bindOnRefresh(this.refreshLayout, presenter);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            ThirdPartyBindKt.refresh(this.refreshLayout, vmLoadingGet);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            ThirdPartyBindKt.bindLoadMore(this.refreshLayout, vmLoadMoreVmLoadMoreGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            ThirdPartyBindKt.bindNoMore(this.refreshLayout, vmNoMoreGet);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            ThirdPartyBindKt.bindloadMoreError(this.refreshLayout, vmLoadMoreErrorVmLoadMoreErrorGet);
        }
    }

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static ActivityGroupNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil for the activity_group_notify layout, passing root and
     * attachToRoot on as LayoutInflater uses them.
     */
    @NonNull
    public static ActivityGroupNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityGroupNotifyBinding>inflate(inflater, com.eb.socialfinance.R.layout.activity_group_notify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGroupNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then goes through bind, so the tag check
     * below applies.
     */
    @NonNull
    public static ActivityGroupNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.activity_group_notify, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGroupNotifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupNotifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from activity_group_notify lacks this tag and is rejected with a
        // RuntimeException naming the tag it has.
        if (!"layout/activity_group_notify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupNotifyBinding(bindingComponent, view);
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
