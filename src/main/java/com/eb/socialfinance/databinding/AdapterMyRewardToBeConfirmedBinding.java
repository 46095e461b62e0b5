/*
 * Binds the reward row that awaits confirmation to a MyRewardItemViewModel and an
 * ItemClickPresenter. Setting the item or presenter marks dirty bits and schedules
 * executeBindings, which reads the item's bean into one image and four texts. Three click targets,
 * the whole row, the confirm text and the refuse text, share one presenter method. Each passes the
 * clicked view together with the current item, so the presenter must tell the actions apart by
 * view. The static inflate and bind factories build instances and check the root view's layout tag
 * first.
 */
package com.eb.socialfinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.ItemClickPresenter;
import com.eb.socialfinance.viewmodel.mine.MyRewardItemViewModel;

public class AdapterMyRewardToBeConfirmedBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * This layout includes no nested layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the three explain labels, which carry no expressions, to slots 8 to 10 so
        // mapBindings finds them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_price_explain, 8);
        sViewsWithIds.put(R.id.tv_publish_explain, 9);
        sViewsWithIds.put(R.id.tv_deadline_explain, 10);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivRewardReceipt;
    @NonNull
    public final android.widget.RelativeLayout rlAll;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvDeadline;
    @NonNull
    public final android.widget.TextView tvDeadlineExplain;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvPriceExplain;
    @NonNull
    public final android.widget.TextView tvPublish;
    @NonNull
    public final android.widget.TextView tvPublishExplain;
    @NonNull
    public final android.widget.TextView tvRefused;
    @NonNull
    public final android.widget.TextView tvRewardReceiptTitle;
    // variables
    @Nullable
    private MyRewardItemViewModel mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterMyRewardToBeConfirmedBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 1 is the single observable field, local id 0, used for the item.
        super(bindingComponent, root, 1);
        // Eleven slots: 0 to 7 are views with expressions or click handlers, and 8 to 10 are the
        // explain labels.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivRewardReceipt = (android.widget.ImageView) bindings[1];
        // Clears the lookup tag once the view has been captured; the id-found labels are not
        // touched.
        this.ivRewardReceipt.setTag(null);
        this.rlAll = (android.widget.RelativeLayout) bindings[0];
        this.rlAll.setTag(null);
        this.tvConfirm = (android.widget.TextView) bindings[6];
        this.tvConfirm.setTag(null);
        this.tvDeadline = (android.widget.TextView) bindings[5];
        this.tvDeadline.setTag(null);
        this.tvDeadlineExplain = (android.widget.TextView) bindings[10];
        this.tvPrice = (android.widget.TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvPriceExplain = (android.widget.TextView) bindings[8];
        this.tvPublish = (android.widget.TextView) bindings[4];
        this.tvPublish.setTag(null);
        this.tvPublishExplain = (android.widget.TextView) bindings[9];
        this.tvRefused = (android.widget.TextView) bindings[7];
        this.tvRefused.setTag(null);
        this.tvRewardReceiptTitle = (android.widget.TextView) bindings[2];
        this.tvRewardReceiptTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback126 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback127 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind so texts and all three listeners get applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone triggers both passes: 0x4 & 0x5 is nonzero for the texts, and 0x4
                // itself attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the three bits is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 6 are the only variables this layout knows; other ids report false. A
        // mismatched type throws ClassCastException.
        if (4 == variableId) {
            setItem((MyRewardItemViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable MyRewardItemViewModel Item) {
        // Registers the new item in slot 0 and unhooks the previous one, so only the current item
        // can dirty the row.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public MyRewardItemViewModel getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        // Not registered as observable, since it is read only inside the click handler.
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
        // Only slot 0 exists; every other id yields false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((MyRewardItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(MyRewardItemViewModel Item, int fieldId) {
        // Only the catch-all field id 0 dirties the row; changes to individual properties are
        // ignored here.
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
        // Taking and zeroing the bits under the lock keeps a concurrent setItem from being lost
        // during this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringOfItemBeanRewardPrice = null;
        com.eb.socialfinance.model.data.MyRewardListBean.Data itemBean = null;
        java.lang.String itemBeanRewardName = null;
        java.lang.String itemBeanImages = null;
        com.eb.socialfinance.viewmodel.mine.MyRewardItemViewModel item = mItem;
        java.lang.String itemBeanExpireTime = null;
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        java.lang.String itemBeanAddTime = null;
        // Remains 0 with no item or bean, so the price text becomes "0.0".
        double itemBeanRewardPrice = 0;

        // A presenter-only change (0x2) fails this mask and skips reading the bean.
        if ((dirtyFlags & 0x5L) != 0) {



                // Item and bean are each null-checked, so a missing one leaves all fields null and
                // the views blank.
                if (item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }


                if (itemBean != null) {
                    // read item.bean.rewardName
                    itemBeanRewardName = itemBean.getRewardName();
                    // read item.bean.images
                    itemBeanImages = itemBean.getImages();
                    // read item.bean.expireTime
                    itemBeanExpireTime = itemBean.getExpireTime();
                    // read item.bean.rewardPrice
                    itemBeanRewardPrice = itemBean.getRewardPrice();
                    // read item.bean.addTime
                    itemBeanAddTime = itemBean.getAddTime();
                }


                // read String.valueOf(item.bean.rewardPrice)
                javaLangStringOfItemBeanRewardPrice = java.lang.String.valueOf(itemBeanRewardPrice);
        }
        // Price is a double turned into text, so 8 becomes "8.0".
        if ((dirtyFlags & 0x5L) != 0) {

            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.loadImage(this.ivRewardReceipt, itemBeanImages);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, itemBeanExpireTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, javaLangStringOfItemBeanRewardPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublish, itemBeanAddTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardReceiptTitle, itemBeanRewardName);
        }
        // The listeners are fixed objects, so they need attaching only on full invalidation, not
        // on each item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlAll.setOnClickListener(mCallback126);
            this.tvConfirm.setOnClickListener(mCallback127);
            this.tvRefused.setOnClickListener(mCallback128);
        }
    }
    /**
     * Both values are read when the click fires, not from the last bind. All three cases do the
     * same null check and call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        // item
        com.eb.socialfinance.viewmodel.mine.MyRewardItemViewModel item = mItem;



        // Example: tapping the confirm text arrives as sourceId 2, from mCallback127, and the
        // presenter receives tvConfirm as the view.
        switch(sourceId) {
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // With a null presenter the refuse click has no effect.
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // A row click with no presenter is dropped.
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // The confirm click is ignored while no presenter is set.
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    @NonNull
    public static AdapterMyRewardToBeConfirmedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyRewardToBeConfirmedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout and may attach it to root when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<AdapterMyRewardToBeConfirmedBinding>inflate(inflater, R.layout.adapter_my_reward_to_be_confirmed, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMyRewardToBeConfirmedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyRewardToBeConfirmedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated parentless, so no parent layout params apply to the root.
        return bind(inflater.inflate(R.layout.adapter_my_reward_to_be_confirmed, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterMyRewardToBeConfirmedBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyRewardToBeConfirmedBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag does not name this layout throws rather than being bound to the wrong
        // views.
        if (!"layout/adapter_my_reward_to_be_confirmed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMyRewardToBeConfirmedBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
