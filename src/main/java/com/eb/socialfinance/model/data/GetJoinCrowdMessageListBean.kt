/*
 * Wraps a list of crowd-join message entries on top of BaseBean.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

class GetJoinCrowdMessageListBean (var data: List<Data>) : BaseBean() {
    /**
     * Every field is declared non-null and mutable.
     */
    data class Data(
        var nickname: String,
        var tUserId: Int,
        var state: Int,
        var portrait: String,
        var message: String,
        var userId: Int,
        var crowdId: Int
    )
}
