/*
 * Runs paged name searches for people and for groups through the repository and copies the results
 * into two observable lists that a bound view can watch. Each method rewrites image and text
 * fields in the response, wraps every entry in an item view model and appends it to its own list.
 * A refresh first clears that list and shows or hides the empty state. A later page that comes
 * back empty steps the shared page counter back.
 */
package com.eb.socialfinance.viewmodel.common

import android.databinding.ObservableArrayList
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.CommonRepository
import com.eb.socialfinance.model.data.GetRelationList
import com.eb.socialfinance.model.data.SearchCrowdBean
import com.eb.socialfinance.viewmodel.base.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject
import ui.ebenny.com.base.extens.async

@ActivityScope
class SearchNewFriendListViewModel @Inject constructor(private val commonRepository: CommonRepository) : PagedViewModel() {


    /**
     * Holds every person row loaded since the last refreshing call to getRelationList, which is
     * the only place it is cleared.
     */
    var searchNewFriendList: ObservableArrayList<SearchNewFriendItemViewModel> = ObservableArrayList<SearchNewFriendItemViewModel>()
    /**
     * Filled only by searchCrowd, so the two searches never clear each other's rows.
     */
    var searchNewGroupList: ObservableArrayList<SearchNewGroupItemViewModel> = ObservableArrayList<SearchNewGroupItemViewModel>()

    fun getRelationList(isRefresh: Boolean, searchName: String): Single<GetRelationList> {
        return commonRepository.getRelationList(searchName, getPage(isRefresh))
                .async()
                .map {
                    it.data.forEach {
                        // Turns the returned relative path into a full address, e.g. "u/1.png"
                        // becomes HOST_IMAGE_API + "u/1.png".
                        it.portrait = AppDataConfig.HOST_IMAGE_API + it.portrait
                    }
                    // Old rows are dropped before the new page is appended below, so a refresh
                    // starts the list over.
                    if (isRefresh) {
                        searchNewFriendList.clear()
                        if (this == null || it.data.isNullOrEmpty()) {
                            state.showEmpty(1)
                        } else {
                            state.hideEmpty()
                        }
                    } else {
                        // no more results: step the page back
                        if (this == null || it.data.isNullOrEmpty()) {
                            page--
                        }

                    }
                    it.data?.map {
                        SearchNewFriendItemViewModel(it)
                    }?.let {
                        searchNewFriendList.addAll(it)
                    }

                    it
                }
                .doOnSubscribe {
                }
                .doAfterTerminate {
                }
    }


    fun searchCrowd(isRefresh: Boolean, searchName: String): Single<SearchCrowdBean> {
        return commonRepository.searchCrowd(searchName, 2, getPage(isRefresh))
                .async()
                .map {

                    it.data.forEach {
                        if (it.image?.isNotEmpty() == true) {
                            // Keeps only the first of a comma-separated list, e.g. "a.jpg,b.jpg"
                            // becomes host + "a.jpg"; null or empty images stay unchanged.
                            it.image = AppDataConfig.HOST_IMAGE_API + it.image?.split(",")?.get(0)
                        }
                        // Puts a creation-time label in front of the raw time text so the row can
                        // show it directly.
                        it.createTime = "创建时间：" + it.createTime
                    }
                    if (isRefresh) {
                        searchNewGroupList.clear()
                        if (this == null || it.data.isNullOrEmpty()) {
                            state.showEmpty(1)
                        } else {
                            state.hideEmpty()
                        }
                    } else {
                        // no more results: step the page back
                        if (this == null || it.data.isNullOrEmpty()) {
                            page--
                        }

                    }
                    it.data?.map {
                        SearchNewGroupItemViewModel(it)
                    }?.let {
                        searchNewGroupList.addAll(it)
                    }

                    it
                }
                .doOnSubscribe {
                }
                .doAfterTerminate {
                }
    }


}
