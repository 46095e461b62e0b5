/*
 * Binds a layout that has a LinearLayout root and no variables or expressions, so the binding only
 * tracks whether a pass is pending. invalidateAll sets the single dirty bit 0x1, and
 * executeBindings just clears it without touching any view. inflate and bind create instances, and
 * bind checks the root's tag first.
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

/**
 * Binds adapter_new_type, which has no expressions; its adapters set the texts.
 */
public class AdapterNewTypeBinding extends ViewDataBinding {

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

    // runtime
    private long mDirtyFlags = -1L;

    public AdapterNewTypeBinding(@NonNull DataBindingComponent btm, @NonNull View deepRoot) {
        // Zero observed-field slots, since nothing in this layout is observed; onFieldChange
        // accordingly returns false for every call.
        super(btm, deepRoot, 0);
        // One slot, the root LinearLayout, whose binding tag is cleared right after.
        final Object[] bindings = ViewDataBinding.mapBindings(btm, deepRoot, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(deepRoot);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; it stays set until the next executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id and ignores the value; this layout declares no variables to
        // store it in.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are cleared under the lock; with no expressions there is nothing else to do, so
        // hasPendingBindings returns false right after.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AdapterNewTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterNewTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates adapter_new_type into root, attaching it only when attachToRoot is true.
        return DataBindingUtil.<AdapterNewTypeBinding>inflate(inflater, R.layout.adapter_new_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterNewTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterNewTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_new_type, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterNewTypeBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterNewTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        // A root whose tag differs from this layout's tag, or is null, gets a RuntimeException
        // naming the tag it found.
        if (!"layout/adapter_new_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterNewTypeBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
