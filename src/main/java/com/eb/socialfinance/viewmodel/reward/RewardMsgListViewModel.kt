/*
 * Loads one page of reward messages from the repository and keeps an observable list of item view
 * models in step with it, for a data-bound list. Each call picks the page through the inherited
 * paging helper and prefixes non-empty image paths with the image host. On refresh it clears the
 * list and sets the error, empty or shown state before appending the new items. Subscribe, error
 * and success hooks drive the inherited refresh or load-more indicators.
 */
package com.eb.socialfinance.viewmodel.reward

import android.databinding.ObservableArrayList

import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.RewardRepository
import com.eb.socialfinance.model.data.RewardMsgListBean
import com.eb.socialfinance.viewmodel.base.PagedViewModel

import io.reactivex.Single
import ui.ebenny.com.base.extens.async

import java.io.Serializable

import javax.inject.Inject

@ActivityScope
class RewardMsgListViewModel @Inject constructor(private val rewardRepository: RewardRepository) : PagedViewModel() {
    val rewardMsgList = ObservableArrayList<RewardMsgItemViewModel>()
    fun messageList(isRefresh: Boolean): Single<Serializable> {
        return rewardRepository.messageList(getPage(isRefresh))
                .async()
                .map<Serializable> {
                    it.data.forEach {
                        if (it.image.isNotEmpty()) {
                            it.image = AppDataConfig.HOST_IMAGE_API + it.image
                        }
                    }
                    if (isRefresh) {
                        rewardMsgList.clear()
                        // On refresh, a non-200 code is reported through loadingError, and the
                        // empty check only runs when the code is 200.
                        if (it.code != 200) {
                            loadingError()
                        } else if (it.data.isEmpty()) {
                            state.showEmpty(1)
                        } else {
                            state.hideEmpty()
                        }
                    } else if (it.data.isEmpty()) {
                        page -= 1 //上拉加载还是同一页，如果没有数据就回退一页
                    }
                    rewardMsgList.addAll(it.data.map { RewardMsgItemViewModel(it) })
                }
                .doOnSubscribe { if (isRefresh) startLoad() else startLoadMore() }
                .doOnError { if (isRefresh) loadingError() else loadMoreError() }
                .doOnSuccess { if (isRefresh) stopLoad() else stopLoadMore() }
    }
}
