/*
 * Binds the investor-certification layout, exposing its two edit texts and a text view as fields
 * and holding a PersonalDataViewModel and a Presenter. executeBindings writes nothing to the
 * views: it only clears mDirtyFlags under the lock. The stored vm and presenter are therefore kept
 * only for callers to read through the getters. Instances come from the inflate or bind methods,
 * which check the root view's tag before mapping views.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.Presenter;
import com.eb.socialfinance.viewmodel.mine.PersonalDataViewModel;

public class ActivityInvestorCertificationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each id maps to that view's index in the array from mapBindings: nickname 1, id number 2,
     * certification text 3, with the root at 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_nickname, 1);
        sViewsWithIds.put(R.id.et_id_number, 2);
        sViewsWithIds.put(R.id.tv_investor_certification, 3);
    }

    // views
    @NonNull
    public final EditText etIdNumber;
    @NonNull
    public final EditText etNickname;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvInvestorCertification;

    // variables
    @Nullable
    private PersonalDataViewModel mVm;
    @Nullable
    private Presenter mPresenter;

    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * Only the root layout has its tag cleared; the three id-only views keep theirs. invalidateAll
     * then sets the 0x4 bit, so hasPendingBindings is true until the first pass.
     */
    public ActivityInvestorCertificationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One listener slot, slot 0, matching the single case in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etIdNumber = (EditText) bindings[2];
        this.etNickname = (EditText) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInvestorCertification = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * Id 8 goes to setVm and 6 to setPresenter; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setVm((PersonalDataViewModel) variable);
        } else if (6 == variableId) {
            setPresenter((Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model without setting a dirty bit, registering a listener or requesting a
     * rebind, so replacing it changes no view.
     */
    public void setVm(@Nullable PersonalDataViewModel Vm) {
        this.mVm = Vm;
    }
    @Nullable
    public PersonalDataViewModel getVm() {
        return mVm;
    }

    /**
     * As with setVm, the presenter is only stored for getPresenter.
     */
    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Only slot 0 is handled; any other slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((PersonalDataViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(PersonalDataViewModel Vm, int fieldId) {
        // fieldId 0 means all properties changed, so bit 0x1 is set and returning true asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * With no expressions to apply, a pass just zeroes the flags under the lock, which makes
     * hasPendingBindings report false afterward.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0;
            }
    }

    @NonNull
    public static ActivityInvestorCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvestorCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityInvestorCertificationBinding>inflate(inflater, R.layout.activity_investor_certification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInvestorCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvestorCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_investor_certification, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInvestorCertificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvestorCertificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from activity_investor_certification lacks this tag and is rejected
        // with a RuntimeException naming the tag it has.
        if (!"layout/activity_investor_certification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInvestorCertificationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
