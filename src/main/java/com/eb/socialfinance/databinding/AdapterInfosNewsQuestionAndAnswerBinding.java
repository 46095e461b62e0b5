/*
 * Binds one question row of the news list: a LinearLayout root with a single TextView that shows
 * the title of the item's bean. Assigning the item observes it, sets dirty bit 0x1 and schedules a
 * rebind; executeBindings then clears the bits and writes the title. setPresenter stores its
 * argument without scheduling a rebind. inflate and bind create instances after checking the root
 * view's tag.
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
import com.eb.socialfinance.viewmodel.infos.news.InfosNewItemViewModel;

/**
 * Binds one question row of the news list: the title comes from item.bean; the adapter fills the
 * image grid and the answer count.
 */
public class AdapterInfosNewsQuestionAndAnswerBinding extends ViewDataBinding {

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
    private InfosNewItemViewModel mItem;
    @Nullable
    private ItemClickPresenter mPresenter;

    // runtime
    private long mDirtyFlags = -1L;

    public AdapterInfosNewsQuestionAndAnswerBinding(@NonNull DataBindingComponent btm, @NonNull View deepRoot) {
        super(btm, deepRoot, 1);
        // Two slots: 0 is the root LinearLayout and 1 is the title TextView; the tags used to find
        // them are cleared just after.
        final Object[] bindings = ViewDataBinding.mapBindings(btm, deepRoot, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(deepRoot);
        // Bit 0x2 makes the first pass set the title even with no item yet, in which case the
        // title is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full refresh, so it replaces whatever bits were pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only ids 4 and 6 and returns false otherwise; a value of the wrong class throws
        // ClassCastException at the cast.
        if (4 == variableId) {
            setItem((InfosNewItemViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable InfosNewItemViewModel Item) {
        // Swaps the observed object in slot 0 before storing the item, so notifications from the
        // old item no longer reach this binding.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's listeners that variable 4 changed, then schedules a pass rather
        // than binding at once.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public InfosNewItemViewModel getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        // No dirty bit is set here, so changing the presenter does not start a pass.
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
                return onChangeItem((InfosNewItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(InfosNewItemViewModel Item, int fieldId) {
        // Only BR._all counts: it marks the item dirty and returns true so the title is rebound; a
        // single-property notification returns false and leaves the title untouched.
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
        // Snapshot and clear under the lock, so bits set by a concurrent setter survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InfosNewItemViewModel item = mItem;
        com.eb.socialfinance.model.data.NewsInfoListBean.NewsInfoBean itemBean = null;
        java.lang.String itemBeanTitle = null;

        // Runs for 0x1 or 0x2. If the item or its bean is null, itemBeanTitle stays null and the
        // title text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }


                if (itemBean != null) {
                    // read item.bean.title
                    itemBeanTitle = itemBean.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, itemBeanTitle);
        }
    }

    @NonNull
    public static AdapterInfosNewsQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterInfosNewsQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterInfosNewsQuestionAndAnswerBinding>inflate(inflater, R.layout.adapter_infos_news_question_and_answer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterInfosNewsQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterInfosNewsQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_infos_news_question_and_answer, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterInfosNewsQuestionAndAnswerBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterInfosNewsQuestionAndAnswerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        // The root tag must equal this layout's tag string exactly; otherwise, including when the
        // tag is null, a RuntimeException reports the tag it found.
        if (!"layout/adapter_infos_news_question_and_answer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterInfosNewsQuestionAndAnswerBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
