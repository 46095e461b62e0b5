/*
 * Binds the senior certification layout, which is a root LinearLayout holding two ImageViews and a
 * submit Button, and gives each of the three views a click listener that forwards the clicked view
 * to the Presenter. The constructor maps the four views from the inflated tree and creates three
 * callback objects with source ids 1 to 3. It then calls invalidateAll so the next executeBindings
 * attaches those callbacks. Clicks come back through _internalCallbackOnClick, which reads
 * mPresenter at click time, so a presenter set later takes effect without rewiring any listener.
 * Pending work is kept in mDirtyFlags, guarded by synchronized(this) and cleared at the start of
 * executeBindings.
 */
package com.eb.socialfinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eb.socialfinance.R;

public class ActivitySeniorCertificationBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views located
     * by id alone, so mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final android.widget.ImageView ivOpposite;
    @NonNull
    public final android.widget.ImageView ivPositive;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each listener is created once in the constructor and carries a source id that
     * _internalCallbackOnClick switches on: positive is 1, opposite is 2 and submit is 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackPositive;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSubmit;
    @Nullable
    private final android.view.View.OnClickListener mCallbackOpposite;
    // variables
    @Nullable
    private com.eb.socialfinance.viewmodel.mine.SeniorCertificationViewModel mVm;
    @Nullable
    private com.eb.socialfinance.lib.presenter.Presenter mPresenter;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySeniorCertificationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which onFieldChange handles as local field id 0.
        super(bindingComponent, root, 1);
        // Slots 0 to 3 receive the root layout, ivPositive, ivOpposite and btnSubmit, and the
        // casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnSubmit = (android.widget.Button) bindings[3];
        // The binding tag is only needed for the lookup in mapBindings, so it is cleared once the
        // view is captured.
        this.btnSubmit.setTag(null);
        this.ivOpposite = (android.widget.ImageView) bindings[2];
        this.ivOpposite.setTag(null);
        this.ivPositive = (android.widget.ImageView) bindings[1];
        this.ivPositive.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallbackPositive = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallbackSubmit = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallbackOpposite = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Marks the listeners for wiring and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 is the bit executeBindings treats as a full
                // rebind, so any older bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change has not yet been applied by executeBindings; the
            // initial all-ones value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 selects the view model and 6 the presenter, and any other id returns false
        // to report that this binding does not hold it; a value of the wrong type fails the cast.
        if (8 == variableId) {
            setVm((com.eb.socialfinance.viewmodel.mine.SeniorCertificationViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((com.eb.socialfinance.lib.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.eb.socialfinance.viewmodel.mine.SeniorCertificationViewModel Vm) {
        this.mVm = Vm;
    }
    @Nullable
    public com.eb.socialfinance.viewmodel.mine.SeniorCertificationViewModel getVm() {
        return mVm;
    }

    /**
     * Sets bit 0x2 and requests a rebind, but executeBindings does not test that bit; the click
     * callbacks pick up the new presenter on their own because they read mPresenter when a click
     * arrives.
     */
    public void setPresenter(@Nullable com.eb.socialfinance.lib.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.eb.socialfinance.lib.presenter.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the view model, is observed, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.eb.socialfinance.viewmodel.mine.SeniorCertificationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.eb.socialfinance.viewmodel.mine.SeniorCertificationViewModel Vm, int fieldId) {
        // Only field id 0 marks the view model dirty; any other field id returns false and causes
        // no rebind.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
        // Listeners are attached only on a full rebind, that is after construction or
        // invalidateAll, since they fetch the presenter themselves at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSubmit.setOnClickListener(mCallbackSubmit);
            this.ivOpposite.setOnClickListener(mCallbackOpposite);
            this.ivPositive.setOnClickListener(mCallbackPositive);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // All three sources behave alike and forward the clicked view to the presenter, which has
        // to tell the views apart itself.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Reading mPresenter into a local once means the null check and the call use the
                // same object even if setPresenter runs meanwhile; with no presenter the click is
                // ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg);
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


                    presenter.onClick(callbackArg);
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


                    presenter.onClick(callbackArg);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivitySeniorCertificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, and DataBindingUtil inflates the layout and returns
        // this binding type.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySeniorCertificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySeniorCertificationBinding)android.databinding.DataBindingUtil.<ActivitySeniorCertificationBinding>inflate(inflater, R.layout.activity_senior_certification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySeniorCertificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySeniorCertificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root.
        return bind(inflater.inflate(R.layout.activity_senior_certification, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySeniorCertificationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySeniorCertificationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from another layout, or one
        // without a binding tag, makes bind throw a RuntimeException that names the tag it found.
        if (!"layout/activity_senior_certification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySeniorCertificationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
