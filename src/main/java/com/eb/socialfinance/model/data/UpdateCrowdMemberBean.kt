/*
 * Response holding one crowdStateExaIds string; both data and that field are mutable.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

class UpdateCrowdMemberBean(var data: Data) : BaseBean() {
    data class Data(var crowdStateExaIds: String)
}
