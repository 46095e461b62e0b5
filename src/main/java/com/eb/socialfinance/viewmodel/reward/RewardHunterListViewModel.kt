/*
 * Loads the paged list of orders taken on a reward and forwards a one-click adopt request.
 * getReciveOrderList asks the repository for the page chosen by the inherited getPage, prefixes
 * non-empty portraits with HOST_IMAGE_API, and brackets the request with startLoad and stopLoad.
 */
package com.eb.socialfinance.viewmodel.reward

import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.RewardRepository
import com.eb.socialfinance.model.data.ReciveOrderList
import com.eb.socialfinance.viewmodel.base.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

import ui.ebenny.com.base.extens.async
import ui.ebenny.com.network.data.model.BaseBean

@ActivityScope
class RewardHunterListViewModel @Inject constructor(private val rewardRepository: RewardRepository) : PagedViewModel() {
    //猎手接单列表
    fun getReciveOrderList(isRefresh: Boolean,rewardId: Int): Single<ReciveOrderList> {
        return rewardRepository.getReciveOrderList(rewardId,getPage(isRefresh))
            .async()
            .map {
                it.data.forEach {
                    // Empty portraits stay empty rather than becoming a bare host prefix; items
                    // are changed in place and the same response object is returned.
                    if (it.portrait.isEmpty()){

                    }else{
                        it.portrait = AppDataConfig.HOST_IMAGE_API + it.portrait

                    }
                }

                it
            }  .doOnSubscribe {
                startLoad()
            }
            .doAfterTerminate {
                stopLoad()
            }
    }
    //猎手一键招募接单
    fun adoptReward(rewardId: String,orderId: String): Single<BaseBean> {
        return rewardRepository.adoptReward(rewardId,orderId)
            .async()

    }
}
