/*
 * Binds the adapter_infos_recommend layout to a NewsInfoDetailsRecommendViewModel item and an
 * ItemClickPresenter. The setters and change callbacks record what changed as bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, reads the item's bean
 * once, and pushes text, image, icon visibility and the row click listener to the views. A click
 * on the root row reaches _internalCallbackOnClick, which passes the clicked view and the current
 * item to the presenter. The static inflate and bind methods build instances, and bind first
 * checks the root view's tag.
 */
package com.eb.socialfinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.ItemClickPresenter;
import com.eb.socialfinance.model.data.NewsInfoDetailsRecommendBean;
import com.eb.socialfinance.viewmodel.infos.news.NewsInfoDetailsRecommendViewModel;

public class AdapterInfosRecommendBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to their slots in the bindings
        // array, so frame_new lands at index 7 and tv_comment_number_text at index 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_new, 7);
        sViewsWithIds.put(R.id.tv_comment_number_text, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameNew;
    @NonNull
    public final android.widget.ImageView ivNew;
    @NonNull
    public final android.widget.ImageView ivVideo;
    @NonNull
    public final android.widget.RelativeLayout rlRecommend;
    @NonNull
    public final android.widget.TextView tvCommentNumber;
    @NonNull
    public final android.widget.TextView tvCommentNumberText;
    @NonNull
    public final android.widget.TextView tvNewOtherType;
    @NonNull
    public final android.widget.TextView tvSoure;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private NewsInfoDetailsRecommendViewModel mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super is the number of observable slots; only the item uses one, slot 0.
     * mapBindings fills nine slots, 0 to 8, and views with expressions get their binding tags
     * cleared. The closing invalidateAll makes the first pass bind everything.
     */
    public AdapterInfosRecommendBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.frameNew = (android.widget.FrameLayout) bindings[7];
        this.ivNew = (android.widget.ImageView) bindings[2];
        this.ivNew.setTag(null);
        this.ivVideo = (android.widget.ImageView) bindings[3];
        this.ivVideo.setTag(null);
        this.rlRecommend = (android.widget.RelativeLayout) bindings[0];
        this.rlRecommend.setTag(null);
        this.tvCommentNumber = (android.widget.TextView) bindings[6];
        this.tvCommentNumber.setTag(null);
        this.tvCommentNumberText = (android.widget.TextView) bindings[8];
        this.tvNewOtherType = (android.widget.TextView) bindings[4];
        this.tvNewOtherType.setTag(null);
        this.tvSoure = (android.widget.TextView) bindings[5];
        this.tvSoure.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits in use: 0x1 item changed, 0x2 presenter changed, 0x4 bind everything.
                // Assigning 0x4 instead of OR-ing it in is enough, because every view test below
                // also accepts 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. That includes the presenter-only bit 0x2, although no
            // step in executeBindings acts on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ids 4 and 6 belong to this layout. Any other id is refused with false and
        // leaves the binding unchanged.
        if (4 == variableId) {
            setItem((NewsInfoDetailsRecommendViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable NewsInfoDetailsRecommendViewModel Item) {
        // Registers the item as observable slot 0, taking the place of any item registered there
        // before, so its change notifications come back through onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable, so listeners on variable id 4 are told before the
        // rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public NewsInfoDetailsRecommendViewModel getItem() {
        return mItem;
    }
    /**
     * The presenter is not observed and its bit 0x2 drives no view update. A new presenter takes
     * effect at the next click, because the click handler reads mPresenter at that moment.
     */
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((NewsInfoDetailsRecommendViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(NewsInfoDetailsRecommendViewModel Item, int fieldId) {
        // Only field id 0, which stands for a change of the whole object, marks the item dirty.
        // Notifications about a single property return false and cause no rebind.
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
            // Copying and clearing under the lock means a change made while the views are being
            // bound sets fresh bits, and those are picked up by the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        NewsInfoDetailsRecommendViewModel item = mItem;
        // presenter
        ItemClickPresenter presenter = mPresenter;
        // item.bean
        NewsInfoDetailsRecommendBean.Data itemBean = null;
        // item.bean.video
        String itemBeanVideo = null;
        // item.bean.images
        String itemBeanImages = null;
        // item.bean.community
        String itemBeanCommunity = null;
        // item.bean.commentSize
        String itemBeanCommentSize = null;
        // item.bean.title
        String itemBeanTitle = null;
        // item.bean.typeName
        String itemBeanTypeName = null;
        // TextUtils.isEmpty(item.bean.video)
        boolean itemBeanVideoIsEmpty = false;
        // TextUtils.isEmpty(item.bean.images)
        boolean itemBeanImagesIsEmpty = false;
        // TextUtils.isEmpty(item.bean.video) ? View.GONE : View.VISIBLE
        int itemBeanVideoIsEmptyViewGONEViewVISIBLE = 0;
        // TextUtils.isEmpty(item.bean.images) ? item.bean.video : item.bean.images
        String itemBeanImagesIsEmptyItemBeanVideoItemBeanImages = null;

        // 0x5 combines the item bit 0x1 with the bind-everything bit 0x4, so the bean is read
        // again in either case.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, or an item whose bean is null, every string stays null.
                // TextUtils.isEmpty(null) is true, so the video icon is hidden and the image
                // loader receives null.
                if (item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }


                if (itemBean != null) {
                    // read item.bean.video
                    itemBeanVideo = itemBean.getVideo();
                    // read item.bean.images
                    itemBeanImages = itemBean.getImages();
                    // read item.bean.community
                    itemBeanCommunity = itemBean.getCommunity();
                    // read item.bean.commentSize
                    itemBeanCommentSize = itemBean.getCommentSize();
                    // read item.bean.title
                    itemBeanTitle = itemBean.getTitle();
                    // read item.bean.typeName
                    itemBeanTypeName = itemBean.getTypeName();
                }


                // read TextUtils.isEmpty(item.bean.video)
                itemBeanVideoIsEmpty = TextUtils.isEmpty(itemBeanVideo);
                // read TextUtils.isEmpty(item.bean.images)
                itemBeanImagesIsEmpty = TextUtils.isEmpty(itemBeanImages);
            // These bits record in the local copy which side of each conditional was chosen: 0x40
            // or 0x20 for empty or non-empty video, 0x10 or 0x8 for empty or non-empty images.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemBeanVideoIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemBeanImagesIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(item.bean.video) ? View.GONE : View.VISIBLE
                itemBeanVideoIsEmptyViewGONEViewVISIBLE = ((itemBeanVideoIsEmpty) ? (View.GONE) : (View.VISIBLE));

                // read TextUtils.isEmpty(item.bean.images) ? item.bean.video : item.bean.images
                itemBeanImagesIsEmptyItemBeanVideoItemBeanImages = ((itemBeanImagesIsEmpty) ? (itemBeanVideo) : (itemBeanImages));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The image shown is images when that is non-empty, otherwise video. For example,
            // images "" with video "v.mp4" loads "v.mp4", while images "a.jpg" loads "a.jpg"
            // whatever video holds.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.loadImageGlide(this.ivNew, itemBeanImagesIsEmptyItemBeanVideoItemBeanImages);
            // The video icon is VISIBLE only when video is non-empty, and GONE, taking no space,
            // when it is null or "".
            this.ivVideo.setVisibility(itemBeanVideoIsEmptyViewGONEViewVISIBLE);
            // commentSize is already a String, so it is bound as is with no number formatting. The
            // four text views all take null when the bean is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentNumber, itemBeanCommentSize);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewOtherType, itemBeanTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSoure, itemBeanCommunity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemBeanTitle);
        }
        // The listener object never changes, so it is attached only on a bind-everything pass,
        // which normally means the first one. Item or presenter changes alone do not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlRecommend.setOnClickListener(mCallback73);
        }
    }

    /**
     * All clicks share this one callback, created with source id 1. sourceId is not checked here.
     */
    @Override
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ItemClickPresenter presenter = mPresenter;
        // item
        NewsInfoDetailsRecommendViewModel item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A null presenter makes the click do nothing. The item is passed on even when it is null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }
    /**
     * Uses the default DataBindingComponent and passes the parent and attach flag on to
     * DataBindingUtil.
     */
    @NonNull
    public static AdapterInfosRecommendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterInfosRecommendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding that belongs to it, so this
        // class is not constructed directly on this path.
        return android.databinding.DataBindingUtil.<AdapterInfosRecommendBinding>inflate(inflater, R.layout.adapter_infos_recommend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterInfosRecommendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterInfosRecommendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.adapter_infos_recommend, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterInfosRecommendBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterInfosRecommendBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry the tag generated for this layout. Any other view, including
        // one with a null tag, fails with a RuntimeException before construction.
        if (!"layout/adapter_infos_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterInfosRecommendBinding(bindingComponent, view);
    }
}
