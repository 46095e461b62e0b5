/*
 * Holds the details of one reward as plain data classes with no logic: RewardDetailsBean extends
 * BaseBean and wraps a Data, which pairs the reward's fields with the orders received for it.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

data class RewardDetailsBean(
    val data: Data
) : BaseBean() {

    data class Data(
        var rewardDetails: RewardDetails,
        var reciveOrder: ReciveOrder
    )
    /**
     * One received order, giving the user's id, nickname and portrait, the order id, and the
     * order's state as a string.
     */
    data class ReciveOrderList(
        var addTime: String,
        var nickname: String,
        var portrait: String,
        var userId: Int,
        var orderId: Int,
        var curState: String
    )

    /**
     * Nothing in this class ties reciveOrderNum to the size of reciveOrderList.
     */
    data class ReciveOrder(
        var reciveOrderNum: Int,
        var reciveOrderList: List<ReciveOrderList>
    )

    /**
     * Prices and counts such as rewardPrice and rewardNum are Strings, while the state fields are
     * Ints.
     */
    data class RewardDetails(
        var rewardPrice: String,
        var rewardName: String,
        var rewardId: Int,
        var images: String,
        var payType: Int,
        var depict: String,
        var expireTime: String,
        var taskState: Int,
        var addTime: String,
        var orderNum: Int,
        var taskTag: String,
        var publishUserId: Int,
        var publishNickname: String,
        var recruitedStatus: Int,
        var adpotNickname: String,
        var adpotUserId: Int,
        var adpotStatus: Int,
        var status: Int,
        var orderId: Int,
        var genre: String,
        var rewardNum: String,
        var isPoint: Int,
        var anonymity: String
    )
}
