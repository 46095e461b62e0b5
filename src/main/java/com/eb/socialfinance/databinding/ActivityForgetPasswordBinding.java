/*
 * Binds the forget-password layout to typed view fields and sends clicks on three of its views to
 * a shared Presenter. The constructor maps the view tree into a slot array, fills the fields from
 * it, and creates one click listener per clickable view with ids 1 to 3. It then calls
 * invalidateAll, so the first executeBindings pass attaches those listeners. Pending work lives in
 * the mDirtyFlags bits, which are raised under a lock and read and cleared by executeBindings.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.Presenter;
import com.eb.socialfinance.viewmodel.login.ForgetPasswordViewModel;

import ui.ebenny.com.widget.DeleteEditText;

public class ActivityForgetPasswordBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without a binding expression are found by id and placed at slots 4 to 9. The root
        // and the three clickable views at slots 0 to 3 are found by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_username, 4);
        sViewsWithIds.put(R.id.edit_code, 5);
        sViewsWithIds.put(R.id.edit_new_password, 6);
        sViewsWithIds.put(R.id.check_new_pwd, 7);
        sViewsWithIds.put(R.id.edit_again_password, 8);
        sViewsWithIds.put(R.id.check_again_pwd, 9);
    }
    @NonNull
    public final Button btnResetPassword;
    @NonNull
    public final CheckBox checkAgainPwd;
    @NonNull
    public final CheckBox checkNewPwd;
    @NonNull
    public final DeleteEditText editAgainPassword;
    @NonNull
    public final DeleteEditText editCode;
    @NonNull
    public final DeleteEditText editNewPassword;
    @NonNull
    public final DeleteEditText editUsername;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final TextView textGetCode;
    @Nullable
    private ForgetPasswordViewModel mVm;
    @Nullable
    private Presenter mPresenter;
    @Nullable
    private final View.OnClickListener textGetCodeClickListener;
    @Nullable
    private final View.OnClickListener btnResetPasswordClickListener;
    @Nullable
    private final View.OnClickListener imageBackClickListener;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits are 0x1 vm, 0x2 presenter and 0x4 full rebind. Starting at -1 sets every bit, so
     * pending bindings are reported even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ActivityForgetPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observed-field slot, the one onFieldChange handles as local id
        // 0.
        super(bindingComponent, root, 1);
        // The 10 sizes the array for view slots 0 to 9, so every index used below must stay under
        // it.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnResetPassword = (Button) bindings[2];
        this.btnResetPassword.setTag(null);
        this.checkAgainPwd = (CheckBox) bindings[9];
        this.checkNewPwd = (CheckBox) bindings[7];
        this.editAgainPassword = (DeleteEditText) bindings[8];
        this.editCode = (DeleteEditText) bindings[5];
        this.editNewPassword = (DeleteEditText) bindings[6];
        this.editUsername = (DeleteEditText) bindings[4];
        this.imageBack = (ImageView) bindings[3];
        this.imageBack.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textGetCode = (TextView) bindings[1];
        this.textGetCode.setTag(null);
        setRootTag(root);
        // listeners
        textGetCodeClickListener = new OnClickListener(this, 1);
        // Ids 1 to 3 are the sourceId values the click callback switches on, so each must stay
        // paired with its view.
        btnResetPasswordClickListener = new OnClickListener(this, 2);
        imageBackClickListener = new OnClickListener(this, 3);
        // Must follow the listener creation, because the rebind it requests attaches these
        // listener fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so any earlier bits are dropped and only 0x4 remains, the
            // one bit executeBindings tests.
            mDirtyFlags = 0x4L;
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
        // Ids 8 and 6 are the variable ids for vm and presenter, and setPresenter notifies with
        // the same 6. Any other id returns false, so the caller learns the variable is not part of
        // this layout.
        if (8 == variableId) {
            setVm((ForgetPasswordViewModel) variable);
        } else if (6 == variableId) {
            setPresenter((Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable ForgetPasswordViewModel Vm) {
        // Only stores the reference; no bit is raised and no rebind is requested.
        mVm = Vm;
    }

    @Nullable
    public ForgetPasswordViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear of the new presenter before the rebind is scheduled. That
        // pass reattaches nothing, because only 0x4 is acted on. Clicks still reach the new
        // presenter, since they read mPresenter when they happen.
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
                return onChangeVm((ForgetPasswordViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(ForgetPasswordViewModel VmObject, int fieldId) {
        // Field id 0 stands for a change to the whole object. A single-property change returns
        // false and leaves the flags untouched.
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
        // Reading and clearing in one locked step keeps bits raised by another thread during this
        // pass for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Presenter presenter = mPresenter;

        // After construction the flags are 0x4, so 0x4 & 0x4 is nonzero and the listeners are
        // attached. After only setPresenter they are 0x2, 0x2 & 0x4 is 0, and this block is
        // skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnResetPassword.setOnClickListener(btnResetPasswordClickListener);
            this.imageBack.setOnClickListener(imageBackClickListener);
            this.textGetCode.setOnClickListener(textGetCodeClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Ids come from the constructor: 1 is textGetCode, 2 btnResetPassword and 3 imageBack.
        // Each case hands the clicked view to the same Presenter.onClick, so the presenter tells
        // them apart by that view.
        switch(sourceId) {
            case 1: {
                boolean presenterJavaLangObjectNull = false;
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;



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
    public static ActivityForgetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityForgetPasswordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_forget_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_forget_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout fails here with a
        // RuntimeException before mapBindings casts its children.
        if (!"layout/activity_forget_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActivityForgetPasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
