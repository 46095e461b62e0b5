/*
 * Routes the app's account, wallet, reward, transfer and upload requests to the injected
 * UserService and hands back its Rx Single or Observable, usually unchanged. Some methods take the
 * user id as an argument. Others read it from PreferenceUtils under "userId" and fall back to "0",
 * so a login step must store that value before they are called. The upload methods turn local file
 * paths into multipart parts first, and the two WeChat methods build complete request URLs
 * themselves. The injected UserDao is held, but no method here uses it.
 */
package com.eb.socialfinance.model

import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.model.data.EmailCodeBean
import com.eb.socialfinance.model.data.ForgetPasswordBean
import com.eb.socialfinance.model.data.GetRewordUserOrderListBean
import com.eb.socialfinance.model.data.GlanceOverListBean
import com.eb.socialfinance.model.data.LoginBean
import com.eb.socialfinance.model.data.MyCollectArticleListBean
import com.eb.socialfinance.model.data.MyRewardListBean
import com.eb.socialfinance.model.data.PersonalDataBean
import com.eb.socialfinance.model.data.RegisterBean
import com.eb.socialfinance.model.data.SendPhoneCodeBean
import com.eb.socialfinance.model.data.TransactionDetailsListBean
import com.eb.socialfinance.model.data.TransferChequeListBean
import com.eb.socialfinance.model.data.UploadFileRequestBody
import com.eb.socialfinance.model.data.UploadImgBean
import com.eb.socialfinance.model.data.UploadMoreImgBean
import com.eb.socialfinance.model.data.VideoUploadBean
import com.eb.socialfinance.model.data.WalletlDataBean
import com.eb.socialfinance.model.local.dao.UserDao
import com.eb.socialfinance.model.remote.api.UserService

import io.reactivex.Observable
import io.reactivex.Single

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import ui.ebenny.com.network.data.model.BaseBean
import ui.ebenny.com.network.data.source.FileUploadObserver

/**
 * Both dependencies come from the injector, and every network request made by this class goes
 * through service.
 */
class UserRepository @Inject constructor(val service: UserService, val local: UserDao) {
    /**
     * The social-login fields are nullable, so a plain phone-and-password login and a third-party
     * login share this one call.
     */
    fun login(
        phone: String,
        password: String,
        wxOpenid: String?,
        qqOpenid: String?,
        portrait: String?,
        sex: String?,
        nickname: String?
    ): Single<LoginBean> {
        return service.login(phone, password, wxOpenid, qqOpenid, portrait, sex, nickname)
    }
    fun getPersonalData(userId: String): Single<PersonalDataBean> {
        return service.getPersonalData(userId)
    }

    fun getWalletData(userId: String): Single<WalletlDataBean> {
        return service.getWalletData(userId)
    }

    fun getEmailCode(userId: String, email: String): Single<EmailCodeBean> {
        return service.getEmailCode(userId, email)
    }

    fun getPhoneCode(userPhone: String, type: String): Single<SendPhoneCodeBean> {
        return service.getPhoneCode(userPhone, type)
    }

    fun bindEmail(userId: String, email: String, mailCode: String): Single<EmailCodeBean> {
        return service.bindEmail(userId, email, mailCode)
    }

    /**
     * mode is an Int and price a String, and both reach the service as given because this method
     * checks nothing.
     */
    fun putForward(
        userId: String,
        mode: Int,
        price: String,
        target: String,
        realName: String
    ): Single<BaseBean> {
        return service.putForward(userId, mode, price, target, realName)
    }

    fun bindPhone(userId: String, bPhone: String): Single<BaseBean> {
        return service.bindPhone(userId, bPhone)
    }

    /**
     * All ten profile fields travel in one call in the service's parameter order, and sex is the
     * only numeric one.
     */
    fun savePersonalData(
        userId: String,
        nickname: String,
        sex: Int,
        provinceName: String,
        cityName: String,
        areaName: String,
        address: String,
        personalSignature: String,
        birthday: String,
        portrait: String
    ): Single<BaseBean> {
        return service.savePersonalData(
            userId,
            nickname,
            sex,
            provinceName,
            cityName,
            areaName,
            address,
            personalSignature,
            birthday,
            portrait
        )
    }

    fun saveInvestorCertification(
        userId: String,
        realName: String,
        identityNo: String
    ): Single<BaseBean> {
        return service.saveInvestorCertification(userId, realName, identityNo)
    }

    fun saveSeniorCertification(
        userId: String,
        identityJust: String,
        identityBack: String
    ): Single<BaseBean> {
        return service.saveSeniorCertification(userId, identityJust, identityBack)
    }

    /**
     * The caller builds the multipart part, unlike uploadMoreImg and videoupload, which build
     * theirs from a path.
     */
    fun uploadImg(img: MultipartBody.Part): Single<UploadImgBean> {
        return service.uploadImg(img)
    }

    /**
     * Takes the same arguments as getPhoneCode but calls a different service method.
     */
    fun sendPhoneCode(userPhone: String, type: String): Single<SendPhoneCodeBean> {
        return service.sendPhoneCode(userPhone, type)
    }

    fun register(phone: String, password: String): Single<RegisterBean> {
        return service.register(phone, password)
    }

    fun forgetPassword(
        userPhone: String,
        userNewPassword: String,
        code: String
    ): Single<ForgetPasswordBean> {
        return service.forgetPassword(userPhone, userNewPassword, code)
    }


