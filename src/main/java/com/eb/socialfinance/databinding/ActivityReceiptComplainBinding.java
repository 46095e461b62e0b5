/*
 * Gives typed access to a receipt-complaint layout: a complaint text field, an image grid and the
 * root LinearLayout. A reward-details view model and a presenter can be supplied through
 * setVariable or the typed setters, which only keep the references. executeBindings clears the
 * dirty bits without touching any view. The static inflate and bind helpers all end in a binding
 * checked against this layout's root tag.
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
import android.widget.GridView;
import android.widget.LinearLayout;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.Presenter;
import com.eb.socialfinance.viewmodel.reward.RewardDetailsViewModel;

public class ActivityReceiptComplainBinding extends ViewDataBinding  {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The text field and the grid take slots 1 and 2 by id, after the root in slot 0.
        sViewsWithIds.put(R.id.editReceiptComplain, 1);
        sViewsWithIds.put(R.id.gridImage, 2);
    }
    // views
    @NonNull
    public final EditText editReceiptComplain;
    @NonNull
    public final GridView gridImage;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private RewardDetailsViewModel mVm;
    @Nullable
    private Presenter mPresenter;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityReceiptComplainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A single observable slot, 0, is reserved. onFieldChange maps it to onChangeVm.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.editReceiptComplain = (EditText) bindings[1];
        this.gridImage = (GridView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once the binding has found it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4 as the full-invalidation mark and asks for a rebind.
                mDirtyFlags = 0x4L;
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
        // Variable id 8 selects setVm and id 6 selects setPresenter. Any other id leaves both
        // fields alone and returns false.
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
        // Keeps the reference only. Nothing is registered or marked dirty here.
        this.mVm = Vm;
    }
    @Nullable
    public RewardDetailsViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable Presenter presenter) {
        // Keeps the reference only. Nothing in this class reads mPresenter except getPresenter.
        this.mPresenter = presenter;
    }
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((RewardDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(RewardDetailsViewModel Vm, int fieldId) {
        // A change with field id 0 sets bit 0 and returns true. Any other field id returns false.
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
            // The bits are read and zeroed together under the lock. No view is updated from them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityReceiptComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReceiptComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityReceiptComplainBinding)DataBindingUtil.<ActivityReceiptComplainBinding>inflate(inflater, com.eb.socialfinance.R.layout.activity_receipt_complain, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReceiptComplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReceiptComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated detached and then checked and bound by bind.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.activity_receipt_complain, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityReceiptComplainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReceiptComplainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag that does not match, or a missing tag, raises a RuntimeException that includes the
        // tag actually found.
        if (!"layout/activity_receipt_complain_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReceiptComplainBinding(bindingComponent, view);
    }
}
