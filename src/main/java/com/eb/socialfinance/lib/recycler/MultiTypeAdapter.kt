/*
 * For each position, getItemViewType asks the typer for a type number, and onCreateViewHolder
 * inflates the layout registered for that number. Every type the typer can return must be
 * registered before rows are created.
 */
package com.eb.socialfinance.lib.recycler

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableList
import android.databinding.ViewDataBinding
import android.support.v4.util.ArrayMap
import android.view.ViewGroup

import com.eb.socialfinance.lib.presenter.ItemClickPresenter

/**
 * Adapter whose rows take their layout from the item: the typer gives each item a view type and
 * addViewTypeToLayoutMap maps that type to a layout. List changes are forwarded like PagedAdapter.
 */
class MultiTypeAdapter(context: Context, list: ObservableList<Any>, private val multiViewTyper: MultiViewTyper)
    : BaseViewAdapter<Any>(context, list) {

    private val mItemTypeToLayoutMap = ArrayMap<Int, Int>()

    init {
        // Registered at construction and never removed, so the list keeps a reference to this
        // adapter.
        list.addOnListChangedCallback(ListChangedCallback<Any>(this))
    }

    interface MultiViewTyper {
        fun getViewType(item: Any): Int
    }

    fun addViewTypeToLayoutMap(viewType: Int, layoutRes: Int) {
        mItemTypeToLayoutMap[viewType] = layoutRes
    }

    @JvmName("setItemClickPresenter")
    fun setItemPresenter(presenter: ItemClickPresenter<Any>) {
        itemPresenter = presenter
    }

    override fun getItemViewType(position: Int): Int = multiViewTyper.getViewType(list[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMVVMViewHolder<ViewDataBinding> {
        // A type with no registered layout makes the !! throw NullPointerException. For example,
        // if the typer returns 2 but only types 0 and 1 are mapped, creating that row fails.
        return BaseMVVMViewHolder(DataBindingUtil.inflate(mLayoutInflater, mItemTypeToLayoutMap[viewType]!!, parent, false))
    }
}
