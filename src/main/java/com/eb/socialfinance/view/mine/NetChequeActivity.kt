/*
 * Screen for sending a cheque transfer: the user picks a payee on another screen, enters an amount
 * and a transfer date, then pays from the account balance, WeChat or Alipay. onClick checks the
 * form and opens the payment-method dialog. That dialog calls transferCheque directly or, for
 * balance, first asks for a pay password or offers to set one. transferCheque reads the server
 * reply according to the chosen type: balance finishes at once, WeChat hands a PayReq to the
 * WeChat SDK, and Alipay runs PayTask on a worker thread and posts the result to mHandler. userId,
 * userName and the form fields are shared state that resetNetCheque clears after any success,
 * including the "wechatPay" RxBus message.
 */
package com.eb.socialfinance.view.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityNetChequeBinding
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.data.AliPayBean
import com.eb.socialfinance.model.data.PayResult
import com.eb.socialfinance.model.data.WechatPayBean
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.common.SearchFindFriendActivity
import com.eb.socialfinance.viewmodel.mine.NetChequeViewModel
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.Serializable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_net_cheque.*
import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.network.data.model.BaseBean
import ui.ebenny.com.util.DateUtils
import ui.ebenny.com.util.IntentUtil
import ui.ebenny.com.widget.CustomDatePicker
import ui.ebenny.com.widget.CustomDialog
import ui.ebenny.com.widget.PayPwdEditText

/**
 * 网信支票
 */
@ActivityScope
class NetChequeActivity : BaseActivity<ActivityNetChequeBinding>() {

    //注入方式获取
    @Inject
    lateinit var viewModel: NetChequeViewModel

    //转账日期选择器
    lateinit var dateDialog: CustomDatePicker

    //收款人ID
    private var userId = ""
    /**
     * Filled together with userId from the payee screens' result in onActivityResult and emptied
     * again by resetNetCheque.
     */
    private var userName = ""

    lateinit var tipDialog: CustomDialog

    override fun loadData(isRefresh: Boolean) {
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_net_cheque
    }

    override fun initData() {
        // Injection must run before viewModel is read on the next lines, because reading an
        // uninitialized lateinit property throws.
        getComponent().inject(this)
        mBinding!!.presenter = this@NetChequeActivity
        mBinding!!.vm = viewModel
        showTimeDialog()
        initBarClick()
    }

    private fun initBarClick() {
        textTitle.text = "网信支票"
        textReturn.setOnClickListener {
            activityFinish()
        }
        textRight.text = "明细"
        textRight.setOnClickListener {
            IntentUtil.startActivity(
                this@NetChequeActivity,
                NetChequeTransactionDetailsActivity::class.java
            )
        }
    }

