/*
 * Wraps a BaseBean response whose data class holds only a crowdId string.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

data class CreateRewardCrowdBean(val data: CreateRewardCrowdBean.Data) : BaseBean() {

    data class Data(val crowdId: String)
}
