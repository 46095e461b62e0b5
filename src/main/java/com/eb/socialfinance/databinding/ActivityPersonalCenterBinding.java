/*
 * Holds the views of the activity_personal_center layout and wires five of them to a Presenter for
 * clicks. A MineViewModel and a Presenter can be set through setVariable or their own setters, but
 * executeBindings writes no view model data. Its only work is attaching the five click listeners
 * on a full refresh. Each listener carries a source id from 1 to 5 and calls
 * _internalCallbackOnClick, which forwards the clicked view to the presenter held at that moment,
 * if any.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.Presenter;
import com.eb.socialfinance.viewmodel.mine.MineViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements OnClickListener.Listener so each of its five click listeners calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityPersonalCenterBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // circleIvAvatar has an id but no bound expression, so it is collected into slot 6, after
        // the bound views in slots 0 to 5.
        sViewsWithIds.put(R.id.circle_iv_avatar, 6);
    }


    @NonNull
    public final CircleImageView circleIvAvatar;
    @NonNull
    public final LinearLayout llAccountSecurity;
    @NonNull
    public final LinearLayout llAdvancedCertification;
    @NonNull
    public final LinearLayout llInvestorAuthentication;
    @NonNull
    public final LinearLayout llPersonalData;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Source ids per field: mCallback92 is 1, 93 is 2, 94 is 3, 95 is 4 and 96 is 5.
     * executeBindings attaches them, in that order, to personal data, account security, investor
     * authentication, advanced certification and logout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private MineViewModel mVm;
    @Nullable
    private Presenter mPresenter;
    /**
     * Bits of pending work: 0x1 the view model reported a change, 0x2 presenter replaced, 0x4 full
     * refresh. It starts with all bits set until the constructor's invalidateAll resets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityPersonalCenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observed-object slot, local id 0, which onFieldChange routes to
        // onChangeVm.
        super(bindingComponent, root, 1);
        // Collects the 7 views of the layout; bound views land at their tagged index 0 to 5 and
        // the avatar at index 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.circleIvAvatar = (CircleImageView) bindings[6];
        this.llAccountSecurity = (LinearLayout) bindings[2];
        this.llAccountSecurity.setTag(null);
        this.llAdvancedCertification = (LinearLayout) bindings[4];
        this.llAdvancedCertification.setTag(null);
        this.llInvestorAuthentication = (LinearLayout) bindings[3];
        this.llInvestorAuthentication.setTag(null);
        this.llPersonalData = (LinearLayout) bindings[1];
        this.llPersonalData.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLogout = (TextView) bindings[5];
        this.tvLogout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback95 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback92 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback93 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback96 = new android.databinding.generated.callback.OnClickListener(this, 5);
        // A full refresh, so the first executeBindings attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4, the one bit executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1 and 0x2, which by themselves lead
            // executeBindings to write nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 takes the view model and id 6 the presenter; any other id returns false so the
        // caller knows it was not used.
        if (8 == variableId) {
            setVm((MineViewModel) variable);
        } else if (6 == variableId) {
            setPresenter((Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable MineViewModel Vm) {
        this.mVm = Vm;
    }

    @Nullable
    public MineViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Presenter replacement sets 0x2, which executeBindings does not test. Clicks read
            // mPresenter when they happen, so the new presenter is used from the next click on.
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
            case 0:
                return onChangeVm((MineViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(MineViewModel Vm, int fieldId) {
        // Only field id 0, a change reported for the whole view model, sets 0x1; other ids return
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
        // Snapshots and clears the bits under the lock, so a change arriving during this pass
        // schedules a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;

        // Only bit 0x4 leads to work, so the listeners are attached after construction or
        // invalidateAll. Presenter or view model changes leave the views untouched.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llAccountSecurity.setOnClickListener(mCallback93);
            this.llAdvancedCertification.setOnClickListener(mCallback95);
            this.llInvestorAuthentication.setOnClickListener(mCallback94);
            this.llPersonalData.setOnClickListener(mCallback92);
            this.tvLogout.setOnClickListener(mCallback96);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Every source id runs the same code. The presenter is read once into a local and, if not
        // null, receives the clicked view; a click with no presenter does nothing.
        switch (sourceId) {
            case 1: {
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


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // The logout view, source id 5, gets the same null-guarded forwarding as the
                // others.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; DataBindingUtil picks the binding from the layout
        // id, which for activity_personal_center is this type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPersonalCenterBinding)
                DataBindingUtil.inflate(inflater, R.layout.activity_personal_center, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the root tag and builds the
        // binding through bind.
        return bind(inflater.inflate(R.layout.activity_personal_center, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPersonalCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout fails here with a
        // RuntimeException naming the tag it found.
        if (!"layout/activity_personal_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalCenterBinding(bindingComponent, view);
    }
}
