/*
 * Binds the ranking list layout, a SmartRefreshLayout around a RecyclerView, to a view model's
 * loading and load-more booleans and to a ListPresenter for refresh. Three observable slots are
 * used: slot 0 for the view model, slot 1 for its load-more flag and slot 2 for its loading flag,
 * and each whole-change callback sets its own dirty bit. executeBindings reads the view model,
 * re-registers the two ObservableBooleans and pushes their values and the presenter into the
 * refresh layout through ThirdPartyBindKt. It does this only for parts whose bits are set. setVm
 * and setPresenter mark dirty and request a rebind, and the static factories check the root tag.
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
import com.eb.socialfinance.viewmodel.reward.RewardsRankingViewModel;
import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentRankingListBinding extends ViewDataBinding {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Only the RecyclerView is an id-only view, at index 2; index 1 is the refresh layout,
        // which has bindings, and index 0 is the root.
        sViewsWithIds.put(R.id.recyclerView, 2);

    }

    // views

    @NonNull

    private final LinearLayout mboundView0;

    @NonNull

    public final RecyclerView recyclerView;

    @NonNull

    public final SmartRefreshLayout refreshLayout;

    /**
     * Bit 0x1 marks the view model, 0x2 loadMore, 0x4 loading, 0x8 the presenter and 0x10 rebind
     * everything.
     */
    private long mDirtyFlags = -1L;

    // variables

    @Nullable

    private RewardsRankingViewModel mVm;

    @Nullable

    private ListPresenter mPresenter;

    public FragmentRankingListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // Three observable slots: the view model and its two flags.
        super(bindingComponent, root, 3);

        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.mboundView0 = (LinearLayout) bindings[0];

        this.mboundView0.setTag(null);

        this.recyclerView = (RecyclerView) bindings[2];

        this.refreshLayout = (SmartRefreshLayout) bindings[1];

        this.refreshLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // 0x10 is included in every mask in executeBindings (0x17, 0x13, 0x15, 0x18), so a
            // full pass rebinds all three refresh-layout properties.
            mDirtyFlags = 0x10L;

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

        if (8 == variableId) {

            setVm((RewardsRankingViewModel) variable);

        } else if (6 == variableId) {

            setPresenter((ListPresenter) variable);

        } else {

            variableSet = false;

        }

        return variableSet;

    }

    public void setVm(@Nullable RewardsRankingViewModel Vm) {

        // Registering slot 0 moves observation to the new view model, so whole-object changes from
        // it reach onChangeVm.
        updateRegistration(0, Vm);

        this.mVm = Vm;

        synchronized (this) {

            // 0x1 falls in masks 0x13 and 0x15, so a new view model re-reads both flags, but it is
            // not in 0x18, so the refresh listener is not rebound.
            mDirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(8);

        super.requestRebind();

    }

    @Nullable

    public RewardsRankingViewModel getVm() {

        return mVm;

    }

    public void setPresenter(@Nullable ListPresenter Presenter) {

        this.mPresenter = Presenter;

        synchronized (this) {

            // 0x8 falls only in mask 0x18, so a new presenter reruns only bindOnRefresh.
            mDirtyFlags |= 0x8L;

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

        // Slot numbers match the updateRegistration calls: 0 in setVm, and 1 and 2 in
        // executeBindings.
        switch (localFieldId) {

            case 0 :

                return onChangeVm((RewardsRankingViewModel) object, fieldId);

            case 1 :

                return onChangeVmLoadMore((ObservableBoolean) object, fieldId);

            case 2 :

                return onChangeVmLoading((ObservableBoolean) object, fieldId);

        }

        return false;

    }


    private boolean onChangeVm(RewardsRankingViewModel vm, int fieldId) {

        if (fieldId == com.eb.socialfinance.BR._all) {

                synchronized(this) {

                    mDirtyFlags |= 0x1L;

                }

                return true;

        }

        return false;

    }


    private boolean onChangeVmLoadMore(ObservableBoolean VmLoadMore, int fieldId) {

        if (fieldId == com.eb.socialfinance.BR._all) {

                synchronized(this) {

                    mDirtyFlags |= 0x2L;

                }

                return true;

        }

        return false;

    }


    private boolean onChangeVmLoading(ObservableBoolean VmLoading, int fieldId) {

        if (fieldId == com.eb.socialfinance.BR._all) {

                synchronized(this) {

                    mDirtyFlags |= 0x4L;

                }

                return true;

        }

        return false;

    }


    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        RewardsRankingViewModel vm = mVm;

        boolean VmLoadMoreBoolean = false;

        ListPresenter presenter = mPresenter;

        ObservableBoolean VmLoadMore = null;

        boolean VmLoadingBoolean = false;

        ObservableBoolean VmLoading = null;

        // The outer mask 0x17 is the union of the two inner masks, so the view-model work is
        // skipped when only the presenter changed.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x13L) != 0) {

                if (vm != null) {

                    // With a null vm the flag stays null, slot 1 is registered with null and false
                    // is passed on.
                    VmLoadMore = vm.getLoadMore();

                }

                // Re-registering on each pass follows whatever ObservableBoolean the view model
                // now returns; a later change to it arrives as slot 1 and sets 0x2.
                updateRegistration(1, VmLoadMore);

                if (VmLoadMore != null) {

                    VmLoadMoreBoolean = VmLoadMore.get();

                }
            }

            if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {

                    VmLoading = vm.getLoading();

                }

                // Same as slot 1, but for loading; a later change sets 0x4.
                updateRegistration(2, VmLoading);

                if (VmLoading != null) {

                    VmLoadingBoolean = VmLoading.get();

                }
            }
        }

        // For example, after setPresenter only 0x8 is set. 0x8 & 0x17 is 0, so the view model is
        // not read, and only this branch runs.
        if ((dirtyFlags & 0x18L) != 0) {

            ThirdPartyBindKt.bindOnRefresh(this.refreshLayout, presenter);

        }

        if ((dirtyFlags & 0x13L) != 0) {

            // Runs on a view-model or loadMore change; with no view model it passes false.
            ThirdPartyBindKt.bindLoadMore(this.refreshLayout, VmLoadMoreBoolean);

        }

        if ((dirtyFlags & 0x15L) != 0) {

            // Runs on a view-model or loading change; with no view model it passes false.
            ThirdPartyBindKt.refresh(this.refreshLayout, VmLoadingBoolean);

        }

    }

    @NonNull

    public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // The overloads without a component pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        return (FragmentRankingListBinding) DataBindingUtil.<FragmentRankingListBinding>inflate(inflater, com.eb.socialfinance.R.layout.fragment_ranking_list, root, attachToRoot, bindingComponent);

    }

    @NonNull

    public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        return bind(inflater.inflate(com.eb.socialfinance.R.layout.fragment_ranking_list, null, false), bindingComponent);

    }

    @NonNull

    public static FragmentRankingListBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static FragmentRankingListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // The root must carry this layout's tag; a root already bound once throws, because the
        // constructor has cleared it.
        if (!"layout/fragment_ranking_list_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new FragmentRankingListBinding(bindingComponent, view);

    }

}
