/*
 * Wraps a BaseBean response whose data class holds a single string named other.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

data class ForgetPasswordBean(val data: ForgetPasswordBean.Data) : BaseBean() {
    data class Data(val other:String)
}
