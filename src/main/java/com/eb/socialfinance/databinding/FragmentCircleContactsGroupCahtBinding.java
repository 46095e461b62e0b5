/*
 * Binds the fragment_circle_contacts_group_caht layout to Java fields. The constructor maps the
 * inflated view tree into an array and picks out the root LinearLayout and three views with ids.
 * Each static inflate and bind factory ends in that constructor. A
 * CircleContactsFriendListViewModel can be attached through setVm or through setVariable. A 64-bit
 * dirty mask, guarded by the binding's own lock, records what has changed until executeBindings
 * takes it and clears it.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.eb.socialfinance.R;
import com.eb.socialfinance.viewmodel.circle.contacts.friend.CircleContactsFriendListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentCircleContactsGroupCahtBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. The root takes slot
        // 0, so these slots run from 1 to 3 and match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.sticky_layout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final StickyHeaderLayout stickyLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private CircleContactsFriendListViewModel mVm;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentCircleContactsGroupCahtBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observable local fields, matching the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // 4 is the array size: the root plus the three views with ids.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag string that bind checked. setRootTag then attaches this binding
        // object to the root view in its place.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.stickyLayout = (StickyHeaderLayout) bindings[2];
        setRootTag(root);
        // Marks everything dirty and schedules a first pass, so executeBindings runs once before
        // any observable fires.
        invalidateAll();
    }

    @NonNull
    public static FragmentCircleContactsGroupCahtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCircleContactsGroupCahtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCircleContactsGroupCahtBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_circle_contacts_group_caht, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCircleContactsGroupCahtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCircleContactsGroupCahtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the layout tag
        // is still checked.
        return bind(inflater.inflate(R.layout.fragment_circle_contacts_group_caht, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCircleContactsGroupCahtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCircleContactsGroupCahtBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag. Any other view, including one
        // with no tag at all, throws.
        if ("layout/fragment_circle_contacts_group_caht_0".equals(view.getTag())) {
            return new FragmentCircleContactsGroupCahtBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, kept apart from 0x1, which onChangeVm sets.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, from invalidation or a field change, counts as pending until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8 maps to setVm. Any other id returns false, telling the caller this layout has
        // no such variable.
        if (8 == variableId) {
            setVm((CircleContactsFriendListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable CircleContactsFriendListViewModel Vm) {
        this.mVm = Vm;
    }

    @Nullable
    public CircleContactsFriendListViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((CircleContactsFriendListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(CircleContactsFriendListViewModel Vm, int fieldId) {
        // Only fieldId 0, a whole-object change notice, marks bit 0x1. Returning true tells the
        // base class a rebind is needed; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock. A change that arrives during the pass
        // therefore sets fresh bits and schedules another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
