/*
 * Backs the second-level comment screen. It forwards reply, comment and like requests to the
 * repository and pages through the replies of one interReplyId, filling
 * questionAndAnswerDetailCommentList with item view models. Only getInfoCommentReplyList touches
 * shared state; the other calls return the repository result unchanged.
 */
package com.eb.socialfinance.viewmodel.infos.questionandanswer

import android.databinding.ObservableArrayList
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.InfosRepository
import com.eb.socialfinance.viewmodel.base.PagedViewModel
import io.reactivex.Single
import ui.ebenny.com.base.extens.async
import ui.ebenny.com.network.data.model.BaseBean
import java.io.Serializable
import javax.inject.Inject

/**
 * 二级评论视图模型
 */
@ActivityScope
class InfosQuestionAndAnswerDetailsCommentViewModel @Inject constructor(private val infosRepository: InfosRepository) : PagedViewModel() {

    val questionAndAnswerDetailCommentList = ObservableArrayList<InfosQuestionAndAnswerDetailsCommentItemViewModel>()

    /**
     * 回复评论等
     */
    fun interReplyCommentReply(comUserId: String, comedUserId: Int, comContent: String, interReplyComId: Int): Single<BaseBean> {
        return async(infosRepository.interReplyCommentReply(comUserId, comedUserId, comContent, interReplyComId))
    }
    /**
     * 评论
     */
    fun interReplyComment(userId: String, content: String, interReplyId: Int): Single<BaseBean> {
        return async(infosRepository.interReplyComment(userId, content, interReplyId))
    }

    /**
     * 点赞或取消点赞
     */
    fun interReplyCommentGive(userId: String, interReplyComId: Int, type: Int): Single<BaseBean> {
        return async(infosRepository.interReplyCommentGive(userId, interReplyComId, type))
    }

    /**
     * 二级评论列表
     */
    fun getInfoCommentReplyList(isRefresh: Boolean, interReplyId: Int): Single<Serializable> {
        // The Single emits the Boolean returned by addAll, not the fetched rows, so subscribers
        // get only a completion flag.
        return async(infosRepository.getInfoCommentReplyList(interReplyId, getPage(isRefresh)))
                .map<Serializable> {
                    if (isRefresh) {
                        // Clearing happens inside map, after the response arrives, so old rows
                        // stay shown while a refresh is in flight, and an error leaves them in
                        // place.
                        questionAndAnswerDetailCommentList.clear()
                        if (it.data.isEmpty()) {
                            state.showEmpty(1)
                        } else {
                            state.hideEmpty()
                        }
                    } else {
                        if (it.data.isEmpty()) {
                            // A load-more that returns no rows lowers page by one, keeping the
                            // counter on the last page that produced rows.
                            page--
                        }
                    }

                    it.data.forEach {
                        if (it.portrait.isNotEmpty()) {
                            // Beans are changed in place before wrapping, and an empty portrait
                            // stays empty instead of becoming a bare host prefix.
                            it.portrait = "${AppDataConfig.HOST_IMAGE_API}${it.portrait}"
                        }
                    }
                    questionAndAnswerDetailCommentList.addAll(it.data.map { InfosQuestionAndAnswerDetailsCommentItemViewModel(it) })
                }
                .doOnSubscribe {
                    startLoad()
                    loadMore.set(true)
                }
                .doAfterTerminate {
                    // doAfterTerminate runs after either success or error, so the loading flags
                    // set on subscribe are reset in both cases.
                    stopLoad()
                    loadMore.set(false)
                }
    }


}
