/*
 * Holds a BaseBean response whose Data payload pairs a member's names and listId with one group's
 * id and name.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

data class GetCricleMemberDetailsMoreBean(var data: Data) : BaseBean() {
    data class Data(
        var groupName: String,
        var groupId: Int,
        var nickname: String,
        var remarkName: String,
        var listId: Int,
        var dynamicSet:Int
    )

}
