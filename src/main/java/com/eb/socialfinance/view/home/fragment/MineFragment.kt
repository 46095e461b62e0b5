package com.eb.socialfinance.view.home.fragment

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.eb.socialfinance.R
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.databinding.FragmentMineBinding
import com.eb.socialfinance.helper.OnRongPushMineListener
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.di.scope.FragmentScope
import com.eb.socialfinance.view.base.BaseFragment
import com.eb.socialfinance.view.home.HomeActivity
import com.eb.socialfinance.view.mine.BindingPhoneActivity
import com.eb.socialfinance.view.mine.FeedbackActivity
import com.eb.socialfinance.view.mine.MyCollectionActivity
import com.eb.socialfinance.view.mine.MyInvestmentActivity
import com.eb.socialfinance.view.mine.MyReceiptActivity
import com.eb.socialfinance.view.mine.MyRewardActivity
import com.eb.socialfinance.view.mine.MyWalletActivity
import com.eb.socialfinance.view.mine.NetChequeActivity
import com.eb.socialfinance.view.mine.PersonalCenterActivity
import com.eb.socialfinance.view.mine.RewardsRankingListActivity
import com.eb.socialfinance.view.reward.NetAcceptActivity
import com.eb.socialfinance.viewmodel.mine.MineViewModel
import com.gongwen.marqueen.SimpleMF
import com.gongwen.marqueen.SimpleMarqueeView
import com.velnetor.rylib.JrmfClient

import io.reactivex.functions.Consumer

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_mine.*

import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.inPicasso
import ui.ebenny.com.base.extens.login
import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.network.data.source.LiveNetworkMonitor
import ui.ebenny.com.util.IntentUtil
import ui.ebenny.com.widget.CustomDialog

/**
 * Profile tab screen that shows the user's portrait, nickname and phone from preferences, runs a
 * message marquee fed by the view model, shows pushed messages in that marquee, and routes each
 * menu row's click to its screen, most of them behind a login check.
 */
@FragmentScope
class MineFragment : BaseFragment<FragmentMineBinding>() {

    /**
     * Injected both in attach and in initView, so it is set from attachment onward.
     */
    @Inject
    lateinit var viewModel: MineViewModel

    /**
     * Built once in initDialog, so the contact-us row only works after initView has run; touching
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var contactUsDialog: CustomDialog

    /**
     * Order matters: injection comes first, the dialog must exist before any click can reach
     * onClick, and userInfo fills the header from preferences.
     */
    override fun initView() {
        component.inject(this)
        // Hands this fragment to the data-binding layout as its presenter.
        mBinding.presenter = this

        textReturn.visibility = View.GONE
        textTitle.text = "星际悬赏"

        initDialog()

        userInfo()

        (activity!! as HomeActivity).onRongPushMineListener = object : OnRongPushMineListener {
            // Registered on the host, so the cast fails if the host is not a HomeActivity; the
            // callback switches to the UI thread because views may only be changed there.
            override fun onRongMinePush(content: String) {
                activity!!.runOnUiThread {
                    sv_mine_message.text = content
                }
            }
        }
    }

    /**
     * Injects as soon as the fragment is attached, so the view model is ready before any loading.
     */
    override fun attach(context: Context?) {
        super.attach(context)
        component.inject(this)
    }

    override fun onRxBusNext(rxBusMessageBean: RxBusMessageBean?) {
        super.onRxBusNext(rxBusMessageBean)
        // Only the "refreshUserInfo" code reloads the header; a null message throws here because
        // of the !! operator.
        if (rxBusMessageBean!!.code == "refreshUserInfo") {
            userInfo()
        }
    }

    /**
     * A userId of "0", or none stored, means logged out: the header shows "点击登录" with an empty
     * phone line. Otherwise it shows the stored "nikeName" and the phone, or a prompt to set one.
     * Both branches load the portrait from HOST_IMAGE_API plus the stored portrait path.
     */
    private fun userInfo() {
        if (PreferenceUtils.getValue("userId", "0") == "0") {
            iv_mine_hearder.inPicasso(activity!!,
                    AppDataConfig.HOST_IMAGE_API + PreferenceUtils.getValue("portrait", ""),
                    tx = true)
            tv_mine_nickname.text = "点击登录"
            tv_phone.text = ""
        } else {
            iv_mine_hearder.inPicasso(activity!!,
                    AppDataConfig.HOST_IMAGE_API + PreferenceUtils.getValue("portrait", ""),
                    tx = true)
            tv_mine_nickname.text = PreferenceUtils.getValue("nikeName", "")
            // The prompt appears only for a logged-in user with no stored phone, which is the same
            // state in which tapping tv_phone opens BindingPhoneActivity.
            tv_phone.text = if (PreferenceUtils.getValue("phone", "").isEmpty()) "尚未设置手机号，点击去设置" else PreferenceUtils.getValue("phone", "")
        }
    }

