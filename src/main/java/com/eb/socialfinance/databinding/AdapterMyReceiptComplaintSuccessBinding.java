/*
 * Binds one list row of the receipt screen, showing a complaint-success entry, to a
 * MyReceiptItemViewModel and forwards taps on the row to an ItemClickPresenter. Setters and
 * observer callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes those bits, reads the item's bean and pushes the image URL and four texts into the views.
 * The click listener is attached once, on a full refresh. The presenter is only read at tap time
 * in _internalCallbackOnClick.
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

public class AdapterMyReceiptComplaintSuccessBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three explain labels by resource id to binding slots 6 to 8, so mapBindings finds
     * them by id rather than by tag; they get no data, which is why their tags are not cleared
     * below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_price_explain, 6);
        sViewsWithIds.put(R.id.tv_publish_explain, 7);
        sViewsWithIds.put(R.id.tv_deadline_explain, 8);
    }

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
     * Bit 0x1 marks the item dirty, 0x2 the presenter and 0x4 a full refresh; the starting value
     * -1 sets every bit, and the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1;
    /**
     * One shared listener with source id 1 that routes taps on rlAll into
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback;

    public AdapterMyReceiptComplaintSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // The last argument reserves one observable slot, used as local field id 0 by setItem's
        // updateRegistration and matched in onFieldChange.
        super(bindingComponent, root, 1);

        //控件的数量
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);

        // Slots 0 to 5 come from layout tags; each such view has its tag cleared once captured,
        // while slots 6 to 8 come from the id map above.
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
        // Starts the first binding pass with flag 0x4, which passes both the 0x5 data check and
        // the 0x4 listener check in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags instead of OR-ing them; 0x4 alone is enough because the 0x5 mask in
        // executeBindings includes that bit, so every field is redrawn and the listener
        // reattached.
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
        // Unknown ids leave this false, telling the caller the variable does not belong to this
        // layout.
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
        // Moves observation to the new item so its later change notifications arrive through
        // onFieldChange with local id 0.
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
            // No branch in executeBindings tests 0x2 on its own, so a new presenter changes no
            // view; it simply takes effect on the next tap, when the click handler reads
            // mPresenter.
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
            // Only field id 0 marks the item dirty; any other field id returns false and causes no
            // rebind.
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
        // Takes and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyReceiptItemViewModel item = mItem;
        java.lang.String itemBeanRewardPriceJavaLangString = null;
        java.lang.String itemBeanExpireTime = null;
        java.lang.String itemBeanRewardName = null;
        java.lang.String itemBeanAddTime = null;
        java.lang.String itemBeanRewardImage = null;
        GetRewordUserOrderListBean.Data itemBean = null;
        double itemBeanRewardPrice = 0.0;
        ItemClickPresenter presenter = mPresenter;

        // Mask 0x5 means the item changed or a full refresh was asked for; a null item or null
        // bean leaves every string null and the price at 0.0, so tvPrice shows "0.0", while a
        // rewardPrice of 12.5 shows "12.5".
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }


                if (itemBean != null) {
                    // read item.bean.rewardName
                    itemBeanRewardName = itemBean.getRewardName();
                    // read item.bean.expireTime
                    itemBeanExpireTime = itemBean.getExpireTime();
                    // read item.bean.rewardPrice
                    itemBeanRewardPrice = itemBean.getRewardPrice();
                    // read item.bean.rewardImage
                    itemBeanRewardImage = itemBean.getRewardImage();
                    // read item.bean.addTime
                    itemBeanAddTime = itemBean.getAddTime();
                }


            // read String.valueOf(item.bean.rewardPrice)
            itemBeanRewardPriceJavaLangString = java.lang.String.valueOf(itemBeanRewardPrice);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            //url 加载图片
            ThirdPartyBindKt.loadImage(this.ivRewardReceipt, itemBeanRewardImage);
            TextViewBindingAdapter.setText(this.tvDeadline, itemBeanExpireTime);
            TextViewBindingAdapter.setText(this.tvPrice, itemBeanRewardPriceJavaLangString);
            TextViewBindingAdapter.setText(this.tvPublish, itemBeanAddTime);
            TextViewBindingAdapter.setText(this.tvRewardReceiptTitle, itemBeanRewardName);
        }
        // Runs only on a full refresh (the first pass or invalidateAll); setting a new item does
        // not reattach the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            //设置监听
            this.rlAll.setOnClickListener(mCallback);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // Both fields are read at tap time; a null presenter makes the tap do nothing, and a null
        // item is passed on as null.
        ItemClickPresenter presenter = mPresenter;
        MyReceiptItemViewModel item = mItem;

        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }

    @NonNull
    public static AdapterMyReceiptComplaintSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMyReceiptComplaintSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterMyReceiptComplaintSuccessBinding>inflate(inflater, R.layout.adapter_my_receipt_complaint_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterMyReceiptComplaintSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMyReceiptComplaintSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.adapter_my_receipt_complaint_success, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterMyReceiptComplaintSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMyReceiptComplaintSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout fails the tag check, and the exception message
        // shows the tag actually found.
        if (!"layout/adapter_my_receipt_complaint_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMyReceiptComplaintSuccessBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
