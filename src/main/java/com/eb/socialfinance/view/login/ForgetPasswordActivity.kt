/*
 * Drives the forgot-password screen, where the user asks for an SMS code by phone number and then
 * sets a new password. initData must run first: it injects the view model, binds it and this
 * activity to the layout, builds the 60-second countdown, wires the show/hide password toggles and
 * blocks text selection on both password fields. onClick sends each request through the view
 * model, ties the stream to the lifecycle with bindToLifecycle and shows a loading dialog from
 * subscribe until a result or error arrives. The TimeCount countdown shares the get-code view with
 * onClick and keeps it disabled until it runs out.
 */
package com.eb.socialfinance.view.login

import android.os.CountDownTimer
import android.text.InputType
import android.text.TextUtils
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

import com.eb.socialfinance.R
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.databinding.ActivityForgetPasswordBinding
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.viewmodel.login.ForgetPasswordViewModel

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_forget_password.*

import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.util.RegularUtils
import ui.ebenny.com.util.Validation

/**
 * 忘记密码
 */
class ForgetPasswordActivity : BaseActivity<ActivityForgetPasswordBinding>() {

    /**
     * Filled by component.inject(this) in initData, so it is only usable after initData has run.
     */
    @Inject
    lateinit var viewModel: ForgetPasswordViewModel

    /**
     * Created once in initData and started only after the server accepts a code request.
     */
    private var timeCount: TimeCount? = null

    override fun setLayoutId(): Int {
        return R.layout.activity_forget_password
    }

