/*
 * Binds one list row of the receipt screen, showing an exposed entry, to a MyReceiptItemViewModel
 * and hands row taps to an ItemClickPresenter. Changes to the item or presenter only record dirty
 * bits and request a rebind. The next executeBindings pass copies the bean's image URL, name,
 * price, add time and expire time into the views. The click listener is set up once on a full
 * refresh, and the presenter is looked up only when a tap happens.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.binds.ThirdPartyBindKt;
import com.eb.socialfinance.lib.presenter.ItemClickPresenter;
import com.eb.socialfinance.model.data.GetRewordUserOrderListBean;
import com.eb.socialfinance.viewmodel.mine.MyReceiptItemViewModel;

public class AdapterMyReceiptHaveBeenExposedBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the three explain labels fixed slots 6 to 8 found by resource id; they carry no bound
     * data, so their tags are never cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_price_explain, 6);
        sViewsWithIds.put(R.id.tv_publish_explain, 7);
        sViewsWithIds.put(R.id.tv_deadline_explain, 8);
    }

    // views
    @NonNull
    public final ImageView ivRewardReceipt;
    // variables
    @Nullable
    private MyReceiptItemViewModel mItem;
    @NonNull
    public final RelativeLayout rlAll;
    @NonNull
    public final TextView tvDeadline;
    @NonNull
    public final TextView tvDeadlineExplain;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceExplain;
    @NonNull
    public final TextView tvPublish;
    @NonNull
    public final TextView tvPublishExplain;
    @NonNull
    public final TextView tvRewardReceiptTitle;
    @Nullable
    private ItemClickPresenter mPresenter;
    /**
     * Dirty bits: 0x1 for the item, 0x2 for the presenter, 0x4 for a full refresh; -1 sets all of
     * them until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1;
    /**
     * The single click callback, source id 1, attached to rlAll and dispatched to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback;

    public AdapterMyReceiptHaveBeenExposedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // One observable slot is reserved here; setItem registers the item at local id 0 and
        // onFieldChange handles that same id.
        super(bindingComponent, root, 1);

        //控件的数量
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);

        // Views in slots 0 to 5 are found through layout tags and have those tags cleared after
        // capture; slots 6 to 8 come from sViewsWithIds.
        this.ivRewardReceipt = (ImageView) bindings[1];
        this.ivRewardReceipt.setTag(null);
        this.rlAll = (RelativeLayout) bindings[0];
        this.rlAll.setTag(null);
        this.tvDeadline = (TextView) bindings[5];
        this.tvDeadline.setTag(null);
        this.tvDeadlineExplain = (TextView) bindings[8];
        this.tvPrice = (TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvPriceExplain = (TextView) bindings[6];
        this.tvPublish = (TextView) bindings[4];
        this.tvPublish.setTag(null);
        this.tvPublishExplain = (TextView) bindings[7];
        this.tvRewardReceiptTitle = (TextView) bindings[2];
        this.tvRewardReceiptTitle.setTag(null);

        //根节点的绑定
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Queues the first pass with bit 0x4, which satisfies both the data mask 5 and the
        // listener mask 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 rather than OR-ing it in; since mask 5 contains bit 4, this one bit redraws
        // all bound fields and reattaches the click listener.
        synchronized (this) {

            //页面控件标志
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
        // Stays true only for the two known ids; any other id returns false so the caller knows
        // this layout lacks that variable.
        boolean variableSet = true;
        // 4: item, 6: presenter
        if (4 == variableId) {
            setItem((MyReceiptItemViewModel) variable);
        } else if (6 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MyReceiptItemViewModel Item) {
        // Moves the observer onto the new item so its property changes are delivered to
        // onFieldChange under local id 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public MyReceiptItemViewModel getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable ItemClickPresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // Bit 0x2 triggers no view update in executeBindings; the presenter matters only when
            // a tap arrives and mPresenter is read.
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
            case 0:
                return onChangeItem((MyReceiptItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(MyReceiptItemViewModel Item, int fieldId) {
        // 0: any property of the item changed
        if (fieldId == 0) {
            // Only field id 0 dirties the item; notifications with any other field id return false
            // and trigger nothing.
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
        // Copies and resets the flags inside the lock, so changes made while binding set new bits
        // and lead to a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyReceiptItemViewModel item = mItem;
        java.lang.String itemBeanRewardName = null;
        String itemBeanAddTime = null;
        java.lang.String itemBeanRewardPriceJavaLangString = null;
        java.lang.String itemBeanExpireTime = null;
        String itemBeanRewardImage = null;
        GetRewordUserOrderListBean.Data itemBean = null;
        double itemBeanRewardPrice = 0;
        ItemClickPresenter presenter = mPresenter;


        // Mask 5 (bits 0x1 and 0x4) covers item changes and full refreshes; with a null item or
        // bean the texts are null and the price stays 0, shown as "0.0", while a rewardPrice of
        // 3.0 shows "3.0".
        if ((dirtyFlags & 5) != 0) {


                if (item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }


                if (itemBean != null) {
                    // read item.bean.rewardName
                    itemBeanRewardName = itemBean.getRewardName();
                    // read item.bean.addTime
                    itemBeanAddTime = itemBean.getAddTime();
                    // read item.bean.expireTime
                    itemBeanExpireTime = itemBean.getExpireTime();
                    // read item.bean.rewardPrice
                    itemBeanRewardPrice = itemBean.getRewardPrice();
                    // read item.bean.rewardImage
                    itemBeanRewardImage = itemBean.getRewardImage();
                }


            // read String.valueOf(item.bean.rewardPrice)
            itemBeanRewardPriceJavaLangString = java.lang.String.valueOf(itemBeanRewardPrice);
        }

        if ((dirtyFlags & 5) != 0) {

            //url 加载图片
            ThirdPartyBindKt.loadImage(this.ivRewardReceipt, itemBeanRewardImage);
            TextViewBindingAdapter.setText(this.tvDeadline, itemBeanExpireTime);
            TextViewBindingAdapter.setText(this.tvPrice, itemBeanRewardPriceJavaLangString);
            TextViewBindingAdapter.setText(this.tvPublish, itemBeanAddTime);
            TextViewBindingAdapter.setText(this.tvRewardReceiptTitle, itemBeanRewardName);
        }
        // Reached only on a full refresh, so replacing the item later never reattaches the
        // listener.
        if ((dirtyFlags & 0x4) != 0) {

            //设置监听
            this.rlAll.setOnClickListener(mCallback);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // Looked up at tap time; with no presenter the tap is ignored, and the item passed on may
        // be null.
        ItemClickPresenter presenter = mPresenter;
        MyReceiptItemViewModel item = mItem;

        boolean presenterJavaLangObjectNull = false;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }

    @NonNull
    public static AdapterMyReceiptHaveBeenExposedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMyReceiptHaveBeenExposedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterMyReceiptHaveBeenExposedBinding>inflate(inflater, R.layout.adapter_my_receipt_have_been_exposed, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterMyReceiptHaveBeenExposedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMyReceiptHaveBeenExposedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then routes through bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.adapter_my_receipt_have_been_exposed, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterMyReceiptHaveBeenExposedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMyReceiptHaveBeenExposedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's, naming the tag actually found in
        // the exception.
        if (!"layout/adapter_my_receipt_have_been_exposed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMyReceiptHaveBeenExposedBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
