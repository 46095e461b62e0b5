/*
 * Binds the activity_search_find_friend layout so that a SmartRefreshLayout's load-more and empty
 * states follow two ObservableBoolean fields of a SearchNewFriendListViewModel, and sends clicks
 * on the return and search texts to a Presenter. Observers on the view model and on its two fields
 * call onFieldChange, which sets one dirty bit for each source; the setters set bits for the
 * variables in the same way. executeBindings takes and clears the bits under a lock, then re-reads
 * and re-registers only the fields whose bit, the vm bit or the first-pass bit is set. It then
 * calls bindLoadMore or bindEmpty on refreshLayout, while both click listeners forward to the
 * current presenter.
 */
package com.eb.socialfinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eb.socialfinance.lib.presenter.Presenter;
import com.eb.socialfinance.viewmodel.common.SearchNewFriendListViewModel;

public class ActivitySearchFindFriendBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Untagged views and their slots are editSearch at 4 and recyclerView at 5; the
        // recyclerView id comes from the picture library's R class. Slots 0 to 3 hold the tagged
        // root, textReturn, tvSearch and refreshLayout.
        sViewsWithIds.put(com.eb.socialfinance.R.id.editSearch, 4);
        sViewsWithIds.put(com.luck.picture.lib.R.id.recyclerView, 5);
    }
    // views
    @NonNull
    public final com.dearxy.wxcircleaddpic.xrichtext.DeletableEditText editSearch;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView textReturn;
    @NonNull
    public final android.widget.TextView tvSearch;
    // variables
    @Nullable
    private SearchNewFriendListViewModel vm;
    @Nullable
    private Presenter presenter;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener searchClickListener;
    @Nullable
    private final android.view.View.OnClickListener returnClickListener;

    public ActivitySearchFindFriendBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observed slots: localFieldId 0 is vm, 1 is vm.loadMore and 2 is
        // vm.empty, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.editSearch = (com.dearxy.wxcircleaddpic.xrichtext.DeletableEditText) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.textReturn = (android.widget.TextView) bindings[1];
        this.textReturn.setTag(null);
        this.tvSearch = (android.widget.TextView) bindings[2];
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        searchClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        returnClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both masks 0x13 and 0x15. The first pass therefore also reads
                // vm's fields and binds both states, passing false for each when vm is null.
                mDirtyFlags = 0x10L;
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
        if (8 == variableId) {
            setVm((SearchNewFriendListViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable SearchNewFriendListViewModel vm) {
        // Moves the slot-0 observer to the new vm. After that, change notices from the old vm no
        // longer reach this binding.
        updateRegistration(0, vm);
        this.vm = vm;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public SearchNewFriendListViewModel getVm() {
        return vm;
    }
    public void setPresenter(@Nullable Presenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((SearchNewFriendListViewModel) object, fieldId);
            case 1 :
                return onChangeVmLoadMore((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmEmpty((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(SearchNewFriendListViewModel vm, int fieldId) {
        // fieldId 0 is the all-properties id, which is what ObservableBoolean's set sends. Any
        // other id leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadMore(android.databinding.ObservableBoolean vmLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(android.databinding.ObservableBoolean vmEmpty, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmEmptyGet = false;
        com.eb.socialfinance.viewmodel.common.SearchNewFriendListViewModel vm = this.vm;
        android.databinding.ObservableBoolean vmEmpty = null;
        Presenter presenter = this.presenter;
        boolean vmLoadMoreGet = false;
        android.databinding.ObservableBoolean vmLoadMore = null;

        // 0x17 joins vm (0x1), loadMore (0x2), empty (0x4) and the first-pass bit (0x10). A change
        // to presenter alone (0x8) skips every read.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x13 covers vm, loadMore and the first-pass bit. For example, if only empty changed
            // (0x4), then 0x4 & 0x13 is 0, so loadMore is neither re-read nor bound again.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (vm != null) {
                        // read vm.loadMore
                        vmLoadMore = vm.getLoadMore();
                    }
                    // Points slot 1 at the current loadMore field, or clears the slot when vm or
                    // the field is null, so that later set calls on the field reach
                    // onChangeVmLoadMore.
                    updateRegistration(1, vmLoadMore);


                    // A null field leaves vmLoadMoreGet false, and false is what gets bound.
                    if (vmLoadMore != null) {
                        // read vm.loadMore.get()
                        vmLoadMoreGet = vmLoadMore.get();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.empty
                        vmEmpty = vm.getEmpty();
                    }
                    // Slot 2 follows the current empty field in the same way, so a set call on it
                    // reaches onChangeVmEmpty.
                    updateRegistration(2, vmEmpty);


                    if (vmEmpty != null) {
                        // read vm.empty.get()
                        vmEmptyGet = vmEmpty.get();
                    }
            }
        }
        // This uses the same mask as the read above, so bindLoadMore receives a value read in this
        // pass.
        if ((dirtyFlags & 0x13L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindLoadMore(this.refreshLayout, vmLoadMoreGet);
        }
        // This uses the same mask as the empty read, so bindEmpty never receives a stale value.
        if ((dirtyFlags & 0x15L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindEmpty(this.refreshLayout, vmEmptyGet);
        }
        // The listeners are attached only on the pass that invalidateAll starts.
        if ((dirtyFlags & 0x10L) != 0) {

            this.textReturn.setOnClickListener(returnClickListener);
            this.tvSearch.setOnClickListener(searchClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases hand the clicked view to the current presenter when one is set. The two
        // sources differ only in the view that is passed on.
        switch(sourceId) {
            case 1: {
                // presenter
                Presenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter
                Presenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivitySearchFindFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchFindFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySearchFindFriendBinding>inflate(inflater, com.eb.socialfinance.R.layout.activity_search_find_friend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchFindFriendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchFindFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root's tag is checked.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.activity_search_find_friend, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchFindFriendBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchFindFriendBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_search_find_friend_0". A view from any
        // other layout is rejected with a RuntimeException.
        if (!"layout/activity_search_find_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchFindFriendBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.loadMore
        flag 2 (0x4L): vm.empty
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
