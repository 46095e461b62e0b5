/*
 * Shows one filtered list of the user's investments, loaded page by page through the injected view
 * model. Filter values arrive as fragment arguments read in initArgs; the first load waits for
 * lazy loading, which starts a pull-to-refresh that calls loadData(true), while loading more calls
 * loadData(false). Rows pick a layout from each item's status and send clicks back here, where a
 * confirm tap updates the reward and refreshes the list on success.
 */
package com.eb.socialfinance.view.mine.fragement

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.FragmentMyInvestmentBinding
import com.eb.socialfinance.lib.di.scope.FragmentScope
import com.eb.socialfinance.lib.presenter.ItemClickPresenter
import com.eb.socialfinance.lib.presenter.ListPresenter
import com.eb.socialfinance.lib.recycler.MultiTypeAdapter
import com.eb.socialfinance.view.base.BaseFragment
import com.eb.socialfinance.view.reward.RewardInvestmentActivity
import com.eb.socialfinance.viewmodel.mine.MyInvestmentItemViewModel
import com.eb.socialfinance.viewmodel.mine.MyInvestmentListViewModel

import ezy.ui.layout.LoadingLayout

import javax.inject.Inject

import q.rorbin.badgeview.DisplayUtil

import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.util.IntentUtil

/**
 * 我的投资
 */
@FragmentScope
class MyInvestmentFragment : BaseFragment<FragmentMyInvestmentBinding>(), ListPresenter, ItemClickPresenter<Any> {
    /**
     * Injected in attach, so it must not be read before that call.
     */
    @Inject
    lateinit var viewModel: MyInvestmentListViewModel
    /**
     * Filter defaults, replaced in initArgs by the values from the arguments bundle.
     */
    var status = 1
    var genre = 2

    /**
     * Builds a fresh fragment carrying status and genre in its arguments; initArgs needs those
     * arguments, since it dereferences them with !!.
     */
    fun newInstance(status: Int, genre: Int = 2): MyInvestmentFragment {
        val fragment = MyInvestmentFragment()
        val bundle = Bundle()
        bundle.putInt("status", status)
        bundle.putInt("genre", genre)
        fragment.arguments = bundle
        return fragment
    }

    override fun onRxBusNext(rxBusMessageBean: RxBusMessageBean?) {
        super.onRxBusNext(rxBusMessageBean)
    }

    override fun initArgs(savedInstanceState: Bundle?) {
        super.initArgs(savedInstanceState)
        status = arguments!!.getInt("status")
        genre = arguments!!.getInt("genre")
    }

    /**
     * Clicks arrive here because the adapter's item presenter is this fragment; both branches
     * assume the item is a MyInvestmentItemViewModel.
     */
    override fun onItemClick(v: View?, item: Any) {
        when (v?.id) {
            // Tapping the whole row opens the reward investment screen with the reward id.
            R.id.rl_all -> {
                val bundle = Bundle()
                bundle.putInt("rewardId", (item as MyInvestmentItemViewModel).bean.rewardId)
                IntentUtil.startActivity(activity!!,RewardInvestmentActivity::class.java,bundle)
            }
            R.id.tv_confirm -> {
                // The loading dialog opens on subscribe and closes on both success and error; code
                // 200 shows the message and refreshes, any other code shows it as a failure.
                viewModel.updateRewardState((item as MyInvestmentItemViewModel).bean.rewardId.toString())
                        .compose(bindToLifecycle())
                        .doOnSubscribe { startLoadingDialog2() }
                        .subscribe ({
                            stopLoadingDialog2()
                            if (it.code == 200) {
                                toastSuccess(it.message)
                                mBinding.refreshLayout.autoRefresh()
                            } else {
                                toastFailure(Throwable(it.message))
                            }
                        }, {
                            stopLoadingDialog2()
                            toastFailure(it)
                        })
            }
        }

    }

    /**
     * Injection must run here, before initView or any load reads viewModel.
     */
    override fun attach(context: Context?) {
        super.attach(context)
        component.inject(this)
    }

    override fun getState() = viewModel.state

    override fun setLayoutId() = R.layout.fragment_my_investment

    override fun initView() {
        // With lazy loading on, the first fetch happens in lazyLoad rather than here.
        setLazyLoad(true)
        mBinding.vm = viewModel
        mBinding.presenter = this
        recycler()
        view.findViewById<LoadingLayout>(R.id.loadingView).setRetryListener(View.OnClickListener {
            mBinding.refreshLayout.autoRefresh()
        })
    }

    private fun recycler() {
        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every item gets an 8 dp bottom gap except the position equal to the list size,
                // one past the last item: with 5 items, position 5 gets none.
                if (parent == null || parent.getChildAdapterPosition(view) == viewModel.myInvestmentList.size) return
                outRect?.bottom = DisplayUtil.dp2px(activity, 8f)
            }
        })
        recyclerView.adapter = myInvestmentAdapter
        mBinding.refreshLayout.setOnRefreshListener {
            if (mBinding.vm == null) return@setOnRefreshListener
            loadData(true)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            if (mBinding.vm == null) return@setOnLoadMoreListener
            loadData(false)
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        mBinding.refreshLayout.autoRefresh()
    }

    override fun loadData(isRefresh: Boolean) {
        // Status 3 is requested from the server as "8"
        viewModel.myInvestmentList(isRefresh, if (status == 3) "8" else status.toString(),genre.toString())
                .compose(bindToLifecycle())
                .subscribe({

                }, {
                    // The success callback is empty, so new rows reach the screen only through the
                    // view model's list.
                    toastFailure(it)
                })
    }

    /**
     * Built on first access from recycler(), after injection, around the same list object the view
     * model holds.
     */
    val myInvestmentAdapter: MultiTypeAdapter by lazy {
        val adapter = MultiTypeAdapter(mContext, viewModel.myInvestmentList, object : MultiTypeAdapter.MultiViewTyper {
            override fun getViewType(item: Any): Int {
                // The view type is the bean's status, so statuses 1, 2, 3 and 13 each get their
                // own layout below.
                return (item as MyInvestmentItemViewModel).bean.status
            }
        })
        adapter.addViewTypeToLayoutMap(1, R.layout.adapter_my_investment_to_be_audited)//待审核
        adapter.addViewTypeToLayoutMap(2, R.layout.adapter_my_investment_audited_failure)//已审失败
        adapter.addViewTypeToLayoutMap(3, R.layout.adapter_my_investment_audited)//已审核
        adapter.addViewTypeToLayoutMap(13, R.layout.adapter_my_investment_completed)//已完成
        adapter.setItemPresenter(this)
        adapter
    }
}
