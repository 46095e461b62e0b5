/*
 * Wraps a list of reward-order entries on top of BaseBean.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

class GetRewordUserOrderListBean(var data: List<Data>) : BaseBean() {
    /**
     * Price is a Double, both times stay unparsed strings, and status and isPoint are plain Ints.
     */
    data class Data(
        var rewardPrice: Double,
        var rewardName: String,
        var rewardId: Int,
        var expireTime: String,
        var addTime: String,
        var orderId: Int,
        var rewardImage: String,
        var status: Int,
        var publishUserId: Int,
        var isPoint: Int
    )
}
