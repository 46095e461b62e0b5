/*
 * Exposes the two network steps of password recovery to its screen: requesting a phone
 * verification code, then submitting the phone, new password and received code. Both methods
 * forward to UserRepository, apply the async extension and return the Single for the caller to
 * subscribe to.
 */
package com.eb.socialfinance.viewmodel.login

import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.UserRepository
import com.eb.socialfinance.model.data.ForgetPasswordBean
import com.eb.socialfinance.model.data.SendPhoneCodeBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel
import io.reactivex.Single
import javax.inject.Inject
import ui.ebenny.com.base.extens.async

@ActivityScope
class ForgetPasswordViewModel @Inject constructor(

        private val userRepository: UserRepository

) : BaseViewModel() {

    //发送手机验证码
    fun sendPhoneCode(userPhone:String,type:String): Single<SendPhoneCodeBean> {
        return userRepository.sendPhoneCode(userPhone,type)
                .async()
    }
    //忘记密码
    fun forgotPassword(userPhone:String,userNewPassword:String,code:String): Single<ForgetPasswordBean> {
        // Arguments pass through unchanged, so the code obtained via sendPhoneCode must be
        // supplied here by the caller.
        return userRepository.forgetPassword(userPhone,userNewPassword,code)
                .async()
    }



}
