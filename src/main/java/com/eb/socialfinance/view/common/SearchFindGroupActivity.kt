/*
 * Shows group search results handed over by the launching screen and pages further results through
 * viewModel.searchCrowd, using the text field's contents. initData injects the shared
 * SearchNewFriendListViewModel and swaps its searchNewGroupList for the list from baseBundle
 * before the lazy groupAdapter is first read, when it is attached to the RecyclerView. The search
 * button and load-more both route through loadData. Tapping a row opens GroupInfoActivity for that
 * group's crowdId.
 */
package com.eb.socialfinance.view.common

import android.databinding.ObservableArrayList
import android.databinding.ObservableList
import android.graphics.Rect
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivitySearchFindGroupBinding
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.lib.presenter.ItemClickPresenter
import com.eb.socialfinance.lib.recycler.PagedAdapter
import com.eb.socialfinance.model.data.SearchCrowdBean
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.circle.GroupInfoActivity
import com.eb.socialfinance.viewmodel.common.SearchNewFriendListViewModel
import com.eb.socialfinance.viewmodel.common.SearchNewGroupItemViewModel

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_search_find_group.*

import q.rorbin.badgeview.DisplayUtil

import ui.ebenny.com.util.IntentUtil

@ActivityScope
class SearchFindGroupActivity : BaseActivity<ActivitySearchFindGroupBinding>(), ItemClickPresenter<SearchNewGroupItemViewModel> {

    /**
     * Only fills the text field at start; every later search reads edit_search, not this value.
     */
    lateinit var keyword: String
    @Inject
    lateinit var viewModel: SearchNewFriendListViewModel
    /**
     * First read happens in initData after inject and after the group list is replaced. An earlier
     * read would reach the uninitialized lateinit viewModel or wrap a different list.
     */
    val groupAdapter: PagedAdapter<SearchNewGroupItemViewModel> by lazy {
        PagedAdapter<SearchNewGroupItemViewModel>(this, R.layout.adapter_search_find_group, viewModel.searchNewGroupList as ObservableList<SearchNewGroupItemViewModel>).apply {
            setItemPresenter(this@SearchFindGroupActivity)
        }
    }

    /**
     * The search button calls this with isRefresh true and load-more with false. Refresh is
     * disabled, so only load-more must stop the footer, on both success and error.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel.searchCrowd(isRefresh, edit_search.text.toString())
                .compose(bindToLifecycle())
                .subscribe({
                    if (!isRefresh) {
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }, {
                    if (!isRefresh) {
                        mBinding.refreshLayout.finishLoadMore()
                    }
                    toastFailure(it)
                })
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_search_find_group
    }
    override fun initData() {
        lazy = false
        // There is no fallback, so the bundle must carry keyword. Without it, getString yields
        // null and assigning that to the non-null keyword throws.
        keyword = baseBundle!!.getString("keyword")
        edit_search.setText(keyword)
        edit_search.setSelection(keyword.length)
        // Runs before the binding and list setup that use viewModel, since that field is only
        // filled here.
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        // Each SearchCrowdBean.Data becomes an item view model. The cast assumes the bundle entry
        // is a list of that type, and a missing entry throws.
        val searchNewGroupList = ObservableArrayList<SearchNewGroupItemViewModel>()
        (baseBundle!!.getSerializable("searchNewGroupList") as List<SearchCrowdBean.Data>).forEach {
            searchNewGroupList.add(SearchNewGroupItemViewModel(it))
        }
        viewModel.searchNewGroupList = searchNewGroupList
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = groupAdapter
        mBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, view, parent, state)
                parent?.let { recyclerView ->
                    if (recyclerView.getChildAdapterPosition(view) != viewModel.searchNewGroupList.size) {
                        outRect?.right = DisplayUtil.dp2px(this@SearchFindGroupActivity, 2f)
                    }
                }
            }
        })
        // Without pull-to-refresh, new queries come only from tv_search, and scrolling to the end
        // loads the next page.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setOnLoadMoreListener {
            loadData(false)
        }
    }

    override fun onItemClick(v: View?, item: SearchNewGroupItemViewModel) {
        when (v?.id) {
            R.id.ll_all -> {
                val bundle = Bundle()
                // The group id is passed as a string under targetId, the only extra given to
                // GroupInfoActivity.
                bundle.putString("targetId", item.bean.crowdId.toString())
                IntentUtil.startActivity(this, GroupInfoActivity::class.java, bundle)
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_back -> {
                activityFinish()
            }
            // Blank text returns without a request; otherwise a fresh search runs with the field's
            // current text.
            R.id.tv_search -> {
                if (edit_search.text.isNullOrEmpty()) {
                    return
                }
                loadData(true)
            }
        }
    }
}
