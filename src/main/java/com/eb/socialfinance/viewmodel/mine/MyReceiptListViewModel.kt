/*
 * Loads a paged order list from UserRepository into receiptList as MyReceiptItemViewModel rows,
 * and passes order-status changes and refuse requests to RewardRepository. getRewordUserOrderList
 * follows one path: the request goes through async(), rewardImage is made absolute, the list is
 * cleared on refresh or appended to on load-more, and then the empty, no-more and loading
 * indicators from PagedViewModel are set. The returned Single must be subscribed for the request
 * to run.
 */
package com.eb.socialfinance.viewmodel.mine

import android.databinding.ObservableArrayList
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.lib.di.scope.FragmentScope
import com.eb.socialfinance.model.RewardRepository
import com.eb.socialfinance.model.UserRepository
import com.eb.socialfinance.model.data.GetRewordUserOrderListBean
import com.eb.socialfinance.model.data.UpdateAdpotOrderStatusBean
import com.eb.socialfinance.viewmodel.base.PagedViewModel
import io.reactivex.Single
import ui.ebenny.com.base.extens.async
import ui.ebenny.com.network.data.model.BaseBean
import javax.inject.Inject

@FragmentScope
class MyReceiptListViewModel @Inject constructor(private val userRepository: UserRepository, val rewardRepository: RewardRepository) : PagedViewModel() {
    val receiptList = ObservableArrayList<Any>()

    fun getRewordUserOrderList(isRefresh: Boolean, status: String, genre: String): Single<Boolean> {
        return userRepository.getRewordUserOrderList(status, getPage(isRefresh), genre)
                .async()
                .map {
                    it.data.forEach { po ->
                        po.rewardImage = AppDataConfig.HOST_IMAGE_API + po.rewardImage
                    }
                    // On refresh the list is emptied first; a non-200 code selects the error
                    // state, an empty page shows the empty view with argument 1, and otherwise the
                    // empty view is hidden.
                    if (isRefresh) {
                        receiptList.clear()
                        if (it.code != 200) loadingError()
                        else if (it.data.isEmpty()) state.showEmpty(1)
                        else state.hideEmpty()

                    } else if (it.data.isEmpty()) {
                        --page
                        noMore()
                    }
                    return@map it.data?.map {
                        MyReceiptItemViewModel(it)
                    }?.let { receiptList.addAll(it) }
                }
                .doOnSubscribe {
                    // doOnSubscribe runs before the request goes out, so the indicator appears
                    // first; doOnError also catches exceptions thrown inside map.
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

    /**
     * The three complaint fields default to empty strings, so callers changing status without a
     * complaint pass only orderId and status.
     */
    fun updateAdpotOrderStatus(orderId: String, status: String,complainImages: String = "", complainVideo: String = "", complainContent: String = ""): Single<UpdateAdpotOrderStatusBean> {
        return rewardRepository.updateAdpotOrderStatus(orderId, status,complainImages, complainVideo, complainContent).async()
    }

    fun adoptRefuseUp(rewardId:String, orderId: String): Single<BaseBean> {
        return rewardRepository.adoptRefuseUp(rewardId, orderId).async()
    }
}
