/*
 * Binds a list row that shows an image, a title, content, a time, a viewer count and a price from
 * a RewardItemViewModel, and forwards clicks to an ItemClickPresenter. setItem and setPresenter
 * store their variables and set dirty bits. The item is also observed, so its change notices set
 * the same bit through onFieldChange. executeBindings takes a snapshot of the bits, reads the
 * item's getters once, and writes the image and texts only when the item bit or the full-rebind
 * bit is set. Two click listeners attached on a full pass send row and tvExpose clicks to
 * _internalCallbackOnClick, which reads presenter and item at click time.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.ItemClickPresenter;
import com.eb.socialfinance.viewmodel.reward.RewardItemViewModel;

/**
 * Implements the callback listener interface so the two OnClickListener objects below can call
 * back into this binding with their source ids.
 */
public class AdapterRewardListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views with no binding expression are listed here; the bound views in slots 1 to 7
        // are found by their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_expose_explain, 8);
        sViewsWithIds.put(R.id.ll_price, 9);
        sViewsWithIds.put(R.id.tv_price_explain, 10);
    }
    // views
    @NonNull
    public final ImageView ivReward;
    @NonNull
    public final LinearLayout llItemView;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final TextView tvExpose;
    @NonNull
    public final TextView tvExposeExplain;
    @NonNull
    public final TextView tvExposeNumberPeople;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceExplain;
    @NonNull
    public final TextView tvRewardContent;
    @NonNull
    public final TextView tvRewardTitle;
    @NonNull
    public final TextView tvTime;
    // variables
    @Nullable
    private RewardItemViewModel mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;

    public AdapterRewardListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields: the item, which setItem registers as local
        // field 0.
        super(bindingComponent, root, 1);
        // 11 slots: the root at 0, the bound views at 1 to 7, and the id-mapped views at 8 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivReward = (ImageView) bindings[1];
        this.ivReward.setTag(null);
        this.llItemView = (LinearLayout) bindings[0];
        this.llItemView.setTag(null);
        this.llPrice = (LinearLayout) bindings[9];
        this.tvExpose = (TextView) bindings[6];
        this.tvExpose.setTag(null);
        this.tvExposeExplain = (TextView) bindings[8];
        this.tvExposeNumberPeople = (TextView) bindings[4];
        this.tvExposeNumberPeople.setTag(null);
        this.tvPrice = (TextView) bindings[7];
        this.tvPrice.setTag(null);
        this.tvPriceExplain = (TextView) bindings[10];
        this.tvRewardContent = (TextView) bindings[3];
        this.tvRewardContent.setTag(null);
        this.tvRewardTitle = (TextView) bindings[2];
        this.tvRewardTitle.setTag(null);
        this.tvTime = (TextView) bindings[5];
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback134 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback135 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x4 is set, but executeBindings' mask 0x5 includes it,
                // so one full pass both fills the texts and attaches the listeners.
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
        // Variable id 4 is item and 6 is presenter; any other id leaves both unchanged and returns
        // false.
        boolean variableSet = true;
        // 4: item
        if (4 == variableId) {
            setItem((RewardItemViewModel) variable);
        }
        // 6: presenter
        else if (6 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable RewardItemViewModel Item) {
        // Observes the new item as local field 0 so its change notices reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public RewardItemViewModel getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        // The presenter is not observed, and its bit 0x2 is in neither mask in executeBindings, so
        // a new presenter changes no view; the click handlers read mPresenter when a click
        // happens.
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
        // Only local field 0, the item, is observed; notices for any other local field are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((RewardItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(RewardItemViewModel Item, int fieldId) {
        // Field id 0 marks the whole item dirty; a notice for any other field id sets no bit and
        // returns false, so the row is not rebound.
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
            // Copying and clearing the bits under the lock means a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImages = null;
        java.lang.String itemRewardName = null;
        java.lang.String itemDepict = null;
        java.lang.String stringValueOfItemBrowseSize = null;
        int itemBrowseSize = 0;
        java.lang.String itemExpireTime = null;
        java.lang.String itemRewardPrice = null;
        com.eb.socialfinance.viewmodel.reward.RewardItemViewModel item = mItem;
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        java.lang.String stringValueOfItemRewardPrice = null;

        // Mask 0x5 covers the item bit 0x1 and the full bit 0x4. For example, after only
        // setPresenter the flags are 0x2, and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every string stays null and the browse size stays 0, so the
                // viewer count shows "0".
                if (item != null) {
                    // read item.images
                    itemImages = item.getImages();
                    // read item.rewardName
                    itemRewardName = item.getRewardName();
                    // read item.depict
                    itemDepict = item.getDepict();
                    // read item.browseSize
                    itemBrowseSize = item.getBrowseSize();
                    // read item.expireTime
                    itemExpireTime = item.getExpireTime();
                    // read item.rewardPrice
                    itemRewardPrice = item.getRewardPrice();
                }


                // read String.valueOf(item.browseSize)
                stringValueOfItemBrowseSize = java.lang.String.valueOf(itemBrowseSize);
                // read String.valueOf(item.rewardPrice)
                stringValueOfItemRewardPrice = java.lang.String.valueOf(itemRewardPrice);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All six views are written from the values read above, so one pass refreshes them
            // together.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.loadImage(this.ivReward, itemImages);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExposeNumberPeople, stringValueOfItemBrowseSize);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringValueOfItemRewardPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardContent, itemDepict);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardTitle, itemRewardName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemExpireTime);
        }
        // The listener objects are final and read presenter and item at click time, so attaching
        // them on a full invalidation is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llItemView.setOnClickListener(mCallback134);
            this.tvExpose.setOnClickListener(mCallback135);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 1 is the whole row (llItemView) and case 2 is tvExpose; both pass the clicked
            // view and the current item to onItemClick.
            case 1: {
                // presenter
                com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // item
                com.eb.socialfinance.viewmodel.reward.RewardItemViewModel item = mItem;



                presenterJavaLangObjectNull = (presenter) != (null);
                // A click that arrives before a presenter is set does nothing.
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // presenter
                com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // item
                com.eb.socialfinance.viewmodel.reward.RewardItemViewModel item = mItem;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    */
    @NonNull
    public static AdapterRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates adapter_reward_list under root, attaching it only when attachToRoot is true.
        return (AdapterRewardListBinding)DataBindingUtil.<AdapterRewardListBinding>inflate(inflater, com.eb.socialfinance.R.layout.adapter_reward_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterRewardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the layout tag.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.adapter_reward_list, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterRewardListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterRewardListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this exact layout tag, including an untagged view, throws a
        // RuntimeException that names the tag found.
        if (!"layout/adapter_reward_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterRewardListBinding(bindingComponent, view);
    }
}
