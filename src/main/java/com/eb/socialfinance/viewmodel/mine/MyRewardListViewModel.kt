/*
 * Loads a paged reward list into myRewardList as MyRewardItemViewModel rows and forwards
 * reward-status and order-status updates to RewardRepository. The paging method requests a page
 * via getPage, prefixes each item's images with HOST_IMAGE_API, clears the list on refresh or
 * appends to it on load-more, and toggles the PagedViewModel indicators: start on subscribe, stop
 * on success, error on failure.
 */
package com.eb.socialfinance.viewmodel.mine

import android.databinding.ObservableArrayList
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.lib.di.scope.FragmentScope
import com.eb.socialfinance.model.RewardRepository
import com.eb.socialfinance.model.UserRepository
import com.eb.socialfinance.model.data.MyRewardListBean
import com.eb.socialfinance.model.data.UpdateAdpotOrderStatusBean
import com.eb.socialfinance.model.data.UpdateRewardStatusBean
import com.eb.socialfinance.viewmodel.base.PagedViewModel
import io.reactivex.Single
import ui.ebenny.com.base.extens.async
import javax.inject.Inject

@FragmentScope
class MyRewardListViewModel @Inject constructor(private val userRepository: UserRepository, val rewardRepository: RewardRepository) : PagedViewModel() {
    val myRewardList = ObservableArrayList<Any>()

    fun myRewardList(isRefresh: Boolean, status: String, genre:String): Single<Boolean> {
        return userRepository.myRewardList(status, getPage(isRefresh), genre)
                .async()
                .map {
                    it.data.forEach { po ->
                        po.images = AppDataConfig.HOST_IMAGE_API + po.images
                    }
                    // Only load-more checks for an empty page here; on refresh an empty page shows
                    // the empty view instead.
                    if (isRefresh){
                        myRewardList.clear()
                        if (it.code != 200) loadingError()
                        else if (it.data.isEmpty()) state.showEmpty(1)
                        else state.hideEmpty()

                    }else if (it.data.isEmpty()){
                        --page
                        noMore()
                    }
                    // With three items addAll changes the list and the Single emits true; with
                    // none it emits false.
                    return@map it.data?.map {
                        MyRewardItemViewModel(it)
                    }?.let { myRewardList.addAll(it) }
                }
                .doOnSubscribe {
                    if (isRefresh){ startLoad(); }else{ startLoadMore(); }
                }
                .doOnError {
                    if (isRefresh){ loadingError() }else{ loadMoreError()}
                }
                .doOnSuccess {
                    // Success and error each end just the one indicator that was started on
                    // subscribe, chosen by the same isRefresh flag.
                    if (isRefresh){ stopLoad(); }else{ stopLoadMore(); }
                }
    }

    fun  updateRewardStatus(rewardId:String, orderId :String,status :String):Single<UpdateRewardStatusBean>{
        // Named arguments pass status on to the repository's status parameter.
        return rewardRepository.updateRewardStatus(rewardId=rewardId, orderId = orderId, status = status).async()
    }
    /**
     * Same call as in MyReceiptListViewModel: the complaint fields default to empty when only the
     * status changes.
     */
    fun updateAdpotOrderStatus(orderId: String, status: String,complainImages: String = "", complainVideo: String = "", complainContent: String = ""): Single<UpdateAdpotOrderStatusBean> {
        return rewardRepository.updateAdpotOrderStatus(orderId, status,complainImages, complainVideo, complainContent).async()
    }
}
