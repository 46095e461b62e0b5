/*
 * Shows a list of net cheque transactions with pull-to-refresh and load-more. The injected
 * NetChequeViewModel holds the list data and the paging state. The adapter renders
 * viewModel.transferChequeList. The refresh layout's two listeners call
 * viewModel.transferChequeList(true) or (false) and close their spinner on success or error.
 * Injection in initData must come before anything touches viewModel or the lazy adapter, and the
 * listeners must be registered before autoRefresh starts the first load.
 */
package com.eb.socialfinance.view.mine

import android.graphics.Rect
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityNetChequeTransactionDetailsBinding
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.lib.presenter.ItemClickPresenter
import com.eb.socialfinance.lib.presenter.ListPresenter
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.mine.adapter.NetChequeTransactionDetailsAdapter
import com.eb.socialfinance.viewmodel.base.StateModel
import com.eb.socialfinance.viewmodel.mine.NetChequeItemViewModel
import com.eb.socialfinance.viewmodel.mine.NetChequeViewModel
import ezy.ui.layout.LoadingLayout
import ui.ebenny.com.base.extens.dispatchFailure
import javax.inject.Inject

@ActivityScope
class NetChequeTransactionDetailsActivity :
        BaseActivity<ActivityNetChequeTransactionDetailsBinding>(), ListPresenter,
        ItemClickPresenter<NetChequeItemViewModel> {

    /**
     * Reads the lateinit viewModel, so this only works after initData has injected it; an earlier
     * call throws UninitializedPropertyAccessException.
     */
    override fun getState(): StateModel = viewModel.state

    @Inject
    lateinit var viewModel: NetChequeViewModel

    //net cheque details adapter
    private val netChequeTransactionDetailsAdapter by lazy {
        NetChequeTransactionDetailsAdapter(this, viewModel.transferChequeList).apply {
            setItemPresenter(this@NetChequeTransactionDetailsActivity)
        }
    }

    override fun setLayoutId() = R.layout.activity_net_cheque_transaction_details

    /**
     * 数据处理
     */
    override fun initData() {

        // Must run first, because every later step reads viewModel or the binding fields it feeds.
        getComponent().inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this

        val title = findViewById<TextView>(R.id.textTitle)
        title.text = "交易明细"
        /**
         * 头部返回按钮点击事件
         */
        initBarClick()

        recycler()
        // Starts the first load through the refresh listener registered in recycler(), which is
        // why recycler() runs before this line.
        mBinding.refreshLayout.autoRefresh()

        // Retrying from the loading view goes through the same refresh path instead of calling the
        // view model directly.
        findViewById<LoadingLayout>(R.id.loadingView).setRetryListener {
            mBinding.refreshLayout.autoRefresh()
        }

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

    /**
     *  列表
     */
    private fun recycler() {
        with(mBinding.recyclerView) {
            layoutManager = LinearLayoutManager(this@NetChequeTransactionDetailsActivity)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                        outRect: Rect?,
                        view: View?,
                        parent: RecyclerView?,
                        state: RecyclerView.State?
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Leaves a 1 px gap below every item as a separator.
                    outRect?.bottom = 1
                }
            })
            adapter = netChequeTransactionDetailsAdapter
        }

        mBinding.refreshLayout.setOnRefreshListener {
            // true asks for a refresh. bindToLifecycle ends the subscription with the activity's
            // lifecycle, and finishRefresh runs on both success and error so the header never
            // stays spinning.
            viewModel.transferChequeList(true)
                    .compose(bindToLifecycle())
                    .subscribe({
                        mBinding.refreshLayout.finishRefresh()
                    }, {
                        dispatchFailure(it)
                        mBinding.refreshLayout.finishRefresh()
                    })
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            viewModel.transferChequeList(false)
                    .compose(bindToLifecycle())
                    .subscribe({
                        mBinding.refreshLayout.finishLoadMore()
                    }, {
                        dispatchFailure(it)
                        // Only the load-more error path calls setPage(false); the refresh error
                        // path does not.
                        viewModel.setPage(false)
                        mBinding.refreshLayout.finishLoadMore()

                    })
        }
    }


    /**
     * Left empty because loading is driven by the refresh layout listeners instead.
     */
    override fun loadData(isRefresh: Boolean) {}

    override fun setUi() = STATUSBARLIGHTMODE

    override fun onItemClick(v: View?, item: NetChequeItemViewModel) {
    }
}
