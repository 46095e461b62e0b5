/*
 * Lets the user set or change a six-digit payment password after confirming an SMS code sent to
 * the phone number stored in preferences. initData fills in the stored phone. onClick sends the
 * code button either to a dialog that opens BindingPhoneActivity or to getEmailCode, and sends the
 * confirm button through local checks into save. When a code request succeeds, startTime launches
 * a worker thread that posts message 0 to BindPhoneHandler once per second and decrements count.
 * The handler updates the button on the main thread, and isLoop is the shared stop signal for the
 * thread, the handler and onDestroy.
 */
package com.eb.socialfinance.view.mine

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityModifyPayPasswordBinding
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.viewmodel.mine.BindDataViewModel

import java.lang.ref.WeakReference

import javax.inject.Inject

import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.util.IntentUtil
import ui.ebenny.com.widget.CustomDialog

@ActivityScope
class ModifyPayPasswordActivity : BaseActivity<ActivityModifyPayPasswordBinding>() {


    @Inject
    lateinit var viewModel: BindDataViewModel

    /**
     * Assigned only when the code button is pressed while no phone is shown; the dialog's click
     * lambda reads it, and build() assigns it before any tap can happen.
     */
    lateinit var settingPhoneDialog: CustomDialog

    /**
     * Created on the main thread, so tick messages are handled there; it reaches the activity only
     * through a weak reference.
     */
    private val handler = BindPhoneHandler(this)

    /**
     * Holds the server code as an Int, set alongside mailCodeText.
     */
    var mailCode = 0

    /**
     * The code compared against user input on confirm; it stays empty until a code request
     * succeeds, so confirming earlier is always rejected.
     */
    private var mailCodeText = ""

    lateinit var thread: Thread

    /**
     * Seconds left in the countdown: set to 60 by startTime, decremented by the worker thread and
     * read by the handler.
     */
    var count = 0

    /**
     * True while the countdown runs; the handler clears it at zero and onDestroy clears it on
     * teardown, which ends the worker loop at its next check.
     */
    var isLoop = false

    override fun loadData(isRefresh: Boolean) {
    }

    override fun setLayoutId() = R.layout.activity_modify_pay_password

    override fun initData() {
        initBarClick()
        // Injection must come before mBinding.vm = viewModel, since reading the lateinit property
        // earlier would throw.
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        // With no stored phone, tv_phone stays empty, so pressing textGetCode later opens the
        // bind-phone dialog instead of requesting a code.
        if (PreferenceUtils.getValue("phone", "").isNullOrEmpty()) {
            toast("暂未设置手机号，请先设置手机号")
        } else {
            findViewById<TextView>(R.id.tv_phone).text = PreferenceUtils.getValue("phone", "")
        }
    }

    private fun initBarClick() {
        // A missing flag defaults to "0", which selects the set title; save writes "1" after
        // success.
        findViewById<TextView>(R.id.textTitle).text = if (PreferenceUtils.getValue("isPayPassword", "0")
                        .equals("0"))
            "设置支付密码"
        else
            "修改支付密码"
        findViewById<TextView>(R.id.textReturn).setOnClickListener {
            activityFinish()
        }

    }

    override fun setUi() = STATUSBARLIGHTMODE

    override fun onClick(view: View?) {
        super.onClick(view)

        when (view?.id) {
            // Checks run in order: code entered, code matching, password entered, length exactly
            // 6. The first failure shows a prompt and stops, so save runs only when all of them
            // pass.
            R.id.btn_sure ->{
                if(TextUtils.isEmpty(mBinding.editCode.text.toString()))
                    toastSuccess("请输入验证码")
                else if(mailCodeText.isEmpty() || mBinding.editCode.text.toString() != mailCodeText)
                    toastSuccess("请输入正确的验证码")
                else if(TextUtils.isEmpty(mBinding.editPayPassword.text.toString()))
                    toastSuccess("请输入支付密码")
                else if(mBinding.editPayPassword.text.length != 6)
                    toastSuccess("支付密码长度需等于6位")
                else save()
            }
            R.id.textGetCode -> {
                // Decided from the displayed TextView, which initData and onActivityResult fill
                // from preferences.
                if (findViewById<TextView>(R.id.tv_phone).text.toString().isEmpty()) {
                    settingPhoneDialog = CustomDialog.Builder(this)
                            .style(R.style.Dialog)
                            .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                            .widthdp(200)
                            .cancel(true)
                            .cancelTouchout(true)
                            .gravity(Gravity.CENTER)
                            .view(R.layout.dialog_tb_tip2)
                            .setText(R.id.text_content, "去设置手机号")
                            .setText(R.id.text_right, "去设置")
                            .addViewOnclick(R.id.text_right) {
                                settingPhoneDialog.dismiss()
                                val intent = Intent(this@ModifyPayPasswordActivity, BindingPhoneActivity::class.java)
                                // Request code 0 is the one onActivityResult checks for.
                                IntentUtil.startActivityForResult(this@ModifyPayPasswordActivity, intent, 0)
                            }
                            .build()
                    settingPhoneDialog.show()
                } else {
                    getEmailCode()
                }

            }
        }
    }

