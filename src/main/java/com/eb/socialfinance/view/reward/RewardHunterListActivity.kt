/*
 * Shows the hunters who took a reward order and lets the user adopt one of them. initData injects
 * the view model, sets up the title and the list, and starts the refresh. loadData turns each page
 * into adapter items, and recycler() hooks the adapter's load-more back into loadData(false).
 * Tapping tv_adopt on a row opens a confirmation dialog, and confirming it calls adoptRewardOrder.
 * On success, that method posts "refreshRewardList" on RxBus and moves to RewardDetailActivity.
 * baseBundle must be non-null wherever it is read with !!, or those lines throw.
 */
package com.eb.socialfinance.view.reward

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityRewardHunterListBinding
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.lib.presenter.ListPresenter
import com.eb.socialfinance.model.data.ReciveOrderList
import com.eb.socialfinance.model.data.RewardDetailsBean
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.reward.adapter.RewardHunterInfoAdapter
import com.eb.socialfinance.viewmodel.base.StateModel
import com.eb.socialfinance.viewmodel.reward.RewardHunterListViewModel
import ui.ebenny.com.base.bus.RxBus
import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.network.data.model.BaseBean
import ui.ebenny.com.util.IntentUtil
import ui.ebenny.com.widget.CustomDialog
import javax.inject.Inject

/**
 * Description: 全部猎手列表 界面
 */
@ActivityScope
class RewardHunterListActivity : BaseActivity<ActivityRewardHunterListBinding>(), ListPresenter {
    @Inject
    lateinit var viewModel: RewardHunterListViewModel
    override fun getState(): StateModel {
        return viewModel.state
    }

