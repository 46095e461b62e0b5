/*
 * Lets the user set or change the login password after confirming an SMS code sent to the stored
 * phone number. initData injects the view model and shows the phone; tapping text_get_code calls
 * getPhoneCode, keeps the returned code in mailCodeText and starts a 60-second countdown. During
 * the countdown a background thread posts a message each second to BindPhoneHandler, which updates
 * the button on the thread that created the activity. btn_sure checks the typed code against
 * mailCodeText and checks the password format before save submits it. When the bundle carries
 * reLogin, both the back key and the return button either clear the stored login data or move on
 * to HomeActivity.
 */
package com.eb.socialfinance.view.mine

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityModifyLoginPasswordBinding
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.home.HomeActivity
import com.eb.socialfinance.viewmodel.mine.BindDataViewModel

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_modify_login_password.*

import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.util.IntentUtil
import ui.ebenny.com.util.RegularUtils
import ui.ebenny.com.widget.CustomDialog

@ActivityScope
class ModifyLoginPasswordActivity : BaseActivity<ActivityModifyLoginPasswordBinding>() {

    /**
     * Filled by component.inject in initData, so nothing may read it before initData runs.
     */
    @Inject
    lateinit var viewModel: BindDataViewModel
    /**
     * Assigned only when text_get_code is tapped with no phone shown, so it is uninitialized until
     * then.
     */
    lateinit var settingPhoneDialog: CustomDialog
    /**
     * Handler() with no looper argument binds to the thread constructing the activity, and the
     * countdown thread reaches it through activity.handler.
     */
    private val handler = BindPhoneHandler(this@ModifyLoginPasswordActivity)
    /**
     * Set true by startTime and false when the handler sees count reach 0 or in onDestroy; the
     * countdown thread loops while it is true.
     */
    var isLoop: Boolean = false
    /**
     * Seconds left in the countdown: the background thread decrements it and the handler reads it
     * to build the button text.
     */
    var count = 0
    override fun setLayoutId(): Int = R.layout.activity_modify_login_password

    /**
     * inject must come before mBinding.vm is set, or reading the lateinit viewModel throws.
     */
    override fun initData() {
        initBarClick()
        component.inject(this@ModifyLoginPasswordActivity)
        mBinding.vm = viewModel
        mBinding.presenter = this@ModifyLoginPasswordActivity
        // With no stored phone only a toast appears and tv_phone keeps its layout text, which
        // text_get_code later tests for emptiness.
        if (PreferenceUtils.getValue("phone", "").isNullOrEmpty()){
            this@ModifyLoginPasswordActivity.toast("暂未设置手机号，请先设置手机号")
        }else{
            tv_phone.setText(PreferenceUtils.getValue("phone", ""))
        }
    }

    private fun initBarClick() {
        // The title depends only on whether the stored password value is empty.
        textTitle.text = if (PreferenceUtils.getValue("password", "").isEmpty()) "设置登录密码" else "修改登录密码"
        textReturn.setOnClickListener {
            // baseBundle must be non-null here because of the !! assertion.
            if (baseBundle!!.getBoolean("reLogin", false)) {
                if (PreferenceUtils.getValue("phone", "").isEmpty()) {
                    clearLoginData()
                    this@ModifyLoginPasswordActivity.activityFinish()
                } else{
                    IntentUtil.startActivityAfterFinish(this@ModifyLoginPasswordActivity, HomeActivity::class.java)
                }

            } else {
                this@ModifyLoginPasswordActivity.activityFinish()
            }
        }
    }

