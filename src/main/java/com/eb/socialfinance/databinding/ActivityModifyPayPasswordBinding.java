/*
 * Binds the views of the pay-password change screen to typed fields and forwards clicks on its
 * get-code text and confirm button to a Presenter. The constructor fills six view slots, keeps the
 * needed views, creates two click relays numbered 1 and 2, and calls invalidateAll. invalidateAll
 * sets dirty bit 0x4 and requests a rebind. executeBindings takes and clears the flags under the
 * lock and, while 0x4 is set, attaches the relays. Each click returns through
 * _internalCallbackOnClick, which passes the view to the presenter held at that moment.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eb.socialfinance.BR;
import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.Presenter;
import com.eb.socialfinance.viewmodel.mine.BindDataViewModel;

public class ActivityModifyPayPasswordBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.edit_code, 4);
        sViewsWithIds.put(R.id.edit_pay_password, 5);
    }
    // views
    @NonNull
    public final android.widget.Button btnSure;
    @NonNull
    public final ui.ebenny.com.widget.DeleteEditText editCode;
    @NonNull
    public final ui.ebenny.com.widget.DeleteEditText editPayPassword;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView textGetCode;
    @NonNull
    public final android.widget.TextView tvPhone;
    // variables
    @Nullable
    private Presenter mPresenter;
    @Nullable
    private BindDataViewModel mVm;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityModifyPayPasswordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one observed local field, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnSure = (android.widget.Button) bindings[2];
        // Removes the tag used during mapping so it is not mistaken for a layout tag later.
        this.btnSure.setTag(null);
        this.editCode = (ui.ebenny.com.widget.DeleteEditText) bindings[4];
        this.editPayPassword = (ui.ebenny.com.widget.DeleteEditText) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textGetCode = (android.widget.TextView) bindings[1];
        this.textGetCode.setTag(null);
        this.tvPhone = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback57 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback58 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs last so that both relays exist when executeBindings sees bit 0x4 and attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, so only 0x4 remains pending. This is the only bit
                // executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Becomes false once executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable id 8 to the vm and 6 to the presenter. An unknown id returns false.
        if (8 == variableId) {
            setVm((BindDataViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable BindDataViewModel Vm) {
        // Stores the reference without marking any dirty bit or asking for a rebind.
        this.mVm = Vm;
    }
    @Nullable
    public BindDataViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        // Sets bit 0x2, notifies property 6 and requests a rebind. Click handling picks up the new
        // presenter at the next click.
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
        // Only local field 0, the vm, is observed. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((BindDataViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(BindDataViewModel Vm, int fieldId) {
        // Only BR._all sets bit 0x1. A change to a named field returns false.
        if (fieldId == BR._all) {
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
            // Taking and zeroing the flags inside the lock keeps bits set during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Presenter presenter = mPresenter;
        // Only an invalidateAll pass attaches listeners. For example, a pending 0x2 from
        // setPresenter alone leaves them as they were.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSure.setOnClickListener(mCallback58);
            this.textGetCode.setOnClickListener(mCallback57);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both sources call the same presenter.onClick, passing the clicked view, which is the
        // only way the presenter can tell textGetCode from btnSure.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // A null presenter means the click does nothing.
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
        }
    }
    @NonNull
    public static ActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding for this layout.
        return (ActivityModifyPayPasswordBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_modify_pay_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached and routes through bind, so the root's tag is still checked.
        return bind(inflater.inflate(R.layout.activity_modify_pay_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityModifyPayPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPayPasswordBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root's tag names this layout, for example when the view was inflated
        // from a different layout.
        if (!"layout/activity_modify_pay_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyPayPasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