    /**
     * The click lambdas refer to contactUsDialog before it is assigned, which works because they
     * only run after build() has returned and the assignment is done.
     */
    private fun initDialog() {
        val builder = CustomDialog.Builder(activity!!)
        contactUsDialog = builder
                .style(R.style.Dialog)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .width(ViewGroup.LayoutParams.MATCH_PARENT)
                .cancel(true)
                .cancelTouchout(true)
                .gravity(Gravity.BOTTOM)
                .view(R.layout.dialog_contact_us)
                .setText(R.id.text_phone, AppDataConfig.CONTACT_US_SHOW_VALUE)
                .addViewOnclick(R.id.text_title) { contactUsDialog.dismiss() }
                .addViewOnclick(R.id.text_phone) {
                    // The number dialed comes from CONTACT_US_SHOW_CALL, while the text shown
                    // comes from CONTACT_US_SHOW_VALUE, so the two are kept separately.
                    IntentUtil.intentActionDial(activity!!, AppDataConfig.CONTACT_US_SHOW_CALL)
                    contactUsDialog.dismiss()
                }
                .addViewOnclick(R.id.text_cancel) { contactUsDialog.dismiss() }
                .addViewOnclick(R.id.text_other) {
                    IntentUtil.startActivity(activity!!, FeedbackActivity::class.java)
                    contactUsDialog.dismiss()
                }
                .build()
        // These views are shown after build through the builder's own view references, which
        // reveals the feedback entry that text_other opens.
        builder.getView(R.id.v_1).visibility = View.VISIBLE
        builder.getView(R.id.text_other).visibility = View.VISIBLE
    }

    /**
     * isRefresh is not used. With no connection, only a toast is shown. Otherwise the list is tied
     * to the fragment's lifecycle, and failures go to toastFailure.
     */
    override fun loadData(isRefresh: Boolean) {
        if (LiveNetworkMonitor(activity).isConnected) {
            viewModel
                    .glanceOverList("4")
                    .compose(bindToLifecycle())
                    .subscribe(Consumer {
                        // A new factory is built on each successful load, so its list replaces
                        // whatever the marquee showed before.
                        val simpleMF = SimpleMF<String>(activity)
                        simpleMF.data = it
                        (sv_mine_scrollView as SimpleMarqueeView<String>).setMarqueeFactory(simpleMF)
                        sv_mine_scrollView.startFlipping()
                    }, Consumer {
                        toastFailure(it)
                    })
        } else {
            activity!!.toast("网络未连接", type = -2)
        }

    }

    override fun setLayoutId(): Int = R.layout.fragment_mine

    /**
     * Rows guarded by activity.login() open their screen only when that call returns true. The
     * ranking list, the contact dialog and the phone line open without the check.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.ll_my -> if (activity!!.login()) {
                // Started for a result with request code 1, unlike the other rows.
                IntentUtil.startActivityForResult(activity!!, Intent(activity!!, PersonalCenterActivity::class.java), 1)
            }

            R.id.ll_reward_ranking_list -> IntentUtil.startActivity(activity!!, RewardsRankingListActivity::class.java)

            R.id.ll_my_wallet -> if (activity!!.login()) {
                IntentUtil.startActivity(activity!!, MyWalletActivity::class.java)
            }

            R.id.ll_contact_us -> contactUsDialog.show()

            R.id.ll_my_red_packet -> if (activity!!.login()) {
                JrmfClient.intentWallet(activity)
            }

            R.id.ll_receipt -> if (activity!!.login()) {
                IntentUtil.startActivity(activity!!, MyReceiptActivity::class.java)
            }

            R.id.ll_my_collection -> if (activity!!.login()) {
                IntentUtil.startActivity(activity!!, MyCollectionActivity::class.java)
            }

            R.id.ll_offer_reward -> if (activity!!.login()) {
                IntentUtil.startActivity(activity!!, MyRewardActivity::class.java)
            }

            R.id.tv_phone -> {
                // Uses the same logged-in test as userInfo, so a user with a phone already set
                // gets no action here.
                if (PreferenceUtils.getValue("userId", "0") != "0" && PreferenceUtils.getValue("phone", "").isEmpty()) {
                    IntentUtil.startActivity(activity!!, BindingPhoneActivity::class.java)
                }
            }

            R.id.ll_net_cheque -> if (activity!!.login()) {
                IntentUtil.startActivity(activity!!, NetChequeActivity::class.java)
            }

            R.id.ll_net_accept -> if (activity!!.login()) {
                IntentUtil.startActivity(activity!!, NetAcceptActivity::class.java)
            }
            R.id.ll_investment -> if (activity!!.login()) {
                IntentUtil.startActivity(activity!!, MyInvestmentActivity::class.java)
            }
        }
    }
}
