package com.eb.socialfinance.viewmodel.infos.questionandanswer

import com.eb.socialfinance.model.data.InfoQuestionAndAnswerDetailsCommentBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel

/**
 * Desc：提问者对评论人进行回复
 */
class QuestionAndAnswerReplyViewModel(val bean: InfoQuestionAndAnswerDetailsCommentBean.CommentReplyBean) : BaseViewModel() {

}
