/*
 * Response payload of transaction records, each carrying its creation time, price and content as
 * strings.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

data class TransactionDetailsListBean(val data: List<TransactionDetails>) : BaseBean() {
    data class TransactionDetails(
        var createTime: String,
        var price: String,
        var content: String
    )
}
