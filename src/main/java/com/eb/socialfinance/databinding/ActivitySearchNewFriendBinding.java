/*
 * Binds the search-new-friend screen's layout to a view model and a Presenter, exposes its views
 * as fields, and routes taps on three TextViews to the presenter. The constructor maps the
 * layout's views into a fixed array, creates three OnClickListener callbacks with source ids 1 to
 * 3, and calls invalidateAll so the first executeBindings pass attaches them. Setters and change
 * callbacks only set bits in mDirtyFlags under the object's lock. executeBindings later takes and
 * clears those bits in one step and acts on them. Clicks come back through
 * _internalCallbackOnClick, which reads mPresenter at tap time.
 */
package com.eb.socialfinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dearxy.wxcircleaddpic.xrichtext.DeletableEditText;
import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.Presenter;
import com.eb.socialfinance.viewmodel.common.SearchNewFriendListViewModel;

public class ActivitySearchNewFriendBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are looked up by id into fixed slots:
        // editSearch at 4 and llFind at 5, after the tagged views at 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editSearch, 4);
        sViewsWithIds.put(R.id.llFind, 5);
    }
    // views
    @NonNull
    public final DeletableEditText editSearch;
    @NonNull
    public final LinearLayout llFind;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvFindGroupChat;
    @NonNull
    public final TextView tvFindPeople;
    // variables
    @Nullable
    private SearchNewFriendListViewModel mVm;
    @Nullable
    private Presenter mPresenter;
    // dirty flag
    private long mDirtyFlags = -1L;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivitySearchNewFriendBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots this binding can register; onFieldChange handles
        // only slot 0, the view model.
        super(bindingComponent, root, 1);
        // The array has six slots. Indices 0 to 3 come from the layout's binding tags, and 4 and 5
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.editSearch = (DeletableEditText) bindings[4];
        this.llFind = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[1];
        this.tvCancel.setTag(null);
        this.tvFindGroupChat = (TextView) bindings[3];
        this.tvFindGroupChat.setTag(null);
        this.tvFindPeople = (TextView) bindings[2];
        this.tvFindPeople.setTag(null);
        // setRootTag ties this binding to the root view after the per-view lookup tags have been
        // cleared.
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Replaces the initial all-ones flags with 0x4 and schedules the first pass, which
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no variable and is set only here, so listeners are attached
                // on full invalidation and not on later variable changes.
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
        // Id 8 goes to setVm and id 6 to setPresenter. Any other id leaves state untouched and
        // returns false, so the caller knows it was not handled.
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

    public void setVm(@Nullable SearchNewFriendListViewModel Vm) {
        // Only stores the reference. Unlike setPresenter, this call sets no dirty bit, registers
        // no observable and requests no rebind.
        mVm = Vm;
    }
    @Nullable
    public SearchNewFriendListViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        mPresenter = Presenter;
        synchronized(this) {
            // The bit is marked before the rebind request so that the scheduled pass sees the
            // change.
            mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeVm((SearchNewFriendListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(SearchNewFriendListViewModel Vm, int fieldId) {
        // Only a whole-object notification (field id 0) sets the vm bit and reports a change;
        // other field ids return false.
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
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step. A change that arrives
            // during this pass sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        Presenter presenter = mPresenter;
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners look up the presenter at click time, so a later setPresenter needs no
            // reattachment here.
            this.tvCancel.setOnClickListener(mCallback4);
            this.tvFindGroupChat.setOnClickListener(mCallback6);
            this.tvFindPeople.setOnClickListener(mCallback5);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Each case reads mPresenter afresh and passes on the clicked view; with no presenter set,
        // the tap is ignored. All three ids end in the same onClick, so the presenter tells the
        // buttons apart by the view it receives.
        switch(sourceId) {
            case 1: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivitySearchNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySearchNewFriendBinding>inflate(inflater, R.layout.activity_search_new_friend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent and unattached, then checks and binds the root
        // through bind.
        return bind(inflater.inflate(R.layout.activity_search_new_friend, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchNewFriendBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchNewFriendBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Any other tag, including none, throws
        // before a binding is built.
        if (!"layout/activity_search_new_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchNewFriendBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
