/*
 * Binds one group-management list row: a LinearLayout holding a group-name TextView and a delete
 * TextView, fed by a GroupManagementItemViewModel and an ItemClickPresenter. Setters and observed
 * item changes OR bits into mDirtyFlags and request a rebind. Later, executeBindings takes and
 * clears those bits under the lock and writes the bean's group name into tvGroupName. Both
 * TextViews get their click listeners on a full invalidation, and each click is routed through
 * _internalCallbackOnClick to the presenter along with the current item. Instances come from the
 * static inflate and bind methods, which check the root view's layout tag before constructing.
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
import com.eb.socialfinance.viewmodel.circle.contacts.friend.GroupManagementItemViewModel;

public class AdapterGroupManagementBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvGroupName;
    @NonNull
    private final android.widget.LinearLayout boundView0;
    // variables
    @Nullable
    private GroupManagementItemViewModel mItem;
    @Nullable
    private ItemClickPresenter mPresenter;

    public AdapterGroupManagementBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings collects 3 views from the root: index 0 is the LinearLayout, index 1 is the
        // group name and index 2 is the delete view. Setting each tag to null afterwards removes
        // the markers that were used to find them.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tvDelete = (android.widget.TextView) bindings[2];
        this.tvDelete.setTag(null);
        this.tvGroupName = (android.widget.TextView) bindings[1];
        this.tvGroupName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings both attaches the listeners and
        // writes the group name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 on its own also covers the item text, because
                // executeBindings tests item work with the mask 0x5 (item or full invalidation).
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
        if (4 == variableId) {
            setItem((GroupManagementItemViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable GroupManagementItemViewModel Item) {
        // Moves observer slot 0 to the new item, so that later property changes on it reach
        // onFieldChange. Passing null only drops the old registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public GroupManagementItemViewModel getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable ItemClickPresenter presenter) {
        // Sets bit 0x2, which no branch in executeBindings tests: the click callbacks read
        // mPresenter at click time, so no rebinding is needed for a new presenter.
        this.mPresenter = presenter;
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
        switch (localFieldId) {
            case 0 :
                return onChangeItem((GroupManagementItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the item dirty. Any other property id returns false and causes no
     * rebind.
     */
    private boolean onChangeItem(GroupManagementItemViewModel Item, int fieldId) {
        if (fieldId == 0) {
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
        // Taking a snapshot and clearing under the lock means changes that arrive during binding
        // set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupManagementItemViewModel item = mItem;
        String itemBeanGroupName = null;
        ItemClickPresenter presenter = mPresenter;
        com.eb.socialfinance.model.data.GetGroupListBean.Data itemBean = null;

        // With a null item or a null bean, the group name stays null, and tvGroupName is set to
        // null text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }


                if (itemBean != null) {
                    // read item.bean.groupName
                    itemBeanGroupName = itemBean.getGroupName();
                }
        }
        // Listeners are attached only on a full invalidation, which normally happens once, from
        // the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvDelete.setOnClickListener(mCallback5);
            this.tvGroupName.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, itemBeanGroupName);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both views call the same presenter method, so the presenter tells them apart by the View
        // argument. With no presenter the click is dropped, and the item passed may be null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                ItemClickPresenter presenter = mPresenter;
                // item
                GroupManagementItemViewModel item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                ItemClickPresenter presenter = mPresenter;
                // item
                GroupManagementItemViewModel item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }

    @NonNull
    public static AdapterGroupManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGroupManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterGroupManagementBinding>inflate(inflater, R.layout.adapter_group_management, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterGroupManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGroupManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks and binds the resulting
        // root through bind.
        return bind(inflater.inflate(R.layout.adapter_group_management, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterGroupManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGroupManagementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; a view with any other tag makes
        // construction fail with a RuntimeException.
        if (!"layout/adapter_group_management_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterGroupManagementBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
