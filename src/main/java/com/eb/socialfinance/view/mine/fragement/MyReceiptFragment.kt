/*
 * Shows MyReceiptListViewModel.receiptList in a recycler, picks one of twelve row layouts per
 * order, and lets each row move its order forward. initArgs fixes status and genre from the
 * arguments, attach injects viewModel, initView binds it and wires the list, and lazyLoad triggers
 * the first refresh. Refresh and load-more both go through loadData. Start, finish and refuse are
 * confirmed in a dialog before their request is subscribed. A success posts updateOrderStatus on
 * RxBus, and onRxBusNext answers that message by refreshing.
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
import com.eb.socialfinance.databinding.FragmentMyReceiptBinding
import com.eb.socialfinance.lib.di.scope.FragmentScope
import com.eb.socialfinance.lib.presenter.ItemClickPresenter
import com.eb.socialfinance.lib.presenter.ListPresenter
import com.eb.socialfinance.lib.recycler.MultiTypeAdapter
import com.eb.socialfinance.view.base.BaseFragment
import com.eb.socialfinance.view.reward.ReceiptComplainActivity
import com.eb.socialfinance.view.reward.RewardDetailActivity
import com.eb.socialfinance.viewmodel.base.StateModel
import com.eb.socialfinance.viewmodel.mine.MyReceiptItemViewModel
import com.eb.socialfinance.viewmodel.mine.MyReceiptListViewModel

import ezy.ui.layout.LoadingLayout

import io.reactivex.Single

import javax.inject.Inject

import q.rorbin.badgeview.DisplayUtil

import ui.ebenny.com.base.bus.RxBus
import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.network.data.model.BaseBean
import ui.ebenny.com.util.IntentUtil
import ui.ebenny.com.widget.CustomDialog

/**
 * The hunter's orders of one state (my receipts / net-accept receipts): start, finish or refuse an
 * order, appeal a refused one, open the reward.
 */
@FragmentScope
class MyReceiptFragment : BaseFragment<FragmentMyReceiptBinding>(), ListPresenter, ItemClickPresenter<Any> {

    /**
     * Order status to request; set from the "status" argument in initArgs and sent as a string to
     * getRewordUserOrderList.
     */
    var status = 0
    /**
     * Genre sent with the list request. It defaults to 1 both here and in newInstance.
     */
    var genre = 1
    /**
     * Holds the latest confirmation dialog so its confirm button can dismiss it. Each orderDialog
     * call reassigns it.
     */
    lateinit var updateOrderStatusDialog: CustomDialog

    @Inject
    lateinit var viewModel: MyReceiptListViewModel

    /**
     * Created on first use in recycler, which needs viewModel to be injected already. Each of the
     * twelve view types maps to one layout. The fragment itself is the item presenter, so row
     * clicks land in onItemClick.
     */
    val myReceiptAdapter by lazy {
        MultiTypeAdapter(mContext, viewModel.receiptList,
                object : MultiTypeAdapter.MultiViewTyper {
                    override fun getViewType(item: Any): Int {
                        // the order's status, except 1 for an appointed order still to be started
                        val bean = (item as MyReceiptItemViewModel).bean
                        // Example: status 4 with isPoint 1 gives type 1, the refuse layout. Status
                        // 4 with any other isPoint gives 4, and status 7 gives 7.
                        return if (bean.status == 4 && bean.isPoint == 1) 1 else bean.status
                    }
                }).apply {
            addViewTypeToLayoutMap(1, R.layout.adapter_my_receipt_receipt_refuse)
            addViewTypeToLayoutMap(2, R.layout.adapter_my_receipt_not_adopted)
            addViewTypeToLayoutMap(3, R.layout.adapter_my_receipt_have_been_exposed)
            addViewTypeToLayoutMap(4, R.layout.adapter_my_receipt_to_be_executed)
            addViewTypeToLayoutMap(5, R.layout.adapter_my_receipt_to_be_completed)
            addViewTypeToLayoutMap(6, R.layout.adapter_my_receipt_rewardor_wait_confirm)
            addViewTypeToLayoutMap(7, R.layout.adapter_my_receipt_rewardor_confirm)
            addViewTypeToLayoutMap(8, R.layout.adapter_my_receipt_rewardor_refused)
            addViewTypeToLayoutMap(9, R.layout.adapter_my_receipt_in_the_complaint)
            addViewTypeToLayoutMap(10, R.layout.adapter_my_receipt_complaint_success)
            addViewTypeToLayoutMap(11, R.layout.adapter_my_receipt_complaint_failure)
            addViewTypeToLayoutMap(12, R.layout.adapter_my_receipt_receipt_refused)
            setItemPresenter(this@MyReceiptFragment)
        }
    }

    override fun getState(): StateModel = viewModel.state

    /**
     * Returns a fresh fragment whose arguments carry status and genre under the keys initArgs
     * reads back. genre defaults to 1.
     */
    fun newInstance(status: Int, genre: Int = 1): MyReceiptFragment {
        val fragment = MyReceiptFragment()
        val bundle = Bundle()
        bundle.putInt("status", status)
        bundle.putInt("genre", genre)
        fragment.arguments = bundle
        return fragment
    }

