/*
 * Connects a detail row layout to an InfosQuestionAndAnswerDetailsItemViewModel. From item.bean it
 * shows the portrait in the circular image, plus the nickname, content and the browse, give and
 * reply counts. A new item or a whole-object change it reports sets a dirty bit and requests a
 * rebind. executeBindings snapshots the bits, reads every bean field in one step and writes all
 * six views together. A presenter can also be set and read back, but the binding pass never reads
 * it.
 */
package com.eb.socialfinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AdapterInfosQuestionAndAnswerDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 11 hold views reached by id (image list, comment and like rows and their
        // icons). Slots 1 to 6 are the bound views, found by tag.
        sViewsWithIds.put(com.eb.socialfinance.R.id.recyclerView_image, 7);
        sViewsWithIds.put(com.eb.socialfinance.R.id.ll_comment, 8);
        sViewsWithIds.put(com.eb.socialfinance.R.id.iv_comment, 9);
        sViewsWithIds.put(com.eb.socialfinance.R.id.ll_good, 10);
        sViewsWithIds.put(com.eb.socialfinance.R.id.iv_good, 11);
    }
    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView iv;
    @NonNull
    public final android.widget.ImageView ivComment;
    @NonNull
    public final android.widget.ImageView ivGood;
    @NonNull
    public final android.widget.LinearLayout llComment;
    @NonNull
    public final android.widget.LinearLayout llGood;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewImage;
    @NonNull
    public final android.widget.TextView tvCommentCount;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvGoodCount;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvReadCount;
    // variables
    @Nullable
    private com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerDetailsItemViewModel mItem;
    @Nullable
    private com.eb.socialfinance.lib.presenter.ItemClickPresenter mPresenter;

    public AdapterInfosQuestionAndAnswerDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, local field 0, is reserved for the item; the presenter is not
        // observed.
        super(bindingComponent, root, 1);
        // 12 slots cover the root at 0, the bound views at 1–6 and the id-mapped views at 7–11.
        // The casts below depend on that numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.iv = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        // Clears the tag mapBindings used to locate this bound view. Each bound view below gets
        // the same treatment, while the id-mapped views keep their tags.
        this.iv.setTag(null);
        this.ivComment = (android.widget.ImageView) bindings[9];
        this.ivGood = (android.widget.ImageView) bindings[11];
        this.llComment = (android.widget.LinearLayout) bindings[8];
        this.llGood = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewImage = (android.support.v7.widget.RecyclerView) bindings[7];
        this.tvCommentCount = (android.widget.TextView) bindings[5];
        this.tvCommentCount.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[3];
        this.tvContent.setTag(null);
        this.tvGoodCount = (android.widget.TextView) bindings[6];
        this.tvGoodCount.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvReadCount = (android.widget.TextView) bindings[4];
        this.tvReadCount.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so all six views are written even before an item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit here, and it falls inside the 0x5 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Variable id 4 routes to the item and id 6 to the presenter. Any other id leaves the
        // binding unchanged and returns false.
        if (4 == variableId) {
            setItem((com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerDetailsItemViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((com.eb.socialfinance.lib.presenter.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerDetailsItemViewModel Item) {
        // Moves the observable listener on local field 0 to the new item. Passing null just
        // unregisters the old one.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerDetailsItemViewModel getItem() {
        return mItem;
    }

    /**
     * Only stores the presenter. It sets no dirty bit and requests no rebind, since the binding
     * pass never reads it.
     */
    public void setPresenter(@Nullable com.eb.socialfinance.lib.presenter.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Nullable
    public com.eb.socialfinance.lib.presenter.ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerDetailsItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerDetailsItemViewModel Item, int fieldId) {
        // A change reported under field id 0 marks the item dirty. Any other id returns false and
        // triggers nothing.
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
            // The snapshot and reset happen under the lock, so changes arriving during the pass
            // set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanPortrait = null;
        com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerDetailsItemViewModel item = mItem;
        com.eb.socialfinance.model.data.InfoQuestionAndAnswerDetailsBean.InterlocutionReplyBean itemBean = null;
        java.lang.String itemBeanBrowseSize = null;
        java.lang.String itemBeanGiveSize = null;
        java.lang.String itemBeanReplySize = null;
        java.lang.String itemBeanContent = null;
        java.lang.String itemBeanNickname = null;

        // 0x5 joins the item bit 0x1 and the invalidate bit 0x4. After construction the flags are
        // 0x4, and 0x4 & 0x5 = 0x4, so this block runs. After only setItem, 0x1 & 0x5 = 0x1 and it
        // also runs.
        if ((dirtyFlags & 0x5L) != 0) {



                if(item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }


                // All six fields are read together, so one null item or bean leaves every value
                // null and each view receives null in the same pass.
                if(itemBean != null) {
                    // read item.bean.portrait
                    itemBeanPortrait = itemBean.getPortrait();
                    // read item.bean.browseSize
                    itemBeanBrowseSize = itemBean.getBrowseSize();
                    // read item.bean.giveSize
                    itemBeanGiveSize = itemBean.getGiveSize();
                    // read item.bean.replySize
                    itemBeanReplySize = itemBean.getReplySize();
                    // read item.bean.content
                    itemBeanContent = itemBean.getContent();
                    // read item.bean.nickname
                    itemBeanNickname = itemBean.getNickname();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The portrait goes through loadImageCircle from ThirdPartyBindKt, and the text fields
            // through TextViewBindingAdapter. The count fields are strings as read from the bean,
            // not numbers.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.loadImageCircle(this.iv, itemBeanPortrait);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, itemBeanReplySize);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemBeanContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodCount, itemBeanGiveSize);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemBeanNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadCount, itemBeanBrowseSize);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


    public static AdapterInfosQuestionAndAnswerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterInfosQuestionAndAnswerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterInfosQuestionAndAnswerDetailBinding>inflate(inflater, com.eb.socialfinance.R.layout.adapter_infos_question_and_answer_detail, root, attachToRoot, bindingComponent);
    }
    public static AdapterInfosQuestionAndAnswerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterInfosQuestionAndAnswerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind, which checks its tag.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.adapter_infos_question_and_answer_detail, null, false), bindingComponent);
    }
    public static AdapterInfosQuestionAndAnswerDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterInfosQuestionAndAnswerDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag isn't this layout's with a RuntimeException that includes the
        // tag actually found.
        if (!"layout/adapter_infos_question_and_answer_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterInfosQuestionAndAnswerDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
