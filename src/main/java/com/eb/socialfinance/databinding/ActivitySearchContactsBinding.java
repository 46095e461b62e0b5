/*
 * Binds the activity_search_contacts layout to its views and sends clicks on the cancel text to a
 * Presenter. A static bind or inflate call checks the root view's tag, then runs the constructor.
 * The constructor takes the views from the array that mapBindings returns, creates a click
 * listener with source id 1, and marks the binding dirty. Setters record changes as bits in
 * mDirtyFlags and request a rebind. executeBindings later clears the flags under a lock and
 * applies only what the set bits call for, while each click goes through _internalCallbackOnClick
 * to whatever presenter is set at that moment.
 */
package com.eb.socialfinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eb.socialfinance.lib.presenter.Presenter;
import com.eb.socialfinance.viewmodel.common.SearchHistoryViewModel;

public class ActivitySearchContactsBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.eb.socialfinance.R.id.editSearch, 2);
        sViewsWithIds.put(com.eb.socialfinance.R.id.recyclerViewSearchHistory, 3);
        sViewsWithIds.put(com.eb.socialfinance.R.id.recyclerViewSearchResult, 4);
    }
    // views
    @NonNull
    public final com.dearxy.wxcircleaddpic.xrichtext.DeletableEditText editSearch;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewSearchHistory;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewSearchResult;
    @NonNull
    public final android.widget.TextView tvCancel;
    // variables
    @Nullable
    private SearchHistoryViewModel vm;
    @Nullable
    private Presenter presenter;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;

    public ActivitySearchContactsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed to super means no observable fields are tracked, which is why onFieldChange
        // returns false for any input.
        super(bindingComponent, root, 0);
        // 5 is the length of the bindings array, one slot for each index from 0 to 4 read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.editSearch = (com.dearxy.wxcircleaddpic.xrichtext.DeletableEditText) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The marker tags on tagged views are cleared once the views are mapped, and setRootTag
        // then stores this binding on the root.
        this.rootLayout.setTag(null);
        this.recyclerViewSearchHistory = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerViewSearchResult = (android.support.v7.widget.RecyclerView) bindings[4];
        this.tvCancel = (android.widget.TextView) bindings[1];
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        cancelClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so only bit 0x4, the listener setup, is
                // pending after this call. The flag map at the end of the class gives 0x2 as
                // presenter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do. The read is locked
            // because the setters change the same flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 6 are the variable ids for vm and presenter. Any other id returns false, which
        // tells the caller that this layout has no such variable.
        if (8 == variableId) {
            setVm((SearchHistoryViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable SearchHistoryViewModel vm) {
        // Only the field is stored, and getVm returns it.
        this.vm = vm;
    }
    @Nullable
    public SearchHistoryViewModel getVm() {
        return vm;
    }
    public void setPresenter(@Nullable Presenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
                // Bit 0x2 stands for presenter. notifyPropertyChanged(6) then tells listeners on
                // this binding that variable 6 changed.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step, so a change made while bindings
            // run sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        final Presenter presenter = this.presenter;

        // Only the 0x4 bit set by invalidateAll attaches the listener. A presenter change needs no
        // view update because the click handler reads the field at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvCancel.setOnClickListener(cancelClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        Presenter presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // Because the presenter is read when the click happens, a presenter set after binding
        // still receives clicks, and a click with no presenter set does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onClick(callbackArg_0);
        }
    }
    @NonNull
    public static ActivitySearchContactsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchContactsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySearchContactsBinding>inflate(inflater, com.eb.socialfinance.R.layout.activity_search_contacts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchContactsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchContactsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root's tag is checked.
        return bind(inflater.inflate(com.eb.socialfinance.R.layout.activity_search_contacts, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchContactsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchContactsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout must carry the tag "layout/activity_search_contacts_0". Any
        // other view is rejected with a RuntimeException.
        if (!"layout/activity_search_contacts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchContactsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
