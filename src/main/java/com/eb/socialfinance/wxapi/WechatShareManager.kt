/*
 * Shares a web page link through WeChat. One lazily created instance holds the application context
 * and an IWXAPI registered with the app id at construction. shareByWebchat packs a
 * ShareContentWebpage into a request for that API, while getShareContentWebpag only builds the
 * content holder.
 */
package com.eb.socialfinance.wxapi

import android.content.Context
import android.graphics.BitmapFactory

import com.eb.socialfinance.config.AppDataConfig
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/*
* 微信分享: a web page to a chat (shareType 0) or to moments (1)
* */
class WechatShareManager private constructor(context: Context) {

    /**
     * The application context is kept so the long-lived instance holds no Activity.
     */
    private val context: Context = context.applicationContext
    private val api: IWXAPI = WXAPIFactory.createWXAPI(this.context, AppDataConfig.WECHAR_APP_ID, true)

    init {
        api.registerApp(AppDataConfig.WECHAR_APP_ID)
    }

    class ShareContentWebpage(val title: String, val content: String, val url: String, val pictureResource: Int)

    fun getShareContentWebpag(title: String, content: String, url: String, pictureResource: Int) =
            ShareContentWebpage(title, content, url, pictureResource)

    fun shareByWebchat(shareContent: ShareContentWebpage, shareType: Int) {
        val msg = WXMediaMessage(WXWebpageObject(shareContent.url))
        msg.title = shareContent.title
        msg.description = shareContent.content
        msg.setThumbImage(BitmapFactory.decodeResource(context.resources, shareContent.pictureResource))
        val req = SendMessageToWX.Req()
        /**
         * A millisecond timestamp suffix gives each request its own transaction string.
         */
        req.transaction = "webpage" + System.currentTimeMillis()
        req.message = msg
        /**
         * 0 goes to a chat; any other value, not just 1, goes to moments.
         */
        req.scene = if (shareType == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        api.sendReq(req)
    }

    companion object {
        private var instance: WechatShareManager? = null

        fun getInstance(context: Context): WechatShareManager {
            // Only the first caller's context is used; contexts passed later are ignored.
            if (instance == null) {
                instance = WechatShareManager(context)
            }
            return instance!!
        }
    }
}
