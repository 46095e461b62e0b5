/*
 * Extends PagedAdapter to restyle each reward row's price block and action button after the base
 * class has bound the row's RewardItemViewModel. Which styling applies depends on filterType, one
 * value for the whole list. A caller must set it before rows are bound again, because rows already
 * on screen keep their old look until they rebind. In filters 0 and 3 the button also depends on
 * who published the reward and on its recruitedStatus.
 */
package com.eb.socialfinance.view.reward.adapter

import android.content.Context
import android.databinding.ObservableList
import android.databinding.ViewDataBinding
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.eb.socialfinance.R
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.recycler.BaseMVVMViewHolder
import com.eb.socialfinance.lib.recycler.PagedAdapter
import com.eb.socialfinance.viewmodel.reward.RewardItemViewModel

class RewardListAdapter(context: Context, list: ObservableList<RewardItemViewModel>) :
        PagedAdapter<RewardItemViewModel>(context, R.layout.adapter_reward_list, list) {
    var filterType = 0 // 0 全部 1 已截稿  2 进行中  3 我的悬赏
    override fun onBindViewHolder(holder: BaseMVVMViewHolder<out ViewDataBinding>, position: Int) {
        // The base class binds the row first, and the visibility, text and click settings below
        // are applied on top of that binding.
        super.onBindViewHolder(holder, position)
        // Any filterType outside 0 to 3 leaves both views as the recycled holder last had them.
        when (filterType) {
            // 悬赏列表
            0, 3 -> {
                holder.getView<LinearLayout>(R.id.ll_price).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_expose).visibility = View.VISIBLE
                // The stored userId preference defaults to "0", is parsed to Int and is compared
                // with the publisher. For example, a stored "42" and a publishUserId of 42 give
                // the owner the clickable "查看猎手" button.
                if (list[position].publishUserId == PreferenceUtils.getValue("userId", "0").toInt()) {
                    holder.getView<TextView>(R.id.tv_expose).setBackgroundResource(R.drawable.btn_radius5)
                    holder.getView<TextView>(R.id.tv_expose).text = "查看猎手"
                    holder.getView<TextView>(R.id.tv_expose).isClickable = true
                }
                else {
                    // For other users, recruitedStatus 1 greys the button and turns off clicks,
                    // and any other value keeps it active with "了解详情".
                    if (list[position].recruitedStatus == 1) {
                        holder.getView<TextView>(R.id.tv_expose).setBackgroundResource(R.drawable.btn_radius5_999)
                        holder.getView<TextView>(R.id.tv_expose).text = "已揭榜"
                        holder.getView<TextView>(R.id.tv_expose).isClickable = false
                    } else {
                        holder.getView<TextView>(R.id.tv_expose).setBackgroundResource(R.drawable.btn_radius5)
                        holder.getView<TextView>(R.id.tv_expose).text = "了解详情"
                        holder.getView<TextView>(R.id.tv_expose).isClickable = true
                    }
                }
            }
            1 -> {
                holder.getView<LinearLayout>(R.id.ll_price).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_expose).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_expose).setBackgroundResource(R.drawable.btn_radius5_999)
                holder.getView<TextView>(R.id.tv_expose).text = "已完成"
                holder.getView<TextView>(R.id.tv_expose).isClickable = false
            }
            2 -> {
                // Filter 2 hides both the price and the button. GONE also removes their space from
                // the row.
                holder.getView<LinearLayout>(R.id.ll_price).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_expose).visibility = View.GONE
            }

        }
    }
}
