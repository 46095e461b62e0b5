/*
 * Shows the user's transactions in a RecyclerView with pull-to-refresh and load-more, backed by an
 * injected list view model. initData must run first: it injects the view model, binds it and this
 * presenter to the layout, then builds the list, whose adapter wraps the view model's
 * transactionDetailsList. Refresh and load-more both call loadData. On success, loadData redraws
 * the whole adapter and hides the loading dialog.
 */
package com.eb.socialfinance.view.mine

import android.graphics.Rect
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityTransactionDetailsBinding
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.lib.presenter.ItemClickPresenter
import com.eb.socialfinance.lib.presenter.ListPresenter
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.mine.adapter.TransactionDetailsAdapter
import com.eb.socialfinance.viewmodel.base.StateModel
import com.eb.socialfinance.viewmodel.mine.TransactionDetailsItemViewModel
import com.eb.socialfinance.viewmodel.mine.TransactionDetailsListViewModel

import ezy.ui.layout.LoadingLayout

import javax.inject.Inject

import q.rorbin.badgeview.DisplayUtil

import ui.ebenny.com.base.extens.dispatchFailure

@ActivityScope
class TransactionDetailsActivity : BaseActivity<ActivityTransactionDetailsBinding>(), ListPresenter,
    ItemClickPresenter<TransactionDetailsItemViewModel> {

    @Inject
    lateinit var viewModel: TransactionDetailsListViewModel

    /**
     * Built on first use, in recycler(), which runs after inject, so viewModel is already set; the
     * adapter is handed the view model's own list.
     */
    private val transactionDetailsAdapter: TransactionDetailsAdapter by lazy {
        val adapter = TransactionDetailsAdapter(this@TransactionDetailsActivity, viewModel.transactionDetailsList)
        adapter.setItemPresenter(this@TransactionDetailsActivity)
        adapter
    }

    override fun setUi() = STATUSBARLIGHTMODE

    override fun getState(): StateModel = viewModel.state

    override fun setLayoutId() = R.layout.activity_transaction_details

    override fun initData() {
        startLoadingDialog2()
        // Must come before any use of viewModel; reading the lateinit property before injection
        // throws.
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        findViewById<TextView>(R.id.textTitle).text = "交易明细"
        initBarClick()
        recycler()
        // Retry goes through autoRefresh, so it reaches the same refresh listener and ends in
        // loadData(true).
        findViewById<LoadingLayout>(R.id.loadingView).setRetryListener {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    private fun initBarClick() {
        findViewById<TextView>(R.id.textReturn).setOnClickListener { activityFinish() }
    }

    /**
     * @method:recycler
     * @description:创建列表
     */
    private fun recycler() {
        //管理器
        val manager = LinearLayoutManager(this)

        mBinding.recyclerView.run {
            layoutManager = manager
            addItemDecoration(object : RecyclerView.ItemDecoration(){
                override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                    super.getItemOffsets(outRect, view, parent, state)
                    if(parent != null) {
                        val itemPosition = parent.getChildAdapterPosition(view)
                        // Every row gets a 1dp bottom gap except the row whose position equals the
                        // list size, one past the last data item. With 10 items, positions 0–9 get
                        // the gap and position 10 gets none.
                        if (mBinding.vm?.transactionDetailsList != null && itemPosition == mBinding.vm?.transactionDetailsList!!.size) {
                            return
                        }
                        outRect?.bottom = DisplayUtil.dp2px(this@TransactionDetailsActivity, 1f)
                    }
                }
            })
            adapter = transactionDetailsAdapter
        }

        // Wired after vm was set in initData; pull-down passes true to loadData and load-more
        // passes false.
        mBinding.refreshLayout.setOnRefreshListener { if (mBinding.vm != null) loadData(true) }
        mBinding.refreshLayout.setOnLoadMoreListener { if (mBinding.vm != null) loadData(false) }
    }

    override fun onItemClick(v: View?, item: TransactionDetailsItemViewModel) {}

    override fun loadData(isRefresh: Boolean) {
        // The user id is read from preferences, falling back to "0" when none is stored;
        // bindToLifecycle ties the subscription to this activity.
        viewModel.loadTransactionDetails(isRefresh, PreferenceUtils.getValue("userId", "0"))
            .compose(bindToLifecycle())
            .subscribe({
                // On success the whole adapter is redrawn and the loading dialog opened in
                // initData is closed.
                transactionDetailsAdapter.notifyDataSetChanged()
                stopLoadingDialog2()
            }, {
                dispatchFailure(this@TransactionDetailsActivity, it)
            })
    }
}
