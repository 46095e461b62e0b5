/*
 * Holds a reward listing as a BaseBean: its single Data payload carries three lists, two of reward
 * entries sharing the same core fields, and one of type name and id pairs.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

data class RewardListBean(

        val `data`: Data
) : BaseBean() {
    /**
     * Each list is both a mutable list and a var, so holders can edit it in place or replace it
     * outright.
     */
    data class Data(
            var rewardSowing: MutableList<RewardSowing>,
            var rewardList: MutableList<Reward>,
            var rewardTypeList:MutableList<RewardTypeList>
    )
    data class RewardTypeList(
            var typeName:String,
            var typeId:Int
    )

    /**
     * Here rewardPrice is a Double, whereas Reward keeps it as a String, so moving prices between
     * the lists needs a conversion.
     */
    data class RewardSowing(
            var rewardPrice: Double,
            var rewardName: String,
            var rewardId: Int,
            var images: String,
            var payType: Int,
            var depict: String,
            var expireTime: String,
            var addTime: String,
            var typeName: String,
            var orderNum: Int,
            var taskTag:String


    )

    /**
     * Only images has a default, so it is the one argument a constructor call may omit.
     */
    data class Reward(
            var rewardPrice: String,
            var rewardName: String,
            var rewardId: Int,
            var images: String="",
            var payType: Int,
            var depict: String,
            var expireTime:String,
            var addTime: String,
            var typeName:String,
            var orderNum: Int,
            var taskTag:String,
            var publishUserId:Int,
            var recruitedStatus:Int,
            var browseSize:Int


    )
}