    override fun onRxBusNext(rxBusMessageBean: RxBusMessageBean?) {
        super.onRxBusNext(rxBusMessageBean)
        // Posted by updateOrder after a successful change. autoRefresh runs the refresh listener,
        // which reloads the first page through loadData(true).
        if (rxBusMessageBean?.code == "updateOrderStatus") {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    override fun initArgs(savedInstanceState: Bundle?) {
        super.initArgs(savedInstanceState)
        // arguments!! throws if the fragment was made without a bundle, and a missing key reads as
        // 0.
        status = arguments!!.getInt("status")
        genre = arguments!!.getInt("genre")
    }

    override fun onItemClick(v: View?, item: Any) {
        val bean = (item as MyReceiptItemViewModel).bean
        when (v?.id) {
            // Tapping the whole row opens the reward detail for the order's rewardId.
            R.id.rl_all -> {
                val bundle = Bundle()
                bundle.putInt("rewardId", bean.rewardId)
                IntentUtil.startActivity(activity!!, RewardDetailActivity::class.java, bundle)
            }
            // 4 starts the order, 5 finishes it: each moves it to the next status
            R.id.tv_confirm, R.id.tv_executed -> {
                // Example: status 4 sends "5" with the start prompt, and status 5 sends "6" with
                // the confirm-completion prompt. The request is only subscribed if the dialog's
                // confirm button is tapped.
                orderDialog(if (bean.status == 4) "是否开始执行" else "是否确认完成", "确认",
                        viewModel.updateAdpotOrderStatus(bean.orderId.toString(), (bean.status + 1).toString()))
            }
            R.id.tv_refused -> {
                // A refusal passes rewardId and orderId to adoptRefuseUp, again behind a
                // confirmation dialog.
                orderDialog("是否拒绝该订单", "拒绝",
                        viewModel.adoptRefuseUp(bean.rewardId.toString(), bean.orderId.toString()))
            }
            R.id.tv_appeal -> {
                val bundle = Bundle()
                bundle.putString("orderId", bean.orderId.toString())
                IntentUtil.startActivity(activity!!, ReceiptComplainActivity::class.java, bundle)
            }
        }
    }

    /**
     * Shows the loading dialog on subscribe and hides it on either outcome. Code 200 toasts the
     * server message and posts updateOrderStatus. Any other code is shown as a failure carrying
     * that message, and bindToLifecycle ties the request to the fragment's lifecycle.
     */
    private fun <T : BaseBean> updateOrder(request: Single<T>) {
        request.compose(bindToLifecycle()).doOnSubscribe { startLoadingDialog2() }
                .subscribe({
                    stopLoadingDialog2()
                    if (it.code == 200) {
                        activity!!.toast(it.message!!, type = 1)
                        RxBus.getInstance().post(RxBusMessageBean("updateOrderStatus"))
                    } else toastFailure(Throwable(it.message))
                }, {
                    stopLoadingDialog2()
                    toastFailure(it)
                })
    }

    /**
     * Builds a new dialog each time with the given prompt and button text. The passed request runs
     * only if the right-hand button is tapped; cancelling or touching outside drops it unsent.
     */
    private fun <T : BaseBean> orderDialog(content: String, btnText: String, request: Single<T>) {
        updateOrderStatusDialog = CustomDialog.Builder(activity!!)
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
                    updateOrder(request)
                    updateOrderStatusDialog.dismiss()
                }
                .build()
        updateOrderStatusDialog.show()
    }

    override fun attach(context: Context?) {
        super.attach(context)
        // viewModel is lateinit, so every member that reads it depends on this injection having
        // run.
        component.inject(this)
    }

    override fun setLayoutId() = R.layout.fragment_my_receipt

    override fun initView() {
        // Data loads in lazyLoad, not here. The loading view's retry also goes through
        // autoRefresh.
        setLazyLoad(true)
        mBinding.vm = viewModel
        mBinding.presenter = this
        recycler()
        view!!.findViewById<LoadingLayout>(R.id.loadingView).setRetryListener { mBinding.refreshLayout.autoRefresh() }
    }

    private fun recycler() {
        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, view, parent, state)
                if (parent != null && parent.getChildAdapterPosition(view) != viewModel.receiptList.size) {
                    outRect?.bottom = DisplayUtil.dp2px(activity, 8f)
                }
            }
        })
        recyclerView.adapter = myReceiptAdapter
        mBinding.refreshLayout.setOnRefreshListener {
            // Loading is skipped until vm has been bound in initView.
            if (mBinding.vm != null) {
                loadData(true)
            }
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            if (mBinding.vm != null) {
                loadData(false)
            }
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The first lazy load goes through the refresh layout, so both its header and its refresh
        // listener run.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun loadData(isRefresh: Boolean) {
        // The success callback is empty, so whatever the list shows comes from the view model;
        // errors are toasted here.
        viewModel.getRewordUserOrderList(isRefresh, status.toString(), genre.toString()).compose(bindToLifecycle())
                .subscribe({
                }, {
                    toastFailure(it)
                })
    }
}
