/*
 * Holds the views of the friend-apply layout and routes taps on the friend row, the agree text and
 * the refuse text to a Presenter. Construction resolves the view tree into typed fields, builds
 * one click listener per tappable view numbered 1 to 3, and marks the binding fully dirty. The
 * next executeBindings pass, driven by mDirtyFlags, attaches those listeners. Later taps look up
 * mPresenter at tap time and are ignored while it is null.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.Presenter;
import com.eb.socialfinance.viewmodel.circle.contacts.friend.FriendSettingViewModel;

public class ActivityFriendApplyBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 4 to 10 belong to views located by id. Slots 0 to 3 go to the root and the three
        // tappable views, which are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_remark, 6);
        sViewsWithIds.put(R.id.tv_additional_information, 7);
        sViewsWithIds.put(R.id.tv_reply, 8);
        sViewsWithIds.put(R.id.tv_source, 9);
        sViewsWithIds.put(R.id.tv_no_add, 10);
    }
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final LinearLayout llFriend;
    @NonNull
    public final TextView tvAdditionalInformation;
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNoAdd;
    @NonNull
    public final TextView tvRefuse;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvReply;
    @NonNull
    public final TextView tvSource;
    @Nullable
    private FriendSettingViewModel mVm;
    @Nullable
    private Presenter mPresenter;
    @Nullable
    private final View.OnClickListener llFriendClickListener;
    @Nullable
    private final View.OnClickListener tvAgreeClickListener;
    @Nullable
    private final View.OnClickListener tvRefuseClickListener;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits are 0x1 vm, 0x2 presenter and 0x4 full rebind. The -1 start sets all of them until
     * invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityFriendApplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The 11 covers the highest slot used, 10, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivAvatar = (ImageView) bindings[4];
        this.llFriend = (LinearLayout) bindings[1];
        // Clears the locating tag now that the view is held in a field.
        this.llFriend.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdditionalInformation = (TextView) bindings[7];
        this.tvAgree = (TextView) bindings[2];
        this.tvAgree.setTag(null);
        this.tvName = (TextView) bindings[5];
        this.tvNoAdd = (TextView) bindings[10];
        this.tvRefuse = (TextView) bindings[3];
        this.tvRefuse.setTag(null);
        this.tvRemark = (TextView) bindings[6];
        this.tvReply = (TextView) bindings[8];
        this.tvSource = (TextView) bindings[9];
        // Records this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // listeners
        llFriendClickListener = new OnClickListener(this, 1);
        tvAgreeClickListener = new OnClickListener(this, 2);
        // The numbers 1 to 3 reappear as sourceId in _internalCallbackOnClick. An id outside 1 to
        // 3 would match no case, and the tap would do nothing.
        tvRefuseClickListener = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: only 0x4 survives, and that bit makes executeBindings
            // attach the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True before the first pass too, since the start value -1 is nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id besides 8 (vm) and 6 (presenter) is refused with false, leaving both fields
        // unchanged.
        if (8 == variableId) {
            setVm((FriendSettingViewModel) variable);
        } else if (6 == variableId) {
            setPresenter((Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable FriendSettingViewModel Vm) {
        // Stores only; unlike setPresenter it raises no flag and schedules no pass.
        mVm = Vm;
    }

    @Nullable
    public FriendSettingViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        // Property id 6 matches the presenter id accepted by setVariable. The rebind finds only
        // bit 0x2 set, so no view changes, and taps pick up the new presenter when they read
        // mPresenter.
        super.requestRebind();
    }

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((FriendSettingViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(FriendSettingViewModel VmObject, int fieldId) {
        // Only a whole-object change, field id 0, raises bit 0x1. A single-property change returns
        // false.
        if (fieldId == 0) {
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
            // The copy-and-clear runs under the same lock as the setters, so no bit set
            // concurrently is wiped before it is seen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Presenter presenter = mPresenter;

        // Example: a first pass with flags 0x4 attaches all three listeners. A later pass with
        // flags 0x2 gives 0x2 & 0x4 = 0 and skips this block, leaving the listeners in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llFriend.setOnClickListener(llFriendClickListener);
            this.tvAgree.setOnClickListener(tvAgreeClickListener);
            this.tvRefuse.setOnClickListener(tvRefuseClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Case 1 is llFriend, 2 tvAgree and 3 tvRefuse; all three forward the tapped view to
        // Presenter.onClick.
        switch(sourceId) {
            case 1: {
                boolean presenterJavaLangObjectNull = false;
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;



                // Working on a local copy keeps the null check and the call on one reference, even
                // if mPresenter is reassigned meanwhile.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                boolean presenterJavaLangObjectNull = false;
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                boolean presenterJavaLangObjectNull = false;
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    // Inflate methods
    @NonNull
    public static ActivityFriendApplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFriendApplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id so DataBindingUtil inflates into root and returns this binding
        // type.
        return (ActivityFriendApplyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_friend_apply, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFriendApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFriendApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind like any other view.
        return bind(inflater.inflate(R.layout.activity_friend_apply, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFriendApplyBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFriendApplyBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's root tag is rejected with a RuntimeException, so a
        // view of another layout is never bound here.
        if (!"layout/activity_friend_apply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActivityFriendApplyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
