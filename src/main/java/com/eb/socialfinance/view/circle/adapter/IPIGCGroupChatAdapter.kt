/*
 * Shows groups of members as collapsible sections, with the same layouts and expand handling as
 * CGCGroupChatAdapter. Each child row has three states. When add is true, the row has a check
 * image in place of the checkbox and a grey background. Otherwise the checkbox is shown, ticked on
 * grey when select is true, or unticked on the clickable background. The expand flag on each data
 * element drives getChildrenCount, so expandGroup and collapseGroup set it before notifying the
 * base adapter.
 */
package com.eb.socialfinance.view.circle.adapter

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.eb.socialfinance.R
import com.eb.socialfinance.model.data.GroupMemberListBean

import de.hdodenhof.circleimageview.CircleImageView

import ui.ebenny.com.base.extens.inPicasso

/**
 * The expand, add and select flags are read from and written to the elements of this list, so its
 * holder shares that state with the adapter.
 */
class IPIGCGroupChatAdapter(context: Context, var data: List<GroupMemberListBean.Data>) : GroupedRecyclerViewAdapter(context) {


    override fun getGroupCount(): Int {
        return data.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A closed group, or one whose groupData is null, reports zero children, so only its
        // header row is laid out.
        return if (isExpand(groupPosition)) {
            data[groupPosition].groupData?.size ?: 0
        } else {
            0
        }
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getHeaderLayout(headerType: Int): Int {
        return R.layout.layout_contacts_friend_list
    }

    override fun getFooterLayout(footerType: Int): Int {
        return 0
    }

    override fun getChildLayout(childType: Int): Int {
        return R.layout.adapter_cgc_group_chat
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
        // A null groupData counts as zero here, the same as in getChildrenCount.
        holder?.setText(R.id.tv_group_name,data[groupPosition].groupName)?.setText(R.id.tv_number,(data[groupPosition].groupData?.size ?: 0).toString())
        val ivState = holder?.get<ImageView>(R.id.iv_group_status)

        // The arrow is turned 90 degrees when open and 0 when closed, so it follows the flag each
        // time the header is bound.
        if (data[groupPosition].expand) {
            ivState?.rotation = 90f //展开的情况
        } else {
            ivState?.rotation = 0f
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder?, groupPosition: Int, childPosition: Int) {
        // portrait must be non-null for each member shown: the !! throws otherwise.
        holder?.setText(R.id.tv_name,data[groupPosition].groupData?.get(childPosition)?.nickname)
                ?.get<CircleImageView>(R.id.circle_iv_avatar)?.inPicasso(mContext,data[groupPosition].groupData?.get(childPosition)?.portrait!!, true)

        // add is checked before select, so a member with both true still shows the check image;
        // add must be non-null or the !! throws.
        if (data[groupPosition].groupData?.get(childPosition)?.add!!){
            // Each branch sets the visibility of both the checkbox and the check image, since a
            // recycled row may come from the other state.
            holder!!.get<CheckBox>(R.id.checkbox).setVisibility(View.GONE)
            holder.get<ImageView>(R.id.image_check).setVisibility(View.VISIBLE)
            holder.get<LinearLayout>(R.id.ll_contacts_friend).setBackgroundColor(mContext.resources.getColor(R.color.color_CCCCCC))
        }else{
            holder!!.get<CheckBox>(R.id.checkbox).setVisibility(View.VISIBLE)
            holder.get<ImageView>(R.id.image_check).setVisibility(View.GONE)
            // select is only read for members not yet added, and it must be non-null there.
            if (data[groupPosition].groupData?.get(childPosition)?.select!!){
                holder.get<CheckBox>(R.id.checkbox).setChecked(true)
                holder.get<LinearLayout>(R.id.ll_contacts_friend).setBackgroundColor(mContext.resources.getColor(R.color.color_CCCCCC))
            }else{
                holder.get<CheckBox>(R.id.checkbox).setChecked(false)
                holder.get<LinearLayout>(R.id.ll_contacts_friend).background=mContext.resources.getDrawable(R.drawable.item_click_bg)
            }
        }
    }

    /**
     * 获取某组的展开状态
     *
     * @param groupPosition 组
     * @return 是否展开
     */
    fun isExpand(groupPosition: Int): Boolean {
        val entity = data!![groupPosition]
        return entity.expand
    }


    /**
     * Without animate, the whole list is refreshed, which also rebinds every header arrow.
     */
    fun expandGroup(groupPosition: Int) {
        expandGroup(groupPosition, false)
    }

    /**
     * 展开指定的组
     *
     * @param groupPosition 组
     * @param animate       是否需要添加动画
     */
    fun expandGroup(groupPosition: Int, animate: Boolean) {
        // Setting the flag first lets getChildrenCount report the full member count; for a group
        // of 4, insertChildren adds those 4 rows.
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

    /**
     * 关闭指定的组
     *
     * @param groupPosition 组
     * @param animate       是否需要添加动画
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean) {
        // Once the flag is cleared, getChildrenCount gives 0 for this group on the next query.
        data[groupPosition].expand = false
        if (animate) {
            removeChildren(groupPosition)
        } else {
            changeDataSet()
        }
    }

}
