/*
 * Personal center screen that shows the stored avatar, opens the profile, security and
 * certification screens, and handles logout and avatar updates. The avatar URL is the image host
 * prefix plus the path stored under the "portrait" preference, both when the screen opens and
 * after an update. Logout disconnects RongIM, resets the stored user preferences, clears the
 * database through MineViewModel, posts RxBus events to other subscribers and finishes. The
 * profile screen is started with request code 1, and onActivityResult matches that code to apply a
 * new avatar.
 */
package com.eb.socialfinance.view.mine

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.eb.socialfinance.R
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.databinding.ActivityPersonalCenterBinding
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.viewmodel.mine.MineViewModel
import com.squareup.picasso.Picasso
import io.rong.imkit.RongIM
import ui.ebenny.com.base.bus.RxBus
import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.util.IntentUtil
import javax.inject.Inject

@ActivityScope
class PersonalCenterActivity : BaseActivity<ActivityPersonalCenterBinding>() {

    @Inject
    lateinit var viewModel: MineViewModel

    override fun loadData(isRefresh: Boolean) {}

    override fun setLayoutId() = R.layout.activity_personal_center

    /**
     * 数据处理
     */
    override fun initData() {
        getComponent().inject(this)

        // Binds this activity as the layout's presenter; onClick below dispatches taps by view id.
        mBinding.presenter = this

        val title = findViewById<TextView>(R.id.textTitle)
        title.text = "个人中心"

        initBarClick()

        val iv_portrait = PreferenceUtils.getValue("portrait","")
        val img =  AppDataConfig.HOST_IMAGE_API + iv_portrait
        // The placeholder icon shows while Picasso loads the image into the avatar view.
        Picasso.with(this).load(img)
                .placeholder(R.mipmap.icon_tx).into(mBinding.circleIvAvatar)
    }

    /**
     * 头部返回按钮点击事件
     */
    private fun initBarClick() {
        val backLayout = findViewById<TextView>(R.id.textReturn)
        backLayout.setOnClickListener {
            activityFinish()
        }
    }

    override fun setUi() = STATUSBARLIGHTMODE

    /**
     * 注册click点击事件
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.ll_personal_data -> {
                val intent = Intent(this,PersonalDataActivity::class.java)
                // Request code 1 is the code onActivityResult checks before it refreshes the
                // avatar.
                IntentUtil.startActivityForResult(this,intent,1)
            }
            R.id.ll_account_security -> {
                IntentUtil.startActivity(this,AccountSecurityActivity::class.java)
            }
            R.id.ll_investor_authentication -> {
                IntentUtil.startActivity(this,InvestorCertificationActivity::class.java)

            }
            R.id.ll_advanced_certification -> {
                IntentUtil.startActivity(this,SeniorCertificationActivity::class.java)

            }
            R.id.tv_logout -> {
                // Logout runs in this order: disconnect the IM session, reset the stored fields,
                // clear the database, notify other screens over RxBus, then close.
                RongIM.getInstance().disconnect()

                PreferenceUtils.commit("personalSignature", "")
                PreferenceUtils.commit("wechat", "")
                PreferenceUtils.commit("nikeName", "")
                PreferenceUtils.commit("portrait", "")
                // userId, isPayPassword and password are reset to "0", not to an empty string like
                // the other keys.
                PreferenceUtils.commit("userId", "0")
                PreferenceUtils.commit("email", "")
                PreferenceUtils.commit("token", "")
                PreferenceUtils.commit("phone", "")
                PreferenceUtils.commit("isPayPassword", "0")
                PreferenceUtils.commit("password","0")
                viewModel.deleteAllDb()
                // Each message names an event that RxBus subscribers elsewhere in the app act on
                // after logout.
                RxBus.getInstance().post(RxBusMessageBean("refreshRewardList"))
                RxBus.getInstance().post(RxBusMessageBean("refreshUserInfo"))
                RxBus.getInstance().post(RxBusMessageBean("refreshInfoAnsLogin"))
                RxBus.getInstance().post(RxBusMessageBean("restoreUIContact"))
                activityFinish()
            }
        }
    }

    /**
     * 获取回调的data，刷新头像
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //空值判断
        if (data != null){
            if (requestCode == 1){
                val avatar = data.getStringExtra("newImg")
                val image =  AppDataConfig.HOST_IMAGE_API + avatar
                Picasso.with(this).load(image).into(mBinding.circleIvAvatar)
                // Storing the new path makes initData show it the next time the screen opens, and
                // refreshPortrait lets other subscribers update their copies.
                PreferenceUtils.commit("portrait", avatar)
                RxBus.getInstance().post(RxBusMessageBean("refreshPortrait"))
            }
        }
    }
}