    override fun initData() {
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        // 60000 ms in total with a tick every 1000 ms, so the label counts down about 60 seconds
        // before the button is re-enabled.
        timeCount = TimeCount(60000, 1000)

        // Toggles whether the new password is shown in plain text, based on the check box state.
        check_new_pwd.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                edit_new_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                // Moves the cursor to the end of the text so it stays there after the input type
                // is switched.
                edit_new_password.setSelection(edit_new_password.text.length)
            } else {    // 否则隐藏密码
                edit_new_password.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD )
                edit_new_password.setSelection(edit_new_password.text.length)
            }
        }

        // Same show/hide behavior for the confirmation field, driven by its own check box.
        check_again_pwd.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                edit_again_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                edit_again_password.setSelection(edit_again_password.text.length)
            } else {    // 否则隐藏密码
                edit_again_password.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD )
                edit_again_password.setSelection(edit_again_password.text.length)
            }
        }

        // Called last so both password fields already exist and have their toggles before copying
        // is blocked.
        noCopyEdit()
    }

    /**
     * Stops copy and paste on both password fields: returning false from onCreateActionMode keeps
     * the selection menu from opening, and turning off long-click removes the long-press entry
     * point.
     */
    private fun noCopyEdit() {
        edit_new_password.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onActionItemClicked(actionMode: ActionMode, menuItem: MenuItem): Boolean {
                return false
            }

            override fun onCreateActionMode(actionMode: ActionMode, menu: Menu): Boolean {
                return false
            }

            override fun onPrepareActionMode(actionMode: ActionMode, menu: Menu): Boolean {
                return false
            }

            override fun onDestroyActionMode(actionMode: ActionMode) {

            }
        }
        edit_new_password.isLongClickable = false

        edit_again_password.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onActionItemClicked(actionMode: ActionMode, menuItem: MenuItem): Boolean {
                return false
            }

            override fun onCreateActionMode(actionMode: ActionMode, menu: Menu): Boolean {
                return false
            }

            override fun onPrepareActionMode(actionMode: ActionMode, menu: Menu): Boolean {
                return false
            }

            override fun onDestroyActionMode(actionMode: ActionMode) {

            }
        }
        edit_again_password.isLongClickable = false
    }

    override fun setUi(): Int {
        return STATUSBARLIGHTMODE
    }

    override fun loadData(isRefresh: Boolean) {
    }

    /**
     * Dispatches by view id, and a null view matches no branch.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.image_back -> activityFinish()

            // 获取验证码
            R.id.text_get_code -> {
                // The phone number is sent as typed, together with the forgot-password code type,
                // and no format check runs on this path.
                viewModel.sendPhoneCode(
                    edit_username.text.toString(),
                    AppDataConfig.CODE_FORGET_PWD
                )
                    .compose(bindToLifecycle())
                    .doOnSubscribe {
                        startLoadingDialog2()
                    }
                    .subscribe({
                        stopLoadingDialog2()
                        // Only code 200 starts the countdown. Any other code shows the server
                        // message and leaves the button clickable so the user can retry.
                        if (it.code == 200) {
                            timeCount!!.start()
                        } else {
                            toastFailureByString(it.message)
                        }
                    }, {
                        stopLoadingDialog2()
                        toastFailure(it)
                    })
            }

            // 重置密码
            R.id.btn_reset_password -> {
                // Checks run in order and stop at the first failure, which shows its own toast:
                // phone empty, phone format, code empty, new password length 8–15, password rule,
                // confirmation empty, its length and rule, then whether the two match. For
                // example, a 7-character new password stops at the "fewer than 8" check.
                if (TextUtils.isEmpty(edit_username.text.toString().trim())) {
                    toast("手机号码不能为空", type = -1)
                } else if (!Validation.MatchMobile(edit_username.text.toString())) {
                    toast("手机号码格式不正确", type = -1)
                } else if (TextUtils.isEmpty(edit_code.text.toString())) {
                    toast("验证码不能为空", type = -1)
                } else if (edit_new_password.text.toString().trim().length<8) {
                    toast("新密码长度不能少于8位", type = -1)
                } else if (edit_new_password.text.toString().trim().length >15){
                    toast("新密码长度不能多于15位", type = -1)
                } else if (!RegularUtils.isPassword(edit_new_password.text.toString())) {
                    toast("新密码格式必须8-15位数字和字母组合", type = -1)
                } else if (TextUtils.isEmpty(edit_again_password.text.toString().trim())) {
                    toast("请再次输入新密码", type = -1)
                } else if (edit_again_password.text.toString().trim().length<8) {
                    toast("再次输入新密码长度不能少于8位", type = -1)
                } else if (edit_again_password.text.toString().trim().length >15) {
                    toast("再次输入新密码长度不能多于15位", type = -1)
                } else if (!RegularUtils.isPassword(edit_again_password.text.toString())) {
                    toast("再次输入新密码格式必须8-15位数字和字母组合", type = -1)
                }  else if (edit_new_password.text.toString().trim() != edit_again_password.text.toString().trim()) {  // 两次密码输入不一致
                    toast("两次输入的密码不符", type = -1)
                    }else {
                    // Runs only when every check has passed. It sends the phone number, new
                    // password and code, and closes the screen on code 200.
                    viewModel.forgotPassword(
                        edit_username.text.toString(),
                        edit_new_password.text.toString(),
                        edit_code.text.toString()
                    )
                        .compose(bindToLifecycle())
                        .doOnSubscribe {
                            startLoadingDialog2()
                        }
                        .subscribe({ it ->
                            stopLoadingDialog2()
                            if (it.code == 200) {
                                toastSuccess(it.message)
                                activityFinish()
                            } else {
                                toastFailureByString(it.message)
                            }
                        }, {
                            stopLoadingDialog2()
                            toastFailure(it)
                        })
                }
            }
        }
    }

    /**
     * Inner class, so each tick can reach the activity's text_get_code view. Calling start again
     * restarts the full countdown.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Set again on every tick, so the button stays unclickable for the whole countdown.
            text_get_code.isClickable = false
            // Pads single-digit seconds to two digits: 9500 ms left gives 9, shown as "(09s)",
            // while 45000 ms gives "(45s)".
            if (millisUntilFinished / 1000 < 10) {
                text_get_code.text = "重新获取 (0" + millisUntilFinished / 1000 + "s)"
            } else {
                text_get_code.text = "重新获取 (" + millisUntilFinished / 1000 + "s)"
            }
        }

        /**
         * Restores the plain retry label and lets the user request a new code.
         */
        override fun onFinish() {
            text_get_code.text = "重新获取"
            text_get_code.isClickable = true
        }
    }

}
