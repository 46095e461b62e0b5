/*
 * Shows which sign-in methods and passwords the current user has set up, and lets them bind a
 * phone, email or WeChat or change passwords. loadData fetches the personal data and fills each
 * row, using a placeholder when a value is empty. Phone, email and pay-password screens are
 * started for a result, and onActivityResult updates the row from values in PreferenceUtils.
 * WeChat binding runs as a chain: wechatLogin sends an auth request, the code returns on the
 * RxBus, then getAccessToken, loginWechat and saveWxData run in turn, and loadData refreshes the
 * page at the end.
 */
package com.eb.socialfinance.view.mine

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.eb.socialfinance.R
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.databinding.ActivityAccountSecurityBinding
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.data.PersonalDataBean
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.viewmodel.mine.PersonalDataViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import javax.inject.Inject
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.network.data.model.BaseBean
import ui.ebenny.com.util.IntentUtil

@ActivityScope
class AccountSecurityActivity : BaseActivity<ActivityAccountSecurityBinding>() {

    /**
     * Created and registered in initData, so wechatLogin must not run before initData.
     */
    private lateinit var api: IWXAPI

    @Inject
    lateinit var viewModel: PersonalDataViewModel

    override fun loadData(isRefresh: Boolean) {
        // The user id falls back to "0" when no id is stored; the call is bound to the lifecycle
        // so the subscription ends with the screen.
        viewModel.getData(PreferenceUtils.getValue("userId", "0")).compose(bindToLifecycle<PersonalDataBean>())
                .doOnSubscribe { disposable -> startLoadingDialog2() }
                .subscribe(
                        { result ->
                            stopLoadingDialog2()
                            // Any code other than 200 shows the server message and leaves every
                            // row unchanged.
                            if (result.code == 200) {
                                if (!TextUtils.isEmpty(result.data.email)) {
                                    mBinding.tvBindingEmail.text = result.data.email
                                } else {
                                    mBinding.tvBindingEmail.text = "去绑定"
                                }
                                if (!TextUtils.isEmpty(result.data.bPhone)) {
                                    mBinding.tvBindingPhone.text = result.data.bPhone
                                } else {
                                    mBinding.tvBindingPhone.text = "去绑定"
                                }
                                if (!TextUtils.isEmpty(result.data.wxNickname)) {
                                    mBinding.tvBindingWechat.text = result.data.wxNickname
                                } else {
                                    mBinding.tvBindingWechat.text = "去绑定"
                                    // The WeChat row starts disabled in initData and is enabled
                                    // only here, so a user who already has a WeChat nickname
                                    // cannot start binding again.
                                    findViewById<LinearLayout>(R.id.ll_binding_wechat).isEnabled = true
                                }
                                // Only the exact string "1" counts as set; any other value,
                                // including null, shows the not-set text.
                                if (result.data.payPasswordState.equals("1")) {
                                    mBinding.tvModifyPayPassword.text = "去修改"
                                } else {
                                    mBinding.tvModifyPayPassword.text = "尚未设置"
                                }
                                if (result.data.passwordState.equals("1")) {
                                    mBinding.tvModifyLoginPasswordPassword.text = "去修改"
                                } else {
                                    mBinding.tvModifyLoginPasswordPassword.text = "尚未设置"
                                }
                            } else {
                                toastFailureByString(result.message)
                            }
                        }
                ) { throwable ->
                    stopLoadingDialog2()
                    toastFailure(throwable)
                }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_account_security
    }

    override fun initData() {
        // The API object is built and registered before the injection and binding below, which
        // need viewModel to be injected first or the lateinit access throws.
        api = WXAPIFactory.createWXAPI(this, AppDataConfig.WECHAR_APP_ID, true);
        api.registerApp(AppDataConfig.WECHAR_APP_ID)
        component.inject(this)
        initBarClick()
        mBinding.presenter = this
        mBinding.vm = viewModel
        // Disabled until loadData confirms that no WeChat account is bound (see the enabling
        // branch in loadData).
        findViewById<LinearLayout>(R.id.ll_binding_wechat).isEnabled = false
    }

    override fun setUi(): Int {
        return STATUSBARLIGHTMODE
    }

