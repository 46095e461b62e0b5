/*
 * Connects a row layout to an InfosQuestionAndAnswerItemViewModel. It keeps references to the
 * row's views and copies item.bean.content into tvTitle. A new item from setItem or setVariable,
 * or a whole-object change the item reports, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and writes the title when any relevant bit is
 * set. The static inflate and bind methods create the binding and check that the view really comes
 * from this layout.
 */
package com.eb.socialfinance.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AdapterInfosQuestionAndAnswerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slots in the bindings array:
     * recyclerView_image to slot 2 and tv_answer to slot 3. Slots 0 and 1 are located by tag
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eb.socialfinance.R.id.recyclerView_image, 2);
        sViewsWithIds.put(com.eb.socialfinance.R.id.tv_answer, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewImage;
    @NonNull
    public final android.widget.TextView tvAnswer;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerItemViewModel mItem;

    public AdapterInfosQuestionAndAnswerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observable slot, used as local field id 0 when
        // updateRegistration attaches a listener to the item.
        super(bindingComponent, root, 1);
        // Returns 4 view slots filled from the tags and from sViewsWithIds; the indices read below
        // must match those slot numbers.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, freeing it. tvTitle is cleared
        // the same way, while views found by id are left alone.
        this.mboundView0.setTag(null);
        this.recyclerViewImage = (android.support.v7.widget.RecyclerView) bindings[2];
        this.tvAnswer = (android.widget.TextView) bindings[3];
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the title is written even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. It lies inside the 0x3 mask of executeBindings,
                // so it alone makes the title rebind.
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
        // 4 is the item variable id, the same id setItem passes to notifyPropertyChanged. Any
        // other id returns false, telling the caller this layout has no such variable.
        if (4 == variableId) {
            setItem((com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerItemViewModel Item) {
        // Moves the change listener on local field 0 from the previous item to this one; with null
        // the old listener is simply dropped.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // OR keeps bits already pending, such as the invalidate bit, so setting the item never
            // cancels a full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerItemViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerItemViewModel Item, int fieldId) {
        // Only field id 0 marks the row dirty. A change under any other id returns false and
        // schedules nothing.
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
            // The flags are read and reset under the lock, so a change arriving while bindings run
            // sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanContent = null;
        com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerItemViewModel item = mItem;
        com.eb.socialfinance.model.data.InfoQuestionAndAnswerListBean.InfoQuestionAndAnswerBean itemBean = null;

        // 0x3 joins the item bit 0x1 and the invalidate bit 0x2. Right after construction the
        // flags are 0x2, and 0x2 & 0x3 is nonzero, so the content is read. With a null item or
        // null bean, itemBeanContent stays null and null is passed to the title.
        if ((dirtyFlags & 0x3L) != 0) {



                if(item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }


                if(itemBean != null) {
                    // read item.bean.content
                    itemBeanContent = itemBean.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, itemBeanContent);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


    public static AdapterInfosQuestionAndAnswerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterInfosQuestionAndAnswerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterInfosQuestionAndAnswerBinding>inflate(inflater, com.eb.socialfinance.R.layout.adapter_infos_question_and_answer, root, attachToRoot, bindingComponent);
    }
    public static AdapterInfosQuestionAndAnswerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterInfosQuestionAndAnswerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag and creates the binding through bind.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.adapter_infos_question_and_answer, null, false), bindingComponent);
    }
    public static AdapterInfosQuestionAndAnswerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterInfosQuestionAndAnswerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view inflated from any other layout fails here
        // with a RuntimeException showing the tag it had.
        if (!"layout/adapter_infos_question_and_answer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterInfosQuestionAndAnswerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
