/*
 * Holds a group chat list response as sections, each pairing a crowd label with its CrowdData
 * entries.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

/**
 * 群聊列表
 */
class GetCrowdListBean(var data: List<Data>) : BaseBean() {

    data class Data(
        var crowd: String,
        var crowdData: ArrayList<CrowdData>,
        var expand: Boolean = true  //列表默认展示
    )

    /**
     * One group in a section; no field has a default, so every value must be supplied.
     */
    data class CrowdData(
        var images: String,
        var nameState: Int,
        var size: Int,
        var createTime: String,
        var invite: String,
        var userId: Int,
        var crowdId: Int,
        var crowdName: String
    )

}
