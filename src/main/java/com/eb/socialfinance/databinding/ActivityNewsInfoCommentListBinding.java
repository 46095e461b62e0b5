/*
 * Connects the comment-list screen's views to a presenter. Clicks on the send text go to the
 * presenter's onClick, and the view model is only held. Construction maps the layout's views into
 * fields, creates one click listener, and sets the listener bit so the first binding pass attaches
 * it. A presenter change sets a flag and asks for a rebind, but the listener reads mPresenter at
 * click time, so a new presenter takes effect at once. Dirty flags live in mDirtyFlags and are
 * always read and written under the instance lock.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.Presenter;
import com.eb.socialfinance.viewmodel.infos.news.NewsInfoCommentListViewModel;

/**
 * Binds activity_news_info_comment_list. The send text routes its click to the presenter.
 */
public class ActivityNewsInfoCommentListBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The comment field carries no binding expression, so this entry lets the mapping find it
        // by its id and put it in slot 2 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_comment, 2);
    }
    // views
    @NonNull
    public final EditText etComment;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvSend;
    // variables
    @Nullable
    private NewsInfoCommentListViewModel mVm;
    @Nullable
    private Presenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    // runtime
    private long mDirtyFlags = -1L;

    public ActivityNewsInfoCommentListBinding(@NonNull DataBindingComponent btm, @NonNull View deepRoot) {
        super(btm, deepRoot, 0);
        // Three slots: 0 is the root, 1 the send text, and 2 the comment field found by id. Only
        // the views located through their binding tags have those tags cleared below; etComment is
        // left as it is.
        final Object[] bindings = ViewDataBinding.mapBindings(btm, deepRoot, 3, sIncludes, sViewsWithIds);
        this.etComment = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSend = (TextView) bindings[1];
        this.tvSend.setTag(null);
        setRootTag(deepRoot);
        // listeners
        mCallback55 = new OnClickListener(this, 1);
        // Replaces the initial -1 flag value with only the listener bit, so the first pass
        // attaches mCallback55.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The presenter bit 0x1 is never read by executeBindings,
                // so dropping it loses nothing.
                mDirtyFlags = 0x2L;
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
        // Id 8 goes to setVm and 6 to setPresenter. Any other id returns false, which tells the
        // caller this layout has no such variable.
        if (8 == variableId) {
            setVm((NewsInfoCommentListViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable NewsInfoCommentListViewModel Vm) {
        // Only stored. No binding here reads the view model, so no flag is set and no rebind is
        // requested.
        this.mVm = Vm;
    }
    @Nullable
    public NewsInfoCommentListViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 marks the presenter, but executeBindings ignores it. The rebind changes no
            // view, and the click path reads the new presenter by itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one locked step, so a flag set while this pass runs is kept
            // for the next pass rather than wiped.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on the full-invalidation bit, so only after construction or invalidateAll.
            // Presenter changes never reach this.
            this.tvSend.setOnClickListener(mCallback55);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // mPresenter is read once into a local so the null check and the call see the same
        // reference. With no presenter set, the click is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onClick(callbackArg_0);
        }
    }

    @NonNull
    public static ActivityNewsInfoCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewsInfoCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNewsInfoCommentListBinding>inflate(inflater, R.layout.activity_news_info_comment_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewsInfoCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewsInfoCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind, which checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_news_info_comment_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewsInfoCommentListBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewsInfoCommentListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        // Only a root tagged for this layout is accepted. Any other view, including one with no
        // tag, raises RuntimeException naming the tag found.
        if (!"layout/activity_news_info_comment_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewsInfoCommentListBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
