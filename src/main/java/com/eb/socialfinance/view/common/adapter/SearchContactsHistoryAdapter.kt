/*
 * Fills each row of the search-history list from a SearchHistory record with a portrait and a
 * nickname. A tap on the row's delete icon goes to the adapter's child-click listener.
 */
package com.eb.socialfinance.view.common.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.eb.socialfinance.R
import com.eb.socialfinance.model.data.db.SearchHistory

import ui.ebenny.com.base.extens.inPicasso

class SearchContactsHistoryAdapter(list: List<SearchHistory>)
    : BaseQuickAdapter<SearchHistory, BaseViewHolder>(R.layout.adapter_search_contacts_history, list) {
    override fun convert(helper: BaseViewHolder?, item: SearchHistory?) {
        // 加载图片
        helper!!.getView<ImageView>(R.id.iv_portrait).inPicasso(mContext, item!!.portrait, true)
        helper.setText(R.id.tv_nickname, item.nickname)
        // Registering iv_delete as a child view sends its taps to the item-child-click listener,
        // separate from a tap on the whole row.
        helper.addOnClickListener(R.id.iv_delete)
    }
}
