/*
 * Wraps a BaseBean response whose Data holds read-only user fields. Both are data classes, so
 * equals, hashCode and copy use every constructor property.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

data class CommonBean(val data: CommonBean.Data) : BaseBean() {

    data class Data(
            val birthday: String,
            val address: String,
            val personalSignature: String,
            val nickName: String,
            val sex: Int,
            val portrait: String,
            val userId: Integer,
            val account: String
    )
}
