/*
 * Binds an email address to the stored user: the user enters an email, requests a verification
 * code, then submits the code. onClick checks the email field, then getEmailCode stores the
 * address in mailAddr, requests a code and, on success, starts a 60-second countdown. A worker
 * thread running StartTimeRunable posts message 0 to BindMailHandler once a second while isLoop is
 * true, and the handler redraws the code button on the main thread. save runs only if the field
 * still matches mailAddr, and on code 200 stores the email in preferences and finishes. onDestroy
 * clears isLoop and pending messages so the countdown stops.
 */
package com.eb.socialfinance.view.mine

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityBindingEmailBinding
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.viewmodel.mine.BindDataViewModel

import java.lang.ref.WeakReference

import javax.inject.Inject

import ui.ebenny.com.util.RegularUtils

@ActivityScope
class BindingEmailActivity : BaseActivity<ActivityBindingEmailBinding>() {

    override fun setLayoutId() = R.layout.activity_binding_email

    @Inject
    lateinit var viewModel: BindDataViewModel

    lateinit var thread: Thread
    lateinit var mailAddr: StringBuffer
    /**
     * Created during activity construction on the main thread, so handleMessage runs there and may
     * touch views.
     */
    private val handler = BindMailHandler(this)
    /**
     * Seconds left in the countdown: startTime sets it to 60 and the worker thread lowers it after
     * each message.
     */
    var count = 0
    /**
     * Keeps the worker loop running; the handler clears it when count reaches 0, and onDestroy
     * also clears it.
     */
    var isLoop = false
    var mailCode = 0

    override fun initData() {

        initBarClick()
        // Must run before viewModel is read on the next line, because reading a lateinit property
        // before injection throws.
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        // Starts empty, so btn_sure rejects every email until a code has been requested.
        mailAddr = StringBuffer()
    }

    private fun initBarClick() {
        findViewById<TextView>(R.id.textTitle).text = "绑定邮箱"
        findViewById<TextView>(R.id.textReturn).setOnClickListener {
            this.activityFinish()
        }
    }

    override fun setUi(): Int {
        return STATUSBARLIGHTMODE
    }

    override fun loadData(isRefresh: Boolean) {

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.textGetCode -> {
                // Both buttons check the same two things in the same order: the field is not
                // empty, then RegularUtils.IsEmailed accepts it.
                if (TextUtils.isEmpty(mBinding.editPhone.text.toString())) {
                   toastFailureByString("请输入邮箱")
                } else if (!RegularUtils.IsEmailed(mBinding.editPhone.text.toString())) {
                    toastFailureByString("请输入正确的邮箱")
                } else {
                    getEmailCode()
                }
            }
            R.id.btn_sure -> {
                if (TextUtils.isEmpty(mBinding.editPhone.text.toString())) {
                    toastFailureByString("请输入邮箱")
                } else if (!RegularUtils.IsEmailed(mBinding.editPhone.text.toString())) {
                   toastFailureByString("请输入正确的邮箱")
                } else if (mailAddr.toString().equals(mBinding.editPhone.text.toString())) {
                    if (TextUtils.isEmpty(mBinding.editCode.text.toString())) {
                        toastFailureByString("请输入验证码")
                    } else {
                        save()
                    }
                } else {
                    toastFailureByString("请输入获取验证码的邮箱")
                }
            }
        }
    }

    /**
     * 保存绑定邮箱
     */
    private fun save() {
        // The user id falls back to "0" when no "userId" preference is stored.
        viewModel.bindEmail(PreferenceUtils.getValue("userId", "0"), mBinding.editPhone.text.toString(), mBinding.editCode.text.toString())
                .compose(bindToLifecycle())
                .doOnSubscribe {
                    this.startLoadingDialog()
                }
                .subscribe({
                    this.stopLoadingDialog()
                    // Only code 200 counts as success; any other code shows the server's message
                    // and leaves the screen open.
                    if (it.code == 200) {
                        setResult(0, Intent())
                        toastSuccess("绑定成功")
                        PreferenceUtils.commit("email", mBinding.editPhone.text.toString())
                        this.activityFinish()
                    } else {
                        toastFailureByString(it.message)
                    }
                }, {
                    this.stopLoadingDialog()
                    toastFailure(it)
                })
    }

    /**
     * 获取邮箱验证码
     */
    private fun getEmailCode() {
        // Clears and refills the buffer, so it holds exactly the address of the latest request.
        mailAddr.setLength(0)
        mailAddr.append(mBinding.editPhone.text.toString())
        mBinding.textGetCode.text = "获取中"
        // Stays disabled until the request fails or the countdown reaches 0, which blocks repeated
        // requests.
        mBinding.textGetCode.isEnabled = false
        val userId = PreferenceUtils.getValue("userId", "0")
        val email = mailAddr.toString()
        viewModel.getEmailCode(userId, email)
                .compose(bindToLifecycle())
                .doOnSubscribe {
                    this.startLoadingDialog()
                }
                .subscribe({
                    this.stopLoadingDialog()
                    if (it.code == 200) {
                        mailCode = it.data.mailCode
                        startTime()
                    } else {
                        mBinding.textGetCode.isEnabled = true
                        mBinding.textGetCode.text = "重新获取"
                        toastFailureByString(it.message)
                    }
                }, {
                    this.stopLoadingDialog()
                    mBinding.textGetCode.isEnabled = true
                    mBinding.textGetCode.text = "重新获取"
                    toastFailure(it)
                })
    }

    class BindMailHandler : Handler {
        private val contextWeakReference: WeakReference<Context>

        constructor(context: Context) {
            contextWeakReference = WeakReference(context)
        }

        override fun handleMessage(msg: Message) {
            // The weak reference returns null once the activity has been collected, and the
            // message is then ignored.
            val t = contextWeakReference.get() as BindingEmailActivity?
            if (t != null) {
                when (msg.what) {
                    0 -> {
                        t.mBinding.textGetCode.text = t.count.toString() + "秒后可重新获取"
                        // The count text is set first and then replaced here, so at 0 the user
                        // sees only the retry text.
                        if (t.count == 0) {
                            t.isLoop = false
                            t.mBinding.textGetCode.text = "重新获取"
                            t.mBinding.textGetCode.isEnabled = true
                        }
                    }
                    1 -> {

                    }

                }
            }
        }
    }

    class StartTimeRunable : Runnable {
        private val contextWeakReference: WeakReference<Context>

        constructor(context: Context) {
            contextWeakReference = WeakReference(context)
        }

        override fun run() {
            val t = contextWeakReference.get() as BindingEmailActivity?
            if (t != null) {
                // Starting from 60, messages are sent for 60, 59 … 0; the handler then clears
                // isLoop, and after the next sleep and decrement the loop exits.
                while (t.isLoop) {
                    t.handler.sendEmptyMessage(0)
                    Thread.sleep(1000)
                    t.count--
                }
            }
        }
    }

    private fun startTime() {
        // count and isLoop are set before start, so the first message shows 60.
        count = 60
        thread = Thread(StartTimeRunable(this))
        isLoop = true
        thread.start()
    }


    override fun onDestroy() {
        super.onDestroy()
        this.isLoop = false
        // Drops queued countdown messages so none reach the views after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
