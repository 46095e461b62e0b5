/*
 * Inflates or attaches the activity_search_info layout and keeps typed references to its views,
 * including a history list area, a result area with a SlidingTabLayout and a ViewPager, and a
 * search box. The only view work in executeBindings is attaching click listeners to tvCancel and
 * deleteHerstory, and both forward to Presenter.onClick. Setters and the view model callback set
 * bits in mDirtyFlags and request a rebind; executeBindings consumes the bits. The constructor
 * ends with invalidateAll, so the first pass attaches the listeners.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dearxy.wxcircleaddpic.xrichtext.DeletableEditText;
import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.Presenter;
import com.eb.socialfinance.viewmodel.common.SearchHistoryInfoViewModel;
import com.flyco.tablayout.SlidingTabLayout;

import ui.ebenny.com.widget.AutoFlowLayout;

public class ActivitySearchInfoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit map: 0x1 vm object, 0x2 presenter, 0x4 full rebind. It starts with all bits set, and the
     * constructor's invalidateAll replaces that with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final AutoFlowLayout autoFlowlayoutHerstory;
    @NonNull
    public final TextView deleteHerstory;
    @NonNull
    public final DeletableEditText editSearch;
    @NonNull
    public final LinearLayout llSearchHistory;
    @NonNull
    public final LinearLayout llSearchResult;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SlidingTabLayout sTabLayout;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final View viewSTab;
    @NonNull
    public final ViewPager viewpager;
    @Nullable
    private SearchHistoryInfoViewModel mVm;
    @Nullable
    private Presenter mPresenter;
    /**
     * Click listener with source id 1, attached to tvCancel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    /**
     * Click listener with source id 2, attached to deleteHerstory.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback157;

    /**
     * Inflates the layout without a parent, using the default {@link DataBindingComponent}.
     */
    @NonNull
    public static com.eb.socialfinance.databinding.ActivitySearchInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 不绑定parent，直接inflate并绑定。
     *
     * @param inflater         inflater.
     * @param bindingComponent DataBindingComponent.
     * @return 绑定对象.
     */
    @NonNull
    public static com.eb.socialfinance.databinding.ActivitySearchInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                                                     @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag check applies to
        // this path too.
        return bind(inflater.inflate(R.layout.activity_search_info, null, false), bindingComponent);
    }

    /**
     * Inflates the layout using the default {@link DataBindingComponent}.
     */
    @NonNull
    public static com.eb.socialfinance.databinding.ActivitySearchInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 同{@link ActivitySearchInfoBinding#inflate(LayoutInflater, ViewGroup, boolean)}
     *
     * @param inflater         inflater
     * @param root             parent to bind
     * @param attachToRoot     是否绑定到parent上
     * @param bindingComponent DataBindingComponent.
     * @return 绑定对象
     */
    @NonNull
    public static com.eb.socialfinance.databinding.ActivitySearchInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                                                     @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<com.eb.socialfinance.databinding.ActivitySearchInfoBinding>inflate(inflater, R.layout.activity_search_info, root, attachToRoot, bindingComponent);
    }

    /**
     * 绑定传入的layout.
     *
     * @param view data binding layout.
     * @return 绑定对象.
     */
    @NonNull
    public static com.eb.socialfinance.databinding.ActivitySearchInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 绑定传入的layout.
     *
     * @param view             data binding layout.
     * @param bindingComponent DataBindingComponent.
     * @return 绑定对象.
     */
    @NonNull
    public static com.eb.socialfinance.databinding.ActivitySearchInfoBinding bind(@NonNull View view,
                                                                                  @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's tag, including an untagged view, with a
        // RuntimeException.
        if (!"layout/activity_search_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.eb.socialfinance.databinding.ActivitySearchInfoBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 9 are found by view id; slots 0 to 2 (the root, tvCancel and deleteHerstory)
        // are found through their tags and have those tags cleared in the constructor.
        sViewsWithIds.put(2131296491, 3);
        sViewsWithIds.put(R.id.ll_search_history, 4);
        sViewsWithIds.put(R.id.autoFlowlayout_herstory, 5);
        sViewsWithIds.put(R.id.ll_search_result, 6);
        sViewsWithIds.put(R.id.s_tab_layout, 7);
        sViewsWithIds.put(R.id.view_s_tab, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
    }

    //╔══════════════════════════════════════════════════════════════════════════════════════════╗
    //║ constructor.                                                                             ║
    //╚══════════════════════════════════════════════════════════════════════════════════════════╝

    public ActivitySearchInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is a single observable slot, id 0, which onFieldChange maps to onChangeVm.
        super(bindingComponent, root, 1);
        // Ten slots, indexes 0 to 9, filled from the tags and the id map above and then read by
        // position.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.autoFlowlayoutHerstory = (AutoFlowLayout) bindings[5];
        this.deleteHerstory = (TextView) bindings[2];
        // Only slots found through tags get setTag(null); views looked up by id, such as
        // editSearch or viewpager, keep their tags.
        this.deleteHerstory.setTag(null);
        this.editSearch = (DeletableEditText) bindings[3];
        this.llSearchHistory = (LinearLayout) bindings[4];
        this.llSearchResult = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sTabLayout = (SlidingTabLayout) bindings[7];
        this.tvCancel = (TextView) bindings[1];
        this.tvCancel.setTag(null);
        this.viewSTab = (View) bindings[8];
        this.viewpager = (ViewPager) bindings[9];
        setRootTag(root);
        // listeners.
        mCallback156 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback157 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // 在上述初始化后执行，保证databinding赋值.
        invalidateAll();
    }

    //╔══════════════════════════════════════════════════════════════════════════════════════════╗
    //║ DataBinding inherit or override.                                                         ║
    //╚══════════════════════════════════════════════════════════════════════════════════════════╝

    /**
     * 标记所有绑定为待更新，并请求重新绑定。
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit executeBindings tests, so this is what makes the listeners get
            // attached.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * 是否有变量未被绑定。
     *
     * @return true：有变量需要绑定。
     */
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
        // Id 8 goes to setVm and 6 to setPresenter, the same id setPresenter passes to
        // notifyPropertyChanged; other ids return false.
        if (8 == variableId) {
            setVm((SearchHistoryInfoViewModel) variable);
        } else if (6 == variableId) {
            setPresenter((Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    //╔══════════════════════════════════════════════════════════════════════════════════════════╗
    //║ Data binding require method.                                                             ║
    //╚══════════════════════════════════════════════════════════════════════════════════════════╝

    public void setVm(@Nullable SearchHistoryInfoViewModel vm) {
        // Stores the reference only: it sets no dirty bit and requests no rebind, and no binding
        // here reads the vm.
        this.mVm = vm;
    }

    @Nullable
    public SearchHistoryInfoViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable Presenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // Bit 0x2 is not tested in executeBindings; clicks read mPresenter directly, so the
            // new presenter applies to the next click without a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    //╔══════════════════════════════════════════════════════════════════════════════════════════╗
    //║ Data binding process core.                                                               ║
    //╚══════════════════════════════════════════════════════════════════════════════════════════╝

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVm((SearchHistoryInfoViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(SearchHistoryInfoViewModel vm, int fieldId) {
        // Only the whole-object notification, field id 0, sets 0x1; a notification for a single
        // property returns false.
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
        synchronized (this) {
            // Takes and zeroes the flags under the lock, so a change during the pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;

        // Listeners are set once per full rebind; passes caused only by 0x1 or 0x2 change no
        // views.
        if ((dirtyFlags & 0x4L) != 0) {

            // Source id 2 (mCallback157) goes on deleteHerstory and source id 1 (mCallback156) on
            // tvCancel, which fixes which switch case each view reaches.
            this.deleteHerstory.setOnClickListener(mCallback157);
            this.tvCancel.setOnClickListener(mCallback156);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // Case 1 handles tvCancel and case 2 handles deleteHerstory; both end in the same
        // presenter.onClick, which tells them apart by the View passed in.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                // Reads the presenter into a local once, so the null check and the call see the
                // same reference; without a presenter the click is ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                // Same guard as case 1: a deleteHerstory click before setPresenter, or after it is
                // set to null, does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

}
