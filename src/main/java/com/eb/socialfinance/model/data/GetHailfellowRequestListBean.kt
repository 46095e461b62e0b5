/*
 * Holds a response whose data field is a list of Data entries, each describing one user with
 * profile details, a message and a numeric state.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

data class GetHailfellowRequestListBean(
        var data: List<Data>
) : BaseBean() {
        /**
         * Every property has a default, so a Data can be built with no arguments; unset fields
         * stay empty strings or zero.
         */
        data class Data(
                var nickname: String = "",
                var state: Int = 0,
                var portrait: String = "",
                var userId: Int = 0,
                var listId: Int = 0,
                var sourceId: String = "",
                var remarkName: String = "",
                var message: String = "",
                var address: String = "",
                var age: String = "",
                var sex: Int = 0
        )
}
