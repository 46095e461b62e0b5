/*
 * Wraps the response to a video upload; nested Data carries one name string.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

/**
 * 上传视频
 * */
class VideoUploadBean(var      data: Data) : BaseBean()  {
    data class Data(var name:String)
}
