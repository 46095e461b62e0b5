/*
 * Binds one nearby-person row of the adapter_check_nearby_people layout to a
 * CheckNearbyPeopleItemViewModel and forwards taps on the row to an ItemClickPresenter. Setting
 * the item registers it as an observed object and marks bit 0x1 dirty, and a whole-object change
 * on that item marks the same bit. Each request leads to executeBindings, which reads the item's
 * bean and writes the avatar, nickname, distance, signature and sex icons. The presenter is never
 * written to a view: the click listener attached during the first pass reads mPresenter and mItem
 * at the moment of the tap. Dirty bits are set and cleared under the binding's own lock.
 */
package com.eb.socialfinance.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.Nullable;
import android.view.View;

import com.eb.socialfinance.R;

public class AdapterCheckNearbyPeopleBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only ll_name is looked up by id. The other views take slots 1 to 6 and the root takes 0,
        // so llName gets the last slot, 7.
        sViewsWithIds.put(R.id.ll_name, 7);
    }
    // views
    @android.support.annotation.NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivMan;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivWoman;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llAll;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llName;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvDistance;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvNickname;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTag;
    // variables
    @Nullable
    private com.eb.socialfinance.viewmodel.circle.contacts.friend.CheckNearbyPeopleItemViewModel mItem;
    @Nullable
    private com.eb.socialfinance.lib.presenter.ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickCallback25;

    public AdapterCheckNearbyPeopleBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 reserves one observed-field slot, which setItem uses at local id 0.
        super(bindingComponent, root, 1);
        // Eight slots: the root at 0, six bound views at 1 to 6, and llName at 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        // Each view that receives bound values has its tag cleared once captured. llName is found
        // by id only and is left untouched.
        this.ivAvatar.setTag(null);
        this.ivMan = (android.widget.ImageView) bindings[4];
        this.ivMan.setTag(null);
        this.ivWoman = (android.widget.ImageView) bindings[3];
        this.ivWoman.setTag(null);
        this.llAll = (android.widget.LinearLayout) bindings[0];
        this.llAll.setTag(null);
        this.llName = (android.widget.LinearLayout) bindings[7];
        this.tvDistance = (android.widget.TextView) bindings[5];
        this.tvDistance.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[2];
        this.tvNickname.setTag(null);
        this.tvTag = (android.widget.TextView) bindings[6];
        this.tvTag.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback25 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh. executeBindings tests it inside the 0x5 mask for
                // the view values, and on its own for attaching the click listener.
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

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Routes variable id 4 to setItem and id 6 to setPresenter. Any other id returns false,
        // telling the caller this layout has no such variable.
        if (4 == variableId) {
            setItem((com.eb.socialfinance.viewmodel.circle.contacts.friend.CheckNearbyPeopleItemViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((com.eb.socialfinance.lib.presenter.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eb.socialfinance.viewmodel.circle.contacts.friend.CheckNearbyPeopleItemViewModel Item) {
        // Registers the new item as observed at local id 0, replacing any earlier registration in
        // that slot, so the item's later change events reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x5 mask, so the next pass rereads every bean field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.eb.socialfinance.viewmodel.circle.contacts.friend.CheckNearbyPeopleItemViewModel getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable com.eb.socialfinance.lib.presenter.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in neither mask that executeBindings tests, so a new presenter rewrites
            // no view. The click callback reads the field directly instead.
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
        // Only local id 0, the item, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.eb.socialfinance.viewmodel.circle.contacts.friend.CheckNearbyPeopleItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.eb.socialfinance.viewmodel.circle.contacts.friend.CheckNearbyPeopleItemViewModel Item, int fieldId) {
        // Only a change reported with field id 0 dirties the item. Notifications for any other
        // property id return false and cause no rebind.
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
        synchronized(this) {
            // Snapshots and zeroes the flags under the lock. A change that arrives while the views
            // are being written then sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eb.socialfinance.viewmodel.circle.contacts.friend.CheckNearbyPeopleItemViewModel item = mItem;
        java.lang.String itemBeanPortrait = null;
        java.lang.String itemBeanPersonalSignature = null;
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        // These defaults stand when the item or its bean is null: every string stays null and sex
        // stays 0.
        int itemBeanSex = 0;
        boolean itemBeanSexIntfemale1 = false;
        boolean itemBeanSexIntmale1Int = false;
        int itemBeanSexIntfemale8 = 0;
        java.lang.String itemBeanDistance = null;
        int itemBeanPersonalSignatureIsEmptyResult0Visible8Visi = 0;
        com.eb.socialfinance.model.data.AddNearbyListBean.Data itemBean = null;
        java.lang.String itemBeanNickname = null;
        boolean itemBeanPersonalSignatureIsEmpty = false;
        int itemBeanSexIntmale8 = 0;

        // Runs on an item change (0x1) or a full refresh (0x4). A presenter-only change (0x2)
        // skips both this block and the view writes below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }


                // With a null bean, the texts stay null and sex stays 0. Such a row shows the
                // woman icon, hides the man icon, and hides the signature because it is empty.
                if (itemBean != null) {
                    // read item.bean.portrait
                    itemBeanPortrait = itemBean.getPortrait();
                    // read item.bean.sex
                    itemBeanSex = itemBean.getSex();
                    // read item.bean.personalSignature
                    itemBeanPersonalSignature = itemBean.getPersonalSignature();
                    // read item.bean.distance
                    itemBeanDistance = itemBean.getDistance();
                    // read item.bean.nickname
                    itemBeanNickname = itemBean.getNickname();
                }


                // read itemBeanSex == 1
                itemBeanSexIntmale1Int = (itemBeanSex) == (1);
                // read itemBean.sex == 0
                itemBeanSexIntfemale1 = (itemBeanSex) == (0);
                // read TextUtils.isEmpty(itemBeanPersonalSignature)
                itemBeanPersonalSignatureIsEmpty = android.text.TextUtils.isEmpty(itemBeanPersonalSignature);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemBeanSexIntmale1Int) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemBeanSexIntfemale1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemBeanPersonalSignatureIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read itemBeanSex ((itemBeanSex) == (1)) ? (0) : (8)
                itemBeanSexIntmale8 = ((itemBeanSex) == (1)) ? (0) : (8);
                // read itemBeanSex ((itemBeanSex) == (0)) ? (0) : (8)
                itemBeanSexIntfemale8 = ((itemBeanSex) == (0)) ? (0) : (8);
                // read itemBeanPersonalSignatureIsEmpty ? 8 : 0
                itemBeanPersonalSignatureIsEmptyResult0Visible8Visi = itemBeanPersonalSignatureIsEmpty ? 8 : 0;
        }

        // Visibility values are View.VISIBLE (0) and View.GONE (8). With sex 1, ivMan shows and
        // ivWoman is gone; sex 0 gives the reverse; any other value, such as 2, hides both. tvTag
        // is gone when TextUtils.isEmpty finds the signature null or "".
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar view and the portrait string are handed to the app's loadImageCircle
            // binding; a null portrait is passed on unchanged.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.loadImageCircle(this.ivAvatar, itemBeanPortrait);
            this.ivMan.setVisibility(itemBeanSexIntmale8);
            this.ivWoman.setVisibility(itemBeanSexIntfemale8);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, itemBeanDistance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, itemBeanNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, itemBeanPersonalSignature);
            this.tvTag.setVisibility(itemBeanPersonalSignatureIsEmptyResult0Visible8Visi);
        }
        // The listener only needs attaching on a full refresh (0x4), such as the first pass after
        // the constructor's invalidateAll. Later item changes leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llAll.setOnClickListener(mClickCallback25);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        com.eb.socialfinance.viewmodel.circle.contacts.friend.CheckNearbyPeopleItemViewModel item = mItem;



        // Presenter and item are read from the fields at tap time, so the latest values are used
        // even before any rebind. With no presenter the tap is dropped, while a null item is still
        // passed on. sourceId is not checked because llAll is the only click source.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/

    @android.support.annotation.NonNull
    public static AdapterCheckNearbyPeopleBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The other overloads differ only in the parent, the
        // attach flag and the component they pass on.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static AdapterCheckNearbyPeopleBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterCheckNearbyPeopleBinding>inflate(inflater, com.eb.socialfinance.R.layout.adapter_check_nearby_people, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static AdapterCheckNearbyPeopleBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static AdapterCheckNearbyPeopleBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the row without a parent, leaving it detached, then checks its tag and binds
        // it.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.adapter_check_nearby_people, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static AdapterCheckNearbyPeopleBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static AdapterCheckNearbyPeopleBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag. For example, an untagged view
        // fails, and the message ends in "null".
        if (!"layout/adapter_check_nearby_people_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCheckNearbyPeopleBinding(bindingComponent, view);
    }
}
