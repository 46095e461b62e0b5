/*
 * Shows group chats as an expandable list in the same way: each GetCrowdListBean.Data is one
 * category with a header row and, while its expand flag is true, one child row per chat in
 * crowdData. expandGroup and collapseGroup set the flag first, then refresh either that group's
 * children or the whole list. getChildrenCount reads the flag, so the flag decides how many rows
 * each group shows. Header and child rows only show data here, with no long-press handling.
 */
package com.eb.socialfinance.view.home.adapter

import android.content.Context
import android.widget.ImageView

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.eb.socialfinance.R
import com.eb.socialfinance.model.data.GetCrowdListBean

import de.hdodenhof.circleimageview.CircleImageView

import ui.ebenny.com.base.extens.inPicasso

class CircleContactsGroupChatAdapter(
    context: Context,
    var data: MutableList<GetCrowdListBean.Data>
) : GroupedRecyclerViewAdapter(context) {

    fun isExpand(groupPosition: Int): Boolean {
        return data[groupPosition].expand
    }

    fun expandGroup(groupPosition: Int) {
        expandGroup(groupPosition, false)
    }

    /**
     * getChildrenCount reads this flag, so it is set before inserting children or rebuilding the
     * list.
     */
    fun expandGroup(groupPosition: Int, animate: Boolean) {
        data[groupPosition].expand = true
        if (animate) {
            insertChildren(groupPosition)
        } else {
            changeDataSet()
        }
    }

    fun collapseGroup(groupPosition: Int) {
        collapseGroup(groupPosition, false)
    }

    fun collapseGroup(groupPosition: Int, animate: Boolean) {
        data[groupPosition].expand = false
        if (animate) {
            removeChildren(groupPosition)
        } else {
            changeDataSet()
        }
    }

    override fun getGroupCount(): Int {
        return data.size ?: 0
    }

    /**
     * A collapsed group gives 0 rows even when crowdData holds chats; an expanded one gives
     * crowdData's size.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return if (isExpand(groupPosition)) {
            data[groupPosition]?.crowdData?.size ?: 0
        } else 0
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.layout_contacts_group_chat_list
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.adapter_circle_contacts_group_chat
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
        // The header shows the category name and the full number of crowdData entries, whether the
        // group is open or closed.
        holder?.setText(R.id.tv_friend_list, data[groupPosition].crowd)
            ?.setText(R.id.tv_group_num, data[groupPosition].crowdData.size?.toString())
        val ivState = holder?.get<ImageView>(R.id.iv_select)

        // Rotation is set on every bind because holders are reused and would otherwise keep
        // another group's arrow state.
        if (data[groupPosition].expand) {
            ivState?.rotation = 90f
        } else {
            ivState?.rotation = 0f
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {}

    override fun onBindChildViewHolder(
        holder: BaseViewHolder?,
        groupPosition: Int,
        childPosition: Int
    ) {
        // The title joins the chat name and its size in brackets, so crowdName "abc" with size 12
        // shows "abc(12)"; the second line shows createTime as given.
        holder?.setText(
            R.id.tv_group_name,
            data[groupPosition].crowdData[childPosition].crowdName + "(" + data[groupPosition].crowdData[childPosition].size + ")"
        )?.setText(
            R.id.tv_group_dynamic,
            data[groupPosition].crowdData[childPosition].createTime
        )

        // The !! throws if the holder is null; the image comes from that chat's images value.
        holder?.get<CircleImageView>(R.id.circle_image_view)!!.inPicasso(
            mContext,
            data[groupPosition].crowdData[childPosition].images
        )
    }

}
