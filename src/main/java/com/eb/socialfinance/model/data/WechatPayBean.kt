/*
 * WeChat Pay response wrapper; nested Data holds the order number and signed prepay fields, all as
 * strings.
 */
package com.eb.socialfinance.model.data

import com.google.gson.annotations.SerializedName

import ui.ebenny.com.network.data.model.BaseBean

class WechatPayBean(
        var data: Data
) : BaseBean() {
    /**
     * Package is a Kotlin keyword, so SerializedName maps the JSON key onto packageX.
     */
    data class Data(
            @SerializedName("package")
            var packageX: String,
            var orderSn: String,
            var appid: String,
            var sign: String,
            var prepayid: String,
            var partnerid: String,
            var noncestr: String,
            var timestamp: String
    )
}
