/*
 * Wraps a BaseBean response whose nested Data class declares no properties or members.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

class DynamicGiveBean(val data: DynamicGiveBean.Data):BaseBean() {
    class Data
}