    private fun save(){
        // On code 200 it returns result 3 to the caller, stores the flag so the title reads as
        // modify next time, and closes. Other codes and errors keep the screen open with a
        // message.
        viewModel.savePayPassword(mBinding.editPayPassword.text.toString())
                .compose(bindToLifecycle())
                .doOnSubscribe { startLoadingDialog() }
                .subscribe({ it ->
                    stopLoadingDialog()
                    if (it.code == 200) {
                        setResult(3,Intent())
                        toastSuccess(it.message)
                        PreferenceUtils.commit("isPayPassword", "1")
                        activityFinish()
                    } else toastFailureByString(it.message)
                }, {
                    stopLoadingDialog()
                    toastFailure(it)
                })
    }

    private fun getEmailCode() {
        // Disabled at once so repeated taps cannot start parallel requests; it is re-enabled on
        // failure or when the countdown reaches zero.
        mBinding.textGetCode.text = "获取中"
        mBinding.textGetCode.isEnabled = false
        viewModel.getPhoneCode(findViewById<TextView>(R.id.tv_phone).text.toString(),"7")
                .compose(bindToLifecycle())
                .doOnSubscribe { startLoadingDialog() }
                .subscribe({ it ->
                    stopLoadingDialog()
                    Log.e("XING-7-3", "----------------getEmailCode-----code=" + it.code)
                    if (it.code == 200) {
                        mailCode = it.data.code.toInt()
                        // This string form is what the confirm check compares against.
                        mailCodeText = it.data.code.toString()
                        startTime()
                    } else {
                        mBinding.textGetCode.isEnabled = true
                        mBinding.textGetCode.text = "重新获取"
                        toastFailureByString(it.message)
                    }
                }, {
                    stopLoadingDialog()
                    mBinding.textGetCode.isEnabled = true
                    mBinding.textGetCode.text = "重新获取"
                    toastFailure(it) })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The phone is re-read from preferences rather than from data, and resultCode is not
        // consulted.
        if (requestCode == 0 && !PreferenceUtils.getValue("phone", "").isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_phone).text = PreferenceUtils.getValue("phone", "")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isLoop = false
        // Drops tick messages that are already queued so none run after teardown.
        handler.removeCallbacksAndMessages(null)
    }


    private fun startTime() {
        // Trace: the handler shows 60, 59, … down to 0, one value per second. At 0 it clears
        // isLoop, and the worker exits after its last sleep.
        count = 60
        thread = Thread(StartTimeRunable(this))
        isLoop = true
        thread.start()
    }


    class BindPhoneHandler(context: Context) : Handler() {
        private val contextWeakReference: WeakReference<Context> = WeakReference(context)

        override fun handleMessage(msg: Message) {
            val bindingPhoneActivity = contextWeakReference.get() as ModifyPayPasswordActivity?
            if (bindingPhoneActivity != null) {
                when (msg.what) {
                    0 -> {
                        // Written on every tick, then replaced at zero by the retry text.
                        bindingPhoneActivity.mBinding.textGetCode.text = bindingPhoneActivity.count.toString() + "秒后可重新获取"
                        if (bindingPhoneActivity.count == 0) {
                            bindingPhoneActivity.isLoop = false
                            bindingPhoneActivity.mBinding.textGetCode.text = "重新获取"
                            bindingPhoneActivity.mBinding.textGetCode.isEnabled = true
                        }
                    }
                }
            }
        }
    }

    // Ticks the countdown once per second while isLoop is set
    class StartTimeRunable(context: Context) : Runnable {

        private val contextWeakReference: WeakReference<Context> = WeakReference(context)

        override fun run() {
            val bindingPhoneActivity = contextWeakReference.get() as ModifyPayPasswordActivity?
            if (bindingPhoneActivity != null) {
                // Each pass posts a tick before sleeping and decrementing, so the handler displays
                // the value as it was before that pass's decrement.
                while (bindingPhoneActivity.isLoop) {
                    bindingPhoneActivity.handler.sendEmptyMessage(0)
                    Thread.sleep(1000)
                    bindingPhoneActivity.count--
                }
            }
        }
    }
}
