/*
 * Holds the views of the activity_people_information_more layout and keeps them in step with a
 * PeopleInformationMoreViewModel and a Presenter. Setters and change callbacks record what changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock. It then re-reads only the view model values whose bits are set, writing
 * the nickname, the dynamic-setting switch and the group name into their views. Four click
 * listeners, attached on a full refresh, route through _internalCallbackOnClick to whatever
 * presenter is set when the click happens.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.Presenter;
import com.eb.socialfinance.model.data.GetCricleMemberDetailsMoreBean;
import com.eb.socialfinance.viewmodel.circle.contacts.friend.PeopleInformationMoreViewModel;

/**
 * Implements OnClickListener.Listener so that each of the four click listeners it creates calls
 * back into _internalCallbackOnClick with its own source id.
 */
public class ActivityPeopleInformationMoreBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression: slots 8 to 11, after the bound views in slots 0 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_remark, 8);
        sViewsWithIds.put(R.id.ed_remark, 9);
        sViewsWithIds.put(R.id.ll_group_nickname, 10);
        sViewsWithIds.put(R.id.tv_area, 11);
    }


    @NonNull
    public final EditText edRemark;
    @NonNull
    public final LinearLayout llChatRecord;
    @NonNull
    public final LinearLayout llFriendDynamicSettings;
    @NonNull
    public final LinearLayout llGroupNickname;
    @NonNull
    public final LinearLayout llRemark;
    @NonNull
    public final LinearLayout llRewardList;
    @NonNull
    public final Switch switchFriendSpaceSetting;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvDeleteFriend;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The text view in slot 3 receives vm.groupName in executeBindings.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Click listeners with source ids 1 to 4 in field order; executeBindings attaches them to the
     * reward list, chat record, friend dynamic settings and delete friend views.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private PeopleInformationMoreViewModel mVm;
    @Nullable
    private Presenter mPresenter;
    /**
     * Bits of pending work: 0x1 view model replaced or fully changed, 0x2 its groupName field
     * changed, 0x4 presenter replaced, 0x8 view model property id 5 changed, 0x10 full refresh. It
     * starts with every bit set, but the constructor resets it to 0x10 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityPeopleInformationMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 tells the base class to track two observed objects: local id 0 for the view model
        // and local id 1 for its groupName field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the 12 views of the layout into one array; bound views land at their tagged
        // index and id-only views at the indices from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.edRemark = (EditText) bindings[9];
        this.llChatRecord = (LinearLayout) bindings[4];
        // Bound views have their tag cleared once collected; id-only views such as edRemark are
        // left as they are.
        this.llChatRecord.setTag(null);
        this.llFriendDynamicSettings = (LinearLayout) bindings[5];
        this.llFriendDynamicSettings.setTag(null);
        this.llGroupNickname = (LinearLayout) bindings[10];
        this.llRemark = (LinearLayout) bindings[8];
        this.llRewardList = (LinearLayout) bindings[2];
        this.llRewardList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.switchFriendSpaceSetting = (Switch) bindings[6];
        this.switchFriendSpaceSetting.setTag(null);
        this.tvArea = (TextView) bindings[11];
        this.tvDeleteFriend = (TextView) bindings[7];
        this.tvDeleteFriend.setTag(null);
        this.tvNickname = (TextView) bindings[1];
        this.tvNickname.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback118 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback119 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback120 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback121 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Marks a full refresh so the first executeBindings attaches the listeners and reads every
        // view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x10 alone; every mask tested in executeBindings
            // includes 0x10, so this still refreshes every view.
            mDirtyFlags = 0x10L;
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
        // Dispatches by variable id: 8 sets the view model and 6 the presenter. Any other id
        // returns false, so the caller knows the variable does not belong to this layout.
        if (8 == variableId) {
            setVm((PeopleInformationMoreViewModel) variable);
        } else if (6 == variableId) {
            setPresenter((Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable PeopleInformationMoreViewModel Vm) {
        // Registers this binding as observer of the new view model under local id 0, replacing the
        // registration for any previous one, so its property changes reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public PeopleInformationMoreViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // The presenter gets bit 0x4, which no branch of executeBindings reads. The click
            // callbacks read mPresenter when a click happens, so a new presenter takes effect
            // without rewriting any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((PeopleInformationMoreViewModel) object, fieldId);
            case 1:
                return onChangeVmGroupName((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(PeopleInformationMoreViewModel Vm, int fieldId) {
        // Field id 0 means the whole view model reported a change and sets the same bit as
        // replacing it. Id 5 sets 0x8, which re-reads only the values under mask 0x19. Other ids
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmGroupName(ObservableField<String> VmGroupName, int fieldId) {
        // Only a change reported with field id 0 marks the group name dirty; any other id returns
        // false and leaves the text as it is.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the dirty bits and clears them under the lock. A change that arrives while
        // views are being written then sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmPoepleInfoMoreDataNickname = null;
        int vmPoepleInfoMoreDataDynamicSet = 0;
        // Copies the fields to locals once, so one pass works on a single view model and presenter
        // even if setters run meanwhile.
        com.eb.socialfinance.viewmodel.circle.contacts.friend.PeopleInformationMoreViewModel vm = mVm;
        com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
        java.lang.String vmGroupNameGet = null;
        com.eb.socialfinance.model.data.GetCricleMemberDetailsMoreBean.Data vmPoepleInfoMoreData = null;
        boolean vmPoepleInfoMoreDataDynamicSetInt2Boolean = false;
        android.databinding.ObservableField<java.lang.String> vmGroupName = null;

        // 0x1b is 0x1|0x2|0x8|0x10, the union of both masks below, so values are read only when at
        // least one of them has work.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Mask 0x19 (view model, property 5, full refresh) covers the nickname and the switch.
            // Example: a groupName change sets only 0x2, and 0x2 & 0x19 is 0, so this block is
            // skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.poepleInfoMoreData
                        vmPoepleInfoMoreData = vm.getPoepleInfoMoreData();
                    }

                // With no view model or no data object, the nickname stays null and dynamicSet
                // stays 0, so the nickname text is cleared and the switch ends unchecked. The
                // switch is checked only when dynamicSet equals 2.
                if (vmPoepleInfoMoreData != null) {
                    // read vm.poepleInfoMoreData.nickname
                    vmPoepleInfoMoreDataNickname = vmPoepleInfoMoreData.getNickname();
                    // read vm.poepleInfoMoreData.dynamicSet
                    vmPoepleInfoMoreDataDynamicSet = vmPoepleInfoMoreData.getDynamicSet();
                }


                    // read vm.poepleInfoMoreData.dynamicSet == 2
                    vmPoepleInfoMoreDataDynamicSetInt2Boolean = vmPoepleInfoMoreDataDynamicSet == 2;
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmPoepleInfoMoreDataDynamicSetInt2Boolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // Mask 0x13 (view model, groupName, full refresh) covers the group name. The 0x2 set
            // by a groupName change passes here, so only mboundView3 is rewritten.
            if ((dirtyFlags & 0x13L) != 0) {


                if (vm != null) {
                    // read vm.groupName
                    vmGroupName = vm.getGroupName();
                }
                // Re-registers under local id 1 with the groupName field the current view model
                // holds, or null when there is none, so changes on a previous field stop reaching
                // onChangeVmGroupName.
                updateRegistration(1, vmGroupName);


                if (vmGroupName != null) {
                    // read vm.groupName.get()
                    vmGroupNameGet = vmGroupName.get();
                }
            }
        }
        // Listeners are set only on a full refresh, as from the constructor. They are fixed
        // objects that forward to the presenter current at click time, so they need no re-wiring
        // when the presenter changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.llChatRecord.setOnClickListener(mCallback119);
            this.llFriendDynamicSettings.setOnClickListener(mCallback120);
            this.llRewardList.setOnClickListener(mCallback118);
            this.tvDeleteFriend.setOnClickListener(mCallback121);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, vmGroupNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Written only when a 0x19 bit is set; on a groupName-only change the switch and
            // nickname keep their last values.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFriendSpaceSetting, vmPoepleInfoMoreDataDynamicSetInt2Boolean);
            TextViewBindingAdapter.setText(this.tvNickname, vmPoepleInfoMoreDataNickname);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids 1 to 4 match the reward list, chat record, friend dynamic settings and delete
        // friend views. Every case does the same thing: it forwards the clicked view to the
        // presenter.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Reads mPresenter once into a local and tests that, so a click before
                // setPresenter, or after it is set to null, is ignored rather than throwing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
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
                // localize variables for thread safety
                // presenter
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
                // localize variables for thread safety
                // presenter
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // The delete-friend view, source id 4, gets the same null-guarded forwarding.
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityPeopleInformationMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. DataBindingUtil picks the binding from the layout
        // id and returns this type for activity_people_information_more.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPeopleInformationMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPeopleInformationMoreBinding)
                DataBindingUtil.inflate(inflater, R.layout.activity_people_information_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPeopleInformationMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPeopleInformationMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the root tag and builds the
        // binding through bind.
        return bind(inflater.inflate(R.layout.activity_people_information_more, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPeopleInformationMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPeopleInformationMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout fails here with a
        // RuntimeException naming the tag it found.
        if (!"layout/activity_people_information_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPeopleInformationMoreBinding(bindingComponent, view);
    }
}
