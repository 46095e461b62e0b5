/*
 * Backs the news article detail screen with observable fields and lists that the layout binds to,
 * filled from InfosRepository calls that each go through async(). Three loaders write state:
 * getNewsInfoDetails fills the header fields and comments, getReport fills the report reasons, and
 * getNewsNominateList fills the recommendations. Each loader calls startLoad on subscribe and
 * stopLoad after it ends. The action methods, such as comment, collect, like, reply, report,
 * reward and article like, return the repository Single untouched and change no fields here.
 * Nothing is requested until the returned Single is subscribed.
 */
package com.eb.socialfinance.viewmodel.infos.news

import android.databinding.ObservableArrayList
import android.databinding.ObservableField

import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.InfosRepository
import com.eb.socialfinance.viewmodel.base.PagedViewModel

import io.reactivex.Single
import java.io.Serializable

import javax.inject.Inject

import ui.ebenny.com.base.extens.async
import ui.ebenny.com.network.data.model.BaseBean

import okhttp3.ResponseBody

/**
 * 资讯详情
 */
@ActivityScope
class NewsInfoDetailsViewModel @Inject constructor(private val infosRepository: InfosRepository) :
    PagedViewModel() {
    //评论列表
    val commentList = ObservableArrayList<InfosNewDetailCommentItemViewModel>()

    //用户名
    var userName = ObservableField<String>()

    //浏览量
    var browseSize = ObservableField<String>()

    //原创
    var isOriginal = ObservableField<String>()

    //发布时间
    var time = ObservableField<String>()

    //头像
    var headImg = ObservableField<String>()

    //推荐
    val recommendList = ObservableArrayList<NewsInfoDetailsRecommendViewModel>()

    //点赞数量
    var giveSize = ObservableField<String>()

    //是否收藏
    var isCollect: Boolean = false

    //是否点赞
    var isGive: Boolean = false

    //举报
    val reportList = ObservableArrayList<InfosNewDetailReportItemViewModel>()

    //评价
    fun sendComment(userId: String, articleId: String, content: String): Single<BaseBean> =
        infosRepository.sendComment(userId, articleId, content)
            .async()

    //收藏
    fun addInfoCollect(
        userId: String,
        articleId: String,
        type: Int,
        flag: Int
    ): Single<BaseBean> =
        infosRepository.addInfoCollect(userId, articleId, type, flag)
            .async()

    //点赞 评论
    fun articleCommentGive(userId: String, atCommentId: Int, type: Int): Single<BaseBean> =
        infosRepository.articleCommentGive(userId, atCommentId, type)
            .async()

    /**
     * Sends a reply to a comment; commentList is not updated here, so the reply only shows after
     * the details are loaded again.
     */
    fun newsInfoCommentReply(
        arguedUserId: String,
        replyUserId: String,
        atCommentId: String,
        content: String
    ): Single<BaseBean> =
        infosRepository.newsInfoCommentReply(arguedUserId, replyUserId, atCommentId, content)
            .async()

    //举报
    fun commonAccusation(
        userId: String,
        objectId: String,
        content: String,
        type: Int
    ): Single<BaseBean> =
        infosRepository.commonAccusation(userId, objectId, content, type)
            .async()

    //具体资讯页面详情
    fun getNewsInfoDetails(
        userId: String,
        articleId: String
    ): Single<Serializable> =
        infosRepository.getNewsInfoDetails(userId, articleId)
            .async()
            .map<Serializable> {
                // Inside run, plain names resolve to the response data first, so the labelled this
                // is needed wherever the data has a property with the same name as a field here.
                it.data.run {
                    userName.set(publishUsername)
                    this@NewsInfoDetailsViewModel.browseSize.set(this.browseSize)
                    this@NewsInfoDetailsViewModel.isOriginal.set(this.isOriginal)
                    time.set(createTime)
                    // The host prefix is added even when portrait is empty, so an empty portrait
                    // yields just HOST_IMAGE_API.
                    headImg.set(AppDataConfig.HOST_IMAGE_API + this.portrait)
                    this@NewsInfoDetailsViewModel.giveSize.set(this.giveSize)
                    // Only collectState 1 counts as collected; any other value gives false.
                    isCollect = collectState == 1
                    // giveState is compared as text, so any value other than "0", null included,
                    // marks the article as liked.
                    isGive = this.giveState != "0"
                }
                // Clearing first keeps a reload from listing the same comments twice.
                commentList.clear()
                if ((it.data.articleComment != null) && (it.data.articleComment.size > 0)) {
                    it.data.articleComment.forEach {
                        // The response items are changed in place before wrapping, and empty
                        // avatars are left without the prefix.
                        if (it.portrait.isNotEmpty()) {
                            it.run {
                                portrait = AppDataConfig.HOST_IMAGE_API + portrait
                            }
                        }
                    }
                    // The if expression is the result of the map: here it is the Boolean from
                    // addAll.
                    commentList.addAll(it.data.articleComment
                        .map(::InfosNewDetailCommentItemViewModel))
                } else {
                    // With no comments the response itself is emitted, so subscribers get either a
                    // Boolean or this object.
                    it
                }
            }
            .doOnSubscribe { startLoad() }
            .doAfterTerminate { stopLoad() }

    //举报
    fun getReport(): Single<Any> =
        infosRepository.getReport()
            .async()
            .map<Any> {
                // Entries are appended to the existing list, which is not cleared first.
                reportList
                    .addAll(it.map(::InfosNewDetailReportItemViewModel))
            }
            .doOnSubscribe {
                startLoad()
                // loadMore is raised as well, together with the normal loading state.
                loadMore.set(true)
            }
            .doAfterTerminate {
                // doAfterTerminate runs after success or error, but not when the Single is
                // disposed first.
                stopLoad()
                loadMore.set(false)
            }

    //打赏
    fun largess(
        articleId: String,
        total_fee: String,
        type: String,
        payPassword: String
    ): Single<ResponseBody> =
        infosRepository.largess(articleId, total_fee, type, payPassword)
            .async()

    //文章点赞
    fun articleGive(articleId: String, type: String): Single<BaseBean> =
        infosRepository.articleGive(articleId, type)
            .async()

    //推荐
    fun getNewsNominateList(articleId: String): Single<Boolean> =
        infosRepository.getNewsNominateList(articleId)
            .async()
            .map {
                // Cleared so that each call replaces the earlier recommendations.
                recommendList.clear()
                it.data.forEach {
                    it.run {
                        // Like comment avatars, empty images stay empty; each comma-separated
                        // image gets the host prefix.
                        val imgs = images
                        if (imgs != null && imgs.isNotEmpty()) {
                            // For example "a.jpg,b.jpg" becomes HOST_IMAGE_API + "a.jpg," +
                            // HOST_IMAGE_API + "b.jpg".
                            images = imgs.split(",")
                                .joinToString(",") { AppDataConfig.HOST_IMAGE_API + it }
                        }
                    }

                }
                // The emitted Boolean comes from addAll, which is true only when the response has
                // at least one item.
                recommendList.addAll(it.data
                    .map(::NewsInfoDetailsRecommendViewModel))
            }
            .doOnSubscribe { startLoad() }
            .doAfterTerminate { stopLoad() }


}
