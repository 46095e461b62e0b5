/*
 * Loads the user's collected articles page by page into an observable list for data binding.
 * GetCollectArticle reads the user id from preferences and requests a page from UserRepository. It
 * then rewrites each article's media paths into full URLs and its comment count into a label, and
 * fills collectionList. Subscribe, success and error callbacks drive the inherited paging and
 * loading-state hooks, so refresh and load-more show different indicators.
 */
package com.eb.socialfinance.viewmodel.mine

import android.databinding.ObservableArrayList
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.UserRepository
import com.eb.socialfinance.model.data.MyCollectArticleListBean
import com.eb.socialfinance.viewmodel.base.PagedViewModel
import io.reactivex.Single
import java.io.Serializable
import javax.inject.Inject
import ui.ebenny.com.base.extens.async

@ActivityScope
class CollectionListViewModel @Inject constructor(

        private val userRepository: UserRepository

) : PagedViewModel() {

    /**
     * Bound list of item view models; it is cleared on refresh and appended to on load-more.
     */
    val collectionList = ObservableArrayList<MyCollectionItemViewModel>()

    //获取我的收藏文章列表
    fun GetCollectArticle(isRefresh: Boolean): Single<Serializable> {
        // getPage(isRefresh) supplies the page number from the inherited paging state.
        return userRepository.GetCollectArticle(
                PreferenceUtils.getValue("userId",""),
                getPage(isRefresh)
        )
                .async()
                .map<Serializable> { result: MyCollectArticleListBean ->
                    for (resuleDate in result.data) {
                        if (resuleDate.images.length > 0) {
                            var newStr = ""
                            // Prefixes each comma-separated path with the video host if it
                            // contains .mp4, and with the image host otherwise. It then joins the
                            // paths with commas, leaving no trailing comma. For example,
                            // "a.jpg,b.mp4" becomes image host + "a.jpg," + video host + "b.mp4".
                            val strList = resuleDate.images.split(",")
                            for (i in strList.indices) {
                                if (i != strList.size - 1) {
                                    if (strList[i].contains(".mp4")) {
                                        newStr = newStr + AppDataConfig.HOST_VIDEO_API + strList[i] + ","
                                    } else {
                                        newStr = newStr + AppDataConfig.HOST_IMAGE_API + strList[i] + ","
                                    }
                                } else {
                                    if (strList[i].contains(".mp4")) {
                                        newStr += AppDataConfig.HOST_VIDEO_API + strList[i]
                                    } else {
                                        newStr += AppDataConfig.HOST_IMAGE_API + strList[i]
                                    }
                                }
                            }
                            resuleDate.images = newStr
                        }
                        // A non-empty count gets the suffix appended, so "12" becomes "12评论"; an
                        // empty one stays empty.
                        if (resuleDate.Comment_size.length > 0) {
                            resuleDate.Comment_size = resuleDate.Comment_size + "评论"
                        }
                    }
                    if (isRefresh) {
                        collectionList.clear()
                        // A non-200 code on refresh shows the error state, and the returned data
                        // is still appended below.
                        if (result.code != 200) {
                            //显示异常界面
                            loadingError()
                        } else if (result.data.isEmpty()) {
                            //显示空界面
                            state.showEmpty(1)
                        } else {
                            //隐藏空状态布局
                            state.hideEmpty()
                        }
                    } else {
                        if (result.data.isEmpty()) {
                            // An empty load-more page decrements the page counter and reports the
                            // end of the list.
                            page--
                            noMore()
                        }
                    }
                    // The Boolean from addAll is what the Single emits, typed as Serializable;
                    // callers read the items from collectionList.
                    collectionList.addAll(result.data.map { MyCollectionItemViewModel(it) })
                }
                .doOnSubscribe {
                    // Refresh and load-more each drive their own indicator on start, error and
                    // success.
                    if (isRefresh) {
                        startLoad()
                    } else {
                        startLoadMore()
                    }
                }
                .doOnError {
                    if (isRefresh) {
                        loadingError()
                    } else {
                        loadMoreError()
                    }
                }
                .doOnSuccess {
                    if (isRefresh) {
                        stopLoad()
                    } else {
                        stopLoadMore()
                    }
                }
    }


}
