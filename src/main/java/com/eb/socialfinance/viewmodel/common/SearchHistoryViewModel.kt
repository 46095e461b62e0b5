/*
 * Forwards friend search and search history requests to CommonRepository. Reads are wrapped in
 * async(0) and returned as Single for the caller to subscribe to, while insert and delete calls
 * return nothing.
 */
package com.eb.socialfinance.viewmodel.common

import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.CommonRepository
import com.eb.socialfinance.model.data.db.Friend
import com.eb.socialfinance.model.data.db.SearchHistory
import io.reactivex.Single
import ui.ebenny.com.base.extens.async
import javax.inject.Inject

@ActivityScope
class SearchHistoryViewModel @Inject constructor(private val commonRepository: CommonRepository) {

    var searchHistoryList = arrayListOf< SearchHistory>()

    /**
     * Unlike the reward view model, this method stores no results and leaves searchHistoryList
     * untouched.
     */
    fun getSearchHistory(): Single<List<SearchHistory>> {
        return commonRepository.getSearchHistoryInfo()
            .async(0)
            .doOnSubscribe { }
            .doAfterTerminate { }

    }

    fun insertSearchHistory(searchHistory: SearchHistory) {
        commonRepository.insertSearchHistory(searchHistory)
    }


    fun getFriendLikeKeyWord(keyWord: String): Single<List<Friend>> {

        return commonRepository.getFriendLikeKeyWord(keyWord)
            .async(0)
            .doOnSubscribe { }
            .doAfterTerminate { }
    }

    fun getFriendByKeyWord(keyWord: String): Single<Friend> {
        return commonRepository.getFriendByKeyWord(keyWord)
            .async(0)
            .doOnSubscribe { }
            .doAfterTerminate { }

    }

    /**
     * Removes stored history for the given userId only.
     */
    fun deleteHistoryByUserId(userId:String){
        commonRepository.deleteHistoryByUserId(userId)
    }

}
