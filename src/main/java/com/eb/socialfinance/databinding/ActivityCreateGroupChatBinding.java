/*
 * Connects the create-group-chat layout to a presenter through one click listener on
 * btnChoosePayee. The other views (three RecyclerViews and a StickyHeaderLayout) are exposed for
 * the screen to configure and have no expressions. The constructor maps the views and marks the
 * binding dirty, executeBindings attaches the listener once, and each click is forwarded to the
 * presenter current at that moment. The view model is only stored. mDirtyFlags, guarded by the
 * instance lock, carries pending work from the setters to executeBindings.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.Presenter;
import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.CGCFriendListViewModel;

/**
 * Binds activity_create_group_chat. Only the create button carries an expression, a click routed
 * to the presenter.
 */
public class ActivityCreateGroupChatBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 2 to 5 of the mapping array. Slot 0 is the root and slot 1 the
        // tagged button.
        sViewsWithIds.put(R.id.recyclerView_select_people, 2);
        sViewsWithIds.put(R.id.sticky_layout, 3);
        sViewsWithIds.put(R.id.recyclerView_group_chat, 4);
        sViewsWithIds.put(R.id.recyclerView_search, 5);
    }
    // views
    @NonNull
    public final Button btnChoosePayee;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerViewGroupChat;
    @NonNull
    public final RecyclerView recyclerViewSearch;
    @NonNull
    public final RecyclerView recyclerViewSelectPeople;
    @NonNull
    public final StickyHeaderLayout stickyLayout;
    // variables
    @Nullable
    private CGCFriendListViewModel mVm;
    @Nullable
    private Presenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    // runtime
    private long mDirtyFlags = -1L;

    public ActivityCreateGroupChatBinding(@NonNull DataBindingComponent btm, @NonNull View deepRoot) {
        super(btm, deepRoot, 0);
        // The count 6 sizes the array to slots 0 through 5. The casts below depend on the slot
        // numbers in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(btm, deepRoot, 6, sIncludes, sViewsWithIds);
        this.btnChoosePayee = (Button) bindings[1];
        this.btnChoosePayee.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewGroupChat = (RecyclerView) bindings[4];
        // The lists and the sticky layout found by id keep their tags; only the root and the
        // button have theirs cleared.
        this.recyclerViewSearch = (RecyclerView) bindings[5];
        this.recyclerViewSelectPeople = (RecyclerView) bindings[2];
        this.stickyLayout = (StickyHeaderLayout) bindings[3];
        setRootTag(deepRoot);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        // Sets bit 0x2, so the first executeBindings pass attaches mCallback30 to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending presenter bit 0x1 is cleared. The
                // listener needs only 0x2, since it reads mPresenter at click time.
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
        // Id 8 takes a CGCFriendListViewModel and id 6 a Presenter. Passing an object of another
        // type under either id throws ClassCastException. Any other id returns false.
        if (8 == variableId) {
            setVm((CGCFriendListViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable CGCFriendListViewModel Vm) {
        // Stores only: no dirty bit is set and no rebind is requested, because no binding reads
        // mVm.
        this.mVm = Vm;
    }
    @Nullable
    public CGCFriendListViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 alone does not pass the 0x2 test in executeBindings, so changing the
            // presenter never reattaches the listener; it only leaves a pending pass.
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
            // Snapshot and clear under the lock, so bits set by a concurrent setter are handled in
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs when bit 0x2 was set, which happens after construction or invalidateAll, not
            // after setPresenter.
            this.btnChoosePayee.setOnClickListener(mCallback30);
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

        // sourceId is not checked because only one callback, id 1, exists. A click with no
        // presenter set does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onClick(callbackArg_0);
        }
    }

    @NonNull
    public static ActivityCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the given parent and attach flag.
        return DataBindingUtil.<ActivityCreateGroupChatBinding>inflate(inflater, R.layout.activity_create_group_chat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_create_group_chat, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCreateGroupChatBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateGroupChatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        // Rejects any root not tagged for this layout, including an untagged view, by throwing.
        if (!"layout/activity_create_group_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateGroupChatBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
