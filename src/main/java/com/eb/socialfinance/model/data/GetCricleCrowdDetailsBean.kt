/*
 * Models a crowd-details response: a BaseBean subclass whose single Data field carries the crowd's
 * identity, its flag settings, the user's join status and its member list.
 */
package com.eb.socialfinance.model.data

import java.io.Serializable

import ui.ebenny.com.network.data.model.BaseBean

class GetCricleCrowdDetailsBean(var data: Data) : BaseBean() {

    /**
     * memberSize is stored apart from the member list, and nothing here keeps it equal to
     * member.size.
     */
    data class Data(
            var images: String,
            var memberSize: Int, //初始城市成员数量
            var member: ArrayList<Member>,
            var crowdId: Int,
            var userId: Int,
            var crowdName: String,
            var crowdNickname: String,
            var crowdUserNickname: String,
            var describe: String,
            var crowdFlag: Int,   //是否为默认圈子，0 不是默认  1是默认
            var joinStatus: Int,  //0: 未申请加入, 1: 等待管理员同意, 2: 已经加入
            var stateExa: Int,     //1 已改，0 未改
            var nominateFlag: Int     //投递名片标志 1 不可以投递  0 可以投递
    )

    /**
     * Unlike Data, this class implements Serializable, so a Member or an ArrayList of them can be
     * serialized without the enclosing Data.
     */
    data class Member(
            var nickname: String,
            var portrait: String,
            var userId: Int,
            var initials: String,
            var remarkName: String
    ): Serializable
}
