/*
 * Wraps one Data object that carries two message counts.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

data class RewardMsgNumBean (
        val data: Data
) : BaseBean() {
    /**
     * messageNum is an Int but messageTotalNum is a String, so comparing them needs conversion.
     */
    data class Data (
            var messageNum: Int,
            var messageTotalNum: String
    )
}
