/*
 * Drives one image cell: a FrameLayout root holding the public ImageView image, fed by an observed
 * ImageViewModel item and a stored ItemClickPresenter. setItem and change notifications from item
 * set flag 0x1L, and invalidateAll sets 0x2L. Either flag makes executeBindings read item.img and
 * hand it to ThirdPartyBindKt.loadImage. The presenter is held for callers and never reaches the
 * views here.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.eb.socialfinance.BR;
import com.eb.socialfinance.R;
import com.eb.socialfinance.lib.binds.ThirdPartyBindKt;
import com.eb.socialfinance.lib.presenter.ItemClickPresenter;
import com.eb.socialfinance.viewmodel.base.ImageViewModel;

/**
 * Binds one image cell: the image view loads item.img. The adapter handles the clicks.
 */
public class AdapterImageBinding extends ViewDataBinding {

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
    public final ImageView image;
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    @Nullable
    private ImageViewModel mItem;
    @Nullable
    private ItemClickPresenter mPresenter;

    // runtime
    private long mDirtyFlags = -1L;

    public AdapterImageBinding(@NonNull DataBindingComponent btm, @NonNull View deepRoot) {
        // The 1 reserves one observable slot, which setItem uses for item. mapBindings fills two
        // slots, the root at index 0 and image at index 1.
        super(btm, deepRoot, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(btm, deepRoot, 2, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(deepRoot);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the flag for a full rebind; executeBindings tests the mask 0x3L, so this
                // refreshes the image just as an item change does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because mDirtyFlags starts at -1L, and again after any
            // setItem, item notification or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 and 6 are the ids for item and presenter, matching notifyPropertyChanged(4) in
        // setItem. Any other id returns false, and an object of the wrong type throws
        // ClassCastException on the cast.
        if (4 == variableId) {
            setItem((ImageViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ImageViewModel Item) {
        // Re-registering slot 0 moves the change listener from the old item to the new one, or
        // drops it for null, before the field is replaced. Flag 0x1L then asks for the image to be
        // reloaded.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public ImageViewModel getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        // Only stored: no flag is set and no rebind requested, since executeBindings never reads
        // the presenter.
        this.mPresenter = Presenter;
    }
    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, item, is the only observed object; returning true lets the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ImageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ImageViewModel Item, int fieldId) {
        // Only a whole-object notification (BR._all) marks the image dirty. A change reported for
        // a single property id returns false and leaves the image as it is.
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
        synchronized(this) {
            // Flags are snapshotted and zeroed under the lock; the image work below runs outside
            // it, on that snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageViewModel item = mItem;
        java.lang.String itemImg = null;

        // Either bit of 0x3L triggers the reload. For example, setItem(null) sets 0x1L, 0x1L &
        // 0x3L is nonzero, itemImg stays null, and loadImage is still called with null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.img
                    itemImg = item.getImg();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ThirdPartyBindKt.loadImage(this.image, itemImg);
        }
    }

    @NonNull
    public static AdapterImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterImageBinding>inflate(inflater, R.layout.adapter_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_image, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterImageBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        if (!"layout/adapter_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterImageBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
