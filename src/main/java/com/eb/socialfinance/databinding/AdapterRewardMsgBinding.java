/*
 * Binds a message row from a RewardMsgItemViewModel. The item's bean supplies the image string,
 * message, add time and title shown in an ImageView and three TextViews. setItem stores and
 * observes the item and sets dirty bit 0x1, and a change notice with field id 0 sets the same bit.
 * executeBindings reads the bean once per pass and writes all four views when the item bit or the
 * full-rebind bit is set. The static inflate and bind methods produce the binding after checking
 * the root's layout tag.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.viewmodel.reward.RewardMsgItemViewModel;

/**
 * Handles no clicks and holds one variable, the item.
 */
public class AdapterRewardMsgBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // frame and v carry no binding expression, so they are found by id in slots 5 and 6; slots
        // 1 to 4 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame, 5);
        sViewsWithIds.put(R.id.v, 6);
    }
    // views
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageView iv;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View v;
    // variables
    @Nullable
    private RewardMsgItemViewModel mItem;

    public AdapterRewardMsgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the one observed local field, the item.
        super(bindingComponent, root, 1);
        // 7 slots: the root ConstraintLayout at 0, the bound views at 1 to 4, and the id-mapped
        // views at 5 and 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.frame = (FrameLayout) bindings[5];
        this.iv = (ImageView) bindings[1];
        this.iv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent = (TextView) bindings[4];
        this.tvContent.setTag(null);
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.v = (View) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full bit 0x2 falls inside executeBindings' mask 0x3, so a full invalidation
                // refills all four views.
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
        // Only variable id 4, the item, is accepted; any other id returns false.
        boolean variableSet = true;
        // 4: item
        if (4 == variableId) {
            setItem((RewardMsgItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable RewardMsgItemViewModel Item) {
        // Observes the item as local field 0 so its change notices reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public RewardMsgItemViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((RewardMsgItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(RewardMsgItemViewModel Item, int fieldId) {
        // Only field id 0 triggers a rebind; notices for other field ids set no bit and return
        // false.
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
            // Copying and clearing under the lock lets changes made during this pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanImage = null;
        java.lang.String itemBeanMessage = null;
        java.lang.String itemBeanAddTime = null;
        java.lang.String itemBeanTitle = null;
        com.eb.socialfinance.viewmodel.reward.RewardMsgItemViewModel item = mItem;
        com.eb.socialfinance.model.data.RewardMsgListBean.RewardMsgBean itemBean = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each step of item then bean is null-checked: a null item or a null bean leaves
                // all four strings null, and the views receive those nulls.
                if (item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }


                if (itemBean != null) {
                    // read item.bean.image
                    itemBeanImage = itemBean.getImage();
                    // read item.bean.message
                    itemBeanMessage = itemBean.getMessage();
                    // read item.bean.addTime
                    itemBeanAddTime = itemBean.getAddTime();
                    // read item.bean.title
                    itemBeanTitle = itemBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image and the three texts are written together whenever the item or full bit was
            // set.
            com.eb.socialfinance.lib.binds.ThirdPartyBindKt.loadImage(this.iv, itemBeanImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemBeanMessage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemBeanAddTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    */
    @NonNull
    public static AdapterRewardMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterRewardMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates adapter_reward_msg under root, attaching it only when attachToRoot is true.
        return (AdapterRewardMsgBinding)DataBindingUtil.<AdapterRewardMsgBinding>inflate(inflater, com.eb.socialfinance.R.layout.adapter_reward_msg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterRewardMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterRewardMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the layout tag.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.adapter_reward_msg, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterRewardMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterRewardMsgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without this exact layout tag, including an untagged view, throws a
        // RuntimeException naming the tag it found.
        if (!"layout/adapter_reward_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterRewardMsgBinding(bindingComponent, view);
    }
}
