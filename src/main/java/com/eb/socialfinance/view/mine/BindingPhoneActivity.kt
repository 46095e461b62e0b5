/*
 * Binds a phone number to the logged-in user after checking a verification code that the server
 * returns with the code request. Requesting a code saves the number in mailAddr and starts a
 * worker thread. While isLoop holds, that thread posts message 0 to BindPhoneHandler and lowers
 * count once a second, and the handler redraws the button on the main thread. A successful bind
 * saves the phone, posts RxBus refresh events and asks whether to set a login password. When
 * opened with reLogin, leaving either clears the stored login or goes to HomeActivity.
 */
package com.eb.socialfinance.view.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityBindingPhoneBinding
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.home.HomeActivity
import com.eb.socialfinance.viewmodel.mine.BindDataViewModel

import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient

import java.lang.ref.WeakReference

import javax.inject.Inject

import ui.ebenny.com.base.bus.RxBus
import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.util.IntentUtil
import ui.ebenny.com.util.RegularUtils
import ui.ebenny.com.widget.CustomDialog

@ActivityScope
class BindingPhoneActivity : BaseActivity<ActivityBindingPhoneBinding>() {

    /**
     * Set by component.inject in initData, so it is unusable before initData runs.
     */
    @Inject
    lateinit var viewModel: BindDataViewModel

    /*判断是否在执行倒计时线程*/
    var isLoop = false

    /*倒计时的剩余秒数*/
    var count = 0
    /*获取验证码时使用的手机号*/
    lateinit var mailAddr: StringBuffer
    /*当前需要验证的验证码*/
    var mailCode = 0
    /**
     * Made with the no-argument Handler constructor while the activity is built, so it runs on
     * that thread's looper. It holds the activity only weakly.
     */
    private val handler = BindPhoneHandler(this)

    /**
     * Assigned only in startTime; nothing else reads it.
     */
    lateinit var thread: Thread

    /**
     * Assigned only when openIsSettingPwdDialog runs after a successful bind.
     */
    lateinit var isSettingPwdDialog: CustomDialog

    override fun setLayoutId(): Int = R.layout.activity_binding_phone

    override fun loadData(isRefresh: Boolean) {
    }

    override fun initData() {
        initBarClick()
        // Must come before the next line, or reading the lateinit viewModel throws.
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        // Stays empty until a code is requested, so the check in onClick rejects confirming before
        // any request.
        mailAddr = StringBuffer()

    }

