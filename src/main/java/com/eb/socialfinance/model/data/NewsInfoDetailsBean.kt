/*
 * Data classes for an article detail response: a wrapper extending BaseBean holds one Data, which
 * carries the article's fields and a list of comments, and each comment holds its own list of
 * replies. Only the comment and reply types implement Serializable.
 */
package com.eb.socialfinance.model.data

import java.io.Serializable
import ui.ebenny.com.network.data.model.BaseBean

/**
 * data is a var, so the whole Data can be replaced after construction.
 */
data class NewsInfoDetailsBean(
        var data:Data
):BaseBean(){

    data class Data(
          val commentSize:String,
          val articleComment:List<ArticleCommentBean>,
          val createTime:String,
          val collectState:Int,
          val articleId:String,
          val typeName:String,
          val stick:String,
          val title:String,
          val community:String,
          val giveState:String,
          val portrait:String,
          val publishUsername:String,
          val browseSize:String,
          val isOriginal:String,
          val giveSize:String
    )

    /**
     * giveSize, portrait and commentGiveStatus are var, so they can change on an existing comment
     * while the other fields stay fixed.
     */
    data class ArticleCommentBean(
            val atCommentId:Int,
            val createTime:String,
            val replyModule:List<ReplyModuleBean>,
            val nickname:String,
            var giveSize:String,
            var portrait:String,
            val userId:Int,
            var commentGiveStatus:Int,
            val content:String
    ):Serializable

    /**
     * All fields are val. ReplyModuleBean also implements Serializable, which serializing a
     * comment's replyModule elements needs.
     */
    data class ReplyModuleBean(
            val replyUserId:Int,
            val atCommentId:Int,
            val replycontent:String,
            val replyPortrait:String,
            val replyedUserId:String,
            val replyNickname:String,
            val replyedNickname:String,
            val replyedPortrait:String
    ):Serializable
}
