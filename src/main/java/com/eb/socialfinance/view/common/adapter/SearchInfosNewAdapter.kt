/*
 * Shows news search results as a paged list of InfosNewItemViewModel rows built from the
 * adapter_infos_new layout. The base PagedAdapter binds each row first. onBindViewHolder then
 * shows or hides the pinned badge and sets a click that opens NewsInfoDetailsActivity. The host
 * fragment is kept so its activity can start that screen.
 */
package com.eb.socialfinance.view.common.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableArrayList
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.eb.socialfinance.R
import com.eb.socialfinance.lib.recycler.BaseMVVMViewHolder
import com.eb.socialfinance.lib.recycler.PagedAdapter
import com.eb.socialfinance.view.common.fragment.SearchInfosNewFragment
import com.eb.socialfinance.view.infos.NewsInfoDetailsActivity
import com.eb.socialfinance.viewmodel.infos.news.InfosNewItemViewModel

import ui.ebenny.com.util.IntentUtil

/**
 * @param context Current context
 * @param fragment Relevant Fragment
 * @param list List data
 */
class SearchInfosNewAdapter(context: Context, var fragment: SearchInfosNewFragment, list: ObservableArrayList<InfosNewItemViewModel>)
    : PagedAdapter<InfosNewItemViewModel>(context, R.layout.adapter_infos_new, list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMVVMViewHolder<ViewDataBinding> {
        // Each holder wraps a fresh data-binding inflation of the row layout, with no parent
        // attached.
        return BaseMVVMViewHolder<ViewDataBinding>(DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, R.layout.adapter_infos_new, null, false))
    }

    override fun onBindViewHolder(holder: BaseMVVMViewHolder<out ViewDataBinding>, position: Int) {
        // The base binding runs before the badge and click setup below, so those two settings are
        // applied last.
        super.onBindViewHolder(holder, position)
        val tv_new_type: TextView = holder.getView(R.id.tv_new_type)
        //  1 Top  0Normal
        val item = getList()[position]
        item.apply {
            // Only stick == "1" shows the badge; any other value, null included, hides it.
            if (stick == "1") tv_new_type.visibility = View.VISIBLE
            else tv_new_type.visibility = View.GONE
        }
        // The listener is set again on every bind and captures that bind's item, so a recycled row
        // opens the article it currently shows.
        holder.itemView.setOnClickListener {
            val b = Bundle()
            b.putString("id", item.bean.articleId)
            b.putInt("type", 1)
            // The detail screen gets the article id and type 1. The fragment must still be
            // attached when the row is tapped, because activity!! throws if it is not.
            IntentUtil.startActivity(fragment.activity!!, NewsInfoDetailsActivity::class.java, b)
        }
    }
}
