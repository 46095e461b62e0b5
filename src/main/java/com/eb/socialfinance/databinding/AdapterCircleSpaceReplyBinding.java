/*
 * Binds one reply row: a FrameLayout root holding a reply list view and an edit box, and feeds a
 * CircleSpaceReplyViewModel into the reply list view. The constructor locates the views once
 * through mapBindings. After that, setting the item, or a change reported by it, sets a dirty bit
 * and requests a rebind. executeBindings later takes the bits and passes the item to
 * setReplysList. The dirty-flag long is read and written while synchronized on the binding, and
 * instances come from the static inflate and bind helpers, which check the root tag first.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.ItemClickPresenter;
import com.eb.socialfinance.viewmodel.circle.space.CircleSpaceReplyViewModel;

public class AdapterCircleSpaceReplyBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The edit box has no binding expression, so it is found by its id and stored in slot 2 of
        // the bindings array.
        sViewsWithIds.put(R.id.edit_reply_0dp, 2);
    }
    @NonNull
    public final android.widget.EditText editReply0dp;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.eb.socialfinance.widget.ReplysView replysViewSpace;
    @Nullable
    private CircleSpaceReplyViewModel mItem;
    @Nullable
    private ItemClickPresenter mPresenter;

    public AdapterCircleSpaceReplyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; slot 0 holds the item, as used by
        // updateRegistration below.
        super(bindingComponent, root, 1);
        // Three bound views in all, so the array indices run from 0 to 2, matching the casts that
        // follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.editReply0dp = (android.widget.EditText) bindings[2];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.replysViewSpace = (com.eb.socialfinance.widget.ReplysView) bindings[1];
        this.replysViewSpace.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the reply view is filled even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the "everything" bit; the 0x5 mask in executeBindings includes it, so
                // the first pass pushes the item even when it is null.
                mDirtyFlags = 4;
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
            // 4 and 6 are the variable ids for item and presenter; any other id returns false, so
            // the caller can tell the variable was not accepted.
            if (4 == variableId) {
                setItem((CircleSpaceReplyViewModel) variable);
            }
            else if (6 == variableId) {
                setPresenter((ItemClickPresenter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@Nullable CircleSpaceReplyViewModel Item) {
        // Moves the observer from the previous item to the new one, so later changes arrive in
        // onFieldChange with local id 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public CircleSpaceReplyViewModel getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        // Only stores the presenter; no dirty bit is set, because executeBindings does not read
        // it.
        this.mPresenter = Presenter;
    }
    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CircleSpaceReplyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CircleSpaceReplyViewModel Item, int fieldId) {
        // Only an all-properties notification marks the item dirty; a change to a single property
        // returns false and leaves the view as it is.
        if (fieldId == com.eb.socialfinance.BR._all) {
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
            // Taking the flags and clearing them under the lock means a change that arrives during
            // binding sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CircleSpaceReplyViewModel item = mItem;

        // 0x5 covers the item bit 0x1 and the everything bit 0x4; for example, setItem leaves 0x1,
        // and 0x1 & 0x5 = 1, so the list is rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.setReplysList(this.replysViewSpace, item);
        }
    }

    @NonNull
    public static AdapterCircleSpaceReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCircleSpaceReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterCircleSpaceReplyBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_circle_space_reply, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterCircleSpaceReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCircleSpaceReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.adapter_circle_space_reply, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterCircleSpaceReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCircleSpaceReplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout's first variant; any other view, including one with a
        // null tag, throws before construction.
        if (!"layout/adapter_circle_space_reply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCircleSpaceReplyBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
