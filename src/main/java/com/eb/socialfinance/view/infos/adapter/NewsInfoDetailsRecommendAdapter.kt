/*
 * Feeds a fixed list of recommended items to a BaseQuickAdapter using the adapter_infos_recommend
 * row layout. convert sets nothing, so each row shows only that layout.
 */
package com.eb.socialfinance.view.infos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.eb.socialfinance.R
import com.eb.socialfinance.model.data.NewsInfoDetailsRecommendBean

class NewsInfoDetailsRecommendAdapter(var list: List<NewsInfoDetailsRecommendBean.Data>) :
        BaseQuickAdapter<NewsInfoDetailsRecommendBean.Data, BaseViewHolder>(R.layout.adapter_infos_recommend, list) {

    override fun convert(helper: BaseViewHolder?, item: NewsInfoDetailsRecommendBean.Data?) {
    }
}
