/*
 * Binds the publish-space layout, made up of a root LinearLayout, a text field and an image grid,
 * to fields, and holds a view model and a presenter through setVariable. The constructor finds the
 * two child views through sViewsWithIds and the root at slot 0. Dirty flags are handled as in the
 * other binding classes, but executeBindings only clears them, so after the lookup this binding
 * writes nothing to its views.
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
import com.eb.socialfinance.viewmodel.circle.space.CircleSpacePublishViewModel;

public class ActivityPublishSpaceBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_publish_content, 1);
        sViewsWithIds.put(R.id.grid_image, 2);
    }
    // views
    @NonNull
    public final android.widget.EditText editPublishContent;
    @NonNull
    public final android.widget.GridView gridImage;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private CircleSpacePublishViewModel mVm;
    @Nullable
    private Presenter mPresenter;
    /**
     * Set to -1 so hasPendingBindings reports true until the first executeBindings clears the
     * mask.
     */
    private long mDirtyFlags = -1L;

    public ActivityPublishSpaceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Tracks one observable field, the view model, under local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.editPublishContent = (android.widget.EditText) bindings[1];
        this.gridImage = (android.widget.GridView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's placeholder tag after mapBindings has used it to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x4 and schedules a rebind, which here only
                // clears the mask.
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
        // Id 8 goes to setVm and id 6 to setPresenter; any other id returns false, and a value of
        // the wrong type throws ClassCastException.
        if (8 == variableId) {
            setVm((CircleSpacePublishViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable CircleSpacePublishViewModel Vm) {
        this.mVm = Vm;
    }
    @Nullable
    public CircleSpacePublishViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((CircleSpacePublishViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(CircleSpacePublishViewModel Vm, int fieldId) {
        // Field id 0 is the catch-all change id; only a change to it sets bit 0x1 and returns
        // true, which requests a rebind.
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
    }
    @NonNull
    public static ActivityPublishSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPublishSpaceBinding)DataBindingUtil.<ActivityPublishSpaceBinding>inflate(inflater, com.eb.socialfinance.R.layout.activity_publish_space, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPublishSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.activity_publish_space, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPublishSpaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishSpaceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view that is not this layout's root, including one with a null tag, is rejected with
        // a RuntimeException.
        if (!"layout/activity_publish_space_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPublishSpaceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
