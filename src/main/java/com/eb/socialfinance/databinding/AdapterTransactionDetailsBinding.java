/*
 * Binds the transaction row's three TextViews to the content, price and createTime of the item's
 * bean. setItem registers the item as observed field 0, sets a dirty flag and requests a rebind.
 * onFieldChange re-flags the binding when the item reports a whole-object change. executeBindings
 * reads the bean only when a dirty bit under 0x3L is set and writes all three texts together. The
 * presenter is only stored.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eb.socialfinance.BR;
import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.ItemClickPresenter;
import com.eb.socialfinance.viewmodel.mine.TransactionDetailsItemViewModel;

/**
 * Binds one transaction row: content, price and time come from item.bean, with no click handling.
 */
public class AdapterTransactionDetailsBinding extends ViewDataBinding {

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
    /**
     * These TextViews receive, in order, content, price and createTime in executeBindings.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private TransactionDetailsItemViewModel mItem;
    /**
     * Stored for getPresenter only; no flag or listener depends on it.
     */
    @Nullable
    private ItemClickPresenter mPresenter;

    // runtime
    private long mDirtyFlags = -1L;

    public AdapterTransactionDetailsBinding(@NonNull DataBindingComponent btm, @NonNull View deepRoot) {
        // The 1 tells the base class there is one observed slot, which setItem fills as local id 0
        // through updateRegistration.
        super(btm, deepRoot, 1);
        // The 4 covers the root and the three TextViews, and their tags are cleared after mapping.
        final Object[] bindings = ViewDataBinding.mapBindings(btm, deepRoot, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(deepRoot);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2L is the "refresh everything" bit, so a rebind after construction writes
                // all three texts even while mItem is still null.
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

    /**
     * Id 4 goes to setItem and id 6 to setPresenter; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setItem((TransactionDetailsItemViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TransactionDetailsItemViewModel Item) {
        // Stops listening to the previous item and starts listening to this one, so later change
        // events from it arrive at onFieldChange with local id 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the value under id 4 has changed, before the rebind
        // is queued.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public TransactionDetailsItemViewModel getItem() {
        return mItem;
    }

    /**
     * Sets no flag and queues no rebind, so changing the presenter leaves the views untouched.
     */
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((TransactionDetailsItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets 0x1L and returns true; a change naming any single
     * property returns false, so no rebind follows.
     */
    private boolean onChangeItem(TransactionDetailsItemViewModel Item, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a concurrent setItem cannot swap it partway through the
        // pass.
        TransactionDetailsItemViewModel item = mItem;
        com.eb.socialfinance.model.data.TransactionDetailsListBean.TransactionDetails itemBean = null;
        java.lang.String itemBeanContent = null;
        java.lang.String itemBeanPrice = null;
        java.lang.String itemBeanCreateTime = null;

        // Either bit passes: 0x1L from setItem or onChangeItem, and 0x2L from invalidateAll. For
        // example, with flags 0x1L, 0x1L & 0x3L = 1.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }


                // A null item or bean leaves all three strings null, and that null is still
                // written to the TextViews below.
                if (itemBean != null) {
                    // read item.bean.content
                    itemBeanContent = itemBean.getContent();
                    // read item.bean.price
                    itemBeanPrice = itemBean.getPrice();
                    // read item.bean.createTime
                    itemBeanCreateTime = itemBean.getCreateTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, itemBeanContent);
            // Price is passed through as the string the bean returns, with no formatting here.
            TextViewBindingAdapter.setText(this.mboundView2, itemBeanPrice);
            TextViewBindingAdapter.setText(this.mboundView3, itemBeanCreateTime);
        }
    }

    @NonNull
    public static AdapterTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterTransactionDetailsBinding>inflate(inflater, R.layout.adapter_transaction_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_transaction_details, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterTransactionDetailsBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterTransactionDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        // Rejects a view unless its tag names this layout, so a row from another layout cannot be
        // bound here.
        if (!"layout/adapter_transaction_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterTransactionDetailsBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
