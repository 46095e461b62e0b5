/*
 * Wraps a BaseBean response whose nested Data class has no properties or members.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

class DeleteCricleMemberBean(val data: DeleteCricleMemberBean.Data) : BaseBean() {
    class Data
}
