/*
 * Connects a comment screen's layout to a question-and-answer comment view model and a list
 * presenter. Setters and observable callbacks record what changed as bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes those bits and re-reads only the affected values. It
 * reads the view model's loadMore and loading observables, pushes them into refreshLayout, and
 * hands the presenter to refreshLayout for refresh events. A click on tvSend is forwarded to
 * whichever presenter is set at click time.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.eb.socialfinance.lib.presenter.ListPresenter;
import com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerDetailsCommentViewModel;
import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityQuestionAndAnswerDetailsCommentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, so
     * those views can still be exposed as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 follow the bound views. Slot 0 is the root, and slots 1 and 2 are the
        // tagged views refreshLayout and tvSend.
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(com.eb.socialfinance.R.id.etComment, 4);
    }
    // views
    @NonNull
    public final EditText etComment;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvSend;
    // variables
    @Nullable
    private InfosQuestionAndAnswerDetailsCommentViewModel mVm;
    @Nullable
    private ListPresenter mPresenter;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ActivityQuestionAndAnswerDetailsCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots are used: 0 for vm, 1 for vm.loadMore and 2 for vm.loading,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Five views are looked up, at indexes 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etComment = (EditText) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag after lookup so that the tag used only for binding does not stay
        // on the view.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.tvSend = (TextView) bindings[2];
        this.tvSend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 is set, yet every mask tested in executeBindings includes 0x10. For
                // example, 0x10 & 0x13 is nonzero, so a full invalidation re-runs every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or observable change until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 goes to setVm and id 6 goes to setPresenter. Any other id returns false so the
        // caller knows the variable was not taken.
        if (8 == variableId) {
            setVm((InfosQuestionAndAnswerDetailsCommentViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable InfosQuestionAndAnswerDetailsCommentViewModel Vm) {
        // Moves the slot 0 listener from the old view model to the new one, so a whole-object
        // change reaches onChangeVm. A null argument just drops the listener.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0 makes executeBindings re-read both loadMore and loading, because masks 0x13
            // and 0x15 each include 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public InfosQuestionAndAnswerDetailsCommentViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable ListPresenter presenter) {
        // The presenter is not observed, so no registration is made. Bit 3 only re-runs
        // bindOnRefresh.
        this.mPresenter = presenter;
        synchronized(this) {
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
        // Slot ids match the updateRegistration calls. Any other slot returns false and no rebind
        // is queued.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((InfosQuestionAndAnswerDetailsCommentViewModel) object, fieldId);
            case 1 :
                return onChangeVmLoadMore((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(InfosQuestionAndAnswerDetailsCommentViewModel Vm, int fieldId) {
        // Only field id 0, a change to the whole object, marks vm dirty. Changes to other fields
        // return false and are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadMore(android.databinding.ObservableBoolean VmLoadMore, int fieldId) {
        // Sets bit 1 so the next pass re-reads loadMore.get(). Bit 2 plays the same role for
        // loading below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(android.databinding.ObservableBoolean VmLoading, int fieldId) {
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
        // Takes the pending bits and resets them under one lock. A change that arrives while
        // binding runs then sets fresh bits and is applied on a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These default to false and stay false when vm or its observable is null, so the refresh
        // layout is told false in that case.
        boolean vmLoadMoreGet = false;
        boolean vmLoadingGet = false;
        InfosQuestionAndAnswerDetailsCommentViewModel vm = mVm;
        android.databinding.ObservableBoolean vmLoadMore = null;
        ListPresenter presenter = mPresenter;
        android.databinding.ObservableBoolean vmLoading = null;

        // 0x17 covers vm, loadMore, loading and full invalidation. A presenter-only change (0x8)
        // skips reading the view model.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x13L) != 0) {

                    if (vm != null) {
                        // read vm.loadMore
                        vmLoadMore = vm.getLoadMore();
                    }
                    // Re-registers slot 1 on the loadMore observable that was just read. When vm
                    // is null, null is registered and the old listener is released.
                    updateRegistration(1, vmLoadMore);


                    if (vmLoadMore != null) {
                        // read vm.loadMore.get()
                        vmLoadMoreGet = vmLoadMore.get();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    // Slot 2 is re-pointed the same way for the loading observable.
                    updateRegistration(2, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.get()
                        vmLoadingGet = vmLoading.get();
                    }
            }
        }
        // 0x18 means the presenter changed or everything was invalidated. The refresh layout then
        // gets the current presenter, which may be null.
        if ((dirtyFlags & 0x18L) != 0) {

                com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindOnRefresh(this.refreshLayout, presenter);
        }
        // Uses the same 0x15 mask as the read above, so vmLoadingGet is always freshly read
        // whenever it is written.
        if ((dirtyFlags & 0x15L) != 0) {

                com.eb.socialfinance.lib.binds.ThirdPartyBindKt.refresh(this.refreshLayout, vmLoadingGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

                com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindLoadMore(this.refreshLayout, vmLoadMoreGet);
        }
        // Attached only on full invalidation. The listener looks up mPresenter at click time, so a
        // later setPresenter needs no reattach.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvSend.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ListPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A click that arrives while no presenter is set does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onClick(callbackArg_0);
        }
    }
    @NonNull
    public static ActivityQuestionAndAnswerDetailsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuestionAndAnswerDetailsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds the binding for the inflated root.
        return (ActivityQuestionAndAnswerDetailsCommentBinding)DataBindingUtil.<ActivityQuestionAndAnswerDetailsCommentBinding>inflate(inflater, com.eb.socialfinance.R.layout.activity_question_and_answer_details_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityQuestionAndAnswerDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuestionAndAnswerDetailsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then validates and binds the resulting root
        // through bind.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.activity_question_and_answer_details_comment, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityQuestionAndAnswerDetailsCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuestionAndAnswerDetailsCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. Any other view, including one with no tag, raises a
        // RuntimeException naming the tag it found.
        if (!"layout/activity_question_and_answer_details_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQuestionAndAnswerDetailsCommentBinding(bindingComponent, view);
    }
   /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.loadMore
        flag 2 (0x4L): vm.loading
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
