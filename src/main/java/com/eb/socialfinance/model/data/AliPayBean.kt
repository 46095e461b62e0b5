/*
 * Wraps a BaseBean response whose mutable data holds the string fields orderSn, sign and body.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

class AliPayBean(var data: AliPayBean.Data) : BaseBean() {

    data class Data(
            var orderSn: String,
            var sign: String,
            var body: String
    )
}
