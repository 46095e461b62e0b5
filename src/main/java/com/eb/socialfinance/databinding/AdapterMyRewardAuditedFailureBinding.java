/*
 * Binds one reward row layout to a MyRewardItemViewModel and an ItemClickPresenter, filling an
 * image and four texts from the item's bean. The constructor maps ten views into fields, builds
 * one click listener and calls invalidateAll, so the first executeBindings pass fills views and
 * attaches that listener to rlAll. Setters and item change callbacks OR bits into mDirtyFlags
 * under the object lock and request a rebind. executeBindings takes and clears the bits and writes
 * views only for the item bit or the full refresh bit. A click on the row calls
 * presenter.onItemClick with the current item.
 */
package com.eb.socialfinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eb.socialfinance.R;

public class AdapterMyRewardAuditedFailureBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 9 hold the three explain texts and tvStatus, found by id; executeBindings
        // never writes them, so their tags are left alone and tvStatus keeps whatever the layout
        // gives it.
        sViewsWithIds.put(R.id.tv_price_explain, 6);
        sViewsWithIds.put(R.id.tv_publish_explain, 7);
        sViewsWithIds.put(R.id.tv_deadline_explain, 8);
        sViewsWithIds.put(R.id.tv_status, 9);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivRewardReceipt;
    @NonNull
    public final android.widget.RelativeLayout rlAll;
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
    public final android.widget.TextView tvRewardReceiptTitle;
    @NonNull
    public final android.widget.TextView tvStatus;
    // variables
    @Nullable
    private com.eb.socialfinance.viewmodel.mine.MyRewardItemViewModel mItem;
    @Nullable
    private com.eb.socialfinance.lib.presenter.ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    // dirty flag
    private long mDirtyFlags = -1L;

    public AdapterMyRewardAuditedFailureBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 matches the single observed object, the item, registered in local slot 0.
        super(bindingComponent, root, 1);
        // There are 10 slots: 0 to 5 hold views the bindings write, and 6 to 9 come from
        // sViewsWithIds; the casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivRewardReceipt = (android.widget.ImageView) bindings[1];
        this.ivRewardReceipt.setTag(null);
        this.rlAll = (android.widget.RelativeLayout) bindings[0];
        this.rlAll.setTag(null);
        this.tvDeadline = (android.widget.TextView) bindings[5];
        this.tvDeadline.setTag(null);
        this.tvDeadlineExplain = (android.widget.TextView) bindings[8];
        this.tvPrice = (android.widget.TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvPriceExplain = (android.widget.TextView) bindings[6];
        this.tvPublish = (android.widget.TextView) bindings[4];
        this.tvPublish.setTag(null);
        this.tvPublishExplain = (android.widget.TextView) bindings[7];
        this.tvRewardReceiptTitle = (android.widget.TextView) bindings[2];
        this.tvRewardReceiptTitle.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // listeners
        mCallback117 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // This replaces the initial -1L with 0x4, so the first pass runs both the view block and
        // the listener block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 and 0x4 tests in executeBindings, so overwriting
                // pending bits here loses no update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1L also counts as pending, so a fresh binding reports work until its
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 6 select item and presenter; any other id returns false and changes nothing.
        if (4 == variableId) {
            setItem((com.eb.socialfinance.viewmodel.mine.MyRewardItemViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((com.eb.socialfinance.lib.presenter.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eb.socialfinance.viewmodel.mine.MyRewardItemViewModel Item) {
        // Registering in slot 0 routes the item's change events to onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.eb.socialfinance.viewmodel.mine.MyRewardItemViewModel getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable com.eb.socialfinance.lib.presenter.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so a presenter change alone rewrites no
            // view; the click handler still reads mPresenter at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.eb.socialfinance.lib.presenter.ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is observed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.eb.socialfinance.viewmodel.mine.MyRewardItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.eb.socialfinance.viewmodel.mine.MyRewardItemViewModel Item, int fieldId) {
        // Field id 0 marks the item dirty and returns true so a rebind follows; other field ids
        // are ignored.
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
        // Copying and clearing under the setters' lock means changes made during this pass set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanRewardName = null;
        com.eb.socialfinance.viewmodel.mine.MyRewardItemViewModel item = mItem;
        java.lang.String itemBeanImages = null;
        java.lang.String itemBeanExpireTime = null;
        com.eb.socialfinance.model.data.MyRewardListBean.Data itemBean = null;
        double itemBeanRewardPrice = 0;
        java.lang.String itemBeanAddTime = null;
        java.lang.String stringValueOfItemBeanRewardPrice = null;
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;



        // 0x5 covers the item bit 0x1 or the full refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item or null bean leaves every text and the image value null and the
                // price at 0.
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


                // The double always prints with a decimal part, for example 8 becomes "8.0", and a
                // missing bean gives "0.0".
                stringValueOfItemBeanRewardPrice = java.lang.String.valueOf(itemBeanRewardPrice);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image comes from the bean's images value and is handed to loadImage with the
            // ImageView.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.loadImage(this.ivRewardReceipt, itemBeanImages);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, itemBeanExpireTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringValueOfItemBeanRewardPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublish, itemBeanAddTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardReceiptTitle, itemBeanRewardName);
        }
        // The row listener is attached only on a full refresh; item changes keep it, since it
        // reads mItem and mPresenter when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlAll.setOnClickListener(mCallback117);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        // item
        com.eb.socialfinance.viewmodel.mine.MyRewardItemViewModel item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Every click lands here whatever the sourceId; without a presenter it is dropped, and a
        // null item is passed through as is.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }
    @NonNull
    public static AdapterMyRewardAuditedFailureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This overload supplies the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyRewardAuditedFailureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the reward layout, attaching it to root only when attachToRoot
        // is true, and the result is cast to this type.
        return (AdapterMyRewardAuditedFailureBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_my_reward_audited_failure, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMyRewardAuditedFailureBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyRewardAuditedFailureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.adapter_my_reward_audited_failure, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterMyRewardAuditedFailureBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyRewardAuditedFailureBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with exactly this layout tag is accepted; anything else raises a
        // RuntimeException showing the tag found.
        if (!"layout/adapter_my_reward_audited_failure_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMyRewardAuditedFailureBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
