/*
 * Loads a paged list from UserRepository into myInvestmentList, wrapping each entry in
 * MyInvestmentItemViewModel, and passes reward-state updates straight to RewardRepository. In
 * myInvestmentList the request goes through async(), image paths are made absolute, the list is
 * cleared on refresh or appended to on load-more, and the loading, empty and no-more indicators
 * from PagedViewModel are set along the way. Nothing runs until the returned Single is subscribed.
 */
package com.eb.socialfinance.viewmodel.mine

import android.databinding.ObservableArrayList
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.lib.di.scope.FragmentScope
import com.eb.socialfinance.model.RewardRepository
import com.eb.socialfinance.model.UserRepository
import com.eb.socialfinance.model.data.MyRewardListBean
import com.eb.socialfinance.viewmodel.base.PagedViewModel
import io.reactivex.Single
import ui.ebenny.com.base.extens.async
import ui.ebenny.com.network.data.model.BaseBean
import javax.inject.Inject

@FragmentScope
class MyInvestmentListViewModel @Inject constructor(private val userRepository: UserRepository, val rewardRepository: RewardRepository) : PagedViewModel() {
    /**
     * Observable so bound views update as items are cleared or added.
     */
    val myInvestmentList = ObservableArrayList<Any>()

    fun myInvestmentList(isRefresh: Boolean, status: String, genre: String): Single<Boolean> {
        return userRepository.myRewardList(status, getPage(isRefresh), genre)
                .async()
                .map {
                    // Makes each image path absolute: "a.png" becomes HOST_IMAGE_API followed by
                    // "a.png".
                    it.data.forEach { po ->
                        po.images = AppDataConfig.HOST_IMAGE_API + po.images
                    }
                    if (isRefresh) {
                        myInvestmentList.clear()
                        if (it.code != 200) loadingError()
                        else if (it.data.isEmpty()) state.showEmpty(1)
                        else state.hideEmpty()

                    } else if (it.data.isEmpty()) {
                        // An empty load-more page lowers page by one and reports that no more data
                        // follows.
                        --page
                        noMore()
                    }
                    // Emits addAll's result: true if items were added, false for an empty page.
                    return@map it.data?.map {
                        MyInvestmentItemViewModel(it)
                    }?.let { myInvestmentList.addAll(it) }
                }
                .doOnSubscribe {
                    if (isRefresh) {
                        startLoad();
                    } else {
                        startLoadMore();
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
                        stopLoad();
                    } else {
                        stopLoadMore();
                    }
                }
    }

    fun updateRewardState(rewardId: String): Single<BaseBean> {
       return rewardRepository.updateRewardState(rewardId).async()
    }
}
