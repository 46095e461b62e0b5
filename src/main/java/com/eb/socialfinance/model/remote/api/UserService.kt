/*
 * Declares the app's HTTP endpoints as a Retrofit interface, covering sign-in and registration,
 * verification codes, profile and certification updates, email and phone binding, wallet and
 * payment actions, image and video uploads, and paged lists. Every call returns an RxJava Single,
 * except videoupload, which returns an Observable, so a request only goes out when it is
 * subscribed to. Most methods add an act value and a private_key parameter as defaults. The
 * private_key is the MD5 of AppDataConfig.PRIVATE_KEY followed by a fixed action name, and that
 * name matches the default act. Because it is a default argument, it is recomputed on each call.
 */
package com.eb.socialfinance.model.remote.api

import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.model.data.CommonAccusationBean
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
import com.eb.socialfinance.model.data.UploadImgBean
import com.eb.socialfinance.model.data.UploadMoreImgBean
import com.eb.socialfinance.model.data.VideoUploadBean
import com.eb.socialfinance.model.data.WalletlDataBean
import com.eb.socialfinance.model.data.db.User
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url
import ui.ebenny.com.network.data.model.BaseBean
import ui.ebenny.com.util.RegularUtils

interface UserService {

    /**
     * This is the only endpoint with no act or private_key parameter. It decodes the reply
     * straight into the User entity rather than a response bean.
     */
    @GET("user_profile.php")
    fun getUserInfo(@Query("id") id: Int): Single<User>

