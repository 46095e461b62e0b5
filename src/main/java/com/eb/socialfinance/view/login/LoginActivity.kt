/*
 * Runs the login screen: a phone-and-password form plus QQ and WeChat sign-in, and every path ends
 * in the same login call to the view model. The QQ path uses two listeners in turn: the first
 * stores the openid and token on mTencent and asks for the profile, and the second passes
 * nickname, gender and avatar to login. The WeChat path sends an auth request, receives the code
 * as a "wechatLogin" bus message, trades it for an access token, fetches the profile and then
 * calls login. On a 200 reply, login saves the user's fields to preferences, sets the chat user
 * info, and then opens phone binding, returns to the caller, or opens home. initData must run
 * first, because it creates the SDK handles held in the lateinit fields.
 */
package com.eb.socialfinance.view.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import com.eb.socialfinance.R
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.databinding.ActivityLoginBinding
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.home.HomeActivity
import com.eb.socialfinance.view.mine.BindingPhoneActivity
import com.eb.socialfinance.viewmodel.login.LoginViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.UserInfo
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_login.*
import org.json.JSONException
import org.json.JSONObject
import ui.ebenny.com.base.bus.RxBus
import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.util.IntentUtil
import ui.ebenny.com.util.RegularUtils
import ui.ebenny.com.util.Validation

/**
 * @Description : 登录
 */
