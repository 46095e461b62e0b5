/*
 * Binds the views of the fragment_mine layout to typed fields and sends clicks on thirteen of them
 * to one Presenter. The constructor maps the inflated tree into a 19-slot array and keeps the
 * views as fields. It then creates one numbered OnClickListener per clickable view and calls
 * invalidateAll, which sets the 0x2 dirty bit and schedules a rebind. executeBindings attaches
 * those listeners when it sees that bit. Each click comes back through _internalCallbackOnClick,
 * which reads the current mPresenter and passes the clicked view to it, so the presenter can be
 * set or swapped at any time without rebinding views.
 */
package com.eb.socialfinance.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eb.socialfinance.R;

/**
 * Implements OnClickListener.Listener so that each listener built with this as its target reports
 * back to _internalCallbackOnClick with its own source id.
 */
public class FragmentMineBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are located by id rather than by
     * the slots the constructor clears tags on.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14 to 18 are filled by id, and the constructor reads these same slots; for
        // example, the view with id refreshLayout lands in slot 16 and becomes the refreshLayout
        // field.
        sViewsWithIds.put(R.id.sv_mine_message, 14);
        sViewsWithIds.put(R.id.sv_mine_scrollView, 15);
        sViewsWithIds.put(R.id.refreshLayout, 16);
        sViewsWithIds.put(R.id.iv_mine_hearder, 17);
        sViewsWithIds.put(R.id.tv_mine_nickname, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.eb.socialfinance.lib.presenter.Presenter mPresenter;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener's field suffix is its source id plus 32; for example, mCallback43 carries id
     * 11 and is attached to llMyCollection.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * Expects a root inflated from fragment_mine; bind checks the root's tag before calling this.
     * Zero observed fields are registered with the superclass, which matches onFieldChange always
     * returning false.
     */
    public FragmentMineBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 19 slots: slots 0 to 13 are the views whose tag is cleared below, and slots 14 to
        // 18 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.ivAvatar = (android.widget.ImageView) bindings[17];
        this.llContactUs = (android.widget.LinearLayout) bindings[13];
        // Clearing the tag once the view is captured leaves it free for other use; the views taken
        // by id in slots 14 to 18 keep their tags.
        this.llContactUs.setTag(null);
        this.llInvestment = (android.widget.LinearLayout) bindings[10];
        this.llInvestment.setTag(null);
        this.llMy = (android.widget.LinearLayout) bindings[2];
        this.llMy.setTag(null);
        this.llMyCollection = (android.widget.LinearLayout) bindings[11];
        this.llMyCollection.setTag(null);
        this.llMyRedPacket = (android.widget.LinearLayout) bindings[5];
        this.llMyRedPacket.setTag(null);
        this.llMyWallet = (android.widget.LinearLayout) bindings[4];
        this.llMyWallet.setTag(null);
        this.llNetAccept = (android.widget.LinearLayout) bindings[7];
        this.llNetAccept.setTag(null);
        this.llNetCheque = (android.widget.LinearLayout) bindings[6];
        this.llNetCheque.setTag(null);
        this.llOfferReward = (android.widget.LinearLayout) bindings[8];
        this.llOfferReward.setTag(null);
        this.llReceipt = (android.widget.LinearLayout) bindings[9];
        this.llReceipt.setTag(null);
        this.llRewardRankingList = (android.widget.LinearLayout) bindings[12];
        this.llRewardRankingList.setTag(null);
        this.llRoom = (android.widget.LinearLayout) bindings[1];
        this.llRoom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16];
        this.simpleMarqueeView = (com.gongwen.marqueen.SimpleMarqueeView) bindings[15];
        this.tvHorn = (android.widget.TextView) bindings[14];
        this.tvNickname = (android.widget.TextView) bindings[18];
        this.tvPhone = (android.widget.TextView) bindings[3];
        this.tvPhone.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 7);
        // Each source id equals the bindings slot of the view it is later attached to; for
        // example, id 1 goes to llRoom from slot 1 and id 13 goes to llContactUs from slot 13.
        mCallback43 = new OnClickListener(this, 11);
        mCallback42 = new OnClickListener(this, 10);
        mCallback44 = new OnClickListener(this, 12);
        mCallback37 = new OnClickListener(this, 5);
        mCallback40 = new OnClickListener(this, 8);
        mCallback38 = new OnClickListener(this, 6);
        mCallback41 = new OnClickListener(this, 9);
        mCallback35 = new OnClickListener(this, 3);
        mCallback36 = new OnClickListener(this, 4);
        mCallback45 = new OnClickListener(this, 13);
        mCallback33 = new OnClickListener(this, 1);
        mCallback34 = new OnClickListener(this, 2);
        // Must come after the listeners are created, because the rebind it requests attaches them.
        // It also replaces the all-ones starting value of mDirtyFlags with just 0x2.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so after this call only the 0x2 bit is pending, even if
     * setPresenter had set 0x1 before; requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, so this stays true from construction until executeBindings has taken
        // and cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6, the same id setPresenter reports, is accepted. Any other id returns
     * false and changes nothing. A non-Presenter object passed for id 6 fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setPresenter((com.eb.socialfinance.lib.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter, marks the 0x1 bit and schedules a rebind. Null is accepted; clicks
     * then do nothing, because each callback checks for null.
     */
    public void setPresenter(@Nullable com.eb.socialfinance.lib.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.eb.socialfinance.lib.presenter.Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * No observable fields are tracked, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setPresenter call made while views are
     * being bound leaves its bit for the next pass instead of losing it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
        // Listeners are attached only on a pass that sees the 0x2 bit set by invalidateAll. A pass
        // with only the 0x1 bit from setPresenter touches no views, since the callbacks read
        // mPresenter at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llContactUs.setOnClickListener(mCallback45);
            this.llInvestment.setOnClickListener(mCallback42);
            this.llMy.setOnClickListener(mCallback34);
            this.llMyCollection.setOnClickListener(mCallback43);
            this.llMyRedPacket.setOnClickListener(mCallback37);
            this.llMyWallet.setOnClickListener(mCallback36);
            this.llNetAccept.setOnClickListener(mCallback39);
            this.llNetCheque.setOnClickListener(mCallback38);
            this.llOfferReward.setOnClickListener(mCallback40);
            this.llReceipt.setOnClickListener(mCallback41);
            this.llRewardRankingList.setOnClickListener(mCallback44);
            this.llRoom.setOnClickListener(mCallback33);
            this.tvPhone.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case runs the same steps, so the source id only decides whether anything happens.
        // Ids 1 to 13 pass the clicked view to the presenter, and any other id leaves the switch
        // with no effect.
        switch(sourceId) {
            case 1: {
                // presenter
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // The check uses the local copy, so the check and the call below see the same
                // presenter even if setPresenter replaces the field in between.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // The presenter receives the clicked view, not the source id, so telling the
                    // thirteen views apart is left to the presenter.
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // presenter
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // presenter
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // presenter
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // presenter
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // presenter
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // presenter
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // presenter
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // presenter
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // presenter
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                // presenter
                com.eb.socialfinance.lib.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Source 13 is llContactUs, the last of the thirteen listeners in slot order.
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // views
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout llContactUs;
    @NonNull
    public final android.widget.LinearLayout llInvestment;
    @NonNull
    public final android.widget.LinearLayout llMy;
    @NonNull
    public final android.widget.LinearLayout llMyCollection;
    @NonNull
    public final android.widget.LinearLayout llMyRedPacket;
    @NonNull
    public final android.widget.LinearLayout llMyWallet;
    @NonNull
    public final android.widget.LinearLayout llNetAccept;
    @NonNull
    public final android.widget.LinearLayout llNetCheque;
    @NonNull
    public final android.widget.LinearLayout llOfferReward;
    @NonNull
    public final android.widget.LinearLayout llReceipt;
    @NonNull
    public final android.widget.LinearLayout llRewardRankingList;
    @NonNull
    public final android.widget.LinearLayout llRoom;
    /**
     * Slot 16, found by id; no listener is attached to it here.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Slot 15, the view with id sv_mine_scrollView, cast to SimpleMarqueeView here.
     */
    @NonNull
    public final com.gongwen.marqueen.SimpleMarqueeView simpleMarqueeView;
    /**
     * Slot 14, the view with id sv_mine_message, cast to TextView here.
     */
    @NonNull
    public final android.widget.TextView tvHorn;
    /**
     * Slot 18, the view with id tv_mine_nickname; it gets no listener.
     */
    @NonNull
    public final android.widget.TextView tvNickname;
    /**
     * Slot 3, the only TextView that gets a click listener, with source id 3.
     */
    @NonNull
    public final android.widget.TextView tvPhone;

    /**
     * Uses the default binding component. With attachToRoot true the inflated tree is added to
     * root; with false, root only supplies layout params.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through DataBindingUtil, which inflates the layout with the given parent and returns
     * the binding for it.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and the default component.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then runs the same tag check as bind before constructing the
     * binding.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException when the root's tag is not the fragment_mine layout tag. This
     * includes a null tag, in which case the message ends in null.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
}
