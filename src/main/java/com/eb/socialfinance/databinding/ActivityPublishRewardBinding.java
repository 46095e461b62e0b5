/*
 * Binds the publish-reward screen's layout to public view fields and sends clicks from six of its
 * views to one shared Presenter. The constructor walks the inflated tree once into a 42-slot
 * array, takes each view from its slot, and builds six click listeners with source ids 1 to 6 that
 * all call back into this object. A bitmask of dirty flags, read and written only while
 * synchronized on this instance, records what must be re-applied; invalidateAll sets the bit that
 * makes the first executeBindings attach the listeners. On a click, _internalCallbackOnClick reads
 * the current presenter and passes it the clicked view, so the presenter can be set or replaced
 * after binding.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.Presenter;
import com.eb.socialfinance.viewmodel.reward.PublishRewardViewModel;

/**
 * Implementing the callback Listener interface lets every click listener built in the constructor
 * report back through _internalCallbackOnClick, together with its source id.
 */
public class ActivityPublishRewardBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 1 to 6 are not listed here
        // because those views are found by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        // Raw integers and R.id constants are mixed, but each entry pairs one view id with one
        // slot, and every slot from 7 to 41 is used exactly once.
        sViewsWithIds.put(2131297577, 7);
        sViewsWithIds.put(2131296527, 8);
        sViewsWithIds.put(R.id.tv_task_type_ex, 9);
        sViewsWithIds.put(2131297579, 10);
        sViewsWithIds.put(2131297623, 11);
        sViewsWithIds.put(2131296797, 12);
        sViewsWithIds.put(2131297498, 13);
        sViewsWithIds.put(2131296520, 14);
        sViewsWithIds.put(2131297617, 15);
        sViewsWithIds.put(2131297574, 16);
        sViewsWithIds.put(2131296824, 17);
        sViewsWithIds.put(2131297578, 18);
        sViewsWithIds.put(2131296528, 19);
        sViewsWithIds.put(2131297622, 20);
        sViewsWithIds.put(2131296823, 21);
        sViewsWithIds.put(2131296524, 22);
        sViewsWithIds.put(2131297621, 23);
        sViewsWithIds.put(2131296819, 24);
        sViewsWithIds.put(R.id.tv_synopsis, 25);
        sViewsWithIds.put(2131296523, 26);
        sViewsWithIds.put(2131297619, 27);
        sViewsWithIds.put(2131297575, 28);
        sViewsWithIds.put(2131296525, 29);
        sViewsWithIds.put(2131297368, 30);
        sViewsWithIds.put(2131297369, 31);
        sViewsWithIds.put(2131297615, 32);
        sViewsWithIds.put(R.id.tv_anonymous, 33);
        sViewsWithIds.put(2131297170, 34);
        sViewsWithIds.put(2131297614, 35);
        sViewsWithIds.put(2131296822, 36);
        sViewsWithIds.put(2131296526, 37);
        sViewsWithIds.put(2131296316, 38);
        sViewsWithIds.put(2131297620, 39);
        sViewsWithIds.put(2131297442, 40);
        sViewsWithIds.put(2131296571, 41);
    }
    // views
    @NonNull
    public final ui.ebenny.com.widget.AutoFlowLayout aflTaskLabel;
    @NonNull
    public final android.widget.Button btnPublish;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etSynopsis;
    @NonNull
    public final android.widget.EditText etTaskCount;
    @NonNull
    public final android.widget.EditText etTaskDes;
    @NonNull
    public final android.widget.EditText etTaskLabel;
    @NonNull
    public final android.widget.EditText etTaskName;
    @NonNull
    public final android.widget.EditText etTaskPrice;
    @NonNull
    public final com.dearxy.wxcircleaddpic.ExpandableGridView gridImage;
    @NonNull
    public final android.widget.LinearLayout llAnonymous;
    @NonNull
    public final android.widget.LinearLayout llAppointTask;
    @NonNull
    public final android.widget.LinearLayout llPhone;
    @NonNull
    public final android.widget.LinearLayout llSynopsis;
    @NonNull
    public final android.widget.LinearLayout llTaskAbortDate;
    @NonNull
    public final android.widget.LinearLayout llTaskLabel;
    @NonNull
    public final android.widget.LinearLayout llTaskNumber;
    @NonNull
    public final android.widget.LinearLayout llTaskPrice;
    @NonNull
    public final android.widget.LinearLayout llTaskType;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.eb.socialfinance.widget.RightView rightAnonymous;
    @NonNull
    public final android.widget.TextView tvAnonymous;
    @NonNull
    public final android.widget.TextView tvAppealTaskEx;
    @NonNull
    public final android.widget.TextView tvAppointTask;
    @NonNull
    public final android.widget.TextView tvImage;
    @NonNull
    public final android.widget.TextView tvInLabel;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvSynopsis;
    @NonNull
    public final android.widget.TextView tvTaskAbortDate;
    @NonNull
    public final android.widget.TextView tvTaskDes;
    @NonNull
    public final android.widget.TextView tvTaskName;
    @NonNull
    public final android.widget.TextView tvTaskPrice;
    @NonNull
    public final android.widget.TextView tvTaskType;
    @NonNull
    public final android.widget.TextView tvTaskTypeEx;
    @NonNull
    public final android.view.View vAnonymous;
    @NonNull
    public final android.view.View vAppointTask;
    @NonNull
    public final android.view.View vPhone;
    @NonNull
    public final android.view.View vSynopsis;
    @NonNull
    public final android.view.View vTaskLabel;
    @NonNull
    public final android.view.View vTaskNumber;
    @NonNull
    public final android.view.View vTaskPrice;
    @NonNull
    public final android.view.View vTaskType;
    // variables
    @Nullable
    private PublishRewardViewModel mVm;
    @Nullable
    private Presenter mPresenter;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings clears the mask.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;

    public ActivityPublishRewardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable fields this binding can track; onFieldChange handles
        // only local id 0, the view model.
        super(bindingComponent, root, 1);
        // Fills slots 0 to 41; slot 0 is the root and slots 1 to 6 are the views that get click
        // listeners.
        final Object[] bindings = mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds);
        this.aflTaskLabel = (ui.ebenny.com.widget.AutoFlowLayout) bindings[38];
        this.btnPublish = (android.widget.Button) bindings[6];
        // Clears the placeholder tag that mapBindings used to find this view; only the views in
        // slots 0 to 6 have their tags cleared.
        this.btnPublish.setTag(null);
        this.etPhone = (android.widget.EditText) bindings[14];
        this.etSynopsis = (android.widget.EditText) bindings[26];
        this.etTaskCount = (android.widget.EditText) bindings[22];
        this.etTaskDes = (android.widget.EditText) bindings[29];
        this.etTaskLabel = (android.widget.EditText) bindings[37];
        this.etTaskName = (android.widget.EditText) bindings[8];
        this.etTaskPrice = (android.widget.EditText) bindings[19];
        this.gridImage = (com.dearxy.wxcircleaddpic.ExpandableGridView) bindings[41];
        this.llAnonymous = (android.widget.LinearLayout) bindings[4];
        this.llAnonymous.setTag(null);
        this.llAppointTask = (android.widget.LinearLayout) bindings[3];
        this.llAppointTask.setTag(null);
        this.llPhone = (android.widget.LinearLayout) bindings[12];
        this.llSynopsis = (android.widget.LinearLayout) bindings[24];
        this.llTaskAbortDate = (android.widget.LinearLayout) bindings[2];
        this.llTaskAbortDate.setTag(null);
        this.llTaskLabel = (android.widget.LinearLayout) bindings[36];
        this.llTaskNumber = (android.widget.LinearLayout) bindings[21];
        this.llTaskPrice = (android.widget.LinearLayout) bindings[17];
        this.llTaskType = (android.widget.LinearLayout) bindings[1];
        this.llTaskType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightAnonymous = (com.eb.socialfinance.widget.RightView) bindings[34];
        this.tvAnonymous = (android.widget.TextView) bindings[33];
        this.tvAppealTaskEx = (android.widget.TextView) bindings[30];
        this.tvAppointTask = (android.widget.TextView) bindings[31];
        this.tvImage = (android.widget.TextView) bindings[40];
        this.tvInLabel = (android.widget.TextView) bindings[5];
        this.tvInLabel.setTag(null);
        this.tvPhone = (android.widget.TextView) bindings[13];
        this.tvSynopsis = (android.widget.TextView) bindings[25];
        this.tvTaskAbortDate = (android.widget.TextView) bindings[16];
        this.tvTaskDes = (android.widget.TextView) bindings[28];
        this.tvTaskName = (android.widget.TextView) bindings[7];
        this.tvTaskPrice = (android.widget.TextView) bindings[18];
        this.tvTaskType = (android.widget.TextView) bindings[10];
        this.tvTaskTypeEx = (android.widget.TextView) bindings[9];
        this.vAnonymous = (android.view.View) bindings[35];
        this.vAppointTask = (android.view.View) bindings[32];
        this.vPhone = (android.view.View) bindings[15];
        this.vSynopsis = (android.view.View) bindings[27];
        this.vTaskLabel = (android.view.View) bindings[39];
        this.vTaskNumber = (android.view.View) bindings[23];
        this.vTaskPrice = (android.view.View) bindings[20];
        this.vTaskType = (android.view.View) bindings[11];
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback164 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback165 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback162 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback163 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback161 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback166 = new android.databinding.generated.callback.OnClickListener(this, 6);
        // Leaves only bit 0x4 set and schedules a rebind, so the click listeners are attached on
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits set earlier are replaced by 0x4, the one
                // bit that executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setVm((PublishRewardViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable PublishRewardViewModel Vm) {
        this.mVm = Vm;
    }
    @Nullable
    public PublishRewardViewModel getVm() {
        return mVm;
    }

    /**
     * Sets bit 0x2, notifies observers of property 6 and schedules a rebind. Clicks read
     * mPresenter only when they happen, so a new presenter takes effect on the next click whether
     * or not the rebind has run.
     */
    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            case 0 :
                return onChangeVm((PublishRewardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(PublishRewardViewModel Vm, int fieldId) {
        // Field id 0 is the catch-all id that stands for a change to any property, so only a
        // whole-object change marks bit 0x1.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Presenter presenter = mPresenter;
        if ((dirtyFlags & 0x4L) != 0) {
            // Source ids by view: 1 llTaskType, 2 llTaskAbortDate, 3 llAppointTask, 4 llAnonymous,
            // 5 tvInLabel, 6 btnPublish.
            this.btnPublish.setOnClickListener(mCallback166);
            this.llAnonymous.setOnClickListener(mCallback164);
            this.llAppointTask.setOnClickListener(mCallback163);
            this.llTaskAbortDate.setOnClickListener(mCallback162);
            this.llTaskType.setOnClickListener(mCallback161);
            this.tvInLabel.setOnClickListener(mCallback165);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // All six ids share one branch, so the presenter cannot tell the sources apart by id and
        // has to use the view passed to it.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                // localize variables for thread safety
                Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                // When no presenter is set, the click is silently dropped.
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // None of the listeners built in the constructor uses any other id.
            default:
                break;
        }
    }
    @NonNull
    public static ActivityPublishRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and builds the
        // binding for it.
        return (ActivityPublishRewardBinding)DataBindingUtil.<ActivityPublishRewardBinding>inflate(inflater, com.eb.socialfinance.R.layout.activity_publish_reward, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPublishRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container; bind then checks the root tag.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.activity_publish_reward, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPublishRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishRewardBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view, including one with a null
        // tag, fails here, because equals is called on the constant and not on the tag.
        if (!"layout/activity_publish_reward_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPublishRewardBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
