/*
 * Holds a list response of question-and-answer entries: text, creation time, view, favorite and
 * reply counts, and media.
 */
package com.eb.socialfinance.model.data

import java.util.ArrayList

import ui.ebenny.com.network.data.model.BaseBean

data class InfoQuestionAndAnswerListBean(
        val data: List<InfoQuestionAndAnswerBean>
) : BaseBean() {
    /**
     * Counts are kept as Strings; images, video and imagesList are var, and imagesList starts as a
     * new empty ArrayList for each instance.
     */
    data class InfoQuestionAndAnswerBean(

            var images: String,
            val createTime: String,
            val browseSize: String,
            val interlocutionId: String,
            var video: String,
            val collectSize: String,
            val content: String,
            val replySize: String,
            var imagesList: ArrayList<String> = ArrayList(),
    )
}
