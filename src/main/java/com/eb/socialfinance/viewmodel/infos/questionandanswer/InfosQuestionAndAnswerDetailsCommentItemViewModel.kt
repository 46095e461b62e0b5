/*
 * Builds a comment item whose nested replies are wrapped once, at construction, into reply view
 * models.
 */
package com.eb.socialfinance.viewmodel.infos.questionandanswer

import android.databinding.ObservableArrayList
import com.eb.socialfinance.model.data.InfoQuestionAndAnswerDetailsCommentBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel

/**
 * 二级评论回复内容ViewModel
 */
class InfosQuestionAndAnswerDetailsCommentItemViewModel(val bean: InfoQuestionAndAnswerDetailsCommentBean.Data) : BaseViewModel() {

    var replyModule = ObservableArrayList<QuestionAndAnswerReplyViewModel>()

    init {
        // Later changes to bean.commentReplylist are not reflected in replyModule.
        replyModule.addAll(bean.commentReplylist.map { QuestionAndAnswerReplyViewModel(it) })
    }

}