    //初始化选择时间弹框
    private fun showTimeDialog() {
        // The picker allows dates from DateUtils.currentTime() up to DateUtils.goTimeYear(). The
        // callback keeps only the text before the first space and turns every '-' into '/', so the
        // date field holds just the date part.
        dateDialog = CustomDatePicker(
            this,
            object : CustomDatePicker.ResultHandler {
                override fun handle(time: String) {
                    val timeStr = time.split(" ")
                    tv_time.text = timeStr[0].replace("-", "/")
                }
            },
            DateUtils.currentTime(), //开始日期
            DateUtils.goTimeYear() //结束日期
        )
        dateDialog.showSpecificTime(false)
        dateDialog.setIsLoop(true)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.ll_account_number -> showAccountNumber()
            // The picker always opens at the current time, not at the previously chosen date.
            R.id.ll_time -> dateDialog.show(DateUtils.currentTime())
            // Checks run in order and stop at the first failure: a payee (either id or name being
            // non-empty is enough), a non-empty amount, an amount that parses as a Float ("12.5"
            // passes, "abc" or "." fail), then a date. Only a fully valid form reaches the payment
            // dialog.
            R.id.btn_submit -> if (userId.isEmpty() && userName.isEmpty()) {
                toastFailureByString("请选择收款人")
            } else if (et_price.text.toString().isEmpty()) {
                toastFailureByString("请输入金额")
            } else if (et_price.text.toString().toFloatOrNull() == null) {
                toastFailureByString("请输入金额")
            } else if (tv_time.text.toString().isEmpty()) {
                toastFailureByString("请选择转账日期")
            } else {
                showPayDialog(et_price.text.toString())
            }
        }
    }

    //弹出选择收款人方式弹框
    lateinit var accountNumberDialog: CustomDialog
    /**
     * Both options start their screen for result with request code 18, and onActivityResult reads
     * the chosen payee from it. Each option also dismisses this dialog.
     */
    private fun showAccountNumber() {
        accountNumberDialog = CustomDialog.Builder(this)
            .style(R.style.Dialog)
            .height(ViewGroup.LayoutParams.WRAP_CONTENT)
            .width(ViewGroup.LayoutParams.MATCH_PARENT)
            .cancel(true)
            .cancelTouchout(true)
            .gravity(Gravity.BOTTOM)
            .view(R.layout.dialog_get_picture)
            .setText(R.id.text_take_photo, "从联系人中选择")
            .setText(R.id.text_go_album, "陌生人搜索")
            .addViewOnclick(R.id.text_take_photo, View.OnClickListener {
                //搜索联系人
                IntentUtil.startActivityForResult(
                    this,
                    ChoosePayeeActivity::class.java, Bundle(), 18
                )
                accountNumberDialog.dismiss()
            })
            .addViewOnclick(R.id.text_go_album, View.OnClickListener {
                //搜索陌生人
                val bundle = Bundle()
                // The search screen gets an isNetCheque flag and an empty serializable list under
                // searchNewFriendList.
                bundle.putBoolean("isNetCheque", true)
                bundle.putSerializable("searchNewFriendList", emptyList<Any>() as Serializable)
                IntentUtil.startActivityForResult(
                    this,
                    SearchFindFriendActivity::class.java,
                    bundle,
                    18
                )
                accountNumberDialog.dismiss()
            })
            .addViewOnclick(R.id.text_cancel, View.OnClickListener { accountNumberDialog.dismiss() })
            .build()
        accountNumberDialog.show()
    }

    //选择支付方式
    lateinit var showPayDialog: CustomDialog
    /**
     * money has already passed toFloatOrNull in onClick, so toFloat here does not fail on that
     * path. The dialog's views are read through the same builder that built it.
     */
    private fun showPayDialog(money: String) {
        val builder = CustomDialog.Builder(this)
        showPayDialog = builder.style(R.style.Dialog).height(ViewGroup.LayoutParams.WRAP_CONTENT)
            .width(ViewGroup.LayoutParams.MATCH_PARENT).cancel(true).cancelTouchout(true).gravity(Gravity.BOTTOM)
            .view(R.layout.dialog_tip_pay).build()
        // Shows the amount with two decimals, e.g. "12.5" becomes "12.50" and "3" becomes "3.00".
        val s = String.format("%.2f", money.toFloat())
        (builder.getView(R.id.tv_amount) as TextView).text = s

        val checkBanlance = builder.getView(R.id.checkbox_balance) as CheckBox
        val checkWachat = builder.getView(R.id.checkbox_wechat) as CheckBox
        val checkAliPay = builder.getView(R.id.checkbox_alipay) as CheckBox

        // The three listeners make the boxes act like a radio group: checking one unchecks the
        // other two. Those unchecks fire the other listeners with isChecked false, which do
        // nothing. Unchecking a box by hand checks nothing else, so no box may be selected.
        checkBanlance.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                checkBanlance.isChecked = true
                checkWachat.isChecked = false
                checkAliPay.isChecked = false
            }
        }
        checkWachat.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                checkBanlance.isChecked = false
                checkWachat.isChecked = true
                checkAliPay.isChecked = false
            }
        }
        checkAliPay.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                checkBanlance.isChecked = false
                checkWachat.isChecked = false
                checkAliPay.isChecked = true
            }
        }
        builder.getView(R.id.btn_tip_pay).setOnClickListener {
            // "0" means no method chosen. Because the boxes are exclusive, at most one of the
            // checks below changes it, giving "1" balance, "2" WeChat or "3" Alipay.
            var type = "0"
            if (checkBanlance.isChecked) {
                type = "1"//账户余额支付
            }
            if (checkWachat.isChecked) {
                type = "2"//微信支付
            }
            if (checkAliPay.isChecked) {
                type = "3"//支付宝支付
            }

            // Returning here leaves the dialog open so the user can pick a method.
            if (type == "0") {
                toastFailureByString("请选择支付方式")
                return@setOnClickListener
            }

            // Only balance payment needs the local pay password. WeChat and Alipay go straight
            // to the server with an empty password.
            if (type != "1") {
                transferCheque(money, type)
            } else {
                // A stored "isPayPassword" of "1" leads to the password prompt. Any other value,
                // including the default "0", asks the user to set a password first.
                if (PreferenceUtils.getValue("isPayPassword", "0") == "1") {
                    showEditPayPwdDialog(money, type)
                } else {
                    settingPayPwd()
                }
            }

            // Reached for every valid type, so the dialog closes once the transfer or a password
            // prompt has started.
            showPayDialog.dismiss()
        }
        showPayDialog.show()
    }

    //设置支付密码弹框
    lateinit var settingPayPwdDialog: CustomDialog
    private fun settingPayPwd() {
        // Confirming opens ModifyPayPasswordActivity with request code 3. onActivityResult does
        // not react to that code, so after setting a password the user has to press submit again.
        settingPayPwdDialog = CustomDialog.Builder(this)
            .style(R.style.Dialog)
            .height(ViewGroup.LayoutParams.WRAP_CONTENT)
            .widthdp(200)
            .cancel(true)
            .cancelTouchout(true)
            .gravity(Gravity.CENTER)
            .view(R.layout.dialog_tb_tip2)
            .setText(R.id.text_content, "是否去设置支付密码")
            .setText(R.id.text_right, "去设置")
            .addViewOnclick(R.id.text_right, View.OnClickListener {
                settingPayPwdDialog.dismiss()
                val intent = Intent(this@NetChequeActivity, ModifyPayPasswordActivity::class.java)
                IntentUtil.startActivityForResult(this@NetChequeActivity, intent, 3)
            })
            .build()
        settingPayPwdDialog.show()
    }

    //支付密码弹框
    lateinit var setPayPwdDialog: CustomDialog
    private fun showEditPayPwdDialog(money: String, type: String) {
        val builder = CustomDialog.Builder(this)
        builder.style(R.style.Dialog)
            .height(ViewGroup.LayoutParams.WRAP_CONTENT)
            .width(ViewGroup.LayoutParams.WRAP_CONTENT)
            .cancel(true)
            .cancelTouchout(true)
            .gravity(Gravity.CENTER)
            .view(R.layout.dialog_pay_pwd)

        val ppet = (builder.getView(R.id.ppet) as PayPwdEditText)
        ppet.initStyle(R.drawable.edit_num_bg, 6, 0.33f, R.color.color_99, R.color.color_99, 20)
        // The listener uses setPayPwdDialog, which is assigned below before the dialog is shown,
        // so it is set by the time input can finish. The entered string goes to transferCheque as
        // the pay password.
        ppet.setOnTextFinishListener(object : PayPwdEditText.OnTextFinishListener {
            override fun onFinish(str: String) {
                setPayPwdDialog.dismiss()
                transferCheque(money, type, str)
            }
        })
        setPayPwdDialog = builder.build()
        setPayPwdDialog.show()
    }

    //转账
    @SuppressLint("CheckResult")
    private fun transferCheque(money: String, type: String, payPassword: String = "") {
        // The loading dialog starts on subscribe and is stopped in both the success and error
        // callbacks. bindToLifecycle ties the request to this activity's lifecycle. The raw body
        // is parsed into a different bean for each type, and any code other than 200 is shown as a
        // failure with the server's message.
        viewModel.transferCheque(
            userId, money, tv_time.text.toString(), type, payPassword
        )
            .compose(bindToLifecycle())
            .doOnSubscribe { startLoadingDialog2() }
            .subscribe(
                {
                    stopLoadingDialog2()
                    if (type == "1") {
                        // Balance payment is complete on the server, so a 200 resets the form
                        // right away.
                        val json = Gson().fromJson(it.string(), BaseBean::class.java)
                        if (json.code == 200) {
                            toastSuccess(json.message)
                            resetNetCheque()
                        } else {
                            toastFailure(Throwable(json.message))
                        }
                    } else if (type == "2") {
                        val json = Gson().fromJson(it.string(), WechatPayBean::class.java)
                        if (json.code == 200) {
                            // For WeChat the form is not reset here; that happens later through
                            // the "wechatPay" RxBus message.
                            weCharPay(json.data)
                        } else {
                            toastFailure(Throwable(json.message))
                        }
                    } else if (type == "3") {
                        val json = Gson().fromJson(it.string(), AliPayBean::class.java)
                        if (json.code == 200) {
                            aliPay(json)
                        } else {
                            toastFailure(Throwable(json.message))
                        }
                    }
                },
                {
                    stopLoadingDialog2()
                    toastFailure(it)
                })
    }

    /**
     * Copies the server's payment fields into a PayReq, registers the app id with the WeChat API
     * and sends the request. This activity learns of completion only through the "wechatPay"
     * message in onRxBusNext.
     */
    private fun weCharPay(weCharPayBean: WechatPayBean.Data) {
        val req = PayReq()
        val msgApi: IWXAPI = WXAPIFactory.createWXAPI(this, weCharPayBean.appid)
        msgApi.registerApp(weCharPayBean.appid)
        req.appId = weCharPayBean.appid
        req.partnerId = weCharPayBean.partnerid
        req.prepayId = weCharPayBean.prepayid
        req.nonceStr = weCharPayBean.noncestr
        req.timeStamp = weCharPayBean.timestamp
        req.packageValue = weCharPayBean.packageX
        req.sign = weCharPayBean.sign
        msgApi.sendReq(req)
    }

    /**
     * what value that ties the Alipay worker thread's message to the branch in mHandler.
     */
    private val SDK_PAY_FLAG = 0x9f
    /**
     * A Handler built with no Looper argument uses the looper of the thread that creates it, here
     * the activity's main thread, so the toasts and form reset run on the UI thread.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // msg.obj is the result map that payV2 returned on the worker thread.
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        toastSuccess("支付成功")
                        // Only status "9000" clears the form. Every other status only shows a
                        // message, so the user can try again with the same input.
                        resetNetCheque()
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        toast("支付取消")
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        toast("正在处理中")
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        toast("订单支付失败")
                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        toast("重复请求")
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        toast("网络连接出错")
                    } else if (TextUtils.equals(resultStatus, "6004")) {
                        toast("支付结果未知")
                    } else {
                        toast("其它支付错误")
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * 支付宝支付
     */
    private fun aliPay(aliPayBean: AliPayBean) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result is
        // passed back to the UI thread as a Message.
        val payRunnable = Runnable {
            val alipay = PayTask(this@NetChequeActivity)
            val result = alipay.payV2(aliPayBean.data.body, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        // 必须异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must be 18: the request code used by the two payee screens and the result
        // code they are expected to return. The payee's name is shown and both values are kept for
        // the transfer.
        if (resultCode == 18 && requestCode == 18) {
            val bundle = data?.extras
            userId = bundle!!.getString("userId")
            userName = bundle.getString("userName")
            tv_account_number.text = userName
        }
    }

    override fun onRxBusNext(rxBusMessageBean: RxBusMessageBean?) {
        super.onRxBusNext(rxBusMessageBean)
        // A "wechatPay" message resets the form the same way a successful balance payment does.
        // "wechatPayCancel" is matched but changes nothing, so the filled form stays for a retry.
        if (rxBusMessageBean?.code.equals("wechatPay")) {
            resetNetCheque()
        } else if (rxBusMessageBean?.code.equals("wechatPayCancel")) {
        }
    }

    /**
     * Clears the payee and every form field, so onClick's checks fail until a new payee, amount
     * and date are entered.
     */
    private fun resetNetCheque() {
        userId = ""
        userName = ""
        tv_account_number.text = ""
        et_price.setText("")
        tv_time.text = ""
    }
}
