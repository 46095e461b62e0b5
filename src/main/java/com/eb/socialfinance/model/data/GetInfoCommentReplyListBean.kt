/*
 * Carries a list of replies, each pairing the replying and replied-to users with the reply text,
 * time and comment id.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

data class GetInfoCommentReplyListBean(
        val data: List<Data>
) : BaseBean() {
    /**
     * Only the two portraits and addTime are var; other fields cannot be reassigned after
     * construction.
     */
    data class Data(
            val replyUserId: Int,
            val atCommentId: Int,
            val replycontent: String,
            var replyPortrait: String,
            val replyedUserId: Int,
            val replyNickname: String,
            val replyedNickname: String,
            var replyedPortrait: String,
            var addTime: String
    )
}
