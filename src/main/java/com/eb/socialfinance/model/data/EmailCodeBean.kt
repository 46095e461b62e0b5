/*
 * Wraps a BaseBean response whose data class holds a single Int named mailCode.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

data class EmailCodeBean(val data: EmailCodeBean.Data) : BaseBean() {

    data class Data(val mailCode: Int)
}
