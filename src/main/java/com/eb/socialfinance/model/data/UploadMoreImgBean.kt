/*
 * Wraps the response to a multi-image upload; nested Data carries one name string.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

/**
 * 上传多图
 * */
class UploadMoreImgBean(var      data: Data) : BaseBean()  {
    data class Data(var name:String)
}
