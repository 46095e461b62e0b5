/*
 * Binds the personal-data screen layout to a view model and a Presenter. It maps the layout's
 * views into fields and forwards clicks on four rows (avatar, sex, area, birthday) to the
 * Presenter's onClick. The constructor maps the views, builds four click callbacks numbered 1 to
 * 4, and ends with invalidateAll, which sets bit 0x4 and requests a rebind. executeBindings then
 * attaches those callbacks. mDirtyFlags, guarded by synchronized(this), is the state shared
 * between the setters, the field-change handler and executeBindings. Each callback reads
 * mPresenter only when the click happens, so a presenter set after binding still receives clicks.
 */
package com.eb.socialfinance.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.Presenter;
import com.eb.socialfinance.viewmodel.mine.PersonalDataViewModel;

/**
 * Implements OnClickListener.Listener so that all four row listeners funnel into one method,
 * _internalCallbackOnClick, told apart by their source id.
 */
public class ActivityPersonalDataBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id fill slots 5 to 11 of the bindings array; slots 0 to 4 hold the root and
     * the four clickable rows, whose tags the constructor clears after mapping.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.circle_iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.et_nickname, 7);
        sViewsWithIds.put(R.id.tv_sex, 8);
        sViewsWithIds.put(R.id.tv_area, 9);
        sViewsWithIds.put(R.id.tv_birthday, 10);
        sViewsWithIds.put(R.id.et_personality_signature, 11);
    }
    // views
    public final de.hdodenhof.circleimageview.CircleImageView circleIvAvatar;
    public final android.widget.EditText etNickname;
    public final android.widget.EditText etPersonalitySignature;
    public final android.widget.LinearLayout llArea;
    public final android.widget.LinearLayout llAvater;
    public final android.widget.LinearLayout llBirthday;
    public final android.widget.LinearLayout llSex;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvArea;
    public final android.widget.TextView tvBirthday;
    public final android.widget.TextView tvPhone;
    public final android.widget.TextView tvSex;
    // variables
    private PersonalDataViewModel mVm;
    private Presenter mPresenter;
    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback112;
    private final View.OnClickListener mCallback109;
    private final View.OnClickListener mCallback110;
    private final View.OnClickListener mCallback111;

    public ActivityPersonalDataBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observed-field slot, matching localFieldId 0, the only
        // case onFieldChange handles.
        super(bindingComponent, root, 1);
        // Fills a 12-entry array: indexes 0 to 4 come from the layout's tagged views and 5 to 11
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.circleIvAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[5];
        this.etNickname = (android.widget.EditText) bindings[7];
        this.etPersonalitySignature = (android.widget.EditText) bindings[11];
        this.llArea = (android.widget.LinearLayout) bindings[3];
        // Each tagged view has its lookup tag cleared once mapped; views found by id keep their
        // tags.
        this.llArea.setTag(null);
        this.llAvater = (android.widget.LinearLayout) bindings[1];
        this.llAvater.setTag(null);
        this.llBirthday = (android.widget.LinearLayout) bindings[4];
        this.llBirthday.setTag(null);
        this.llSex = (android.widget.LinearLayout) bindings[2];
        this.llSex.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArea = (android.widget.TextView) bindings[9];
        this.tvBirthday = (android.widget.TextView) bindings[10];
        this.tvPhone = (android.widget.TextView) bindings[6];
        this.tvSex = (android.widget.TextView) bindings[8];
        // Stores this binding on the root view so the binding can be fetched back from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback112 = new OnClickListener(this, 4);
        mCallback109 = new OnClickListener(this, 1);
        mCallback110 = new OnClickListener(this, 2);
        mCallback111 = new OnClickListener(this, 3);
        // Must run after the callbacks are built, because the rebind it schedules attaches them in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone is enough because executeBindings acts only
                // on that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example 0x2 after setPresenter, until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 8 and 6 are accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (8 == variableId) {
            setVm((PersonalDataViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable PersonalDataViewModel Vm) {
        this.mVm = Vm;
    }
    @Nullable
    public PersonalDataViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        // Sets bit 0x2 and requests a rebind, but executeBindings does not act on that bit. The
        // change therefore shows up only through hasPendingBindings and through observers notified
        // with id 6.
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
        switch (localFieldId) {
            case 0 :
                return onChangeVm((PersonalDataViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(PersonalDataViewModel Vm, int fieldId) {
        // Field id 0 sets bit 0x1 and reports a change; any other field id returns false.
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
            // Copies and clears the flags under the lock, so bits set while binding runs are kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
        // Listeners are attached only when bit 0x4 is set. For example, construction leaves 0x4,
        // so all four are attached; a later setPresenter leaves only 0x2, so this block is
        // skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llArea.setOnClickListener(mCallback111);
            this.llAvater.setOnClickListener(mCallback109);
            this.llBirthday.setOnClickListener(mCallback112);
            this.llSex.setOnClickListener(mCallback110);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to rows: 1 avatar, 2 sex, 3 area, 4 birthday. Every case passes the
        // clicked view to the current presenter and does nothing when the presenter is null.
        switch(sourceId) {
            case 1: {
                // presenter
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Reading mPresenter once into a local makes the null check and the call use the
                // same reference.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // presenter
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }


    @NonNull
    public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPersonalDataBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_personal_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view to bind, which checks the layout tag and
        // wraps the view.
        return bind(inflater.inflate(R.layout.activity_personal_data, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPersonalDataBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalDataBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Compares the root's tag with the activity_personal_data layout tag and throws a
        // RuntimeException naming the tag actually found when they differ.
        if (!"layout/activity_personal_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalDataBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
