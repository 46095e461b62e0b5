/*
 * Wraps a mutable ArrayList of reward types, each a name and id.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

data class GetRewardTypeListBean(var data: ArrayList<Data>) : BaseBean() {
    data class Data(
        var typeName: String,
        var typeId: Int
    )
}
