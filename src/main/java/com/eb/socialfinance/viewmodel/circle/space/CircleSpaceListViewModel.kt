/*
 * Loads the feed one page at a time. For each entry it turns the stored portrait, image and video
 * paths into full URLs and reformats the creation time, then wraps the entries in item view models
 * inside circleSpaceList. Refresh and load-more share the paging and loading-indicator state from
 * PagedViewModel. The like, report, comment, largess and hide calls return the repository Single
 * with async applied. Report reasons are loaded into reportList.
 */
package com.eb.socialfinance.viewmodel.circle.space

import android.databinding.ObservableArrayList

import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.lib.di.scope.FragmentScope
import com.eb.socialfinance.model.CommonRepository
import com.eb.socialfinance.model.IMRepository
import com.eb.socialfinance.model.InfosRepository
import com.eb.socialfinance.model.data.CommonAccusationBean
import com.eb.socialfinance.model.data.DynamicGiveBean
import com.eb.socialfinance.model.data.GetDynamicListBean
import com.eb.socialfinance.model.data.InfoDynamicCommentBean
import com.eb.socialfinance.model.data.ReportBean
import com.eb.socialfinance.viewmodel.base.PagedViewModel
import com.eb.socialfinance.viewmodel.infos.news.InfosNewDetailReportItemViewModel

import io.reactivex.Single

import java.io.Serializable

import javax.inject.Inject

import okhttp3.ResponseBody

import ui.ebenny.com.base.extens.async
import ui.ebenny.com.network.data.model.BaseBean
import ui.ebenny.com.util.DateUtils

@FragmentScope
class CircleSpaceListViewModel @Inject constructor(private val imRepository: IMRepository,
                                                   val commonRepository: CommonRepository,
                                                   val infosRepository: InfosRepository) : PagedViewModel() {
    //圈子数据列表
    val circleSpaceList: ObservableArrayList<CircleSpaceItemViewModel> = ObservableArrayList()
    //举报列表
    val reportList: ObservableArrayList<InfosNewDetailReportItemViewModel> = ObservableArrayList()

    fun getDynamicList(isRefresh: Boolean): Single<Serializable> {
        return imRepository.getDynamicList(getPage(isRefresh))
            .async()
            .map<Serializable> {
                it.data.forEach {
                    // The host prefix is added unconditionally, so an empty portrait still becomes
                    // the bare host.
                    it.portrait = AppDataConfig.HOST_IMAGE_API + it.portrait
                    if (it.images.length > 0) {
                        // Each comma-separated segment gets the image host prefix, and the
                        // segments are rejoined with no trailing comma. For example, "a.jpg,b.jpg"
                        // becomes HOST+"a.jpg,"+HOST+"b.jpg", which CircleSpaceItemViewModel later
                        // splits on commas again.
                        val images = it.images.split(",")
                        var ima = ""
                        images.forEachIndexed{index, string ->
                            if(index != images.size-1){
                                ima += AppDataConfig.HOST_IMAGE_API + string + ","
                            }else{
                                ima += AppDataConfig.HOST_IMAGE_API + string
                            }
                        }
                        it.images = ima
                    }
                    // The video is prefixed only when it is non-empty, so an entry with no video
                    // keeps an empty string. CircleSpaceItemViewModel relies on that to choose
                    // between images and video.
                    if (it.video.length > 0) {
                        it.video = AppDataConfig.HOST_VIDEO_API + it.video
                    }
                    if (it.createTime.length > 0) {
                        //并且对时间做处理
                        it.createTime = DateUtils.spaceTime(it.createTime)
                    }
                }
                // A refresh clears the list first, so it ends up holding only the newly loaded
                // page. A non-200 code is reported as a loading error. Otherwise the empty view is
                // shown or hidden depending on whether any data came back.
                if (isRefresh) {
                    circleSpaceList.clear()
                    if (it.code != 200) {
                        loadingError()
                    } else if (it.data.isEmpty()){
                        state.showEmpty(1)
                    }else{
                        state.hideEmpty()
                    }
                } else {
                    // A load-more that returns nothing steps the page counter back by one, so the
                    // next load-more asks for the same page again instead of skipping ahead.
                    if (it.data.isEmpty()) {
                        setPage(getPage() - 1)
                    }
                }
                // The entries are wrapped only after the URL rewriting above, so each item view
                // model sees full paths.
                circleSpaceList.addAll(it.data.map { CircleSpaceItemViewModel(it) })
            }
            .doOnSubscribe { if (isRefresh) startLoad() else startLoadMore() }
            .doOnError { if (isRefresh) loadingError() else loadMoreError() }
            .doOnSuccess { if (isRefresh) stopLoad() else stopLoadMore() }
    }


    /**
     * 点赞
     */
    fun dynamicGive(dtId: String, type: String): Single<DynamicGiveBean> {
        return imRepository.dynamicGive(dtId, type)
            .async()
            .doOnSubscribe { }
            .doAfterTerminate { }
    }

    /**
     * 举报
     */
    fun commonAccusation(objectId: String, content: String, type: String): Single<CommonAccusationBean> {
        return commonRepository.commonAccusation(objectId, content, type)
                .async()
                .doOnSubscribe { }
                .doAfterTerminate { }
    }


    /**
     * 评论
     */
    fun infoDynamicComment(content: String, dtId: String, tUserId: String): Single<InfoDynamicCommentBean> {
        return imRepository.infoDynamicComment(content, dtId, tUserId)
                .async()
                .doOnSubscribe { }
                .doAfterTerminate { }
    }


    /**
     *
     * 朋友圈充值
     */
    fun largess(dtId: String,total_fee: String, type: String, payPassword: String): Single<ResponseBody> {
        // The raw ResponseBody is returned unparsed, so the caller must read and interpret it.
        return imRepository.largess(dtId,total_fee,type, payPassword)
                .async()
    }


    /**
     * 举报理由查询
     */
    fun getReport(): Single<Any> {
        return infosRepository.getReport()
                .async()
                .map<Any> {
                    // Reasons are appended without clearing the list first, so each call adds
                    // another copy of the reasons.
                    reportList.addAll(it.map { InfosNewDetailReportItemViewModel(it) })
                }
                .doOnSubscribe {
                    // loadMore is set to true for the whole request and reset in doAfterTerminate
                    // on both success and error.
                    startLoad()
                    loadMore.set(true)
                }
                .doAfterTerminate {
                    stopLoad()
                    loadMore.set(false)
                }
    }


    /**
     * 朋友圈隐藏动态
     */
    fun hiddenDynamic(dtId: String): Single<BaseBean> {
        return imRepository.hiddenDynamic(dtId)
                .async()
    }
}
