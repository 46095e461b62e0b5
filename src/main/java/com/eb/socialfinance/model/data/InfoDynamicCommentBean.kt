/*
 * Wraps a BaseBean response whose Data payload declares no fields.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

class InfoDynamicCommentBean(val data: Data) : BaseBean() {
    class Data
}
