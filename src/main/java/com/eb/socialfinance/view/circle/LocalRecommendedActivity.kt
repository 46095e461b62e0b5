/*
 * Shows a paged list of recommended users that is backed by an injected list view model. The
 * refresh layout's pull gesture calls loadLocalRecommended(true), its load-more gesture calls
 * loadLocalRecommended(false), and the adapter draws the view model's own list. initData must
 * inject before anything reads viewModel, since both getState and the lazy adapter depend on it. A
 * tap on an item's ll_all view opens PeopleInformationActivity with sourceId "2".
 */
package com.eb.socialfinance.view.circle

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.TextView
import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityLocalRecommendedBinding
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.lib.presenter.ItemClickPresenter
import com.eb.socialfinance.lib.presenter.ListPresenter
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.circle.adapter.LocalRecommendedAdapter
import com.eb.socialfinance.viewmodel.base.StateModel
import com.eb.socialfinance.viewmodel.circle.contacts.friend.LocalRecommendedItemViewModel
import com.eb.socialfinance.viewmodel.circle.contacts.friend.LocalRecommendedListViewModel
import ezy.ui.layout.LoadingLayout
import javax.inject.Inject
import ui.ebenny.com.base.extens.dispatchFailure
import ui.ebenny.com.util.IntentUtil

@ActivityScope
class LocalRecommendedActivity: BaseActivity<ActivityLocalRecommendedBinding>(), ListPresenter, ItemClickPresenter<LocalRecommendedItemViewModel>{

    @Inject
    lateinit var viewModel : LocalRecommendedListViewModel

    /**
     * This reads the lateinit viewModel, so it only works after injection in initData.
     */
    override fun getState(): StateModel = viewModel.state

    /**
     * The adapter is lazy so it is built on first use in recycler(), after injection; it is given
     * the view model's list directly rather than a copy of it.
     */
    private val localRecommendedAdapter by lazy {
        LocalRecommendedAdapter(this, viewModel.localRecommendedList).apply {
            setItemPresenter(this@LocalRecommendedActivity)
        }
    }

    /**
     * This is left empty because loading is driven by the refresh layout listeners set in
     * recycler().
     */
    override fun loadData(isRefresh: Boolean) {
    }

    override fun setLayoutId(): Int = R.layout.activity_local_recommended

    override fun initData() {
        // Injection has to come first because every later step touches viewModel.
        getComponent().inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this

        findViewById<TextView>(R.id.textTitle).text = "同城推荐"

        initBarClick()
        recycler()

        // The refresh listener is registered in recycler() before this call, so this first refresh
        // runs the same loadLocalRecommended(true) path as a manual pull.
        mBinding.refreshLayout.autoRefresh()   //中间带刷新的小圈
        findViewById<LoadingLayout>(R.id.loadingView).setRetryListener({ mBinding.refreshLayout.autoRefresh() })
    }

    private fun initBarClick() {
        findViewById<TextView>(R.id.textReturn).setOnClickListener { activityFinish() }
    }

    private fun recycler() {
        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = localRecommendedAdapter

        // bindToLifecycle ties the subscription to the activity's lifecycle, and the refresh
        // spinner is finished on both success and error.
        mBinding.refreshLayout.setOnRefreshListener({
            viewModel.loadLocalRecommended(true)
                .compose(bindToLifecycle())
                .subscribe({ mBinding.refreshLayout.finishRefresh() }, { dispatchFailure(this,it); mBinding.refreshLayout.finishRefresh() })
        })

        mBinding.refreshLayout.setOnLoadMoreListener({
            viewModel.loadLocalRecommended(false)
                .compose(bindToLifecycle())
                .subscribe({ mBinding.refreshLayout.finishLoadMore() }, {dispatchFailure(this,it); viewModel.setPage(false); mBinding.refreshLayout.finishLoadMore()})
        })
    }

    override fun onItemClick(v: View?, item: LocalRecommendedItemViewModel) {
        // Only a click on ll_all does anything; a null view or any other id is ignored.
        when(v?.id){
            R.id.ll_all -> {
                val bundle = Bundle()
                bundle.putString("userId",item.bean.userId.toString())
                bundle.putString("sourceId", "2")
                IntentUtil.startActivity(this@LocalRecommendedActivity,PeopleInformationActivity::class.java,bundle)
            }
        }
    }
}