    //登录
    @POST("socialfianace/tbLoginController/login")
    fun login(@Query("phone") phone: String,
              @Query("password") password: String,
              @Query("wxOpenid") wxOpenid: String?,
              @Query("qqOpenid") qqOpenid: String?,
              @Query("portrait") portrait: String?,
              @Query("sex") sex: String?,
              @Query("nickname") nickname: String?,
              @Query("act") act: String = "login",
              @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "login")): Single<LoginBean>

    //注册
    @POST("socialfianace/tbLoginController/regist")
    fun register(@Query("phone") phone: String,
            @Query("password") password: String,
                 @Query("act") act: String = "regist",
                 @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "regist")): Single<RegisterBean>


    //发送验证码
    @POST("socialfianace/tbLoginController/sendPhoneCode")
    fun getPhoneCode(@Query("userPhone") userPhone: String,
                 @Query("type") type: String,
                 @Query("act") act: String = "sendPhoneCode",
                 @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "sendPhoneCode")): Single<SendPhoneCodeBean>

    //发送验证码
    @POST("socialfianace/tbLoginController/sendPhoneCode")
    fun sendPhoneCode(@Query("userPhone") userPhone: String,
                 @Query("type") type: String,
                 @Query("act") act: String = "sendPhoneCode",
                 @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "sendPhoneCode")): Single<SendPhoneCodeBean>

    //忘记密码
    @POST("socialfianace/tbLoginController/updateLoginPassword")
    fun forgetPassword( @Query("userPhone") userPhone: String,
                       @Query("userNewPassword") userNewPassword: String,
                       @Query("code") code: String,
                        @Query("act") act: String = "updateLoginPassword",
                        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "updateLoginPassword")): Single<ForgetPasswordBean>

    //快看列表
    @POST("socialfianace/usr/glanceOver/glanceOverList")
    fun glanceOverList(       @Query("type") type: String,
                              @Query("act") act: String = "glanceOverList",
                              @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "glanceOverList")): Single<GlanceOverListBean>

    //微信获取access_token
    @GET
    fun wechatGetToken(@Url url: String): Single<ResponseBody>


    //微信登陆
    @GET
    fun wechatLogin(@Url url: String): Single<ResponseBody>

    //查询获取个人基本资料
    @GET("socialfianace/tbUserModel/personalCenter/getUserInfo")
    fun getPersonalData(@Query("userId") userId: String,
                        @Query("act") act: String = "getUserInfo",
                        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "getUserInfo")): Single<PersonalDataBean>

    //保存个人基本资料
    @POST("socialfianace/tbUserModel/personalCenter/updatePersonalData")
    fun savePersonalData(@Query("userId") userId: String,
                            @Query("nickname") nickname: String,
                            @Query("sex") sex: Int,
                            @Query("provinceName") provinceName: String,
                            @Query("cityName") cityName: String,
                            @Query("areaName") areaName: String,
                            @Query("address") address: String,
                            @Query("personalSignature") personalSignature: String,
                            @Query("birthday") birthday: String,
                             @Query("portrait") portrait: String,
                             @Query("act") act: String = "updatePersonalData",
                            @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "updatePersonalData")): Single<BaseBean>

    //保存初级认证
    @POST("socialfianace/tbUserModel/personalCenter/updatePersonalData")
    fun saveInvestorCertification(@Query("userId") userId: String,
                            @Query("realName") realName: String,
                            @Query("identityNo") identityNo: String,
                            @Query("act") act: String = "updatePersonalData",
                            @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "updatePersonalData")): Single<BaseBean>

    //保存高级认证
    @POST("socialfianace/tbUserModel/personalCenter/updatePersonalData")
    fun saveSeniorCertification(@Query("userId") userId: String,
                                  @Query("identityJust") identityJust: String,
                                  @Query("identityBack") identityBack: String,
                                  @Query("act") act: String = "updatePersonalData",
                                  @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "updatePersonalData")): Single<BaseBean>



    //保存登录密码
    @POST("socialfianace/tbUserModel/personalCenter/updatePersonalData")
    fun saveLoginPassword(@Query("userId") userId: String,
                                @Query("password") password: String,
                                @Query("act") act: String = "updatePersonalData",
                                @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "updatePersonalData")): Single<BaseBean>

    //保存支付密码
    @POST("socialfianace/tbUserModel/personalCenter/updatePersonalData")
    fun savePayPassword(@Query("userId") userId: String,
                          @Query("payPassword") payPassword: String,
                          @Query("act") act: String = "updatePersonalData",
                          @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "updatePersonalData")): Single<BaseBean>

    //保存微信资料
    @POST("socialfianace/tbUserModel/personalCenter/updatePersonalData")
    fun saveWxData(@Query("userId") userId: String,
                   @Query("wxOpenid") wxOpenid: String,
                   @Query("portrait") portrait: String,
                   @Query("sex") sex: String,
                   @Query("nickname") nickname: String,
                   @Query("act") act: String = "updatePersonalData",
                   @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "updatePersonalData")): Single<BaseBean>

    //上传图片
    @Multipart
    @POST("socialfianace/tbUserModel/personalCenter/uploadImg")
    fun uploadImg(@Part img: MultipartBody.Part,
                               @Part("act") act: RequestBody = RequestBody.create(null, "uploadImg"),
                                @Part("private_key") private_key: RequestBody? = RequestBody.create(null, RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "uploadImg"))): Single<UploadImgBean>

    //多图上传
    @Multipart
    @POST("socialfianace/tbUserModel/personalCenter/uploadMoreImg")
    fun uploadMoreImg(@Part imgs: List<MultipartBody.Part>,
                      @Part("act") act: RequestBody = RequestBody.create(null, "uploadMoreImg"),
                      @Part("private_key") private_key: RequestBody? = RequestBody.create(null, RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "uploadMoreImg"))): Single<UploadMoreImgBean>

    //视频上传
    @Multipart
    @POST("socialfianace/tbUserModel/personalCenter/videoupload")
    fun videoupload(@Part video: MultipartBody.Part,
                      @Part("act") act: RequestBody = RequestBody.create(null, "videoupload"),
                      @Part("private_key") private_key: RequestBody? = RequestBody.create(null, RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "videoupload"))): Observable<VideoUploadBean>

    //发送邮箱验证码
    @POST("socialfianace/tbLoginController/personal/sendMailCode")
    fun getEmailCode(@Query("userId") userId: String,
                     @Query("email") email: String,
                     @Query("act") act: String = "sendMailCode",
                     @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "sendMailCode")): Single<EmailCodeBean>

    //绑定邮箱
    @POST("socialfianace/tbLoginController/personal/editEmail")
    fun bindEmail(@Query("userId") userId: String,
                  @Query("email") email: String,
                  @Query("mailCode") mailCode: String,
                  @Query("act") act: String = "editEmail",
                  @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "editEmail")): Single<EmailCodeBean>

    //绑定手机
    @POST("socialfianace/tbUserModel/personalCenter/updatePersonalData")
    fun bindPhone(@Query("userId") userId: String,
                  @Query("bPhone") bPhone: String,
                  @Query("act") act: String = "updatePersonalData",
                  @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "updatePersonalData")): Single<BaseBean>

    //系统消息反馈
    @POST("socialfianace/tbUserModel/personalCenter/sysInfContact")
    fun sysInfContact(@Query("userId") userId: String,
                      @Query("content") content: String,
                      @Query("act") act: String = "sysInfContact",
                      @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "sysInfContact")): Single<BaseBean>

    //查询钱包
    @GET("socialfianace/tbUserModel/personalCenter/getWallet")
    fun getWalletData(@Query("userId") userId: String,
                      @Query("act") act: String = "getWallet",
                      @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "getWallet")): Single<WalletlDataBean>

    //余额充值
    @POST("socialfianace/pay/personal/appPay/rechargeMoney")
    fun rechargeMoney(   @Query("userId") userId: String,
                             @Query("total_fee") total_fee: String,
                             @Query("type") type: String,
                             @Query("act") act: String = "rechargeMoney",
                             @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "rechargeMoney")): Single<ResponseBody>

    //提现
    @POST("socialfianace/pay/personal/payType/withdrawCash")
    fun putForward(   @Query("userId") userId: String,
                         @Query("mode") mode: Int,
                         @Query("price") price: String,
                         @Query("target") target: String,
                         @Query("realName") realName: String,
                         @Query("act") act: String = "withdrawCash",
                         @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "withdrawCash")): Single<BaseBean>

    //转账
    @POST("socialfianace/pay/personal/appPay/transferCheque")
    fun transferCheque(   @Query("userId") userId: String,
                             @Query("tUserId") tUserId: String,
                             @Query("money") money: String,
                             @Query("transferTime") transferTime: String,
                             @Query("type") type: String,
                             @Query("payPassword") payPassword: String,
                             @Query("act") act: String = "transferCheque",
                             @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "transferCheque")): Single<ResponseBody>


    //交易明细列表
    @GET("socialfianace/pay/personal/payType/TransactionDetailsList")
    fun getTransactionDetails(@Query("userId") userId: String,
                          @Query("page") page: Int,
                          @Query("act") act: String = "TransactionDetailsList",
                          @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "TransactionDetailsList")): Single<TransactionDetailsListBean>

    //汇款明细列表
    @GET("socialfianace/pay/personal/payType/transferChequeList")
    fun transferChequeList(@Query("userId") userId: String,
                              @Query("page") page: Int,
                              @Query("act") act: String = "transferChequeList",
                              @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "transferChequeList")): Single<TransferChequeListBean>

    //我的订单列表
    @POST("socialfianace/personal/rewardHome/getRewordUserOrderList")
    fun getRewordUserOrderList(@Query("userId") userId: String,
                               @Query("status") status: String,
                               @Query("page") page: Int,
                               @Query("genre") genre: String,
                               @Query("act") act: String = "getRewordUserOrderList",
                               @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "getRewordUserOrderList")): Single<GetRewordUserOrderListBean>

    //我的悬赏列表
    @POST("socialfianace/personal/rewardHome/myRewardList")
    fun myRewardList(@Query("userId") userId: String,
               @Query("status") status: String,
               @Query("page") page: Int,
               @Query("genre") genre: String,
               @Query("act") act: String = "myRewardList",
               @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "myRewardList")): Single<MyRewardListBean>

    //通用举报
    @POST("socialfianace/tbUserModel/personalCenter/commonAccusation")
    fun commonAccusation(
                @Query("userId") userId: String,
               @Query("objectId") objectId: String,
               @Query("content") content: String,
               @Query("type") type: String,
               @Query("act") act: String = "commonAccusation",
               @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "commonAccusation")): Single<CommonAccusationBean>

    //我的收藏列表
    @POST("socialfianace/myCollectInfoControler/GetCollectArticle")
    fun GetCollectArticle(@Query("userId") userId: String,
               @Query("page") page: Int,
               @Query("act") act: String = "GetCollectArticle",
               @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "GetCollectArticle")): Single<MyCollectArticleListBean>
}
