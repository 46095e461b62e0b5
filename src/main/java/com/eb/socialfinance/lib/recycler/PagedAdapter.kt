/*
 * Inflates the same layout for every row and hands the binding to a BaseMVVMViewHolder. The
 * adapter subscribes a ListChangedCallback to its ObservableList at construction. Each list
 * mutation then becomes the matching notify call, so callers only change the list.
 */
package com.eb.socialfinance.lib.recycler

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableList
import android.databinding.ViewDataBinding
import android.support.annotation.LayoutRes
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import com.eb.socialfinance.lib.presenter.ItemClickPresenter

/**
 * Single-layout adapter over an ObservableList: every change to the list is forwarded to the
 * RecyclerView, so pages appended or a refresh clearing the list show up by themselves.
 */
open class PagedAdapter<T>(context: Context, @LayoutRes private val layoutRes: Int, list: ObservableList<T>)
    : BaseViewAdapter<T>(context, list) {

    init {
        // Must happen at construction, or changes made before the first layout pass would go
        // unreported.
        list.addOnListChangedCallback(ListChangedCallback<T>(this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMVVMViewHolder<ViewDataBinding> {
        return BaseMVVMViewHolder(DataBindingUtil.inflate(mLayoutInflater, layoutRes, parent, false))
    }

    @JvmName("items")
    fun getList(): ObservableList<T> = list

    @JvmName("setItemClickPresenter")
    fun setItemPresenter(presenter: ItemClickPresenter<in T>) {
        itemPresenter = presenter
    }
}

/**
 * Forwards ObservableList changes to an adapter's notify calls.
 */
internal class ListChangedCallback<T>(private val adapter: RecyclerView.Adapter<*>) : ObservableList.OnListChangedCallback<ObservableList<T>>() {
    /**
     * Translates list events one to one, except that moves and removals that empty the list fall
     * back to a full refresh.
     */
    override fun onChanged(sender: ObservableList<T>) {
        adapter.notifyDataSetChanged()
    }

    override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeChanged(positionStart, itemCount)
    }

    override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) {
        // A moved range is redrawn as a full data set change rather than as individual item moves.
        adapter.notifyDataSetChanged()
    }

    override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
        // Removing 3 of 10 items from position 2 sends notifyItemRangeRemoved(2, 3). A clear()
        // leaves the list empty and refreshes everything.
        if (sender.isEmpty()) {
            adapter.notifyDataSetChanged()
        } else {
            adapter.notifyItemRangeRemoved(positionStart, itemCount)
        }
    }
}
