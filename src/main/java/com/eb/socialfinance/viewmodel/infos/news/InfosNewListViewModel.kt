/*
 * Loads paged news lists and the news type list from InfosRepository and builds
 * InfosNewItemViewModel entries in beanList. Each call returns a chain that drives the
 * PagedViewModel state once subscribed: start on subscribe, stop on success, error on failure.
 * isRefresh chooses between the refresh and load-more versions of each state. Media paths are
 * rewritten to full URLs before the item models are built.
 */
package com.eb.socialfinance.viewmodel.infos.news

import android.databinding.ObservableArrayList
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.lib.di.scope.FragmentScope
import com.eb.socialfinance.model.InfosRepository
import com.eb.socialfinance.viewmodel.base.PagedViewModel
import java.io.Serializable
import javax.inject.Inject
import ui.ebenny.com.base.extens.async

@FragmentScope
class InfosNewListViewModel @Inject constructor(
        private val infosRepository: InfosRepository
) : PagedViewModel() {

    val beanList = ObservableArrayList<InfosNewItemViewModel>()

    val typeList = ObservableArrayList<InfosNewTypeItemModel>()

    /**
     * title defaults to null and type to "0"; getPage(isRefresh) chooses the page that is
     * requested.
     */
    fun loadInfosNew(isRefresh: Boolean,
                     currentUserId: String,
                     title: String? = null,
                     type: String = "0") =
            infosRepository.loadInfosNew(currentUserId, title, getPage(isRefresh), type)
                    .async()
                    .map<Serializable> {
                        // Adds the host prefix to each comma-separated path and keeps the commas
                        // between them, so images "a.jpg,b.jpg" become HOST_IMAGE_API+"a.jpg,"
                        // followed by HOST_IMAGE_API+"b.jpg". This must run before the item models
                        // are built, because InfosNewItemViewModel splits these fields again.
                        it.data.forEach {
                            if (it.images.isNotEmpty()) {
                                var oldImage = ""
                                it.images.split(",").forEachIndexed { index, value ->
                                    oldImage = if (index != it.images.split(",").size - 1)
                                        "${oldImage + AppDataConfig.HOST_IMAGE_API + value},"
                                    else
                                        oldImage + AppDataConfig.HOST_IMAGE_API + value
                                }
                                it.images = oldImage
                            }
                            // Video paths are rewritten the same way, using HOST_VIDEO_API.
                            if (it.video.isNotEmpty()) {
                                var oldVideo = ""
                                it.video.split(",").forEachIndexed { index, value ->
                                    oldVideo = if (index != it.video.split(",").size - 1)
                                        "${oldVideo + AppDataConfig.HOST_VIDEO_API + value},"
                                    else
                                        oldVideo + AppDataConfig.HOST_VIDEO_API + value
                                }
                                it.video = oldVideo
                            }
                        }
                        // A refresh replaces the whole list. A non-200 code shows the loading
                        // error, and an empty page shows the empty view.
                        if (isRefresh) {
                            beanList.clear()
                            if (it.code != 200)
                                loadingError()
                            else if (it.data.isEmpty())
                                state.showEmpty(1)
                            else
                                state.hideEmpty()
                        } else if (it.data.isEmpty()) {
                            // On load-more, an empty page moves page back by one and signals that
                            // there is no more data.
                            page--
                            noMore()
                        }
                        // The lambda's value is the Boolean from addAll, and map emits it typed as
                        // Serializable.
                        beanList.addAll(it.data.map {
                            InfosNewItemViewModel(it)
                        })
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
     * Shows loading on subscribe and stops it after the chain ends, on success or error, and
     * passes the response through unchanged.
     */
    fun loadInfosNewType() = infosRepository.loadInfosNewType()
            .async()
            .doOnSubscribe {
                startLoad()
            }
            .doAfterTerminate {
                stopLoad()
            }

}
