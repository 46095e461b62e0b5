/*
 * Loads one page of question-and-answer items from the repository and turns each item's
 * comma-separated image and video names into full addresses by putting host prefixes in front of
 * them. It then wraps each item in an item view model and appends it to beanList. A refresh clears
 * the list and sets the error, empty or content state. A load-more that returns nothing steps the
 * page counter back and signals that there is no more data. Nothing runs until the caller
 * subscribes to the returned Single, and the subscribe, error and success hooks pick the loading
 * indicator for the mode asked for.
 */
package com.eb.socialfinance.viewmodel.infos.questionandanswer

import android.databinding.ObservableArrayList
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.lib.di.scope.FragmentScope
import com.eb.socialfinance.model.InfosRepository
import com.eb.socialfinance.model.data.InfoQuestionAndAnswerListBean
import com.eb.socialfinance.viewmodel.base.PagedViewModel
import io.reactivex.Single
import java.io.Serializable
import javax.inject.Inject
import ui.ebenny.com.base.extens.async

/**
 * Desc：问答列表 ViewModel
 */
@FragmentScope
class InfosQuestionAndAnswerListViewModel @Inject constructor(private val infosRepository: InfosRepository) : PagedViewModel() {

    /**
     * Holds every loaded page in order, because only a refresh clears it and load-more results are
     * added to the end.
     */
    val beanList: ObservableArrayList<InfosQuestionAndAnswerItemViewModel> = ObservableArrayList()

    /***
     * function: 从网络加载问答列表数据
     *
     * @param content          搜索内容
     * @param isRefresh        是刷新还是加载更多
     */
    fun loadInfosQuestionAndAnswer(isRefresh: Boolean, content: String? = null): Single<Serializable> {
        return infosRepository.loadInfosQuestionAndAnswer(content, getPage(isRefresh))
                .async()
                .map<Serializable> {
                    //拼接 完整地址
                    it.data.forEach {

                        // Example: "a.png,b.png" becomes HOST_IMAGE_API+"a.png," followed by
                        // HOST_IMAGE_API+"b.png", so only the last piece has no trailing comma.
                        if(it.images.isNotEmpty()){
                            var images = ""
                            it.images.split(",").forEachIndexed { index, s ->
                                if (index != it.images.split(",").size - 1) {
                                    images += AppDataConfig.HOST_IMAGE_API + s + ","
                                }else
                                    images += AppDataConfig.HOST_IMAGE_API + s
                            }
                            // The field is overwritten in place, so the item view models built
                            // below see the full addresses.
                            it.images = images
                        }

                        // Videos use the same joining rule as images, but with the video host
                        // prefix.
                        if(it.video.isNotEmpty()){
                            var videos = ""
                            it.video.split(",").forEachIndexed { index, s ->
                                if(index != it.video.split(",").size-1){
                                    videos += AppDataConfig.HOST_VIDEO_API + s + ","
                                }else
                                    videos += AppDataConfig.HOST_VIDEO_API + s
                            }
                            it.video = videos
                        }
                    }

                    // Only a refresh changes the empty or error state, and the list is cleared
                    // before the new page is added.
                    if (isRefresh) {
                        beanList.clear()
                        if (it.code != 200) {
                            //返回码目前只支持200表示成功
                            loadingError()
                        } else if (it.data.isEmpty()) {
                            state.showEmpty(1)
                        } else {
                            state.hideEmpty()
                        }
                    } else // 加载更多时 如果返回数据为空 就显示没有更多数据了
                        if (it.data.isEmpty()) {
                            // Moves the page counter back by one when a load-more returns no
                            // items.
                            page--
                            noMore()
                        }

                    // Runs for both modes after the state checks, and the Single emits the Boolean
                    // result of addAll.
                    it.data.map { InfosQuestionAndAnswerItemViewModel(it) }
                            .let { beanList.addAll(it) }
                }
                .doOnSubscribe {
                    // Called at subscription, before any request result arrives.
                    if (isRefresh)
                        startLoad()
                    else
                        startLoadMore()
                }
                .doOnError {
                    // Failures in the request or in the mapping above both end up here.
                    if (isRefresh)
                        loadingError()
                    else
                        loadMoreError()
                }
                .doOnSuccess {
                    // Runs even when the code was not 200, after the map has already reported the
                    // error.
                    if (isRefresh)
                        stopLoad()
                    else
                        stopLoadMore()
                }

    }

}
