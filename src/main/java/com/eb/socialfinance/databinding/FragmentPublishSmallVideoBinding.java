/*
 * Binds the small-video publish layout, exposing its app bar, title field, type rows, add icon and
 * rich text editor, and routes clicks on three of them to a Presenter. The constructor maps ten
 * views, then builds three OnClickListener wrappers that call back into _internalCallbackOnClick
 * with source ids 1 to 3. setPresenter sets a dirty bit and requests a rebind. executeBindings
 * attaches the wrappers only when the full-invalidation bit is set. Each click reads the current
 * presenter when it happens, so replacing the presenter needs no re-attach. The static inflate and
 * bind methods build instances after checking the root tag.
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

public class FragmentPublishSmallVideoBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Indices 4 to 9 hold views reached only by id. Indices 1 to 3 are the add icon and the
        // two type rows, which get click bindings, and index 0 is the root.
        sViewsWithIds.put(R.id.app_bar, 4);

        sViewsWithIds.put(R.id.toolbar_layout, 5);

        sViewsWithIds.put(R.id.et_title, 6);

        sViewsWithIds.put(R.id.tv_new_type, 7);

        sViewsWithIds.put(R.id.tv_works_type, 8);

        sViewsWithIds.put(R.id.rich_text, 9);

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

    /**
     * Bit 0x1 marks a whole change from the view model, 0x2 a replaced presenter and 0x4 rebind
     * everything. The -1 start keeps hasPendingBindings true until the constructor sets 0x4.
     */
    private long mDirtyFlags = -1L;

    // variables

    @Nullable

    private PublishNewViewModel mVm;

    @Nullable

    private Presenter mPresenter;

    // listeners

    @Nullable

    private final View.OnClickListener mCallback2;

    @Nullable

    private final View.OnClickListener mCallback4;

    @Nullable

    private final View.OnClickListener mCallback3;

    public FragmentPublishSmallVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // One observable slot, slot 0, which onFieldChange treats as the view model.
        super(bindingComponent, root, 1);

        // Ten slots: the root plus nine views.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);

        this.appBar = (AppBarLayout) bindings[4];

        this.etTitle = (EditText) bindings[6];

        this.ivAdd = (ImageView) bindings[1];

        // Views with bindings have their tags cleared after mapping, like the root.
        this.ivAdd.setTag(null);

        this.llNewType = (LinearLayout) bindings[2];

        this.llNewType.setTag(null);

        this.llWorksType = (LinearLayout) bindings[3];

        this.llWorksType.setTag(null);

        this.mboundView0 = (CoordinatorLayout) bindings[0];

        this.mboundView0.setTag(null);

        this.richText = (RichTextEditor) bindings[9];

        this.toolbarLayout = (CollapsingToolbarLayout) bindings[5];

        this.tvNewType = (TextView) bindings[7];

        this.tvWorksType = (TextView) bindings[8];

        setRootTag(root);

        // listeners

        mCallback2 = new OnClickListener(this, 1);

        // Each wrapper forwards to _internalCallbackOnClick with its own source id; all three are
        // final fields, so they are built here before the first rebind attaches them.
        mCallback4 = new OnClickListener(this, 3);

        mCallback3 = new OnClickListener(this, 2);

        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // 0x4 alone is the bit that triggers listener attachment in executeBindings.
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

        // Id 8 goes to setVm and id 6 to setPresenter; any other id returns false.
        if (8 == variableId) {

            setVm((PublishNewViewModel) variable);

        } else if (6 == variableId) {

            setPresenter((Presenter) variable);

        } else {

            variableSet = false;

        }

        return variableSet;

    }

    public void setVm(@Nullable PublishNewViewModel Vm) {

        // Only stores the view model; no dirty bit is set and no rebind is requested.
        this.mVm = Vm;

    }

    @Nullable

    public PublishNewViewModel getVm() {

        return mVm;

    }

    public void setPresenter(@Nullable Presenter Presenter) {

        this.mPresenter = Presenter;

        synchronized (this) {

            // Bit 0x2 is set, but executeBindings attaches listeners only on 0x4. The click
            // callbacks read mPresenter on every click, so the new presenter takes effect without
            // re-attaching.
            mDirtyFlags |= 0x2L;

        }

        // Reports property id 6 as changed to anything observing this binding.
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

                return onChangeVm((PublishNewViewModel) object, fieldId);

        }

        return false;

    }


    private boolean onChangeVm(PublishNewViewModel vm, int fieldId) {

        // Only a whole-object change (BR._all) sets bit 0x1; single-property changes return false.
        if (fieldId == com.eb.socialfinance.BR._all) {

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

        synchronized (this) {

            // Copying and zeroing under the lock keeps bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        Presenter presenter = mPresenter;

        // bind onClick

        if ((0x4L & dirtyFlags) != 0) {

            // Runs only after a full invalidation (0x4), for example the first pass after
            // construction; a presenter change alone (0x2) leaves the listeners as they are.
            this.ivAdd.setOnClickListener(mCallback2);

            this.llNewType.setOnClickListener(mCallback3);

            this.llWorksType.setOnClickListener(mCallback4);

        }

    }

    @Override

    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        switch(sourceId) {

            // Source ids 1, 2 and 3 come from the wrappers on ivAdd, llNewType and llWorksType.
            // All three pass the clicked view to the same presenter.onClick, so the presenter
            // tells them apart by the view.
            case 1: {

                // localize variables for thread safety

                Presenter presenter = mPresenter;

                boolean presenterJavaLangObjectNull = false;

                // The presenter is read once into a local so that a concurrent setPresenter cannot
                // null it between the check and the call; with no presenter set, the click is
                // ignored.
                presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);

                }
                break;

            }

            case 2: {

                // localize variables for thread safety

                Presenter presenter = mPresenter;

                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);

                }
                break;

            }

            case 3: {

                // localize variables for thread safety

                Presenter presenter = mPresenter;

                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {

                    // Same forwarding as the other two cases.
                    presenter.onClick(callbackArg_0);

                }
                break;

            }

        }

    }

    @NonNull

    public static FragmentPublishSmallVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // The overloads without a component pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static FragmentPublishSmallVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        return (FragmentPublishSmallVideoBinding) DataBindingUtil.<FragmentPublishSmallVideoBinding>inflate(inflater, R.layout.fragment_publish_small_video, root, attachToRoot, bindingComponent);

    }

    @NonNull

    public static FragmentPublishSmallVideoBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static FragmentPublishSmallVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // The root is inflated unparented and then passed through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_publish_small_video, null, false), bindingComponent);

    }

    @NonNull

    public static FragmentPublishSmallVideoBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static FragmentPublishSmallVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // The root must carry this layout's tag. A second bind of the same root throws, because
        // the constructor has already cleared the tag.
        if (!"layout/fragment_publish_small_video_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new FragmentPublishSmallVideoBinding(bindingComponent, view);

    }

}
