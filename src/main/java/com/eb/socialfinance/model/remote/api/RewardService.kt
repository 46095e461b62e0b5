/*
 * Declares the Retrofit API for the reward endpoints, each returning an RxJava Single that emits
 * one parsed bean, or a raw ResponseBody for publishing. Every method ends with two defaulted
 * query parameters, act and private_key. private_key is the MD5 of AppDataConfig.PRIVATE_KEY
 * joined with a fixed string, computed on each call where the default is used. That string is
 * written separately from act, so overriding act alone leaves the key built from the old name, and
 * the pair must be edited together. Most values travel as query parameters even on POST;
 * publishReword sends only payPassword in its form body. messageList and messageNum read userId
 * from PreferenceUtils when the call is made.
 */
package com.eb.socialfinance.model.remote.api

import com.eb.socialfinance.config.AppDataConfig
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

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ui.ebenny.com.network.data.model.BaseBean
import ui.ebenny.com.util.RegularUtils

/**
 * 悬赏相关接口
 */
interface RewardService {
    /**
     * 发布悬赏
     * @param userId 用户id
     * @param rewardPrice    悬赏金额
     * @param rewardName     悬赏名称
     * @param images    图片
     * @param depict     描述
     * @param expireTime    过期时间
     * @param taskTag     类别（长期、短期）
     * @param rewardType    类型（普通、数字货币）
     * @param rewardNum     数字货币数量
     * @param anonymity     默认0（0可见，1不可见）
     * @param tUserId     指定用户id
     * @param type     0 创业发布 1 悬赏发布
     */
    @FormUrlEncoded
    @POST("socialfianace/rewardController/punlishReword")
    @JvmSuppressWildcards
    fun publishReword(@Query("userId") userId: String, @Query("rewardPrice") rewardPrice: String, @Query("rewardName") rewardName: String, @Query("images") images: String, @Query("depict") depict: String, @Query("expireTime") expireTime: String, @Query("taskTag") taskTag: String, @Query("rewardType") rewardType: String, @Query("rewardNum") rewardNum: String, @Query("anonymity") anonymity: String, @Query("tUserId") tUserId: String, @Query("genre") genre: String, @Query("type") type: String, @Field("payPassword") payPassword: String, @Query("synopsis") synopsis: String, @Query("phone") phone: String
                , @Query("act") act: String = "punlishReword"
                , @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "punlishReword")): Single<ResponseBody>

    @GET("socialfianace/rewardController/getRewordDetails")
    @JvmSuppressWildcards
    fun getRewordDetails(@Query("userId") userId: String, @Query("rewardId") rewardId: Int = 0, @Query("messageId") messageId: String?
                         , @Query("act") act: String = "getRewordDetails"
                         , @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "getRewordDetails")): Single<RewardDetailsBean>

    /**
     * 更新悬赏状态
     * @param userId 用户id
     * @param rewardId 悬赏id
     */
    @POST("socialfianace/rewardController/updateRewardState")
    @JvmSuppressWildcards
    fun updateRewardState(@Query("userId") userId: String, @Query("rewardId") rewardId: String
                          , @Query("act") act: String = "updateRewardState"
                          , @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "updateRewardState")): Single<BaseBean>


    /**
     * 项目投资详情
     * @param rewardId 悬赏id
     */
    @GET("socialfianace/rewardController/proInvestDetails")
    @JvmSuppressWildcards
    fun proInvestDetails(@Query("rewardId") rewardId: String
                         , @Query("act") act: String = "proInvestDetails"
                         , @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "proInvestDetails")): Single<ProInvestDetailsBean>


    /**
     * 接取悬赏
     * @param userId  当前用户id
     * @param rewardId 悬赏id
     */
    @POST("socialfianace/personal/rewardHome/recruitedReward")
    @JvmSuppressWildcards
    fun recruitedReward(@Query("userId") userId: String, @Query("rewardId") rewardId: String
                        , @Query("act") act: String = "recruitedReward"
                        , @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "recruitedReward")): Single<RecruitedRewardBean>

    /**
     * 申请拒绝后重新申请
     * @param adoptUserId 被拒绝用户id
     * @param rewardId    悬赏id
     * @param orderId     订单id
     */
    @GET("socialfianace/personal/rewardHome/adoptRefuseUp")
    @JvmSuppressWildcards
    fun adoptRefuseUp(@Query("adoptUserId") adoptUserId: String, @Query("rewardId") rewardId: String, @Query("orderId") orderId: String
                      , @Query("act") act: String = "adoptRefuseUp"
                      , @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "adoptRefuseUp")): Single<BaseBean>

    /**
     *   我的认领首页
     * @param userId 用户id
     * @param rewardId   悬赏id
     * @param orderId 申请单id
     */
    @POST("socialfianace/personal/rewardHome/adoptReward")
    @JvmSuppressWildcards
    fun adoptReward(@Query("userId") userId: String, @Query("rewardId") rewardId: String, @Query("orderId") orderId: String
                        , @Query("act") act: String = "adoptReward"
                        , @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "adoptReward")): Single<BaseBean>

    /**
     *   更新悬赏类型
     * @param orderId 订单id
     * @param status    状态（1：已提交，待认领放审核  12：不同意，待重领  7：同意，待领取  2：已完成）
     */
    @POST("socialfianace/personal/rewardHome/updateRewardStatus")
    @JvmSuppressWildcards
    fun updateRewardStatus(@Query("userId") userId: String, @Query("rewardId") rewardId: String, @Query("orderId") orderId: String, @Query("status") status: String
                           , @Query("act") act: String = "updateRewardStatus"
                           , @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "updateRewardStatus")): Single<UpdateRewardStatusBean>

    /**
     * 更新接悬赏类型
     * @param orderId 订单id
     * @param status  状态（4：看不到，5：完结  0：归档）
     * @param complainImages 图片
     * @param complainVideo  视频
     * @param complainContent 投诉内容
     */
    @POST("socialfianace/personal/rewardHome/updateAdpotOrderStatus")
    @JvmSuppressWildcards
    fun updateAdpotOrderStatus(@Query("userId") userId: String, @Query("orderId") orderId: String, @Query("status") status: String, @Query("complainImages") complainImages: String, @Query("complainVideo") complainVideo: String, @Query("complainContent") complainContent: String
                               , @Query("act") act: String = "updateAdpotOrderStatus"
                               , @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "updateAdpotOrderStatus")): Single<UpdateAdpotOrderStatusBean>

    /**
     * 悬赏创建及类型查询
     */
    @GET("socialfianace/rewardController/getRewardTypeList")
    @JvmSuppressWildcards
    fun getRewardTypeList(
            @Query("act") act: String = "getRewardTypeList"
            , @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "getRewardTypeList")): Single<GetRewardTypeListBean>

    /**
     * 汇款订单
     * @param userId 用户id
     * @param tUserId 我指派的用户id
     * @param rewardId 悬赏id
     */
    @POST("socialfianace/rewardController/createRewardCrowd")
    @JvmSuppressWildcards
    fun createRewardCrowd(@Query("userId") userId: String, @Query("tUserId") tUserId: String, @Query("rewardId") rewardId: String
                          , @Query("act") act: String = "createRewardCrowd"
                          , @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "createRewardCrowd")): Single<CreateRewardCrowdBean>

    /**
     * 悬赏列表
     * @param userId 用户id
     * @param criteria 标准  0.支持率最高  1.最新的  2.我的关注 默认0
     * @param rewardType 类型  0.默认  1.猜拳 默认0
     * @param lowestPrice 最低金额 默认0
     * @param highestPrice 最高金额 默认0
     * @param page 页数
     * @param rewardName 悬赏名
     * @param flag 0排行榜 1顶部现实 2首页悬赏
     */
    @GET("socialfianace/rewardController/rewardList")
    @JvmSuppressWildcards
    fun loadRewardList(@Query("userId") userId: String,
                       @Query("criteria") criteria: Int = 0, @Query("rewardType") rewardType: Int = 0,
                       @Query("lowestPrice") lowestPrice: Double = 0.0, @Query("highestPrice") highestPrice: Double = 0.0,
                       @Query("page") page: Int =1, @Query("rewardName") rewardName: String?,@Query("flag") flag:Int
                       , @Query("act") act: String = "rewardList"
                       , @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "rewardList")): Single<RewardListBean>

    /**
     * 悬赏排行榜(0支持率，1汇款多，2完成次数，3关注listt)
     * @Param type 0-3(支持率，汇款，完成次数，关注)
     */
    @GET("socialfianace/tbUserModel/personalCenter/getSortTypeList")
    @JvmSuppressWildcards
    fun getRewardsRankingList(@Query("page") page: Int, @Query("type") type: String
                              , @Query("act") act: String = "rewardRanking"
                              , @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "rewardRanking")): Single<RewardsRankingBean>

    /**
     * 被指派人列表
     * @param rewardId 悬赏id
     */
    @GET("socialfianace/rewardController/reciveOrderList")
    @JvmSuppressWildcards
    fun getReciveOrderList(@Query("rewardId") rewardId: Int = 0, @Query("page") page: Int = 1
                           , @Query("act") act: String = "reciveOrderList"
                           , @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "reciveOrderList")): Single<ReciveOrderList>

    /**
     * 消息
     * @param page 页数
     */
    @GET("socialfianace/rewardController/messageList")
    @JvmSuppressWildcards
    fun messageList(@Query("page") page: Int, @Query("userId") userId: String = PreferenceUtils.getValue("userId", "")
                    , @Query("act") act: String = "messageList"
                    , @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "messageList")): Single<RewardMsgListBean>


    /**
     * 消息数
     */
    @GET("socialfianace/rewardController/messageNum")
    @JvmSuppressWildcards
    fun messageNum(@Query("userId") userId: String = PreferenceUtils.getValue("userId", "")
                   , @Query("act") act: String = "messageNum"
                   , @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "messageNum")): Single<RewardMsgNumBean>


}
