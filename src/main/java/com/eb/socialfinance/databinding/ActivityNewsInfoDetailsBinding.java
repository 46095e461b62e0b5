/*
 * Binds the news details layout to a view model and a list presenter. A static table maps view IDs
 * to slots of a bindings array, and the constructor casts those slots into view fields. Five
 * clickable views get listeners that forward each click to whatever presenter is set at the moment
 * of the click. setPresenter and invalidateAll OR bits into mDirtyFlags and request a rebind;
 * executeBindings later snapshots and clears those bits under the lock, and attaches the listeners
 * only when the invalidate-all bit 0x4 is set. Instances come from the static inflate methods, or
 * from bind on an already inflated view whose root tag matches this layout.
 */
package com.eb.socialfinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eb.socialfinance.R;

public class ActivityNewsInfoDetailsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource ID to its slot in the bindings array. Slots 0 to 6 are not listed
     * here; those are exactly the views whose tags the constructor clears after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.ll_publish_user, 8);
        sViewsWithIds.put(R.id.iv_headimg, 9);
        sViewsWithIds.put(R.id.tv_username, 10);
        sViewsWithIds.put(R.id.tv_original, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.v_publish_user, 13);
        sViewsWithIds.put(R.id.ll_webView, 14);
        sViewsWithIds.put(R.id.tv_browse_size, 15);
        sViewsWithIds.put(R.id.tv_give, 16);
        sViewsWithIds.put(R.id.tv_give_size, 17);
        sViewsWithIds.put(R.id.recyclerView_recommend, 18);
        // Keyed by the picture library's R.id.recyclerView constant rather than the app's own R
        // class.
        sViewsWithIds.put(com.luck.picture.lib.R.id.recyclerView, 19);
        sViewsWithIds.put(R.id.view1, 20);
        sViewsWithIds.put(R.id.ll_1, 21);
        sViewsWithIds.put(R.id.et_comment, 22);
    }

    // views
    @NonNull
    public final android.widget.EditText etComment;
    @NonNull
    public final android.widget.FrameLayout flGive;
    @NonNull
    public final android.widget.FrameLayout flTip;
    @NonNull
    public final android.widget.ImageView ivCollect;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivHeadimg;
    @NonNull
    public final android.widget.LinearLayout ll1;
    @NonNull
    public final android.widget.LinearLayout llPublishUser;
    @NonNull
    public final android.widget.LinearLayout llVideo;
    @NonNull
    public final android.widget.LinearLayout llWebView;
    // variables
    @Nullable
    private com.eb.socialfinance.viewmodel.infos.news.NewsInfoDetailsViewModel mVm;
    @Nullable
    private com.eb.socialfinance.lib.presenter.ListPresenter mPresenter;

    /**
     * The 1 passed to super is the count of observable fields, and the view model is field 0,
     * matching onFieldChange. mapBindings walks the view tree and returns 23 slots (indices 0 to
     * 22), one more than the highest value in sViewsWithIds.
     */
    public ActivityNewsInfoDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.etComment = (android.widget.EditText) bindings[22];
        this.flGive = (android.widget.FrameLayout) bindings[3];
        // Clearing the tag on each tagged view (slots 0 to 6) removes the marker mapBindings used
        // to find it; views found by ID through the table keep their tags.
        this.flGive.setTag(null);
        this.flTip = (android.widget.FrameLayout) bindings[4];
        this.flTip.setTag(null);
        this.ivCollect = (android.widget.ImageView) bindings[5];
        this.ivCollect.setTag(null);
        this.ivHeadimg = (de.hdodenhof.circleimageview.CircleImageView) bindings[9];
        this.ll1 = (android.widget.LinearLayout) bindings[21];
        this.llPublishUser = (android.widget.LinearLayout) bindings[8];
        this.llVideo = (android.widget.LinearLayout) bindings[1];
        this.llVideo.setTag(null);
        this.llWebView = (android.widget.LinearLayout) bindings[14];
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[19];
        this.recyclerViewRecommend = (android.support.v7.widget.RecyclerView) bindings[18];
        this.tvBrowseSize = (android.widget.TextView) bindings[15];
        this.tvGive = (android.widget.TextView) bindings[16];
        this.tvGiveSize = (android.widget.TextView) bindings[17];
        this.tvOriginal = (android.widget.TextView) bindings[11];
        this.tvReport = (android.widget.TextView) bindings[2];
        this.tvReport.setTag(null);
        this.tvSend = (android.widget.TextView) bindings[6];
        this.tvSend.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[12];
        this.tvUsername = (android.widget.TextView) bindings[10];
        this.view1 = (android.view.View) bindings[20];
        this.vPublishUser = (android.view.View) bindings[13];
        this.view = (android.view.View) bindings[7];
        // Stores this binding on the root view so the root can later be resolved back to it.
        setRootTag(root);
        // listeners
        mCallbackFlGive = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallbackFlTip = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallbackTvReport = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallbackIvCollect = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallbackTvSend = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Leaves only bit 0x4 set, so the first executeBindings pass attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (8 == variableId) {
            setVm((com.eb.socialfinance.viewmodel.infos.news.NewsInfoDetailsViewModel) variable);
        } else if (6 == variableId) {
            setPresenter((com.eb.socialfinance.lib.presenter.ListPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
     * reads nothing from the view model.
     */
    public void setVm(@Nullable com.eb.socialfinance.viewmodel.infos.news.NewsInfoDetailsViewModel Vm) {
        this.mVm = Vm;
    }

    @Nullable
    public com.eb.socialfinance.viewmodel.infos.news.NewsInfoDetailsViewModel getVm() {
        return mVm;
    }

    /**
     * Marks bit 0x2, notifies observers of property 6 and requests a rebind. The click handlers
     * read mPresenter when a click fires, so a new presenter takes effect on the next click even
     * though executeBindings does no work for bit 0x2.
     */
    public void setPresenter(@Nullable com.eb.socialfinance.lib.presenter.ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public com.eb.socialfinance.lib.presenter.ListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((com.eb.socialfinance.viewmodel.infos.news.NewsInfoDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.eb.socialfinance.viewmodel.infos.news.NewsInfoDetailsViewModel Vm, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind;
        // a change to a single property returns false.
        if (fieldId == com.eb.socialfinance.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eb.socialfinance.lib.presenter.ListPresenter presenter = mPresenter;

        if ((dirtyFlags & 0x4L) != 0) {
            this.flGive.setOnClickListener(mCallbackFlGive);
            this.flTip.setOnClickListener(mCallbackFlTip);
            this.ivCollect.setOnClickListener(mCallbackIvCollect);
            this.tvReport.setOnClickListener(mCallbackTvReport);
            this.tvSend.setOnClickListener(mCallbackTvSend);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.eb.socialfinance.lib.presenter.ListPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.eb.socialfinance.lib.presenter.ListPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.eb.socialfinance.lib.presenter.ListPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.eb.socialfinance.lib.presenter.ListPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                com.eb.socialfinance.lib.presenter.ListPresenter presenter = mPresenter;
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
    // Listeners
    private android.databinding.generated.callback.OnClickListener mCallbackFlGive;
    private android.databinding.generated.callback.OnClickListener mCallbackFlTip;
    private android.databinding.generated.callback.OnClickListener mCallbackTvReport;
    private android.databinding.generated.callback.OnClickListener mCallbackIvCollect;
    private android.databinding.generated.callback.OnClickListener mCallbackTvSend;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewRecommend;
    @NonNull
    public final android.widget.TextView tvBrowseSize;
    @NonNull
    public final android.widget.TextView tvGive;
    @NonNull
    public final android.widget.TextView tvGiveSize;
    @NonNull
    public final android.widget.TextView tvOriginal;
    @NonNull
    public final android.widget.TextView tvReport;
    @NonNull
    public final android.widget.TextView tvSend;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvUsername;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View vPublishUser;
    @NonNull
    public final android.view.View view;
    /**
     * Slot 0, the layout root. It is kept private, unlike the other view fields.
     */
    @NonNull
    private final android.widget.LinearLayout llRoot;

    @NonNull
    public static ActivityNewsInfoDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewsInfoDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds its binding, with the parent and attach
        // choice passed through unchanged.
        return android.databinding.DataBindingUtil.<ActivityNewsInfoDetailsBinding>inflate(inflater, com.eb.socialfinance.R.layout.activity_news_info_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewsInfoDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewsInfoDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check applies.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.activity_news_info_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNewsInfoDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewsInfoDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, for example the root of
        // another layout, with a RuntimeException that names the tag it found.
        if (!"layout/activity_news_info_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewsInfoDetailsBinding(bindingComponent, view);
    }

}
