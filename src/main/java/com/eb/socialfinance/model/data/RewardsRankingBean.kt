/*
 * Wraps a list of ranking entries, each with a nickname, portrait and size.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

data class RewardsRankingBean (val data: List<Data>) : BaseBean() {
    /**
     * size is a String, so sorting by it needs parsing first.
     */
    data class Data (var size:String,
                         var nickname:String,
                         var portrait:String)
}
