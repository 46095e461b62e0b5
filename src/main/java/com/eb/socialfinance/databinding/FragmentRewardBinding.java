/*
 * Connects the reward screen's inflated views to a RewardListViewModel and a ListPresenter through
 * the Android data binding library. The constructor maps the view tree into a 17-slot array, casts
 * the slots into view fields, creates four click callbacks and marks everything dirty. Setters and
 * observable change callbacks OR bits into mDirtyFlags under the object's lock. executeBindings
 * then takes and clears those bits, reads only the view-model values whose bits are set, and
 * passes them to the banner, empty view and refresh layout through ThirdPartyBindKt helpers. Each
 * click is forwarded to whatever presenter is set at that moment.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eb.socialfinance.BR;
import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.ListPresenter;
import com.eb.socialfinance.viewmodel.reward.RewardListViewModel;
import com.flyco.tablayout.SlidingTabLayout;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.ebenny.com.widget.NoScrollViewPager;

/**
 * Implements OnClickListener.Listener so that each of the four OnClickListener instances can call
 * back into _internalCallbackOnClick with its own source id.
 */
public class FragmentRewardBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts that carry bindings of their own.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no binding expressions to slots 8 to 16 of the bindings array;
     * slots 0 to 7 hold views with bindings, which is why the constructor clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131296777, 8);
        sViewsWithIds.put(2131297437, 9);
        sViewsWithIds.put(2131297240, 10);
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.collapsingToolbar, 12);
        sViewsWithIds.put(2131297207, 13);
        sViewsWithIds.put(2131297631, 14);
        sViewsWithIds.put(2131297633, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
    }
    // views
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final android.widget.ImageView ivMessage;
    @NonNull
    public final android.widget.LinearLayout llMessage;
    @NonNull
    public final android.widget.LinearLayout llRoom;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView emptyView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SlidingTabLayout sTabLayout;
    @NonNull
    public final SimpleMarqueeView simpleMarqueeView;
    @NonNull
    public final TextView tvHorn;
    @NonNull
    public final TextView tvPublish;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final View viewSTab;
    @NonNull
    public final NoScrollViewPager viewpager;
    // variables
    @Nullable
    private ListPresenter mPresenter;
    /**
     * May be null; executeBindings checks it before every getter, so a null view model binds a
     * null banner list and false for all three booleans.
     */
    @Nullable
    private RewardListViewModel mVm;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback131;
    @Nullable
    private final View.OnClickListener mCallback129;
    @Nullable
    private final View.OnClickListener mCallback128;
    @Nullable
    private final View.OnClickListener mCallback130;

    /**
     * The 5 passed to super is the number of observable slots, matching local field ids 0 to 4
     * that onFieldChange dispatches on.
     */
    public FragmentRewardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 5);
        // mapBindings walks the root and fills 17 slots, so the highest index used below, 16,
        // fits.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[11];
        this.banner = (com.youth.banner.Banner) bindings[6];
        this.banner.setTag(null);
        this.collapsingToolbar = (android.support.design.widget.CollapsingToolbarLayout) bindings[12];
        this.ivMessage = (android.widget.ImageView) bindings[1];
        this.ivMessage.setTag(null);
        this.llMessage = (android.widget.LinearLayout) bindings[8];
        this.llRoom = (android.widget.LinearLayout) bindings[4];
        this.llRoom.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyView = (android.widget.TextView) bindings[7];
        this.emptyView.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[16];
        this.refreshLayout = (SmartRefreshLayout) bindings[5];
        this.refreshLayout.setTag(null);
        this.sTabLayout = (SlidingTabLayout) bindings[13];
        this.simpleMarqueeView = (SimpleMarqueeView) bindings[10];
        this.tvHorn = (TextView) bindings[9];
        this.tvPublish = (TextView) bindings[3];
        this.tvPublish.setTag(null);
        this.tvSearch = (TextView) bindings[2];
        this.tvSearch.setTag(null);
        this.viewSTab = (View) bindings[14];
        this.viewpager = (NoScrollViewPager) bindings[15];
        // Tags the root with this binding so the library can find it again from the view.
        setRootTag(root);
        // listeners
        mCallback131 = new OnClickListener(this, 2);
        // Routing follows the source id, not the digits in the field name: 128 is id 1 on
        // ivMessage, 131 is id 2 on tvSearch, 129 is id 3 on tvPublish, 130 is id 4 on llRoom.
        mCallback129 = new OnClickListener(this, 3);
        mCallback128 = new OnClickListener(this, 1);
        mCallback130 = new OnClickListener(this, 4);
        // Runs after the callbacks exist, because the first pass attaches them to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet every executeBindings mask includes it, so a full pass
                // re-reads everything; for example 0x40 & 0x43 = 0x40, which is not zero, so the
                // banner block runs.
                mDirtyFlags = 0x40L;
        }
        // Schedules a pass instead of binding now, so several changes made close together are
        // handled in one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit, including the presenter bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 6 are the same ids that setVm and setPresenter pass to notifyPropertyChanged;
        // any other id is rejected by returning false.
        if (8 == variableId) {
            setVm((RewardListViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable RewardListViewModel Vm) {
        // Registers the new view model as local field 0, so its change notifications arrive at
        // onFieldChange case 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of the banner, loadMore, empty and loading masks, so a new view
            // model causes all four values to be re-read and re-registered.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public RewardListViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x20 appears in no executeBindings mask, so a presenter change redraws nothing;
            // clicks read mPresenter when they happen, so they use the new presenter anyway.
            mDirtyFlags |= 0x20L;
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
        // Each case number matches the slot given to updateRegistration for that object; unknown
        // slots return false and mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((RewardListViewModel) object, fieldId);
            case 1 :
                return onChangeVmRewardBannerImageList((android.databinding.ObservableArrayList<String>) object, fieldId);
            case 2 :
                return onChangeVmLoadMore((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(RewardListViewModel Vm, int fieldId) {
        // Only a BR._all notification marks the view model dirty; a change to a single named
        // property returns false and leaves the bindings alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRewardBannerImageList(android.databinding.ObservableArrayList<String> VmRewardBannerImageList, int fieldId) {
        // Bit 0x2 falls inside mask 0x43, so a change to the list rebinds only the banner.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadMore(android.databinding.ObservableBoolean VmLoadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(android.databinding.ObservableBoolean VmEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls inside mask 0x51 and drives only the refresh call on refreshLayout.
     */
    private boolean onChangeVmLoading(android.databinding.ObservableBoolean VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and clearing them while holding the lock means a change that
            // arrives during this pass sets new bits and schedules another pass, so it is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean vmLoadMore = null;
        boolean vmLoadMoreGet = false;
        boolean vmEmptyGet = false;
        com.eb.socialfinance.viewmodel.reward.RewardListViewModel vm = mVm;
        android.databinding.ObservableBoolean vmEmpty1 = null;
        android.databinding.ObservableArrayList<String> vmRewardBannerImageList1 = null;
        boolean vmLoadingGet = false;
        com.eb.socialfinance.lib.presenter.ListPresenter presenter = mPresenter;
        android.databinding.ObservableBoolean vmLoading1 = null;

        // 0x5f covers bits 0 to 4 plus 0x40; when only the presenter bit 0x20 is set, every read
        // is skipped.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {

                    if (vm != null) {
                        // read vm.rewardBannerImageList
                        vmRewardBannerImageList1 = vm.getRewardBannerImageList();
                    }
                    // Called again on every pass, so a replaced list is observed and a null view
                    // model passes null, which stops watching the old list.
                    updateRegistration(1, vmRewardBannerImageList1);
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (vm != null) {
                        // read vm.loadMore
                        vmLoadMore = vm.getLoadMore();
                    }
                    updateRegistration(2, vmLoadMore);


                    // A missing observable leaves vmLoadMoreGet at false, and false is what
                    // bindLoadMore receives.
                    if (vmLoadMore != null) {
                        // read vm.loadMore.get()
                        vmLoadMoreGet = vmLoadMore.get();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (vm != null) {
                        // read vm.empty
                        vmEmpty1 = vm.getEmpty();
                    }
                    updateRegistration(3, vmEmpty1);


                    if (vmEmpty1 != null) {
                        // read vm.empty.get()
                        vmEmptyGet = vmEmpty1.get();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading1 = vm.getLoading();
                    }
                    updateRegistration(4, vmLoading1);


                    if (vmLoading1 != null) {
                        // read vm.loading.get()
                        vmLoadingGet = vmLoading1.get();
                    }
            }
        }
        // Uses the same 0x43 mask as the read above, so vmRewardBannerImageList1 here is always a
        // value fetched on this pass, or null when the view model is null.
        if ((dirtyFlags & 0x43L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindBanner(this.banner, vmRewardBannerImageList1);
        }
        // Listeners are attached only on a full invalidation; since they look up the presenter
        // when clicked, a presenter change does not require attaching them again.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivMessage.setOnClickListener(mCallback128);
            this.llRoom.setOnClickListener(mCallback130);
            this.tvPublish.setOnClickListener(mCallback129);
            this.tvSearch.setOnClickListener(mCallback131);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindShowEmpty(this.emptyView, vmEmptyGet);
        }
        // refresh and bindLoadMore both target refreshLayout; when both bits are dirty, refresh
        // runs first.
        if ((dirtyFlags & 0x51L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.refresh(this.refreshLayout, vmLoadingGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindLoadMore(this.refreshLayout, vmLoadMoreGet);
        }
    }
    /**
     * Every case does the same thing: it forwards the clicked view to the presenter read at click
     * time. Clicks are ignored while no presenter is set, and an id other than 1 to 4 does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.eb.socialfinance.lib.presenter.ListPresenter presenter = mPresenter;



        switch(sourceId) {
            case 1: {
                // Presenter null check
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // Presenter null check
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // Presenter null check
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // Presenter null check
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The four-argument form inflates through DataBindingUtil, which returns this binding
        // already attached to the new views.
        return DataBindingUtil.<FragmentRewardBinding>inflate(inflater, R.layout.fragment_reward, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot set to false, then binds the detached view
        // through bind.
        return bind(inflater.inflate(R.layout.fragment_reward, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRewardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag the library gives this layout; any other view, or a view
        // with no tag, throws before the constructor casts any slot.
        if (!"layout/fragment_reward_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRewardBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.rewardBannerImageList
        flag 2 (0x4L): vm.loadMore
        flag 3 (0x8L): vm.empty
        flag 4 (0x10L): vm.loading
        flag 5 (0x20L): presenter
        flag 6 (0x40L): null
    flag mapping end*/
}
