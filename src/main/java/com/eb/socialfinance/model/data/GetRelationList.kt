/*
 * Wraps a list of related-user profiles on top of BaseBean.
 */
package com.eb.socialfinance.model.data

import java.io.Serializable

import ui.ebenny.com.network.data.model.BaseBean

class GetRelationList(var data: List<Data>) : BaseBean() {
    /**
     * Each entry is Serializable, so it can be serialized by itself.
     */
    data class Data(
        var address: String,
        var phone: String,
        var sex: Int,
        var nickname: String,
        var portrait: String,
        var userId: Int,
        var age: Int
    ) : Serializable
}
