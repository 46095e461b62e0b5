/*
 * Wraps a BaseBean reply whose data object has no fields.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

class PublishDynamicBean(val data: Data) : BaseBean() {

    class Data {

    }//"data":{}
}
