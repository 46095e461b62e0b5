/*
 * Groups the user-profile calls for one screen: loading personal data, saving profile fields,
 * investor identity values and WeChat-derived data, uploading an image, and the WeChat token and
 * login requests. Each method passes its arguments unchanged to UserRepository and returns the
 * Single after async(). The class holds no state, so any order between these calls is up to the
 * caller.
 */
package com.eb.socialfinance.viewmodel.mine

import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.UserRepository
import com.eb.socialfinance.model.data.PersonalDataBean
import com.eb.socialfinance.model.data.UploadImgBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import ui.ebenny.com.base.extens.async
import ui.ebenny.com.network.data.model.BaseBean

@ActivityScope
class PersonalDataViewModel @Inject constructor(private val userRepository: UserRepository) : BaseViewModel() {

    fun getData(userId: String): Single<PersonalDataBean> {
        return userRepository.getPersonalData(userId)
                .async()
    }

    fun  saveData(userId: String, nickname: String, sex: Int, provinceName: String, cityName: String, areaName: String, address: String, personalSignature: String, birthday: String, portrait: String):Single<BaseBean>{
        return userRepository.savePersonalData(userId,nickname,sex,provinceName,cityName,areaName,address,personalSignature,birthday,portrait)
                .async()
    }

    fun  saveInvestorCertification(userId: String, identityJust: String, identityBack: String):Single<BaseBean>{
        return userRepository.saveInvestorCertification(userId,identityJust,identityBack)
                .async()
    }

    /**
     * Sends one multipart part per call, so uploading several images takes several calls.
     */
    fun uploadImg(img: MultipartBody.Part):Single<UploadImgBean>{
        return userRepository.uploadImg(img)
                .async()
    }

    /**
     * wechatGetToken and wechatLogin return a raw ResponseBody, unlike the BaseBean-typed saves,
     * so the caller must parse the body itself before passing values on to wechatLogin.
     */
    fun wechatGetToken(wechatAppId: String,wechatAppSecret: String,code:String):Single<ResponseBody>{
        return userRepository.wechatGetToken(wechatAppId,wechatAppSecret,code)
                .async()
    }

    fun wechatLogin(access: String,openId: String):Single<ResponseBody>{
        return userRepository.wechatLogin(access,openId)
                .async()
    }

    fun saveWxData( wxOpenid: String,portrait: String,sex: String,nickname: String):Single<BaseBean>{
        return userRepository.saveWxData(wxOpenid,portrait,sex,nickname)
                .async()
    }
}
