/*
 * Wraps the inflated account-security layout so the five setting rows deliver clicks to a
 * presenter. The constructor takes views from one mapped array, creates five forwarders with
 * source ids 1 to 5 and marks the whole layout dirty. The first executeBindings pass then attaches
 * the forwarders to the rows once. Each click comes back through _internalCallbackOnClick, which
 * reads whatever presenter is current, so replacing the presenter needs no new listeners. The
 * static inflate and bind methods are the entry points, and they refuse a root tagged for another
 * layout.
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
import com.eb.socialfinance.viewmodel.mine.PersonalDataViewModel;

/**
 * Binds activity_account_security. The five setting rows send their clicks to the presenter; the
 * screen writes the row values itself.
 */
public class ActivityAccountSecurityBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have an id but no expression, so mapBindings finds them by id and
        // stores them in the given slots 6 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_binding_phone, 6);
        sViewsWithIds.put(R.id.tv_binding_email, 7);
        sViewsWithIds.put(R.id.tv_binding_wechat, 8);
        sViewsWithIds.put(R.id.tv_modify_pay_password, 9);
        sViewsWithIds.put(R.id.tv_modify_login_password_password, 10);
    }
    // views
    @NonNull
    public final LinearLayout llBindingEmail;
    @NonNull
    public final LinearLayout llBindingPhone;
    @NonNull
    public final LinearLayout llBindingWechat;
    @NonNull
    public final LinearLayout llModifyLoginPassword;
    @NonNull
    public final LinearLayout llModifyPayPassword;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvBindingEmail;
    @NonNull
    public final TextView tvBindingPhone;
    @NonNull
    public final TextView tvBindingWechat;
    @NonNull
    public final TextView tvModifyLoginPasswordPassword;
    @NonNull
    public final TextView tvModifyPayPassword;
    // variables
    @Nullable
    private PersonalDataViewModel mVm;
    @Nullable
    private Presenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    // runtime
    private long mDirtyFlags = -1L;

    public ActivityAccountSecurityBinding(@NonNull DataBindingComponent btm, @NonNull View deepRoot) {
        super(btm, deepRoot, 0);
        // Eleven slots: 0 is the root, 1 to 5 are the clickable rows, and 6 to 10 are the text
        // views from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(btm, deepRoot, 11, sIncludes, sViewsWithIds);
        this.llBindingEmail = (LinearLayout) bindings[2];
        // Clears the marker tag by which mapBindings located this view, leaving the tag free.
        this.llBindingEmail.setTag(null);
        this.llBindingPhone = (LinearLayout) bindings[1];
        this.llBindingPhone.setTag(null);
        this.llBindingWechat = (LinearLayout) bindings[3];
        this.llBindingWechat.setTag(null);
        this.llModifyLoginPassword = (LinearLayout) bindings[5];
        this.llModifyLoginPassword.setTag(null);
        this.llModifyPayPassword = (LinearLayout) bindings[4];
        this.llModifyPayPassword.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Views found by id carry no marker tag, so none of these is cleared.
        this.tvBindingEmail = (TextView) bindings[7];
        this.tvBindingPhone = (TextView) bindings[6];
        this.tvBindingWechat = (TextView) bindings[8];
        this.tvModifyLoginPasswordPassword = (TextView) bindings[10];
        this.tvModifyPayPassword = (TextView) bindings[9];
        // Records this binding on the root view so it can later be looked up from the view.
        setRootTag(deepRoot);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Together with mCallback7, these forwarders carry source ids 1 to 5. executeBindings
        // attaches 1 to llBindingPhone, 2 to llBindingEmail, 3 to llBindingWechat, 4 to
        // llModifyPayPassword and 5 to llModifyLoginPassword.
        mCallback8 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 4);
        mCallback14 = new OnClickListener(this, 5);
        // Must come after the forwarders exist, because the pass it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the -1L start value with just the
                // whole-layout bit that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it, so several changes in one frame bind
        // once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, for example 0x1 after setPresenter, even though that bit
            // binds nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are BR values: 8 for vm and 6 for presenter. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (8 == variableId) {
            setVm((PersonalDataViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable PersonalDataViewModel Vm) {
        // Only stores: there is no dirty bit and no change notice, so a new view model schedules
        // no rebind.
        this.mVm = Vm;
    }
    @Nullable
    public PersonalDataViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 marks the presenter dirty. executeBindings does not act on it, because click
            // handling reads mPresenter when the click happens.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the BR.presenter id, 6.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets its
            // bit again for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when bit 0x2 is set, that is after construction or invalidateAll; a
            // presenter change alone (0x1) leaves the listeners as they are.
            this.llBindingEmail.setOnClickListener(mCallback8);
            this.llBindingPhone.setOnClickListener(mCallback7);
            this.llBindingWechat.setOnClickListener(mCallback9);
            this.llModifyLoginPassword.setOnClickListener(mCallback14);
            this.llModifyPayPassword.setOnClickListener(mCallback11);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number given to the forwarder that caught the click. Every case hands
        // the clicked view, not the id, to the presenter.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // Reading mPresenter once into a local means a setPresenter(null) from another
                // thread cannot land between the null check and the call. With no presenter, the
                // click is dropped.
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

                presenterJavaLangObjectNull1 = (presenter1) != (null);
                if (presenterJavaLangObjectNull1) {
                    presenter1.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                Presenter presenter2 = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull2 = false;

                presenterJavaLangObjectNull2 = (presenter2) != (null);
                if (presenterJavaLangObjectNull2) {
                    presenter2.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                Presenter presenter3 = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull3 = false;

                presenterJavaLangObjectNull3 = (presenter3) != (null);
                if (presenterJavaLangObjectNull3) {
                    presenter3.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                Presenter presenter4 = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull4 = false;

                presenterJavaLangObjectNull4 = (presenter4) != (null);
                if (presenterJavaLangObjectNull4) {
                    presenter4.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAccountSecurityBinding>inflate(inflater, R.layout.activity_account_security, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_account_security, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAccountSecurityBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountSecurityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        // Accepts only a root tagged for this layout; a view from any other layout throws here.
        if (!"layout/activity_account_security_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountSecurityBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
