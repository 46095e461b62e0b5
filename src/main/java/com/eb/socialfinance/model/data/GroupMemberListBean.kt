/*
 * Describes a list of groups as a BaseBean response; each group carries its members in groupData.
 */
package com.eb.socialfinance.model.data

import java.util.ArrayList

import ui.ebenny.com.network.data.model.BaseBean

//群成员列表
class GroupMemberListBean(var data: ArrayList<Data>) : BaseBean() {
    /**
     * expand starts as true. memberNum is stored on its own and is not computed from the size of
     * groupData.
     */
    data class Data(
        var groupName: String,
        var groupId: String,
        var memberNum: Int,
        var groupData: ArrayList<GroupData>,
        var expand: Boolean = true
    )

    /**
     * select and add both start as false, and each member keeps its own groupId.
     */
    data class GroupData(
        var circleDynamic: String,
        var groupId: String,
        var nickname: String,
        var portrait: String,
        var userId: String,
        var account: String,
        var remarkName: String,
        var select: Boolean = false,
        var add: Boolean = false
    )
}
