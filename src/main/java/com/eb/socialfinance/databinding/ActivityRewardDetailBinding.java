/*
 * Binds the reward-detail screen to a RewardDetailsViewModel. The banner shows the view model's
 * image list, three texts show the name, price and number of its rewardDetail, and a flow layout
 * shows its task tags. Two buttons forward clicks to the presenter. The view model and its two
 * observable lists are watched under local field ids 0 to 2, and their changes set bits in
 * mDirtyFlags. executeBindings then rereads and reapplies only the groups whose bits are set. The
 * bits are: 0x1 vm, 0x2 banner list, 0x4 tag list, 0x8 presenter, 0x10 rewardDetail, and 0x20 full
 * invalidation.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eb.socialfinance.BR;
import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.binds.ThirdPartyBindKt;
import com.eb.socialfinance.lib.presenter.Presenter;
import com.eb.socialfinance.viewmodel.reward.RewardDetailsViewModel;
import com.youth.banner.Banner;

import ui.ebenny.com.widget.AutoFlowLayout;

/**
 * Binds activity_reward_detail to a RewardDetailsViewModel: the banner shows its images, three
 * texts follow rewardDetail, the tag flow shows its task tags, and the two buttons route clicks to
 * the presenter.
 */
public class ActivityRewardDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no binding expression, so it is found by its id and placed in slot
        // 8. It gets no binding and keeps its tag.
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    public final Banner banner;
    @NonNull
    public final Button btnExpose;
    @NonNull
    public final Button btnOther;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final AutoFlowLayout mboundView5;
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Nullable
    private RewardDetailsViewModel mVm;
    @Nullable
    private Presenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    // runtime
    private long mDirtyFlags = -1L;

    public ActivityRewardDetailBinding(@NonNull DataBindingComponent btm, @NonNull View deepRoot) {
        // Three observed fields: local id 0 is the view model, 1 the banner image list and 2 the
        // task tag list, matching the onFieldChange cases.
        super(btm, deepRoot, 3);
        // Nine slots: 0 root, 1 banner, 2 to 4 the texts, 5 the tag flow, 6 and 7 the buttons, 8
        // the list found by id.
        final Object[] bindings = ViewDataBinding.mapBindings(btm, deepRoot, 9, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[1];
        this.banner.setTag(null);
        this.btnExpose = (Button) bindings[6];
        this.btnExpose.setTag(null);
        this.btnOther = (Button) bindings[7];
        this.btnOther.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AutoFlowLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView = (RecyclerView) bindings[8];
        setRootTag(deepRoot);
        // listeners
        mCallback69 = new OnClickListener(this, 1);
        mCallback70 = new OnClickListener(this, 2);
        // Sets only the 0x20 bit. Because 0x20 is part of every mask in executeBindings, the first
        // pass fills every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough to refresh everything: each of the masks 0x23, 0x25 and
                // 0x31, and the listener check, includes it.
                mDirtyFlags = 0x20L;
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
        // Id 8 routes to setVm and 6 to setPresenter, the same ids these setters pass to
        // notifyPropertyChanged. Other ids return false.
        if (8 == variableId) {
            setVm((RewardDetailsViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable RewardDetailsViewModel Vm) {
        // Re-points the field-0 observer from the old view model to the new one before storing it,
        // so changes from the replaced object stop arriving.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in the 0x23, 0x25 and 0x31 masks, so a new view model rereads its banner
            // list, tag list and rewardDetail.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public RewardDetailsViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 appears in no mask in executeBindings, so this only requests an empty pass.
            // The buttons read mPresenter themselves on each click.
            mDirtyFlags |= 0x8L;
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
        // The local field id picks the handler. Returning true means a bit was set and a rebind is
        // wanted; false leaves the views alone.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((RewardDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeVmRewardBannerImageList((ObservableArrayList<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTaskTagList((ObservableArrayList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(RewardDetailsViewModel Vm, int fieldId) {
        // A whole-object change is treated like replacing the view model. It sets 0x1, so all
        // three groups are reread.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.rewardDetail) {
            // A rewardDetail change sets only 0x10, which falls in the 0x31 mask alone. Only the
            // three texts are refreshed, not the banner or tags.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRewardBannerImageList(ObservableArrayList<java.lang.String> VmRewardBannerImageList, int fieldId) {
        // Only a whole-list notice marks the banner group. Any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTaskTagList(ObservableArrayList<java.lang.String> VmTaskTagList, int fieldId) {
        // Same rule for the tag list: only BR._all sets 0x4, which refreshes the flow layout
        // through the 0x25 mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRewardDetailRewardName = null;
        // The view model is read into a local once, so the whole pass works from one reference
        // even if setVm runs meanwhile. All values stay null when it is null.
        RewardDetailsViewModel vm = mVm;
        com.eb.socialfinance.model.data.RewardDetailsBean.RewardDetails vmRewardDetail = null;
        java.lang.String vmRewardDetailRewardPrice = null;
        java.lang.String vmRewardDetailRewardNum = null;
        ObservableArrayList<java.lang.String> vmRewardBannerImageList = null;
        ObservableArrayList<java.lang.String> vmTaskTagList = null;

        // 0x37 is every bit except presenter 0x8. For example, flags 0x8 alone skip all reads here
        // and leave every view untouched.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x23 is full invalidation, vm or banner list. When the list changes, it is read
            // again and re-registered.
            if ((dirtyFlags & 0x23L) != 0) {

                if (vm != null) {
                    // read vm.rewardBannerImageList
                    vmRewardBannerImageList = vm.getRewardBannerImageList();
                }
                // Observes whatever list is current. A new list replaces the old registration, and
                // a null list leaves field 1 unobserved.
                updateRegistration(1, vmRewardBannerImageList);
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (vm != null) {
                    // read vm.taskTagList
                    vmTaskTagList = vm.getTaskTagList();
                }
                // Same for the tag list under field 2, so replacing the list through the view
                // model keeps change notices flowing.
                updateRegistration(2, vmTaskTagList);
            }
            // 0x31 is full invalidation, vm or rewardDetail. One read of rewardDetail feeds all
            // three texts.
            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.rewardDetail
                    vmRewardDetail = vm.getRewardDetail();
                }


                // With no rewardDetail, all three strings stay null and are still pushed to the
                // texts below.
                if (vmRewardDetail != null) {
                    // read vm.rewardDetail.rewardName
                    vmRewardDetailRewardName = vmRewardDetail.getRewardName();
                    // read vm.rewardDetail.rewardPrice
                    vmRewardDetailRewardPrice = vmRewardDetail.getRewardPrice();
                    // read vm.rewardDetail.rewardNum
                    vmRewardDetailRewardNum = vmRewardDetail.getRewardNum();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // Fires under the same 0x23 mask that read the list, so the banner always gets the
            // value just read, or null.
            ThirdPartyBindKt.bindBanner(this.banner, vmRewardBannerImageList);
        }
        // Listeners are set only on full invalidation, so presenter changes never rewire the
        // buttons.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnExpose.setOnClickListener(mCallback69);
            this.btnOther.setOnClickListener(mCallback70);
        }
        // Example: after a rewardDetail change, the flags are 0x10, and 0x10 & 0x31 is non-zero,
        // so only these three setText calls run.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, vmRewardDetailRewardName);
            TextViewBindingAdapter.setText(this.mboundView3, vmRewardDetailRewardPrice);
            TextViewBindingAdapter.setText(this.mboundView4, vmRewardDetailRewardNum);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Driven by the 0x25 mask, which covers full invalidation, vm and the tag list, so it
            // runs in the same passes that reread vmTaskTagList.
            ThirdPartyBindKt.addAutoFlow(this.mboundView5, vmTaskTagList);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both cases call the same presenter onClick. Which button fired is known only from the
        // View passed in.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // mPresenter is read once so the check and the call agree. The click is ignored
                // while no presenter is set.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                Presenter presenter1 = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;

                // Second-button case: the same single read and null guard.
                presenterJavaLangObjectNull1 = (presenter1) != (null);
                if (presenterJavaLangObjectNull1) {
                    presenter1.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityRewardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRewardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRewardDetailBinding>inflate(inflater, R.layout.activity_reward_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRewardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, then passed through bind so the root tag is checked before the
        // binding is built.
        return bind(inflater.inflate(R.layout.activity_reward_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRewardDetailBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRewardDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        // Only a root tagged as this layout's root is accepted. Any other tag, or none, raises
        // RuntimeException showing what was found.
        if (!"layout/activity_reward_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRewardDetailBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.rewardBannerImageList
        flag 2 (0x4L): vm.taskTagList
        flag 3 (0x8L): presenter
        flag 4 (0x10L): vm.rewardDetail
        flag 5 (0x20L): null
    flag mapping end*/
}
