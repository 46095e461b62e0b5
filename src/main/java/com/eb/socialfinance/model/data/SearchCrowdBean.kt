/*
 * Wraps a list of crowd entries; the wrapper is a plain class, so it has no data-class equality or
 * copy.
 */
package com.eb.socialfinance.model.data

import java.io.Serializable

import ui.ebenny.com.network.data.model.BaseBean

class SearchCrowdBean (
        var data: List<Data>
) : BaseBean(){
    /**
     * Data is Serializable so that single entries can be serialized on their own; every field is a
     * String or an Int.
     */
    data class Data (var image: String,
                         var size:Int,
                         var createTime: String,
                         var describe: String,
                         var crowdId:Int,
                         var crowdName:String) : Serializable
}
