/*
 * Shows the user's collected articles in a pull-to-refresh list and opens an article's detail
 * screen when an item is tapped. initData injects CollectionListViewModel, binds it and this
 * presenter to the layout, then sets up the RecyclerView. Refresh and load-more gestures both go
 * through loadData, which asks the view model for data and redraws the adapter built on
 * viewModel.collectionList.
 */
package com.eb.socialfinance.view.mine

import android.graphics.Rect
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityMyCollectionBinding
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.lib.presenter.ListPresenter
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.infos.NewsInfoDetailsActivity
import com.eb.socialfinance.view.mine.adapter.MyCollectionAdapter
import com.eb.socialfinance.viewmodel.base.StateModel
import com.eb.socialfinance.viewmodel.mine.CollectionListViewModel
import com.eb.socialfinance.viewmodel.mine.MyCollectionItemViewModel

import ezy.ui.layout.LoadingLayout

import javax.inject.Inject

import q.rorbin.badgeview.DisplayUtil

import ui.ebenny.com.base.extens.dispatchFailure
import ui.ebenny.com.util.IntentUtil

@ActivityScope
class MyCollectionActivity : BaseActivity<ActivityMyCollectionBinding>(), ListPresenter {

    /**
     * Filled by component.inject in initData; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: CollectionListViewModel

    /**
     * Built on first access, which is in recycler() after injection, so viewModel is already set
     * by then.
     */
    val collectionAdapter by lazy {
        MyCollectionAdapter(this, viewModel.collectionList)
    }

    override fun getState(): StateModel = viewModel.state

    /**
     * isRefresh is true for pull-to-refresh and false for load-more; the subscription is bound to
     * this activity's lifecycle, and on success the adapter is redrawn and the loading dialog
     * started in initData is closed.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel.GetCollectArticle(isRefresh).compose(bindToLifecycle()).subscribe({
            collectionAdapter.notifyDataSetChanged()
            stopLoadingDialog2()
        }) { dispatchFailure(this,it) }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_my_collection
    }

    override fun initData() {
        // The view model must be injected before it is bound or the adapter is created, so inject
        // precedes the binding and recycler() calls.
        startLoadingDialog2()
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        findViewById<TextView>(R.id.textTitle).text = "收藏"
        initBarClick()
        recycler()
        // Retrying from the loading view restarts loading through the refresh layout rather than
        // calling loadData directly.
        findViewById<LoadingLayout>(R.id.loadingView).setRetryListener {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    private fun recycler() {
        var member_application_recycler = mBinding.recyclerView
        member_application_recycler.layoutManager = LinearLayoutManager(this)
        member_application_recycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, view, parent, state)
                parent?.let {
                    // Adds an 8dp bottom gap to each child unless its adapter position equals the
                    // list's size.
                    if (parent.getChildAdapterPosition(view) != viewModel.collectionList.size) {
                        outRect?.bottom = DisplayUtil.dp2px(this@MyCollectionActivity, 8F)
                    }
                }
            }
        })
        member_application_recycler.adapter = collectionAdapter
        // The vm guard means the listeners do nothing until initData has set the binding's view
        // model.
        mBinding.refreshLayout.setOnRefreshListener { mBinding.vm?.let { loadData(true) } }
        mBinding.refreshLayout.setOnLoadMoreListener { mBinding.vm?.let { loadData(false) } }

        collectionAdapter.setOnItemClickListener(object : MyCollectionAdapter.OnRecyclerViewItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                var bundle = Bundle()
                // For an item whose images is "a.mp4", the bundle carries its article_id, type 1,
                // isVideo true and videoUrl "a.mp4"; without ".mp4" in images, isVideo is false
                // and no videoUrl is added.
                bundle.putString("id",(viewModel.collectionList[position] as MyCollectionItemViewModel).bean.article_id)
                bundle.putInt("type",1)
                bundle.putBoolean("isVideo",(viewModel.collectionList[position] as MyCollectionItemViewModel).bean.images.contains(".mp4"))
                if((viewModel.collectionList[position] as MyCollectionItemViewModel).bean.images.contains(".mp4")){
                    bundle.putString("videoUrl",(viewModel.collectionList[position] as MyCollectionItemViewModel).bean.images)
                }
                IntentUtil.startActivity(this@MyCollectionActivity, NewsInfoDetailsActivity::class.java,bundle)
            }
        })
    }

    private fun initBarClick() {
        findViewById<TextView>(R.id.textReturn).setOnClickListener {
            activityFinish()
        }
    }
}
