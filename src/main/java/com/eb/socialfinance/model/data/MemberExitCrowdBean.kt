/*
 * Response whose nested Data has no properties; neither class is a data class.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

class MemberExitCrowdBean(
        val data: Data
) : BaseBean() {
    class Data(
    )
}
