/*
 * Extends BaseBean with a Data record holding one claim order string.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

/**
 * 认领奖励
 */
class AdoptRewardBean(val data:Data) :BaseBean(){
    data class Data(
            var ordersn: String //认领订单
    )
}
