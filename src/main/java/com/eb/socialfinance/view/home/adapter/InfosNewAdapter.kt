/*
 * Shows a paged news list, showing the type label only for items whose stick value is the string
 * "1" and opening NewsInfoDetailsActivity when a row is tapped. Rows are inflated here and bound
 * by the base PagedAdapter before this adapter adjusts them.
 */
package com.eb.socialfinance.view.home.adapter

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
import com.eb.socialfinance.view.home.fragment.InfosNewFragment
import com.eb.socialfinance.view.infos.NewsInfoDetailsActivity
import com.eb.socialfinance.viewmodel.infos.news.InfosNewItemViewModel
import ui.ebenny.com.util.IntentUtil

class InfosNewAdapter(context: Context, var fragment: InfosNewFragment, list: ObservableArrayList<InfosNewItemViewModel>) : PagedAdapter<InfosNewItemViewModel>(context,R.layout.adapter_infos_new,list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMVVMViewHolder<ViewDataBinding> {
        // Inflated with no parent and not attached. RecyclerView attaches the row itself.
        val mBinding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, R.layout.adapter_infos_new, null,false)
        return BaseMVVMViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: BaseMVVMViewHolder<out ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val tv_new_type = holder.getView(R.id.tv_new_type) as TextView
        val itemViewModel = list[position]
        // stick is compared as a string, so any other value hides the label. The else branch also
        // clears a label left visible on a recycled row.
        if ( itemViewModel.stick == "1"){
            tv_new_type.visibility = View.VISIBLE
        } else {
            tv_new_type.visibility = View.GONE
        }
        // The handler captures the view model bound now, so a tap opens the article this row
        // showed at bind time.
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            // The details screen receives the article id under "id" and the int type 1. It is
            // launched from the fragment's activity rather than from the adapter's context.
            bundle.putString("id",itemViewModel.bean.articleId)
            bundle.putInt("type",1)
            IntentUtil.startActivity(fragment.activity!!, NewsInfoDetailsActivity::class.java,bundle)
        }
    }
}
