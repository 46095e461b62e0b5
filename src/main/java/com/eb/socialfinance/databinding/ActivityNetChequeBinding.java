/*
 * Binds the activity_net_cheque layout to its views and sends clicks from three views to a
 * presenter. The constructor maps the inflated tree into a bindings array, takes views from it by
 * index, and creates three click callbacks with source ids 1, 2 and 3. invalidateAll then sets
 * flag 0x4, so the first executeBindings attaches those callbacks to the account-number row, the
 * time row and the submit button. Clicks come back through _internalCallbackOnClick, which reads
 * the presenter at click time, so the presenter may be set before or after binding. mDirtyFlags is
 * shared state guarded by locking on this: setters and change handlers OR bits into it, and
 * executeBindings takes and clears it.
 */
package com.eb.socialfinance.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eb.socialfinance.R;

public class ActivityNetChequeBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout holds no included layouts that need their own binding.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their index in the bindings array, for views that have an id but no binding
     * expression; mapBindings finds these by id, and the entry at index 4 becomes tvAccountNumber.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131297354, 4);
        sViewsWithIds.put(R.id.et_price, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
    }
    // views
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final android.widget.EditText etPrice;
    @NonNull
    public final android.widget.LinearLayout llAccountNumber;
    @NonNull
    public final android.widget.LinearLayout llTime;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAccountNumber;
    @NonNull
    public final android.widget.TextView tvTime;
    // variables
    @Nullable
    private com.eb.socialfinance.viewmodel.mine.NetChequeViewModel mVm;
    @Nullable
    private com.eb.socialfinance.lib.presenter.Presenter mPresenter;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first bind clears
     * it; the bit meanings are listed in the flag mapping at the end.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback132;
    @Nullable
    private final View.OnClickListener mCallback133;
    @Nullable
    private final View.OnClickListener mCallback131;

    public ActivityNetChequeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 matches the single observed local field, the view model in slot 0 of
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Seven views in all, at indices 0 to 6, with the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnSubmit = (android.widget.Button) bindings[3];
        // Views found through layout binding tags have those tags cleared; etPrice,
        // tvAccountNumber and tvTime were found by id and keep their tags.
        this.btnSubmit.setTag(null);
        this.etPrice = (android.widget.EditText) bindings[5];
        this.llAccountNumber = (android.widget.LinearLayout) bindings[1];
        this.llAccountNumber.setTag(null);
        this.llTime = (android.widget.LinearLayout) bindings[2];
        this.llTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountNumber = (android.widget.TextView) bindings[4];
        this.tvTime = (android.widget.TextView) bindings[6];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback132 = new OnClickListener(this, 2);
        mCallback133 = new OnClickListener(this, 3);
        mCallback131 = new OnClickListener(this, 1);
        // Runs last, after the callbacks exist, because the first bind attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the only bit on which executeBindings changes
                // any view.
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
        // Ids 8 and 6 select vm and presenter; any other id returns false, so the caller knows the
        // variable is not part of this layout.
        if (8 == variableId) {
            setVm((com.eb.socialfinance.viewmodel.mine.NetChequeViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((com.eb.socialfinance.lib.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model; it sets no dirty bit, registers no observer and requests no rebind.
     */
    public void setVm(@Nullable com.eb.socialfinance.viewmodel.mine.NetChequeViewModel Vm) {
        this.mVm = Vm;
    }
    @Nullable
    public com.eb.socialfinance.viewmodel.mine.NetChequeViewModel getVm() {
        return mVm;
    }

    /**
     * Sets bit 0x2 and requests a rebind; executeBindings makes no view change for that bit,
     * because the callbacks read mPresenter when a click arrives.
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
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.eb.socialfinance.viewmodel.mine.NetChequeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.eb.socialfinance.viewmodel.mine.NetChequeViewModel Vm, int fieldId) {
        // Field id 0 means the whole object changed; a change to a single property is ignored.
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
        // Copy and clear under the lock, so a change that arrives during binding sets fresh bits
        // and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
        // Only invalidateAll sets 0x4, so the listeners are attached once for each full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback133);
            this.llAccountNumber.setOnClickListener(mCallback131);
            this.llTime.setOnClickListener(mCallback132);
        }
    }
    /**
     * Source 1 is llAccountNumber, 2 is llTime and 3 is btnSubmit; all three pass the clicked view
     * to presenter.onClick, which must tell them apart by that view, and a click is dropped while
     * the presenter is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityNetChequeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNetChequeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityNetChequeBinding>inflate(inflater, R.layout.activity_net_cheque, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNetChequeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNetChequeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return bind(inflater.inflate(R.layout.activity_net_cheque, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNetChequeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNetChequeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout by checking its root tag, and throws with
        // the tag it actually found.
        if (!"layout/activity_net_cheque_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNetChequeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
