/*
 * Binds a reward-list screen to a list view model and a list presenter, driving a loading layout
 * and a pull-to-refresh layout from six observable booleans on the view model. The constructor
 * captures the layout's views, then invalidateAll schedules a first full pass. Setters and
 * observable callbacks OR bits into the shared mDirtyFlags under the instance lock.
 * executeBindings takes and clears those bits, re-reads and re-observes only the booleans whose
 * bit, the view-model bit or the full-refresh bit is set, and pushes the values through
 * ThirdPartyBindKt. The flag-mapping comment at the end gives each bit's input.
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
import com.eb.socialfinance.viewmodel.mine.MyRewardListViewModel;
import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class FragmentMyRewardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    public final LoadingLayout loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Nullable
    private MyRewardListViewModel mVm;
    @Nullable
    private ListPresenter mPresenter;

    /**
     * Bitmask of inputs awaiting a rebind, one bit per input as in the flag mapping; it starts
     * with every bit set and is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentMyRewardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of observable slots, localFieldId 0 to 6, that updateRegistration
        // can fill.
        super(bindingComponent, root, 7);
        // Three slots: 0 is the root refresh layout, 1 the loading layout and 2 the recycler view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.loadingView = (LoadingLayout) bindings[1];
        // Views matched by binding tag have that tag cleared after capture; recyclerView, found by
        // id, keeps its tag.
        this.loadingView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.refreshLayout = (SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks every input dirty so the first executeBindings applies all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 256 is 0x100, flag 8, and every mask tested in executeBindings includes 0x100, so a
            // full invalidation re-reads and re-applies everything.
            mDirtyFlags = 256L;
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
        // Id 8 selects the view model and id 6 the presenter; any other id returns false.
        boolean variableSet = true;
        if (8 == variableId) {
            setVm((MyRewardListViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable MyRewardListViewModel Vm) {
        // Moves the slot-0 observer to the new view model (or drops it on null), so its property
        // changes reach onFieldChange case 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of all six view-model masks, so a new view model re-reads all six
            // booleans on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public MyRewardListViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable ListPresenter Presenter) {
        // The presenter is not observed; its bit 0x80 only re-runs bindOnRefresh.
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
        // localFieldId is the slot given to updateRegistration, and slot n sets bit 1<<n;
        // returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((MyRewardListViewModel) object, fieldId);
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
    private boolean onChangeVm(MyRewardListViewModel Vm, int fieldId) {
        // ObservableBoolean.set notifies with field id 0, so only whole-value changes mark the bit
        // and other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadMoreError(ObservableBoolean VmLoadMoreError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadMore(ObservableBoolean VmLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(ObservableBoolean VmEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingError(ObservableBoolean VmLoadingError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoMore(ObservableBoolean VmNoMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(ObservableBoolean VmLoading, int fieldId) {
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
        // The bits are taken and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyRewardListViewModel vm = mVm;
        ListPresenter presenter = mPresenter;
        boolean vmLoadMoreErrorGet = false;
        boolean vmLoadMoreGet = false;
        boolean vmEmptyGet = false;
        boolean vmLoadingErrorGet = false;
        ObservableBoolean vmLoading = null;
        ObservableBoolean vmLoadingError = null;
        boolean vmNoMoreGet = false;
        boolean vmLoadingGet = false;
        ObservableBoolean vmLoadMoreError = null;
        ObservableBoolean vmLoadMore = null;
        ObservableBoolean vmEmpty = null;
        ObservableBoolean vmNoMore = null;

        // 0x103 is vm, loadMoreError and full refresh. For example, if only loading changed,
        // dirtyFlags is 0x40: 0x40 & 0x103 is 0, so this block is skipped, and only the 0x141
        // blocks run.
        if ((dirtyFlags & 0x103L) != 0) {



                if (vm != null) {
                    // read vm.loadMoreError
                    vmLoadMoreError = vm.getLoadMoreError();
                }
                // Registering on every pass keeps slot 1 tied to the current view model's object;
                // a null value clears the slot.
                updateRegistration(1, vmLoadMoreError);


                // A missing view model or observable leaves the value at false.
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
        // Each view update uses the same mask as its read above, so it runs only when its value
        // was just re-read.
        if ((dirtyFlags & 0x109L) != 0) {

            ThirdPartyBindKt.bindEmptyLoading(this.loadingView, vmEmptyGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // A loading error changes both the loading layout and the refresh layout.
            ThirdPartyBindKt.bindErrorLoading(this.loadingView, vmLoadingErrorGet);
            ThirdPartyBindKt.bindloadingError(this.refreshLayout, vmLoadingErrorGet);
        }
        // 0x180 is presenter plus full refresh; the view-model bit is absent because the presenter
        // does not come from the view model.
        if ((dirtyFlags & 0x180L) != 0) {

            ThirdPartyBindKt.bindOnRefresh(this.refreshLayout, presenter);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Loading state drives the refresh layout through refresh.
            ThirdPartyBindKt.refresh(this.refreshLayout, vmLoadingGet);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            ThirdPartyBindKt.bindLoadMore(this.refreshLayout, vmLoadMoreGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            ThirdPartyBindKt.bindNoMore(this.refreshLayout, vmNoMoreGet);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            ThirdPartyBindKt.bindloadMoreError(this.refreshLayout, vmLoadMoreErrorGet);
        }
    }

    @NonNull
    public static FragmentMyRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; DataBindingUtil inflates the layout and builds the
        // binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMyRewardBinding>inflate(inflater, com.eb.socialfinance.R.layout.fragment_my_reward, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and leaves attachment to the caller, then goes through the tag
        // check in bind.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.fragment_my_reward, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMyRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyRewardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag, so a view inflated from another layout is
        // rejected with a RuntimeException.
        if (!"layout/fragment_my_reward_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyRewardBinding(bindingComponent, view);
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
