/*
 * Binds friend requests into a paged list and turns each request's numeric state into the label in
 * tv_type. PagedAdapter's own binding runs first. The label is then reset to a plain grey style
 * and restyled only for state 4, which is shown as a padded button.
 */
package com.eb.socialfinance.view.circle.adapter

import android.content.Context
import android.databinding.ObservableList
import android.databinding.ViewDataBinding
import android.widget.TextView

import com.eb.socialfinance.R
import com.eb.socialfinance.lib.recycler.BaseMVVMViewHolder
import com.eb.socialfinance.lib.recycler.PagedAdapter
import com.eb.socialfinance.viewmodel.circle.contacts.friend.CircleFriendNewFriendItemViewModel

import q.rorbin.badgeview.DisplayUtil

class NewFriendAdapter(context: Context, list: ObservableList<CircleFriendNewFriendItemViewModel>) : PagedAdapter<CircleFriendNewFriendItemViewModel>(context, R.layout.adapter_new_friend, list) {
    var context: Context = context

    override fun onBindViewHolder(holder: BaseMVVMViewHolder<out ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The plain style is reapplied on every bind because a recycled holder may still carry the
        // button look from a state 4 row.
        holder.getView<TextView>(R.id.tv_type).setTextColor(context.resources.getColor(R.color.color_66))
        holder.getView<TextView>(R.id.tv_type).background = null
        holder.getView<TextView>(R.id.tv_type).setPadding(0, 0, 0, 0)
        // States 0, 1 and 2 map to pending, accepted and declined labels. State 3 and any other
        // value fall through to the unknown-state text.
        when {
            list[position].bean.state == 0 -> {
                holder.getView<TextView>(R.id.tv_type).text = "等待验证"
            }
            list[position].bean.state == 1 -> {
                holder.getView<TextView>(R.id.tv_type).text = "已同意"
            }
            list[position].bean.state == 2 -> {
                holder.getView<TextView>(R.id.tv_type).text = "已拒绝"
            }
            list[position].bean.state == 4 -> {
                holder.getView<TextView>(R.id.tv_type).text = "同意"
                holder.getView<TextView>(R.id.tv_type).setTextColor(context.resources.getColor(R.color.color_ff))
                holder.getView<TextView>(R.id.tv_type).background = context.resources.getDrawable(R.drawable.btn_radius5)
                // Padding of 12dp horizontally and 3dp vertically is converted to pixels for the
                // current screen density.
                holder.getView<TextView>(R.id.tv_type).setPadding(DisplayUtil.dp2px(context, 12f), DisplayUtil.dp2px(context, 3f), DisplayUtil.dp2px(context, 12f), DisplayUtil.dp2px(context, 3f))
            }
            else -> {
                holder.getView<TextView>(R.id.tv_type).text = "未知验证状态"
            }
        }
    }
}
