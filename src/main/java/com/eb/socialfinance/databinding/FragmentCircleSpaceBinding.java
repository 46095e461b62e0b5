/*
 * Binds fragment_circle_space to a refresh layout, a loading layout and a recycler view, and
 * drives the first two from six ObservableBoolean flags read off a CircleSpaceListViewModel. The
 * view model is observed in local slot 0 and each flag in its own slot from 1 to 6. A change
 * notice sets that slot's bit in mDirtyFlags and schedules a pass. executeBindings snapshots the
 * mask, re-reads only the flags whose bits are set, re-registers them, and passes their values to
 * ThirdPartyBindKt helpers. With no view model set, every flag is read as false.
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

import com.eb.socialfinance.lib.binds.ThirdPartyBindKt;
import com.eb.socialfinance.lib.presenter.ListPresenter;
import com.eb.socialfinance.viewmodel.circle.space.CircleSpaceListViewModel;
import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class FragmentCircleSpaceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only recyclerView gets an id entry. The root refresh layout (slot 0) and the loading
        // layout (slot 1) are located through binding tags in the layout, which is why the
        // constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull
    public final LoadingLayout loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Nullable
    private CircleSpaceListViewModel mVm;
    @Nullable
    private ListPresenter mPresenter;
    /**
     * Bit map: 0x1 view model, 0x2 loadMoreError, 0x4 loadMore, 0x8 empty, 0x10 loadingError, 0x20
     * noMore, 0x40 loading, 0x100 full invalidation. Starts with every bit set; the constructor's
     * invalidateAll then replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    public FragmentCircleSpaceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 observable slots: the view model plus six flags, matching onFieldChange cases 0 to 6.
        super(bindingComponent, root, 7);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.loadingView = (LoadingLayout) bindings[1];
        this.loadingView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.refreshLayout = (SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentCircleSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCircleSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCircleSpaceBinding) DataBindingUtil.inflate(inflater, com.eb.socialfinance.R.layout.fragment_circle_space, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCircleSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCircleSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.fragment_circle_space, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCircleSpaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCircleSpaceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_circle_space_0".equals(view.getTag())) {
            return new FragmentCircleSpaceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask executeBindings tests, so a full invalidation re-reads
            // and re-binds all six flags.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 8 routes to setVm and id 6 to setPresenter. Any other id returns false.
        if (8 == variableId) {
            setVm((CircleSpaceListViewModel) variable);
        } else if (6 == variableId) {
            setPresenter((ListPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable CircleSpaceListViewModel Vm) {
        // Observes the new view model in slot 0 so its whole-object notices reach onChangeVm. Bit
        // 0x1, set just below, is in every flag mask, so the next pass reads all six flags from
        // this object and re-registers them.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 8 changed, then schedules a pass.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public CircleSpaceListViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable ListPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Nullable
    public ListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler, and each handler owns one dirty bit. Slot 1 maps to
        // 0x2, slot 2 to 0x4, and so on up to slot 6 at 0x40.
        switch (localFieldId) {
            case 0:
                return onChangeVm((CircleSpaceListViewModel) object, fieldId);
            case 1:
                return onChangeVmLoadMoreError((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmLoadMore((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeVmEmpty((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeVmLoadingError((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeVmNoMore((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeVmLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(CircleSpaceListViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLoadMoreError(ObservableBoolean VmLoadMoreError, int fieldId) {
        // Like every handler below, only fieldId 0 marks the bit, here 0x2. ObservableBoolean.set
        // reports its change with that id. Other ids return false, so no pass is scheduled.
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
        synchronized (this) {
            // Taken and cleared under one lock, so a flag that flips mid-pass sets a fresh bit and
            // causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one view model even if setVm runs during it.
        CircleSpaceListViewModel vm = mVm;
        // With a null view model or a null flag object, each ...Get value stays false and each
        // registration below receives null.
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

        // 0x17f covers the view-model bit, the six flag bits and 0x100. If none of them is set,
        // there is nothing to read.
        if ((dirtyFlags & 0x17f) != 0) {


            // 0x103 is 0x100, 0x2 and 0x1 together. loadMoreError is re-read when it changed, when
            // the view model was replaced, or when everything was invalidated. Example: a loadMore
            // change sets only 0x4, and 0x4 & 0x103 is 0, so this block is skipped.
            if ((dirtyFlags & 0x103) != 0) {

                    if (vm != null) {
                        // read vm.loadMoreError
                        vmLoadMoreError = vm.getLoadMoreError();
                    }
                // Points slot 1 at the flag object just read. After setVm swaps view models, the
                // new object's flag is observed under the same slot, which routes it back to 0x2.
                updateRegistration(1, vmLoadMoreError);

                if (vmLoadMoreError != null) {
                    // read vm.loadMoreError.get()
                    vmLoadMoreErrorGet = vmLoadMoreError.get();
                }
            }
            // The same pattern repeats with 0x105 for loadMore, 0x109 for empty, 0x111 for
            // loadingError, 0x121 for noMore and 0x141 for loading. Each mask pairs one flag bit
            // with 0x1 and 0x100.
            if ((dirtyFlags & 0x105) != 0) {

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
            if ((dirtyFlags & 0x109) != 0) {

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
            if ((dirtyFlags & 0x111) != 0) {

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
            if ((dirtyFlags & 0x121) != 0) {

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
            if ((dirtyFlags & 0x141) != 0) {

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
        // Views are updated under the same masks used for reading, so a helper runs only when its
        // value was refreshed in this pass. Example: an empty-only change leaves dirtyFlags at
        // 0x8, and only bindEmptyLoading runs.
        if ((dirtyFlags & 0x109) != 0) {
            ThirdPartyBindKt.bindEmptyLoading(this.loadingView, vmEmptyGet);
        }
        if ((dirtyFlags & 0x111) != 0) {
                // One loadingError value feeds both the loading layout and the refresh layout, so
                // both update together under mask 0x111.
                ThirdPartyBindKt.bindErrorLoading(this.loadingView, vmLoadingErrorGet);
                ThirdPartyBindKt.bindloadingError(this.refreshLayout, vmLoadingErrorGet);
        }
        if ((dirtyFlags & 0x141) != 0) {
            ThirdPartyBindKt.refresh(this.refreshLayout, vmLoadingGet);
        }
        if ((dirtyFlags & 0x105) != 0) {
            ThirdPartyBindKt.bindLoadMore(this.refreshLayout, vmLoadMoreGet);
        }
        if ((dirtyFlags & 0x121) != 0) {
            ThirdPartyBindKt.bindNoMore(this.refreshLayout, vmNoMoreGet);
        }
        // loadMoreError is applied last. Its mask 0x103 matches the read block that filled
        // vmLoadMoreErrorGet.
        if ((dirtyFlags & 0x103) != 0) {
            ThirdPartyBindKt.bindloadMoreError(this.refreshLayout, vmLoadMoreErrorGet);
        }
    }
}
