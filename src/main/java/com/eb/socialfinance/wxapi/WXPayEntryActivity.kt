/*
 * Receives WeChat Pay results. handleIntent routes the incoming intent to onResp, which posts one
 * RxBus message for pay responses and then always finishes, as onReq does. Any non-pay response
 * finishes without posting.
 */
package com.eb.socialfinance.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.eb.socialfinance.config.AppDataConfig
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import ui.ebenny.com.base.bus.RxBus
import ui.ebenny.com.base.bus.RxBusMessageBean

/*
* 微信支付回调: posts "wechatPay" when paid, "wechatPayCancel" otherwise
* */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike the login entry, no signature-check flag is passed, so the two-argument default
        // applies.
        api = WXAPIFactory.createWXAPI(this, AppDataConfig.WECHAR_APP_ID)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only ERR_OK counts as paid; every other code, failure as well as user cancel, is
            // posted as "wechatPayCancel" with no message text.
            RxBus.getInstance().post(RxBusMessageBean(if (resp.errCode == BaseResp.ErrCode.ERR_OK) "wechatPay" else "wechatPayCancel"))
        }
        finish()
    }
}
