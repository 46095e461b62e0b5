/*
 * Binds the people-information layout to a view model and a presenter. A static table maps view
 * IDs to slots of a 10-slot bindings array, and the constructor casts those slots into view
 * fields. Two text views get click listeners that forward each click to whatever presenter is set
 * when the click happens. setPresenter and invalidateAll record dirty bits and request a rebind;
 * executeBindings snapshots and clears the bits under the lock, and attaches the listeners only
 * when the invalidate-all bit 0x4 is set. Instances come from the inflate methods, or from bind on
 * an inflated view whose root tag matches this layout.
 */
package com.eb.socialfinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eb.socialfinance.R;
import com.eb.socialfinance.viewmodel.circle.contacts.friend.PeopleInformationViewModel;

public class ActivityPeopleInformationBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to bindings slots for slots 3 to 9 only. Slots 0 to 2 are the views whose tags
     * the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.circle_iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.iv_sex, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_phone, 7);
        sViewsWithIds.put(R.id.tv_area, 8);
        sViewsWithIds.put(R.id.recyclerView_dynamic, 9);
    }

    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView circleIvAvatar;
    @NonNull
    public final android.widget.ImageView ivSex;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewDynamic;
    @NonNull
    public final android.widget.TextView tvAddFriend;
    @NonNull
    public final android.widget.TextView tvArea;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvSendMessage;
    // variables
    @Nullable
    private PeopleInformationViewModel mVm;
    @Nullable
    private com.eb.socialfinance.lib.presenter.Presenter mPresenter;

    public ActivityPeopleInformationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed to super is the number of observable fields, with the view model at local
        // id 0. mapBindings fills slots 0 to 9, so the array size 10 is one more than the highest
        // table value, 9.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.circleIvAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[3];
        this.ivSex = (android.widget.ImageView) bindings[5];
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on slots 0, 1 and 2, removing the markers that were used to find those
        // views.
        this.llRoot.setTag(null);
        this.recyclerViewDynamic = (android.support.v7.widget.RecyclerView) bindings[9];
        this.tvAddFriend = (android.widget.TextView) bindings[2];
        this.tvAddFriend.setTag(null);
        this.tvArea = (android.widget.TextView) bindings[8];
        this.tvName = (android.widget.TextView) bindings[6];
        this.tvNickname = (android.widget.TextView) bindings[4];
        this.tvPhone = (android.widget.TextView) bindings[7];
        this.tvSendMessage = (android.widget.TextView) bindings[1];
        this.tvSendMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackTvAddFriend = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallbackTvSendMessage = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Leaves bit 0x4 set, so the first pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all pending bits with 0x4, since no other bit changes what
            // executeBindings does.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any dirty bit remains, including the all-ones starting value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 8 goes to setVm and id 6 goes to setPresenter. Any other id returns false.
        boolean variableSet = true;
        if (8 == variableId) {
            setVm((PeopleInformationViewModel) variable);
        } else if (6 == variableId) {
            setPresenter((com.eb.socialfinance.lib.presenter.Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model only: no dirty bit is set and no rebind is requested.
     */
    public void setVm(@Nullable PeopleInformationViewModel Vm) {
        this.mVm = Vm;
    }

    @Nullable
    public PeopleInformationViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable com.eb.socialfinance.lib.presenter.Presenter Presenter) {
        // Sets bit 0x2, notifies property 6 and requests a rebind. The pass that follows attaches
        // nothing for that bit; clicks still pick up the new presenter because they read
        // mPresenter when they fire.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public com.eb.socialfinance.lib.presenter.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is handled; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVm((PeopleInformationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(PeopleInformationViewModel Vm, int fieldId) {
        // Only BR._all marks bit 0x1 and asks for a rebind; a single-property change returns
        // false.
        if (fieldId == com.eb.socialfinance.BR._all) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;

        if ((dirtyFlags & 0x4L) != 0) {
            this.tvAddFriend.setOnClickListener(mCallbackTvAddFriend);
            this.tvSendMessage.setOnClickListener(mCallbackTvSendMessage);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases forward the clicked view to presenter.onClick when a presenter is set;
        // otherwise the click is dropped.
        switch(sourceId) {
            case 1: {
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listeners
    private android.databinding.generated.callback.OnClickListener mCallbackTvAddFriend;
    private android.databinding.generated.callback.OnClickListener mCallbackTvSendMessage;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    private final android.widget.LinearLayout llRoot;

    @NonNull
    public static ActivityPeopleInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPeopleInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, attaching to root only if
        // asked.
        return android.databinding.DataBindingUtil.<ActivityPeopleInformationBinding>inflate(inflater, com.eb.socialfinance.R.layout.activity_people_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPeopleInformationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPeopleInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; bind then checks the root tag.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.activity_people_information, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPeopleInformationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPeopleInformationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException, naming the tag it found, when the view is not this layout's
        // tagged root.
        if (!"layout/activity_people_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPeopleInformationBinding(bindingComponent, view);
    }

}
