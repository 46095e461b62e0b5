/*
 * Response whose Data payload holds a single read-only name string.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

data class UploadImgBean(val data: Data) : BaseBean() {
    data class Data(val name: String)
}
