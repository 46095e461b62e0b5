/*
 * Holds a list of nearby users; each Data entry gives a distance kept as a String, an Int user id
 * and profile fields.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

/**
 * 附近的人列表
 */
data class AddNearbyListBean(val data: List<Data>):BaseBean() {
    data class Data(
            var personalSignature: String, //附近的人签名
            var distance: String, //距离
            var user_id: Int,
            var sex: Int, //性别
            var nickname: String, //昵称
            var portrait: String//头像
    )
}
