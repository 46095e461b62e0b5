package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

/**
 * A Bean of Send Phone Code
 */
data class SendPhoneCodeBean(val data: Data) : BaseBean() {

    /**
     * Holds the code value returned by the send request; its meaning is set by the server.
     */
    data class Data(val code: String)

}
