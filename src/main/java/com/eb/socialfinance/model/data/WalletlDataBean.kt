/*
 * Wallet response whose nested Data pairs a user id with its balance, kept as a string.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

data class WalletlDataBean (
    val data: Data
    ):BaseBean(){
    data class Data(
            val userId: Int,
            val balance: String
    )
}
