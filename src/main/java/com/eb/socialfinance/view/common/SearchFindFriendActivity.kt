/*
 * Shows friend search results handed over by the launching screen and loads further pages from the
 * injected view model. initData reads the keyword, the isNetCheque flag and the initial list from
 * baseBundle, injects viewModel, and replaces its searchNewFriendList before the lazy adapter is
 * first read, so the RecyclerView shows the bundle's results. Both the search button and load-more
 * go through loadData, which sends the text field's current contents to getRelationList. Tapping a
 * row either hands the chosen user back through IntentUtil.setResult and finishes, when
 * isNetCheque is set, or opens PeopleInformationActivity.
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
import com.eb.socialfinance.databinding.ActivitySearchFindFriendBinding
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.lib.presenter.ItemClickPresenter
import com.eb.socialfinance.lib.recycler.PagedAdapter
import com.eb.socialfinance.model.data.GetRelationList
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.circle.PeopleInformationActivity
import com.eb.socialfinance.view.mine.NetChequeActivity
import com.eb.socialfinance.viewmodel.common.SearchNewFriendItemViewModel
import com.eb.socialfinance.viewmodel.common.SearchNewFriendListViewModel

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_search_find_friend.*

import q.rorbin.badgeview.DisplayUtil

import ui.ebenny.com.util.IntentUtil

@ActivityScope
class SearchFindFriendActivity : BaseActivity<ActivitySearchFindFriendBinding>(), ItemClickPresenter<SearchNewFriendItemViewModel> {

    /**
     * Only seeds the search field; later queries read editSearch directly, so this value goes
     * stale once the user edits the text.
     */
    lateinit var keyword: String
    private var isNetCheque: Boolean = false//因为网络支票中需要用到这个搜索activity，所以绘制一个标志辨认网络支票
    @Inject
    lateinit var viewModel: SearchNewFriendListViewModel
    /**
     * Built on first access, which happens in initData after inject and after searchNewFriendList
     * is replaced. Reading it earlier would hit the uninitialized lateinit viewModel or wrap a
     * different list object.
     */
    val friendAdapter: PagedAdapter<SearchNewFriendItemViewModel> by lazy {
        PagedAdapter<SearchNewFriendItemViewModel>(this, R.layout.adapter_search_find_friend, viewModel.searchNewFriendList as ObservableList<SearchNewFriendItemViewModel>).apply {
            setItemPresenter(this@SearchFindFriendActivity)
        }
    }

    /**
     * isRefresh is true only from the search button and false from load-more. The refresh header
     * is disabled in initData, so only load-more calls must end the footer's loading state, on
     * success and on error alike, or it keeps spinning.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel.getRelationList(isRefresh, editSearch.text.toString())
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
        return R.layout.activity_search_find_friend
    }
    override fun initData() {
        lazy = false
        // Both reads need extras; baseBundle!! throws if the screen was started without them. A
        // missing keyword falls back to an empty string.
        keyword = baseBundle!!.getString("keyword", "")
        isNetCheque = baseBundle!!.getBoolean("isNetCheque", false)
        editSearch.setText(keyword)
        editSearch.setSelection(keyword.length)
        // Must run before mBinding.vm and the list assignment, because viewModel is lateinit and
        // is set only here.
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        // Each GetRelationList.Data is wrapped in an item view model. The cast assumes the bundle
        // holds a list of that type; a missing entry throws at the cast.
        val searchNewFriendList = ObservableArrayList<SearchNewFriendItemViewModel>()
        (baseBundle!!.getSerializable("searchNewFriendList") as List<GetRelationList.Data>).forEach {
            searchNewFriendList.add(SearchNewFriendItemViewModel(it))
        }
        viewModel.searchNewFriendList = searchNewFriendList
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = friendAdapter
        mBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, view, parent, state)
                parent?.let { recyclerView ->
                    if (recyclerView.getChildAdapterPosition(view) != viewModel.searchNewFriendList.size) {
                        // dp2px turns 2 dp into pixels for this screen's density, so the right gap
                        // scales with the display.
                        outRect?.right = DisplayUtil.dp2px(this@SearchFindFriendActivity, 2f)
                    }
                }
            }
        })
        // Pull-to-refresh is off; new queries come only from tv_search, and reaching the end of
        // the list pages with loadData(false).
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setOnLoadMoreListener {
            loadData(false)
        }
    }

    override fun onItemClick(v: View?, item: SearchNewFriendItemViewModel) {
        // ll_all is the only view id handled; clicks on other views inside a row do nothing.
        when (v?.id) {
            R.id.ll_all -> {
                if (isNetCheque) {//从网络支票过来
                    val userId = item.bean.userId
                    val userName = item.bean.nickname
                    val bundle = Bundle()
                    // Both values go into the result bundle as strings. The screen then closes so
                    // control returns to the caller.
                    bundle.putString("userId", userId.toString())
                    bundle.putString("userName", userName)
                    IntentUtil.setResult(this, NetChequeActivity::class.java, bundle, 18)
                    activityFinish()
                } else {
                    val bundle = Bundle().apply {
                        putString("userId", item.bean.userId.toString())
                        putString("sourceId", "1")
                    }
                    IntentUtil.startActivity(this, PeopleInformationActivity::class.java, bundle)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_back -> {
                activityFinish()
            }
            // A blank field makes no request; otherwise a fresh query (isRefresh true) runs with
            // whatever text is in the field now.
            R.id.tv_search -> {
                if (editSearch.text.isNullOrEmpty()) {
                    return
                }
                loadData(true)
            }
        }
    }
}
