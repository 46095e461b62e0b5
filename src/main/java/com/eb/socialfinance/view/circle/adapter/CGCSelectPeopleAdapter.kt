/*
 * Shows the chosen members as avatars only: for each GroupData item the portrait is loaded into
 * the image view, and no name or other field is bound.
 */
package com.eb.socialfinance.view.circle.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.eb.socialfinance.R
import com.eb.socialfinance.model.data.GroupMemberListBean

import ui.ebenny.com.base.extens.inPicasso

class CGCSelectPeopleAdapter(list: List<GroupMemberListBean.GroupData>) : BaseQuickAdapter<GroupMemberListBean.GroupData, BaseViewHolder>(R.layout.adapter_cgc_select_people, list) {
    override fun convert(helper: BaseViewHolder?, item: GroupMemberListBean.GroupData?) {
        // The !! throws if the list holds a null item.
        helper!!.getView<ImageView>(R.id.iv_group_status).inPicasso(mContext,item!!.portrait, true)
    }

}
