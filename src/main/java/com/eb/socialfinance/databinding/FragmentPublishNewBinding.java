/*
 * Binds a news-publishing screen to a view model and a presenter, capturing its app bar, title
 * field, type rows, add button and rich text editor. Clicks on the add button and the two type
 * rows go to three listeners built once in the constructor, each holding a source id.
 * _internalCallbackOnClick maps that id to presenter.onClick with the clicked view. The listeners
 * are attached only on a full-refresh pass (bit 0x4); a new presenter takes effect at the next
 * click because the callback reads mPresenter when it runs.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dearxy.wxcircleaddpic.xrichtext.RichTextEditor;
import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.Presenter;
import com.eb.socialfinance.viewmodel.infos.news.PublishNewViewModel;

public class FragmentPublishNewBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.etTitle, 6);
        sViewsWithIds.put(R.id.tvNewType, 7);
        sViewsWithIds.put(R.id.tvWorksType, 8);
        sViewsWithIds.put(R.id.richText, 9);
    }
    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final LinearLayout llNewType;
    @NonNull
    public final LinearLayout llWorksType;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final RichTextEditor richText;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final TextView tvNewType;
    @NonNull
    public final TextView tvWorksType;
    @Nullable
    private PublishNewViewModel mVm;
    @Nullable
    private Presenter mPresenter;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback100;
    @Nullable
    private final View.OnClickListener mCallback101;
    @Nullable
    private final View.OnClickListener mCallback99;

    /**
     * Bitmask of pending inputs per the flag mapping, starting with every bit set and accessed
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentPublishNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one observable slot, 0, is handled, in onFieldChange.
        super(bindingComponent, root, 1);
        // Ten slots, 0 to 9, cover every captured view.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[4];
        this.etTitle = (EditText) bindings[6];
        this.ivAdd = (ImageView) bindings[1];
        this.ivAdd.setTag(null);
        this.llNewType = (LinearLayout) bindings[2];
        this.llNewType.setTag(null);
        this.llWorksType = (LinearLayout) bindings[3];
        this.llWorksType.setTag(null);
        // The root coordinator layout is kept private.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.richText = (RichTextEditor) bindings[9];
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[5];
        this.tvNewType = (TextView) bindings[7];
        this.tvWorksType = (TextView) bindings[8];
        setRootTag(root);
        // listeners
        mCallback100 = new OnClickListener(this, 2);
        mCallback101 = new OnClickListener(this, 3);
        mCallback99 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the only bit executeBindings tests, so only a full invalidation attaches the
            // click listeners.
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
        // Id 8 selects the view model and id 6 the presenter; any other id returns false.
        if (8 == variableId) {
            setVm((PublishNewViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable PublishNewViewModel Vm) {
        this.mVm = Vm;
    }
    @Nullable
    public PublishNewViewModel getVm() {
        return mVm;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        // Sets bit 0x2, which executeBindings does not test, so no view is touched; the new
        // presenter is used from the next click.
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
        // Slot 0 is the only observable slot.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((PublishNewViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(PublishNewViewModel Vm, int fieldId) {
        // Only a whole-object change (field id 0) marks bit 0x1; other ids return false.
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
        // Takes and zeroes the bits under the lock, so changes made during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Presenter presenter = mPresenter;
        // For example, after only setPresenter dirtyFlags is 0x2, and 0x2 & 0x4 is 0, so the
        // listeners are not attached again; they do not need to be, since they look up the
        // presenter per click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivAdd.setOnClickListener(mCallback99);
            this.llNewType.setOnClickListener(mCallback100);
            this.llWorksType.setOnClickListener(mCallback101);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        Presenter presenter = mPresenter;


        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, the click is dropped.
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
    public static FragmentPublishNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; DataBindingUtil inflates the layout and builds the
        // binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPublishNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentPublishNewBinding>inflate(inflater, R.layout.fragment_publish_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPublishNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPublishNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and leaves attachment to the caller, then goes through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.fragment_publish_new, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPublishNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPublishNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag; any other view makes bind throw a
        // RuntimeException.
        if (!"layout/fragment_publish_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPublishNewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