    /**
     * Mirrors the return button, but the back key is consumed (true) only when reLogin is set;
     * otherwise default handling applies.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && baseBundle!!.getBoolean("reLogin", false)) {
            if (PreferenceUtils.getValue("phone", "").isEmpty()) {
                clearLoginData()
                this@ModifyLoginPasswordActivity.activityFinish()
            } else{
                IntentUtil.startActivityAfterFinish(this@ModifyLoginPasswordActivity, HomeActivity::class.java)

            }
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Resets the stored profile and token keys; userId, isPayPassword and password are written as
     * "0" rather than empty.
     */
    fun clearLoginData() {
        PreferenceUtils.commit("personalSignature", "")
        PreferenceUtils.commit("wechat", "")
        PreferenceUtils.commit("nikeName", "")
        PreferenceUtils.commit("portrait", "")
        PreferenceUtils.commit("userId", "0")
        PreferenceUtils.commit("email", "")
        PreferenceUtils.commit("token", "")
        PreferenceUtils.commit("phone", "")
        PreferenceUtils.commit("isPayPassword", "0")
        PreferenceUtils.commit("password", "0")
    }

    override fun loadData(isRefresh: Boolean) {
    }

    override fun setUi(): Int {
        return STATUSBARLIGHTMODE
    }

    /**
     * btn_sure checks in order: code present, code equal to mailCodeText, password present,
     * password format, then save; e.g. typing "1234" before any code was fetched leaves
     * mailCodeText null and shows the mismatch toast.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.btn_sure -> {
                if (TextUtils.isEmpty(mBinding.editCode.text.toString())) {
                    this@ModifyLoginPasswordActivity.toastSuccess("请输入验证码")
                } else {
                    if (mailCodeText == null || mBinding.editCode.text.toString() != mailCodeText) {
                        this@ModifyLoginPasswordActivity.toastSuccess("请输入正确的验证码")
                    } else {
                        if (TextUtils.isEmpty(mBinding.editLoginPassword.text.toString())) {
                            this@ModifyLoginPasswordActivity.toastSuccess("请输入登录密码")
                        } else {
                            if (!RegularUtils.isPassword(mBinding.editLoginPassword.text.toString())) {
                                this@ModifyLoginPasswordActivity.toastSuccess("密码格式必须8-15位数字和字母组合")
                            } else {
                                save()
                            }
                        }
                    }
                }
            }
            R.id.text_get_code -> {
                if (tv_phone.text.toString().isEmpty()) {
                    // With no phone, a dialog offers BindingPhoneActivity, which is started for a
                    // result with request code 0.
                    settingPhoneDialog = CustomDialog.Builder(this@ModifyLoginPasswordActivity)
                            .style(R.style.Dialog).height(-2)
                            .widthdp(200).cancel(true)
                            .cancelTouchout(true).gravity(Gravity.CENTER)
                            .view(R.layout.dialog_tb_tip2)
                            .setText(R.id.text_content, "去设置手机号")
                            .setText(R.id.text_right, "去设置")
                            .addViewOnclick(R.id.text_right) { v ->
                                settingPhoneDialog.dismiss()
                                IntentUtil.startActivityForResult(this@ModifyLoginPasswordActivity,
                                        Intent(this@ModifyLoginPasswordActivity, BindingPhoneActivity::class.java), 0)
                            }
                            .build()
                    settingPhoneDialog.show()
                } else {

                    getEmailCode()

                }
            }
        }
    }

    /**
     * The loading dialog opens on subscribe and closes in both callbacks; on code 200 the screen
     * returns result code 3 and finishes, otherwise the server message is shown.
     */
    private fun save() {
        viewModel.saveLoginPassword(mBinding.editLoginPassword.text.toString())
                .compose(this@ModifyLoginPasswordActivity.bindToLifecycle())
                .doOnSubscribe {
                    this@ModifyLoginPasswordActivity.startLoadingDialog()
                }
                .subscribe({
                    stopLoadingDialog()
                    if (it.code == 200) {
                        this@ModifyLoginPasswordActivity.setResult(3, Intent())
                        this@ModifyLoginPasswordActivity.toastSuccess(it.message)
                        this@ModifyLoginPasswordActivity.activityFinish()
                    } else {
                        this@ModifyLoginPasswordActivity.toastFailureByString(it.message)
                    }
                }, {
                    this@ModifyLoginPasswordActivity.stopLoadingDialog()
                    this@ModifyLoginPasswordActivity.toastFailure(it)
                })
    }

