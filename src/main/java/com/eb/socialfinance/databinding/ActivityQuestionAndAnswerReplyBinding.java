/*
 * Gives typed access to the views of a reply-composing layout: an edit field, an image grid and
 * the root LinearLayout. It holds a publish view model and a presenter through setVariable or the
 * typed setters. The setters only store the values. executeBindings takes and clears the dirty
 * bits and writes nothing to the views. Callers work with the public view fields directly.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.Presenter;
import com.eb.socialfinance.viewmodel.circle.space.CircleSpacePublishViewModel;

public class ActivityQuestionAndAnswerReplyBinding extends ViewDataBinding  {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both views have ids but no binding expressions, so they are located by id into slots 1
        // and 2, with the root in slot 0.
        sViewsWithIds.put(R.id.editPublishContent, 1);
        sViewsWithIds.put(R.id.gridImage, 2);
    }
    // views
    @NonNull
    public final EditText editPublishContent;
    @NonNull
    public final GridView gridImage;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private CircleSpacePublishViewModel mVm;
    @Nullable
    private Presenter mPresenter;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityQuestionAndAnswerReplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, 0, is declared. That is the slot onFieldChange routes to
        // onChangeVm.
        super(bindingComponent, root, 1);
        // Three views are located. Only the root is tagged for binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.editPublishContent = (EditText) bindings[1];
        this.gridImage = (GridView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets bit 0x4. hasPendingBindings then reports true until
                // executeBindings runs.
                mDirtyFlags = 0x4L;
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
        // Id 8 routes to setVm and id 6 routes to setPresenter. Any other id returns false so the
        // caller knows the variable was not taken.
        if (8 == variableId) {
            setVm((CircleSpacePublishViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable CircleSpacePublishViewModel Vm) {
        // Only the reference is stored. No dirty bit, observable registration or rebind request
        // follows, and only getVm reads mVm in this class.
        this.mVm = Vm;
    }
    @Nullable
    public CircleSpacePublishViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable Presenter presenter) {
        // Stored the same plain way. Only getPresenter reads it.
        this.mPresenter = presenter;
    }
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((CircleSpacePublishViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(CircleSpacePublishViewModel Vm, int fieldId) {
        // Only a whole-object change, field id 0, sets bit 0 and reports true. Any other field id
        // reports false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the pending bits under the lock. Since no view is written, the only
        // effect is that hasPendingBindings turns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityQuestionAndAnswerReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuestionAndAnswerReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityQuestionAndAnswerReplyBinding)DataBindingUtil.<ActivityQuestionAndAnswerReplyBinding>inflate(inflater, com.eb.socialfinance.R.layout.activity_question_and_answer_reply, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityQuestionAndAnswerReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuestionAndAnswerReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the root to bind for the tag check.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.activity_question_and_answer_reply, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityQuestionAndAnswerReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuestionAndAnswerReplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view lacking this exact layout tag, or with no tag, makes bind throw a
        // RuntimeException that includes the tag it saw.
        if (!"layout/activity_question_and_answer_reply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQuestionAndAnswerReplyBinding(bindingComponent, view);
    }
}
