/*
 * Wires the question-and-answer list fragment's layout to a list view model and a ListPresenter.
 * The view model's loading, empty, error, load-more and no-more ObservableBoolean flags drive the
 * LoadingLayout and SmartRefreshLayout through ThirdPartyBindKt helpers. The presenter supplies
 * the refresh callback and handles clicks on the login text. Setters and observed field changes
 * only set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits and pushes only the affected values to the views.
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

import com.eb.socialfinance.lib.binds.ThirdPartyBindKt;
import com.eb.socialfinance.lib.presenter.ListPresenter;
import com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerListViewModel;
import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class FragmentInfosQuestionAndAnswerBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the two views that have ids but no binding expressions to their slots in the
     * bindings array: llLogin at 4 and recyclerView at 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eb.socialfinance.R.id.ll_login, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    public final LinearLayout llLogin;
    @NonNull
    public final LoadingLayout loadingView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvLogin;
    // variables
    @Nullable
    private InfosQuestionAndAnswerListViewModel mVm;
    @Nullable
    private ListPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty flags, all set until the first invalidateAll
    private long mDirtyFlags = -1L;

    /**
     * Use the static inflate or bind methods, which check the root tag before calling this.
     */
    public FragmentInfosQuestionAndAnswerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of observable slots, ids 0 to 6: vm plus its six ObservableBoolean
        // fields, which onFieldChange routes by id.
        super(bindingComponent, root, 7);
        // Collects the six bound views into slots 0 to 5; each cast below must match the view type
        // at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llLogin = (LinearLayout) bindings[4];
        this.loadingView = (LoadingLayout) bindings[3];
        // Tags on bound views are cleared once they have been found, so they do not linger as view
        // tags.
        this.loadingView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        this.tvLogin = (TextView) bindings[1];
        this.tvLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 8 is set, yet every mask in executeBindings includes 0x100, so the next
                // pass re-reads every value and re-applies every view binding, including the click
                // listener.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means executeBindings has work still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 6 are the ones this class passes to notifyPropertyChanged for vm and
        // presenter; any other id returns false so the caller knows the variable is not part of
        // this layout.
        if (8 == variableId) {
            setVm((InfosQuestionAndAnswerListViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable InfosQuestionAndAnswerListViewModel Vm) {
        // Registers vm as observed slot 0, so its property changes reach onChangeVm; passing null
        // drops the observation.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public InfosQuestionAndAnswerListViewModel getVm() {
        return mVm;
    }

    /**
     * The presenter is not observed, so changes inside it are never picked up; only calling this
     * setter marks bit 0x80.
     */
    public void setPresenter(@Nullable ListPresenter Presenter) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeVm((InfosQuestionAndAnswerListViewModel) object, fieldId);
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
    private boolean onChangeVm(InfosQuestionAndAnswerListViewModel Vm, int fieldId) {
        // Only field id 0, the catch-all notice that the whole object changed, is acted on;
        // notices about specific properties of vm are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadMoreError(ObservableBoolean VmLoadMoreError, int fieldId) {
        // ObservableBoolean.set reports through field id 0, so each boolean change sets just its
        // own bit.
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
        // Flags are copied and zeroed under the lock, so a change that arrives mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InfosQuestionAndAnswerListViewModel vm = mVm;
        ListPresenter presenter = mPresenter;
        ObservableBoolean vmLoadMoreError = null;
        ObservableBoolean vmLoadMore = null;
        ObservableBoolean vmEmpty = null;
        ObservableBoolean vmLoadingError = null;
        ObservableBoolean vmNoMore = null;
        ObservableBoolean vmLoading = null;
        boolean vmEmptyGet = false;
        boolean vmLoadingErrorGet = false;
        boolean vmLoadMoreErrorGet = false;
        boolean vmNoMoreGet = false;
        boolean vmLoadMoreGet = false;
        boolean vmLoadingGet = false;

        // 0x17f covers every bit except presenter (0x80); when only setPresenter was called, no
        // view model values are read and only bindOnRefresh runs below.
        if ((dirtyFlags & 0x17fL) != 0) {

            // Each group re-reads its field when vm (bit 0), its own bit or the full-reset bit 8
            // is set. Example: loadMoreError flips, giving flags 0x2; 0x2 & 0x103 is non-zero, so
            // it is re-read, while 0x2 & 0x105 is zero and loadMore is skipped.
            if ((dirtyFlags & 0x103L) != 0) {
                if (vm != null) {
                    // read vm.loadMoreError
                    vmLoadMoreError = vm.getLoadMoreError();
                }
                // Re-registering slot 1 follows a replaced or nulled ObservableBoolean; with vm
                // null the slot is cleared and the value stays false.
                updateRegistration(1, vmLoadMoreError);
                if (vmLoadMoreError != null) {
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
                    vmLoadingGet = vmLoading.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x109L) != 0) {

            // The empty state is pushed only when vm, empty or bit 8 changed, matching the read
            // mask above, so the boolean is never the unread default false unless vm or its field
            // is null.
            ThirdPartyBindKt.bindEmptyLoading(this.loadingView, vmEmptyGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // Loading errors drive both the LoadingLayout and the refresh layout from the same
            // value.
            ThirdPartyBindKt.bindErrorLoading(this.loadingView, vmLoadingErrorGet);
            ThirdPartyBindKt.bindloadingError(this.refreshLayout, vmLoadingErrorGet);
        }
        // 0x180 is presenter or a full reset, so the refresh callback is re-bound whenever a new
        // presenter is set.
        if ((dirtyFlags & 0x180L) != 0) {

            ThirdPartyBindKt.bindOnRefresh(this.refreshLayout, presenter);
        }
        if ((dirtyFlags & 0x141L) != 0) {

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
        // The click listener is attached only on a full reset; it reads mPresenter at click time,
        // so a later setPresenter needs no re-attachment.
        if ((dirtyFlags & 0x100L) != 0) {

            this.tvLogin.setOnClickListener(mCallback10);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ListPresenter presenter = mPresenter;


        // A null presenter makes the click on the login text a no-op instead of throwing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onClick(callbackArg_0);
        }
    }
    @NonNull
    public static FragmentInfosQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInfosQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentInfosQuestionAndAnswerBinding)DataBindingUtil.<FragmentInfosQuestionAndAnswerBinding>inflate(inflater, com.eb.socialfinance.R.layout.fragment_infos_question_and_answer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInfosQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInfosQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.fragment_infos_question_and_answer, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentInfosQuestionAndAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInfosQuestionAndAnswerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one without the
        // tag, fails here before any cast in the constructor could go wrong.
        if (!"layout/fragment_infos_question_and_answer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInfosQuestionAndAnswerBinding(bindingComponent, view);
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
