/*
 * Wraps a BaseBean response with a reassignable data property of an empty Data type.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

class EditCricleCrowdBean(var data: EditCricleCrowdBean.Data) : BaseBean() {
    class Data
}
