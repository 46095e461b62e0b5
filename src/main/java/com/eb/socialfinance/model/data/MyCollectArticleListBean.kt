/*
 * Wraps a list of collected-article records in a BaseBean subclass. Each record keeps its counts
 * and ids as strings, and several fields are var so callers can change them after construction.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

data class MyCollectArticleListBean(val data: List<MyCollectArticleBean>) : BaseBean() {


    data class MyCollectArticleBean(
            var article_id: String,
            val give_size: String, //点赞 收藏数  通用字段
            var images: String,
            val user_id: String, var Comment_size: String, val title: String, var community: String) {

        /**
         * Lists the same fields as the generated data-class text, but wraps each value in single
         * quotes.
         */
        override fun toString(): String {
            return "MyCollectArticleBean(article_id='$article_id', give_size='$give_size', images='$images', user_id='$user_id', Comment_size='$Comment_size', title='$title', community='$community')"
        }
    }
}
