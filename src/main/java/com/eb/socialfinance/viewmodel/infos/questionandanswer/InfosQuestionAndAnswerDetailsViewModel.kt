/*
 * Loads a question's details and a page of its replies, turns relative image, video and portrait
 * paths into full URLs, and fills bindable lists that the screen observes. It also forwards
 * report, collect and like requests. In getInterlocutionDetails a refresh clears the reply list
 * and sets the empty state, while later calls append. Each load changes the returned beans in
 * place before wrapping them, and both loaders call startLoad/stopLoad and toggle loadMore around
 * the request.
 */
package com.eb.socialfinance.viewmodel.infos.questionandanswer

import android.databinding.ObservableArrayList
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.InfosRepository
import com.eb.socialfinance.model.data.InfoQuestionAndAnswerDetailsBean
import com.eb.socialfinance.viewmodel.base.ImageViewModel
import com.eb.socialfinance.viewmodel.base.PagedViewModel
import com.eb.socialfinance.viewmodel.infos.news.InfosNewDetailReportItemViewModel
import io.reactivex.Single
import ui.ebenny.com.base.extens.async
import ui.ebenny.com.network.data.model.BaseBean
import java.io.Serializable
import javax.inject.Inject

@ActivityScope
class InfosQuestionAndAnswerDetailsViewModel @Inject constructor(private val infosRepository: InfosRepository) : PagedViewModel() {

    /**
     * Replaced on every detail load; after the load, its images and video fields hold full URLs.
     */
    var interlocutionDetails: InfoQuestionAndAnswerDetailsBean.InterlocutionDetailsBean? = null
    val questionAndAnswerList = ObservableArrayList<InfosQuestionAndAnswerDetailsItemViewModel>()
    /**
     * Holds the question's images first, then its videos, each as one ImageViewModel; it is
     * rebuilt from scratch on every load.
     */
    var imagesList = ObservableArrayList<ImageViewModel>()
    val reportList = ObservableArrayList<InfosNewDetailReportItemViewModel>()

    //举报
    fun commonAccusation(userId: String, objectId: String, content: String, type: Int): Single<BaseBean> {
        return infosRepository.commonAccusation(userId, objectId, content, type)
                .async()
    }

    //收藏
    fun addInfoCollect(userId: String, articleId: String, type: Int, flag: Int): Single<BaseBean> {
        return infosRepository.addInfoCollect(userId, articleId, type, flag)
                .async()
    }

    //点赞
    fun interlocutionReplyGive(interlocutionId: Int, userId: String? = null, type: Int): Single<BaseBean> {
        return infosRepository.interlocutionReplyGive(interlocutionId, userId, type)
                .async()
    }

    //获取问答详情
    fun getInterlocutionDetails(isRefresh: Boolean, interlocutionId: String, userId: String? = null): Single<Serializable> {
        // The page number comes from getPage(isRefresh). The map step runs once per successful
        // response, and the value it emits is only the Boolean from addAll.
        return infosRepository.getInterlocutionDetails(interlocutionId, userId, getPage(isRefresh))
                .async()
                .map<Serializable> {
                    if (isRefresh) {
                        questionAndAnswerList.clear()
                        if (it.data.interlocutionReplyList.isEmpty()) {
                            state.showEmpty(1)
                        } else {
                            state.hideEmpty()
                        }
                    } else if (it.data.interlocutionReplyList.isEmpty()) {
                        // An empty page while loading more steps page back by one and leaves the
                        // list unchanged.
                        page--
                    }

                    interlocutionDetails = it.data.interlocutionDetails
                    if (interlocutionDetails!!.images.isNotEmpty()) {
                        var image = ""
                        // Prefixes each comma-separated entry with HOST_IMAGE_API and keeps the
                        // commas, e.g. "a.jpg,b.jpg" becomes HOST+"a.jpg,"+HOST+"b.jpg"; a single
                        // entry gets no trailing comma. Video is rewritten the same way below with
                        // HOST_VIDEO_API.
                        for ((index, item) in interlocutionDetails!!.images.split(",").withIndex()) {
                            if (index != interlocutionDetails!!.images.split(",").size - 1) {
                                image = image + AppDataConfig.HOST_IMAGE_API + item + ","
                            } else {
                                image += AppDataConfig.HOST_IMAGE_API + item
                            }
                        }
                        // Written back into the bean, so the list below and any later reader see
                        // full URLs.
                        interlocutionDetails!!.images = image
                    }

                    if (interlocutionDetails!!.video.isNotEmpty()) {
                        var video = ""
                        for ((index, item) in interlocutionDetails!!.video.split(",").withIndex()) {
                            if (index != interlocutionDetails!!.video.split(",").size - 1) {
                                video = video + AppDataConfig.HOST_VIDEO_API + item + ","
                            } else {
                                video = video + AppDataConfig.HOST_VIDEO_API + item
                            }

                        }
                        interlocutionDetails!!.video = video
                    }

                    // Cleared before filling so a load-more call does not duplicate the question's
                    // media; it runs after the rewrites, so every entry is a full URL.
                    imagesList.clear()
                    if (interlocutionDetails!!.images.isNotEmpty()) {
                        for (item in interlocutionDetails!!.images.split(",")) {
                            imagesList.add(ImageViewModel(item))
                        }
                    }
                    if (interlocutionDetails!!.video.isNotEmpty()) {
                        for (item in interlocutionDetails!!.video.split(",")) {
                            imagesList.add(ImageViewModel(item))
                        }
                    }

                    if (it.data.interlocutionReplyList.isNotEmpty()) {
                        for (i in it.data.interlocutionReplyList) {
                            // Empty portraits stay empty instead of becoming the bare host prefix.
                            if (i.portrait.isNotEmpty()) {
                                i.portrait = AppDataConfig.HOST_IMAGE_API + i.portrait
                            }
                        }
                    }

                    // Replies are wrapped only after their portraits are rewritten; on a refresh
                    // they replace the old list, otherwise they are appended.
                    questionAndAnswerList.addAll(it.data.interlocutionReplyList.map { InfosQuestionAndAnswerDetailsItemViewModel(it) })
                }
                .doOnSubscribe {
                    startLoad()
                    loadMore.set(true)
                }
                .doAfterTerminate {
                    stopLoad()
                    loadMore.set(false)
                }
    }

    /**
     * Fetches the report reasons and appends one item view model per reason to reportList, without
     * clearing it first.
     */
    fun getReport(): Single<Any> {
        return infosRepository.getReport()
                .async()
                .map<Any> { reportList.addAll(it.map(::InfosNewDetailReportItemViewModel)) }
                .doOnSubscribe {
                    startLoad()
                    loadMore.set(true)
                }
                .doAfterTerminate {
                    stopLoad()
                    loadMore.set(false)
                }
    }
}
