/*
 * Receives WeChat callbacks for this app. The intent that starts or reaches the activity goes
 * through IWXAPI.handleIntent, which calls onReq or onResp, and each of those finishes the
 * activity. Only a successful authorization response is forwarded on RxBus; errors, cancels and
 * other response types end silently.
 */
package com.eb.socialfinance.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.eb.socialfinance.config.AppDataConfig
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import ui.ebenny.com.base.bus.RxBus
import ui.ebenny.com.base.bus.RxBusMessageBean

/*
* 微信登录/分享回调: an authorized login posts "wechatLogin" with the code
* */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, AppDataConfig.WECHAR_APP_ID, true)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent() calls see this one, then handles it like
        // the first.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            RxBus.getInstance().post(RxBusMessageBean("wechatLogin", resp.code))
        }
        finish()
    }
}
