/*
 * Binds one friend search result row. It holds the row's eight views and, on each rebind, copies
 * the item's bean fields into them: the avatar image, a "nickname(phone)" text, the age, the area,
 * and a sex badge whose icon, background and visibility follow the sex code. Setting the item or
 * presenter, or a whole-item change notification from the observed item, ORs a bit into
 * mDirtyFlags under a lock and requests a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views they cover. A tap on the root layout goes through one click
 * callback to whichever presenter is current at tap time, along with the current item.
 */
package com.eb.socialfinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the click Listener so the single row click callback can call back into
 * _internalCallbackOnClick with the source id it was created with.
 */
public class AdapterSearchFindFriendBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView ivSex;
    @NonNull
    public final android.widget.LinearLayout llAll;
    @NonNull
    public final android.widget.LinearLayout llSex;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvArea;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    private final android.widget.TextView tvUnknownSex;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
    // variables
    @Nullable
    private com.eb.socialfinance.viewmodel.common.SearchNewFriendItemViewModel mItem;
    @Nullable
    private com.eb.socialfinance.lib.presenter.ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterSearchFindFriendBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, which setItem fills as slot 0 so that
        // item change notifications reach onFieldChange.
        super(bindingComponent, root, 1);
        // Collects the eight tagged views of the layout into an array indexed as the casts below
        // expect, from the root layout at 0 to the area text at 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        // Each view's tag is cleared once the view has been found and stored in its field.
        this.ivAvatar.setTag(null);
        this.ivSex = (android.widget.ImageView) bindings[4];
        this.ivSex.setTag(null);
        this.llAll = (android.widget.LinearLayout) bindings[0];
        this.llAll.setTag(null);
        this.llSex = (android.widget.LinearLayout) bindings[3];
        this.llSex.setTag(null);
        this.tvUnknownSex = (android.widget.TextView) bindings[5];
        this.tvUnknownSex.setTag(null);
        this.tvAge = (android.widget.TextView) bindings[6];
        this.tvAge.setTag(null);
        this.tvArea = (android.widget.TextView) bindings[7];
        this.tvArea.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[2];
        this.tvNickname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x4 alone still passes the 0x5 mask in
                // executeBindings, every item-driven view and the click listener are refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts here, including 0x2 from setPresenter, even though no view value
            // depends on the presenter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 6 are the item and presenter variable ids, also passed to
        // notifyPropertyChanged. Any other id is rejected with false, while a value of the wrong
        // type for a known id fails at the cast.
        if (4 == variableId) {
            setItem((com.eb.socialfinance.viewmodel.common.SearchNewFriendItemViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((com.eb.socialfinance.lib.presenter.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eb.socialfinance.viewmodel.common.SearchNewFriendItemViewModel Item) {
        // Registers the new item in observable slot 0 so its later change notifications come back
        // through onFieldChange. No view data is read here; the item is only marked dirty for
        // executeBindings.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.eb.socialfinance.viewmodel.common.SearchNewFriendItemViewModel getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable com.eb.socialfinance.lib.presenter.ItemClickPresenter Presenter) {
        // No view value reads the presenter during binding. The click handler reads mPresenter at
        // tap time, so a new presenter takes effect without the listener being set again.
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
        // Slot 0 is the only registered observable: the item from setItem.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.eb.socialfinance.viewmodel.common.SearchNewFriendItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.eb.socialfinance.viewmodel.common.SearchNewFriendItemViewModel Item, int fieldId) {
        // Only field id 0 marks the item dirty and asks for a rebind. Notifications for any other
        // field id return false and leave the views as they are.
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
        // Takes and clears the flags in one locked step. A setter that runs while the views are
        // being updated therefore sets its bit again and causes another pass, so its change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanSex = 0;
        java.lang.String beanPortrait = null;
        int beanAge = 0;
        java.lang.String beanNickname = null;
        boolean isUnknownBeanSex = false;
        boolean isFemaleBeanSex = false;
        java.lang.String nicknamePhoneText = null;
        java.lang.String beanAddress = null;
        com.eb.socialfinance.viewmodel.common.SearchNewFriendItemViewModel item = mItem;
        java.lang.String beanPhone = null;
        int tvUnknownSexVisibility = 0;
        java.lang.String beanAgeText = null;
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        boolean beanSexEqual1 = false;
        android.graphics.drawable.Drawable sexBackgroundDrawable = null;
        int ivSexVisibility = 0;
        com.eb.socialfinance.model.data.GetRelationList.Data bean = null;
        android.graphics.drawable.Drawable beanSexEqual1Drawable = null;
        android.graphics.drawable.Drawable sexIconDrawable = null;

        // Mask 0x5 covers a new item and a full invalidation. A presenter-only change (0x2) skips
        // every view update.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.bean
                    bean = item.getBean();
                }

                // With a null item or bean, the fields keep their defaults. Age 0 becomes "0", sex
                // 0 selects the female icon and background, and string concatenation turns the two
                // nulls into "null(null)".
                if (bean != null) {
                    // read item.bean.portrait
                    beanPortrait = bean.getPortrait();
                    // read item.bean.age
                    beanAge = bean.getAge();
                    // read item.bean.sex
                    beanSex = bean.getSex();
                    // read item.bean.phone
                    beanPhone = bean.getPhone();
                    // read item.bean.nickname
                    beanNickname = bean.getNickname();
                    // read item.bean.address
                    beanAddress = bean.getAddress();
                }

                // read String.valueOf(item.bean.age)
                beanAgeText = java.lang.String.valueOf(beanAge);
                // read item.bean.sex == -1
                isUnknownBeanSex = (beanSex) == (-1);
                // read item.bean.sex == 0
                isFemaleBeanSex = (beanSex) == (0);

            // The bits set here are local to this pass and only record which branch of the sex ==
            // -1 test was taken: 0x10 and 0x100 for unknown, 0x8 and 0x80 otherwise.
            if((dirtyFlags & 0x5L) != 0) {

                    if(isUnknownBeanSex) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
            }

            if((dirtyFlags & 0x5L) != 0) {

                    // Female sets 0x400 and 0x1000, and any other sex sets 0x200 and 0x800. Of
                    // these bits, only 0x200 is read later, to decide whether the sex == 1 test is
                    // needed.
                    if(isFemaleBeanSex) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
            }

                // read (item.bean.sex == -1) ? View.GONE : View.VISIBLE
                ivSexVisibility = ((isUnknownBeanSex) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (item.bean.sex == -1) ? View.VISIBLE : View.GONE
                tvUnknownSexVisibility = ((isUnknownBeanSex) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (item.bean.sex == 0) ? R.drawable.icon_girl : R.drawable.icon_man
                sexIconDrawable = ((isFemaleBeanSex) ? (getDrawableFromResource(this.ivSex, com.eb.socialfinance.R.drawable.icon_girl)) : (getDrawableFromResource(this.ivSex, com.eb.socialfinance.R.drawable.icon_man)));
                // read ((item.bean.nickname + '(') + item.bean.phone) + ')'
                nicknamePhoneText = beanNickname + '(' + beanPhone + ')';
        }
        // Runs only for a non-female sex in this pass. Sex 1 gives icon_man on the
        // btn_radius5_189ce8 background. Sex -1 hides ivSex, shows tvUnknownSex and uses
        // btn_radius5_999. Any other value, such as 2, shows icon_man on btn_radius5_999.
        if ((dirtyFlags & 0x200L) != 0) {

                // read item.bean.sex == 1
                beanSexEqual1 = (beanSex) == (1);
            if((dirtyFlags & 0x200L) != 0) {

                    if(beanSexEqual1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }

                // read (item.bean.sex == 1) ? R.drawable.btn_radius5_189ce8 : R.drawable.btn_radius5_999
                beanSexEqual1Drawable = ((beanSexEqual1) ? (getDrawableFromResource(this.llSex, com.eb.socialfinance.R.drawable.btn_radius5_189ce8)) : (getDrawableFromResource(this.llSex, com.eb.socialfinance.R.drawable.btn_radius5_999)));
        }
        // Sex 0 takes the btn_radius5_d4237a background and ignores beanSexEqual1Drawable, which
        // stays null because the 0x200 block did not run.
        if ((dirtyFlags & 0x5L) != 0) {

                // read (item.bean.sex == 0) ? R.drawable.btn_radius5_d4237a : beanSexEqual1Drawable
                sexBackgroundDrawable = ((isFemaleBeanSex) ? (getDrawableFromResource(this.llSex, com.eb.socialfinance.R.drawable.btn_radius5_d4237a)) : (beanSexEqual1Drawable));
        }

        // All item-derived values are written together under the same mask. beanPortrait may be
        // null when the item or bean is missing, and loadImage receives it as is.
        if ((dirtyFlags & 0x5L) != 0) {

                // The sex icon is set as the view's background rather than as its image source.
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.ivSex, sexIconDrawable);
                this.ivSex.setVisibility(ivSexVisibility);
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.llSex, sexBackgroundDrawable);
                this.tvUnknownSex.setVisibility(tvUnknownSexVisibility);
                // read String.valueOf(item.bean.age)
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, beanAgeText);
                // read item.bean.address
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, beanAddress);
                // read ((item.bean.nickname + '(') + item.bean.phone) + ')'
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, nicknamePhoneText);
                // read item.bean.portrait
                com.eb.socialfinance.lib.binds.ThirdPartyBindKt.loadImage(this.ivAvatar, beanPortrait);
        }
        // Only a full invalidation attaches the listener. Because the listener reads presenter and
        // item when tapped, later setItem or setPresenter calls need not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            // read presenter.onItemClick(callback(llAll, item) , item)
            this.llAll.setOnClickListener(mCallback87);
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
        com.eb.socialfinance.viewmodel.common.SearchNewFriendItemViewModel item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);

        // A tap with no presenter set is ignored. A null item is still passed along when a
        // presenter exists.
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }
    @NonNull
    public static AdapterSearchFindFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil. With a non-null root and
        // attachToRoot true, the row is added to that parent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchFindFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterSearchFindFriendBinding>inflate(inflater, com.eb.socialfinance.R.layout.adapter_search_find_friend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterSearchFindFriendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchFindFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout parameters are applied, then binds
        // through the tag check below.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.adapter_search_find_friend, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterSearchFindFriendBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchFindFriendBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // After inflation the root view carries this layout tag. A view from another layout fails
        // here rather than at the view casts in the constructor.
        if (!"layout/adapter_search_find_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterSearchFindFriendBinding(bindingComponent, view);
    }
}
