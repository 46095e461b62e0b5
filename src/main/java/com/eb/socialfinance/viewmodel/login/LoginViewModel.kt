/*
 * Connects the login screen to UserRepository for phone and password login and two WeChat calls.
 * Every method forwards its arguments unchanged and applies the async extension, leaving
 * subscription and result handling to the caller.
 */
package com.eb.socialfinance.viewmodel.login

import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.UserRepository
import com.eb.socialfinance.model.data.LoginBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody
import ui.ebenny.com.base.extens.async

@ActivityScope
class LoginViewModel @Inject constructor(

        private val userRepository: UserRepository

) : BaseViewModel() {


    fun login(phone:String,password:String,wxOpenid: String?, qqOpenid: String?, portrait: String?,
              sex: String?, nickname: String?): Single<LoginBean> {
        // Only phone and password are non-null; the other five values may be passed as null.
        return userRepository.login(phone,password,wxOpenid, qqOpenid, portrait, sex, nickname)
                .async()
    }

    //获取
    fun wechatGetToken(wechatAppId: String, wechatAppSecret: String, code: String): Single<ResponseBody> {
        // Returns a raw ResponseBody, which the caller must read and parse itself.
        return userRepository.wechatGetToken(wechatAppId, wechatAppSecret, code)
                .async()
}


    //获取
    fun wechatLogin(access: String, openId: String): Single<ResponseBody> {
        // Also returns a raw ResponseBody; access and openId come from the caller as given.
        return userRepository.wechatLogin(access, openId)
                .async()
    }

}
