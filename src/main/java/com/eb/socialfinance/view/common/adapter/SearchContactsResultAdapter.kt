/*
 * Fills each contact search result row from a SearchHistory record with a portrait, the nickname
 * followed by the account, and the group the contact belongs to.
 */
package com.eb.socialfinance.view.common.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.eb.socialfinance.R
import com.eb.socialfinance.model.data.db.SearchHistory

import ui.ebenny.com.base.extens.inPicasso

class SearchContactsResultAdapter(list: List<SearchHistory>)
    : BaseQuickAdapter<SearchHistory, BaseViewHolder>(R.layout.adapter_search_contacts_result, list) {
    override fun convert(helper: BaseViewHolder?, item: SearchHistory?) {
        // 加载图片
        helper!!.getView<ImageView>(R.id.iv_portrait).inPicasso(mContext, item!!.portrait, true)
        // For example, nickname "nick" and account "123" give "nick (123)".
        helper.setText(R.id.tv_nickname_account, item.nickname+" (${item.account})")
        // The group line reads "来自分组：" ("from group:") followed by groupName.
        helper.setText(R.id.tv_group, "来自分组："+item.groupName)
    }
}
