/*
 * Binds friend search results: avatar, nickname and a status line. The status line reads "已选择" for
 * a selected friend and otherwise "所在分组：" plus the friend's group name.
 */
package com.eb.socialfinance.view.mine.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.eb.socialfinance.R
import com.eb.socialfinance.model.data.db.Friend

import ui.ebenny.com.base.extens.inPicasso

class CPSearchAdapter(list: List<Friend>) : BaseQuickAdapter<Friend, BaseViewHolder>(R.layout.adapter_cgc_search, list) {

    override fun convert(helper: BaseViewHolder?, item: Friend?) {
        helper!!.getView<ImageView>(R.id.iv_head).inPicasso(this.mContext, item!!.portrait, true)
        // The status text follows the select flag, so it changes only when the row is rebound
        // after that flag flips.
        helper.setText(R.id.tv_name, item.nickname).setText(R.id.tv_select_type, if (item.select) "已选择" else "所在分组：" + item.group?.groupName)
    }
}
