/*
 * Loads pages of replies to a news comment into beanList, and passes like and reply requests to
 * InfosRepository through async. Both portrait paths of each reply get the image host prefix
 * before the reply is stored. A refresh clears the list and sets the error or empty state. On
 * load-more, an empty page steps the page back and reports that there is no more data. The like
 * and reply calls return the repository result directly and leave beanList unchanged.
 */
package com.eb.socialfinance.viewmodel.infos.news

import android.databinding.ObservableArrayList
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.InfosRepository
import com.eb.socialfinance.model.data.GetInfoCommentReplyListBean
import com.eb.socialfinance.viewmodel.base.PagedViewModel
import javax.inject.Inject
import ui.ebenny.com.base.extens.async

@ActivityScope
class NewsInfoCommentListViewModel @Inject constructor(
        private val infosRepository: InfosRepository
) : PagedViewModel() {


    var beanList = ObservableArrayList<GetInfoCommentReplyListBean.Data>()

    /**
     * 获取新闻资讯评论回复列表
     *
     */
    fun getInfoCommentReplyList(isRefresh: Boolean, interReplyId: String) = infosRepository.getInfoCommentReplyList(interReplyId, getPage(isRefresh))
            .async()
            .map {
                // Prefixes run before addAll, so the list only holds full URLs; for example
                // "p.png" becomes HOST_IMAGE_API + "p.png".
                it.data.forEach {
                    it.replyPortrait = AppDataConfig.HOST_IMAGE_API + it.replyPortrait
                    it.replyedPortrait = AppDataConfig.HOST_IMAGE_API + it.replyedPortrait
                }
                // A refresh replaces the list. A non-200 code shows the loading error, and an
                // empty page shows the empty view.
                if (isRefresh) {
                    beanList.clear()
                    if (it.code != 200)
                        loadingError()
                    else if (it.data.isEmpty())
                        state.showEmpty(1)
                    else
                        state.hideEmpty()
                } else if (it.data.isEmpty()) {
                    // An empty load-more page moves page back by one before signalling that there
                    // is no more data.
                    page--
                    noMore()
                }
                beanList.addAll(it.data)
                // The response itself is emitted, so subscribers still see its code and data.
                it
            }
            .doOnSubscribe {
                when {
                    isRefresh -> startLoad()
                    else -> startLoadMore()
                }
            }
            .doOnError {
                when {
                    isRefresh -> loadingError()
                    else -> loadMoreError()
                }
            }
            .doOnSuccess {
                when {
                    isRefresh -> stopLoad()
                    else -> stopLoadMore()
                }
            }

    /**
     * 点赞或者取消点赞
     *
     */
    fun articleCommentGive(userId: String, atCommentId: Int, type: Int) = infosRepository.articleCommentGive(userId, atCommentId, type).async()

    /**
     * 资讯评论回复功能
     *
     *
     */
    fun newsInfoCommentReply(arguedUserId: String, replyUserId: String, atCommentId: String, content: String) = infosRepository.newsInfoCommentReply(arguedUserId, replyUserId, atCommentId, content).async()


}
