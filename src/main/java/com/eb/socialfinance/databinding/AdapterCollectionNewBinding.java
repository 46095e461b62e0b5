/*
 * Binds a collected-article row: a RelativeLayout root with title, source and comment-count text
 * views and an image. A frame and a video icon are found by id but receive no values. Setting the
 * item, or an all-properties change reported by it, sets bit 0x1 and requests a rebind.
 * executeBindings then reads item.getBean() and four string fields from it, and sends them to the
 * text views and to loadImageGlide. All flag access is synchronized on the binding.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eb.socialfinance.R;
import com.eb.socialfinance.viewmodel.mine.MyCollectionItemViewModel;

public class AdapterCollectionNewBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views without binding expressions are found by id; frame goes to slot 5 and the video
        // icon to slot 6.
        sViewsWithIds.put(R.id.frame, 5);
        sViewsWithIds.put(R.id.iv_video, 6);
    }
    @NonNull
    public final android.widget.FrameLayout frame;
    @NonNull
    public final android.widget.ImageView ivNew;
    @NonNull
    public final android.widget.ImageView ivVideo;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvCommentNumber;
    @NonNull
    public final android.widget.TextView tvSoure;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Nullable
    private MyCollectionItemViewModel mItem;

    public AdapterCollectionNewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Seven views in all: indices 1 to 4 are the bound image and texts, 0 is the root, and 5
        // and 6 come from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.frame = (android.widget.FrameLayout) bindings[5];
        this.ivNew = (android.widget.ImageView) bindings[2];
        this.ivNew.setTag(null);
        this.ivVideo = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommentNumber = (android.widget.TextView) bindings[4];
        this.tvCommentNumber.setTag(null);
        this.tvSoure = (android.widget.TextView) bindings[3];
        this.tvSoure.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Requests the initial bind, which runs with the everything bit set even when no item has
        // been given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the everything bit; together with the item bit 0x1 it makes up the
                // 0x3 mask used in executeBindings.
                mDirtyFlags = 0x2L;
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
            // Only variable id 4, the item, is accepted; any other id returns false.
            if (4 == variableId) {
                setItem((MyCollectionItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@Nullable MyCollectionItemViewModel Item) {
        // Registers the new item in observer slot 0, replacing the previous one, before storing
        // it.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 4 changed, then schedules a rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public MyCollectionItemViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other local id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((MyCollectionItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(MyCollectionItemViewModel Item, int fieldId) {
        // Only an all-properties change counts; changes to single fields of the item return false
        // and trigger no rebind.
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
        synchronized(this) {
            // The snapshot and clear happen under one lock, so bits set while binding runs lead to
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These start as null so that a missing item or bean leaves all four values null; those
        // nulls are then written to the views.
        java.lang.String itemBeanImages = null;
        java.lang.String itemBeanComment_size = null;
        java.lang.String itemBeanCommunity = null;
        java.lang.String itemBeanTitle = null;
        com.eb.socialfinance.model.data.MyCollectArticleListBean.MyCollectArticleBean itemBean = null;
        com.eb.socialfinance.viewmodel.mine.MyCollectionItemViewModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, itemBean stays null and the field reads below are skipped.
                if (item != null) {
                    // read item.bean
                    com.eb.socialfinance.model.data.MyCollectArticleListBean.MyCollectArticleBean itemBean1 = item.getBean();
                    itemBean = itemBean1;
                }
                // All four strings come from the same bean, read in one pass, so the views show a
                // consistent snapshot.
                if (itemBean != null) {
                    // read item.bean.images
                    java.lang.String itemBeanImages1 = itemBean.getImages();
                    // read item.bean.comment_size
                    java.lang.String itemBeanComment_size1 = itemBean.getComment_size();
                    // read item.bean.community
                    java.lang.String itemBeanCommunity1 = itemBean.getCommunity();
                    // read item.bean.title
                    java.lang.String itemBeanTitle1 = itemBean.getTitle();
                    itemBeanImages = itemBeanImages1;
                    itemBeanComment_size = itemBeanComment_size1;
                    itemBeanCommunity = itemBeanCommunity1;
                    itemBeanTitle = itemBeanTitle1;
                }
        }
        // Runs for either bit: setItem leaves 0x1 (0x1 & 0x3 = 1) and invalidateAll leaves 0x2
        // (0x2 & 0x3 = 2).
        if ((dirtyFlags & 0x3L) != 0) {
            // The image string is passed unchanged, null included, to the shared image-loading
            // binding.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.loadImageGlide(this.ivNew, itemBeanImages);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentNumber, itemBeanComment_size);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSoure, itemBeanCommunity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemBeanTitle);
        }
    }

    @NonNull
    public static AdapterCollectionNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCollectionNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and build the binding for it, optionally
        // attaching it to root.
        return (AdapterCollectionNewBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_collection_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterCollectionNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCollectionNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then reuses bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.adapter_collection_new, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterCollectionNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCollectionNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views whose root tag does not name this layout, with the tag value in the
        // message.
        if (!"layout/adapter_collection_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCollectionNewBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
