/*
 * Response type whose nested Data payload declares no properties of its own.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

class UpdateAdpotOrderStatusBean(val data: Data) : BaseBean() {
    class Data
}
