/*
 * Models a list response as a BaseBean subclass whose data holds NewsInfoBean items.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

data class NewsInfoListBean(
    val data: List<NewsInfoBean>
) : BaseBean() {
    /**
     * Every field is a mutable String, so counts such as commentSize and replySize need parsing
     * before any arithmetic.
     */
    data class NewsInfoBean(
        var commentSize: String,
        var images: String,
        var createTime: String,
        var articleId: String,
        var typeName: String,
        var stick: String,
        var video: String,
        var title: String,
        var community: String,
        var type: String,
        var interlocutionId: String,
        var replySize: String,
        var content: String
    )
}
