/*
 * Binds one transaction row of the adapter_net_cheque_transaction_details layout: four TextViews
 * show the money, nickname, transfer time and transfer state from the NetChequeItemViewModel's
 * bean. setItem, change notices from the observed item and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and writes all four texts. There is no click handling and no second variable.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eb.socialfinance.R;
import com.eb.socialfinance.viewmodel.mine.NetChequeItemViewModel;

public class AdapterNetChequeTransactionDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; each of the five views is found by its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvPeople;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvType;
    // variables
    @Nullable
    private NetChequeItemViewModel mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Takes the five mapped views, clears their binding tags and marks everything dirty so the
     * first pass fills every text.
     */
    public AdapterNetChequeTransactionDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, is reserved for the item.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMoney = (android.widget.TextView) bindings[3];
        this.tvMoney.setTag(null);
        this.tvPeople = (android.widget.TextView) bindings[2];
        this.tvPeople.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[4];
        this.tvTime.setTag(null);
        this.tvType = (android.widget.TextView) bindings[1];
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 alone. It passes the 0x3 check in executeBindings, so the first pass
            // and any later full invalidate rewrite all four texts even when no item is set.
            mDirtyFlags = 0x2L;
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
        // Only id 4 is accepted; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 4: item
        if (4 == variableId) {
            setItem((NetChequeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable NetChequeItemViewModel Item) {
        // Moves observable slot 0 to the new item so its change notices reach onFieldChange;
        // notices from the old item stop arriving.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public NetChequeItemViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((NetChequeItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, meaning all properties changed, marks the item dirty and returns true. A
     * notice for one named property returns false and refreshes nothing.
     */
    private boolean onChangeItem(NetChequeItemViewModel Item, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when a requested rebind fires. mItem is copied into a local so that a concurrent
     * setItem cannot swap it partway through the pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the bits together under the lock keeps a setItem that lands
            // during this pass from being lost: it raises a new bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanMoney = null;
        com.eb.socialfinance.model.data.TransferChequeListBean.Data itemBean = null;
        java.lang.String itemBeanTransferTime = null;
        java.lang.String itemBeanTransferState = null;
        java.lang.String itemBeanNickname = null;
        NetChequeItemViewModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


            // This repeats the outer 0x3 test, so it always holds here: both the item bit and the
            // invalidate bit lead to reading the bean.
            if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }


                // If the item or its bean is null, all four strings stay null.
                if (itemBean != null) {
                    // read item.bean.money
                    itemBeanMoney = itemBean.getMoney();
                    // read item.bean.transferTime
                    itemBeanTransferTime = itemBean.getTransferTime();
                    // read item.bean.transferState
                    itemBeanTransferState = itemBean.getTransferState();
                    // read item.bean.nickname
                    itemBeanNickname = itemBean.getNickname();
                }
            }
        }
        // After setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so all four views get new
        // text. With no bean, each one receives null.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, itemBeanMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeople, itemBeanNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemBeanTransferTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemBeanTransferState);
        }
    }

    @NonNull
    public static AdapterNetChequeTransactionDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterNetChequeTransactionDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies the layout params and becomes the parent only when attachToRoot is true.
        return (AdapterNetChequeTransactionDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_net_cheque_transaction_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterNetChequeTransactionDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterNetChequeTransactionDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then goes through bind so the tag check still runs.
        return bind(inflater.inflate(R.layout.adapter_net_cheque_transaction_details, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterNetChequeTransactionDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterNetChequeTransactionDetailsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, throwing a RuntimeException that
        // names the tag it found.
        if (!"layout/adapter_net_cheque_transaction_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterNetChequeTransactionDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
