/*
 * Extends BaseBean with a single Data record carrying a crowd's Int ID and name.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

class AddCricleCrowdBean(var data: Data) : BaseBean() {
    data class Data(
            var crowdId: Int, //人群ID
            var crowdName: String //人群名称
    )
}
