/*
 * Holds direct references to the seven views of the adapter_cgc_group_chat row layout (check area,
 * checkbox, check image, circular avatar and name text) and binds no data to them. A row is
 * obtained through a static inflate method, each of which ends in bind, or by calling bind on a
 * view already inflated from that layout. bind checks the root's layout tag and then runs the
 * constructor, which walks the view tree once and stores each view in a public final field. With
 * no variables and no observed fields, the dirty-flag bookkeeping only records and clears a single
 * invalidation bit.
 */
package com.eb.socialfinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.eb.socialfinance.R;

public class AdapterCgcGroupChatBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each id-bearing view to its slot in the array returned by mapBindings; slot 0 is kept
     * for the root, so the ids fill slots 1 to 6. The checkbox id comes from the com.daasuu.ei
     * library's R class, not the app's.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list_itease_layout, 1);
        sViewsWithIds.put(R.id.ll_check, 2);
        sViewsWithIds.put(com.daasuu.ei.R.id.checkbox, 3);
        sViewsWithIds.put(R.id.image_check, 4);
        sViewsWithIds.put(R.id.circle_iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.CheckBox checkbox;
    @android.support.annotation.NonNull
    public final de.hdodenhof.circleimageview.CircleImageView circleIvAvatar;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageCheck;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout listIteaseLayout;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llCheck;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llContactsFriend;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvName;

    public AdapterCgcGroupChatBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at index 0 plus the six ids above. Each cast below must match the
        // view type in the layout, or a ClassCastException is thrown while the binding is built.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.checkbox = (android.widget.CheckBox) bindings[3];
        this.circleIvAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[5];
        this.imageCheck = (android.widget.ImageView) bindings[4];
        this.listIteaseLayout = (android.widget.RelativeLayout) bindings[1];
        this.llCheck = (android.widget.LinearLayout) bindings[2];
        this.llContactsFriend = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the view is captured; this is the layout tag string that bind
        // checked.
        this.llContactsFriend.setTag(null);
        this.tvName = (android.widget.TextView) bindings[6];
        // Attaches this binding to the root, so DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with the single bit 0x1 and schedules a rebind pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. After executeBindings zeroes the flags,
     * this stays false until invalidateAll runs again.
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
     * The superclass was given 0 observed fields, so there is nothing to react to and every change
     * notification is ignored.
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
    public static AdapterCgcGroupChatBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The other overloads differ only in the parent, the
        // attach flag and the component they pass on.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static AdapterCgcGroupChatBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterCgcGroupChatBinding>inflate(inflater, com.eb.socialfinance.R.layout.adapter_cgc_group_chat, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static AdapterCgcGroupChatBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static AdapterCgcGroupChatBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the row without a parent, leaving it detached, then checks its tag and binds
        // it.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.adapter_cgc_group_chat, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static AdapterCgcGroupChatBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static AdapterCgcGroupChatBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including an untagged view
        // whose tag is null. For example, a root inflated from adapter_circle_contacts_friend
        // fails here because its tag names that layout.
        if (!"layout/adapter_cgc_group_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCgcGroupChatBinding(bindingComponent, view);
    }
}
