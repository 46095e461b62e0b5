/*
 * Lists reward entries filtered by a status and a genre, picks each row's layout from that entry's
 * own status, and lets the user open an entry or confirm or reject its order. newInstance stores
 * the arguments, initArgs reads them back, and attach injects the view model before initView binds
 * it and sets up the list. Loading is lazy: lazyLoad starts a refresh, and the refresh and
 * load-more listeners call loadData, whose view model fills myRewardList, the list the adapter
 * also reads. A confirmed status change or a matching bus event starts another refresh, so the
 * list is fetched again rather than edited in place.
 */
package com.eb.socialfinance.view.mine.fragement

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.FragmentMyRewardBinding
import com.eb.socialfinance.lib.di.scope.FragmentScope
import com.eb.socialfinance.lib.presenter.ItemClickPresenter
import com.eb.socialfinance.lib.presenter.ListPresenter
import com.eb.socialfinance.lib.recycler.MultiTypeAdapter
import com.eb.socialfinance.view.base.BaseFragment
import com.eb.socialfinance.view.reward.RewardDetailActivity
import com.eb.socialfinance.viewmodel.base.StateModel
import com.eb.socialfinance.viewmodel.mine.MyRewardItemViewModel
import com.eb.socialfinance.viewmodel.mine.MyRewardListViewModel

import ezy.ui.layout.LoadingLayout

import javax.inject.Inject

import q.rorbin.badgeview.DisplayUtil

import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.util.IntentUtil
import ui.ebenny.com.widget.CustomDialog

@FragmentScope
class MyRewardFragment : BaseFragment<FragmentMyRewardBinding>(), ListPresenter, ItemClickPresenter<Any> {

    /**
     * Status filter sent to the list request as a string; 0 until initArgs overwrites it from the
     * arguments.
     */
    var status = 0
    /**
     * Reassigned to a new dialog each time a confirm or reject button is tapped, so its click
     * handler always dismisses the dialog it belongs to.
     */
    lateinit var updateRewardStatusDialog: CustomDialog

    @Inject
    lateinit var viewModel: MyRewardListViewModel

    /**
     * Genre filter for the list request, defaulting to 1 both here and in newInstance.
     */
    var genre = 1

    /**
     * Built on first use, which is in recycler(), after injection, so viewModel is already set.
     */
    val myRewardAdapter by lazy {
        MultiTypeAdapter(mContext, viewModel.myRewardList,
                object : MultiTypeAdapter.MultiViewTyper {
                    override fun getViewType(item: Any): Int {
                        // Each item's view type is its bean status, so an item with status 4 is
                        // drawn with the to_be_executed layout; a status without a registered key
                        // has no layout in this map.
                        return (item as MyRewardItemViewModel).bean.status
                    }
                }).apply {
            addViewTypeToLayoutMap(1, R.layout.adapter_my_reward_to_be_audited)
            addViewTypeToLayoutMap(2, R.layout.adapter_my_reward_audited_failure)
            addViewTypeToLayoutMap(3, R.layout.adapter_my_reward_to_be_adopted)
            addViewTypeToLayoutMap(4, R.layout.adapter_my_reward_to_be_executed)
            addViewTypeToLayoutMap(5, R.layout.adapter_my_reward_to_be_completed)
            addViewTypeToLayoutMap(6, R.layout.adapter_my_reward_to_be_confirmed)
            addViewTypeToLayoutMap(7, R.layout.adapter_my_reward_completed)
            addViewTypeToLayoutMap(8, R.layout.adapter_my_reward_refused)

            // Keys 9 to 12 cover appeal and receipt states that the status list in onItemClick
            // does not include.
            addViewTypeToLayoutMap(9, R.layout.adapter_my_reward_hunter_appeals)
            addViewTypeToLayoutMap(10, R.layout.adapter_my_reward_hunter_appeals_success)
            addViewTypeToLayoutMap(11, R.layout.adapter_my_reward_hunter_appeals_failure)
            addViewTypeToLayoutMap(12, R.layout.adapter_my_reward_receipt_refuse)
            // Item clicks come back to onItemClick in this fragment.
            setItemPresenter(this@MyRewardFragment)
        }
    }

