/*
 * Serves the account binding and password screens. Email binding runs getEmailCode then bindEmail,
 * phone binding uses getPhoneCode and bindPhone, and two more methods set the payment and login
 * passwords. Every method forwards to UserRepository with the async extension applied, and the
 * view model keeps no state.
 */
package com.eb.socialfinance.viewmodel.mine

import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.UserRepository
import com.eb.socialfinance.model.data.EmailCodeBean
import com.eb.socialfinance.model.data.SendPhoneCodeBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel
import io.reactivex.Single
import javax.inject.Inject
import ui.ebenny.com.base.extens.async
import ui.ebenny.com.network.data.model.BaseBean

@ActivityScope
class BindDataViewModel @Inject constructor(

        private val userRepository: UserRepository

) : BaseViewModel() {

    //发送邮箱绑定验证码
    fun getEmailCode(userId:String,email:String): Single<EmailCodeBean> {
        return userRepository.getEmailCode(userId,email)

                .async()
    }


    //发送邮箱绑定
    fun bindEmail(userId: String,email : String,mailCode:String): Single<EmailCodeBean> {
        return userRepository.bindEmail(userId,email,mailCode)

                .async()
    }

    //发送手机绑定验证码
    fun getPhoneCode(userPhone:String,type:String): Single<SendPhoneCodeBean> {
        // Calls the repository's getPhoneCode, a different method from the sendPhoneCode used on
        // the login screens.
        return userRepository.getPhoneCode(userPhone,type)

                .async()
    }


    //发送手机绑定
    fun bindPhone(userId: String,bPhone : String): Single<BaseBean> {
        // Takes no verification code; only the user id and the new phone are forwarded.
        return userRepository.bindPhone(userId,bPhone)

                .async()
    }

    //设置交易密码
    fun savePayPassword(payPassword : String): Single<BaseBean> {
        // Neither this method nor saveLoginPassword passes a user id; the repository receives only
        // the password.
        return userRepository.savePayPassword(payPassword)

                .async()
    }

    //设置用户新的登录密码
    fun saveLoginPassword(loginPassword:String): Single<BaseBean> {
        return userRepository.saveLoginPassword(loginPassword)

                .async()
    }



}
