/*
 * Holds the question-and-answer reply row's LinearLayout root and nothing else. bind accepts only
 * a root carrying this layout's tag; the constructor then maps that root and flags the binding as
 * needing a pass. The item and presenter variables arrive through setVariable or the typed setters
 * and are merely kept. Because nothing is registered for change events and executeBindings writes
 * no view, a rebind pass only resets the dirty state.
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
import android.widget.LinearLayout;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.ItemClickPresenter;
import com.eb.socialfinance.viewmodel.infos.questionandanswer.QuestionAndAnswerReplyViewModel;

/**
 * Binds one reply row. The adapter writes the reply text itself, so item and presenter are only
 * stored.
 */
public class AdapterNewsQuestionAndAnswerDetailReplyBinding extends ViewDataBinding {

    /**
     * Null here means mapBindings sees no include tags and no id-bearing child views, so its array
     * holds only the root at index 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private QuestionAndAnswerReplyViewModel mItem;
    /**
     * Readable through getPresenter; this class never attaches it to a view as a listener.
     */
    @Nullable
    private ItemClickPresenter mPresenter;

    // runtime
    private long mDirtyFlags = -1L;

    /**
     * Super receives 0 observed fields and mapBindings a count of 1 view. The root's layout tag is
     * nulled after matching, setRootTag stores this binding on the root, and invalidateAll leaves
     * one flag pending.
     */
    public AdapterNewsQuestionAndAnswerDetailReplyBinding(@NonNull DataBindingComponent btm, @NonNull View deepRoot) {
        super(btm, deepRoot, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(btm, deepRoot, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(deepRoot);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1L with 0x1L, the only flag this binding defines, then
                // schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The check runs under the same lock executeBindings uses, so it never sees a half-cleared
     * value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the id: 4 casts to QuestionAndAnswerReplyViewModel and 6 to
     * ItemClickPresenter, and a value of the wrong type throws ClassCastException. Any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setItem((QuestionAndAnswerReplyViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only assigns the field; no flag or rebind follows, so the row shows nothing from it.
     */
    public void setItem(@Nullable QuestionAndAnswerReplyViewModel Item) {
        this.mItem = Item;
    }
    @Nullable
    public QuestionAndAnswerReplyViewModel getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * No field was registered, so there is never a local field id to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to 0 under the lock, ending the pending state; no view is changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AdapterNewsQuestionAndAnswerDetailReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterNewsQuestionAndAnswerDetailReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterNewsQuestionAndAnswerDetailReplyBinding>inflate(inflater, R.layout.adapter_news_question_and_answer_detail_reply, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterNewsQuestionAndAnswerDetailReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterNewsQuestionAndAnswerDetailReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes in the XML yield no layout
        // params until the caller supplies some.
        return bind(inflater.inflate(R.layout.adapter_news_question_and_answer_detail_reply, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterNewsQuestionAndAnswerDetailReplyBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterNewsQuestionAndAnswerDetailReplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        // A mismatched or null tag throws, so only a view inflated from this exact layout can be
        // bound.
        if (!"layout/adapter_news_question_and_answer_detail_reply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterNewsQuestionAndAnswerDetailReplyBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