    /**
     *  获取 State 实例
     */
    override fun getState(): StateModel {
        return viewModel.state
    }


    /**
     * Creates a fresh fragment and does not touch this one; the keys "status" and "genre" must
     * match the ones initArgs reads.
     */
    fun newInstance(status: Int, genre: Int = 1): MyRewardFragment {
        val fragment = MyRewardFragment()
        val bundle = Bundle()
        bundle.putInt("status", status)
        bundle.putInt("genre", genre)
        fragment.arguments = bundle
        return fragment
    }

    override fun onRxBusNext(rxBusMessageBean: RxBusMessageBean?) {
        super.onRxBusNext(rxBusMessageBean)
        // A null message throws here. Both bus codes trigger the same refresh.
        if (rxBusMessageBean!!.code == "updateOrderStatus") {
            mBinding.refreshLayout.autoRefresh()
        }
        if (rxBusMessageBean.code == "adoptSuccess") {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    override fun initArgs(savedInstanceState: Bundle?) {
        super.initArgs(savedInstanceState)
        // Throws if the fragment was made without arguments. getInt returns 0 for a missing key,
        // so an argument bundle without "genre" sets genre to 0, not to the field default of 1.
        status = arguments!!.getInt("status")
        genre = arguments!!.getInt("genre")
    }

    override fun onItemClick(v: View?, item: Any) {
        when (v?.id) {
            //查看详情
            R.id.rl_all -> {
                val bundle = Bundle()
                // Detail screen receives the reward id, an isList flag set to true, and the
                // adopting user's id converted to text.
                bundle.putInt("rewardId", (item as MyRewardItemViewModel).bean.rewardId)
                bundle.putBoolean("isList", true)
                bundle.putString("adoptUserId", (item as MyRewardItemViewModel).bean.adpotUserId.toString())
                IntentUtil.startActivity(activity!!, RewardDetailActivity::class.java, bundle)
            }
            //确认赏金订单
            R.id.tv_confirm -> {
                //确认赏金订单
                updateRewardStatusDialog("是否对猎手${(item as MyRewardItemViewModel).bean.nickname}满意,确认完成该订单", "确认", (item as MyRewardItemViewModel).bean.rewardId.toString(), (item as MyRewardItemViewModel).bean.orderId.toString(), "7")
            }
            //拒绝赏金订单
            R.id.tv_refused -> {
                //拒绝赏金订单
                updateRewardStatusDialog("是否对猎手${(item as MyRewardItemViewModel).bean.nickname}不满意,拒绝该订单", "拒绝", (item as MyRewardItemViewModel).bean.rewardId.toString(), (item as MyRewardItemViewModel).bean.orderId.toString(), "8")
            }
        }
//        表单状态 1待审核 2审核失败 3待采纳 4待执行 5待确认 6待猎手确认 7订单已完成 8用户拒绝
    }

    /**
     *  更新悬赏/任务状态
     */
    private fun updateRewardStatus(rewardId: String, orderId: String, status: String) {
        // Shows the loading dialog on subscribe and hides it in both outcomes. bindToLifecycle
        // ties the request to the fragment's lifecycle.
        viewModel.updateRewardStatus(rewardId, orderId, status).compose(bindToLifecycle()).doOnSubscribe { startLoadingDialog2() }
                .subscribe({
                    stopLoadingDialog2()
                    // Only code 200 counts as success. It toasts the server message, which must
                    // not be null, and refreshes. Any other code is reported as a failure built
                    // from that message.
                    if (it.code == 200) {
                        activity!!.toast(it.message!!, 1)
                        mBinding.refreshLayout.autoRefresh()
                    } else toastFailure(Throwable(it.message))
                }, {
                    stopLoadingDialog2()
                    toastFailure(it)
                })
    }

    /**
     *  更新领取赏金状态
     */
    private fun updateReceiptRewardStatus(rewardId: String, orderId: String, status: String) {
        viewModel.updateAdpotOrderStatus(orderId, status).compose(bindToLifecycle()).doOnSubscribe { startLoadingDialog2() }
                .subscribe({
                    stopLoadingDialog2()
                    if (it.code == 200) {
                        activity!!.toast(it.message!!, 1)
                        mBinding.refreshLayout.autoRefresh()
                    } else toastFailure(Throwable(it.message))
                }, {
                    stopLoadingDialog2()
                    toastFailure(it)
                })
    }

    /**
     * Builds a centered 300dp-wide dialog that can be cancelled by tapping outside. Only tapping
     * text_right sends the status change; cancelling sends nothing.
     */
    private fun updateRewardStatusDialog(content: String, btnText: String, rewardId: String, orderId: String, status: String) {
        updateRewardStatusDialog = CustomDialog.Builder(activity!!)
                .style(R.style.Dialog)
                .height(WindowManager.LayoutParams.WRAP_CONTENT)
                .widthdp(300)
                .cancel(true)
                .cancelTouchout(true)
                .gravity(Gravity.CENTER)
                .view(R.layout.dialog_tb_tip2)
                .setText(R.id.text_content, content)
                .setText(R.id.text_right, btnText)
                .addViewOnclick(R.id.text_right) {
                    // In onItemClick, status "7" confirms the order and "8" refuses it.
                    updateRewardStatus(rewardId, orderId, status)
                    updateRewardStatusDialog.dismiss()
                }
                .build()
        updateRewardStatusDialog.show()

    }


    override fun attach(context: Context?) {
        super.attach(context)
        // Injection must run here, before initView or any adapter access reads viewModel.
        component.inject(this)
    }


    override fun setLayoutId() = R.layout.fragment_my_reward

    override fun initView() {
        // Defers the first load to lazyLoad instead of loading as soon as the view is built.
        setLazyLoad(true)
        mBinding.vm = viewModel
        mBinding.presenter = this
        recycler()
        // The retry button on the loading layout reloads from the first page through the same
        // refresh path.
        view!!.findViewById<LoadingLayout>(R.id.loadingView).setRetryListener { mBinding.refreshLayout.autoRefresh() }
    }

    private fun recycler() {
        val recyclerView = mBinding.recyclerView

        recyclerView.layoutManager = LinearLayoutManager(activity)
        // Adds an 8dp bottom gap, converted from dp with DisplayUtil, below items whose adapter
        // position differs from the list size.
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, view, parent, state)
                if (parent != null && parent.getChildAdapterPosition(view) != viewModel.myRewardList.size) {
                    outRect?.bottom = DisplayUtil.dp2px(activity, 8f)
                }
            }
        })
        recyclerView.adapter = myRewardAdapter

        // The listener checks that the binding holds a view model, set in initView, before it
        // loads. A pull to refresh loads with isRefresh true.
        mBinding.refreshLayout.setOnRefreshListener {
            if (mBinding.vm != null) {
                loadData(true)
            }
        }

        // Load-more calls loadData with false, letting the view model append the next page.
        mBinding.refreshLayout.setOnLoadMoreListener {
            if (mBinding.vm != null) {
                loadData(false)
            }
        }

    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Calls autoRefresh instead of loadData directly, so the refresh animation shows and the
        // refresh listener does the load.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun loadData(isRefresh: Boolean) {
        // Passes status and genre as strings. The success callback is empty because the view model
        // fills myRewardList, which the adapter is bound to. Errors are only toasted.
        viewModel.myRewardList(isRefresh, status.toString(), genre.toString()).compose(bindToLifecycle())
                .subscribe({
                }, {
                    toastFailure(it)
                })
    }

}
