/*
 * Wraps a list of message records under data and extends BaseBean; each record's ids and type stay
 * fixed, while the image, time, message, title and view state can be changed.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

data class RewardMsgListBean(
        val data: List<RewardMsgBean>
) : BaseBean() {
    /**
     * isView is an Int, not a Boolean, so callers test its numeric value.
     */
    data class RewardMsgBean(
            var image: String,
            val rewardId: String,
            var addTime: String,
            val messageId: String,
            var message: String,
            val type: Int,
            val userId: String,
            var title: String,
            var isView: Int
    )
}
