/*
 * Wraps the inflated add-contacts layout so five views forward their clicks to a presenter. The
 * constructor pulls the root and the five clickable views out of a six-slot mapped array, creates
 * forwarders with source ids 1 to 5 and marks the layout dirty. The first executeBindings pass
 * then attaches them. A click returns through _internalCallbackOnClick, which looks up the current
 * presenter at that moment. The search EditText receives a click listener rather than a text
 * binding, so typed text never passes through this class.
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

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.Presenter;

/**
 * Binds activity_add_contacts. The search field and the four entry rows send their clicks to the
 * presenter.
 */
public class ActivityAddContactsBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No lookup by id is needed, because every view this class keeps carries a marker tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final EditText etSearchPhone;
    @NonNull
    public final LinearLayout layoutNewFriend;
    @NonNull
    public final LinearLayout layoutNewGroupChat;
    @NonNull
    public final LinearLayout llCheckNearbyPeople;
    @NonNull
    public final LinearLayout llLocalRecommended;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private Presenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    // runtime
    private long mDirtyFlags = -1L;

    public ActivityAddContactsBinding(@NonNull DataBindingComponent btm, @NonNull View deepRoot) {
        super(btm, deepRoot, 0);
        // Six slots: 0 is the root, 1 is the search field, and 2 to 5 are the four rows.
        final Object[] bindings = ViewDataBinding.mapBindings(btm, deepRoot, 6, sIncludes, sViewsWithIds);
        this.etSearchPhone = (EditText) bindings[1];
        // Removes the marker tag once the view is found.
        this.etSearchPhone.setTag(null);
        this.layoutNewFriend = (LinearLayout) bindings[4];
        this.layoutNewFriend.setTag(null);
        this.layoutNewGroupChat = (LinearLayout) bindings[5];
        this.layoutNewGroupChat.setTag(null);
        this.llCheckNearbyPeople = (LinearLayout) bindings[3];
        this.llCheckNearbyPeople.setTag(null);
        this.llLocalRecommended = (LinearLayout) bindings[2];
        this.llLocalRecommended.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(deepRoot);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        // Together with mCallback15, these forwarders carry ids 1 to 5. executeBindings attaches 1
        // to etSearchPhone, 2 to llLocalRecommended, 3 to llCheckNearbyPeople, 4 to
        // layoutNewFriend and 5 to layoutNewGroupChat.
        mCallback16 = new OnClickListener(this, 2);
        mCallback17 = new OnClickListener(this, 3);
        mCallback18 = new OnClickListener(this, 4);
        mCallback19 = new OnClickListener(this, 5);
        // Runs last so the listeners whose attachment it schedules already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly the whole-layout bit, overwriting the -1L start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Still true after setPresenter alone, since its bit 0x1 counts as pending though
            // nothing binds it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only presenter (BR id 6) exists here; every other id, including the 8 used for vm,
        // returns false.
        if (6 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is recorded, but the listeners need not change, because clicks read
            // mPresenter at click time.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear the change under id 6.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps any bit set during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the whole-layout bit attaches listeners, so they are set after construction or
            // invalidateAll and stay through presenter changes.
            this.etSearchPhone.setOnClickListener(mCallback15);
            this.layoutNewFriend.setOnClickListener(mCallback18);
            this.layoutNewGroupChat.setOnClickListener(mCallback19);
            this.llCheckNearbyPeople.setOnClickListener(mCallback17);
            this.llLocalRecommended.setOnClickListener(mCallback16);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The five cases are identical: the presenter receives only the clicked view, never the
        // source id.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // A local copy keeps the check and the call together if another thread clears
                // mPresenter. A null presenter means the click does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                Presenter presenter1 = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;

                presenterJavaLangObjectNull1 = (presenter1) != (null);
                if (presenterJavaLangObjectNull1) {
                    presenter1.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                Presenter presenter2 = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull2 = false;

                presenterJavaLangObjectNull2 = (presenter2) != (null);
                if (presenterJavaLangObjectNull2) {
                    presenter2.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                Presenter presenter3 = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull3 = false;

                presenterJavaLangObjectNull3 = (presenter3) != (null);
                if (presenterJavaLangObjectNull3) {
                    presenter3.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                Presenter presenter4 = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull4 = false;

                presenterJavaLangObjectNull4 = (presenter4) != (null);
                if (presenterJavaLangObjectNull4) {
                    presenter4.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityAddContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root.
        return DataBindingUtil.<ActivityAddContactsBinding>inflate(inflater, R.layout.activity_add_contacts, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and validates the result in bind.
        return bind(inflater.inflate(R.layout.activity_add_contacts, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddContactsBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddContactsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        // A root tagged for another layout throws instead of being bound with the wrong slots.
        if (!"layout/activity_add_contacts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddContactsBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
