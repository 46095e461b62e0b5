/*
 * Binds the choose-payee layout so its one button forwards clicks to a Presenter, while eight
 * other views are only exposed as fields. The click listener is created once in the constructor
 * and attached on the first full binding pass. It reads mPresenter at the moment of each click, so
 * a presenter set later takes effect without re-attaching anything. The view model is only stored
 * and returned by getVm.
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
import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.CGCFriendListViewModel;

public class ActivityChoosePayeeBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions. Indexes 2 to 8 place them in the mapBindings
        // array after the root (0) and the button (1).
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
    public final Button btnChoosePayee;
    @NonNull
    public final EditText editSearch;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final LinearLayout llGroupChat;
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
    private Presenter mPresenter;
    @Nullable
    private CGCFriendListViewModel mVm;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;

    // runtime
    private long mDirtyFlags = -1L;

    public ActivityChoosePayeeBinding(@NonNull DataBindingComponent btm, @NonNull View deepRoot) {
        // One observable slot is reserved, slot 0 for the view model.
        super(btm, deepRoot, 1);
        // 9 is the total number of views mapped, indexes 0 to 8.
        final Object[] bindings = ViewDataBinding.mapBindings(btm, deepRoot, 9, sIncludes, sViewsWithIds);
        this.btnChoosePayee = (Button) bindings[1];
        // Only the root and the button are found by tag, so only their tags are cleared.
        this.btnChoosePayee.setTag(null);
        this.editSearch = (EditText) bindings[4];
        this.ivSearch = (ImageView) bindings[3];
        this.llGroupChat = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewGroupChat = (RecyclerView) bindings[7];
        this.recyclerViewSearch = (RecyclerView) bindings[8];
        this.recyclerViewSelectPeople = (RecyclerView) bindings[2];
        this.stickyLayout = (StickyHeaderLayout) bindings[6];
        setRootTag(deepRoot);
        // listeners
        mCallback82 = new OnClickListener(this, 1);
        // The listener exists before invalidateAll, so the first pass has it to attach; its source
        // id 1 is what _internalCallbackOnClick receives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so the listener is attached only on a
                // full refresh.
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
        // Id 8 routes to setVm and 6 to setPresenter; other ids return false.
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
        // Only stores the reference: no registration, no dirty bit and no rebind request, and
        // executeBindings reads no view model value.
        this.mVm = Vm;
    }
    @Nullable
    public CGCFriendListViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 schedules a pass, but executeBindings has no step keyed to it; the listener
            // reaches the new presenter by reading mPresenter.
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
        // Slot 0 is the only slot; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((CGCFriendListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(CGCFriendListViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x1 on a catch-all change (property id 0); as with 0x2, no step in
                    // executeBindings tests this bit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Presenter presenter = mPresenter;

        synchronized(this) {
            // The bits are taken and cleared under the lock, so bits set during this pass trigger
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on 0x4, so a presenter change (0x2) leaves the same
            // listener in place, which works because it looks up the presenter on each click.
            this.btnChoosePayee.setOnClickListener(mCallback82);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Each click reads mPresenter afresh; with no presenter set, the click is ignored.
        // sourceId is not checked because this binding creates just one callback, id 1.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            // The clicked view, the button, is passed straight to the presenter.
            presenter.onClick(callbackArg_0);
        }
    }
    @NonNull
    public static ActivityChoosePayeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChoosePayeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates activity_choose_payee and builds this binding.
        return (ActivityChoosePayeeBinding) DataBindingUtil.<ActivityChoosePayeeBinding>inflate(inflater, R.layout.activity_choose_payee, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChoosePayeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChoosePayeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated detached and then checked by bind.
        return bind(inflater.inflate(R.layout.activity_choose_payee, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChoosePayeeBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChoosePayeeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        // Any root tag other than this layout's, including a missing tag, throws RuntimeException.
        if (!"layout/activity_choose_payee_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChoosePayeeBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
