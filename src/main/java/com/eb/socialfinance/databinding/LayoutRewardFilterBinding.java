/*
 * Holds typed references to the views of the reward filter layout. mapBindings walks the inflated
 * tree once and stores each view whose id is listed in sViewsWithIds at that index of a 16-slot
 * array, with the root at slot 0, and the constructor casts each slot into a field. The layout
 * declares no variables, so setVariable and executeBindings bind nothing and only the dirty flag
 * changes. The static inflate and bind methods are the ways in.
 */
package com.eb.socialfinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eb.socialfinance.R;

public class LayoutRewardFilterBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps view resource ids to slots in the bindings array; slot 0 is left for the root, which
	 * has no entry here.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// For example, the view with id ll_reward_all is stored in bindings[1] and read back as
		// llRewardAll in the constructor.
		sViewsWithIds.put(R.id.ll_reward_all, 1);
		sViewsWithIds.put(R.id.tv_reward_all, 2);
		sViewsWithIds.put(R.id.tv_reward_time, 3);
		sViewsWithIds.put(R.id.tv_reward_price, 4);
		sViewsWithIds.put(R.id.tv_reward_heat, 5);
		sViewsWithIds.put(R.id.tv_reward_sort, 6);
		sViewsWithIds.put(R.id.view_s_tab, 7);
		sViewsWithIds.put(R.id.ll_price_filter, 8);
		sViewsWithIds.put(R.id.et_min_price, 9);
		sViewsWithIds.put(R.id.et_high_price, 10);
		sViewsWithIds.put(R.id.tv_from_low_to_high, 11);
		sViewsWithIds.put(R.id.tv_from_high_to_low, 12);
		sViewsWithIds.put(R.id.tv_empty, 13);
		sViewsWithIds.put(R.id.tv_sure, 14);
		sViewsWithIds.put(R.id.recyclerViewSort, 15);
	}

	@NonNull
	public final EditText etHighPrice;
	@NonNull
	public final EditText etMinPrice;
	@NonNull
	public final LinearLayout llPriceFilter;
	@NonNull
	public final LinearLayout llRewardAll;
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	public final RecyclerView recyclerViewSort;
	@NonNull
	public final TextView tvEmpty;
	@NonNull
	public final TextView tvFromHighToLow;
	@NonNull
	public final TextView tvFromLowToHigh;
	@NonNull
	public final TextView tvRewardAll;
	@NonNull
	public final TextView tvRewardHeat;
	@NonNull
	public final TextView tvRewardPrice;
	@NonNull
	public final TextView tvRewardSort;
	@NonNull
	public final TextView tvRewardTime;
	@NonNull
	public final TextView tvSure;
	@NonNull
	public final View viewSTab;
	/**
	 * Bit 0 is the only flag in use, and it is read and written only under this object's lock.
	 */
	private long mDirtyFlags = -1L;

	public LayoutRewardFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// 16 slots cover the root plus the fifteen indexes 1 to 15 listed above, so a new id entry
		// needs a larger count.
		final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
		this.etHighPrice = (EditText) bindings[10];
		this.etMinPrice = (EditText) bindings[9];
		this.llPriceFilter = (LinearLayout) bindings[8];
		this.llRewardAll = (LinearLayout) bindings[1];
		this.mboundView0 = (LinearLayout) bindings[0];
		// Clears the root's plain tag, which held the layout marker checked in bind; setRootTag
		// then links the root view to this binding.
		this.mboundView0.setTag(null);
		this.recyclerViewSort = (RecyclerView) bindings[15];
		this.tvEmpty = (TextView) bindings[13];
		this.tvFromHighToLow = (TextView) bindings[12];
		this.tvFromLowToHigh = (TextView) bindings[11];
		this.tvRewardAll = (TextView) bindings[2];
		this.tvRewardHeat = (TextView) bindings[5];
		this.tvRewardPrice = (TextView) bindings[4];
		this.tvRewardSort = (TextView) bindings[6];
		this.tvRewardTime = (TextView) bindings[3];
		this.tvSure = (TextView) bindings[14];
		this.viewSTab = (View) bindings[7];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Holding the lock keeps this write from interleaving with the read-and-reset in
		// executeBindings.
		synchronized (this) {
			mDirtyFlags = 0x1L;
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// No layout variables exist, so any id is accepted and nothing is stored.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// Flags are taken and cleared under the lock; with no expressions to evaluate, a pass only
		// ends the pending state that hasPendingBindings reports.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
	@NonNull
	public static LayoutRewardFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LayoutRewardFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
		// true, and builds the binding for it.
		return DataBindingUtil.<LayoutRewardFilterBinding>inflate(inflater, R.layout.layout_reward_filter, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static LayoutRewardFilterBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LayoutRewardFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent; the new root carries the layout tag that bind then checks.
		return bind(inflater.inflate(R.layout.layout_reward_filter, null, false), bindingComponent);
	}
	@NonNull
	public static LayoutRewardFilterBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LayoutRewardFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Only a root inflated from this layout carries this tag; any other tag, or none, throws
		// instead of binding the wrong views.
		if (!"layout/layout_reward_filter_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new LayoutRewardFilterBinding(bindingComponent, view);
	}
}
