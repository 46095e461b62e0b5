/*
 * Backs the registration screen. It requests a phone verification code and then registers a phone
 * with a password, each by forwarding to UserRepository with the async extension applied.
 */
package com.eb.socialfinance.viewmodel.login

import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.UserRepository
import com.eb.socialfinance.model.data.RegisterBean
import com.eb.socialfinance.model.data.SendPhoneCodeBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel
import io.reactivex.Single
import javax.inject.Inject
import ui.ebenny.com.base.extens.async

@ActivityScope
class RegisterViewModel @Inject constructor(

        private val userRepository: UserRepository

) : BaseViewModel() {


    //发送手机验证码
    fun sendPhoneCode(userPhone:String,type:String): Single<SendPhoneCodeBean> {
        return userRepository.sendPhoneCode(userPhone,type)
                .async()
    }
    //注册
    fun register(phone:String,password:String): Single<RegisterBean> {
        // Only phone and password are sent; no verification code is passed along by this method.
        return userRepository.register(phone,password)
                .async()
    }



}
