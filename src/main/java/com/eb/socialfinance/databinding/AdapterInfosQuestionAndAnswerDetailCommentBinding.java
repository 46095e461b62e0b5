/*
 * Connects a comment row layout to an InfosQuestionAndAnswerDetailsCommentItemViewModel. From
 * item.bean it shows the portrait in ivHeader, plus the nickname, the content and the add time.
 * setItem, or a whole-object change the item reports, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings takes the bits under a lock and writes the four views in one pass. The
 * static inflate and bind methods build the binding after checking the root's layout tag.
 */
package com.eb.socialfinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AdapterInfosQuestionAndAnswerDetailCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eb.socialfinance.R.id.tv_reply, 5);
        // This id comes from the com.luck.picture.lib R class rather than the app's own R;
        // mapBindings looks it up all the same. Slots 5 to 8 hold views reached by id, and slots 1
        // to 4 hold the bound views.
        sViewsWithIds.put(com.luck.picture.lib.R.id.recyclerView, 6);
        sViewsWithIds.put(com.eb.socialfinance.R.id.iv_good, 7);
        sViewsWithIds.put(com.eb.socialfinance.R.id.tv_good_count, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivGood;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivHeader;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvGoodCount;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvReply;
    @NonNull
    public final android.widget.TextView tvTime;
    // variables
    @Nullable
    private com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerDetailsCommentItemViewModel mItem;

    public AdapterInfosQuestionAndAnswerDetailCommentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local field 0, for the item.
        super(bindingComponent, root, 1);
        // 9 slots: root at 0, bound views at 1–4, id-mapped views at 5–8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivGood = (android.widget.ImageView) bindings[7];
        this.ivHeader = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        // Clears the tag used to find this bound view. The same happens for tvName, tvContent and
        // tvTime, while ivGood, tvGoodCount, tvReply and recyclerView keep theirs.
        this.ivHeader.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.tvContent = (android.widget.TextView) bindings[3];
        this.tvContent.setTag(null);
        this.tvGoodCount = (android.widget.TextView) bindings[8];
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvReply = (android.widget.TextView) bindings[5];
        this.tvTime = (android.widget.TextView) bindings[4];
        this.tvTime.setTag(null);
        setRootTag(root);
        // Requests an initial full pass so the four bound views are written even without an item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, covered by the 0x3 mask in executeBindings.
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
        // Only variable id 4, the item, is accepted. Every other id returns false and changes
        // nothing.
        if (4 == variableId) {
            setItem((com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerDetailsCommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerDetailsCommentItemViewModel Item) {
        // Re-targets the listener on local field 0 from the previous item to this one; null only
        // drops the old listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending invalidate bit, so a full pass queued earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerDetailsCommentItemViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerDetailsCommentItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerDetailsCommentItemViewModel Item, int fieldId) {
        // Only a change under field id 0 marks the row dirty. Other ids return false and no rebind
        // is requested.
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
            // Taking and clearing the flags under the lock lets a change during this pass set new
            // bits that lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanPortrait = null;
        com.eb.socialfinance.model.data.InfoQuestionAndAnswerDetailsCommentBean.Data itemBean = null;
        java.lang.String itemBeanAddTime = null;
        com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerDetailsCommentItemViewModel item = mItem;
        java.lang.String itemBeanContent = null;
        java.lang.String itemBeanNickname = null;

        // 0x3 joins the item bit 0x1 and the invalidate bit 0x2. After construction the flags are
        // 0x2, so 0x2 & 0x3 = 0x2 and the fields are read. If item or item.bean is null, all four
        // values stay null and are written as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if(item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }


                // Portrait, add time, content and nickname are read together from one bean, so the
                // four views always show values from the same bean.
                if(itemBean != null) {
                    // read item.bean.portrait
                    itemBeanPortrait = itemBean.getPortrait();
                    // read item.bean.addTime
                    itemBeanAddTime = itemBean.getAddTime();
                    // read item.bean.content
                    itemBeanContent = itemBean.getContent();
                    // read item.bean.nickname
                    itemBeanNickname = itemBean.getNickname();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The portrait goes to loadImageCircle for ivHeader. The three strings go through
            // TextViewBindingAdapter, with addTime shown as it comes from the bean.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.loadImageCircle(this.ivHeader, itemBeanPortrait);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemBeanContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemBeanNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemBeanAddTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


    public static AdapterInfosQuestionAndAnswerDetailCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterInfosQuestionAndAnswerDetailCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which may attach the row to root and builds this
        // binding for the view.
        return android.databinding.DataBindingUtil.<AdapterInfosQuestionAndAnswerDetailCommentBinding>inflate(inflater, com.eb.socialfinance.R.layout.adapter_infos_question_and_answer_detail_comment, root, attachToRoot, bindingComponent);
    }
    public static AdapterInfosQuestionAndAnswerDetailCommentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterInfosQuestionAndAnswerDetailCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind for the tag check.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.adapter_infos_question_and_answer_detail_comment, null, false), bindingComponent);
    }
    public static AdapterInfosQuestionAndAnswerDetailCommentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterInfosQuestionAndAnswerDetailCommentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws a RuntimeException that reports the tag it had.
        if (!"layout/adapter_infos_question_and_answer_detail_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterInfosQuestionAndAnswerDetailCommentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
