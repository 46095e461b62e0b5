/*
 * Binds one group search result row. Four views show the group's image, a "name(id)" title and its
 * creation time, all taken from the item's bean, and a tap on the root layout is forwarded to the
 * presenter. Setting the item or presenter, or a whole-item change notification from the observed
 * item, ORs a bit into mDirtyFlags under a lock and requests a rebind. executeBindings takes and
 * clears those bits, refreshes the views only when the item or a full invalidation is marked, and
 * attaches the click listener only after invalidateAll. The click handler reads the presenter and
 * item current at tap time.
 */
package com.eb.socialfinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the click Listener so the row's single click callback is delivered to
 * _internalCallbackOnClick.
 */
public class AdapterSearchFindGroupBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout llAll;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
    // variables
    @Nullable
    private com.eb.socialfinance.viewmodel.common.SearchNewGroupItemViewModel mItem;
    @Nullable
    private com.eb.socialfinance.lib.presenter.ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterSearchFindGroupBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, used as slot 0 for the item registered in setItem.
        super(bindingComponent, root, 1);
        // Collects the four tagged views: the root layout at 0, then avatar, title and time at 1
        // to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.llAll = (android.widget.LinearLayout) bindings[0];
        this.llAll.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[2];
        this.tvNickname.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[3];
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes the 0x5 mask in executeBindings, so
                // every view and the listener are refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true when only 0x2 is set, although no view value depends on the presenter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 6 are the item and presenter ids sent to notifyPropertyChanged. Other ids
        // return false, and a value of the wrong type for a known id fails at the cast.
        if (4 == variableId) {
            setItem((com.eb.socialfinance.viewmodel.common.SearchNewGroupItemViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((com.eb.socialfinance.lib.presenter.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eb.socialfinance.viewmodel.common.SearchNewGroupItemViewModel Item) {
        // Slot 0 registration routes the item's change notifications to onFieldChange. The views
        // are only marked dirty here.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.eb.socialfinance.viewmodel.common.SearchNewGroupItemViewModel getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable com.eb.socialfinance.lib.presenter.ItemClickPresenter Presenter) {
        // Only marks the presenter dirty. The click handler reads mPresenter when tapped, so no
        // rebinding of the listener is needed.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.eb.socialfinance.lib.presenter.ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the item.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.eb.socialfinance.viewmodel.common.SearchNewGroupItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.eb.socialfinance.viewmodel.common.SearchNewGroupItemViewModel Item, int fieldId) {
        // Only field id 0 marks the item dirty. Other field ids return false and cause no rebind.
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
        // Copying and clearing in one locked step means a setter running during the view updates
        // marks its bit again for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eb.socialfinance.model.data.SearchCrowdBean.Data bean = null;
        java.lang.String crowdNameIdText = null;
        java.lang.String beanCrowdName = null;
        com.eb.socialfinance.viewmodel.common.SearchNewGroupItemViewModel item = mItem;
        int beanCrowdId = 0;
        java.lang.String beanCreateTime = null;
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        java.lang.String beanImage = null;

        // A presenter-only change (0x2) fails this mask and skips all view updates.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.bean
                    bean = item.getBean();
                }

                // With a null item or bean, the defaults remain. For example, crowdName "Chat"
                // with crowdId 12 gives "Chat(12)", while a missing bean gives "null(0)" and a
                // null image and time.
                if (bean != null) {
                    // read item.bean.crowdName
                    beanCrowdName = bean.getCrowdName();
                    // read item.bean.image
                    beanImage = bean.getImage();
                    // read item.bean.createTime
                    beanCreateTime = bean.getCreateTime();
                    // read item.bean.crowdId
                    beanCrowdId = bean.getCrowdId();
                }

                // read ((item.bean.crowdName + "(") + item.bean.crowdId) + ")"
                crowdNameIdText = beanCrowdName + "(" + beanCrowdId + ")";
        }

        // The image, title and time are written together. beanImage may be null and is passed to
        // loadImage unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.bean.image
                com.eb.socialfinance.lib.binds.ThirdPartyBindKt.loadImage(this.ivAvatar, beanImage);
                // read ((item.bean.crowdName + "(") + item.bean.crowdId) + ")"
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, crowdNameIdText);
                // read item.bean.createTime
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanCreateTime);
        }
        // Only a full invalidation attaches the listener. It reads presenter and item when tapped,
        // so later setter calls need not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            // read presenter.onItemClick(callback(llAll, item) , item)
            this.llAll.setOnClickListener(mCallback72);
        }
    }
    /**
     * sourceId is not checked because this row has a single callback, created with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        // item
        com.eb.socialfinance.viewmodel.common.SearchNewGroupItemViewModel item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);

        // A tap with no presenter set is ignored. A null item is still passed when a presenter
        // exists.
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }
    @NonNull
    public static AdapterSearchFindGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil. With attachToRoot true, the row is
        // added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchFindGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterSearchFindGroupBinding>inflate(inflater, com.eb.socialfinance.R.layout.adapter_search_find_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterSearchFindGroupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchFindGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout parameters apply, then binds through the
        // tag check.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.adapter_search_find_group, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterSearchFindGroupBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchFindGroupBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag after inflation. A view from any other layout
        // fails here before the constructor casts its views.
        if (!"layout/adapter_search_find_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterSearchFindGroupBinding(bindingComponent, view);
    }
}
