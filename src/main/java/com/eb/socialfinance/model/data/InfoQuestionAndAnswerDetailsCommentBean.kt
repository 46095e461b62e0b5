/*
 * Holds a response extending BaseBean whose data is a list of comments, each carrying its author
 * details and a nested list of replies.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

class InfoQuestionAndAnswerDetailsCommentBean(
    val data: List<Data>
) : BaseBean() {
    data class Data(
        var addTime: String,
        var nickname: String,
        var interReplyId: String,
        var commentUserId: Int,
        var content: String,
        var interReplyComId: Int,
        var interReplyComGiveStaus: Int,
        var portrait: String,
        var commentReplylist: List<CommentReplyBean>
    )

    /**
     * Each reply records two users, the replying one and the replied-to one, each by nickname and
     * by numeric id.
     */
    data class CommentReplyBean(
        var commentNickname: String,
        var commentedNickname: String,
        var comUserId: Int,
        var comedUserId: Int,
        var comContent: String,
        var interReplyComId: String
    )
}
