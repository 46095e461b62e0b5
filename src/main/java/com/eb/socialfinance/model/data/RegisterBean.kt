/*
 * Holds a userId and token, both strings, under data, extending BaseBean.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

data class RegisterBean(
    val data: Data
) : BaseBean() {
    data class Data(
        val userId: String,
        val token: String
    )
}
