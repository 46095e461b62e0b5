/*
 * Shows one reward task and the hunters who took orders on it, and drives the bottom buttons for
 * two roles: the publisher, whose stored "userId" equals publishUserId, and anyone else, who is
 * treated as a hunter. loadData(true) fetches the detail, fills the list header and adapter, then
 * sets button labels through rewardStatus or receiptStatus. loadData(false) appends further pages
 * of order rows. A button tap goes through onClick and clickExpose to a confirmation CustomDialog
 * whose confirm button starts a view-model request. On a 200 reply the screen posts RxBus messages
 * for other screens and calls loadData(true) again, so the buttons follow the new status.
 */
package com.eb.socialfinance.view.reward

import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityRewardDetailBinding
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.reward.adapter.RewardHunterInfoAdapter
import com.eb.socialfinance.viewmodel.reward.RewardDetailsViewModel
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

import javax.inject.Inject

import ui.ebenny.com.base.bus.RxBus
import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.picturesPlueDialog
import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.widget.CustomDialog

import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

/**
 * Injected by component.inject in initData, and every member reads viewModel, so nothing here may
 * touch it before that call.
 */
@ActivityScope
class RewardDetailActivity : BaseActivity<ActivityRewardDetailBinding>() {

    /**
     * These four views live in the list header inflated in recycler(), not in the activity layout.
     * Being lateinit, any read before recycler() runs throws UninitializedPropertyAccessException.
     */
    lateinit var tv_task_description: TextView
    lateinit var tv_reciveOrderNum: TextView
    lateinit var tv_publishUserName: TextView
    lateinit var tv_publishTime: TextView

    /**
     * Filled by component.inject(this) at the start of initData. The binding assignment and
     * initBarClick both read it, so injection has to come first.
     */
    @Inject
    lateinit var viewModel: RewardDetailsViewModel

    //是否从list进入
    private var isList = false

    /**
     * Created on first access with an empty list. isAdopt is overwritten after every successful
     * detail load.
     */
    private val hunterInfoAdapter: RewardHunterInfoAdapter by lazy {
        RewardHunterInfoAdapter(ArrayList(), false)
    }

    /**
     * Each builder method reassigns its field before showing the dialog. The confirm lambdas read
     * the field at click time, so they dismiss whichever dialog was last assigned to it.
     * updateAdpotOrderStatusDialog is shared by receiptRefuse and updateAdpotOrderStatusDialog().
     */
    lateinit var updateRewardStatusDialog: CustomDialog
    lateinit var adoptRewardDialog: CustomDialog
    lateinit var updateAdpotOrderStatusDialog: CustomDialog
    lateinit var isRecruitedDialog: CustomDialog

    override fun setLayoutId() = R.layout.activity_reward_detail

    override fun initData() {
        // Must stay first, because the next line binds viewModel and initBarClick reads it.
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this

        //是否从list进入
        isList = baseBundle!!.getBoolean("isList", false)

        //bar处理
        initBarClick()

        //设置recycler
        recycler()

        // A tap on a banner image opens picturesPlueDialog with viewModel.rewardBannerImageList
        // and the tapped position as the start index.
        findViewById<Banner>(R.id.banner)
            .setOnBannerListener { position ->
                picturesPlueDialog(
                    this, this,
                    viewModel.rewardBannerImageList, position
                )
            }

    }

