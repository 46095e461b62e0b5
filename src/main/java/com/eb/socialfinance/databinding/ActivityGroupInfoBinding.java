/*
 * Binds the group-info screen layout to a GroupInfoViewModel and a Presenter. The constructor maps
 * the inflated views and schedules a full rebind. setVm and setPresenter store variables and set
 * dirty bits, and onFieldChange sets further bits when one of the view model's observable fields
 * notifies. executeBindings then snapshots those bits, reads only the fields whose bits are set,
 * derives texts, hints, visibility and the switch state, and writes them to the views. Five click
 * listeners route taps on the group image, llGroupNum, llEditGroupChatAvatar, llReport and
 * tvSignOutGroupChat to the presenter's onClick.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.binds.ThirdPartyBindKt;
import com.eb.socialfinance.lib.presenter.Presenter;
import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.GroupInfoViewModel;

public class ActivityGroupInfoBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // recyclerView_member has an id but no binding expression, so it reaches slot 17 only
        // through this table; the constructor keeps it as a plain view, with no tag reset and no
        // bound values.
        sViewsWithIds.put(R.id.recyclerView_member, 17);
    }
    @NonNull
    public final android.widget.TextView groupMember;
    @NonNull
    public final android.widget.ImageView imageGroupImage;
    @NonNull
    public final android.widget.LinearLayout llEditGroupChatAvatar;
    @NonNull
    public final android.widget.LinearLayout llGroupNum;
    @NonNull
    public final android.widget.LinearLayout llReport;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.view.View mboundView9;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewMember;
    @NonNull
    public final android.widget.Switch switchGroupChatFreeMessage;
    @NonNull
    public final android.widget.EditText textGroupChatMeNickname;
    @NonNull
    public final android.widget.EditText tvGroupChatNickname;
    @NonNull
    public final android.widget.TextView tvGroupCode;
    @NonNull
    public final android.widget.TextView tvGroupName;
    @NonNull
    public final android.widget.TextView tvSignOutGroupChat;
    /**
     * Each of the five callbacks wraps this binding with a source id from 1 to 5; a click reaches
     * _internalCallbackOnClick with that id, which selects the case.
     */
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback22;

    /**
     * Bound variable 8; read on every executeBindings pass, and registered as local field 0 so its
     * whole-object change notifications mark bit 0x1.
     */
    @Nullable
    private com.eb.socialfinance.viewmodel.circle.contacts.groupchat.GroupInfoViewModel mVm;
    /**
     * Bound variable 6; it is not observed and executeBindings never reads it, only the click
     * cases do, at the moment of the click.
     */
    @Nullable
    private com.eb.socialfinance.lib.presenter.Presenter mPresenter;
    // bit 0: vm, bits 1-9: vm observable fields, bit 10: presenter, bit 11: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Called when a registered observable notifies; localFieldId is the index passed to
     * updateRegistration, so 0 is the view model and 1 to 9 are its fields in the order
     * executeBindings registers them. Returning true tells the base class to schedule a rebind; an
     * unknown id returns false and is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.eb.socialfinance.viewmodel.circle.contacts.groupchat.GroupInfoViewModel) object, fieldId);
            case 1 :
                return onChangeVmStateExa((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmGroupCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmGroupMeNickName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmGroupNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmGroupName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmCrowdFlag((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmGroupNickName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmGroupImage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmJoinStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the notification for the whole object, marks the view model dirty; a change
     * reported for any single property id returns false and causes no rebind here. Setting 0x1
     * reruns every block in executeBindings, because each field mask includes that bit.
     */
    private boolean onChangeVm(com.eb.socialfinance.viewmodel.circle.contacts.groupchat.GroupInfoViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each field handler follows the same pattern: fieldId 0 is what an ObservableField reports
     * when set() changes its value, and the handler ORs its own bit under the lock, from 0x2 for
     * stateExa up to 0x200 for joinStatus, so executeBindings refreshes only the views fed by that
     * field.
     */
    private boolean onChangeVmStateExa(android.databinding.ObservableField<java.lang.Integer> VmStateExa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGroupCode(android.databinding.ObservableField<java.lang.String> VmGroupCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGroupMeNickName(android.databinding.ObservableField<java.lang.String> VmGroupMeNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGroupNumber(android.databinding.ObservableField<java.lang.String> VmGroupNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGroupName(android.databinding.ObservableField<java.lang.String> VmGroupName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCrowdFlag(android.databinding.ObservableField<java.lang.Integer> VmCrowdFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGroupNickName(android.databinding.ObservableField<java.lang.String> VmGroupNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGroupImage(android.databinding.ObservableField<java.lang.String> VmGroupImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmJoinStatus(android.databinding.ObservableField<java.lang.Integer> VmJoinStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * super receives 10 because there are ten observed slots, the view model plus nine fields.
     * mapBindings walks the layout and returns 18 views indexed by binding position; each bound
     * view's tag is then cleared, since those tags only served the mapping. setRootTag links the
     * root view to this binding, and invalidateAll at the end forces the first executeBindings to
     * set every view and listener.
     */
    public ActivityGroupInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 10);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.groupMember = (android.widget.TextView) bindings[5];
        this.groupMember.setTag(null);
        this.imageGroupImage = (android.widget.ImageView) bindings[1];
        this.imageGroupImage.setTag(null);
        this.llEditGroupChatAvatar = (android.widget.LinearLayout) bindings[10];
        this.llEditGroupChatAvatar.setTag(null);
        this.llGroupNum = (android.widget.LinearLayout) bindings[4];
        this.llGroupNum.setTag(null);
        this.llReport = (android.widget.LinearLayout) bindings[15];
        this.llReport.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerViewMember = (android.support.v7.widget.RecyclerView) bindings[17];
        this.switchGroupChatFreeMessage = (android.widget.Switch) bindings[13];
        this.switchGroupChatFreeMessage.setTag(null);
        this.textGroupChatMeNickname = (android.widget.EditText) bindings[8];
        this.textGroupChatMeNickname.setTag(null);
        this.tvGroupChatNickname = (android.widget.EditText) bindings[6];
        this.tvGroupChatNickname.setTag(null);
        this.tvGroupCode = (android.widget.TextView) bindings[3];
        this.tvGroupCode.setTag(null);
        this.tvGroupName = (android.widget.TextView) bindings[2];
        this.tvGroupName.setTag(null);
        this.tvSignOutGroupChat = (android.widget.TextView) bindings[16];
        this.tvSignOutGroupChat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 4);
        // Source ids are 1 for imageGroupImage, 2 for llGroupNum, 3 for llEditGroupChatAvatar, 4
        // for llReport and 5 for tvSignOutGroupChat, matching the setOnClickListener calls in
        // executeBindings.
        mCallback24 = new OnClickListener(this, 5);
        mCallback21 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs into, the pending bits with 0x800; nothing is lost because every
     * field mask in executeBindings contains 0x800, so a full pass reads all fields and also
     * attaches the click listeners, which only happens under that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts, so a presenter-only change (0x400) reports pending bindings even though
     * executeBindings then updates no view for it.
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

    /**
     * Returns false for any id other than 8 or 6, so a caller setting a variable this layout does
     * not declare can detect that; an object of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (8 == variableId) {
                setVm((com.eb.socialfinance.viewmodel.circle.contacts.groupchat.GroupInfoViewModel) variable);
            }
            else if (6 == variableId) {
                setPresenter((com.eb.socialfinance.lib.presenter.Presenter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * updateRegistration moves slot 0's listener from the previous view model to this one, or
     * drops it when null. notifyPropertyChanged(8) informs observers of this binding, and
     * requestRebind schedules executeBindings, which re-registers fields 1 to 9 from the new
     * model.
     */
    public void setVm(@Nullable com.eb.socialfinance.viewmodel.circle.contacts.groupchat.GroupInfoViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.eb.socialfinance.viewmodel.circle.contacts.groupchat.GroupInfoViewModel getVm() {
        return mVm;
    }
    /**
     * The presenter is only stored and flagged; because it is read when a click arrives, replacing
     * it takes effect for the next click even before a rebind runs.
     */
    public void setPresenter(@Nullable com.eb.socialfinance.lib.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.eb.socialfinance.lib.presenter.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * The bits are copied and cleared inside the lock, so a notification arriving while views are
     * being written sets fresh bits and schedules another pass instead of being lost. The method
     * works in two phases: first each dirty field is read and registered, adding derived bits
     * above 0x800 that record which branch a condition took; then each view is written only when
     * its mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmCrowdFlagOneViewVISIBLEViewGONE = 0;
        GroupInfoViewModel vm = mVm;
        boolean vmJoinStatusZero = false;
        String vmGroupNickNameEmptyVmGroupNameGetVmGroupNickName = null;
        String vmGroupCodeGet = null;
        String vmCrowdFlagZeroSignOutTextDissolutionText = null;
        boolean vmStateExaOne = false;
        boolean vmGroupNickNameEmpty = false;
        ObservableField<Integer> vmStateExa = null;
        String vmJoinStatusZeroAddGroupChatTextSignOutText = null;
        String vmGroupMeNickNameGet = null;
        ObservableField<String> vmGroupCode = null;
        Integer vmStateExaGet = null;
        ObservableField<String> vmGroupMeNickName = null;
        Integer vmJoinStatusGet = null;
        ObservableField<String> vmGroupNumber = null;
        String vmGroupNameGet = null;
        ObservableField<String> vmGroupName = null;
        ObservableField<Integer> vmCrowdFlag = null;
        ObservableField<String> vmGroupNickName = null;
        ObservableField<String> vmGroupImage = null;
        Integer vmCrowdFlagGet = null;
        ObservableField<Integer> vmJoinStatus = null;
        String vmGroupNickNameGet = null;
        String vmGroupNumberGet = null;
        int vmJoinStatusOneViewVISIBLEViewGONE = 0;
        String vmGroupImageGet = null;

        // 0xbff is every bit through 0x800 except the presenter's 0x400, so a pass triggered only
        // by setPresenter skips all view-model reads.
        if ((dirtyFlags & 0xbffL) != 0) {
            // Each mask combines the field's own bit with 0x1 (new view model) and 0x800 (full
            // rebind); for example 0x803 is stateExa's 0x2 plus those two.
            if ((dirtyFlags & 0x803L) != 0) {
                if (vm != null) {
                    // read vm.stateExa
                    vmStateExa = vm.getStateExa();
                }
                // Registering even when vmStateExa is null releases the listener on the previous
                // model's field; with a non-null field this is what later makes onChangeVmStateExa
                // fire.
                updateRegistration(1, vmStateExa);
                if (vmStateExa != null) {
                    vmStateExaGet = vmStateExa.get();
                }
                // read DynamicUtil.safeUnbox(vm.stateExa.get()) == 1
                vmStateExaOne = DynamicUtil.safeUnbox(vmStateExaGet) == 1;
            }
            if ((dirtyFlags & 0x805L) != 0) {
                if (vm != null) {
                    // read vm.groupCode
                    vmGroupCode = vm.getGroupCode();
                }
                updateRegistration(2, vmGroupCode);
                if (vmGroupCode != null) {
                    vmGroupCodeGet = vmGroupCode.get();
                }
            }
            if ((dirtyFlags & 0x809L) != 0) {
                if (vm != null) {
                    // read vm.groupMeNickName
                    vmGroupMeNickName = vm.getGroupMeNickName();
                }
                updateRegistration(3, vmGroupMeNickName);
                if (vmGroupMeNickName != null) {
                    vmGroupMeNickNameGet = vmGroupMeNickName.get();
                }
            }
            if ((dirtyFlags & 0x811L) != 0) {
                if (vm != null) {
                    // read vm.groupNumber
                    vmGroupNumber = vm.getGroupNumber();
                }
                updateRegistration(4, vmGroupNumber);
                if (vmGroupNumber != null) {
                    vmGroupNumberGet = vmGroupNumber.get();
                }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                if (vm != null) {
                    // read vm.groupName
                    vmGroupName = vm.getGroupName();
                }
                updateRegistration(5, vmGroupName);
                if (vmGroupName != null) {
                    vmGroupNameGet = vmGroupName.get();
                }
            }
            // crowdFlag of 1 shows llEditGroupChatAvatar and mboundView11; any other value,
            // including null, which safeUnbox turns into 0, hides them with GONE.
            if ((dirtyFlags & 0x841L) != 0) {
                if (vm != null) {
                    // read vm.crowdFlag
                    vmCrowdFlag = vm.getCrowdFlag();
                }
                updateRegistration(6, vmCrowdFlag);
                if (vmCrowdFlag != null) {
                    vmCrowdFlagGet = vmCrowdFlag.get();
                }
                // read DynamicUtil.safeUnbox(vm.crowdFlag.get()) == 1
                boolean vmCrowdFlagOne = DynamicUtil.safeUnbox(vmCrowdFlagGet) == 1;
                // Bit 0x2000 records crowdFlag == 1 and 0x1000 the opposite; only the visibility
                // value uses this result, and neither bit is tested later in the method.
                if ((dirtyFlags & 0x841L) != 0) {
                    if (vmCrowdFlagOne) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                vmCrowdFlagOneViewVISIBLEViewGONE = ((vmCrowdFlagOne) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x8a1 also includes groupName's 0x20, because the hint falls back to the group name;
            // a renamed group must refresh the hint even when the nickname did not change.
            if ((dirtyFlags & 0x8a1L) != 0) {
                if (vm != null) {
                    // read vm.groupNickName
                    vmGroupNickName = vm.getGroupNickName();
                }
                updateRegistration(7, vmGroupNickName);
                if (vmGroupNickName != null) {
                    vmGroupNickNameGet = vmGroupNickName.get();
                }
                // read TextUtils.isEmpty(vm.groupNickName.get())
                vmGroupNickNameEmpty = TextUtils.isEmpty(vmGroupNickNameGet);
                // 0x8000 marks an empty or null nickname and triggers the group-name read below;
                // 0x4000 marks a non-empty one, for which the name is not needed.
                if ((dirtyFlags & 0x8a1L) != 0) {
                    if (vmGroupNickNameEmpty) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x901L) != 0) {
                if (vm != null) {
                    // read vm.groupImage
                    vmGroupImage = vm.getGroupImage();
                }
                updateRegistration(8, vmGroupImage);
                if (vmGroupImage != null) {
                    vmGroupImageGet = vmGroupImage.get();
                }
            }
            // joinStatus feeds both the sign-out text, which also depends on crowdFlag, hence 0x40
            // in mask 0xa41, and the visibility of four views, which uses mask 0xa01 without
            // crowdFlag.
            if ((dirtyFlags & 0xa41L) != 0) {
                if (vm != null) {
                    // read vm.joinStatus
                    vmJoinStatus = vm.getJoinStatus();
                }
                updateRegistration(9, vmJoinStatus);
                if (vmJoinStatus != null) {
                    vmJoinStatusGet = vmJoinStatus.get();
                }
                // A null status unboxes to 0 and is treated like status 0, giving the add-group
                // text below.
                int vmJoinStatusUnboxed = DynamicUtil.safeUnbox(vmJoinStatusGet);
                // read DynamicUtil.safeUnbox(vm.joinStatus.get()) == 0
                vmJoinStatusZero = vmJoinStatusUnboxed == 0;
                // 0x80000 means status 0, so the add-group text is used; 0x40000 means any other
                // status, so the crowd-flag text must be computed in the block further down.
                if ((dirtyFlags & 0xa41L) != 0) {
                    if (vmJoinStatusZero) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xa01L) != 0) {
                    // read DynamicUtil.safeUnbox(vm.joinStatus.get()) == 1
                    boolean vmJoinStatusOne = vmJoinStatusUnboxed == 1;
                    if ((dirtyFlags & 0xa01L) != 0) {
                        if (vmJoinStatusOne) {
                            dirtyFlags |= 0x200000L;
                        }
                        else {
                            dirtyFlags |= 0x100000L;
                        }
                    }
                    // Status 1 shows mboundView7, mboundView9, mboundView12 and mboundView14;
                    // status 0, null or any other value hides all four.
                    vmJoinStatusOneViewVISIBLEViewGONE = ((vmJoinStatusOne) ? (View.VISIBLE) : (View.GONE));
                }
            }
        }
        // the group name is only needed when the nickname is empty
        if ((dirtyFlags & 0x8000L) != 0) {
            // Example: if only groupNickName changed to empty, dirtyFlags is 0x80, mask 0x821 does
            // not match and vmGroupNameGet is still null; this block reads and registers groupName
            // so the hint falls back to the real name. When 0x821 did match, the read simply
            // repeats.
            if (vm != null) {
                vmGroupName = vm.getGroupName();
            }
            updateRegistration(5, vmGroupName);
            if (vmGroupName != null) {
                vmGroupNameGet = vmGroupName.get();
            }
        }
        // the crowd flag decides the button text only when the user has joined
        if ((dirtyFlags & 0x40000L) != 0) {
            // Example: joinStatus alone changes to 1, giving 0x200; mask 0x841 misses, so
            // crowdFlag was not read above, and this block reads it. crowdFlag 0 or null picks
            // text_sign_out_group_chat, anything else text_dissolution_group_chat.
            if (vm != null) {
                vmCrowdFlag = vm.getCrowdFlag();
            }
            updateRegistration(6, vmCrowdFlag);
            if (vmCrowdFlag != null) {
                vmCrowdFlagGet = vmCrowdFlag.get();
            }
            // read DynamicUtil.safeUnbox(vm.crowdFlag.get()) == 0
            boolean vmCrowdFlagZero = DynamicUtil.safeUnbox(vmCrowdFlagGet) == 0;
            if ((dirtyFlags & 0x40000L) != 0) {
                if (vmCrowdFlagZero) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            vmCrowdFlagZeroSignOutTextDissolutionText = ((vmCrowdFlagZero) ? (tvSignOutGroupChat.getResources().getString(R.string.text_sign_out_group_chat)) : (tvSignOutGroupChat.getResources().getString(R.string.text_dissolution_group_chat)));
        }
        // An empty or null nickname yields the group name, otherwise the nickname itself, and the
        // result becomes the hint of tvGroupChatNickname.
        if ((dirtyFlags & 0x8a1L) != 0) {
            // read TextUtils.isEmpty(vm.groupNickName.get()) ? vm.groupName.get() : vm.groupNickName.get()
            vmGroupNickNameEmptyVmGroupNameGetVmGroupNickName = ((vmGroupNickNameEmpty) ? (vmGroupNameGet) : (vmGroupNickNameGet));
        }
        // Status 0 gives text_add_group_chat regardless of crowdFlag; otherwise the string chosen
        // in the 0x40000 block, which ran because the status was non-zero.
        if ((dirtyFlags & 0xa41L) != 0) {
            vmJoinStatusZeroAddGroupChatTextSignOutText = ((vmJoinStatusZero) ? (tvSignOutGroupChat.getResources().getString(R.string.text_add_group_chat)) : (vmCrowdFlagZeroSignOutTextDissolutionText));
        }
        if ((dirtyFlags & 0x811L) != 0) {
            TextViewBindingAdapter.setText(this.groupMember, vmGroupNumberGet);
        }
        // The image string, null included, is handed to ThirdPartyBindKt.loadImage whenever
        // groupImage or the view model changes; how it is loaded is decided there.
        if ((dirtyFlags & 0x901L) != 0) {
            ThirdPartyBindKt.loadImage(this.imageGroupImage, vmGroupImageGet);
        }
        // Listeners are attached only on a full rebind; they never need replacing because the
        // presenter is looked up inside the callback.
        if ((dirtyFlags & 0x800L) != 0) {
            this.imageGroupImage.setOnClickListener(mCallback20);
            this.llEditGroupChatAvatar.setOnClickListener(mCallback22);
            this.llGroupNum.setOnClickListener(mCallback21);
            this.llReport.setOnClickListener(mCallback23);
            this.tvSignOutGroupChat.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            this.llEditGroupChatAvatar.setVisibility(vmCrowdFlagOneViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(vmCrowdFlagOneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            this.mboundView12.setVisibility(vmJoinStatusOneViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(vmJoinStatusOneViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(vmJoinStatusOneViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(vmJoinStatusOneViewVISIBLEViewGONE);
        }
        // The switch is driven only from stateExa == 1 here; nothing in this binding writes the
        // user's toggle back to the view model, so a later stateExa notification overwrites it.
        if ((dirtyFlags & 0x803L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchGroupChatFreeMessage, vmStateExaOne);
        }
        // Both nickname fields get hints, not text, so whatever the user has typed is not replaced
        // by a rebind.
        if ((dirtyFlags & 0x809L) != 0) {
            this.textGroupChatMeNickname.setHint(vmGroupMeNickNameGet);
        }
        if ((dirtyFlags & 0x8a1L) != 0) {
            this.tvGroupChatNickname.setHint(vmGroupNickNameEmptyVmGroupNameGetVmGroupNickName);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            TextViewBindingAdapter.setText(this.tvGroupCode, vmGroupCodeGet);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            TextViewBindingAdapter.setText(this.tvGroupName, vmGroupNameGet);
        }
        // The text is refreshed under 0xa41 while the click listener stays the same, so a tap
        // reaches the presenter whichever of the three strings is shown.
        if ((dirtyFlags & 0xa41L) != 0) {
            TextViewBindingAdapter.setText(this.tvSignOutGroupChat, vmJoinStatusZeroAddGroupChatTextSignOutText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All five sources do the same thing: read mPresenter at click time and, if it is
        // non-null, pass the clicked view to onClick. A click before setPresenter is dropped, and
        // the presenter can tell the five targets apart only by the view it receives.
        switch(sourceId) {
            case 1: {
                // presenter.onClick(callbackArg_0)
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
                // presenter.onClick(callbackArg_0)
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter.onClick(callbackArg_0)
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // presenter.onClick(callbackArg_0)
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // presenter.onClick(callbackArg_0)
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

    /**
     * Overloads without a component use DataBindingUtil's default component; the ones taking a
     * parent go through DataBindingUtil.inflate with this layout id and cast the result to this
     * class.
     */
    @NonNull
    public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGroupInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_group_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attaches nothing, then binds the new root directly.
     */
    @NonNull
    public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_group_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGroupInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag given to activity_group_info's root; any other view throws here
     * rather than being bound with the wrong view positions.
     */
    @NonNull
    public static ActivityGroupInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_group_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupInfoBinding(bindingComponent, view);
    }
}
