/*
 * Wraps a list of article types, each a Serializable name and id pair.
 */
package com.eb.socialfinance.model.data

import java.io.Serializable

import ui.ebenny.com.network.data.model.BaseBean

class GetInfoArticleTypeBean(
    var data: List<Data>
) : BaseBean() {
    data class Data(
        var typeName: String,
        var typeId: Int
    ) : Serializable
}
