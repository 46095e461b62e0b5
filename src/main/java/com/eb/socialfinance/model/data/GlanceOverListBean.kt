/*
 * Wraps a list of text-only entries as a BaseBean response.
 */
package com.eb.socialfinance.model.data

import java.util.ArrayList

import ui.ebenny.com.network.data.model.BaseBean

class GlanceOverListBean(var data: ArrayList<Data>) : BaseBean() {
    /**
     * Each entry holds just one string.
     */
    data class Data(var content: String)
}
