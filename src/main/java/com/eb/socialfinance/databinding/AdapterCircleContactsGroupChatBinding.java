/*
 * Binds the adapter_circle_contacts_group_chat row layout to typed view fields, so an adapter can
 * reach its avatar, name and time views without looking them up. A static table of view ids tells
 * mapBindings which views to collect. The constructor casts each collected slot into a field and
 * then marks the binding dirty. No variables are bound, so executeBindings only clears the pending
 * flag that invalidateAll sets. Instances come from the inflate overloads or from bind, which
 * rejects a view whose root tag does not name this layout.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eb.socialfinance.R;

public class AdapterCircleContactsGroupChatBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slot indexes in the array that mapBindings returns. The
        // constructor reads slots 1 to 5 by these numbers, and slot 0 holds the tagged root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_itease_layout, 1);
        sViewsWithIds.put(2131296434, 2);
        sViewsWithIds.put(2131297476, 3);
        sViewsWithIds.put(R.id.tv_time_explain, 4);
        sViewsWithIds.put(2131297584, 5);
    }

    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView circleIvAvatar;
    @NonNull
    public final android.widget.RelativeLayout listIteaseLayout;
    @NonNull
    public final android.widget.LinearLayout llContactsFriend;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTimeExplain;

    // runtime
    private long mDirtyFlags = -1;

    public AdapterCircleContactsGroupChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, indexes 0 to 5, one for the root and one for each entry in the table above;
        // every cast below reads one of them.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.circleIvAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.listIteaseLayout = (android.widget.RelativeLayout) bindings[1];
        this.llContactsFriend = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag then attaches this binding to the
        // root view.
        this.llContactsFriend.setTag(null);
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvTime = (android.widget.TextView) bindings[5];
        this.tvTimeExplain = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Starts the binding with a rebind pending, so hasPendingBindings reports true until
        // executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit this binding uses, and any nonzero value means a rebind is
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the same lock the setters use. No view takes a bound
        // value, so this pass only ends the pending state.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AdapterCircleContactsGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; the four-argument overload then inflates through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCircleContactsGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterCircleContactsGroupChatBinding>inflate(inflater, com.eb.socialfinance.R.layout.adapter_circle_contacts_group_chat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterCircleContactsGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCircleContactsGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag check
        // still applies.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.adapter_circle_contacts_group_chat, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterCircleContactsGroupChatBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCircleContactsGroupChatBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view, or a view with no tag,
        // fails here rather than at a cast in the constructor.
        if (!"layout/adapter_circle_contacts_group_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCircleContactsGroupChatBinding(bindingComponent, view);
    }
}
