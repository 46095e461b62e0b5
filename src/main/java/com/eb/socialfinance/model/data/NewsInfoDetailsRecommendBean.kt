/*
 * Models a response as a list of Data records, each carrying one item's text, media and counts as
 * strings, on top of BaseBean.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

data class NewsInfoDetailsRecommendBean(
        val data: List<Data>
): BaseBean() {
    /**
     * Every field is a String, counts included, so callers must parse them; images is the only
     * var, so only it can be reassigned after construction.
     */
    data class Data(
            val commentSize: String,
            var images: String,
            val articleId: String,
            val typeName: String,
            val video: String,
            val title: String,
            val community: String,
            val type: String,
            val content: String,
            val replySize: String,
            val createTime: String,
            val browseSize: String,
            val stick: String,
            val interlocutionId: String,
            val collectSize: String
    )
}