    /*
    获取手机验证码
     */
    var mailCode: Int = 0
    /**
     * Null until a code request succeeds, so the check in onClick fails every code until then.
     */
    private var mailCodeText: String? = null
    /**
     * The button is disabled before the request so it cannot be tapped twice; only a non-200 reply
     * or an error enables it again, while success leaves it disabled until the countdown ends.
     */
    private fun getEmailCode() {
        mBinding.textGetCode.text = "获取中"
        mBinding.textGetCode.isEnabled = false
        viewModel.getPhoneCode(tv_phone.text.toString(), "3")
                .compose(this@ModifyLoginPasswordActivity.bindToLifecycle())
                .doOnSubscribe {
                    this@ModifyLoginPasswordActivity.startLoadingDialog()
                }
                .subscribe({
                    stopLoadingDialog()
                    Log.e("XING-7-3", "----------------getEmailCode-----code=" + it.code)
                    if (it.code == 200) {
                        this@ModifyLoginPasswordActivity.mailCodeText = it.data.code.toString()
                        // Integer copy of the same code; nothing in this class reads it.
                        this@ModifyLoginPasswordActivity.mailCode=it.data.code.toInt()
                        this@ModifyLoginPasswordActivity.startTime()
                    } else {
                        mBinding.textGetCode.isEnabled = true
                        mBinding.textGetCode.text = "重新获取"
                        this@ModifyLoginPasswordActivity.toastFailureByString(it.message)
                    }

                }, {
                    this@ModifyLoginPasswordActivity.stopLoadingDialog()
                    mBinding.textGetCode.isEnabled = true
                    mBinding.textGetCode.text = "重新获取"
                    this@ModifyLoginPasswordActivity.toastFailure(it)
                })
    }


    /*
    * 验证码定时
    * */
    override fun onDestroy() {
        // Stops the loop and drops queued messages so no pending update reaches the views of a
        // destroyed activity.
        super.onDestroy()
        isLoop = false
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Runs on its own thread and gets the activity once through the weak reference; if the
     * activity is already gone, run does nothing.
     */
    class StartTimeRunable(context: Context) : Runnable {

        private val contextWeakReference: WeakReference<Context> = WeakReference(context)

        override fun run() {
            val activity = contextWeakReference.get() as ModifyLoginPasswordActivity?
            if (activity != null) {
                // Each pass posts message 0, sleeps one second, then decrements count, so from 60
                // the button reads 60, 59, … until the handler sees 0 and clears isLoop.
                while (activity.isLoop) {
                    activity.handler.sendEmptyMessage(0)
                    Thread.sleep(1000)
                    activity.count -= 1
                }
            }
        }
    }

    /**
     * Only message 0 is handled; it refreshes the countdown text and, at zero, ends the loop and
     * restores the button.
     */
    class BindPhoneHandler(context: Context) : Handler() {

        private val contextWeakReference: WeakReference<Context> = WeakReference(context)

        override fun handleMessage(msg: Message) {
            val activity = contextWeakReference.get() as ModifyLoginPasswordActivity?
            if (activity != null) {
                when (msg.what) {
                    0 -> {
                        activity.mBinding.textGetCode.text = "${activity.count}秒后可重新获取"
                        // Clearing isLoop here is what lets the background loop exit after its
                        // current sleep.
                        if (activity.count == 0) {
                            activity.isLoop = false
                            activity.mBinding.textGetCode.text = "重新获取"
                            activity.mBinding.textGetCode.isEnabled = true
                        }
                    }
                }
            }
        }
    }

    /**
     * count and isLoop must be set before thread.start(), or the new thread could read a false
     * flag and exit at once.
     */
    private fun startTime() {
        count = 60
        thread = Thread(StartTimeRunable(this@ModifyLoginPasswordActivity))
        isLoop = true
        thread.start()
    }

    /**
     * Holds the most recent countdown thread; only startTime assigns it.
     */
    lateinit var thread: Thread
}
