/*
 * Response payload listing transfers with time, nickname, state and amount as strings; only
 * nickname is mutable.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

data class TransferChequeListBean(val data: List<Data>) : BaseBean() {
    data class Data(
        val transferTime: String,
        var nickname: String,
        val transferState: String,
        val money: String
    )
}
