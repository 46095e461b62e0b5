/*
 * Connects the register screen's four clickable views to one presenter. The get-code text,
 * register button, back image and agreement text each get a listener with its own source id, and
 * every id forwards the clicked view to presenter.onClick. The listeners are attached in one batch
 * when the full-invalidation bit is set, which happens at construction and on invalidateAll. The
 * presenter is looked up afresh on each click, so replacing it needs no rewiring. The view model
 * is held but drives no view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.Presenter;
import com.eb.socialfinance.viewmodel.login.RegisterViewModel;

/**
 * Binds activity_register. The back image, the get-code text, the agreement text and the register
 * button route clicks to the presenter.
 */
public class ActivityRegisterBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four bound views plus the root are located through binding tags, so no id table is
        // needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final Button btnRegister;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView textGetCode;
    @NonNull
    public final TextView textUserAgreement;
    // variables
    @Nullable
    private RegisterViewModel mVm;
    @Nullable
    private Presenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;

    // runtime
    private long mDirtyFlags = -1L;

    public ActivityRegisterBinding(@NonNull DataBindingComponent btm, @NonNull View deepRoot) {
        super(btm, deepRoot, 0);
        // Five slots: 0 root, 1 back image, 2 get-code text, 3 agreement text, 4 register button.
        // Slot order follows the layout, not the listener ids.
        final Object[] bindings = ViewDataBinding.mapBindings(btm, deepRoot, 5, sIncludes, sViewsWithIds);
        this.btnRegister = (Button) bindings[4];
        this.btnRegister.setTag(null);
        this.imageBack = (ImageView) bindings[1];
        this.imageBack.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textGetCode = (TextView) bindings[2];
        this.textGetCode.setTag(null);
        this.textUserAgreement = (TextView) bindings[3];
        this.textUserAgreement.setTag(null);
        setRootTag(deepRoot);
        // listeners
        mCallback61 = new OnClickListener(this, 1);
        mCallback62 = new OnClickListener(this, 2);
        mCallback63 = new OnClickListener(this, 3);
        // Source ids 1 to 4 are matched to views in executeBindings, not here. For example,
        // mCallback61 (id 1) ends up on textGetCode, not on slot 1's image.
        mCallback67 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that makes executeBindings do work. Assigning it clears the
                // -1 start value so the pending state is exact.
                mDirtyFlags = 0x2L;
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
        // Id 8 goes to setVm and 6 goes to setPresenter. Unknown ids return false without touching
        // any field.
        if (8 == variableId) {
            setVm((RegisterViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable RegisterViewModel Vm) {
        // Holds the view model only. No binding expression here reads it, so no rebind is
        // requested.
        this.mVm = Vm;
    }
    @Nullable
    public RegisterViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is recorded, but no binding depends on it. The new presenter is used from
            // the next click on because the listeners read mPresenter then.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The lock makes snapshot and reset one step, so a concurrent flag update lands either
            // in this pass or the next, never in neither.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Listener-to-view pairing, traced: id 2 to btnRegister, 3 to imageBack, 1 to
            // textGetCode, 4 to textUserAgreement. Changing a source id here changes which switch
            // case handles that view.
            this.btnRegister.setOnClickListener(mCallback62);
            this.imageBack.setOnClickListener(mCallback63);
            this.textGetCode.setOnClickListener(mCallback61);
            this.textUserAgreement.setOnClickListener(mCallback67);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Every case does the same work. The presenter must tell views apart by the View argument,
        // since sourceId is not passed on.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // One read of mPresenter per click keeps the null check and call consistent.
                // Clicks while no presenter is set do nothing.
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

                // Register-button case: same single read and null guard as the other cases.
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

                // Back-image case: the presenter is copied once and skipped while null.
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

                // Agreement-text case: the same guard. A null presenter leaves the click
                // unhandled.
                presenterJavaLangObjectNull3 = (presenter3) != (null);
                if (presenterJavaLangObjectNull3) {
                    presenter3.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates and builds the binding. With attachToRoot
        // true, the new views are added to that parent.
        return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent: the view is inflated detached, then bind enforces the layout tag before
        // construction.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        // Rejects any view not tagged as this layout's root, including an untagged one, with a
        // RuntimeException that shows the tag it saw.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
