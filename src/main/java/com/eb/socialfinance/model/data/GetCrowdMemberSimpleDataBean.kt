/*
 * Holds one user's card in one group: both nicknames and the portrait, keyed by userId and
 * crowdId.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

/**
 * 群内群名片
 */
class GetCrowdMemberSimpleDataBean(var data: Data) : BaseBean(){

    data class Data(
        var nickname: String,//用户昵称
        var crowdUserNickname: String,//用户在群中的昵称
        var portrait: String,//用户头像
        var userId: Int,
        var crowdId: Int
    )

}
