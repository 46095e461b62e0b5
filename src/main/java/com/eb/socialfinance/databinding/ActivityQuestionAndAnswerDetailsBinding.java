/*
 * Connects the question-and-answer details layout to a view model and a list presenter. The view
 * model and its two ObservableBoolean fields, loadMore and loading, are each registered in an
 * observed slot. A change to any of them sets its own bit in mDirtyFlags and schedules a pass.
 * executeBindings takes the bits and re-reads only the observables they cover, re-registering them
 * as it goes. It then passes the values to the ThirdPartyBindKt helpers on refreshLayout. Three
 * click listeners, attached on a full rebind, all forward to the presenter that is current at
 * click time.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.ListPresenter;
import com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerDetailsViewModel;

public class ActivityQuestionAndAnswerDetailsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 5 to 11 come from this table. Slots 0 to 4 hold the root, refreshLayout,
        // llCollect, llPort and tvAnswer, which are not listed here, giving the 12 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_recyclerView, 6);
        sViewsWithIds.put(R.id.tv_answerAndCollect, 7);
        sViewsWithIds.put(R.id.iv_collect, 8);
        sViewsWithIds.put(R.id.tv_collect, 9);
        sViewsWithIds.put(R.id.iv_port, 10);
        // This id is taken from the picture library's R class, not from this module's.
        sViewsWithIds.put(com.luck.picture.lib.R.id.recyclerView, 11);
    }

    // views
    @NonNull
    public final android.widget.ImageView ivCollect;
    @NonNull
    public final android.widget.ImageView ivPort;
    @NonNull
    public final android.support.v7.widget.RecyclerView ivRecyclerView;
    @NonNull
    public final android.widget.LinearLayout llCollect;
    @NonNull
    public final android.widget.LinearLayout llPort;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tvAnswer;
    @NonNull
    public final android.widget.TextView tvAnswerAndCollect;
    @NonNull
    public final android.widget.TextView tvCollect;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private InfosQuestionAndAnswerDetailsViewModel mVm;
    @Nullable
    private ListPresenter mPresenter;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;

    public ActivityQuestionAndAnswerDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves observed slots 0 to 2: vm, vm.loadMore and vm.loading, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivCollect = (android.widget.ImageView) bindings[8];
        this.ivPort = (android.widget.ImageView) bindings[10];
        this.ivRecyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.llCollect = (android.widget.LinearLayout) bindings[2];
        this.llCollect.setTag(null);
        this.llPort = (android.widget.LinearLayout) bindings[3];
        this.llPort.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[11];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.tvAnswer = (android.widget.TextView) bindings[4];
        this.tvAnswer.setTag(null);
        this.tvAnswerAndCollect = (android.widget.TextView) bindings[7];
        this.tvCollect = (android.widget.TextView) bindings[9];
        this.tvTitle = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback124 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback125 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback123 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x10, which every mask in executeBindings includes, so
            // all bindings are redone.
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
            setVm((com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerDetailsViewModel) variable);
        } else if (6 == variableId) {
            setPresenter((com.eb.socialfinance.lib.presenter.ListPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable InfosQuestionAndAnswerDetailsViewModel Vm) {
        // Registers the new view model in slot 0 in place of the previous one, so only its changes
        // reach onFieldChange case 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // 0x1 is part of both the 0x13 and 0x15 masks, so a new view model makes
            // executeBindings re-read loadMore and loading from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public InfosQuestionAndAnswerDetailsViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x8 falls only under the 0x18 mask, so a new presenter redoes bindOnRefresh but not
            // the flag reads. Click listeners need no update because they read mPresenter at click
            // time.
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
        // localFieldId is the slot given to updateRegistration: 0 for setVm, 1 and 2 for
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeVmLoadMore((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(InfosQuestionAndAnswerDetailsViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadMore(ObservableBoolean VmLoadMore, int fieldId) {
        // Field id 0 means the boolean's value changed; other ids return false and mark nothing
        // dirty.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(ObservableBoolean VmLoading, int fieldId) {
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
        // Reading and zeroing in one locked step lets changes that arrive during the pass set bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerDetailsViewModel vm = mVm;
        android.databinding.ObservableBoolean vmLoadMore = null;
        com.eb.socialfinance.lib.presenter.ListPresenter presenter = mPresenter;
        boolean vmLoadingGet = false;
        boolean vmLoadMoreGet = false;
        android.databinding.ObservableBoolean vmLoading = null;

        // 0x17 is full, loading, loadMore and vm together; if none of these is set, for example
        // only the presenter bit 0x8, the reads are skipped and both values stay false.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x13 is full, loadMore and vm; for example, a loadMore change sets 0x2, which falls
            // under this mask but not under 0x15.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (vm != null) {
                        // read vm.loadMore
                        vmLoadMore = vm.getLoadMore();
                    }
                    // Re-registering on every read makes slot 1 follow whichever ObservableBoolean
                    // the current view model returns. When vm is null it registers null in that
                    // slot.
                    updateRegistration(1, vmLoadMore);


                    // With no view model or no field, the value stays false, and false is what
                    // reaches bindLoadMore.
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
                    // Slot 2 is updated the same way, so a changed or null loading field is
                    // followed on each pass.
                    updateRegistration(2, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.get()
                        vmLoadingGet = vmLoading.get();
                    }
            }
        }
        // Listeners are attached only on a full rebind; presenter changes do not need them
        // reattached.
        if ((dirtyFlags & 0x10L) != 0) {
            this.llCollect.setOnClickListener(mCallback123);
            this.llPort.setOnClickListener(mCallback124);
            this.tvAnswer.setOnClickListener(mCallback125);
        }
        // 0x18 is presenter plus full rebind, so bindOnRefresh receives the new presenter, or
        // null, each time it is replaced.
        if ((dirtyFlags & 0x18L) != 0) {
                com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindOnRefresh(this.refreshLayout, presenter);
        }
        // Example: setting loading to true sets 0x4 through onChangeVmLoading. The next pass then
        // sees 0x4 within 0x15, reads true and calls refresh with true.
        if ((dirtyFlags & 0x15L) != 0) {
                com.eb.socialfinance.lib.binds.ThirdPartyBindKt.refresh(this.refreshLayout, vmLoadingGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {
                com.eb.socialfinance.lib.binds.ThirdPartyBindKt.bindLoadMore(this.refreshLayout, vmLoadMoreGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.eb.socialfinance.lib.presenter.ListPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // All three cases make the same null-checked call; the presenter tells the sources apart
        // only by the View it receives.
        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityQuestionAndAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuestionAndAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityQuestionAndAnswerDetailsBinding)DataBindingUtil.<ActivityQuestionAndAnswerDetailsBinding>inflate(inflater, com.eb.socialfinance.R.layout.activity_question_and_answer_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityQuestionAndAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuestionAndAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.activity_question_and_answer_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityQuestionAndAnswerDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuestionAndAnswerDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag identifies this layout; a view inflated from another layout fails with
        // its actual tag in the message.
        if (!"layout/activity_question_and_answer_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQuestionAndAnswerDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.loadMore
        flag 2 (0x4L): vm.loading
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