    /**
     * Wires the hunter list: the adapter, a header holding the task text views, load-more paging,
     * and the adopt button on each row.
     */
    private fun recycler() {
        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = hunterInfoAdapter

        // Inflated with a null parent, so the root layout params from the header XML are not
        // applied. The four text views are looked up on this header, not on the activity.
        val inflate = LayoutInflater.from(this).inflate(R.layout.layout_reward_header, null)
        tv_task_description = inflate.findViewById(R.id.tv_task_description)
        tv_reciveOrderNum = inflate.findViewById(R.id.tv_reciveOrderNum)
        tv_publishUserName = inflate.findViewById(R.id.tv_reward_people)
        tv_publishTime = inflate.findViewById(R.id.tv_reward_time)
        hunterInfoAdapter.addHeaderView(inflate)

        // Reaching the end of the list calls loadData(false), which fetches the next page of
        // orders for the bundle's rewardId. The listener is attached to this recyclerView.
        hunterInfoAdapter.setOnLoadMoreListener({
            loadData(false)
        }, recyclerView)

        // Keeps the header shown together with the empty view, so the task description stays on
        // screen when loadData(true) gets zero orders.
        hunterInfoAdapter.setHeaderAndEmpty(true)
        hunterInfoAdapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                when (view?.id) {
                    // Only tv_adopt is handled. rewardId comes from the launch bundle, while
                    // orderId and the nickname shown in the prompt come from the tapped row's
                    // data.
                    R.id.tv_adopt -> {
                        //rewardId
                        val rewardId = baseBundle!!.getInt("rewardId").toString()
                        var orderId = hunterInfoAdapter.data[position].orderId.toString()
                        val tUserName = hunterInfoAdapter.data[position].nickname
                        adoptReward(rewardId, orderId, tUserName)
                    }
                }
            }
    }

    /**
     * Bar处理
     * */
    private fun initBarClick() {
        findViewById<TextView>(R.id.textReturn).setOnClickListener {
            activityFinish()
        }
        findViewById<TextView>(R.id.textTitle).text = "任务详情"
        // The chat button is wired only when the stored userId is not the default "0" and differs
        // from the publisher's id. If rewardDetail is still null, the right-hand side becomes the
        // string "null", so any stored id other than "0" passes.
        if (PreferenceUtils.getValue("userId", "0") != "0" &&
            PreferenceUtils.getValue("userId", "0") != viewModel.rewardDetail?.publishUserId.toString()
        ) {
            findViewById<TextView>(R.id.textRight).setBackgroundResource(R.mipmap.icon_news)
            findViewById<TextView>(R.id.textRight).setOnClickListener {
                // Parsed as (length ?: 0) > 0, so a null or empty tUserId makes the tap do
                // nothing.
                if (viewModel.tUserId.get()?.length ?: 0 > 0) {
                    val tuserId = viewModel.tUserId.get() ?: ""
                    // Asks for a group chat for tUserId and this reward. On code 200 the returned
                    // crowdId is opened as a RongIM group conversation titled with the reward
                    // name; other codes show the server message, and thrown errors go to the
                    // second lambda.
                    viewModel
                        .createRewardCrowd(tuserId, baseBundle!!.getInt("rewardId").toString())
                        .compose(bindToLifecycle())
                        .doOnSubscribe {
                            startLoadingDialog2()
                        }
                        .subscribe({
                            stopLoadingDialog2()
                            when (it.code) {
                                200 -> {
                                    RongIM.getInstance().startConversation(
                                        this, Conversation.ConversationType.GROUP,
                                        it.data.crowdId, viewModel.rewardDetail?.rewardName
                                    )
                                }
                                else -> {
                                    toastFailureByString(it.message)
                                }
                            }
                        }, {
                            stopLoadingDialog2()
                            toastFailure(it)
                        })
                }

            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Both branches run only inside rewardDetail?.let, so taps before a detail has loaded are
        // ignored.
        when (v?.id) {
            R.id.btn_expose -> {
                viewModel.rewardDetail?.let {
                    clickExpose()
                }
            }
            // btn_other is the refusal button. For a publisher, toInt throws NumberFormatException
            // if the stored userId is not a decimal integer.
            R.id.btn_other -> {
                viewModel.rewardDetail?.let {
                    //拒绝
                    if (it.publishUserId == PreferenceUtils.getValue(
                            "userId",
                            "0"
                        ).toInt()
                    ) {
                        // Status 6 is the only publisher state in which rewardStatus shows
                        // btn_other. Refusing sends "8" through updateRewardStatus.
                        if (it.status == 6) {
                            updateRewardStatusDialog(
                                "是否对猎手${it.adpotNickname}不满意,拒绝该订单",
                                "拒绝", "8"
                            )
                        }
                    } else {
                        // A hunter may refuse only at status 4; this goes through adoptRefuseUp,
                        // not the publisher's status update.
                        if (it.status == 4) {
                            receiptRefuse(
                                "是否拒绝该订单",
                                "拒绝",
                                baseBundle!!.getInt("rewardId").toString(),
                                it.orderId.toString()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Same role split as onClick. The status sent for each step is the next status: 4 → "5"
     * (start), 5 → "6" (finish), 8 → "8" (appeal), and publisher 6 → "7" (confirm).
     */
    private fun clickExpose() {
        // The !! holds only because the single caller, onClick, runs this inside
        // rewardDetail?.let. Calling it with no detail loaded throws NullPointerException.
        viewModel.rewardDetail!!.let {
            //发布者
            if (it.publishUserId == PreferenceUtils.getValue("userId", "0").toInt()) {
                //确认完成
                if (it.status == 6) {
                    // Goes through the same dialog as the publisher's refusal in onClick, but
                    // sends "7" instead of "8".
                    updateRewardStatusDialog(
                        "是否对猎手${it.adpotNickname}满意,确认完成该订单",
                        "确认", "7"
                    )
                }
            } else {
                //接单者(猎手)
                //收到采纳
                if (it.recruitedStatus == 2) {
                    // Only statuses 4, 5 and 8 open a dialog, the same states in which
                    // receiptStatus makes btn_expose clickable. Any other status falls through and
                    // the tap does nothing.
                    when (it.status) {
                        4 -> {
                            updateAdpotOrderStatusDialog(
                                "是否开始执行",
                                "执行", it.orderId.toString(), "5"
                            )
                        }
                        5 -> {
                            updateAdpotOrderStatusDialog(
                                "是否确认完成",
                                "完成", it.orderId.toString(), "6"
                            )
                        }
                        8 -> {
                            updateAdpotOrderStatusDialog(
                                "是否对订单有疑问,发起申诉",
                                "申诉", it.orderId.toString(), "8"
                            )
                        }
                    }
                    //未采纳才让点击
                } else if (it.recruitedStatus == 0) {
                    // For recruitedStatus 1, 3 or any other value the tap does nothing. Status 0
                    // opens the take-task dialog with the reward's id and name.
                    val rewardId = it.rewardId
                    recruited(rewardId.toString(), it.rewardName)
                }
            }
        }
    }

    /**
     * The dialog is dismissed in both result callbacks rather than on the tap, so it stays open
     * while the request runs.
     */
    private fun recruited(rewardId: String, rewardName: String?) {
        isRecruitedDialog = CustomDialog
            .Builder(this)
            .style(R.style.Dialog)
            .height(-2)
            .widthdp(300)
            .cancel(true)
            .cancelTouchout(true)
            .gravity(Gravity.CENTER)
            .view(R.layout.dialog_tb_tip2)
            .setText(R.id.text_content, "是否揭榜${rewardName}")
            .setText(R.id.text_right, "揭榜")
            .addViewOnclick(R.id.text_right) {
                viewModel.recruitedReward(rewardId).compose(bindToLifecycle())
                    .doOnSubscribe {
                        startLoadingDialog2()
                    }
                    .subscribe({
                        stopLoadingDialog2()
                        isRecruitedDialog.dismiss()
                        when (it.code) {
                            200 -> {
                                // it.message!! throws if a 200 reply carries no message; the same
                                // holds in receiptRefuse, updateAdpotOrderStatus and
                                // updateRewardStatus.
                                toast(it.message!!, 1)
                                // Tells the reward list and search list screens to refresh. The
                                // following loadData(true) re-reads recruitedStatus for this
                                // screen.
                                RxBus.getInstance().post(RxBusMessageBean("refreshRewardList"))
                                RxBus.getInstance()
                                    .post(RxBusMessageBean("refreshSearchRewardList"))
                                loadData(true)
                            }
                            else -> {
                                toastFailureByString(it.message)
                            }
                        }
                    }, {
                        isRecruitedDialog.dismiss()
                        stopLoadingDialog2()
                        toastFailure(it)
                    })
            }.build()
        isRecruitedDialog.show()
    }


    override fun loadData(isRefresh: Boolean) {
        when (isRefresh) {
            true -> {
                // When the screen was opened from a list (isList from the bundle), the detail is
                // requested for the bundle's adoptUserId, defaulting to "0". Otherwise it uses the
                // stored userId.
                val userId: String = if (isList) {
                    baseBundle!!.getString("adoptUserId", "0")
                } else {
                    PreferenceUtils.getValue("userId", "0")
                }
                val rewardId = baseBundle!!.getInt("rewardId")
                // A messageId of 0, which is also the value when the key is absent, is sent as
                // null. For example, 37 is sent as "37".
                val messageId = if (baseBundle!!.getInt("messageId", 0) == 0) null else baseBundle!!.getInt("messageId", 0).toString()
                viewModel.getRewordDetails(userId, rewardId, messageId)
                    .compose(bindToLifecycle())
                    .doOnSubscribe {
                        // isRefresh is always true inside this branch, so the loading dialog
                        // always shows here.
                        if (isRefresh)
                            startLoadingDialog2()
                    }
                    .subscribe({
                        // Closed before the code is checked, so it closes for every reply; the
                        // error lambda closes it too.
                        stopLoadingDialog2()
                        when (it.code) {
                            200 -> {
                                // tv_reciveOrderNum shows the hunter-information label followed by
                                // the count in parentheses. For example, reciveOrderNum 3 gives
                                // the label then "(3)".
                                tv_task_description.text = viewModel.rewardDetail?.depict
                                tv_reciveOrderNum.text = "${resources.getString(R.string.text_hunter_information)}" +
                                        "(${it.data.reciveOrder.reciveOrderNum})"
                                // equals on a nullable String is null-safe. Anonymity "1" shows
                                // the anonymous label; null or any other value shows
                                // publishNickname.
                                tv_publishUserName.text =
                                    if (viewModel.rewardDetail?.anonymity.equals("1"))
                                        "匿名" else viewModel.rewardDetail?.publishNickname
                                tv_publishTime.text = viewModel.rewardDetail?.expireTime
                                // isAdopt is true only for the publisher while status is 3. For
                                // example, a hunter viewing status 3 gets false, and so does the
                                // publisher at status 4.
                                hunterInfoAdapter.isAdopt = (
                                    if (it.data.rewardDetails.publishUserId ==
                                        PreferenceUtils.getValue("userId", "0").toInt()
                                    )
                                        it.data.rewardDetails.status == 3
                                    else false
                                )
                                // An empty list clears the rows from earlier loads and sets the
                                // empty layout. Because setHeaderAndEmpty(true) was set, the
                                // header stays above it.
                                if (it.data.reciveOrder.reciveOrderList.size == 0) {
                                    hunterInfoAdapter.setNewData(listOf())
                                    hunterInfoAdapter.setEmptyView(R.layout.layout_empty_reward_details)
                                } else {
                                    hunterInfoAdapter.setNewData(it.data.reciveOrder.reciveOrderList)
                                }


                                // btn_expose is made visible in both branches first, because
                                // status 3 hides it and a later reload must be able to show it
                                // again. Only for recruitedStatus 2 does the hunter's label depend
                                // on the order status, through receiptStatus.
                                if (it.data.rewardDetails.publishUserId == PreferenceUtils.getValue(
                                        "userId",
                                        "0"
                                    ).toInt()
                                ) {
                                    findViewById<Button>(R.id.btn_expose).visibility = View.VISIBLE
                                    rewardStatus(
                                        it.data.rewardDetails.status, it.data.rewardDetails.adpotNickname
                                    )
                                } else {
                                    findViewById<Button>(R.id.btn_expose).visibility = View.VISIBLE
                                    when (it.data.rewardDetails.recruitedStatus) {
                                        0 -> {
                                            // Of the recruitedStatus labels in this branch, only
                                            // value 0 leaves btn_expose clickable. Values 1, 3 and
                                            // any unknown value give a grey, unclickable label.
                                            findViewById<Button>(R.id.btn_expose).text = "揭榜该任务"
                                            findViewById<Button>(R.id.btn_expose).setBackgroundResource(R.color.color)
                                            findViewById<Button>(R.id.btn_expose).isClickable = true
                                        }
                                        1 -> {
                                            findViewById<Button>(R.id.btn_expose).text = "已揭榜该任务"
                                            findViewById<Button>(R.id.btn_expose).setBackgroundResource(R.color.color_99)
                                            findViewById<Button>(R.id.btn_expose).isClickable = false
                                        }
                                        2 -> {
                                            receiptStatus(it.data.rewardDetails.status)
                                        }
                                        3 -> {
                                            findViewById<Button>(R.id.btn_expose).text = "雇主未采纳"
                                            findViewById<Button>(R.id.btn_expose).setBackgroundResource(R.color.color_99)
                                            findViewById<Button>(R.id.btn_expose).isClickable = false
                                        }
                                        else -> {
                                            findViewById<Button>(R.id.btn_expose).text = "任务状态异常"
                                            findViewById<Button>(R.id.btn_expose).setBackgroundResource(R.color.color_99)
                                            findViewById<Button>(R.id.btn_expose).isClickable = false
                                        }
                                    }
                                }
                            }
                            else -> {
                                toastFailureByString(it.message)
                            }
                        }
                    }, {
                        // On failure, setPage gets the same isRefresh flag and the loading dialog
                        // closes. The views keep whatever the previous load put in them.
                        toastFailure(it)
                        viewModel.setPage(isRefresh)
                        stopLoadingDialog2()
                    })
            }
            false -> {
                // Passes isRefresh (false here) and the bundle's rewardId; the reply is the list
                // of order rows for the next page.
                viewModel.getReciveOrderList(isRefresh, baseBundle!!.getInt("rewardId"))
                    .compose(bindToLifecycle())
                    .subscribe({
                        // An empty page ends load-more; a non-empty page is appended and the
                        // adapter's load-more is marked complete.
                        if (it.size == 0) {
                            hunterInfoAdapter.loadMoreEnd()
                        } else {
                            hunterInfoAdapter.addData(it)
                            hunterInfoAdapter.loadMoreComplete()
                        }
                    }, {
                        // On failure, setPage gets false and the adapter switches to its load-more
                        // failure state.
                        toastFailure(it)
                        viewModel.setPage(isRefresh)
                        hunterInfoAdapter.loadMoreFail()
                    })
            }
        }

    }

    /**
     * 发布者视角的按钮状态
     * */
    private fun rewardStatus(status: Int, nickname: String) {
        // btn_other is hidden first and shown again only at status 6, the single publisher state
        // with two actions.
        findViewById<Button>(R.id.btn_other).visibility = View.GONE
        when (status) {
            // Every status except 3 and 6 gives btn_expose a grey, unclickable label. Status 3
            // hides btn_expose and is also the status at which loadData sets isAdopt for the
            // publisher.
            1 -> {
                findViewById<Button>(R.id.btn_expose).text = "需求正在审核中"
                findViewById<Button>(R.id.btn_expose).setBackgroundResource(R.color.color_99)
                findViewById<Button>(R.id.btn_expose).isClickable = false
            }
            2 -> {
                findViewById<Button>(R.id.btn_expose).text = "需求审核失败"
                findViewById<Button>(R.id.btn_expose).setBackgroundResource(R.color.color_99)
                findViewById<Button>(R.id.btn_expose).isClickable = false
            }
            3 -> {
                findViewById<Button>(R.id.btn_expose).visibility = View.GONE
            }
            4 -> {
                // nickname is the detail's adpotNickname, joined into the label as given.
                findViewById<Button>(R.id.btn_expose).text =
                    "等待猎手" + nickname + "开始执行"
                findViewById<Button>(R.id.btn_expose).setBackgroundResource(R.color.color_99)
                findViewById<Button>(R.id.btn_expose).isClickable = false
            }
            5 -> {
                findViewById<Button>(R.id.btn_expose).text =
                    "等待猎手" + nickname + "确认完成"
                findViewById<Button>(R.id.btn_expose).setBackgroundResource(R.color.color_99)
                findViewById<Button>(R.id.btn_expose).isClickable = false
            }
            // Both buttons are active here. btn_expose leads through clickExpose to status "7",
            // and btn_other leads through onClick to status "8".
            6 -> {
                findViewById<Button>(R.id.btn_expose).text = "确认完成"
                findViewById<Button>(R.id.btn_expose).setBackgroundResource(R.color.color)
                findViewById<Button>(R.id.btn_expose).isClickable = true

                findViewById<Button>(R.id.btn_other).visibility = View.VISIBLE
                findViewById<Button>(R.id.btn_other).text = "拒绝"
                findViewById<Button>(R.id.btn_other).setBackgroundResource(R.color.color_ff)
                findViewById<Button>(R.id.btn_other).isClickable = true

            }
            7 -> {
                findViewById<Button>(R.id.btn_expose).text = "任务已完成"
                findViewById<Button>(R.id.btn_expose).setBackgroundResource(R.color.color_99)
                findViewById<Button>(R.id.btn_expose).isClickable = false
            }
            8 -> {
                findViewById<Button>(R.id.btn_expose).text = "任务已拒绝"
                findViewById<Button>(R.id.btn_expose).setBackgroundResource(R.color.color_99)
                findViewById<Button>(R.id.btn_expose).isClickable = false
            }
            9 -> {
                findViewById<Button>(R.id.btn_expose).text = "猎手申诉审核中"
                findViewById<Button>(R.id.btn_expose).setBackgroundResource(R.color.color_99)
                findViewById<Button>(R.id.btn_expose).isClickable = false
            }
            10 -> {
                findViewById<Button>(R.id.btn_expose).text = "猎手申诉审核成功"
                findViewById<Button>(R.id.btn_expose).setBackgroundResource(R.color.color_99)
                findViewById<Button>(R.id.btn_expose).isClickable = false
            }
            11 -> {
                findViewById<Button>(R.id.btn_expose).text = "猎手申诉审核失败"
                findViewById<Button>(R.id.btn_expose).setBackgroundResource(R.color.color_99)
                findViewById<Button>(R.id.btn_expose).isClickable = false
            }
            12 -> {
                findViewById<Button>(R.id.btn_expose).text = "接单人已拒单"
                findViewById<Button>(R.id.btn_expose).setBackgroundResource(R.color.color_99)
                findViewById<Button>(R.id.btn_expose).isClickable = false
            }
            else -> {
                // Any status not listed, for example 0 or 13, gets the generic order-error label.
                findViewById<Button>(R.id.btn_expose).text = "订单异常"
                findViewById<Button>(R.id.btn_expose).setBackgroundResource(R.color.color_99)
                findViewById<Button>(R.id.btn_expose).isClickable = false
            }
        }
    }

    /**
     * 接单者视角的按钮状态
     * */
    private fun receiptStatus(adpotStatus: Int) {
        // Used only when recruitedStatus is 2. btn_expose is clickable at statuses 4, 5 and 8, the
        // same cases clickExpose handles.
        findViewById<Button>(R.id.btn_other).visibility = View.GONE
        when (adpotStatus) {
            1 -> {
                findViewById<Button>(R.id.btn_expose).text = "需求正在审核中"
                findViewById<Button>(R.id.btn_expose).setBackgroundResource(R.color.color_99)
                findViewById<Button>(R.id.btn_expose).isClickable = false
            }
            2 -> {
                findViewById<Button>(R.id.btn_expose).text = "需求审核失败"
                findViewById<Button>(R.id.btn_expose).setBackgroundResource(R.color.color_99)
                findViewById<Button>(R.id.btn_expose).isClickable = false
            }
            3 -> {
                findViewById<Button>(R.id.btn_expose).visibility = View.GONE
            }
            4 -> {
                var rewardDetail = viewModel.rewardDetail
                //genre为1且isPoint为0时只显示执行按钮,否则同时显示拒绝按钮
                if ((rewardDetail?.genre.equals("1") && rewardDetail?.isPoint == 0)) {
                    findViewById<Button>(R.id.btn_expose).text = "开始执行任务"
                    findViewById<Button>(R.id.btn_expose).setBackgroundResource(R.color.color)
                    findViewById<Button>(R.id.btn_expose).isClickable = true
                } else {
                    findViewById<Button>(R.id.btn_expose).text = "开始执行"
                    findViewById<Button>(R.id.btn_expose).setBackgroundResource(R.color.color)
                    findViewById<Button>(R.id.btn_expose).isClickable = true

                    // This button reaches receiptRefuse through the status-4 branch of onClick.
                    findViewById<Button>(R.id.btn_other).visibility = View.VISIBLE
                    findViewById<Button>(R.id.btn_other).text = "拒绝"
                    findViewById<Button>(R.id.btn_other).setBackgroundResource(R.color.color_ff)
                    findViewById<Button>(R.id.btn_other).isClickable = true
                }

            }
            5 -> {
                findViewById<Button>(R.id.btn_expose).text = "确认完成任务"
                findViewById<Button>(R.id.btn_expose).setBackgroundResource(R.color.color)
                findViewById<Button>(R.id.btn_expose).isClickable = true
            }
            6 -> {
                findViewById<Button>(R.id.btn_expose).text = "等待雇主确认"
                findViewById<Button>(R.id.btn_expose).setBackgroundResource(R.color.color_99)
                findViewById<Button>(R.id.btn_expose).isClickable = false
            }
            7 -> {
                findViewById<Button>(R.id.btn_expose).text = "雇主已确认完成"
                findViewById<Button>(R.id.btn_expose).setBackgroundResource(R.color.color_99)
                findViewById<Button>(R.id.btn_expose).isClickable = false
            }
            8 -> {
                // Status 8 comes from the publisher's refusal. The hunter's tap sends "8" again
                // through clickExpose as an appeal.
                findViewById<Button>(R.id.btn_expose).text = "雇主不满意，申请申诉"
                findViewById<Button>(R.id.btn_expose).setBackgroundResource(R.color.color)
                findViewById<Button>(R.id.btn_expose).isClickable = true
            }
            9 -> {
                findViewById<Button>(R.id.btn_expose).text = "申诉审核中"
                findViewById<Button>(R.id.btn_expose).setBackgroundResource(R.color.color_99)
                findViewById<Button>(R.id.btn_expose).isClickable = false
            }
            10 -> {
                findViewById<Button>(R.id.btn_expose).text = "申诉成功"
                findViewById<Button>(R.id.btn_expose).setBackgroundResource(R.color.color_99)
                findViewById<Button>(R.id.btn_expose).isClickable = false
            }
            11 -> {
                findViewById<Button>(R.id.btn_expose).text = "申诉失败"
                findViewById<Button>(R.id.btn_expose).setBackgroundResource(R.color.color_99)
                findViewById<Button>(R.id.btn_expose).isClickable = false
            }
            12 -> {
                findViewById<Button>(R.id.btn_expose).text = "已拒单"
                findViewById<Button>(R.id.btn_expose).setBackgroundResource(R.color.color_99)
                findViewById<Button>(R.id.btn_expose).isClickable = false
            }
            else -> {
                findViewById<Button>(R.id.btn_expose).text = "订单异常"
                findViewById<Button>(R.id.btn_expose).setBackgroundResource(R.color.color_99)
                findViewById<Button>(R.id.btn_expose).isClickable = false
            }
        }
    }


    /**
     * 猎手拒单
     * */
    private fun receiptRefuse(
        content: String,
        btnText: String,
        rewardId: String,
        orderId: String
    ) {
        // The confirm tap starts adoptRefuseUp and then dismisses this dialog at once, without
        // waiting for the result. On 200 it posts updateOrderStatus and reloads the detail.
        updateAdpotOrderStatusDialog = CustomDialog
            .Builder(this)
            .style(R.style.Dialog)
            .height(-2)
            .widthdp(300)
            .cancel(true)
            .cancelTouchout(true)
            .gravity(Gravity.CENTER)
            .view(R.layout.dialog_tb_tip2)
            .setText(R.id.text_content, content)
            .setText(R.id.text_right, btnText)
            .addViewOnclick(R.id.text_right) {
                viewModel
                    .adoptRefuseUp(rewardId, orderId)
                    .compose(bindToLifecycle())
                    .doOnSubscribe {
                        startLoadingDialog2()
                    }
                    .subscribe({
                        stopLoadingDialog2()
                        when (it.code) {
                            200 -> {
                                toast(it.message!!, 1)
                                RxBus.getInstance().post(RxBusMessageBean("updateOrderStatus"))
                                loadData(true)
                            }
                            else -> {
                                // Unlike the other requests, a non-200 reply is wrapped in a
                                // Throwable carrying the message and shown through toastFailure.
                                toastFailure(Throwable(it.message))
                            }
                        }
                    }, {
                        stopLoadingDialog2()
                        toastFailure(it)
                    })
                updateAdpotOrderStatusDialog.dismiss()
            }.build()
        updateAdpotOrderStatusDialog.show()
    }

    /**
     * 执行/完成/申诉 (方法)
     * */
    private fun updateAdpotOrderStatus(orderId: String, status: String) {
        // Sends the hunter's next order status, "5", "6" or "8", as chosen in clickExpose. On 200
        // it posts updateOrderStatus and reloads, so receiptStatus redraws the buttons.
        viewModel.updateAdpotOrderStatus(orderId, status)
            .compose(bindToLifecycle())
            .doOnSubscribe {
                startLoadingDialog2()
            }
            .subscribe({
                stopLoadingDialog2()
                when (it.code) {
                    200 -> {
                        toast(it.message!!, 1)
                        RxBus.getInstance().post(RxBusMessageBean("updateOrderStatus"))
                        loadData(true)
                    }
                    else -> {
                        toastFailureByString(it.message)
                    }
                }
            }, {
                stopLoadingDialog2()
                toastFailure(it)
            })
    }

    /**
     * 执行/完成/申诉 (dialog)
     * */
    private fun updateAdpotOrderStatusDialog(
        content: String,
        btnText: String,
        orderId: String,
        status: String
    ) {
        updateAdpotOrderStatusDialog = CustomDialog
            .Builder(this)
            .style(R.style.Dialog)
            .height(-2)
            .widthdp(300)
            .cancel(true)
            .cancelTouchout(true)
            .gravity(Gravity.CENTER)
            .view(R.layout.dialog_tb_tip2)
            .setText(R.id.text_content, content)
            .setText(R.id.text_right, btnText)
            .addViewOnclick(R.id.text_right) {
                // The request starts before the dismiss. Its callbacks do not use this dialog, so
                // dismissing right away does not affect them.
                updateAdpotOrderStatus(orderId, status)
                updateAdpotOrderStatusDialog.dismiss()
            }.build()
        updateAdpotOrderStatusDialog.show()
    }

    /**
     * 发布者确认完成/拒绝(方法)
     * */
    private fun updateRewardStatus(status: String) {
        // rewardId comes from the bundle and orderId from the loaded detail. With no detail
        // loaded, rewardDetail?.orderId.toString() yields the string "null".
        var rewardId = baseBundle!!.getInt("rewardId").toString()
        val rewardDetail = viewModel.rewardDetail

        // status is "7" to confirm or "8" to refuse; both values come from the status-6 dialogs.
        viewModel
            .updateRewardStatus(rewardId, rewardDetail?.orderId.toString(), status)
            .compose(bindToLifecycle())
            .doOnSubscribe {
                startLoadingDialog2()
            }
            .subscribe({
                stopLoadingDialog2()
                when (it.code) {
                    200 -> {
                        toast(it.message!!, 1)
                        RxBus.getInstance().post(RxBusMessageBean("updateOrderStatus"))
                        loadData(true)
                    }
                    else -> {
                        toastFailureByString(it.message)
                    }
                }
            }, {
                stopLoadingDialog2()
                toastFailure(it)
            })

    }

    /**
     * 发布者确认完成/拒绝(dialog)
     * */
    private fun updateRewardStatusDialog(content: String, btnText: String, status: String) {
        // Shared by confirm and refuse. Only the prompt, the button text and the status sent
        // differ.
        updateRewardStatusDialog = CustomDialog
            .Builder(this)
            .style(R.style.Dialog)
            .height(-2)
            .widthdp(300)
            .cancel(true)
            .cancelTouchout(true)
            .gravity(Gravity.CENTER)
            .view(R.layout.dialog_tb_tip2)
            .setText(R.id.text_content, content)
            .setText(R.id.text_right, btnText)
            .addViewOnclick(R.id.text_right) {
                updateRewardStatus(status)
                updateRewardStatusDialog.dismiss()
            }.build()
        updateRewardStatusDialog.show()
    }


    /**
     * 采纳
     * */
    private fun adoptReward(rewardId: String, orderId: String, tUserName: String) {
        // The publisher adopts one hunter's order from the list. This three-argument overload
        // shows the prompt with the hunter's nickname, and the two-argument overload sends the
        // request.
        adoptRewardDialog = CustomDialog
            .Builder(this)
            .style(R.style.Dialog)
            .height(-2)
            .widthdp(300)
            .cancel(true)
            .cancelTouchout(true)
            .gravity(Gravity.CENTER)
            .view(R.layout.dialog_tb_tip2)
            .setText(R.id.text_content, "是否采纳猎手$tUserName")
            .setText(R.id.text_right, "采纳")
            .addViewOnclick(R.id.text_right) {
                // Resolves by argument count to the two-argument overload below; it is not a
                // recursive call.
                adoptReward(rewardId, orderId)
                adoptRewardDialog.dismiss()
            }.build()
        adoptRewardDialog.show()
    }

    /**
     * On 200 it shows the success toast, reloads the detail, and posts adoptSuccess and
     * adoptSuccessSearch through RxBus for the list screens. Non-200 codes show the server
     * message.
     */
    fun adoptReward(rewardId: String, orderId: String) {
        viewModel.adoptReward(rewardId, orderId)
            .compose(bindToLifecycle())
            .doOnSubscribe {
                startLoadingDialog2()
            }
            .subscribe({
                stopLoadingDialog2()
                when (it.code) {
                    200 -> {
                        toastSuccess(it.message)
                        loadData(true)
                        RxBus.getInstance().post(RxBusMessageBean("adoptSuccess"))
                        RxBus.getInstance().post(RxBusMessageBean("adoptSuccessSearch"))
                    }
                    else -> {
                        toastFailureByString(it.message)
                    }
                }
            }, {
                stopLoadingDialog2()
                toastFailure(it)
            })
    }
}
