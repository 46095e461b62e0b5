/*
 * Inflates or attaches the activity_search_find_group layout and keeps typed references to its
 * views. It pushes two observable booleans of a SearchNewFriendListViewModel, loadMore and empty,
 * into the SmartRefreshLayout through ThirdPartyBindKt, and forwards clicks on two TextViews to a
 * Presenter. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and updates only the views they cover. The constructor
 * ends with invalidateAll, so the first pass attaches the click listeners and reads the view
 * model.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dearxy.wxcircleaddpic.xrichtext.DeletableEditText;
import com.eb.socialfinance.lib.binds.ThirdPartyBindKt;
import com.eb.socialfinance.lib.presenter.Presenter;
import com.eb.socialfinance.viewmodel.common.SearchNewFriendListViewModel;
import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivitySearchFindGroupBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit map used by every method here: 0x1 vm object, 0x2 vm.loadMore, 0x4 vm.empty, 0x8
     * presenter, 0x10 full rebind. It starts with all bits set, and the constructor's
     * invalidateAll replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final DeletableEditText editSearch;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView textReturn;
    @NonNull
    public final TextView tvSearch;
    @Nullable
    private SearchNewFriendListViewModel mVm;
    @Nullable
    private Presenter mPresenter;
    /**
     * Click listener with source id 1, attached to textReturn; its clicks reach
     * _internalCallbackOnClick case 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    /**
     * Click listener with source id 2, attached to tvSearch; its clicks reach
     * _internalCallbackOnClick case 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback105;

    /**
     * Inflates the layout without a parent, using the default {@link DataBindingComponent}.
     */
    @NonNull
    public static com.eb.socialfinance.databinding.ActivitySearchFindGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 不绑定parent，直接inflate并绑定。
     *
     * @param inflater         inflater.
     * @param bindingComponent DataBindingComponent.
     * @return 绑定对象.
     */
    @NonNull
    public static com.eb.socialfinance.databinding.ActivitySearchFindGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                                                          @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind, so the root tag
        // check below applies here too.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.activity_search_find_group, null, false), bindingComponent);
    }

    /**
     * Inflates the layout using the default {@link DataBindingComponent}.
     */
    @NonNull
    public static com.eb.socialfinance.databinding.ActivitySearchFindGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 同{@link ActivitySearchFindGroupBinding#inflate(LayoutInflater, ViewGroup, boolean)}
     *
     * @param inflater         inflater
     * @param root             parent to bind
     * @param attachToRoot     是否绑定到parent上
     * @param bindingComponent DataBindingComponent.
     * @return 绑定对象
     */
    @NonNull
    public static com.eb.socialfinance.databinding.ActivitySearchFindGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                                                          @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<com.eb.socialfinance.databinding.ActivitySearchFindGroupBinding>inflate(inflater, com.eb.socialfinance.R.layout.activity_search_find_group, root, attachToRoot, bindingComponent);
    }

    /**
     * 绑定传入的layout.
     *
     * @param view data binding layout.
     * @return 绑定对象.
     */
    @NonNull
    public static com.eb.socialfinance.databinding.ActivitySearchFindGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 绑定传入的layout.
     *
     * @param view             data binding layout.
     * @param bindingComponent DataBindingComponent.
     * @return 绑定对象.
     */
    @NonNull
    public static com.eb.socialfinance.databinding.ActivitySearchFindGroupBinding bind(@NonNull View view,
                                                                                       @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag string; a view inflated from any other layout, or one
        // with no tag, throws instead of being cast into the wrong fields.
        if (!"layout/activity_search_find_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.eb.socialfinance.databinding.ActivitySearchFindGroupBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps a view id to its slot in the bindings array; slots 4 and 5 are found by id, while
        // slots 0 to 3 are found through their own tags.
        sViewsWithIds.put(2131296491, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    //╔══════════════════════════════════════════════════════════════════════════════════════════╗
    //║ constructor.                                                                             ║
    //╚══════════════════════════════════════════════════════════════════════════════════════════╝

    public ActivitySearchFindGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots this binding watches: 0 vm, 1 vm.loadMore, 2
        // vm.empty, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the view tree into an array of 6 slots, indexes 0 to 5, which the casts below read
        // by position.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.editSearch = (DeletableEditText) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag after lookup leaves it free for other use; views found by id (slots 4
        // and 5) keep theirs.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.textReturn = (TextView) bindings[1];
        this.textReturn.setTag(null);
        this.tvSearch = (TextView) bindings[2];
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners.
        mCallback104 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback105 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // 在上述初始化后执行，保证databinding赋值.
        invalidateAll();
    }

    //╔══════════════════════════════════════════════════════════════════════════════════════════╗
    //║ DataBinding inherit or override.                                                         ║
    //╚══════════════════════════════════════════════════════════════════════════════════════════╝

    /**
     * 标记所有绑定为待更新，并请求重新绑定。
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Earlier bits are not lost in effect, because 0x10 is
            // inside every mask executeBindings tests (0x17, 0x13, 0x15, 0x10), so one full pass
            // redoes all of it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * 是否有变量未被绑定。
     *
     * @return true：有变量需要绑定。
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts, including 0x8 from setPresenter, even though no view
            // update depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 is the id setVm passes to notifyPropertyChanged, and 6 is the one setPresenter
        // passes; any other id returns false so the caller knows the variable is not part of this
        // layout.
        if (8 == variableId) {
            setVm((SearchNewFriendListViewModel) variable);
        } else if (6 == variableId) {
            setPresenter((Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    //╔══════════════════════════════════════════════════════════════════════════════════════════╗
    //║ Data binding require method.                                                             ║
    //╚══════════════════════════════════════════════════════════════════════════════════════════╝

    public void setVm(@Nullable SearchNewFriendListViewModel vm) {
        // Ties the new vm to observable slot 0, so its change notifications come back through
        // onFieldChange case 0; passing null leaves nothing registered there.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized (this) {
            // Bit 0x1 is in both 0x13 and 0x15, so a new vm rereads both loadMore and empty on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public SearchNewFriendListViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable Presenter presenter) {
        // No view binding depends on the presenter: the click callbacks read mPresenter when a
        // click happens, so swapping it takes effect at once.
        this.mPresenter = presenter;
        synchronized (this) {
            // 0x8 matches none of the executeBindings masks; it only makes hasPendingBindings
            // report true until the next pass clears the flags.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    //╔══════════════════════════════════════════════════════════════════════════════════════════╗
    //║ Data binding process core.                                                               ║
    //╚══════════════════════════════════════════════════════════════════════════════════════════╝

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for the slot it was registered under; an unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeVm((SearchNewFriendListViewModel) object, fieldId);
            case 1:
                return onChangeVmLoadMore((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmEmpty((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(SearchNewFriendListViewModel vm, int fieldId) {
        // Only the whole-object notification, field id 0, marks the vm dirty; a notification for a
        // single property id returns false and is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2, which only the 0x13 mask covers, so a loadMore change refreshes bindLoadMore
     * and leaves empty alone.
     */
    private boolean onChangeVmLoadMore(ObservableBoolean VmLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4, inside 0x15 but not 0x13. For example, flags of 0x4 give 0x4 & 0x13 = 0, which
     * skips loadMore, and 0x4 & 0x15 = 0x4, which runs bindEmpty.
     */
    private boolean onChangeVmEmpty(ObservableBoolean VmEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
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
            // Copies and zeroes the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eb.socialfinance.viewmodel.common.SearchNewFriendListViewModel vm = mVm;
        com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
        android.databinding.ObservableBoolean VmLoadMore = null;
        android.databinding.ObservableBoolean VmEmpty = null;
        boolean VmLoadMoreGet = false;
        boolean VmEmptyGet = false;

        // 0x17 joins the bits that require reading from vm; a pass caused only by 0x8 or nothing
        // skips the reads.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                if (vm != null) {
                    // read vm.loadMore
                    VmLoadMore = vm.getLoadMore();
                }
                // Registration runs even when vm is null. Slot 1 then holds null, and a later
                // replacement of the loadMore instance moves the listener to the new one.
                updateRegistration(1, VmLoadMore);


                // With no vm or no loadMore, VmLoadMoreGet stays false, so bindLoadMore below
                // receives false rather than being skipped.
                if (VmLoadMore != null) {
                    // read vm.loadMore.get()
                    VmLoadMoreGet = VmLoadMore.get();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.empty
                    VmEmpty = vm.getEmpty();
                }
                // Same as slot 1, but for empty: slot 2 follows whatever instance vm.getEmpty
                // returns now.
                updateRegistration(2, VmEmpty);


                if (VmEmpty != null) {
                    // read vm.empty.get()
                    VmEmptyGet = VmEmpty.get();
                }
            }
        }
        // Runs on 0x1, 0x2 or 0x10, after the read above, so the value pushed to refreshLayout is
        // the one just taken from vm.
        if ((dirtyFlags & 0x13L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindLoadMore(this.refreshLayout, VmLoadMoreGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindEmpty(this.refreshLayout, VmEmptyGet);
        }
        // Only a full rebind reattaches the listeners; they never change afterwards, since they
        // look up the presenter at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.textReturn.setOnClickListener(mCallback104);
            this.tvSearch.setOnClickListener(mCallback105);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // The source id is the number given to each listener in the constructor: 1 is textReturn
        // and 2 is tvSearch. Any other id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                // mPresenter is copied into a local first, so a setPresenter(null) from another
                // thread cannot clear it between this check and the call; a click with no
                // presenter is dropped.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Same path as case 1, for tvSearch: both views end at presenter.onClick, and the
            // presenter tells them apart by the View it receives.
            case 2: {
                // localize variables for thread safety
                // presenter
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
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

}