@ActivityScope
class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * Set by component.inject in initData; reading it before that throws, as with any unset
     * lateinit property.
     */
    @Inject
    lateinit var viewModel: LoginViewModel

    /**
     * Created and registered in initData; wechatLogin sends its auth request through this handle.
     */
    private lateinit var api: IWXAPI


    /**
     * QQ SDK instance, which also holds the openid and token set by iUiListener; userInfoListener
     * reads the openid back from it.
     */
    private lateinit var mTencent: Tencent
    /**
     * First QQ step, handling the authorization reply; qqLogin passes it to mTencent.login and
     * onActivityResult passes it to the Tencent result handlers.
     */
    var iUiListener: IUiListener = object : IUiListener {

        override fun onComplete(o: Any?) {
            try {
                if (o != null) {
                    val jo = o as JSONObject
                    val ret = jo.getInt("ret")
                    // Only ret 0 moves on to the profile request.
                    if (ret == 0) {
                        val openID = jo.getString("openid")
                        val accessToken = jo.getString("access_token")
                        val expires = jo.getString("expires_in")
                        // The openid and token must be on mTencent before UserInfo is built,
                        // because the profile request is made with mTencent.qqToken.
                        mTencent.setOpenId(openID)
                        mTencent.setAccessToken(accessToken, expires)
                        val info = com.tencent.connect.UserInfo(this@LoginActivity, mTencent.qqToken)
                        info.getUserInfo(userInfoListener)
                    }
                }
            } catch (e: Exception) {
                // A missing key or a result that is not a JSONObject ends up here and is only
                // printed.
                e.printStackTrace()
            }

        }

        override fun onError(uiError: UiError) {
            // UI work in these callbacks is posted with runOnUiThread, because it touches views
            // and dialogs.
            runOnUiThread {
                stopLoadingDialog2()
                toast("授权失败", -2)
            }
        }

        override fun onCancel() {
            runOnUiThread {
                stopLoadingDialog2()
                toast("授权取消")
            }
        }
    }
    /**
     * Second QQ step: it receives the profile and turns it into a login call.
     */
    var userInfoListener: IUiListener = object : IUiListener {
        override fun onError(arg0: UiError) {
            runOnUiThread {
                stopLoadingDialog2()
                toast("授权失败", -2)
            }
        }

        override fun onComplete(arg0: Any?) {
            // The dialog is closed before parsing; login opens its own dialog again in
            // doOnSubscribe.
            runOnUiThread { stopLoadingDialog2() }
            try {
                if (arg0 != null) {
                    val jo = arg0 as JSONObject
                    jo.getInt("ret")
                    println("json=" + jo.toString())
                    val nickName = jo.getString("nickname")
                    jo.getString("figureurl_qq_1")
                    // Gender mapping: "男" gives "1", and any other value, including an empty one,
                    // gives "0".
                    val sex = if ("男" == jo.getString("gender")) "1" else "0"
                    val userImgHD = jo.getString("figureurl_qq_2")
                    // The phone and password fields are sent exactly as they stand, even if empty;
                    // the QQ openid comes from mTencent, where iUiListener stored it.
                    login(
                        edit_phone.text.toString(), edit_password.text.toString(),
                        null, mTencent.openId, userImgHD, sex, nickName
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun onCancel() {
            runOnUiThread {
                stopLoadingDialog2()
                toast("授权取消")
            }
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initData() {
        // Both SDK handles are built before injection; the WeChat app id used for creation is the
        // same one passed to registerApp.
        this.mTencent = Tencent.createInstance(AppDataConfig.QQ_APP_ID, this.applicationContext)
        api = WXAPIFactory.createWXAPI(this, AppDataConfig.WECHAR_APP_ID, true)
        api.registerApp(AppDataConfig.WECHAR_APP_ID)
        // Injection has to come before the binding is given viewModel.
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        initToolBar()
        // Toggles password visibility; after each change of input type, the cursor is moved to the
        // end of the text.
        check_pwd.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(compoundButton: CompoundButton, b: Boolean) {
                if (b) {
                    edit_password.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    edit_password.setSelection(edit_password.text.length)
                } else {
                    edit_password.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    edit_password.setSelection(edit_password.text.length)
                }
            }
        })
    }

    override fun onRxBusNext(rxBusMessageBean: RxBusMessageBean?) {
        super.onRxBusNext(rxBusMessageBean)
        // A "wechatLogin" message carries the WeChat auth code in its message field; other codes
        // are left to the base class, which has already seen them.
        when (rxBusMessageBean?.code) {
            "wechatLogin" -> getAccessToken(rxBusMessageBean!!.message)
        }
    }


    /**
     * 初始化标题栏返回按钮
     */
    private fun initToolBar() {
        // The back button in the title bar just closes the screen.
        textReturn.setOnClickListener {
            activityFinish()
        }
    }

    /**
     * Nothing is loaded when the screen opens; all requests start from user actions.
     */
    override fun loadData(isRefresh: Boolean) {

    }

    override fun setUi() = STATUSBARLIGHTMODE

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            //登录
            R.id.btn_login -> {
                // Checks run in order (phone empty, phone format, password empty, password
                // format), and the first one that fails shows its toast and stops. For example, an
                // empty phone shows only the phone message, and the password is not checked.
                if (TextUtils.isEmpty(edit_phone.text.toString())) {
                    toast("手机号码不能为空", Toast.LENGTH_SHORT, -1)
                } else if (!Validation.MatchMobile(edit_phone.text.toString())) {
                    toast("手机号码格式不正确", Toast.LENGTH_SHORT, -1)
                } else if (TextUtils.isEmpty(edit_password.text.toString())) {
                    toast("密码不能为空", Toast.LENGTH_SHORT, -1)
                } else if (!RegularUtils.isPassword(edit_password.text.toString())) {
                    toast("密码格式必须8-15位数字和字母组合", Toast.LENGTH_SHORT, -1)
                } else {
                    // A plain login sends null for every third-party field.
                    login(
                        edit_phone.text.toString(), edit_password.text.toString(),
                        null, null, null, null, null
                    )
                }
            }
            //用户注册
            R.id.text_register -> {
                IntentUtil.startActivity(this, RegisterActivity::class.java)
            }
            //忘记密码
            R.id.text_forget_password -> {
                IntentUtil.startActivity(this, ForgetPasswordActivity::class.java)
            }
            //微信登录
            R.id.text_wechat -> {
                wechatLogin()
            }
            //QQ登录
            R.id.text_qq -> {
                qqLogin()
            }
        }
    }

    /**
     * Shared end point for the plain, QQ and WeChat paths: plain login sends both openids as null,
     * and each social path fills in its own openid and profile fields. The request is bound to the
     * activity lifecycle, and the loading dialog opens on subscribe and closes on either result.
     */
    fun login(
        phone: String, password: String, wxOpenid: String?,
        qqOpenid: String?, portrait: String?,
        sex: String?, nickname: String?
    ) {
        viewModel.login(phone, password, wxOpenid, qqOpenid, portrait, sex, nickname)
            .compose(bindToLifecycle())
            .doOnSubscribe {
                startLoadingDialog2()
            }
            .subscribe({ mLoginBean ->
                stopLoadingDialog2()
                // Only code 200 counts as success; any other code shows the server's message.
                when (mLoginBean.code) {
                    200 -> {
                        // Profile fields are saved under these keys for other screens to read; the
                        // key "nikeName" is spelled as it is stored.
                        PreferenceUtils.commit(
                            "personalSignature",
                            mLoginBean.data.personalSignature
                        )
                        PreferenceUtils.commit("wechat", mLoginBean.data.wechat)
                        PreferenceUtils.commit("nikeName", mLoginBean.data.nikeName)
                        PreferenceUtils.commit("portrait", mLoginBean.data.portrait)
                        PreferenceUtils.commit("userId", mLoginBean.data.userId)
                        PreferenceUtils.commit("email", mLoginBean.data.email)
                        // The saved token is what rongLogin later reads, so these writes must
                        // finish before rongLogin is called below.
                        PreferenceUtils.commit("token", mLoginBean.data.token)
                        PreferenceUtils.commit("phone", mLoginBean.data.phone)
                        PreferenceUtils.commit(
                            "isPayPassword",
                            mLoginBean.data.payPasswordState.toString()
                        )
                        // Only whether a password is set is kept: the screens read no more than that.
                        PreferenceUtils.commit("password", if (password.isEmpty()) "" else "0")
                        PreferenceUtils.commit(
                            "messageNotDisturb",
                            mLoginBean.data.crowdStateExaIds
                        )
                        // The avatar URL is the image host prefix joined to the returned portrait
                        // path; a path "a.png" becomes HOST_IMAGE_API + "a.png".
                        RongIM.getInstance().currentUserInfo = UserInfo(
                            mLoginBean.data.userId, mLoginBean.data.nikeName,
                            Uri.parse(AppDataConfig.HOST_IMAGE_API + mLoginBean.data.portrait)
                        )
                        // An account with no phone number goes to BindingPhoneActivity with
                        // reLogin set to true and the caller's notCreateHome flag passed on.
                        if (mLoginBean.data.phone.isEmpty()) {
                            val bundle = Bundle()
                            bundle.putBoolean("reLogin", true)
                            bundle.putBoolean(
                                "notCreateHome",
                                baseBundle!!.getBoolean("notCreateHome", false)
                            )
                            IntentUtil.startActivityAfterFinish(
                                this,
                                BindingPhoneActivity::class.java, bundle
                            )
                        } else {
                            val isNatify =
                                baseBundle!!.getBoolean("notCreateHome", false)
                            // When notCreateHome is true, the caller is still underneath, so this
                            // screen connects chat, broadcasts refresh events and finishes. When
                            // it is false, it connects chat and replaces itself with HomeActivity.
                            if (isNatify) {
                                rongLogin()
                                RxBus.instance.post(RxBusMessageBean("refreshRewardList"))
                                RxBus.instance.post(RxBusMessageBean("refreshUserInfo"))
                                RxBus.instance.post(RxBusMessageBean("refreshFriendAndGroupChat"))
                                RxBus.instance.post(RxBusMessageBean("refreshDynamic"))
                                RxBus.instance.post(RxBusMessageBean("refreshInfoAnsLogin"))
                                activityFinish()
                            } else {
                                rongLogin()
                                IntentUtil.startActivityAfterFinish(this, HomeActivity::class.java)
                            }
                        }
                    }
                    else -> toastFailureByString(mLoginBean.message)
                }
            }, { throwable ->
                stopLoadingDialog2()
                toastFailure(throwable)
            })
    }

    /**
     * Connects chat with the token saved by login; success and error are only logged.
     */
    fun rongLogin() {
        RongIM.connect(
            PreferenceUtils.getValue("token", ""),
            object : RongIMClient.ConnectCallback() {
                override fun onTokenIncorrect() {

                }

                override fun onSuccess(userid: String) {
                    Log.e("LoginActivity", userid)
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                    Log.e("LoginActivity", "errorCode:" + errorCode.message)
                }
            })
    }


    /**
     * The auth reply does not come back to this method; it arrives in onRxBusNext as a
     * "wechatLogin" message carrying the code.
     */
    private fun wechatLogin() {
        val req = SendAuth.Req()
        // The snsapi_userinfo scope is asked for because loginWechat later needs the nickname,
        // avatar and sex.
        req.scope = "snsapi_userinfo"
        req.state = "app_wechat_sf"
        api.sendReq(req)
    }

    private fun qqLogin() {
        // This dialog stays open until one of the QQ listener callbacks closes it.
        startLoadingDialog2()
        mTencent.login(this, "all", iUiListener)
    }

    /**
     * Trades the WeChat auth code for an access token and openid; if either key is missing, the
     * JSONException path closes the dialog and shows an authorization-failed toast.
     */
    private fun getAccessToken(code: String?) {
        val wechar_APP_ID = AppDataConfig.WECHAR_APP_ID
        val wechar_APP_SECRET = AppDataConfig.WECHAR_APP_SECRET
        viewModel.wechatGetToken(wechar_APP_ID, wechar_APP_SECRET, code!!)
            .compose(bindToLifecycle())
            .doOnSubscribe {
                startLoadingDialog2()
            }
            .subscribe({ res ->
                try {
                    // The body is read once with string(); the token and openid parsed from it are
                    // what the next step receives.
                    val jsonObject = JSONObject(res.string())
                    val access_token = jsonObject.getString("access_token")
                    val openid = jsonObject.getString("openid")
                    processGetAccessTokenResult(res.toString(), access_token, openid)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    stopLoadingDialog2()
                    toast("授权失败", -2)
                }
            }) {
                //获取请求access失败
                stopLoadingDialog2()
                toast("登录失败", -2)
            }
    }

    /**
     * If the check passes, WeChat login continues with the parsed token and openid; otherwise an
     * authorization-failed toast is shown.
     */
    private fun processGetAccessTokenResult(jsonObject: String, access_token: String, openid: String) {
        if (validateSuccess(jsonObject)) {//验证accesstoken成功
            loginWechat(access_token, openid)
        } else {
            toast("授权失败", -2)
        }
    }

    private fun validateSuccess(response: String): Boolean {
        val errFlag = "errmsg"
        return errFlag.contains(response) && "ok" != response ||
                !"errcode".contains(response) && !errFlag.contains(response)
    }

    /**
     * Fetches the WeChat profile and passes it to login along with the openid. WeChat sex "1" maps
     * to "1", and "2" or anything else maps to "0". A JSON error is only printed.
     */
    private fun loginWechat(access_token: String, openid: String) {
        viewModel.wechatLogin(access_token, openid)
            .compose(bindToLifecycle())
            .subscribe({ res ->
                try {
                    val jsonObject = JSONObject(res.string())
                    val nickname = jsonObject.getString("nickname")
                    val figureurl = jsonObject.getString("headimgurl")
                    val gender = jsonObject.getString("sex")
                    val sex = when (gender) {
                        "1" -> "1"
                        else -> "0"
                    }
                    // As in the QQ path, the phone and password fields are sent as they stand, and
                    // login's doOnSubscribe opens the dialog again.
                    login(
                        edit_phone.text.toString(), edit_password.text.toString(),
                        openid, null, figureurl, sex, nickname
                    )

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }) { throwable ->
                stopLoadingDialog2()
                toast("登录失败", -2)
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The QQ auth result reaches iUiListener only because it is passed on to the Tencent SDK
        // here.
        Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener)
        if (requestCode == 10100) {
            if (resultCode == 11101) {
                Tencent.handleResultData(data, iUiListener)
            }
        }
    }
}
