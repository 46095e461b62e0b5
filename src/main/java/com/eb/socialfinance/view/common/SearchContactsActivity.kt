/*
 * Lets the user search contacts: an empty query shows the stored search history, and any other
 * text runs a keyword lookup and shows the matching friends instead. initData injects the view
 * model, binds it and this presenter to the layout, and then wires the text watcher and both
 * lists. onResume reloads the history each time the screen comes back. Tapping a result saves it
 * to history through search() and opens a private chat. Tapping a history row opens a chat, and
 * its delete icon removes the entry and reloads the list.
 */
package com.eb.socialfinance.view.common

import android.graphics.Rect
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivitySearchContactsBinding
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.data.db.SearchHistory
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.common.adapter.SearchContactsHistoryAdapter
import com.eb.socialfinance.view.common.adapter.SearchContactsResultAdapter
import com.eb.socialfinance.viewmodel.common.SearchHistoryViewModel

import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_search_contacts.*

import ui.ebenny.com.util.DisplayUtil
import ui.ebenny.com.util.LogUtils

@ActivityScope
class SearchContactsActivity : BaseActivity<ActivitySearchContactsBinding>() {

    /**
     * isRefresh is ignored, so each call replaces the whole history list with what the view model
     * returns, and errors go to an empty handler.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel.getSearchHistory()
                .subscribe({ searchData -> searchHistoryAdapter.setNewData(searchData) }, {})
    }

    @Inject
    lateinit var viewModel: SearchHistoryViewModel

    /**
     * Both adapters start empty and are created on first access, which happens in searchHistory()
     * when they are attached to their RecyclerViews.
     */
    val searchHistoryAdapter by lazy { SearchContactsHistoryAdapter(emptyList()) }
    val searchResultAdapter by lazy { SearchContactsResultAdapter(emptyList()) }

    override fun onResume() {
        super.onResume()
        loadData(true)
    }

    override fun setUi() = STATUSBARLIGHTMODE

    override fun setLayoutId() = R.layout.activity_search_contacts

    override fun initData() {
        // Injection has to come first, because reading the lateinit viewModel before it is set
        // would throw UninitializedPropertyAccessException.
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        editSearch()
        searchHistory()
    }

    private fun editSearch() {
        editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // The two lists swap visibility, so only one is shown at a time: history for empty
                // input and results otherwise.
                if (p0.toString().isEmpty()) {
                    recyclerViewSearchHistory.visibility = View.VISIBLE
                    recyclerViewSearchResult.visibility = View.GONE
                } else {
                    recyclerViewSearchHistory.visibility = View.GONE
                    recyclerViewSearchResult.visibility = View.VISIBLE
                    // wrapped in % for a SQL LIKE match
                    viewModel.getFriendLikeKeyWord("%${p0}%")
                            .compose(bindToLifecycle())
                            .map { data ->
                                data.map { it1 ->
                                    SearchHistory().apply {
                                        // A friend whose group is null makes !! throw inside map,
                                        // so the stream ends in the error handler and the result
                                        // list keeps its previous contents.
                                        groupId = it1.group!!.groupId
                                        groupName = it1.group!!.groupName
                                        account = it1.account
                                        nickname = it1.nickname
                                        circleDynamic = it1.circleDynamic
                                        portrait = it1.portrait
                                        remarkName = it1.remarkName
                                        userId = it1.userId
                                    }
                                }
                            }.subscribe({ data ->
                                searchResultAdapter.setNewData(data)
                            }, { error ->
                                LogUtils.s("searchResultAdapter", error.message ?: error.toString())
                            })
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })
    }

    /**
     * Sets up both RecyclerViews with the same spacing rule and attaches the click handlers that
     * open a chat or change the history.
     */
    private fun searchHistory() {
        //搜索历史
        recyclerViewSearchHistory.layoutManager = LinearLayoutManager(this)
        recyclerViewSearchHistory.adapter = searchHistoryAdapter
        recyclerViewSearchHistory.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, view, parent, state)
                // Positions are compared as strings, so the gap is skipped only when the position
                // equals data.size. With 3 items, rows 0 to 2 each get a 1 dp bottom offset, and
                // only a view at position 3 gets none.
                if (TextUtils.equals(parent!!.getChildAdapterPosition(view).toString(), searchHistoryAdapter.data.size.toString())) {
                    //是最后一个不设置间隔
                } else {
                    if (outRect != null) {
                        // One dp is converted to pixels so the divider gap stays the same physical
                        // size across screen densities.
                        outRect.bottom = DisplayUtil.dip2px(this@SearchContactsActivity, 1)
                    }
                }
            }
        })
        searchHistoryAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_delete) {
                // The entry is deleted by the row's userId, and the list is then reloaded through
                // the same path that onResume uses.
                viewModel.deleteHistoryByUserId(searchHistoryAdapter.data[position].userId)
                loadData(true)
            }
        }
        searchHistoryAdapter.setOnItemClickListener { _, _, position ->
            RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, searchHistoryAdapter.data[position].userId, searchHistoryAdapter.data[position].nickname)
        }
        //搜索结果
        recyclerViewSearchResult.layoutManager = LinearLayoutManager(this)
        recyclerViewSearchResult.adapter = searchResultAdapter
        recyclerViewSearchResult.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, view, parent, state)
                // This is the same last-position check as for the history list, but measured
                // against the result adapter's data.
                if (TextUtils.equals(parent!!.getChildAdapterPosition(view).toString(), searchResultAdapter.data.size.toString())) {
                    //是最后一个不设置间隔
                } else {
                    if (outRect != null) {
                        outRect.bottom = DisplayUtil.dip2px(this@SearchContactsActivity, 1)
                    }
                }
            }
        })
        // The tapped result is passed to search() to record it in history before the chat with
        // that user opens.
        searchResultAdapter.setOnItemClickListener { _, _, position ->
            search(searchResultAdapter.data[position])
            RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, searchResultAdapter.data[position].userId, searchResultAdapter.data[position].nickname)
        }
    }

    /**
     * Looks up a friend by the result's nickname. If the lookup emits a non-null value, history
     * for that userId is deleted first, and the result is then inserted in either case.
     */
    private fun search(search1: SearchHistory) {
        viewModel.getFriendByKeyWord(search1.nickname)
                .subscribe({
                    if (it != null) {
                        viewModel.deleteHistoryByUserId(search1.userId)
                    }
                    viewModel.insertSearchHistory(search1)
                }, {
                    LogUtils.s(SearchContactsActivity::class.java.simpleName, it.message ?: it.toString())
                })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Only the cancel view is handled here; every other click is left to the base class.
        when (v?.id) {
            R.id.tv_cancel -> activityFinish()
        }
    }
}
