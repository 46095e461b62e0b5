/*
 * Models a list of dynamic entries on top of BaseBean; each Data entry bundles counts, state flags
 * and media strings with nested give and comment lists.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

class GetDynamicListBean(var data: List<Data>) : BaseBean() {
    data class Data(
            var commentSize: Int,
            var images: String,
            var dynamicGiveList: ArrayList<DynamicGiveList>,
            var dtId: Int,
            var giveState: Int,
            var video: String,
            var portrait: String,
            var userId: Int,
            var content: String,
            var createTime: String,
            var collectState: Int,
            var dynamicComment: List<DynamicComment>,
            var browseSize: Int,
            var likeGive: Int,
            var nickname: String
    )

    data class DynamicGiveList(var dtId: Int, var giveUserId: Int, var remarkName: String)
    /**
     * Both give and comment records repeat dtId, the same field that identifies their owning Data
     * entry.
     */
    data class DynamicComment(var comUseId: Int, var dtId: Int, var ReplyedRemarkName: String, var tComUseId: Int, var ReplyRemarkName: String, var content: String)
}
