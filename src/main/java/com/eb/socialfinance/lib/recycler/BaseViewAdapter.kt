/*
 * Abstract RecyclerView adapter over an ObservableList whose subclasses create the bound holders.
 * On binding, it looks up the item for each position and puts that item and the one shared
 * itemPresenter into the holder's binding, then flushes the binding at once. Item count and
 * getItem read the list directly.
 */
package com.eb.socialfinance.lib.recycler

import android.content.Context
import android.databinding.ObservableList
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater

import com.eb.socialfinance.lib.presenter.ItemClickPresenter

abstract class BaseViewAdapter<T>(context: Context, val list: ObservableList<T>) : RecyclerView.Adapter<BaseMVVMViewHolder<out ViewDataBinding>>() {
    var itemPresenter :ItemClickPresenter<in T>? =null
    protected val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onBindViewHolder(holder: BaseMVVMViewHolder<out ViewDataBinding>, position: Int) {
        val item = list[position]
        // data-binding variable ids of the item and of its presenter
        holder.binding.setVariable(4, item)
        holder.binding.setVariable(6, itemPresenter)
        // Runs the pending bindings right away, so the row shows the new item before it is drawn.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Indexes the list directly, so an out-of-range position throws rather than returning null.
     */
    fun getItem(position: Int): T? {
        return list[position]
    }
}
