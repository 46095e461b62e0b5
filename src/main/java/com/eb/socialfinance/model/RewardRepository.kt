/*
 * Exposes the reward features as thin calls into RewardService, returning each Single from the
 * service without subscribing, mapping or caching. Many calls put the current user id first in the
 * service arguments, read from PreferenceUtils under "userId" at the moment of the call; if
 * nothing is stored, "0" is sent. The other calls forward only the caller's arguments, so callers
 * decide threading and error handling.
 */
package com.eb.socialfinance.model

import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.model.data.CreateRewardCrowdBean
import com.eb.socialfinance.model.data.GetRewardTypeListBean
import com.eb.socialfinance.model.data.ProInvestDetailsBean
import com.eb.socialfinance.model.data.ReciveOrderList
import com.eb.socialfinance.model.data.RecruitedRewardBean
import com.eb.socialfinance.model.data.RewardDetailsBean
import com.eb.socialfinance.model.data.RewardListBean
import com.eb.socialfinance.model.data.RewardMsgListBean
import com.eb.socialfinance.model.data.RewardMsgNumBean
import com.eb.socialfinance.model.data.RewardsRankingBean
import com.eb.socialfinance.model.data.UpdateAdpotOrderStatusBean
import com.eb.socialfinance.model.data.UpdateRewardStatusBean
import com.eb.socialfinance.model.remote.api.RewardService

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.ResponseBody

import ui.ebenny.com.network.data.model.BaseBean

class RewardRepository @Inject constructor(val service: RewardService) {

    /**
     * The user id is prepended ahead of the filter arguments, which keep their order; rewardName
     * has no default and must be passed, though it may be null.
     */
    open fun loadRewardList(criteria: Int = 0
                            , rewardType: Int = 0
                            , lowestPrice: Double = 0.0// 0: default
                            , highestPrice: Double = 0.0// 0: default
                            , page: Int = 1
                            , rewardName: String?
                            , flag: Int = 0
    ):Single<RewardListBean>{
        return  service.loadRewardList(PreferenceUtils.getValue("userId", "0"),
                criteria, rewardType,lowestPrice,highestPrice,page,rewardName,flag)
    }
    /**
     * No stored user id is added here; page and type go through unchanged.
     */
    open fun getRewardsRankingList(page:Int,type:String):Single<RewardsRankingBean>{
        return service.getRewardsRankingList(page,type)
    }

    /**
     * The caller supplies userId here rather than the stored preference, and messageId may be
     * null.
     */
    open fun getRewordDetails(userId:String,rewardId:Int,messageId:String?):Single<RewardDetailsBean>{
        return service.getRewordDetails(userId,rewardId,messageId)
    }
    open fun getReciveOrderList(rewardId:Int,page:Int):Single<ReciveOrderList>{
        return service.getReciveOrderList(rewardId,page)
    }
    /**
     * Maps onto the service's getRewardTypeList, so the repository name and the service name
     * differ.
     */
    open fun loadRewardFilterSort():Single<GetRewardTypeListBean>{
        return service.getRewardTypeList()
    }

    /**
     * Returns a raw ResponseBody instead of a typed bean, so the caller must read and parse the
     * body itself; payPassword is passed on as given.
     */
    open fun publishReword(rewardPrice: String, rewardName: String, images: String, depict: String, expireTime: String, taskTag: String, rewardType: String, rewardNum: String, anonymity: String, tUserId: String, genre: String, type: String, payPassword: String, synopsis: String, phone: String): Single<ResponseBody> =
            service.publishReword(PreferenceUtils.getValue("userId", "0"),rewardPrice,rewardName,images,depict,expireTime,taskTag,rewardType,rewardNum,anonymity, tUserId, genre, type, payPassword,synopsis, phone)


    open fun recruitedReward(rewardId:String):Single<RecruitedRewardBean> =
            service.recruitedReward(PreferenceUtils.getValue("userId","0"),rewardId)

    open fun adoptReward(rewardId:String,orderId:String):Single<BaseBean> =
            service.adoptReward(PreferenceUtils.getValue("userId","0"),rewardId,orderId)
    open fun updateRewardStatus(rewardId:String,orderId:String,status:String):Single<UpdateRewardStatusBean> =
            service.updateRewardStatus(PreferenceUtils.getValue("userId","0"),rewardId, orderId, status)

    /**
     * The three complaint arguments are passed with the order id and status in one call.
     */
    open fun updateAdpotOrderStatus(orderId:String
                                    ,status:String
                                    ,complainImages:String
                                    ,complainVideo:String
                                    ,complainContent:String):Single<UpdateAdpotOrderStatusBean> =
            service.updateAdpotOrderStatus(PreferenceUtils.getValue("userId","0"),orderId,status,complainImages,complainVideo,complainContent)

    /**
     * Neither message call adds the stored user id, unlike most calls here.
     */
    open fun messageList(page:Int):Single<RewardMsgListBean> =
            service.messageList(page)

    open fun messageNum():Single<RewardMsgNumBean> =
            service.messageNum()

    /**
     * Two user ids are sent: the stored one first, then tUserId from the caller.
     */
    open fun createRewardCrowd(tUserId: String,rewardId: String):Single<CreateRewardCrowdBean> =
            service.createRewardCrowd(PreferenceUtils.getValue("userId", "0"),tUserId,rewardId)

    open fun proInvestDetails(rewardId:String):Single<ProInvestDetailsBean> =
            service.proInvestDetails(rewardId)

    open fun adoptRefuseUp(rewardId:String,orderId:String):Single<BaseBean> =
            service.adoptRefuseUp(PreferenceUtils.getValue("userId","0"),rewardId,orderId)

    /**
     * Differs from updateRewardStatus: only the stored user id and reward id are sent, with no
     * order or status.
     */
    open fun updateRewardState(rewardId: String):Single<BaseBean> =
      service.updateRewardState(PreferenceUtils.getValue("userId","0"),rewardId)

}
