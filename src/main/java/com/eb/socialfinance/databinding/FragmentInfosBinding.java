/*
 * Binds a layout whose root LinearLayout holds tvSearch, tvPublish, llRoom, a SimpleMarqueeView, a
 * TabLayout and a ViewPager, and forwards clicks on tvSearch, tvPublish and llRoom to one
 * Presenter. The static inflate and bind methods create the binding. Its constructor locates the
 * views, builds three click listeners and marks everything dirty. The framework then runs
 * executeBindings, which attaches those listeners. Each click passes through
 * _internalCallbackOnClick, which reads the presenter that is current at click time. mDirtyFlags
 * is shared by the setter, invalidateAll and executeBindings, and they read and write it under the
 * binding's own lock.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eb.socialfinance.lib.presenter.Presenter;

public class FragmentInfosBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view resource ids to binding slots 4 to 7, so mapBindings finds those views by id
     * rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297437, 4);
        sViewsWithIds.put(2131297240, 5);
        sViewsWithIds.put(2131297265, 6);
        sViewsWithIds.put(2131297628, 7);
    }
    // views
    @NonNull
    public final LinearLayout llRoom;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final com.gongwen.marqueen.SimpleMarqueeView simpleMarqueeView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvHorn;
    @NonNull
    public final TextView tvPublish;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final ViewPager viewPager;
    // variables
    @Nullable
    private Presenter mPresenter;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    /**
     * The three listeners are created once in the constructor and then reused; the int each one
     * carries selects the switch case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    /**
     * Passes 0 observable slots to super because this layout observes no fields. Slots 0 to 3 of
     * the 8 mapped are views the layout tags for binding, and their tags are cleared after lookup;
     * slots 4 to 7 come from sViewsWithIds.
     */
    public FragmentInfosBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llRoom = (LinearLayout) bindings[3];
        this.llRoom.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.simpleMarqueeView = (com.gongwen.marqueen.SimpleMarqueeView) bindings[5];
        this.tabLayout = (TabLayout) bindings[6];
        this.tvHorn = (TextView) bindings[4];
        this.tvPublish = (TextView) bindings[2];
        this.tvPublish.setTag(null);
        this.tvSearch = (TextView) bindings[1];
        this.tvSearch.setTag(null);
        this.viewPager = (ViewPager) bindings[7];
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 3);
        // The ids do not follow the field suffixes: llRoom's listener carries 3, tvSearch's
        // carries 1 and tvPublish's carries 2.
        mCallback36 = new OnClickListener(this, 1);
        mCallback35 = new OnClickListener(this, 2);
        // Sets bit 0x2 and schedules the first executeBindings; listeners are attached only when
        // that bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already forces every binding step and
                // bit 0x1 drives nothing in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 that exists until
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the presenter's variable id, the same one passed to notifyPropertyChanged. Any
        // other id returns false, and a value that is not a Presenter under id 6 throws
        // ClassCastException.
        if (6 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // This bit triggers no work in executeBindings; a new presenter still takes effect
            // because the click handlers read mPresenter when the click happens.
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
        // No observable is registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass
            // re-marks its bit for the next pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable
        com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;

        // Listeners are wired only on full invalidation; since the listener objects never change,
        // wiring them once is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llRoom.setOnClickListener(mCallback34);
            this.tvPublish.setOnClickListener(mCallback35);
            this.tvSearch.setOnClickListener(mCallback36);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // Every case forwards the clicked view to presenter.onClick; with no presenter set, the
        // click does nothing. Example: a tap on tvSearch arrives with id 1 and takes case 1.
        switch (id) {
            case 1: {
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(view);
                }
                break;
            }
            case 2: {
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(view);
                }
                break;
            }
            case 3: {
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(view);
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentInfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentInfosBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.eb.socialfinance.R.layout.fragment_infos, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInfosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout params of any container are not applied, then
        // validates the view through bind.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.fragment_infos, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentInfosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInfosBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose root tag marks it as inflated from fragment_infos, so the
        // casts in the constructor see the expected view types.
        if (!"layout/fragment_infos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInfosBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
