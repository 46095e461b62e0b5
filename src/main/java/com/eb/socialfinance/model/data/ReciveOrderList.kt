/*
 * Holds a list of order entries under data, extending BaseBean.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

data class ReciveOrderList(
    var data: List<Data>
) :BaseBean(){
    /**
     * Every field is var, so an entry can be changed after it is created.
     */
    data class Data(
        var addTime: String,
        var nickname: String,
        var portrait: String,
        var userId: Int,
        var completeTime: String,
        var orderId: Int,
        var curState: String
    )
}
