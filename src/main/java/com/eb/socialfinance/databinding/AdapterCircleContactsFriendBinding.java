/*
 * Holds direct references to the seven views of the adapter_circle_contacts_friend row layout
 * (circular avatar, name, time, online state and message texts inside a root LinearLayout) and
 * binds no data to them. The static inflate methods and bind lead to the constructor, which maps
 * the view tree once into public final fields after bind has confirmed the root's layout tag. With
 * no variables and no observed fields, executeBindings only clears the single invalidation bit
 * that invalidateAll sets. Callers fill the views by writing to these fields directly.
 */
package com.eb.socialfinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.eb.socialfinance.R;

public class AdapterCircleContactsFriendBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives each id-bearing view its slot in the mapBindings array; the root takes slot 0, so the
     * six ids fill slots 1 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list_itease_layout, 1);
        sViewsWithIds.put(R.id.circle_iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_online_state, 5);
        sViewsWithIds.put(R.id.tv_message, 6);
    }
    // views
    @android.support.annotation.NonNull
    public final de.hdodenhof.circleimageview.CircleImageView circleIvAvatar;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout listIteaseLayout;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llContactsFriend;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvMessage;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvName;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvOnlineState;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTime;

    public AdapterCircleContactsFriendBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus six ids. Each cast below must match the view type declared in
        // the layout, or a ClassCastException is thrown during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.circleIvAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.listIteaseLayout = (android.widget.RelativeLayout) bindings[1];
        this.llContactsFriend = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once the view is captured; the child views were found by id
        // and keep theirs.
        this.llContactsFriend.setTag(null);
        this.tvMessage = (android.widget.TextView) bindings[6];
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvOnlineState = (android.widget.TextView) bindings[5];
        this.tvTime = (android.widget.TextView) bindings[4];
        // Attaches this binding to the root, so DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with the single bit 0x1 and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; the first executeBindings pass clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observed fields were reserved (the superclass was given 0), so every change notification
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock. No view receives a value here, so a pass only
     * clears the pending state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @android.support.annotation.NonNull
    public static AdapterCircleContactsFriendBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The other overloads differ only in the parent, the
        // attach flag and the component they pass on.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static AdapterCircleContactsFriendBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterCircleContactsFriendBinding>inflate(inflater, com.eb.socialfinance.R.layout.adapter_circle_contacts_friend, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static AdapterCircleContactsFriendBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static AdapterCircleContactsFriendBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the row without a parent, leaving it detached, then checks its tag and binds
        // it.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.adapter_circle_contacts_friend, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static AdapterCircleContactsFriendBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static AdapterCircleContactsFriendBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag. For example, a root inflated
        // from adapter_cgc_group_chat carries that layout's tag and fails here.
        if (!"layout/adapter_circle_contacts_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCircleContactsFriendBinding(bindingComponent, view);
    }
}
