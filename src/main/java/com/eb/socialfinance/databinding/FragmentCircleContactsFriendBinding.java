/*
 * Wraps fragment_circle_contacts_friend and exposes its refresh layout, sticky header layout and
 * recycler view so the fragment can set up the list itself. The constructor finds those views by
 * id through a static table and finds the root by its binding tag, then marks everything dirty.
 * The view model passed to setVm is only held for later reads through getVm; no binding uses it,
 * so the dirty flags are simply cleared on each bind. The static inflate and bind overloads all go
 * through the root tag check before construction.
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

/**
 * Binds fragment_circle_contacts_friend. It has no expressions; the view model is stored for the
 * fragment.
 */
public class FragmentCircleContactsFriendBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots in the bindings array: refresh layout 1, sticky layout 2, recycler
        // view 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.sticky_layout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final StickyHeaderLayout stickyLayout;
    // variables
    @Nullable
    private CircleContactsFriendListViewModel mVm;

    // runtime
    private long mDirtyFlags = -1L;

    public FragmentCircleContactsFriendBinding(@NonNull DataBindingComponent btm, @NonNull View deepRoot) {
        super(btm, deepRoot, 0);
        // The 4 is the array length, one slot for the root and one for each id in the table. Only
        // the root carries a binding tag that needs clearing.
        final Object[] bindings = ViewDataBinding.mapBindings(btm, deepRoot, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.stickyLayout = (StickyHeaderLayout) bindings[2];
        setRootTag(deepRoot);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x1 over the initial -1, so hasPendingBindings reports true until the
                // requested bind clears it.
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
        boolean variableSet = true;
        // Only id 8 is taken, and it goes to setVm; any other id returns false without side
        // effects.
        if (8 == variableId) {
            setVm((CircleContactsFriendListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable CircleContactsFriendListViewModel Vm) {
        // Stores the view model without setting a dirty bit or requesting a rebind, because no
        // view reads it through this binding.
        this.mVm = Vm;
    }
    @Nullable
    public CircleContactsFriendListViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock; with no expressions, zeroing them is all the
        // bind does.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCircleContactsFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCircleContactsFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the optional parent and returns the binding for this
        // layout.
        return DataBindingUtil.<FragmentCircleContactsFriendBinding>inflate(inflater, R.layout.fragment_circle_contacts_friend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCircleContactsFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCircleContactsFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then runs the root tag check in
        // bind.
        return bind(inflater.inflate(R.layout.fragment_circle_contacts_friend, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCircleContactsFriendBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCircleContactsFriendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        // A root whose tag differs from "layout/fragment_circle_contacts_friend_0", including a
        // null tag, causes a RuntimeException that shows the tag it found.
        if (!"layout/fragment_circle_contacts_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCircleContactsFriendBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
