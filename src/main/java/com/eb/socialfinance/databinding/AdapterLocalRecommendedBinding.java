/*
 * Binds one local-recommendation list row. The bean of a LocalRecommendedItemViewModel fills the
 * avatar, nickname, age, sex icons and background, the city and area text and the signature tag,
 * and a tap on the whole row goes to an ItemClickPresenter. The setters and the item observer only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes those bits out under
 * the lock and writes to the views only for the bits that were set. Instances come from the static
 * inflate and bind factories, which check the root view's layout tag before constructing.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.binds.ThirdPartyBindKt;
import com.eb.socialfinance.lib.presenter.ItemClickPresenter;
import com.eb.socialfinance.model.data.AddCityListBean;
import com.eb.socialfinance.viewmodel.circle.contacts.friend.LocalRecommendedItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Row taps reach _internalCallbackOnClick through the listener created in the constructor, keyed
 * by the source id given to that listener.
 */
public class AdapterLocalRecommendedBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    /**
     * Bit set of pending work: 0x1 means the item changed, 0x2 the presenter and 0x4 a full
     * invalidation. The all-ones start value is replaced by invalidateAll at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final ImageView ivMan;
    @NonNull
    public final ImageView ivWoman;
    @NonNull
    public final LinearLayout llAll;
    @NonNull
    public final LinearLayout llSex;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvTag;

    /**
     * Created once with source id 1 and attached to llAll only when the full-invalidation bit is
     * set.
     */
    @Nullable
    private final View.OnClickListener mCallbackLlAll;
    @Nullable
    private LocalRecommendedItemViewModel mItem;
    @Nullable
    private ItemClickPresenter mPresenter;

    public AdapterLocalRecommendedBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The last argument, 1, is the count of observable local fields; the item is registered as
        // field 0 in setItem.
        super(bindingComponent, root, 1);
        // Collects the nine tagged views into an array indexed by their layout position; no view
        // is looked up by id, since VIEWS_WITH_IDS is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 9,
                INCLUDES, VIEWS_WITH_IDS);
        this.ivAvatar = (CircleImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.ivMan = (ImageView) bindings[5];
        this.ivMan.setTag(null);
        this.ivWoman = (ImageView) bindings[4];
        this.ivWoman.setTag(null);
        this.llAll = (LinearLayout) bindings[0];
        this.llAll.setTag(null);
        this.llSex = (LinearLayout) bindings[3];
        this.llSex.setTag(null);
        this.tvAge = (TextView) bindings[6];
        this.tvAge.setTag(null);
        this.tvArea = (TextView) bindings[7];
        this.tvArea.setTag(null);
        this.tvNickname = (TextView) bindings[2];
        this.tvNickname.setTag(null);
        this.tvTag = (TextView) bindings[8];
        this.tvTag.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackLlAll = new OnClickListener(this, 1);
        // Runs last so that the first executeBindings sees the full-invalidation bit, fills every
        // view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 alone is enough because every item block in
            // executeBindings masks with 0x5, which includes this bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts, including the presenter bit, which executeBindings never
            // uses to update a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 4 and 6 select the item and the presenter; any other id changes nothing and
        // returns false.
        if (4 == variableId) {
            setItem((LocalRecommendedItemViewModel) variable);
        } else if (6 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable LocalRecommendedItemViewModel Item) {
        // Registers the new item as observed local field 0 before storing it, so later property
        // changes on it reach onFieldChange. A null item binds the row with default values on the
        // next pass.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public LocalRecommendedItemViewModel getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        // Only stores the presenter and marks bit 0x2. No view depends on it, because the click
        // callback reads mPresenter at tap time.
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
        // Only local field 0, the item, is observed; any other local field id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItem((LocalRecommendedItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(LocalRecommendedItemViewModel Item, int fieldId) {
        // Only field id 0 marks the item dirty and returns true; any other field id is ignored and
        // returns false.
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
        // Taking the bits and zeroing them under the lock means a change that arrives while views
        // are being written sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable llSexManOrDefaultBackground = null;
        String stringValueOfItemBeanAge = null;
        boolean ItemBeanSexEqualsManInt1 = false;
        String ItemBeanPersonalSignature = null;
        boolean isEmptyItemBeanPersonalSignature = false;
        String ItemBeanAreaNameItemBeanCityNameCommonString = null;
        Drawable llSexBackground = null;
        String ItemBeanNickname = null;
        String ItemBeanCityName = null;
        AddCityListBean.Data itemBean = null;
        int ItemBeanSex = 0;
        int ItemBeanAge = 0;
        int ivManVisibility = 0;
        int ivWomanVisibility = 0;
        int tvTagVisibility = 0;
        boolean ItemBeanSexEqualsWomanInt0 = false;
        String ItemBeanAreaName = null;
        String ItemBeanPortrait = null;
        LocalRecommendedItemViewModel item = mItem;
        ItemClickPresenter presenter = mPresenter;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item or bean every read keeps its default: age 0 shows the text "0", sex
            // 0 selects the woman icon and background, and string concatenation turns the area
            // text into "null null".
            if (item != null) {
                // read item.bean
                itemBean = item.getBean();
            }

            if (itemBean != null) {
                // read item.bean.portrait
                ItemBeanPortrait = itemBean.getPortrait();
                // read item.bean.age
                ItemBeanAge = itemBean.getAge();
                // read item.bean.sex
                ItemBeanSex = itemBean.getSex();
                // read item.bean.personalSignature
                ItemBeanPersonalSignature = itemBean.getPersonalSignature();
                // read item.bean.areaName
                ItemBeanAreaName = itemBean.getAreaName();
                // read item.bean.nickname
                ItemBeanNickname = itemBean.getNickname();
                // read item.bean.cityName
                ItemBeanCityName = itemBean.getCityName();
            }

            // read String.valueOf(item.bean.age)
            stringValueOfItemBeanAge = String.valueOf(ItemBeanAge);
            // read item.bean.sex == 1
            ItemBeanSexEqualsManInt1 = (ItemBeanSex) == (1);
            // read item.bean.sex == 0
            ItemBeanSexEqualsWomanInt0 = (ItemBeanSex) == (0);

            // read TextUtils.isEmpty(item.bean.personalSignature)
            isEmptyItemBeanPersonalSignature = TextUtils.isEmpty(ItemBeanPersonalSignature);

            // the sex == 1 / default background is only needed when sex != 0
            if (ItemBeanSexEqualsWomanInt0) {
                // Sex 0 needs no man-or-default drawable, so bit 0x80 stays clear and the lookup
                // below is skipped.
                dirtyFlags = dirtyFlags | 0x100L | 0x400L;
            } else {
                // Any other sex value sets 0x80, so the next block picks btn_radius5_189ce8 for 1
                // or btn_radius5_999 for anything else.
                dirtyFlags = dirtyFlags | 0x80L | 0x200L;
            }

            // For example, sex 1 shows ivMan and hides ivWoman, sex 2 hides both, and a null or
            // empty signature hides tvTag.
            ivManVisibility = (ItemBeanSexEqualsManInt1) ? (View.VISIBLE) : (View.GONE);
            ivWomanVisibility = (ItemBeanSexEqualsWomanInt0) ? (View.VISIBLE) : (View.GONE);
            tvTagVisibility = (isEmptyItemBeanPersonalSignature) ? (View.GONE) : (View.VISIBLE);
            // read ((((item.bean.cityName) + (" ")) + (item.bean.areaName)))
            ItemBeanAreaNameItemBeanCityNameCommonString = ((((ItemBeanCityName) + (" ")) + (ItemBeanAreaName)));
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // read item.bean.sex == 1 ? @drawable/btn_radius5_189ce8 : @drawable/btn_radius5_999
            llSexManOrDefaultBackground = (ItemBeanSexEqualsManInt1)
                    ? getDrawableFromResource(this.llSex, R.drawable.btn_radius5_189ce8)
                    : getDrawableFromResource(this.llSex, R.drawable.btn_radius5_999);
        }
        // Final background: sex 0 gives btn_radius5_d4237a, sex 1 gives btn_radius5_189ce8 and sex
        // 2 gives btn_radius5_999.
        if ((dirtyFlags & 0x5L) != 0) {
            // read (item.bean.sex == 0 ? @drawable/btn_radius5_d4237a : item.bean.sex == 1 ? @drawable/btn_radius5_189ce8 : @drawable/btn_radius5_999)
            llSexBackground = (ItemBeanSexEqualsWomanInt0)
                    ? getDrawableFromResource(this.llSex, R.drawable.btn_radius5_d4237a)
                    : llSexManOrDefaultBackground;
        }
        // Views are written only after every value is computed, and only for an item change or a
        // full invalidation; a change to the presenter alone skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
            ThirdPartyBindKt.loadImageCircle(this.ivAvatar, ItemBeanPortrait);
            this.ivMan.setVisibility(ivManVisibility);
            this.ivWoman.setVisibility(ivWomanVisibility);
            ViewBindingAdapter.setBackground(this.llSex, llSexBackground);
            TextViewBindingAdapter.setText(this.tvAge, stringValueOfItemBeanAge);
            TextViewBindingAdapter.setText(this.tvArea, ItemBeanAreaNameItemBeanCityNameCommonString);
            TextViewBindingAdapter.setText(this.tvNickname, ItemBeanNickname);
            TextViewBindingAdapter.setText(this.tvTag, ItemBeanPersonalSignature);
            this.tvTag.setVisibility(tvTagVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full invalidation, not on item changes, because
            // it reads the item and the presenter itself when tapped.
            this.llAll.setOnClickListener(mCallbackLlAll);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.eb.socialfinance.lib.presenter.ItemClickPresenter presenter = mPresenter;
        // item
        com.eb.socialfinance.viewmodel.circle.contacts.friend.LocalRecommendedItemViewModel item = mItem;
        com.eb.socialfinance.viewmodel.circle.contacts.friend.LocalRecommendedItemViewModel javaLangObjectNull = null;


        boolean presenterNull = false;

        presenterNull = (presenter) != (null);
        if (presenterNull) {

            javaLangObjectNull = (item);
            presenter.onItemClick(callbackArg_0, javaLangObjectNull);
        }
    }

    @NonNull
    public static AdapterLocalRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterLocalRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for its root.
        return (AdapterLocalRecommendedBinding)DataBindingUtil.<AdapterLocalRecommendedBinding>inflate(inflater, com.eb.socialfinance.R.layout.adapter_local_recommended, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterLocalRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterLocalRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.adapter_local_recommended, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterLocalRecommendedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterLocalRecommendedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; a view from any other layout fails at once
        // with a RuntimeException instead of having its children cast to the wrong types.
        if (!"layout/adapter_local_recommended_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterLocalRecommendedBinding(bindingComponent, view);
    }
}
