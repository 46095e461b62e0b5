/*
 * Shows the selected group members as a strip of portraits. BaseQuickAdapter calls convert for
 * each visible GroupData, and only its portrait is bound.
 */
package com.eb.socialfinance.view.circle.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.eb.socialfinance.R
import com.eb.socialfinance.model.data.GroupMemberListBean

import ui.ebenny.com.base.extens.inPicasso

class IPIGCSelectPeopleAdapter(list: List<GroupMemberListBean.GroupData>) : BaseQuickAdapter<GroupMemberListBean.GroupData, BaseViewHolder>(R.layout.adapter_cgc_select_people, list) {

    override fun convert(helper: BaseViewHolder?, item: GroupMemberListBean.GroupData?) {
        // The !! operators make a null holder or item throw rather than leave the row blank.
        helper!!.getView<ImageView>(R.id.iv_icon).inPicasso(mContext, item!!.portrait, true)
    }

}
