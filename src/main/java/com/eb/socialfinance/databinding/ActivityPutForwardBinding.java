/*
 * Connects the put-forward screen's layout to a view model and a presenter. A static table maps
 * layout ids to slots in the array that mapBindings fills, and the constructor casts those slots
 * into the view fields. Setters and field-change callbacks set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock and does only the work they select,
 * which here is attaching one click listener to tvPutForward on a full rebind. That listener sends
 * clicks through _internalCallbackOnClick to whatever presenter is set at click time.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.Presenter;
import com.eb.socialfinance.viewmodel.mine.PutForwardViewModel;

public class ActivityPutForwardBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 2 to 7 come from this table; slots 0 and 1 hold the root and tvPutForward, which
        // are not listed here, for 8 slots in all.
        sViewsWithIds.put(R.id.ll_put_forward_money, 2);
        sViewsWithIds.put(R.id.edit_put_forward_money, 3);
        sViewsWithIds.put(R.id.ll_real_name, 4);
        sViewsWithIds.put(R.id.edit_real_name, 5);
        sViewsWithIds.put(R.id.ll_bank_card_number, 6);
        sViewsWithIds.put(R.id.edit_bank_card_number, 7);
    }

    // views
    @NonNull
    public final android.widget.EditText editBankCardNumber;
    @NonNull
    public final android.widget.EditText editPutForwardMoney;
    @NonNull
    public final android.widget.EditText editRealName;
    @NonNull
    public final android.widget.LinearLayout llBankCardNumber;
    @NonNull
    public final android.widget.LinearLayout llPutForwardMoney;
    @NonNull
    public final android.widget.LinearLayout llRealName;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvPutForward;
    // variables
    @Nullable
    private PutForwardViewModel mVm;
    @Nullable
    private Presenter mPresenter;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityPutForwardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, id 0, which onFieldChange maps to the view
        // model.
        super(bindingComponent, root, 1);
        // 8 is the slot count, indices 0 to 7, matching the highest index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.editBankCardNumber = (android.widget.EditText) bindings[7];
        this.editPutForwardMoney = (android.widget.EditText) bindings[3];
        this.editRealName = (android.widget.EditText) bindings[5];
        this.llBankCardNumber = (android.widget.LinearLayout) bindings[6];
        this.llPutForwardMoney = (android.widget.LinearLayout) bindings[2];
        this.llRealName = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPutForward = (android.widget.TextView) bindings[1];
        this.tvPutForward.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which is what attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops other pending bits; 0x4 alone is enough because
            // executeBindings treats it as the full set of work.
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
        // 8 and 6 are the variable ids for vm and presenter; 6 is the same id setPresenter passes
        // to notifyPropertyChanged. Any other id returns false, meaning the variable is not used
        // by this layout.
        if (8 == variableId) {
            setVm((com.eb.socialfinance.viewmodel.mine.PutForwardViewModel) variable);
        } else if (6 == variableId) {
            setPresenter((com.eb.socialfinance.lib.presenter.Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit and schedules no pass.
     */
    public void setVm(@Nullable PutForwardViewModel Vm) {
        this.mVm = Vm;
    }

    @Nullable
    public PutForwardViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        // The bit is set under the same lock that executeBindings uses to read and reset the
        // flags, so it cannot fall between the read and the reset.
        synchronized (this) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.eb.socialfinance.viewmodel.mine.PutForwardViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(PutForwardViewModel Vm, int fieldId) {
        // Field id 0 means the whole object changed; any other property id returns false and marks
        // nothing dirty.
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
        // Reading and zeroing in one locked step means a setter that runs during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;

        // Only the full-rebind bit attaches the listener. A presenter change alone (0x2) needs no
        // work here because the callback reads mPresenter when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvPutForward.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // A click that arrives while no presenter is set is ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onClick(callbackArg_0);
        }
    }
    @NonNull
    public static ActivityPutForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPutForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPutForwardBinding)DataBindingUtil.<ActivityPutForwardBinding>inflate(inflater, com.eb.socialfinance.R.layout.activity_put_forward, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPutForwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPutForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root-tag check applies to
        // this path as well.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.activity_put_forward, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPutForwardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPutForwardBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag identifies this layout; any other view fails with its actual tag in the
        // message.
        if (!"layout/activity_put_forward_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPutForwardBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
