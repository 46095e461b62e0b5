/*
 * Binds one audited-investment row. The bean of a MyInvestmentItemViewModel supplies an image, a
 * reward name and two time strings, and a tap on either the whole row or the confirm text goes to
 * the same ItemClickPresenter. The setters and the item observer only set bits in mDirtyFlags and
 * request a rebind. executeBindings consumes those bits to decide which views to update and when
 * to attach the two listeners. The static inflate and bind factories verify the root layout tag
 * before constructing.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.binds.ThirdPartyBindKt;
import com.eb.socialfinance.lib.presenter.ItemClickPresenter;
import com.eb.socialfinance.model.data.MyRewardListBean;
import com.eb.socialfinance.viewmodel.mine.MyInvestmentItemViewModel;

public class AdapterMyInvestmentAuditedBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Two views with no binding expressions are found by id and placed at array slots 6 and 7,
     * after the six tagged views.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.tv_deadline_explain, 6);
        VIEWS_WITH_IDS.put(R.id.tv_phone_ex, 7);
    }

    /**
     * Bits: 0x1 means the item changed, 0x2 the presenter and 0x4 a full invalidation. The
     * constructor replaces the all-ones start value through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView ivRewardInvestment;
    @NonNull
    public final RelativeLayout rlAll;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvDeadline;
    @NonNull
    public final TextView tvDeadlineExplain;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPhoneEx;
    @NonNull
    public final TextView tvRewardInvestmentTitle;

    @Nullable
    private final View.OnClickListener mCallbackRlAll;
    @Nullable
    private MyInvestmentItemViewModel mItem;
    @Nullable
    private final View.OnClickListener mCallbackTvConfirm;
    @Nullable
    private ItemClickPresenter mPresenter;

    public AdapterMyInvestmentAuditedBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 1);
        // Eight slots: the six tagged views at 0 to 5 plus the two views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8,
                INCLUDES, VIEWS_WITH_IDS);
        this.ivRewardInvestment = (ImageView) bindings[1];
        this.ivRewardInvestment.setTag(null);
        this.rlAll = (RelativeLayout) bindings[0];
        this.rlAll.setTag(null);
        this.tvConfirm = (TextView) bindings[5];
        this.tvConfirm.setTag(null);
        this.tvDeadline = (TextView) bindings[3];
        this.tvDeadline.setTag(null);
        // This view and tvPhoneEx are found by id rather than by tag, so their tags are not
        // cleared, and executeBindings never writes to either of them.
        this.tvDeadlineExplain = (TextView) bindings[6];
        this.tvPhone = (TextView) bindings[4];
        this.tvPhone.setTag(null);
        this.tvPhoneEx = (TextView) bindings[7];
        this.tvRewardInvestmentTitle = (TextView) bindings[2];
        this.tvRewardInvestmentTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackRlAll = new OnClickListener(this, 1);
        // Source ids 1 and 2 tell _internalCallbackOnClick whether the row or the confirm text was
        // tapped.
        mCallbackTvConfirm = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough because the 0x5 mask in executeBindings includes it, so the
            // text, the image and both listeners are all rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 sets the item and id 6 the presenter; any other id returns false and changes
        // nothing.
        if (4 == variableId) {
            setItem((MyInvestmentItemViewModel) variable);
        } else if (6 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MyInvestmentItemViewModel Item) {
        // Observes the new item as local field 0 so that its property changes reach onFieldChange,
        // then marks the item bit.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public MyInvestmentItemViewModel getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        // No view reads the presenter, so setting it only marks bit 0x2; taps pick up the new
        // value when they happen.
        this.mPresenter = Presenter;
        synchronized (this) {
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
            case 0:
                return onChangeItem((MyInvestmentItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(MyInvestmentItemViewModel Item, int fieldId) {
        // Only field id 0 marks the item dirty; other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so a change made during the
        // view updates leaves bits for a new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ItemBeanRewardName = null;
        String ItemBeanImages = null;
        MyRewardListBean.Data itemBean = null;
        String ItemBeanExpireTime = null;
        String ItemBeanAddTime = null;
        MyInvestmentItemViewModel item = mItem;
        ItemClickPresenter presenter = mPresenter;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null item or bean leaves all four strings null; the image loader and the three
            // text views then receive null.
            if (item != null) {
                // read item.bean
                itemBean = item.getBean();
            }

            if (itemBean != null) {
                // read item.bean.rewardName
                ItemBeanRewardName = itemBean.getRewardName();
                // read item.bean.images
                ItemBeanImages = itemBean.getImages();
                // read item.bean.expireTime
                ItemBeanExpireTime = itemBean.getExpireTime();
                // read item.bean.addTime
                ItemBeanAddTime = itemBean.getAddTime();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Field mapping: tvDeadline shows expireTime, tvPhone shows addTime and the title
            // shows rewardName.
            ThirdPartyBindKt.loadImage(this.ivRewardInvestment, ItemBeanImages);
            TextViewBindingAdapter.setText(this.tvDeadline, ItemBeanExpireTime);
            TextViewBindingAdapter.setText(this.tvPhone, ItemBeanAddTime);
            TextViewBindingAdapter.setText(this.tvRewardInvestmentTitle, ItemBeanRewardName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Both listeners are attached only on a full invalidation, because they read the
            // current item and presenter at tap time.
            this.rlAll.setOnClickListener(mCallbackRlAll);
            this.tvConfirm.setOnClickListener(mCallbackTvConfirm);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both branches do the same thing, so the presenter can tell the row from the confirm text
        // only by the View it receives.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
                // item
                com.eb.socialfinance.viewmodel.mine.MyInvestmentItemViewModel item = mItem;
                com.eb.socialfinance.viewmodel.mine.MyInvestmentItemViewModel javaLangObjectNull = null;


                boolean presenterNull = false;

                presenterNull = (presenter) != (null);
                // With no presenter the tap is dropped; a null item is still passed through.
                if (presenterNull) {

                    javaLangObjectNull = (item);
                    presenter.onItemClick(callbackArg_0, javaLangObjectNull);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
                // item
                com.eb.socialfinance.viewmodel.mine.MyInvestmentItemViewModel item = mItem;
                com.eb.socialfinance.viewmodel.mine.MyInvestmentItemViewModel javaLangObjectNull = null;


                boolean presenterNull = false;

                presenterNull = (presenter) != (null);
                if (presenterNull) {

                    javaLangObjectNull = (item);
                    presenter.onItemClick(callbackArg_0, javaLangObjectNull);
                }
                break;
            }
        }
    }

    @NonNull
    public static AdapterMyInvestmentAuditedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMyInvestmentAuditedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and constructs this binding for its root.
        return (AdapterMyInvestmentAuditedBinding) DataBindingUtil.<AdapterMyInvestmentAuditedBinding>inflate(inflater, com.eb.socialfinance.R.layout.adapter_my_investment_audited, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterMyInvestmentAuditedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMyInvestmentAuditedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then goes through bind so that the tag check
        // runs.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.adapter_my_investment_audited, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterMyInvestmentAuditedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMyInvestmentAuditedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this exact layout is accepted; anything else throws a
        // RuntimeException that includes the tag it found.
        if (!"layout/adapter_my_investment_audited_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMyInvestmentAuditedBinding(bindingComponent, view);
    }
}
