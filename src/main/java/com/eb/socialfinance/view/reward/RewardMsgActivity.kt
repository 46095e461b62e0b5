/*
 * Lists reward messages in a pull-to-refresh RecyclerView backed by RewardMsgListViewModel.
 * loadData passes isRefresh to viewModel.messageList, true from pull-to-refresh and false from
 * load-more, then redraws the adapter, which is built on viewModel.rewardMsgList. The same reload
 * runs when an RxBus message with code "refreshRewardMsgActivityUnread" arrives. Tapping an item
 * changes its local isView and opens RewardDetailActivity with its ids.
 */
package com.eb.socialfinance.view.reward

import android.graphics.Rect
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityRewardMsgBinding
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.lib.presenter.ListPresenter
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.reward.adapter.RewardMsgAdapter
import com.eb.socialfinance.viewmodel.base.StateModel
import com.eb.socialfinance.viewmodel.reward.RewardMsgItemViewModel
import com.eb.socialfinance.viewmodel.reward.RewardMsgListViewModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_reward_msg.*
import ui.ebenny.com.base.extens.dispatchFailure
import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.util.IntentUtil

@ActivityScope
class RewardMsgActivity : BaseActivity<ActivityRewardMsgBinding>(),
        ListPresenter {

    @Inject
    lateinit var viewModel: RewardMsgListViewModel

    override fun getState(): StateModel = viewModel.state

    override fun onRxBusNext(rxBusMessageBean: RxBusMessageBean?) {
        super.onRxBusNext(rxBusMessageBean)
        // Codes other than this one are ignored; the bean must be non-null because of the !!.
        when(rxBusMessageBean!!.code){
            "refreshRewardMsgActivityUnread"->{
                loadData(true)
            }
        }
    }
    override fun loadData(isRefresh: Boolean) {
        // Both paths close the loading dialog; on success notifyDataSetChanged redraws whatever
        // rewardMsgList now holds.
        viewModel.messageList(isRefresh).compose(bindToLifecycle())
                .subscribe(
                        {

                            collectionAdapter.notifyDataSetChanged()
                            stopLoadingDialog2()
                        },
                        { stopLoadingDialog2(); dispatchFailure(it) }
                )
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_reward_msg
    }

    override fun initData() {
        // The loading dialog is opened before the first load and closed when loadData finishes,
        // whether it succeeds or fails.
        startLoadingDialog2()
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter =this
        initBarClick()
        recycler()
        textTitle.text = "消息中心"
        // Retry goes through autoRefresh, so it reaches loadData(true) via the refresh listener
        // rather than calling it directly.
        loadingView.setRetryListener {
            mBinding.refreshLayout.autoRefresh()
        }
    }


    /**
     * Lazy, so it is first built inside recycler(), after injection has set viewModel and its
     * list.
     */
    val collectionAdapter by lazy {
        RewardMsgAdapter(this,viewModel.rewardMsgList)
    }

    private fun recycler() {
        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, view, parent, state)

            }
        })
        recyclerView.adapter = collectionAdapter
        //刷新控件
        mBinding.refreshLayout.setOnRefreshListener {
            // The vm check skips loading while the binding has no view model.
            if (mBinding.vm != null) {
                loadData(true)
            }
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            if (mBinding.vm != null) {
                loadData(false)
            }

        }
        collectionAdapter.setOnItemClickListener(object : RewardMsgAdapter.OnRecyclerViewItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                (viewModel.rewardMsgList[position] as RewardMsgItemViewModel).bean.isView=0
                collectionAdapter.notifyDataSetChanged()
                val bundle=Bundle()
                bundle.putInt("rewardId",(viewModel.rewardMsgList[position] as RewardMsgItemViewModel).bean.rewardId.toInt())
                bundle.putInt("messageId",(viewModel.rewardMsgList[position] as RewardMsgItemViewModel).bean.messageId.toInt())
                IntentUtil.startActivity(this@RewardMsgActivity, RewardDetailActivity::class.java,bundle)
            }
        })
    }

    /**
     * 头部返回按钮
     */
    private fun initBarClick() {
        textReturn.setOnClickListener { activityFinish() }

    }

}
