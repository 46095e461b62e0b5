/*
 * Binds one group-notification row (avatar, nickname, message and an operation TextView) from the
 * bean of a GroupNotifyItemViewModel, and sends clicks on the operation view to an
 * ItemClickPresenter. Setters and observed item changes OR bits into mDirtyFlags and request a
 * rebind, and executeBindings takes and clears them under the lock. Inside executeBindings the
 * bean's integer state is branched on in stages. Each stage records its outcome as extra bits in
 * the local copy of the flags, so later stages compute only the values that the chosen branch
 * needs. The state decides the operation text, its background and whether the view is shown.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.presenter.ItemClickPresenter;
import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.GroupNotifyItemViewModel;

public class AdapterGroupNotifyBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ImageView ivGroupNotifyAvatar;
    // variables
    @Nullable
    private GroupNotifyItemViewModel mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    @NonNull
    public final android.widget.RelativeLayout rlGroupNotify;
    @NonNull
    public final android.widget.TextView tvIvGroupNotifyName;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvOperation;

    public AdapterGroupNotifyBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings collects 5 views: 0 is the root RelativeLayout, 1 the avatar, 2 the
        // nickname, 3 the message and 4 the operation view. Setting each tag to null afterwards
        // clears the markers used to find them.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivGroupNotifyAvatar = (ImageView) bindings[1];
        this.ivGroupNotifyAvatar.setTag(null);
        this.rlGroupNotify = (android.widget.RelativeLayout) bindings[0];
        this.rlGroupNotify.setTag(null);
        this.tvIvGroupNotifyName = (android.widget.TextView) bindings[2];
        this.tvIvGroupNotifyName.setTag(null);
        this.tvMessage = (android.widget.TextView) bindings[3];
        this.tvMessage.setTag(null);
        this.tvOperation = (android.widget.TextView) bindings[4];
        this.tvOperation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 on its own drives all the item work too, since every item stage tests
                // the mask 0x5 (item or full invalidation).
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setItem((GroupNotifyItemViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@android.support.annotation.Nullable GroupNotifyItemViewModel Item) {
        // Re-points observer slot 0 at the new item, so its property changes reach onFieldChange.
        // Passing null only drops the old registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public GroupNotifyItemViewModel getItem() {
        return mItem;
    }
    public void setPresenter(@android.support.annotation.Nullable ItemClickPresenter presenter) {
        // Sets bit 0x2, which executeBindings never tests, because the click callback reads
        // mPresenter when the click happens.
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((GroupNotifyItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(GroupNotifyItemViewModel Item, int fieldId) {
        // Only field id 0 marks the item dirty. Any other property id returns false and causes no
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
        // Snapshot and clear under the lock, so changes made while binding set new bits and
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupNotifyItemViewModel item = mItem;
        java.lang.String itemBeanStateInt1TextAgreedOrRefusedOrExit = null;
        ItemClickPresenter presenter = mPresenter;
        java.lang.String itemBeanPortrait = null;
        com.eb.socialfinance.model.data.GetJoinCrowdMessageListBean.Data itemBean = null;
        boolean itemBeanStateInt2 = false;
        android.graphics.drawable.Drawable itemBeanStateInt0OperationBackground = null;
        java.lang.String itemBeanMessage = null;
        int itemBeanStateInt0Or1Or2Visibility = 0;
        boolean itemBeanStateInt0OrInt1 = false;
        int itemBeanState = 0;
        java.lang.String itemBeanStateInt2TextRefusedOrExit = null;
        boolean itemBeanStateInt1 = false;
        boolean itemBeanStateInt0 = false;
        java.lang.String itemBeanNickname = null;
        java.lang.String itemBeanStateInt0OperationText = null;

        // With a null item or a null bean, every field keeps its default, so the state reads as 0.
        // The row then shows the state-0 text and background, with a null avatar, nickname and
        // message.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }


                if (itemBean != null) {
                    // read item.bean.portrait
                    itemBeanPortrait = itemBean.getPortrait();
                    // read item.bean.message
                    itemBeanMessage = itemBean.getMessage();
                    // read item.bean.state
                    itemBeanState = itemBean.getState();
                    // read item.bean.nickname
                    itemBeanNickname = itemBean.getNickname();
                }


                // read item.bean.state == 0
                itemBeanStateInt0 = (itemBeanState) == (0);
            // Bits above 0x4 exist only in this local copy and steer which later stages run. State
            // 0 sets 0x40, 0x1000 and 0x10000. Any other state sets 0x20, 0x800 and 0x8000, which
            // open the state-1 and text stages below.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemBeanStateInt0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read item.bean.state == 0 ? @drawable/btn_radius5_99 : @drawable/btn_radius5_ff
                itemBeanStateInt0OperationBackground = ((itemBeanStateInt0) ? (getDrawableFromResource(tvOperation, R.drawable.btn_radius5_99)) : (getDrawableFromResource(tvOperation, R.drawable.btn_radius5_ff)));
        }
        // Runs only for a nonzero state, since only that branch set 0x800 and 0x8000. The bean and
        // state are read again and give the same values as above.
        if ((dirtyFlags & 0x8800L) != 0) {

                if (item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }


                if (itemBean != null) {
                    // read item.bean.state
                    itemBeanState = itemBean.getState();
                }


                // read item.bean.state == 1
                itemBeanStateInt1 = (itemBeanState) == (1);
            // 0x10 marks state 1, and 0x8 marks a state that is neither 0 nor 1.
            if((dirtyFlags & 0x8000L) != 0) {
                if(itemBeanStateInt1) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // The state-0-or-1 result feeds the visibility test. Its false branch sets 0x80, which
        // together with 0x8 opens the state-2 stage.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.bean.state == 0 ? true : item.bean.state == 1
                itemBeanStateInt0OrInt1 = ((itemBeanStateInt0) ? (true) : (itemBeanStateInt1));
            if((dirtyFlags & 0x5L) != 0) {
                if(itemBeanStateInt0OrInt1) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Reached only when the state is neither 0 nor 1. For example, state 2 picks text_refused
        // and state 3 picks text_exit.
        if ((dirtyFlags & 0x88L) != 0) {

                // read item.bean.state == 2
                itemBeanStateInt2 = (itemBeanState) == (2);
            if((dirtyFlags & 0x8L) != 0) {
                if(itemBeanStateInt2) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x8L) != 0) {
                if(itemBeanStateInt2) {
                        itemBeanStateInt2TextRefusedOrExit = tvOperation.getResources().getString(R.string.text_refused);
                } else {
                        itemBeanStateInt2TextRefusedOrExit = tvOperation.getResources().getString(R.string.text_exit);
                }
            }
        }
        // For a nonzero state, state 1 gives text_agreed; otherwise the text chosen by the state-2
        // stage is used.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read item.bean.state == 1 ? @string/text_agreed : (item.bean.state == 2 ? @string/text_refused : @string/text_exit)
                if (itemBeanStateInt1) {
                        itemBeanStateInt1TextAgreedOrRefusedOrExit = tvOperation.getResources().getString(R.string.text_agreed);
                } else {
                        itemBeanStateInt1TextAgreedOrRefusedOrExit = itemBeanStateInt2TextRefusedOrExit;
                }
        }
        // State 0, 1 or 2 shows the operation view. Any other state hides it with GONE, even
        // though its text (text_exit) is still computed and set.
        if ((dirtyFlags & 0x5L) != 0) {

                // read (item.bean.state == 0 || item.bean.state == 1) ? true : item.bean.state == 2
                boolean itemBeanStateInt0OrInt1OrInt2 = ((itemBeanStateInt0OrInt1) ? (true) : (itemBeanStateInt2));
            if((dirtyFlags & 0x5L) != 0) {
                if(itemBeanStateInt0OrInt1OrInt2) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }


                itemBeanStateInt0Or1Or2Visibility = ((itemBeanStateInt0OrInt1OrInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Traced for state 2: it is not 0, so 0x8000 is set; it is not 1, so 0x8 is set; state 2
        // then picks text_refused, which arrives here as the final text. State 0 instead shows
        // text_operation.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.bean.state == 0 ? @string/text_operation : the state 1/2 text
                if (itemBeanStateInt0) {
                        itemBeanStateInt0OperationText = tvOperation.getResources().getString(R.string.text_operation);
                } else {
                        itemBeanStateInt0OperationText = itemBeanStateInt1TextAgreedOrRefusedOrExit;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                    // All four views are written in one pass whenever the item or a full
                    // invalidation is dirty. loadImageCircle may receive a null portrait.
                    com.eb.socialfinance.lib.binds.ThirdPartyBindKt.loadImageCircle(this.ivGroupNotifyAvatar, itemBeanPortrait);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIvGroupNotifyName, itemBeanNickname);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, itemBeanMessage);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOperation, itemBeanStateInt0OperationText);
                    android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvOperation, itemBeanStateInt0OperationBackground);
                    this.tvOperation.setVisibility(itemBeanStateInt0Or1Or2Visibility);
        }
        // The listener is attached only on a full invalidation, normally once, from the
        // constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvOperation.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ItemClickPresenter presenter = mPresenter;
        // item
        GroupNotifyItemViewModel item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter and the item are read at click time. With no presenter the click does
        // nothing, and the item passed may be null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }

    @NonNull
    public static AdapterGroupNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGroupNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterGroupNotifyBinding>inflate(inflater, R.layout.adapter_group_notify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterGroupNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGroupNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks and binds the root through
        // bind.
        return bind(inflater.inflate(R.layout.adapter_group_notify, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterGroupNotifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGroupNotifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag makes construction fail with
        // a RuntimeException.
        if (!"layout/adapter_group_notify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterGroupNotifyBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
