/*
 * Binds friend search results to rows of the adapter_cgc_search layout, showing a portrait, a
 * nickname and a status line. BaseQuickAdapter calls convert once for each visible row, passing
 * that row's Friend.
 */
package com.eb.socialfinance.view.circle.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.eb.socialfinance.R
import com.eb.socialfinance.model.data.db.Friend

import ui.ebenny.com.base.extens.inPicasso

class IPIGCSearchAdapter(list: List<Friend>) : BaseQuickAdapter<Friend, BaseViewHolder>(R.layout.adapter_cgc_search, list) {

    override fun convert(helper: BaseViewHolder?, item: Friend?) {
        helper!!.getView<ImageView>(R.id.iv_icon).inPicasso(mContext, item!!.portrait, true)
        helper.setText(com.eb.socialfinance.R.id.tv_name, item.nickname)
        // The add flag takes priority over select. Only when both are false does the row show the
        // friend's group name.
        helper.setText(
                R.id.tv_select_type, if (item.add) "已加入" else if (item.select) "已选择" else "所在分组：${item.group?.groupName}"
        )
    }

}
