/*
 * Fetches a page of the rewards ranking for a given type and splits the result across a top list
 * and a remainder list, for data binding. Portrait paths are prefixed with the image host. A
 * refresh clears both lists and sets the empty state, and an empty load-more page steps the
 * inherited page counter back. Loading indicators are raised on subscribe and cleared after the
 * Single terminates, whether it succeeds or fails.
 */
package com.eb.socialfinance.viewmodel.reward

import android.databinding.ObservableArrayList

import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.lib.di.scope.FragmentScope
import com.eb.socialfinance.model.RewardRepository
import com.eb.socialfinance.model.data.RewardsRankingBean
import com.eb.socialfinance.viewmodel.base.PagedViewModel

import io.reactivex.Single
import ui.ebenny.com.base.extens.async

import javax.inject.Inject

@FragmentScope
class RewardsRankingViewModel @Inject constructor(private val rewardRepository: RewardRepository) : PagedViewModel() {
    val rewardRankListFirst = ObservableArrayList<RewardsRankingBean.Data>()
    val rewardRankListLast = ObservableArrayList<RewardsRankingBean.Data>()
    /**
     * type is passed unchanged to the repository together with the page chosen by
     * getPage(isRefresh), and the returned Single emits the same bean after it has been mutated
     * and split.
     */
    fun getRewardsRankingList(isRefresh: Boolean,type:String): Single<RewardsRankingBean> {
        return rewardRepository.getRewardsRankingList(getPage(isRefresh),type)
                .async()
                .map {
                    it.data.forEach {
                        if (it.portrait.isNotEmpty()) {
                            it.portrait = AppDataConfig.HOST_IMAGE_API + it.portrait
                        }
                    }
                    if (isRefresh) {
                        rewardRankListFirst.clear()
                        rewardRankListLast.clear()
                        if (it.data.isEmpty()) {
                            state.showEmpty(1)
                        } else {
                            state.hideEmpty()
                        }
                    } else if (it.data.isEmpty()) {
                        page -= 1 //上拉加载还是同一页，如果没有数据就回退一页
                    }
                    // On refresh the first three entries go to the top list, the rest to the remaining list;
                    // a load-more page goes entirely to the remaining list
                    if (!isRefresh) {
                        rewardRankListLast.addAll(it.data)
                    } else if (it.data.size >= 3) {
                        rewardRankListFirst.add(it.data[0])
                        rewardRankListFirst.add(it.data[1])
                        rewardRankListFirst.add(it.data[2])
                        // Example: a refresh with 5 entries puts indices 0 to 2 in
                        // rewardRankListFirst and 3 to 4 here; with exactly 3 entries the range
                        // 3..2 is empty and nothing is added.
                        for (i in 3..(it.data.size - 1)) {
                            rewardRankListLast.add(it.data[i])
                        }
                    } else if (it.data.size == 2) {
                        rewardRankListFirst.add(it.data[0])
                        rewardRankListFirst.add(it.data[1])
                    } else if (it.data.size == 1) {
                        rewardRankListFirst.add(it.data[0])
                    }
                    it
                }
                .doOnSubscribe {
                    startLoad()
                    // loadMore is toggled only for load-more calls, while startLoad and stopLoad
                    // run for both kinds.
                    if (!isRefresh) loadMore.set(true) }
                .doAfterTerminate {
                    stopLoad()
                    if (!isRefresh) loadMore.set(false)
                }

    }
}
