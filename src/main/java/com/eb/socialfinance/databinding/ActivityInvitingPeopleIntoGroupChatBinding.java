/*
 * Binds the invite-people-into-group-chat layout to its views and sends clicks on its bound button
 * to a Presenter. The constructor maps the inflated hierarchy into an index-ordered array, takes
 * each view from its index, and builds a click callback. invalidateAll then leaves flag 0x4 set,
 * so the first executeBindings attaches that callback to the button. Clicks return through
 * _internalCallbackOnClick, which reads mPresenter at click time, so setPresenter works whether it
 * is called before or after binding. The static inflate and bind methods are the entry points, and
 * bind refuses a view whose tag does not name this layout.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.Presenter;
import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.IPIGCFriendListViewModel;

public class ActivityInvitingPeopleIntoGroupChatBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slots 0 and 1 are
        // not listed here; the constructor reads those two views and then clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_select_people, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.edit_search, 4);
        sViewsWithIds.put(R.id.ll_group_chat, 5);
        sViewsWithIds.put(R.id.sticky_layout, 6);
        sViewsWithIds.put(R.id.recyclerView_group_chat, 7);
        sViewsWithIds.put(R.id.recyclerView_search, 8);
    }
    // views
    @NonNull
    public final Button btnInvitingPeopleIntoGroupChat;
    @NonNull
    public final EditText editSearch;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final LinearLayout llGroupChat;
    @NonNull
    private final LinearLayout rootLayout;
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
    private IPIGCFriendListViewModel mVm;
    @Nullable
    private Presenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInvitingPeopleIntoGroupChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots this binding can register; onFieldChange handles
        // slot 0 alone.
        super(bindingComponent, root, 1);
        // 9 is the array length, slots 0 to 8, which matches the highest index 8 in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnInvitingPeopleIntoGroupChat = (Button) bindings[1];
        this.btnInvitingPeopleIntoGroupChat.setTag(null);
        this.editSearch = (EditText) bindings[4];
        this.ivSearch = (ImageView) bindings[3];
        this.llGroupChat = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerViewGroupChat = (RecyclerView) bindings[7];
        this.recyclerViewSearch = (RecyclerView) bindings[8];
        this.recyclerViewSelectPeople = (RecyclerView) bindings[2];
        this.stickyLayout = (StickyHeaderLayout) bindings[6];
        setRootTag(root);
        // listeners
        callback = new OnClickListener(this, 1);
        // This must come after callback is assigned, because the rebind it schedules attaches
        // callback to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than OR-ing into it, which replaces the all-ones
                // start value with 0x4 alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from invalidateAll, setPresenter or
            // onChangeVm.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 and 6 are the variable ids of vm and presenter. Any other id returns false, which
        // tells the caller this layout does not declare that variable.
        if (8 == variableId) {
            setVm((IPIGCFriendListViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable IPIGCFriendListViewModel Vm) {
        // This stores the reference and nothing more: no dirty bit is set and no rebind is
        // requested.
        this.mVm = Vm;
    }
    @Nullable
    public IPIGCFriendListViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 0x2 is not tested in executeBindings. The new presenter takes effect because
            // _internalCallbackOnClick reads mPresenter on each click.
            mDirtyFlags |= 0x2L;
        }
        // Uses presenter's variable id 6, so observers of this binding see which variable changed.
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
                return onChangeVm((IPIGCFriendListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(IPIGCFriendListViewModel Vm, int fieldId) {
        // fieldId 0 means the whole object changed; the method then sets 0x1 and returns true to
        // report that a rebind is due.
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
        // The flags are copied and cleared under the same lock, so bits that another thread sets
        // while bindings run are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Presenter presenter = mPresenter;
        // Only invalidateAll sets 0x4, so the listener is attached on the first pass and again
        // after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnInvitingPeopleIntoGroupChat.setOnClickListener(callback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // presenter
        Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // Because of this check, a click is ignored while no presenter is set or after it has been
        // set to null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onClick(view);
        }
    }
    @NonNull
    public static ActivityInvitingPeopleIntoGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvitingPeopleIntoGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityInvitingPeopleIntoGroupChatBinding>inflate(inflater, R.layout.activity_inviting_people_into_group_chat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInvitingPeopleIntoGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvitingPeopleIntoGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new view directly.
        return bind(inflater.inflate(R.layout.activity_inviting_people_into_group_chat, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInvitingPeopleIntoGroupChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvitingPeopleIntoGroupChatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check makes sure the view was inflated from this layout before the constructor
        // casts the mapped views.
        if (!"layout/activity_inviting_people_into_group_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInvitingPeopleIntoGroupChatBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
