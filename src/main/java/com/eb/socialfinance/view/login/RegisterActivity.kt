/*
 * Drives the phone-number sign-up screen: the user requests an SMS code, waits out a one-minute
 * resend countdown, then submits phone and password. Clicks reach onClick because initData sets
 * the activity as the binding's presenter. Both network calls go through the injected
 * RegisterViewModel, are bound to the activity lifecycle and are wrapped in the loading dialog.
 * The code returned by the send call is kept in a field and compared with the typed code before
 * registering, so a code must be requested first.
 */
package com.eb.socialfinance.view.login

import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.text.TextUtils
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton

import com.eb.socialfinance.R
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.databinding.ActivityRegisterBinding
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.data.RegisterBean
import com.eb.socialfinance.model.data.SendPhoneCodeBean
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.common.WebActivity
import com.eb.socialfinance.viewmodel.login.RegisterViewModel

import io.reactivex.functions.Consumer

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_register.*

import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.util.IntentUtil
import ui.ebenny.com.util.RegularUtils
import ui.ebenny.com.util.Validation

@ActivityScope
class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {
    /**
     * Resend countdown, created in initData and started only after a successful code request.
     */
    private var timeCount: TimeCount? = null
    /**
     * Code from the last successful send response; it stays null until then, so the code check
     * fails until a code has been sent.
     */
    private var code: String? = null

    @Inject
    lateinit var viewModel: RegisterViewModel

    override fun setLayoutId(): Int = R.layout.activity_register

    override fun initData() {
        // Injection must come before the binding lines below, because reading the lateinit
        // viewModel earlier would throw.
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        // 60000 ms with a 1000 ms step gives about 60 onTick calls before onFinish re-enables the
        // button.
        timeCount = TimeCount(60000, 1000);
        // The checkbox switches the password field between visible and masked input types, and
        // each branch puts the cursor back at the end of the text.
        check_pwd.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { compoundButton, b ->
            if (b) {
                edit_password.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                edit_password.setSelection(edit_password.text.length)
            } else {
                edit_password.inputType = 129
                edit_password.setSelection(edit_password.text.length)
            }
        })
        noCopyEdit()
    }

    private fun noCopyEdit() {
        // Returning false from onCreateActionMode stops the selection menu, so cut, copy and paste
        // are never offered; the line below also blocks long-press.
        edit_password.setCustomSelectionActionModeCallback(object : ActionMode.Callback {
            override fun onCreateActionMode(actionMode: ActionMode, menu: Menu): Boolean {
                return false
            }

            override fun onPrepareActionMode(actionMode: ActionMode, menu: Menu): Boolean {
                return false
            }

            override fun onActionItemClicked(actionMode: ActionMode, menuItem: MenuItem): Boolean {
                return false
            }

            override fun onDestroyActionMode(actionMode: ActionMode) {
            }

        })
        edit_password.isLongClickable = false
    }

    override fun setUi(): Int = STATUSBARLIGHTMODE

    override fun loadData(isRefresh: Boolean) {

    }

    /**
     * 点击事件
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.text_get_code -> {
                // The phone number is checked for being empty and then for format before any
                // request; the first failing check shows its toast and stops.
                if (TextUtils.isEmpty(edit_username.text.toString())) {
                    toast(this, "手机号码不能为空")
                } else if (!Validation.MatchMobile(edit_username.text.toString())) {
                    toast(this, "手机号码格式不正确")
                } else {
                    // Requests a registration-type code; doOnSubscribe shows the loading dialog,
                    // and both result handlers dismiss it.
                    viewModel.sendPhoneCode(edit_username.text.toString(), AppDataConfig.CODE_REGISTER)
                        .compose(bindToLifecycle())
                        .doOnSubscribe { startLoadingDialog2() }
                        .subscribe(Consumer { cartBean: SendPhoneCodeBean? ->
                            stopLoadingDialog2()
                            // Only a 200 response stores the code and starts the countdown; any
                            // other response shows the server message and leaves the button
                            // clickable.
                            if (cartBean!!.getCode() == 200) {
                                code = cartBean.data!!.code
                                timeCount!!.start()
                            } else {
                                toastFailureByString(cartBean.getMessage())
                            }
                        }, Consumer { e ->
                            stopLoadingDialog2()
                            toastFailure(e)
                        })
                }
            }
            R.id.btn_register -> {
                // Checks run in this order: phone empty, phone format, code empty, code match,
                // password empty, password format, agreement ticked. register is called only when
                // all of them pass.
                if (TextUtils.isEmpty(edit_username.text.toString())) {
                    toast(this, "手机号码不能为空")
                } else if (!Validation.MatchMobile(edit_username.text.toString())) {
                    toast(this, "手机号码格式不正确")
                } else if (TextUtils.isEmpty(edit_code.text.toString())) {
                    toast(this, "验证码不能为空")
                } else if (code != edit_code.text.toString()) {
                    // Also reached when no code has been requested yet, because code is still
                    // null.
                    toast(this, "验证码错误")
                } else if (TextUtils.isEmpty(edit_password.text.toString())) {
                    toast(this, "密码不能为空")
                } else if (!RegularUtils.isPassword(edit_password.text.toString())) {
                    toast(this, "密码格式必须8-15位数字和字母组合")
                } else if (!checkbox.isChecked) {
                    toast(this, "需同意用户使用协议")
                } else {
                    viewModel.register(
                        edit_username.text.toString(),
                        edit_password.text.toString()
                    )
                        .compose(bindToLifecycle())
                        .doOnSubscribe { startLoadingDialog2() }
                        .subscribe(Consumer { cartBean: RegisterBean? ->
                            stopLoadingDialog2()
                            // On 200 the message is shown as a success and the screen closes;
                            // otherwise it is shown as a failure and the form stays.
                            if (cartBean!!.getCode() == 200) {
                                toastSuccess(cartBean.getMessage())
                                activityFinish()
                            } else {
                                toastFailureByString(cartBean.getMessage())
                            }
                        }, Consumer { e ->
                            stopLoadingDialog2()
                            toastFailure(e)
                        })
                }
            }
            R.id.image_back -> activityFinish()
            R.id.text_user_agreement -> {
                run {
                    val bundle = Bundle()
                    // Opens the user agreement in WebActivity, passing its address and title in a
                    // bundle under the keys url and title.
                    bundle.putString("url", AppDataConfig.HOST_USER_PROTOCOL_API)
                    bundle.putString("title", "用户协议")
                    IntentUtil.startActivity(this, WebActivity::class.java, bundle)
                }
            }
        }
    }

    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Restores the retry label and makes the button clickable again once the minute is up.
         */
        override fun onFinish() {
            text_get_code.setText("重新获取")
            text_get_code.setClickable(true)
        }

        /**
         * Each tick disables the button and shows the whole seconds left, zero-padded below ten:
         * 45000 ms shows 45s and 9000 ms shows 09s.
         */
        override fun onTick(millisUntilFinished: Long) {
            text_get_code.setClickable(false)
            if (millisUntilFinished / 1000 < 10) {
                text_get_code.setText("重新获取 (0" + millisUntilFinished / 1000 + "s)")
            } else {
                text_get_code.setText("重新获取 (" + millisUntilFinished / 1000 + "s)")
            }
        }
    }
}
