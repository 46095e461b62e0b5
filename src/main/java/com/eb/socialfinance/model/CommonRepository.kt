/*
 * Wraps three local search-history DAOs, a friend DAO and two remote services behind one
 * injectable class, and holds no state of its own. Local reads return the DAO's Single unchanged,
 * while inserts and deletes call the DAO directly and add no scheduling, so they run on the
 * caller's thread. The remote calls read the stored "userId" preference each time and pass it as
 * the first argument. The plain search history, the reward search history and the info search
 * history each have their own DAO and their own read, insert and delete methods.
 */
package com.eb.socialfinance.model

import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.model.data.CommonAccusationBean
import com.eb.socialfinance.model.data.GetRelationList
import com.eb.socialfinance.model.data.SearchCrowdBean
import com.eb.socialfinance.model.data.db.Friend
import com.eb.socialfinance.model.data.db.SearchHistory
import com.eb.socialfinance.model.data.db.SearchHistoryInfo
import com.eb.socialfinance.model.data.db.SearchHistoryReward
import com.eb.socialfinance.model.local.dao.ImDao
import com.eb.socialfinance.model.local.dao.SearchHistoryDao
import com.eb.socialfinance.model.local.dao.SearchHistoryInfoDao
import com.eb.socialfinance.model.local.dao.SearchHistoryRewardDao
import com.eb.socialfinance.model.remote.api.ImService
import com.eb.socialfinance.model.remote.api.UserService

import io.reactivex.Single

import javax.inject.Inject

/**
 * 搜索历史数据库
 *
 */
class CommonRepository @Inject constructor(

    //数据库依赖
    val local: SearchHistoryDao,
    val local1: ImDao,
    val local2: SearchHistoryRewardDao,
    val local3: SearchHistoryInfoDao,
    //接口依赖
    val remote: ImService,
    val remote1: UserService
){

    /**
     * Despite its name, this reads the general search history through local, not the info history
     * in local3; getSearchHistoryInfoAll reads that.
     */
    fun getSearchHistoryInfo(): Single<List<SearchHistory>>{
        return local.getSearchHistoryAll()
    }

    /**
     * Returns nothing and adds no Rx wrapper, so the caller must move this call off the main
     * thread if the DAO requires it.
     */
    fun insertSearchHistory(searchHistory: SearchHistory){
        local.insertSearchHistory(searchHistory)
    }

    fun getFriendLikeKeyWord(keyWord : String) : Single<List<Friend>> {
        return  local1.getFriendLikeNickName(keyWord)
    }

    fun getFriendByKeyWord(keyWord : String) : Single<Friend> {
        return  local1.getFriendByNickName(keyWord)
    }

    /**
     * Unlike getFriendByKeyWord, this returns a Friend rather than a Single, so the query runs on
     * the calling thread at the moment of the call.
     */
    fun getFriendByKeyWordMain(nickname: String): Friend {
        return local1.getFriendByNickNameMain(nickname)
    }

    fun deleteHistoryByUserId(userId: String){
        local.deleteHistoryByUserId(userId)
    }

    /**
     * The user id is read at call time and falls back to an empty string when nothing is stored,
     * so a missing login sends "" to the service.
     */
    fun getRelationList(searchName: String, page: Int): Single<GetRelationList> {
        return remote.getRelationList(
            PreferenceUtils.getValue(
                "userId",
                ""
            ), searchName, page
        )
    }

    fun searchCrowd(crowdName: String, type: Int, page: Int): Single<SearchCrowdBean> {
        return remote.searchCrowd(PreferenceUtils.getValue("userId", ""), crowdName, type, page)
    }

    /**
     * This goes through remote1 rather than remote, and takes type as a String; InfosRepository
     * has a separate commonAccusation with an Int type and an explicit userId.
     */
    fun commonAccusation(objectId: String, content: String, type: String): Single<CommonAccusationBean> {
        return remote1.commonAccusation(
            PreferenceUtils.getValue("userId", ""),
            objectId,
            content,
            type
        )
    }

    //查询搜索寻宝的数据
    fun getSearchHistoryRewardAll(): Single<List<SearchHistoryReward>> {
        return local2.getSearchHistoryRewardAll()
    }

    fun insertSearchHistoryReward(searchHistoryReward: SearchHistoryReward) {
        local2.insertSearchHistoryReward(searchHistoryReward)
    }

    fun getSearchRewardByKeyWord(keyWord: String): Single<SearchHistoryReward> {
        return local2.getHistoryByKeyword(keyWord)
    }

    fun deleteHistoryRewardByUserId(userId: String) {
        local2.deleteHistoryRewardByUserId(userId)
    }

    /**
     * Unlike deleteHistoryRewardByUserId, this clears reward history for every user.
     */
    fun deleteHistoryRewardAll() {
        local2.deleteHistoryRewardAll()
    }

    //查询搜索续表，资讯，问答
    fun getSearchHistoryInfoAll(): Single<List<SearchHistoryInfo>> {
        return local3.getSearchHistoryInfoAll()
    }
    fun insertSearchHistoryInfo(searchHistoryInfo: SearchHistoryInfo) {
        local3.insertSearchHistoryInfo(searchHistoryInfo)
    }

    fun getSearchInfoByKeyWord(keyWord: String): Single<SearchHistoryInfo> {
        return local3.getHistoryByKeyword(keyWord)
    }

    fun deleteHistoryInfoByUserId(userId: String) {
        local3.deleteHistoryInfoByUserId(userId)
    }

    /**
     * Clears the info history for every user; deleteHistoryInfoByUserId limits the delete to one
     * user.
     */
    fun deleteHistoryInfoAll() {
        local3.deleteSearchHistoryInfoAll()
    }

}