    /**
     * The page number is forwarded as given, and the service method it calls is named
     * getTransactionDetails.
     */
    fun loadTransactionDetails(
        userId: String, page: Int
    ): Single<TransactionDetailsListBean> {
        return service.getTransactionDetails(userId, page)
    }

    /**
     * 获取文章
     */
    fun GetCollectArticle(
        userId: String, page: Int
    ): Single<MyCollectArticleListBean> {
        return service.GetCollectArticle(userId, page)
    }

    /**
     * Makes no request: Single.just emits a fixed list of twelve strings, "1","2","3" repeated
     * four times, as soon as something subscribes.
     */
    fun loadReceipt(): Single<MutableList<String>> {
        val iterableOf = arrayListOf("1","2","3","1","2","3","1","2","3","1","2","3")
        return Single.just(iterableOf)
    }

    /**
     * imgStr is a comma-separated list of local paths, and each one becomes its own part under the
     * shared field name "imgs", with the full path as the filename. For example, "a.jpg,b.jpg"
     * gives two parts. An empty string still yields one part, because split returns a single empty
     * element.
     */
    fun uploadMoreImg(imgStr: String): Single<UploadMoreImgBean> {
        val params = ArrayList<MultipartBody.Part>()
        for (it in imgStr.split(",")){
            params.add(MultipartBody.Part.createFormData(
                "imgs",
                it,
                RequestBody.create(MediaType.parse(it), File(it))
            ))
        }
        return service.uploadMoreImg(params)
    }

    /**
     * The observer goes into UploadFileRequestBody together with the file, so the body, not this
     * method, is the object that holds it while the upload runs.
     */
    fun videoupload(video: String,fileUploadObserver: FileUploadObserver<VideoUploadBean>):Observable<VideoUploadBean>{
        val part = MultipartBody.Part.createFormData(
            "video",
            video,
            //通过多态转换
            UploadFileRequestBody(
                File(
                    video
                ), fileUploadObserver
            ) as RequestBody
        )
        return service.videoupload(part)
    }
     /**
     * 我的悬赏列表
     */
    fun myRewardList(
        status: String, page: Int, genre: String
    ): Single<MyRewardListBean> {
        // The user id comes from preferences rather than a parameter, so with nothing stored the
        // request is sent with "0".
        return service.myRewardList(PreferenceUtils.getValue("userId","0"), status, page, genre)
    }
    /**
     * 悬赏列表
     */
    fun getRewordUserOrderList(
        status: String, page: Int, genre: String
    ): Single<GetRewordUserOrderListBean> {
        // Uses the same stored user id as myRewardList and passes the same filters, but calls a
        // different endpoint.
        return service.getRewordUserOrderList(PreferenceUtils.getValue("userId","0"), status, page, genre)
    }

    fun wechatGetToken(
        wechatAppId: String,
        wechatAppSecret: String,
        code: String
    ): Single<ResponseBody> {
        // Builds the complete token-exchange URL from the app id, secret and authorization code,
        // and returns the raw ResponseBody for the caller to parse.
        return service.wechatGetToken("https://api.weixin.qq.com/sns/oauth2/access_token?appid="+wechatAppId+"&secret="+wechatAppSecret+"&code="+code+"&grant_type=authorization_code")
    }

    /**
     * access and openId come from the token response of wechatGetToken, so that call has to finish
     * first.
     */
    fun wechatLogin(access: String, openId: String): Single<ResponseBody> {
        return service.wechatLogin("https://api.weixin.qq.com/sns/userinfo?access_token="+access+"&openid="+openId)
    }

    /**
     * The new pay password is forwarded exactly as given, and any hashing or checking happens
     * outside this method.
     */
    fun savePayPassword(payPassword: String): Single<BaseBean> {
        return service.savePayPassword(PreferenceUtils.getValue("userId","0"), payPassword)
    }

    fun saveLoginPassword(loginPassword: String): Single<BaseBean> {
        return service.saveLoginPassword(PreferenceUtils.getValue("userId","0"), loginPassword)
    }

    /**
     * Returns the raw ResponseBody rather than a typed bean, so the caller reads the recharge
     * result itself.
     */
    fun rechargeMoney(total_fee: String,type:String): Single<ResponseBody> {
        return service.rechargeMoney(PreferenceUtils.getValue("userId","0"), total_fee, type)
    }

    /**
     * Attaches WeChat profile data to the stored user id, not to an id passed in.
     */
    fun saveWxData(wxOpenid: String, portrait: String, sex: String, nickname: String): Single<BaseBean> {
        return service.saveWxData(PreferenceUtils.getValue("userId","0"), wxOpenid, portrait, sex, nickname)
    }

    fun glanceOverList(type: String): Single<GlanceOverListBean> {
        return service.glanceOverList(type)
    }

    /**
     * The stored user id is the sender and tUserId the recipient, and the pay password travels
     * with the same request.
     */
    fun transferCheque(
        tUserId: String,
        money: String,
        transferTime: String,
        type: String,
        payPassword: String
    ): Single<ResponseBody> {
        return service.transferCheque(PreferenceUtils.getValue("userId","0"), tUserId, money, transferTime, type,payPassword)
    }

    /**
     * Lists transfers for the stored user id, one page at a time.
     */
    fun transferChequeList(page: Int): Single<TransferChequeListBean> {
        return service.transferChequeList(PreferenceUtils.getValue("userId","0"), page)
    }

    /**
     * Sends the message content under the stored user id.
     */
    fun sysInfContact(content: String): Single<BaseBean> {
        return service.sysInfContact(PreferenceUtils.getValue("userId","0"), content)
    }

}
