/*
 * Wraps one inflated layout whose root is a RelativeLayout holding an ImageView and four
 * TextViews, and exposes each view as a public final field. The static inflate overloads either
 * inflate the layout through DataBindingUtil or inflate it plainly and pass it to bind. bind
 * checks the root's layout tag before calling the constructor. The constructor maps the view tree
 * into an array of slots and picks each view out by index. The layout has no variables and no
 * binding expressions, so the dirty-flag methods only track whether a rebind is pending.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eb.socialfinance.R;

public class AdapterRewardDetailHunterInformationBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array that mapBindings fills; slot 0 is the root, so
        // these five ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_hunter_avatar, 1);
        sViewsWithIds.put(R.id.tv_hunter_name, 2);
        sViewsWithIds.put(R.id.tv_time_explain, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_adopt, 5);
    }
    // views
    @NonNull
    public final ImageView ivHunterAvatar;
    @NonNull
    public final RelativeLayout rlHunterInfo;
    @NonNull
    public final TextView tvAdopt;
    @NonNull
    public final TextView tvHunterName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeExplain;

    public AdapterRewardDetailHunterInformationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 6 is the root plus the five id-mapped views; each cast below must match the
        // view type at that slot, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivHunterAvatar = (ImageView) bindings[1];
        this.rlHunterInfo = (RelativeLayout) bindings[0];
        // Clears the layout tag string on the root before setRootTag associates this binding with
        // the root view.
        this.rlHunterInfo.setTag(null);
        this.tvAdopt = (TextView) bindings[5];
        this.tvHunterName = (TextView) bindings[2];
        this.tvTime = (TextView) bindings[4];
        this.tvTimeExplain = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag, 0x1, maps to no variable, so a full invalidation just marks one
                // pending pass.
                mDirtyFlags = 0x1L;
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
        // Skipped checking variable conditional
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock makes hasPendingBindings return false
        // afterwards; there are no views to update from them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    */
    @NonNull
    public static AdapterRewardDetailHunterInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterRewardDetailHunterInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and
        // DataBindingUtil returns the binding for the new root.
        return (AdapterRewardDetailHunterInformationBinding)DataBindingUtil.<AdapterRewardDetailHunterInformationBinding>inflate(inflater, com.eb.socialfinance.R.layout.adapter_reward_detail_hunter_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterRewardDetailHunterInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterRewardDetailHunterInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the layout tag is
        // checked.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.adapter_reward_detail_hunter_information, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterRewardDetailHunterInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterRewardDetailHunterInformationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag on the layout root must equal this string; a view from any other layout, or one
        // with no tag, throws a RuntimeException naming the tag it found.
        if (!"layout/adapter_reward_detail_hunter_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterRewardDetailHunterInformationBinding(bindingComponent, view);
    }
}