    /**
     * 初始化返回按钮
     */
    private fun initBarClick() {
        findViewById<TextView>(R.id.textTitle).text = "绑定手机"
        findViewById<TextView>(R.id.textReturn).setOnClickListener {
            // A missing bundle throws here, because of !!.
            if (baseBundle!!.getBoolean("reLogin", false)) {
                // No saved phone means the account never got bound, so the login is undone rather
                // than kept.
                if ( PreferenceUtils.getValue("phone", "").isEmpty()) {
                    clearLoginData()
                    activityFinish()
                } else {
                    IntentUtil.startActivityAfterFinish(this, HomeActivity::class.java)
                }
            } else {
                activityFinish()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed only for reLogin screens. Otherwise it falls through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && baseBundle!!.getBoolean("reLogin", false)) {
            if ( PreferenceUtils.getValue("phone", "").isEmpty()) {
                clearLoginData()
                activityFinish()
            } else {
                IntentUtil.startActivityAfterFinish(this, HomeActivity::class.java)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Text fields go back to empty, and userId, isPayPassword and password go back to "0".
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

    override fun setUi(): Int {
        return STATUSBARLIGHTMODE
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        var integer = v?.id
        when (integer) {
            R.id.textGetCode -> {
                if (TextUtils.isEmpty(mBinding.editPhone.text.toString()))
                    toastFailureByString("请输入手机号码")
                else if (!RegularUtils.IsTelled(mBinding.editPhone.text.toString()))
                    toastFailureByString("请输入正确的手机号码")
                else
                    getEmailCode()
            }

            R.id.btn_sure -> {
                if (TextUtils.isEmpty(mBinding.editPhone.text.toString()))
                    toastFailureByString("请输入手机号码")
                else if (RegularUtils.IsTelled(mBinding.editPhone.text.toString())) {
                    // The number typed now must equal the one the code was sent to. If the user
                    // edits it after requesting, confirming is rejected.
                    if (mailAddr.toString() != mBinding.editPhone.text.toString()) {
                        toastFailureByString("请输入获取验证码的手机号码")
                    } else if (TextUtils.isEmpty(mBinding.editCode.text.toString())) {
                        toastFailureByString("请输入验证码")
                    } else if (mBinding.editCode.text.toString().toIntOrNull() != mailCode) {
                        toastFailureByString("请输入正确的验证码")
                    } else {
                        save()
                    }
                } else {
                    toastFailureByString("请输入正确的手机号码")
                }
            }
        }
    }


    /**
     * Connects the chat client with the stored token. All three callbacks ignore the outcome.
     */
    fun rongLogin() {
        RongIM.connect(PreferenceUtils.getValue("token", ""), object : RongIMClient.ConnectCallback() {
            override fun onTokenIncorrect() {
            }

            override fun onSuccess(userid: String) {
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {
            }

        })
    }

    /**
     *
     * 绑定手机号
     */
    private fun save() {
        // The user id falls back to "0" when nothing is stored.
        viewModel.bindPhone(PreferenceUtils.getValue("userId", "0"), mBinding.editPhone.text.toString())
            .compose(this.bindToLifecycle())
            .doOnSubscribe {
                startLoadingDialog()
            }
            .subscribe({
                stopLoadingDialog()
                // Only code 200 counts as success. Any other code shows the server's message.
                if (it.code == 200) {
                    setResult(0, Intent())
                    toastSuccess("绑定成功")

                    // Saving the phone here makes a later back press on a reLogin screen go to
                    // HomeActivity instead of clearing the login.
                    PreferenceUtils.commit("phone", mBinding.editPhone.text.toString())

                    RxBus.getInstance().post(RxBusMessageBean("refreshUserInfo"))

                    // The chat login and the list refreshes run only when the caller passed
                    // notCreateHome.
                    if (baseBundle!!.getBoolean("notCreateHome", false)) {
                        rongLogin()
                        RxBus.getInstance().post(RxBusMessageBean("refreshRewardList"))
                        RxBus.getInstance().post(RxBusMessageBean("refreshFriendAndGroupChat"))
                        RxBus.getInstance().post(RxBusMessageBean("refreshDynamic"))

                    }
                    // Shown after every successful bind, whatever the flags.
                    openIsSettingPwdDialog()

                } else {
                    toastFailureByString(it.message)

                }
            }, {
                stopLoadingDialog()
                toastFailure(it)
            })

    }

    fun openIsSettingPwdDialog() {
        // Both cancel flags are false, so the dialog closes only through one of its two buttons.
        isSettingPwdDialog = CustomDialog
            .Builder(this)
            .style(R.style.Dialog)
            .height(ViewGroup.LayoutParams.WRAP_CONTENT)
            .width(ViewGroup.LayoutParams.WRAP_CONTENT)
            .cancel(false)
            .cancelTouchout(false)
            .gravity(Gravity.CENTER)
            .view(R.layout.dialog_tb_tip)
            .setText(
                R.id.text_content,
                "您更改了绑定手机，是否去重新设置登录密码"
            )
            .setText(R.id.text_right, "去设置")
            .setText(R.id.text_left, "跳过")
            .addViewOnclick(R.id.text_right, View.OnClickListener {
                val bundle = Bundle()
                // Passes reLogin on to the password screen, replacing this activity.
                bundle.putBoolean("reLogin",true)
                IntentUtil.startActivityAfterFinish(
                    this,
                    ModifyLoginPasswordActivity::class.java,
                    bundle
                )

            })

            .addViewOnclick(R.id.text_left, View.OnClickListener {
                activityFinish()
            })
            .build()
        isSettingPwdDialog.show()

    }


    /**
     *
     * 获取手机验证码
     */
    private fun getEmailCode() {
        // Reuses the buffer, so only the latest requested number is kept.
        mailAddr.setLength(0)
        mailAddr.append(mBinding.editPhone.text.toString())
        mBinding.textGetCode.text = "获取中"
        // Disabled so requests cannot repeat. Only a failed request or the end of the countdown
        // enables it again.
        mBinding.textGetCode.isEnabled = false
        viewModel.getPhoneCode(
            mailAddr.toString(),
            "6"
        )
            .compose(this.bindToLifecycle())
            .doOnSubscribe {
                startLoadingDialog()
            }
            .subscribe({
                stopLoadingDialog()
                if (it.code == 200) {
                    // Kept in memory so onClick can compare the typed code locally.
                    mailCode = it.data.code.toInt()
                    //获取成功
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
                toastFailure(it)
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing isLoop ends the worker loop after its current sleep. Removing every message
        // stops late UI updates.
        isLoop = false
        handler.removeCallbacksAndMessages(null)
    }

    /**
     *
     * 创建计时器
     */
    private fun startTime() {
        // Trace: the first message shows 60. After each one-second sleep the count drops by one,
        // so messages show 59, 58 and so on. When a message carries 0, the handler clears isLoop.
        // The thread then lowers count once more to -1 and exits.
        count = 60
        thread = Thread(StartTimeRunable(this))
        isLoop = true
        thread.start()
    }

    /**
     * Moves countdown updates from the worker thread onto the looper thread, where views may be
     * changed.
     */
    class BindPhoneHandler(context: Context) : Handler() {
        private val contextWeakReference: WeakReference<Context>

        init {
            contextWeakReference = WeakReference(context)
        }

        override fun handleMessage(msg: Message) {
            // If the activity has been collected, the message is dropped.
            val registerCodeActivity = contextWeakReference.get() as BindingPhoneActivity?
            if (registerCodeActivity != null) {
                when (msg.what) {
                    0 -> {
                        registerCodeActivity.mBinding.textGetCode.text =
                            registerCodeActivity.count.toString() + "秒后可重新获取"
                        // The tick that reaches 0 ends the loop and restores the button.
                        if (registerCodeActivity.count == 0) {
                            registerCodeActivity.isLoop = false
                            registerCodeActivity.mBinding.textGetCode.text = "重新获取"
                            registerCodeActivity.mBinding.textGetCode.isEnabled = true
                        }
                    }
                }
            }
        }
    }

    class StartTimeRunable(context: Context) : Runnable {

        private val contextWeakReference: WeakReference<Context>

        init {
            contextWeakReference = WeakReference(context)
        }

        override fun run() {
            val registerCodeActivity = contextWeakReference.get() as BindingPhoneActivity?
            if (registerCodeActivity != null) {
                // isLoop is read again on every pass, so setting it false from the handler or
                // onDestroy ends the loop.
                while (registerCodeActivity.isLoop) {
                    // Views cannot be touched from this thread, so every update goes through the
                    // handler.
                    registerCodeActivity.handler.sendEmptyMessage(0)
                    Thread.sleep(1000)
                    registerCodeActivity.count--
                }
            }
        }
    }
}
