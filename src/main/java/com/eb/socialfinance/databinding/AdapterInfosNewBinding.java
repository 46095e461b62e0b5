/*
 * Fills one news row from an InfosNewItemViewModel: four TextViews take the bean's title, type
 * name, community and comment size, and an ImageView gets a picture through
 * ThirdPartyBindKt.loadImageGlide. Setting or notifying item raises flag 0x1L, and invalidateAll
 * raises 0x2L. executeBindings redoes every view whenever either flag is set, walking from item to
 * bean to fields with a null check at each step. The presenter is only held for callers.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eb.socialfinance.BR;
import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.binds.ThirdPartyBindKt;
import com.eb.socialfinance.lib.presenter.ItemClickPresenter;
import com.eb.socialfinance.viewmodel.infos.news.InfosNewItemViewModel;

/**
 * Binds one news row with media: title, type, source and comment count come from item.bean, and
 * the picture shows the images, or the video when there are none.
 */
public class AdapterInfosNewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    // variables
    @Nullable
    private InfosNewItemViewModel mItem;
    @Nullable
    private ItemClickPresenter mPresenter;

    // runtime
    private long mDirtyFlags = -1L;

    public AdapterInfosNewBinding(@NonNull DataBindingComponent btm, @NonNull View deepRoot) {
        // One observable slot, for item. mapBindings collects six slots: the root at 0, the
        // TextViews at 1 to 4 and the ImageView at 5, and each tag is cleared once it is read.
        super(btm, deepRoot, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(btm, deepRoot, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(deepRoot);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2L alone still triggers a full pass, because executeBindings checks
                // the combined mask 0x3L.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first pass, since mDirtyFlags starts at -1L, and again after any
            // setItem, item notification or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 selects item and 6 selects presenter; 4 is the same id setItem passes to
        // notifyPropertyChanged. Unknown ids return false, and a mismatched type fails on the
        // cast.
        if (4 == variableId) {
            setItem((InfosNewItemViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable InfosNewItemViewModel Item) {
        // Swapping the registration first keeps change events from a previous item from dirtying
        // this row. notifyPropertyChanged(4) then tells listeners on the binding that item was
        // replaced.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public InfosNewItemViewModel getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        // No flag and no rebind, because none of the bound views depends on the presenter.
        this.mPresenter = Presenter;
    }
    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 is observed; any other slot id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((InfosNewItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(InfosNewItemViewModel Item, int fieldId) {
        // Only BR._all counts, so the item must report a whole-object change for the row to
        // refresh; a single-property notification is ignored.
        if (fieldId == BR._all) {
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
            // Flags are taken and zeroed under the lock; the view work below runs outside it, on
            // the snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InfosNewItemViewModel item = mItem;
        com.eb.socialfinance.model.data.NewsInfoListBean.NewsInfoBean itemBean = null;
        java.lang.String itemBeanTitle = null;
        java.lang.String itemBeanTypeName = null;
        java.lang.String itemBeanCommunity = null;
        java.lang.String itemBeanCommentSize = null;
        java.lang.String itemBeanImages = null;
        java.lang.String itemBeanVideo = null;
        boolean itemBeanImagesIsEmpty = false;
        // Holds the ImageView's source: images when it is non-empty, otherwise video. For images
        // "a.jpg" the value is "a.jpg"; for images "" or null it is whatever video holds.
        java.lang.String itemBeanImagesIsEmptyItemBeanVideoItemBeanImages = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item or a null bean leaves every value null, so the four texts get null.
                // Since TextUtils.isEmpty(null) is true, the picture then gets the null video.
                if (item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }


                if (itemBean != null) {
                    // read item.bean.title
                    itemBeanTitle = itemBean.getTitle();
                    // read item.bean.typeName
                    itemBeanTypeName = itemBean.getTypeName();
                    // read item.bean.community
                    itemBeanCommunity = itemBean.getCommunity();
                    // read item.bean.commentSize
                    itemBeanCommentSize = itemBean.getCommentSize();
                    // read item.bean.images
                    itemBeanImages = itemBean.getImages();
                    // read item.bean.video
                    itemBeanVideo = itemBean.getVideo();
                }


                // read TextUtils.isEmpty(item.bean.images)
                itemBeanImagesIsEmpty = TextUtils.isEmpty(itemBeanImages);

                // read TextUtils.isEmpty(item.bean.images) ? item.bean.video : item.bean.images
                itemBeanImagesIsEmptyItemBeanVideoItemBeanImages = ((itemBeanImagesIsEmpty) ? (itemBeanVideo) : (itemBeanImages));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ThirdPartyBindKt.loadImageGlide(this.mboundView5, itemBeanImagesIsEmptyItemBeanVideoItemBeanImages);
            // mboundView1 to mboundView4 receive title, type name, community and comment size, all
            // refreshed together whenever either flag is set.
            TextViewBindingAdapter.setText(this.mboundView1, itemBeanTitle);
            TextViewBindingAdapter.setText(this.mboundView2, itemBeanTypeName);
            TextViewBindingAdapter.setText(this.mboundView3, itemBeanCommunity);
            TextViewBindingAdapter.setText(this.mboundView4, itemBeanCommentSize);
        }
    }

    @NonNull
    public static AdapterInfosNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterInfosNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterInfosNewBinding>inflate(inflater, R.layout.adapter_infos_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterInfosNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterInfosNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then routes through bind, so the tag check
        // applies to this path too.
        return bind(inflater.inflate(R.layout.adapter_infos_new, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterInfosNewBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterInfosNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        // Rejects a view without this layout's root marker, throwing a RuntimeException that names
        // the tag found.
        if (!"layout/adapter_infos_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterInfosNewBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
