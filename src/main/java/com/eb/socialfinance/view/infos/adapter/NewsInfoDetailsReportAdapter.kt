/*
 * Shows report options in a paged list and reports row taps to a registered listener by adapter
 * position. Each bound row stores its position in its tag, and the shared onClick reads it back. A
 * check icon is visible only on items whose bean has isCheck set. The adapter only reads that
 * flag, so for the mark to move, isCheck must change elsewhere and the row must be bound again.
 */
package com.eb.socialfinance.view.infos.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableArrayList
import android.databinding.ViewDataBinding
import android.view.View
import android.view.ViewGroup

import com.eb.socialfinance.R
import com.eb.socialfinance.lib.recycler.BaseMVVMViewHolder
import com.eb.socialfinance.lib.recycler.PagedAdapter
import com.eb.socialfinance.viewmodel.infos.news.InfosNewDetailReportItemViewModel

class NewsInfoDetailsReportAdapter(context: Context, list: ObservableArrayList<InfosNewDetailReportItemViewModel>) :
        PagedAdapter<InfosNewDetailReportItemViewModel>(context, R.layout.adapter_infos_new_detail_report, list),
        View.OnClickListener {

    private var mOnItemClickListener: OnRecyclerViewItemClickListener? = null

    override fun onClick(v: View) {
        // The cast matches the Int position stored in onBindViewHolder.
        mOnItemClickListener?.onItemClick(v, v.tag as Int)
    }

    interface OnRecyclerViewItemClickListener {
        fun onItemClick(view: View, position: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMVVMViewHolder<ViewDataBinding> {
        return BaseMVVMViewHolder(DataBindingUtil.inflate(mLayoutInflater,
                R.layout.adapter_infos_new_detail_report, parent, false))
    }


    override fun onBindViewHolder(holder: BaseMVVMViewHolder<out ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The whole row is clickable, not just the check icon.
        holder.itemView.setOnClickListener(this)
        // The tag is overwritten on each bind, so a recycled row reports the position it was most
        // recently bound to.
        holder.itemView.tag = position
        val iv = holder.getView(R.id.iv) as View
        val bean = list[position]
        // Both branches set visibility explicitly, because a recycled view would otherwise keep
        // the previous row's state.
        if (bean.bean.isCheck) {
            iv.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the icon's space, so the row layout stays the same when the mark
            // toggles.
            iv.visibility = View.INVISIBLE

        }
    }

    /**
     * Until this is called, onClick ignores taps.
     */
    public fun setOnItemClickListener(listener: OnRecyclerViewItemClickListener) {
        this.mOnItemClickListener = listener
    }


}
