/*
 * Recharge screen that shows the wallet balance and creates a recharge order through
 * RechargeViewModel, then hands the returned payload to the WeChat or Alipay SDK. initData injects
 * the view model and makes the two payment checkboxes act as a pair; loadData then fetches the
 * balance. When that fetch fails, errorText is left in the balance hint, and onClick reads it as a
 * signal to retry when the balance row is tapped. The Alipay result comes back through mHandler on
 * the main thread, while the WeChat result arrives later as an RxBus message handled in
 * onRxBusNext.
 */
package com.eb.socialfinance.view.mine

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityRechargeBinding
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.data.AliPayBean
import com.eb.socialfinance.model.data.PayResult
import com.eb.socialfinance.model.data.WechatPayBean
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.viewmodel.mine.RechargeViewModel
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import javax.inject.Inject
import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.toast

/**
 * 充值
 */

@ActivityScope
class RechargeActivity : BaseActivity<ActivityRechargeBinding>() {

    @Inject
    lateinit var viewModel : RechargeViewModel
    /**
     * Serves both as the text shown and as a state marker: onClick compares the hint against this
     * exact string to decide whether to reload.
     */
    var errorText = "获取不到账号余额，点击重试"

    /**
     * Tags the Alipay result message, and mHandler ignores messages with any other what.
     */
    private val SDK_PAY_FLAG = 0x9f

    override fun setLayoutId(): Int {
        return R.layout.activity_recharge
    }