    private fun initBarClick() {
        findViewById<TextView>(R.id.textTitle).setText("账号安全")
        findViewById<TextView>(R.id.textReturn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                activityFinish()
            }
        })
    }

    /**
     * Phone, email and pay-password screens use request codes 0, 2 and 3, which onActivityResult
     * reads; the login-password screen is started without a result, so its row is not refreshed on
     * return.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id) {
            R.id.ll_binding_phone -> IntentUtil.startActivityForResult(this, Intent(this, BindingPhoneActivity::class.java), 0)
            R.id.ll_binding_wechat -> {
                wechatLogin()
            }
            R.id.ll_binding_email -> {
                val intent = Intent(this, BindingEmailActivity::class.java)
                IntentUtil.startActivityForResult(this, intent, 2)
            }
            R.id.ll_modify_pay_password -> {
                val intent = Intent(this, ModifyPayPasswordActivity::class.java)
                IntentUtil.startActivityForResult(this, intent, 3)
            }
            R.id.ll_modify_login_password -> {
                IntentUtil.startActivity(this, ModifyLoginPasswordActivity::class.java)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result Intent leaves the rows as they are, even for a known request code.
        if (data != null) {
            if (requestCode == 0) {
                mBinding.tvBindingPhone.text = PreferenceUtils.getValue("phone", "")
            } else if (requestCode == 2) {
                mBinding.tvBindingEmail.text = PreferenceUtils.getValue("email", "")
            } else if (requestCode == 3) {
                // The pay-password text changes only when the stored flag is "1"; with the default
                // "0" the row keeps its current text.
                if (PreferenceUtils.getValue("isPayPassword", "0") == "1") {
                    findViewById<TextView>(R.id.tv_modify_pay_password).text = "去修改"
                }
            }
        }
    }

    override fun onRxBusNext(rxBusMessageBean: RxBusMessageBean?) {
        super.onRxBusNext(rxBusMessageBean)
        if (rxBusMessageBean != null) {
            // Only messages with code "wechatLogin" are handled; their message is taken as the
            // WeChat auth code and starts the token exchange.
            if (rxBusMessageBean.code == "wechatLogin") {
                getAccessToken(rxBusMessageBean.message)
            }
        }
    }

    private fun wechatLogin() {
        // The userinfo scope is requested so that loginWechat can later read the nickname, avatar
        // URL and sex; the reply comes back on the RxBus, not as a return value.
        val req: SendAuth.Req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "app_wechat_sf"
        api.sendReq(req)
    }

    /**
     * 通过code获取access_token
     *
     * @param code 用户同意授权后获取到的code
     */
    private fun getAccessToken(code: String?) {
        val appId = AppDataConfig.WECHAR_APP_ID
        val appSecret = AppDataConfig.WECHAR_APP_SECRET
        // The code is force-unwrapped, so a bus message with a null message throws here before any
        // request is made.
        viewModel.wechatGetToken(appId, appSecret, code!!).compose(bindToLifecycle<ResponseBody>())
                .doOnSubscribe { disposable -> startLoadingDialog2() }
                .subscribe(
                        { response ->
                            try {
                                // The loading dialog started on subscribe stays open on success
                                // and is closed further down the chain; a JSON parse error closes
                                // it without a toast.
                                val jsonObject = JSONObject(response.string())
                                val accessToken = jsonObject.getString("access_token")
                                val openId = jsonObject.getString("openid")
                                processGetAccessTokenResult(response.toString(), accessToken, openId)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                stopLoadingDialog2()
                            }
                        }
                ) { throwable ->
                    stopLoadingDialog2()
                    toast("登录失败", -2)
                }
    }

    /**
     * 处理accesstoken的返回结果
     *
     * @param result
     */
    private fun processGetAccessTokenResult(result: String, accessToken: String, openId: String) {
        // On success the dialog is left open for loginWechat and saveWxData, which close it.
        if (validateSuccess(result)) {
            loginWechat(accessToken, openId)
        }else{
            toast("授权失败", -2)
            stopLoadingDialog2()
        }
    }

    private fun validateSuccess(result: String): Boolean {
        val error = "errmsg"
        return error.contains(result) && "ok" != result || !"errcode".contains(result) && !error.contains(result)
    }

    private fun loginWechat(accessToken: String, openId: String) {
        // No doOnSubscribe here: the dialog opened in getAccessToken is still showing.
        viewModel.wechatLogin(accessToken, openId).compose(bindToLifecycle<ResponseBody>())
                .subscribe(
                        { response ->
                            try {
                                val jsonObject = JSONObject(response.string())
                                var nickname = jsonObject.getString("nickname")                     //用户昵称
                                var figureurl = jsonObject.getString("headimgurl")
                                var sex = jsonObject.getString("sex")
                                // Sex is reduced to two values: "1" stays "1" and anything else,
                                // such as "2" or "0", becomes "0".
                                if (sex == "1"){
                                    sex = "1"
                                }else{
                                    sex = "0"
                                }
                                // The openId comes from the token step, not from this response.
                                saveWxData(openId,figureurl,sex,nickname)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                stopLoadingDialog2()
                            }
                        }
                ) { throwable ->
                    stopLoadingDialog2()
                    toast("登录失败", -2)
                }
    }

    private fun saveWxData(wxOpenid: String, portrait: String, sex: String, nickname: String) {
        viewModel.saveWxData(wxOpenid,portrait,sex,nickname)
            .compose(bindToLifecycle<BaseBean>())
            .subscribe({
                // The dialog is closed before the result is checked, so it closes whether the save
                // succeeds or fails.
                stopLoadingDialog2()
                if (it.code == 200){
                    // On success the page reloads, so the WeChat row shows the new nickname and is
                    // no longer enabled.
                    loadData(true)
                }else{
                    toastFailureByString(it.message)
                }
            }){
                stopLoadingDialog2()
                toastFailure(it)
            }
    }
}
