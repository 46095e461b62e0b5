/*
 * Drives a row layout for a completed investment from a MyInvestmentItemViewModel and an
 * ItemClickPresenter: the bean's images, rewardName, expireTime and addTime fill one image and
 * three text views, and a click on the root layout goes to the presenter with the item. Each
 * setter and each item change notification sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and rewrites only the views they cover.
 * Building goes through inflate or bind, and bind checks the root's tag.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.ItemClickPresenter;
import com.eb.socialfinance.viewmodel.mine.MyInvestmentItemViewModel;

public class AdapterMyInvestmentCompletedBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 7 go to three views located by ID that receive no bound values; slots 0 to 4 come
     * from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_deadline_explain, 5);
        sViewsWithIds.put(R.id.tv_phone_ex, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivRewardInvestment;
    /**
     * Root layout in slot 0; its click listener is attached only on a pass with bit 0x4 pending.
     */
    @NonNull
    public final android.widget.RelativeLayout rlAll;
    @NonNull
    public final android.widget.TextView tvDeadline;
    @NonNull
    public final android.widget.TextView tvDeadlineExplain;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvPhoneEx;
    @NonNull
    public final android.widget.TextView tvRewardInvestmentTitle;
    @NonNull
    public final android.widget.TextView tvStatus;
    // variables
    @Nullable
    private MyInvestmentItemViewModel mItem;
    /**
     * Bound to no view; it is read when a click arrives, so swapping it takes effect without
     * rebinding.
     */
    @Nullable
    private ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterMyInvestmentCompletedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 sets up one observable slot, which setItem uses as local field id 0.
        super(bindingComponent, root, 1);
        // Collects 8 views: tagged ones into slots 0 to 4, ID-listed ones into slots 5 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivRewardInvestment = (android.widget.ImageView) bindings[1];
        // Drops the tag once its view is mapped; slots 5 to 7 were located by ID, so their tags
        // are not touched.
        this.ivRewardInvestment.setTag(null);
        this.rlAll = (android.widget.RelativeLayout) bindings[0];
        this.rlAll.setTag(null);
        this.tvDeadline = (android.widget.TextView) bindings[3];
        this.tvDeadline.setTag(null);
        this.tvDeadlineExplain = (android.widget.TextView) bindings[5];
        this.tvPhone = (android.widget.TextView) bindings[4];
        this.tvPhone.setTag(null);
        this.tvPhoneEx = (android.widget.TextView) bindings[6];
        this.tvRewardInvestmentTitle = (android.widget.TextView) bindings[2];
        this.tvRewardInvestmentTitle.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // The all-ones start value of mDirtyFlags is overwritten here with 0x4, so the first pass
        // binds all four views and the root listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards pending 0x1 or 0x2, but 0x4 by itself passes the 0x5
                // and 0x4 masks, so nothing is missed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, even 0x2 alone, which changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 4 and 6 yield false; a mistyped value for 4 or 6 fails the cast with
        // ClassCastException.
        if (4 == variableId) {
            setItem((MyInvestmentItemViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable MyInvestmentItemViewModel Item) {
        // Observes the new item in slot 0 in place of any earlier one, so its notifications reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Example: flags 0 become 0x1; 0x1 & 0x5 = 0x1, so the texts and image rebind, and 0x1
            // & 0x4 = 0, so the listener is left as is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public MyInvestmentItemViewModel getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 matches neither 0x5 nor 0x4, so only the click path sees the new presenter.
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
        // Only slot 0 is ever registered; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((MyInvestmentItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(MyInvestmentItemViewModel Item, int fieldId) {
        // Field id 0 alone marks the item dirty; any other field id returns false and triggers no
        // rebind.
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
            // Reading and clearing under one lock keeps bits that arrive during this pass for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanRewardName = null;
        com.eb.socialfinance.model.data.MyRewardListBean.Data itemBean = null;
        com.eb.socialfinance.viewmodel.mine.MyInvestmentItemViewModel item = mItem;
        java.lang.String itemBeanImages = null;
        java.lang.String itemBeanExpireTime = null;
        com.eb.socialfinance.lib.presenter.ItemClickPresenter mPresenter = this.mPresenter;
        java.lang.String itemBeanAddTime = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item or bean the four strings stay null and are still handed to the
                // views below.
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
                    // read item.bean.addTime
                    itemBeanAddTime = itemBean.getAddTime();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // images go to the image view, expireTime to tvDeadline, addTime to tvPhone,
            // rewardName to the title.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.loadImage(this.ivRewardInvestment, itemBeanImages);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, itemBeanExpireTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, itemBeanAddTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardInvestmentTitle, itemBeanRewardName);
        }
        // Only the 0x4 pass attaches mCallback2; it reads the presenter and item at click time, so
        // it is never replaced.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlAll.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        // item
        com.eb.socialfinance.viewmodel.mine.MyInvestmentItemViewModel item = mItem;



        // No presenter means the click is ignored; a null item is passed through, and sourceId
        // goes unchecked since mCallback2 is the only listener here.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(callbackArg_0, item);
        }
    }
    @NonNull
    public static AdapterMyInvestmentCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyInvestmentCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and hands back its binding, attached to root only if
        // attachToRoot is true.
        return (AdapterMyInvestmentCompletedBinding)DataBindingUtil.<AdapterMyInvestmentCompletedBinding>inflate(inflater, R.layout.adapter_my_investment_completed, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMyInvestmentCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyInvestmentCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used, and the view goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.adapter_my_investment_completed, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterMyInvestmentCompletedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyInvestmentCompletedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's tag string, including a missing tag, makes this
        // throw a RuntimeException that names the tag found.
        if (!"layout/adapter_my_investment_completed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMyInvestmentCompletedBinding(bindingComponent, view);
    }
   
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
