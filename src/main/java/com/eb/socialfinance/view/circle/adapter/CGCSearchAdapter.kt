/*
 * Binds each Friend in a search result into a row with avatar, nickname and a status line: "已选择"
 * when select is true, otherwise the label followed by the friend's group name.
 */
package com.eb.socialfinance.view.circle.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.eb.socialfinance.R
import com.eb.socialfinance.model.data.db.Friend

import ui.ebenny.com.base.extens.inPicasso

class CGCSearchAdapter(list: List<Friend>) : BaseQuickAdapter<Friend, BaseViewHolder>(R.layout.adapter_cgc_search, list) {
    override fun convert(helper: BaseViewHolder?, item: Friend?) {
        // item, portrait and select must be non-null, since the !! operators throw otherwise.
        helper!!.getView<ImageView>(R.id.iv_group_status).inPicasso(mContext, item?.portrait!!, true)
        // With a null group, string templating writes the word null after the label.
        helper.setText(R.id.tv_member_name, item?.nickname)
                ?.setText(R.id.tv_select_type, if (item?.select!!) "已选择" else "所在分组：${(item?.group?.groupName
                        ?: null)}")
    }
}
