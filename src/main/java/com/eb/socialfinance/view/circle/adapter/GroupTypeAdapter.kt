/*
 * Lists Friend items by group name only, one text row each; a null group or name passes null to
 * setText.
 */
package com.eb.socialfinance.view.circle.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.eb.socialfinance.R
import com.eb.socialfinance.model.data.db.Friend

class GroupTypeAdapter(list: List<Friend>) : BaseQuickAdapter<Friend, BaseViewHolder>(R.layout.adapter_task_type, list) {
    override fun convert(helper: BaseViewHolder?, item: Friend?) {
        helper!!.setText(R.id.tv_type,item?.group?.groupName)
    }
}
