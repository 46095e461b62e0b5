/*
 * Reads, inserts and deletes search history through the repository and mirrors the latest full
 * read into an observable list for data binding. Only getSearchHistoryInfo refreshes
 * searchHistory. Inserts and deletes do not touch the list, so it stays stale until the next load.
 */
package com.eb.socialfinance.viewmodel.common

import android.databinding.ObservableArrayList

import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.CommonRepository
import com.eb.socialfinance.model.data.db.SearchHistoryInfo
import com.eb.socialfinance.viewmodel.base.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

import ui.ebenny.com.base.extens.async

@ActivityScope
class SearchHistoryInfoViewModel @Inject constructor(private val commonRepository: CommonRepository) : PagedViewModel() {

    /**
     * This bindable list is replaced in full during the map step of each history load.
     */
    var searchHistory = ObservableArrayList<SearchHistoryInfo>()

    fun getSearchHistoryInfo(): Single<List<SearchHistoryInfo>> {
        // The list is cleared and then refilled inside map, so it changes only when a subscriber
        // receives data. An empty result leaves the list empty, and the same list is passed
        // downstream unchanged.
        return commonRepository.getSearchHistoryInfoAll().async().map {
            searchHistory.clear()
            searchHistory.addAll(it)
            it
        }
    }

    fun insertSearchHistory(searchHistoryInfo: SearchHistoryInfo) {
        commonRepository.insertSearchHistoryInfo(searchHistoryInfo)
    }

    //判断名称是否存在
    fun getSearchInfoByKeyWord(keyWord: String): Single<SearchHistoryInfo> {
        return commonRepository.getSearchInfoByKeyWord(keyWord).async()
    }


    fun deleteHistoryByUserId(userId: String) {
        commonRepository.deleteHistoryInfoByUserId(userId)
    }

    fun deleteHistoryAll() {
        commonRepository.deleteHistoryInfoAll()
    }

}
