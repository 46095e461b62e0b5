/*
 * Drives a grouped list of members. Each group has a header row and, only while expanded, one row
 * per member; no group has a footer. Expansion and selection are kept on the data beans
 * themselves, expand on each group and select on each member, so the bind methods only read them.
 * expandGroup and collapseGroup flip the expand flag, then either animate the inserted or removed
 * children or refresh the whole set.
 */
package com.eb.socialfinance.view.mine.adapter

import android.content.Context
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.eb.socialfinance.R
import com.eb.socialfinance.model.data.GroupMemberListBean

import de.hdodenhof.circleimageview.CircleImageView

import ui.ebenny.com.base.extens.inPicasso

class CPGroupChatAdapter(context: Context, data: List<GroupMemberListBean.Data>) : GroupedRecyclerViewAdapter(context) {

    /**
     * Indexed by groupPosition, with members by childPosition; flags on these objects are changed
     * in place.
     */
    var data: List<GroupMemberListBean.Data>

    /**
     * 获取HeaderView的布局id。
     */
    override fun getHeaderLayout(viewType: Int) = R.layout.layout_contacts_friend_list

    /**
     * 是否有FooterView。
     * 不使用FooterView时返回false。
     */
    override fun hasFooter(groupPosition: Int) = false

    /**
     * 获取FooterView布局id。
     * 不使用FooterView时可以为“0”。
     */
    override fun getFooterLayout(viewType: Int) = 0

    /**
     * 获取ChildView的布局id，
     */
    override fun getChildLayout(viewType: Int) = R.layout.adapter_cgc_group_chat
    /**
     * 绑定FooterViewHolder。
     */
    override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {

    }

    /**
     * 绑定HeaderViewHolder。
     */
    override fun onBindHeaderViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
        // The header shows the group name and its member count, e.g. "5" for five members, whether
        // expanded or not.
        holder?.setText(R.id.tv_contacts_friend_list, data[groupPosition].groupName)?.setText(R.id.tv_number, data[groupPosition].groupData.size.toString())
        val iv_state = holder?.get(R.id.iv_state) as ImageView?
        if (data[groupPosition].expand) {
            iv_state?.rotation = 90f
        } else {
            iv_state?.rotation = 0f
        }
    }

    /**
     * 获取分组Size。
     */
    override fun getGroupCount() = data.size

    /**
     * 绑定ChildViewHolder。
     * Item数据由groupPosition和childPosition 共同确定
     */
    override fun onBindChildViewHolder(holder: BaseViewHolder?, groupPosition: Int, childPosition: Int) {
        // setText returns the holder, so the chain fetches the avatar view from it and loads the
        // member's portrait; a null holder skips the whole chain.
        holder?.setText(R.id.tv_name, data[groupPosition].groupData[childPosition].nickname)
            ?.let { it.get(R.id.circle_iv_avatar) as CircleImageView? }
            ?.let { it.inPicasso(mContext, data[groupPosition].groupData[childPosition].portrait, true) }
        // A selected member gets a checked box and a grey background. Otherwise the box is cleared
        // and the click drawable restored, so both states are covered for recycled rows.
        if (data[groupPosition].groupData[childPosition].select) {
            holder!!.get<CheckBox>(R.id.checkbox).isChecked = true
            holder.get<LinearLayout>(R.id.ll_contacts_friend).setBackgroundColor(mContext.resources.getColor(R.color.color_CCCCCC))
        } else {
            holder!!.get<CheckBox>(R.id.checkbox).isChecked = false
            holder.get<LinearLayout>(R.id.ll_contacts_friend).background = mContext.resources.getDrawable(R.drawable.item_click_bg)
        }

    }

    /**
     * 获取每个分组中Child的Size。
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        // A collapsed group reports zero children, which is what hides its rows; a null groupData
        // also gives zero.
        return if (isExpand(groupPosition)) data[groupPosition].groupData?.size ?: 0 else 0
    }

    /**
     * 是否有headerView。
     * 不使用headerView时，返回false。
     */
    override fun hasHeader(groupPosition: Int) = true

    /**
     * 获取该分组是否展开状态。
     */
    fun isExpand(groupPosition: Int): Boolean {
        val entity = data[groupPosition]
        return entity.expand
    }

    /**
     * 展开某个分组。
     */
    fun expandGroup(groupPosition: Int) {
        expandGroup(groupPosition, false)
    }

    /**
     * 展开某个分组。
     */
    fun expandGroup(groupPosition: Int, animate: Boolean) {
        val entity = data[groupPosition]
        // Set before notifying, so getChildrenCount already returns the member count when the
        // adapter updates.
        entity.expand = true
        if (animate) {
            insertChildren(groupPosition)
        } else {
            changeDataSet()
        }
    }

    /**
     * 收起某个分组。
     */
    fun collapseGroup(groupPosition: Int) {
        collapseGroup(groupPosition, false)
    }

    /**
     * 收起某个分组。
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean) {
        val entity = data[groupPosition]
        // Cleared first, so getChildrenCount returns 0 during the removal or refresh.
        entity.expand = false
        if (animate) {
            removeChildren(groupPosition)
        } else {
            changeDataSet()
        }
    }

    init {
        this.data = data
    }
}
