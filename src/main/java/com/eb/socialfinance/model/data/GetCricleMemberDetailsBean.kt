/*
 * Holds a BaseBean response whose Data payload carries one member's profile fields and a list of
 * Dynamic entries.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

class GetCricleMemberDetailsBean( var data: Data) : BaseBean() {
    data class Data(
        var listId: Int,
        var address: String,
        var sex: Int,
        var nickname: String,
        var remarkName: String,
        var dynamic: List<Dynamic>,
        var portrait: String,
        var userId: Int,   var strangerflag: Int, var account: String
    )

    /**
     * Each entry keeps images and video as single strings, not as lists.
     */
    data class Dynamic(var images: String, var dtId: Int, var video: String, var content: String
    )
}
