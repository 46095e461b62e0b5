/*
 * Shows the splash layout for one second, then sends first launches to GuideActivity and later
 * launches through a RongIM connect attempt to HomeActivity. A stored firstSplash flag tells the
 * two cases apart. Every connect outcome opens the home screen, so the result only changes what is
 * logged.
 */
package com.eb.socialfinance.view.login

import android.os.Handler
import android.text.TextUtils
import android.util.Log

import com.eb.socialfinance.R
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.view.home.HomeActivity

import io.rong.imkit.RongIM

import ui.ebenny.com.base.activity.JBaseActivity
import ui.ebenny.com.util.IntentUtil

class SplashActivity : JBaseActivity() {

    override fun setLayoutId(): Int = R.layout.activity_splash

    override fun initData() {
        // The one-second delay keeps the splash visible; all routing runs inside this posted
        // Runnable.
        Handler().postDelayed(Runnable {
            val firstSplash = PreferenceUtils.getValue("firstSplash", "")
            // The app version is written on every launch, before the branch.
            PreferenceUtils.commit("appversion", AppDataConfig.APP_VERSION)
            // An empty flag means first run; setting it to 1 before opening the guide sends the
            // next launch into the connect branch.
            if (TextUtils.isEmpty(firstSplash)) {
                PreferenceUtils.commit("firstSplash", "1")
                IntentUtil.startActivityAfterFinish(this, GuideActivity::class.java)
            } else {
                // Connects with the saved token, or an empty string if none was stored; whichever
                // callback fires, the splash finishes and HomeActivity opens.
                RongIM.connect(
                    PreferenceUtils.getValue("token", ""),
                    object : io.rong.imlib.RongIMClient.ConnectCallback() {
                        override fun onSuccess(userid: String) {
                            IntentUtil.startActivityAfterFinish(
                                this@SplashActivity,
                                HomeActivity::class.java
                            )
                            Log.e("SplashActivity", userid)

                        }

                        override fun onError(errorCode: io.rong.imlib.RongIMClient.ErrorCode) {
                            IntentUtil.startActivityAfterFinish(
                                this@SplashActivity,
                                HomeActivity::class.java
                            )
                            Log.e("SplashActivity", "errorCode:" + errorCode.message)
                        }

                        override fun onTokenIncorrect() {
                            IntentUtil.startActivityAfterFinish(
                                this@SplashActivity,
                                HomeActivity::class.java
                            )
                        }
                    })

            }
        }, 1000)


    }

    override fun setUi(): Int {
        return TRANSPARENCYBAR
    }
}
