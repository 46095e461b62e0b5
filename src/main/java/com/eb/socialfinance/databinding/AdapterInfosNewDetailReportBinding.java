/*
 * Fills one report row from an InfosNewDetailReportItemViewModel: its only bound TextView shows
 * the ReportBean's text. setItem and whole-object notifications from item set flag 0x1L, and
 * invalidateAll sets 0x2L. executeBindings reads item.bean.text whenever either flag is set. The
 * presenter is held for callers and does not affect the row.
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
import com.eb.socialfinance.viewmodel.infos.news.InfosNewDetailReportItemViewModel;

/**
 * Binds one report reason row: the text comes from item.bean; the adapter shows the check mark.
 */
public class AdapterInfosNewDetailReportBinding extends ViewDataBinding {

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
    // variables
    @Nullable
    private InfosNewDetailReportItemViewModel mItem;
    @Nullable
    private ItemClickPresenter mPresenter;

    // runtime
    private long mDirtyFlags = -1L;

    public AdapterInfosNewDetailReportBinding(@NonNull DataBindingComponent btm, @NonNull View deepRoot) {
        // super gets one observable slot, for item. mapBindings returns two slots, the root at 0
        // and the TextView at 1.
        super(btm, deepRoot, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(btm, deepRoot, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(deepRoot);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2L is enough to refresh the text, because executeBindings tests
                // the mask 0x3L.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true because mDirtyFlags begins at -1L; each executeBindings resets it to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 maps to item and 6 to presenter. Other ids return false, so the caller knows the
        // variable was not taken, and a wrong type fails the cast.
        if (4 == variableId) {
            setItem((InfosNewDetailReportItemViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable InfosNewDetailReportItemViewModel Item) {
        // The slot-0 registration follows the current item, so replacing it stops the old item's
        // notifications from dirtying this row. Flag 0x1L and requestRebind then schedule the text
        // update.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public InfosNewDetailReportItemViewModel getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        // Not observed and no flag set: the row's text never reads the presenter.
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
                return onChangeItem((InfosNewDetailReportItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(InfosNewDetailReportItemViewModel Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the text dirty; a notification for a single
        // property id returns false and is dropped.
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
            // Clearing inside the lock before reading mItem means a setItem that runs during this
            // pass sets its bit again and gets its own pass.
            mDirtyFlags = 0;
        }
        InfosNewDetailReportItemViewModel item = mItem;
        com.eb.socialfinance.model.data.ReportBean itemBean = null;
        java.lang.String itemBeanText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // For example, a null item or a null bean leaves itemBeanText null, and setText
                // still runs with it, because the flag test does not depend on the values.
                if (item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }


                if (itemBean != null) {
                    // read item.bean.text
                    itemBeanText = itemBean.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, itemBeanText);
        }
    }

    @NonNull
    public static AdapterInfosNewDetailReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterInfosNewDetailReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates into it, attaching only when attachToRoot is
        // true, and returns this binding type.
        return DataBindingUtil.<AdapterInfosNewDetailReportBinding>inflate(inflater, R.layout.adapter_infos_new_detail_report, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterInfosNewDetailReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterInfosNewDetailReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_infos_new_detail_report, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterInfosNewDetailReportBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterInfosNewDetailReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        // A view whose tag is not this layout's marker throws a RuntimeException naming the tag it
        // carried.
        if (!"layout/adapter_infos_new_detail_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterInfosNewDetailReportBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
