/*
 * Binds one row of a circle-space list to a CircleSpaceItemViewModel and an ItemClickPresenter. A
 * setter call, or a whole-object change reported by the item or by its likes list, sets a dirty
 * bit and requests a rebind. executeBindings then reads the item's bean once and writes the
 * avatar, name, time, content text and visibility, read count and likes view. Clicks on three
 * views reach this binding through numbered callbacks, and it forwards them with the current item
 * to the presenter. Setters and executeBindings share the dirty flags under a lock on this
 * binding.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eb.socialfinance.BR;
import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.ItemClickPresenter;
import com.eb.socialfinance.model.data.GetDynamicListBean;
import com.eb.socialfinance.viewmodel.circle.space.CircleSpaceItemViewModel;

public class AdapterCircleSpaceBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These three views take no bound values, so they are found by id and stored in slots 10
        // to 12. The other views are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_image, 10);
        sViewsWithIds.put(R.id.po_image1, 11);
        sViewsWithIds.put(R.id.recyclerView_comment, 12);
    }

    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView circleIvAvatar;
    @NonNull
    public final ImageView ivAccusationBlack;
    @NonNull
    public final ImageView ivTip;
    @NonNull
    public final com.eb.socialfinance.widget.LikesView likesView;
    @NonNull
    public final com.sackcentury.shinebuttonlib.ShineButton poImage1;
    @NonNull
    public final RecyclerView recyclerViewComment;
    @NonNull
    public final RecyclerView recyclerViewImage;
    @NonNull
    public final TextView textComment;
    @NonNull
    public final TextView tvCommentNumber;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private CircleSpaceItemViewModel mItem;
    /**
     * Read when a click arrives rather than copied into the listeners, so changing the presenter
     * needs no view update.
     */
    @Nullable
    private ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    // runtime
    private long mDirtyFlags = -1;

    public AdapterCircleSpaceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed slots: 0 for the item and 1 for its likes list, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Thirteen slots, indexes 0 to 12; each cast below reads one slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.circleIvAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        // Views that take bound values have their binding tag cleared once they are mapped; the
        // views in slots 10 to 12 never had one.
        this.circleIvAvatar.setTag(null);
        this.ivAccusationBlack = (ImageView) bindings[4];
        this.ivAccusationBlack.setTag(null);
        this.ivTip = (ImageView) bindings[7];
        this.ivTip.setTag(null);
        this.likesView = (com.eb.socialfinance.widget.LikesView) bindings[8];
        this.likesView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.poImage1 = (com.sackcentury.shinebuttonlib.ShineButton) bindings[11];
        this.recyclerViewComment = (RecyclerView) bindings[12];
        this.recyclerViewImage = (RecyclerView) bindings[10];
        this.textComment = (TextView) bindings[9];
        this.textComment.setTag(null);
        this.tvCommentNumber = (TextView) bindings[6];
        this.tvCommentNumber.setTag(null);
        this.tvContent = (TextView) bindings[5];
        this.tvContent.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 3);
        // The number passed to each OnClickListener is the source id switched on in
        // _internalCallbackOnClick. executeBindings wires 1 to ivAccusationBlack, 2 to ivTip and 3
        // to textComment.
        mCallback77 = new OnClickListener(this, 1);
        mCallback78 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit meanings: 0x1 item, 0x2 its likes list, 0x4 presenter, 0x8 full rebind. Setting
            // only 0x8 is enough, because the 0x9 and 0xb masks in executeBindings also match it,
            // so every section runs.
            mDirtyFlags = 0x8L;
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
        // Ids 4 and 6 are the ones setItem and setPresenter pass to notifyPropertyChanged. Any
        // other id returns false, telling the caller the variable is not part of this layout.
        if (4 == variableId) {
            setItem((CircleSpaceItemViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CircleSpaceItemViewModel Item) {
        // Moves the slot 0 listener from the old item to the new one, so later changes on the old
        // item no longer mark this row dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public CircleSpaceItemViewModel getItem() {
        return mItem;
    }
    /**
     * Sets only bit 0x4, which no section of executeBindings tests, so no view is rewritten.
     * Clicks pick up the new presenter on their own.
     */
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // localFieldId is the slot given to updateRegistration: 0 for the item, 1 for its likes
        // list. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CircleSpaceItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemLikesBean((ObservableArrayList<GetDynamicListBean.DynamicGiveList>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CircleSpaceItemViewModel Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty. A change to a single property
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLikesBean(ObservableArrayList<GetDynamicListBean.DynamicGiveList> ItemLikesBean, int fieldId) {
        // The same rule holds for the likes list: only BR._all sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String tvCommentNumberAndroidStringTextReadItemCircleSpaceItemBeanBrowseSizeTvCommentNumberAndroidStringTextNumber = null;
        ObservableArrayList<GetDynamicListBean.DynamicGiveList> itemLikesBean = null;
        java.lang.String itemCircleSpaceItemBeanNickname = null;
        java.lang.String itemCircleSpaceItemBeanContent = null;
        int textUtilsIsEmptyItemCircleSpaceItemBeanContentViewGONEViewVISIBLE = 0;
        int itemCircleSpaceItemBeanBrowseSize = 0;
        java.lang.String itemCircleSpaceItemBeanCreateTime = null;
        com.eb.socialfinance.model.data.GetDynamicListBean.Data itemCircleSpaceItemBean = null;
        java.lang.String itemCircleSpaceItemBeanPortrait = null;
        // Both variables are read before the flags are taken. A setter call that lands after this
        // still sets its bit, so the next pass sees it.
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        com.eb.socialfinance.viewmodel.circle.space.CircleSpaceItemViewModel item = mItem;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xb covers an item change, a likes-list change and a full rebind.
        if ((dirtyFlags & 0xbL) != 0) {



                if (item != null) {
                    // read item.likesBean
                    itemLikesBean = item.getLikesBean();
                }
            // Registers slot 1 again on each pass that reaches here, so the list being observed is
            // always the current item's. A null item gives a null list and drops the listener.
            updateRegistration(1, itemLikesBean);
            // 0x9 means the item changed or a full rebind was asked for. A likes-only change (0x2)
            // skips the bean reads and text updates.
            if ((dirtyFlags & 0x9L) != 0) {



                    if (item != null) {
                        // read item.circleSpaceItemBean
                        itemCircleSpaceItemBean = item.getCircleSpaceItemBean();
                    }


                // With a null item or bean the strings stay null and browseSize stays 0. The row
                // then shows empty texts, a read count of 0 and a hidden content view.
                if (itemCircleSpaceItemBean != null) {
                    // read item.circleSpaceItemBean.nickname
                    itemCircleSpaceItemBeanNickname = itemCircleSpaceItemBean.getNickname();
                    // read item.circleSpaceItemBean.content
                    itemCircleSpaceItemBeanContent = itemCircleSpaceItemBean.getContent();
                    // read item.circleSpaceItemBean.createTime
                    itemCircleSpaceItemBeanCreateTime = itemCircleSpaceItemBean.getCreateTime();
                    // read item.circleSpaceItemBean.portrait
                    itemCircleSpaceItemBeanPortrait = itemCircleSpaceItemBean.getPortrait();
                    // read item.circleSpaceItemBean.browseSize
                    itemCircleSpaceItemBeanBrowseSize = itemCircleSpaceItemBean.getBrowseSize();
                }


                // read TextUtils.isEmpty(item.circleSpaceItemBean.content)
                boolean textUtilsIsEmptyItemCircleSpaceItemBeanContent = android.text.TextUtils.isEmpty(itemCircleSpaceItemBeanContent);
                // read (tvCommentNumber.getResources().getString(R.string.text_read)) + (item.circleSpaceItemBean.browseSize)
                java.lang.String tvCommentNumberAndroidStringTextReadItemCircleSpaceItemBeanBrowseSize = (tvCommentNumber.getResources().getString(R.string.text_read)) + (itemCircleSpaceItemBeanBrowseSize);
                if((dirtyFlags & 0x9L) != 0) {
                    if(textUtilsIsEmptyItemCircleSpaceItemBeanContent) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read TextUtils.isEmpty(item.circleSpaceItemBean.content) ? View.GONE : View.VISIBLE
                    textUtilsIsEmptyItemCircleSpaceItemBeanContentViewGONEViewVISIBLE = ((textUtilsIsEmptyItemCircleSpaceItemBeanContent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read ((tvCommentNumber.getResources().getString(R.string.text_read)) + (item.circleSpaceItemBean.browseSize)) + (tvCommentNumber.getResources().getString(R.string.text_number))
                    tvCommentNumberAndroidStringTextReadItemCircleSpaceItemBeanBrowseSizeTvCommentNumberAndroidStringTextNumber = (tvCommentNumberAndroidStringTextReadItemCircleSpaceItemBeanBrowseSize) + (tvCommentNumber.getResources().getString(R.string.text_number));
            }
        }
        // Example: a browseSize of 12 puts the text_read string, then "12", then the text_number
        // string into tvCommentNumber. Empty or null content sets tvContent to GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                // The portrait string goes to loadImageCircle as is, including null when there is
                // no bean.
                com.eb.socialfinance.lib.binds.ThirdPartyBindKt.loadImageCircle(this.circleIvAvatar, itemCircleSpaceItemBeanPortrait);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentNumber, tvCommentNumberAndroidStringTextReadItemCircleSpaceItemBeanBrowseSizeTvCommentNumberAndroidStringTextNumber);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemCircleSpaceItemBeanContent);
                this.tvContent.setVisibility(textUtilsIsEmptyItemCircleSpaceItemBeanContentViewGONEViewVISIBLE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemCircleSpaceItemBeanNickname);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemCircleSpaceItemBeanCreateTime);
        }
        // The listeners depend on nothing that changes, so they are set only on a full rebind; the
        // first one comes from the constructor.
        if ((dirtyFlags & 0x8L) != 0) {

                this.ivAccusationBlack.setOnClickListener(mCallback77);
                this.ivTip.setOnClickListener(mCallback78);
                this.textComment.setOnClickListener(mCallback79);
        }
        // The likes view refreshes when the item, its list or everything is dirty. With 0x2 alone,
        // only this section runs.
        if ((dirtyFlags & 0xbL) != 0) {

                com.eb.socialfinance.lib.binds.ThirdPartyBindKt.setLikesList(this.likesView, itemLikesBean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        // item
        com.eb.socialfinance.viewmodel.circle.space.CircleSpaceItemViewModel item = mItem;



        // All three sources make the same call, and the presenter tells them apart by the clicked
        // view passed in. A null presenter makes the click do nothing, and a null item is passed
        // through unchanged.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }

    @NonNull
    public static AdapterCircleSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCircleSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent decides the layout params; attachToRoot decides whether the row is added to
        // it.
        return android.databinding.DataBindingUtil.<AdapterCircleSpaceBinding>inflate(inflater, com.eb.socialfinance.R.layout.adapter_circle_space, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterCircleSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCircleSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag check still applies.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.adapter_circle_space, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterCircleSpaceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCircleSpaceBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of adapter_circle_space carries this tag. Any other view fails here rather
        // than at a cast in the constructor.
        if (!"layout/adapter_circle_space_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCircleSpaceBinding(bindingComponent, view);
    }
}
