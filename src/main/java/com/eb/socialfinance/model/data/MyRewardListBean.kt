/*
 * Wraps a list of reward records in a BaseBean subclass. Each Data entry carries price, status,
 * user and order ids, with images held as one comma-joined string.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

data class MyRewardListBean(var data: List<Data>):BaseBean() {

    /**
     * All sixteen fields are var with no defaults, so every one must be passed when a Data is
     * built, and equality and copy cover all of them.
     */
    data class Data(
            var rewardPrice: Double,
            var images: String,//多个逗号拼接
            var depict: String,
            var addTime: String,
            var typeName: String,
            var orderNum: Int,
            var taskTag: String,
            var userId: Int,
            var rewardName: String,
            var rewardId: Int,
            var payType: Int,
            var expireTime: String,
            var status: Int,
            var adpotUserId: Int,
            var nickname: String,
            var orderId: Int
    )

}
