/*
 * Wraps a BaseBean list of groups, each named and identified by groupId.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

class GetGroupListBean(val data: List<Data>) : BaseBean() {
    data class Data(val groupName: String, val createTime: String, val groupId: Int)
}
