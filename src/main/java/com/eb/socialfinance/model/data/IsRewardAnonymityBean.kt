/*
 * Wraps one reward record: its name, its id and an Int anonymity flag.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

data class IsRewardAnonymityBean(
        val `data`: Data
) : BaseBean() {
    data class Data(
            val rewardName: String,
            val rewardId: Int,// 奖励信息id
            val anonymity: Int// 是否为匿名赞助
    )
}
