/*
 * Shows contact groups as an expandable list: each GroupMemberListBean.Data is one group with a
 * header row and, while its expand flag is true, one child row per member in groupData. That flag
 * on each item is the only open or closed state. expandGroup and collapseGroup set it and then
 * refresh the view, either by inserting or removing that group's children or by rebuilding the
 * whole list. getChildrenCount reads the same flag, so the flag must change before the refresh.
 * Long presses on headers and children go to the two listener properties.
 */
package com.eb.socialfinance.view.home.adapter

import android.content.Context
import android.widget.ImageView

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.eb.socialfinance.R
import com.eb.socialfinance.model.data.GroupMemberListBean

import de.hdodenhof.circleimageview.CircleImageView

import ui.ebenny.com.base.extens.inPicasso

class CircleContactsFriendAdapter(
    context: Context,
    var data: MutableList<GroupMemberListBean.Data>
) : GroupedRecyclerViewAdapter(context) {

    fun isExpand(groupPosition: Int): Boolean {
        return data[groupPosition].expand
    }

    fun expandGroup(groupPosition: Int) {
        expandGroup(groupPosition, false)
    }

    /**
     * The flag is set before the refresh because getChildrenCount reads it; with animate only this
     * group's children are inserted, otherwise the whole list is rebuilt.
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
        return data.size
    }

    /**
     * A collapsed group reports 0 children even when groupData is not empty, so a group of 5
     * members shows only its header until expanded.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return if (isExpand(groupPosition)) {
            data[groupPosition]?.groupData?.size ?: 0
        } else 0
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.layout_contacts_friend_list
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.adapter_circle_contacts_friend
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
        holder?.setText(R.id.tv_friend_list, data[groupPosition].groupName)
        // This count reads groupData directly, not getChildrenCount, so a collapsed group of 5
        // members still shows 5.
        holder?.setText(R.id.tv_number, data[groupPosition].groupData.size.toString())

        val ivState = holder?.get<ImageView>(R.id.iv_select)

        // The arrow icon is turned 90 degrees for an open group and 0 for a closed one, and is set
        // on every bind because holders are reused.
        if (data[groupPosition].expand) {
            ivState?.rotation = 90f
        } else {
            ivState?.rotation = 0f
        }

        // Returning true marks the long press as handled, so no ordinary click follows it on the
        // header.
        holder!!.itemView.setOnLongClickListener {
            if (onHeaderLongClickListener != null) {
                onHeaderLongClickListener.onHeaderLongClick(holder, groupPosition)
            }
            true
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {}

    override fun onBindChildViewHolder(
        holder: BaseViewHolder?,
        groupPosition: Int,
        childPosition: Int
    ) {
        // Shows the remark name when it is non-null and non-empty, otherwise the nickname;
        // remarkName "" with nickname "abc" shows "abc".
        holder?.setText(
            R.id.tv_group_name,
            if (!data[groupPosition].groupData[childPosition].remarkName.isNullOrEmpty())
                data[groupPosition].groupData[childPosition].remarkName
            else data[groupPosition].groupData[childPosition].nickname
        )?.setText(
            R.id.tv_online_state,
            data[groupPosition].groupData[childPosition].circleDynamic
        )

        // The !! throws if the holder is null, so binding needs a holder.
        holder?.get<CircleImageView>(R.id.circle_image_view)!!.inPicasso(
            mContext,
            data[groupPosition].groupData[childPosition].portrait, tx = true
        )

        holder!!.itemView.setOnLongClickListener {
            if (onChildLongClickListener != null) {
                onChildLongClickListener.onChildLongClick(holder, groupPosition)
            }
            // 消费了事件
            true
        }

    }

    /**
     * Both listeners are lateinit, so each must be assigned before the first long press reaches
     * its handler, or reading it throws.
     */
    lateinit var onChildLongClickListener: OnChildLongClickListener

    lateinit var onHeaderLongClickListener: OnHeaderLongClickListener

    interface OnChildLongClickListener {
        fun onChildLongClick(holder: BaseViewHolder, groupPosition: Int)
    }

    interface OnHeaderLongClickListener {
        fun onHeaderLongClick(holder: BaseViewHolder, groupPosition: Int)
    }
}
