/*
 * Binds one friend-request row: a LinearLayout root with an avatar ImageView, a nickname TextView,
 * a message TextView and a tvType TextView. The avatar and nickname come from the item's bean, and
 * the message comes from the item itself. Dirty bits are 0x1 for the item, 0x2 for the presenter
 * and 0x4 for a full refresh. executeBindings writes the content for 0x1 or 0x4 and attaches the
 * two click listeners only for 0x4. Clicks on the root and on tvType both pass through
 * _internalCallbackOnClick, which reads the current presenter and item at click time and forwards
 * them.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eb.socialfinance.BR;
import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.binds.ThirdPartyBindKt;
import com.eb.socialfinance.lib.presenter.ItemClickPresenter;
import com.eb.socialfinance.viewmodel.circle.contacts.friend.CircleFriendNewFriendItemViewModel;

/**
 * Binds one friend request row: avatar and name come from item.bean, the message from the item.
 * The row and the state text send clicks to the presenter with the item.
 */
public class AdapterNewFriendBinding extends ViewDataBinding implements OnClickListener.Listener {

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
    public final LinearLayout llNewFriend;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView tvType;
    // variables
    @Nullable
    private CircleFriendNewFriendItemViewModel mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    // runtime
    private long mDirtyFlags = -1L;

    public AdapterNewFriendBinding(@NonNull DataBindingComponent btm, @NonNull View deepRoot) {
        super(btm, deepRoot, 1);
        // Five slots: 0 the root, 1 the avatar, 2 the nickname, 3 the message and 4 tvType,
        // matching the casts below.
        final Object[] bindings = ViewDataBinding.mapBindings(btm, deepRoot, 5, sIncludes, sViewsWithIds);
        this.llNewFriend = (LinearLayout) bindings[0];
        this.llNewFriend.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvType = (TextView) bindings[4];
        this.tvType.setTag(null);
        setRootTag(deepRoot);
        // listeners
        mCallback74 = new OnClickListener(this, 1);
        // Source id 1 (mCallback74, later set on llNewFriend) and id 2 (mCallback75, set on
        // tvType) are the case labels in _internalCallbackOnClick; both are built before
        // invalidateAll so the first pass can attach them.
        mCallback75 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and the only one that attaches the click listeners,
                // besides rewriting the content.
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
        // 4 and 6 are item and presenter, matching the ids each setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (4 == variableId) {
            setItem((CircleFriendNewFriendItemViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CircleFriendNewFriendItemViewModel Item) {
        // Observes the new item in slot 0 and stops observing the previous one before storing it.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public CircleFriendNewFriendItemViewModel getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in neither executeBindings mask, so the pass this requests changes no
            // view; the new presenter takes effect at the next click, because the click handler
            // reads mPresenter at that moment.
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
            case 0 :
                return onChangeItem((CircleFriendNewFriendItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CircleFriendNewFriendItemViewModel Item, int fieldId) {
        // A BR._all notification marks the item dirty so avatar, nickname and message are reread;
        // any other field id is ignored and returns false.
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
        // Take and clear the bits together so updates made during this pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CircleFriendNewFriendItemViewModel item = mItem;
        com.eb.socialfinance.model.data.GetHailfellowRequestListBean.Data itemBean = null;
        java.lang.String itemBeanPortrait = null;
        java.lang.String itemBeanNickname = null;
        java.lang.String itemMessage = null;

        // Mask 0x5 is item or full refresh. Example: after setPresenter alone the bits are 0x2,
        // and 0x2 & 0x5 = 0, so no value is read; after setItem, 0x1 & 0x5 = 0x1 and the row
        // content is rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }


                if (itemBean != null) {
                    // read item.bean.portrait
                    itemBeanPortrait = itemBean.getPortrait();
                    // read item.bean.nickname
                    itemBeanNickname = itemBean.getNickname();
                }
                // The message is read from the item itself, so it is filled even when the bean is
                // null; a null item leaves all three values null.
                if (item != null) {
                    // read item.message
                    itemMessage = item.getMessage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            ThirdPartyBindKt.loadImageCircle(this.mboundView1, itemBeanPortrait);
            TextViewBindingAdapter.setText(this.mboundView3, itemMessage);
            TextViewBindingAdapter.setText(this.mboundView2, itemBeanNickname);
        }
        // The listeners read mPresenter and mItem when clicked, so attaching them once per full
        // refresh is enough, and item or presenter changes do not need to reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llNewFriend.setOnClickListener(mCallback74);
            this.tvType.setOnClickListener(mCallback75);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                ItemClickPresenter presenter = mPresenter;
                // item
                CircleFriendNewFriendItemViewModel item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // A null presenter makes the click do nothing; the item is forwarded even when it
                // is null. Both cases call the same onItemClick, so the clicked view is the only
                // argument that differs between them.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                ItemClickPresenter presenter1 = mPresenter;
                // item
                CircleFriendNewFriendItemViewModel item1 = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;

                presenterJavaLangObjectNull1 = (presenter1) != (null);
                if (presenterJavaLangObjectNull1) {
                    presenter1.onItemClick(callbackArg_0, item1);
                }
                break;
            }
        }
    }

    @NonNull
    public static AdapterNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterNewFriendBinding>inflate(inflater, R.layout.adapter_new_friend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from one, then goes through
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.adapter_new_friend, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterNewFriendBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterNewFriendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        // Rejects any root whose tag is not exactly this layout's tag, null included, with a
        // RuntimeException that shows the tag it found.
        if (!"layout/adapter_new_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterNewFriendBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
