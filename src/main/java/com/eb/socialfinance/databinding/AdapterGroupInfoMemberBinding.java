/*
 * Binds one group-member row: a LinearLayout root with an avatar image and a name view, both found
 * by id only. A click on the row is forwarded to ItemClickPresenter.onItemClick along with the
 * row's GroupInfoItemViewModel. The item and presenter setters each set a dirty bit and request a
 * rebind. executeBindings only attaches the click listener, and only when the everything bit from
 * invalidateAll is set. The click handler reads mPresenter and mItem when the click happens, so
 * values set later are used without any rebind.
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
import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.GroupInfoItemViewModel;

/**
 * Implements the Listener interface so the shared callback object can route clicks back to
 * _internalCallbackOnClick with its source id.
 */
public class AdapterGroupInfoMemberBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.circle_iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_member_name, 2);
    }
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView circleIvAvatar;
    @NonNull
    public final android.widget.LinearLayout llInfo;
    @NonNull
    public final android.widget.TextView tvMemberName;
    @Nullable
    private GroupInfoItemViewModel mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    public AdapterGroupInfoMemberBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Three views: the root in slot 0 and, from the id table, the avatar in slot 1 and the
        // name in slot 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.circleIvAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.llInfo = (android.widget.LinearLayout) bindings[0];
        this.llInfo.setTag(null);
        this.tvMemberName = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback85 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit executeBindings checks, so the listener is attached on
                // the pass that follows invalidateAll.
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
            // Ids 4 and 6 select item and presenter; an unknown id returns false.
            if (4 == variableId) {
                setItem((GroupInfoItemViewModel) variable);
            }
            else if (6 == variableId) {
                setPresenter((ItemClickPresenter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@Nullable GroupInfoItemViewModel Item) {
        // Observer slot 0 tracks the item; registering it routes its change notifications to
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public GroupInfoItemViewModel getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        // Sets bit 0x2 and announces variable 6; the pass it triggers does not touch any view,
        // because executeBindings checks only 0x4.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((GroupInfoItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(GroupInfoItemViewModel Item, int fieldId) {
        // Only an all-properties change sets the item bit; a single-property change returns false.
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
            // Copies and clears the flags under the lock, so bits set during binding schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eb.socialfinance.viewmodel.circle.contacts.groupchat.GroupInfoItemViewModel item = mItem;
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;

        // For example, after setPresenter alone the flags are 0x2, and 0x2 & 0x4 = 0, so the
        // listener is not reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llInfo.setOnClickListener(mCallback85);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        // item
        com.eb.socialfinance.viewmodel.circle.contacts.groupchat.GroupInfoItemViewModel item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // When no presenter is set the click is dropped; the item is passed as it is, so it may be
        // null.
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }

    @NonNull
    public static AdapterGroupInfoMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGroupInfoMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates inflation and binding creation to DataBindingUtil, with optional attachment to
        // root.
        return (AdapterGroupInfoMemberBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_group_info_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterGroupInfoMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGroupInfoMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check is applied.
        return bind(inflater.inflate(R.layout.adapter_group_info_member, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterGroupInfoMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGroupInfoMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag does not name this layout throws, reporting the tag it found.
        if (!"layout/adapter_group_info_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterGroupInfoMemberBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
