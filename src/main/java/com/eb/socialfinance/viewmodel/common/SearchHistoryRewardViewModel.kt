/*
 * Backs the reward search screen by reading and writing saved search keywords through
 * CommonRepository and paging reward results through RewardRepository. Both lists are
 * ObservableArrayList, so views see them change as each pipeline runs. Only a refresh clears
 * rewardList, so it is filled by load-more calls that append pages.
 */
package com.eb.socialfinance.viewmodel.common

import android.databinding.ObservableArrayList
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.CommonRepository
import com.eb.socialfinance.model.RewardRepository
import com.eb.socialfinance.model.data.RecruitedRewardBean
import com.eb.socialfinance.model.data.db.SearchHistoryReward
import com.eb.socialfinance.viewmodel.base.PagedViewModel
import com.eb.socialfinance.viewmodel.reward.RewardItemViewModel
import io.reactivex.Single
import ui.ebenny.com.base.extens.async
import javax.inject.Inject

@ActivityScope
class SearchHistoryRewardViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    val rewardRepository: RewardRepository
) : PagedViewModel() {

    var searchHistory = ObservableArrayList<SearchHistoryReward>()

    val rewardList = ObservableArrayList<RewardItemViewModel>()

    /**
     * The map step clears and refills searchHistory on each success, then passes the same list on,
     * so the observable copy matches the last result.
     */
    fun getSearchHistoryReward(): Single<List<SearchHistoryReward>> {
        return commonRepository.getSearchHistoryRewardAll()
            .async()
            .map { searchHistoryRewards ->
                searchHistory.clear()
                searchHistory.addAll(searchHistoryRewards)
                searchHistoryRewards
            }
    }


    fun loadRewardList(isRefresh: Boolean, rewardName: String? = null) =
        rewardRepository.loadRewardList(page = getPage(isRefresh), rewardName = rewardName)
            .async()
            .map {
                // Image paths are prefixed with HOST_IMAGE_API in place before the rows are
                // wrapped, so each response is prefixed once.
                it.data.rewardList.forEach { rewardInfo ->
                    // 处理图片路径
                    rewardInfo.images = AppDataConfig.HOST_IMAGE_API + rewardInfo.images
                }

                when {
                    // On refresh, old rows are dropped first; a non-200 code reports a load error,
                    // an empty list shows the empty view, and otherwise the empty view is hidden.
                    isRefresh -> {
                        rewardList.clear()
                        if (it.code != 200)
                            loadingError()
                        else if (it.data.rewardList.isEmpty())
                            state.showEmpty(1)
                        else
                            state.hideEmpty()
                    }

                    // On load-more, an empty page steps page back by one and signals that there is
                    // no more data.
                    it.data.rewardList.isEmpty() -> {
                        page--
                        noMore()
                    }
                }
                // The Single emits the result of addAll, not the rows, so views read rewardList
                // instead.
                it.data.rewardList?.map { rewardInfo ->
                    RewardItemViewModel(rewardInfo)
                }?.let { rewardInfos ->
                    rewardList.addAll(rewardInfos)
                }
            }.doOnSubscribe {
                // The start, error and success hooks each split on isRefresh, pairing startLoad
                // with stopLoad for a refresh and the load-more variants otherwise.
                if (isRefresh)
                    startLoad()
                else startLoadMore()
            }.doOnError {
                if (isRefresh)
                    loadingError()
                else
                    loadMoreError()
            }.doOnSuccess {
                if (isRefresh)
                    stopLoad()
                else stopLoadMore()
            }

    fun insertSearchHistory(searchHistoryReward: SearchHistoryReward) {

        commonRepository.insertSearchHistoryReward(searchHistoryReward)
    }

    fun getSearchRewardByKeyWord(keyWord: String): Single<SearchHistoryReward> {
        return commonRepository.getSearchRewardByKeyWord(keyWord)
            .async()


    }

    fun deleteHistoryByUserId(userId: String) {

        commonRepository.deleteHistoryRewardByUserId(userId)
    }

    fun recruitedReward(rewardId: String): Single<RecruitedRewardBean> {

        return rewardRepository.recruitedReward(rewardId)
            .async()
    }

    fun deleteHistoryRewardAll() {

        commonRepository.deleteHistoryRewardAll()
    }
}
