/*
 * Holds a stranger's profile as a BaseBean response, with every profile field inside the nested
 * Data.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

/**获取陌生人信息*/
class GetStrangerDetailsBean(var data: Data) : BaseBean() {
    /**
     * Each field is a var, so a parsed profile can be edited in place.
     */
    data class Data(
        var address: String,
        var sex: Int,
        var nickname: String,
        var portrait: String,
        var account: String,
        var age: Int,
        var userId: String
    )
}
