/*
 * Shows the selected group members as avatars only, loading each member's portrait into the item
 * image; no name or other field is bound.
 */
package com.eb.socialfinance.view.mine.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.eb.socialfinance.R
import com.eb.socialfinance.model.data.GroupMemberListBean

import ui.ebenny.com.base.extens.inPicasso

class CPSelectPeopleAdapter(list: List<GroupMemberListBean.GroupData>)
    : BaseQuickAdapter<GroupMemberListBean.GroupData, BaseViewHolder>(R.layout.adapter_cgc_select_people, list) {

    override fun convert(helper: BaseViewHolder?, item: GroupMemberListBean.GroupData?) {
        helper!!.getView<ImageView>(R.id.iv_head_image).inPicasso(this.mContext, item!!.portrait, true)
    }
}
