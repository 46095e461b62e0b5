/*
 * Wraps the inflated email-binding layout. The constructor takes five slots from one mapped array,
 * two of them input fields found by id, creates forwarders with source ids 1 and 2 and marks the
 * layout dirty. The first executeBindings pass then attaches the forwarders to textGetCode and
 * btnSure. A click returns through _internalCallbackOnClick to the current presenter. editPhone
 * and editCode receive no bindings and are read straight from the public fields.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.Presenter;
import com.eb.socialfinance.viewmodel.mine.BindDataViewModel;

/**
 * Binds activity_binding_email. The get-code text and the confirm button route clicks to the
 * presenter; the email and code fields are read by the screen.
 */
public class ActivityBindingEmailBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // editPhone and editCode have ids but no expressions, so mapBindings places them in slots
        // 3 and 4 by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_phone, 3);
        sViewsWithIds.put(R.id.edit_code, 4);
    }
    // views
    @NonNull
    public final Button btnSure;
    @NonNull
    public final EditText editCode;
    @NonNull
    public final EditText editPhone;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView textGetCode;
    // variables
    @Nullable
    private BindDataViewModel mVm;
    @Nullable
    private Presenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    // runtime
    private long mDirtyFlags = -1L;

    public ActivityBindingEmailBinding(@NonNull DataBindingComponent btm, @NonNull View deepRoot) {
        super(btm, deepRoot, 0);
        // Five slots: 0 is the root, 1 is textGetCode, 2 is btnSure, and 3 and 4 are the input
        // fields.
        final Object[] bindings = ViewDataBinding.mapBindings(btm, deepRoot, 5, sIncludes, sViewsWithIds);
        this.btnSure = (Button) bindings[2];
        this.btnSure.setTag(null);
        // Found by id, these fields have no marker tag to clear.
        this.editCode = (EditText) bindings[4];
        this.editPhone = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textGetCode = (TextView) bindings[1];
        this.textGetCode.setTag(null);
        setRootTag(deepRoot);
        // listeners
        mCallback26 = new OnClickListener(this, 1);
        // With mCallback26, these give source id 1 to textGetCode and 2 to btnSure in
        // executeBindings.
        mCallback27 = new OnClickListener(this, 2);
        // Called after the forwarders are built, since the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the -1L start value with only the whole-layout bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true when only the presenter bit 0x1 is set, even though no pass binds it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids follow BR: 8 sets vm, 6 sets presenter, and anything else returns false.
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
        // Stored with no dirty bit or notice, so setting it triggers no rebind.
        this.mVm = Vm;
    }
    @Nullable
    public BindDataViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter bit is recorded, yet the listeners stay put, because each click reads
            // mPresenter when it happens.
            mDirtyFlags |= 0x1L;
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
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set during the pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Only a whole-layout pass attaches the two forwarders, and they stay attached across
            // presenter changes.
            this.btnSure.setOnClickListener(mCallback27);
            this.textGetCode.setOnClickListener(mCallback26);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Case 1 is textGetCode and case 2 is btnSure; both pass the clicked view to the
        // presenter.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // A local copy stops another thread from clearing mPresenter between the check and
                // the call. Without a presenter, the click is ignored.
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
    public static ActivityBindingEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindingEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBindingEmailBinding>inflate(inflater, R.layout.activity_binding_email, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBindingEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindingEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked by bind before binding.
        return bind(inflater.inflate(R.layout.activity_binding_email, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBindingEmailBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindingEmailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        // A root whose tag names a different layout throws rather than being bound with mismatched
        // slots.
        if (!"layout/activity_binding_email_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindingEmailBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