    /**
     * Injection happens here rather than in loadData, so loadData's use of viewModel depends on
     * initData having run first.
     */
    override fun initData() {
        getComponent().inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        findViewById<TextView>(R.id.textTitle).setText("充值")
        initBarClick()

        // Only the checked case is handled; setting the other box to false re-enters that box's
        // listener with b false, which does nothing, so the pairing does not loop.
        findViewById<CheckBox>(R.id.checkbox_wechat).setOnCheckedChangeListener { _, b ->
            if (b){
                findViewById<CheckBox>(R.id.checkbox_wechat).isChecked = true
                findViewById<CheckBox>(R.id.checkbox_alipay).isChecked = false
            }
        }

        findViewById<CheckBox>(R.id.checkbox_alipay).setOnCheckedChangeListener { _, b ->
            if (b){
                findViewById<CheckBox>(R.id.checkbox_wechat).isChecked = false
                findViewById<CheckBox>(R.id.checkbox_alipay).isChecked = true
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        viewModel.getWalletData()
            .compose(bindToLifecycle())
            .subscribe({
                if (it.code == 200){
                    // The balance is shown to two decimals, so "12.5" becomes "12.50", with its
                    // hint colour set to match the outcome.
                    findViewById<TextView>(R.id.tv_money).hint = String.format("%.2f", it.data.balance.toFloat())
                    findViewById<TextView>(R.id.tv_money).setHintTextColor(resources.getColor(R.color.color_33))
                }else{
                    // A non-200 reply and a thrown error both end in the same retry state.
                    findViewById<TextView>(R.id.tv_money).hint = errorText
                    findViewById<TextView>(R.id.tv_money).setHintTextColor(resources.getColor(R.color.color_FE2832))
                }
            }, {
                findViewById<TextView>(R.id.tv_money).hint = errorText
                findViewById<TextView>(R.id.tv_money).setHintTextColor(resources.getColor(R.color.color_FE2832))
            })
    }

    private fun initBarClick(){
        findViewById<TextView>(R.id.textReturn).setOnClickListener {
            activityFinish()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v?.id == R.id.ll_balance){
            // Reloads only after a failed load; tapping the row after a successful load does
            // nothing.
            if (findViewById<TextView>(R.id.tv_money).hint == errorText){
                loadData(true)
            }
        }else if(v?.id == R.id.tv_recharge){
            // Only emptiness is checked here, and the raw text is passed to the view model without
            // parsing.
            if (findViewById<EditText>(R.id.edit_recharge_money).text.toString().isEmpty()){
                toastFailure(Throwable("请输入充值金额"))
            }else{
                // The payment type is "2" when the WeChat box is checked and "3" otherwise.
                viewModel.rechargeMoney(findViewById<EditText>(R.id.edit_recharge_money).text.toString(), if (findViewById<CheckBox>(R.id.checkbox_wechat).isChecked) "2" else "3")
                    .compose(bindToLifecycle())
                    .doOnSubscribe { startLoadingDialog2()  }
                    .subscribe({
                        stopLoadingDialog2()

                        // The checkboxes are read again when the response arrives, so the body is
                        // parsed according to the selection at that moment.
                        if (findViewById<CheckBox>(R.id.checkbox_wechat).isChecked){
                            val weChatPayBean = Gson().fromJson(
                                it.string(),
                                WechatPayBean::class.java
                            )
                            if (weChatPayBean.code == 200){
                                weCharPay(weChatPayBean.data)
                            }else{
                                toastFailureByString(weChatPayBean.message)
                            }
                        }else if(findViewById<CheckBox>(R.id.checkbox_alipay).isChecked){
                            val aliPayBean = Gson().fromJson(
                                it.string(),
                                AliPayBean::class.java
                            )
                            if (aliPayBean.code == 200){
                                aliPay(aliPayBean)
                            }else{
                                toastFailureByString(aliPayBean.message)
                            }
                        }
                    }, {
                        stopLoadingDialog2()
                        toastFailure(it)
                    })
            }
        }
    }

    override fun setUi(): Int {
        return STATUSBARLIGHTMODE
    }

    private val mHandler = object : Handler() {
        @Suppress("UNCHECKED_CAST")
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                // msg.obj is the map returned by payV2 in aliPay, and the cast is unchecked.
                val payResult = PayResult(msg.obj as Map<String, String>)
                val resultStatus = payResult.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    toastSuccess("支付成功")
                    activityFinish()
                } else {
                    // Each listed status gets its own toast, and any unlisted status gets the
                    // generic message; the screen stays open in every non-9000 case.
                    if (TextUtils.equals(resultStatus, "6001")){
                        toast("支付取消")
                    }else if (TextUtils.equals(resultStatus, "8000")){
                        toast("正在处理中")
                    }else if (TextUtils.equals(resultStatus, "4000")){
                        toast("订单支付失败")
                    }else if (TextUtils.equals(resultStatus, "5000")){
                        toast("重复请求")
                    }else if (TextUtils.equals(resultStatus, "6002")){
                        toast("网络连接出错")
                    }else if (TextUtils.equals(resultStatus, "6004")){
                        toast("支付结果未知")
                    }else{
                        toast("其它支付错误")
                    }
                }
            }
        }
    }

    /**
     * 调用支付宝SDK进行支付
     *
     * @param aliPayBean 用于支付的参数（服务端获取）
     */
    private fun aliPay(aliPayBean: AliPayBean) {
        // payV2 runs on a new thread, and its result is posted to mHandler so that the toasts and
        // finish happen on the main thread.
        val payRunnable = Runnable {
            val alipay = PayTask(this@RechargeActivity)
            val result = alipay.payV2(aliPayBean.data.body, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    private fun weCharPay(weCharPayBean: WechatPayBean.Data){
        val req = PayReq()
        // The API object is created and registered on each call with the appid taken from the
        // order response.
        val msgApi: IWXAPI = WXAPIFactory.createWXAPI(this, weCharPayBean.appid)
        msgApi.registerApp(weCharPayBean.appid)
        req.appId = weCharPayBean.appid
        req.partnerId = weCharPayBean.partnerid
        req.prepayId = weCharPayBean.prepayid
        req.nonceStr = weCharPayBean.noncestr
        req.timeStamp = weCharPayBean.timestamp
        req.packageValue = weCharPayBean.packageX
        req.sign = weCharPayBean.sign
        // sendReq only hands the request to WeChat; the outcome arrives later as the RxBus code
        // "wechatPay".
        msgApi.sendReq(req)
    }

    override fun onRxBusNext(rxBusMessageBean: RxBusMessageBean?) {
        super.onRxBusNext(rxBusMessageBean)
        // A null message or null code matches neither branch, because equals on a null receiver
        // returns false against a non-null string.
        if (rxBusMessageBean?.code.equals("wechatPay")){
            activityFinish()
        }else if (rxBusMessageBean?.code.equals("wechatPayCancel")){

        }
    }
}