    /**
     * Built on first access, in recycler(), with an empty list that loadData appends to.
     */
    private val hunterInfoAdapter: RewardHunterInfoAdapter by lazy {
        RewardHunterInfoAdapter(ArrayList(), false, true)
    }
    /**
     * isRefresh is true for the first page. After a refresh ends, whether it succeeds or fails,
     * pull-to-refresh is turned off, so later pages arrive only through the adapter's load-more
     * listener.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel.getReciveOrderList(isRefresh, baseBundle!!.getInt("rewardId"))
                .compose<ReciveOrderList>(bindToLifecycle())
                .subscribe({
                    if (isRefresh) {
                        mBinding.refreshLayout.finishRefresh()
                        mBinding.refreshLayout.isEnableRefresh = false
                    } else {
                        mBinding.refreshLayout.finishLoadMore()
                    }
                    // An empty page ends load-more. The empty layout is set only when the empty
                    // page came from the refresh.
                    if (it.data.isEmpty()) {
                        hunterInfoAdapter.loadMoreEnd()
                        if (isRefresh)
                            hunterInfoAdapter.setEmptyView(R.layout.layout_empty)
                    } else {
                        // Each server item is copied into RewardDetailsBean.ReciveOrderList
                        // because the click handler casts adapter items to that type.
                        val adapterList = ArrayList<RewardDetailsBean.ReciveOrderList>()
                        it.data.forEach {
                            adapterList.add(RewardDetailsBean.ReciveOrderList(it.addTime,
                                    it.nickname,
                                    it.portrait,
                                    it.userId,
                                    it.orderId,
                                    it.curState))
                        }
                        hunterInfoAdapter.addData(adapterList)
                        hunterInfoAdapter.loadMoreComplete()
                    }
                }, {
                    if (isRefresh) {
                        mBinding.refreshLayout.finishRefresh()
                        mBinding.refreshLayout.isEnableRefresh = false
                    } else {
                        mBinding.refreshLayout.finishLoadMore()
                    }
                    toastFailure(it)
                    // The view model gets the same isRefresh flag after a failed request.
                    viewModel.setPage(isRefresh)
                    hunterInfoAdapter.loadMoreFail()
                })
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_reward_hunter_list
    }

    override fun initData() {
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        // The count comes from "hunterNumber" and falls back to "0" when the key is missing. If
        // baseBundle itself is null, the template prints "null".
        findViewById<TextView>(R.id.textTitle).text = "猎手信息(${baseBundle?.getString("hunterNumber", "0")})"
        initBarClick()
        mBinding.refreshLayout.autoRefresh()
        recycler()
    }

    private fun initBarClick() {
        findViewById<TextView>(R.id.textReturn).setOnClickListener { activityFinish() }
    }

    private fun recycler() {
        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = hunterInfoAdapter
        // The refresh layout's own load-more stays off, so paging runs through the adapter
        // listener attached to recyclerView.
        mBinding.refreshLayout.setEnableLoadMore(false)
        hunterInfoAdapter.setOnLoadMoreListener({ loadData(false) }, mBinding.recyclerView)
        // position indexes hunterInfoAdapter.data directly, and the cast expects the item type
        // built in loadData.
        hunterInfoAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_adopt ->
                    adoptReward(baseBundle!!.getInt("rewardId").toString(),
                            (hunterInfoAdapter.data[position] as RewardDetailsBean.ReciveOrderList).orderId.toString(),(hunterInfoAdapter.data[position] as RewardDetailsBean.ReciveOrderList).nickname)
            }
        }
        // Missing "isAdopt" counts as false. The flag is assigned after the adapter is attached to
        // the RecyclerView.
        hunterInfoAdapter.isAdopt = baseBundle!!.getBoolean("isAdopt", false)
    }

    /**
     * Assigned only in adoptReward. adoptRewardOrder dismisses it, so calling that method before
     * any dialog is built throws UninitializedPropertyAccessException.
     */
    lateinit var adoptRewardDialog: CustomDialog
    private fun adoptReward(rewardId: String, orderId: String, tUserName: String) {

        // Each tap builds a new dialog and overwrites the reference to the previous one.
        adoptRewardDialog = CustomDialog.Builder(this)
                .style(R.style.Dialog)
                .height(WindowManager.LayoutParams.WRAP_CONTENT)
                .widthdp(300)
                .cancel(true)
                .cancelTouchout(true)
                .gravity(Gravity.CENTER)
                .view(R.layout.dialog_tb_tip2)
                .setText(R.id.text_content, "是否采纳猎手${tUserName}")
                .setText(R.id.text_right, "采纳")
                .addViewOnclick(R.id.text_right) {
                    // The request starts first and the dialog closes right after. The request's
                    // callbacks dismiss it again, on the same reference.
                    adoptRewardOrder(rewardId, orderId)
                    adoptRewardDialog.dismiss()
                }
                .build()
        adoptRewardDialog.show()
    }

    /**
     * The loading dialog appears when the request is subscribed and is hidden on both success and
     * error. Only code 200 counts as success: it notifies the reward list through RxBus and opens
     * RewardDetailActivity with the same rewardId. Any other code shows the server's message.
     */
    fun adoptRewardOrder(rewardId: String, orderId: String) {
        viewModel.adoptReward(rewardId, orderId)
                .compose<BaseBean>(bindToLifecycle())
                .doOnSubscribe {
                    startLoadingDialog2()
                }
                .subscribe({
                    stopLoadingDialog2()
                    adoptRewardDialog.dismiss()
                    if (it.code == 200) {
                        toastSuccess(it.message)
                        RxBus.instance.post(RxBusMessageBean("refreshRewardList"))
                        val bundle = Bundle()
                        bundle.putInt("rewardId", baseBundle!!.getInt("rewardId"))
                        IntentUtil.startActivityAfterFinish(this, RewardDetailActivity::class.java, bundle)
                    } else {
                        toastFailureByString(it.message)
                    }
                }, {
                    adoptRewardDialog.dismiss()
                    stopLoadingDialog2()
                    toastFailure(it)
                })
    }
}
