/*
 * Runs a search screen that shows the stored search history as tags and, on a search, switches to
 * a tabbed result pane. The keyword is saved to history through SearchHistoryInfoViewModel, then
 * handed to two result fragments. The first search builds those fragments with the keyword, and
 * later searches post it over RxBus. The tv_cancel label changes with whether the box is empty,
 * and onClick acts on that label. The back key returns to the history pane, clears both fragments
 * and reloads the tags.
 */
package com.eb.socialfinance.view.common

import android.arch.persistence.room.EmptyResultSetException
import android.support.v4.app.Fragment
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivitySearchInfoBinding
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.data.db.SearchHistoryInfo
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.common.fragment.SearchInfosNewFragment
import com.eb.socialfinance.view.common.fragment.SearchInfosQuestionAndAnswerFragment
import com.eb.socialfinance.viewmodel.common.SearchHistoryInfoViewModel
import com.flyco.tablayout.listener.OnTabSelectListener

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_search_info.*

import ui.ebenny.com.base.adapter.BaseFragmentPageAdapter
import ui.ebenny.com.base.bus.RxBus
import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.util.LogUtils
import ui.ebenny.com.widget.AutoFlowLayout

@ActivityScope
class SearchInfoActivity : BaseActivity<ActivitySearchInfoBinding>() {

    /**
     * Assigned on the first search in getKeywordInfoList and read by the back-key branch of
     * onKeyDown, which therefore relies on a search having happened first.
     */
    lateinit var searchInfosNewFragment: SearchInfosNewFragment

    lateinit var searchInfosQuestionAndAnswerFragment: SearchInfosQuestionAndAnswerFragment

    @Inject
    lateinit var viewModel: SearchHistoryInfoViewModel

    /**
     * Stays empty until the first search, and getKeywordInfoList uses a size of zero to choose
     * between building fragments and posting to RxBus.
     */
    private val mFragments = ArrayList<Fragment>()


    /**
     * Filled in initData, and its order must match mFragments: the first title pairs with the news
     * fragment and the second with the question-and-answer fragment.
     */
    private var mTitles : Array<String> = arrayOf()

    override fun loadData(isRefresh: Boolean) {
        // Each emitted list rebuilds the history tags through loadHistoryData, and bindToLifecycle
        // ties the subscription to this activity's lifecycle.
        viewModel.getSearchHistoryInfo().compose(bindToLifecycle()).subscribe(
           {
                loadHistoryData(it)
            }, {
                // errors are ignored
            })
    }

    override fun setUi() = getSTATUSBARLIGHTMODE()

    override fun setLayoutId() = R.layout.activity_search_info


    override fun initData() {
        // Injection must come first because the binding and every later call read viewModel.
        getComponent().inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this@SearchInfoActivity
        editSearch()

        autoFlowlayout_herstory.isMultiChecked = false
        autoFlowlayout_herstory.maxLines = Int.MAX_VALUE
        autoFlowlayout_herstory.setOnItemClickListener(object: AutoFlowLayout.OnItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                // The tag position indexes viewModel.searchHistory, so that list is assumed to be
                // in the same order as the tags loadHistoryData built.
                search(viewModel.searchHistory[position].keyword)
                edit_search.setText(viewModel.searchHistory[position].keyword)
                // Puts the cursor after the last character of the keyword just filled in.
                edit_search.setSelection(edit_search.text.toString().length)
                getKeywordInfoList()
            }
        })

        mTitles = arrayOf("新闻","问答")

    }



    private fun setTabLayout() {
        viewpager.adapter = BaseFragmentPageAdapter(supportFragmentManager, mFragments, mTitles.asList())
        viewpager.offscreenPageLimit = 2
        s_tab_layout.setViewPager(viewpager)
        s_tab_layout.setSnapOnTabClick(true)
        s_tab_layout.setOnTabSelectListener(object :OnTabSelectListener{
            override fun onTabReselect(position: Int) {

            }

            override fun onTabSelect(position: Int) {
            }
        })


    }

    /**
     * Shows the result pane if the history pane is visible, then starts the search in the
     * fragments.
     */
    private fun getKeywordInfoList() {
        if (ll_search_history.visibility == View.VISIBLE) {
            ll_search_history.visibility = View.GONE
            ll_search_result.visibility = View.VISIBLE
        }
        // For example, on the first search mFragments is empty, so both fragments are built with
        // the keyword. On a second search its size is 2, so the keyword is broadcast instead.
        if(mFragments.size == 0){
            searchInfosNewFragment = SearchInfosNewFragment().newInstance(edit_search.text.toString())
            searchInfosQuestionAndAnswerFragment = SearchInfosQuestionAndAnswerFragment().newInstance(edit_search.text.toString())
            mFragments.add(searchInfosNewFragment)
            mFragments.add(searchInfosQuestionAndAnswerFragment)
            setTabLayout()
        }else{
            //根据关键词查找info信息
            RxBus.getInstance().post(RxBusMessageBean("forKeywordInfoNew", edit_search.text.toString()))
            // There is one message tag per fragment, so each fragment reloads only for its own
            // tag.
            RxBus.getInstance().post(RxBusMessageBean("forKeywordInfoQueAns", edit_search.text.toString()))
        }
    }

    private fun editSearch(){
        edit_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // An empty box shows "取消", and any text shows "搜索". onClick branches on this
                // label.
                if (s.toString() == null || s.toString().length == 0) {
                    tv_cancel.text = "取消"
                } else {
                    tv_cancel.text = "搜索"
                }
            }

        })
    }


    private fun search(search : String){
        // The history entry is replaced: a match found for the keyword is deleted by its id, then
        // a fresh record is inserted. Room's EmptyResultSetException means no row matched, so the
        // keyword is simply inserted, and any other error is only logged.
        viewModel.getSearchInfoByKeyWord(search).subscribe({
            if (it != null){
                viewModel.deleteHistoryByUserId(it.id.toString())
            }
            val searchHistoryInfo =  SearchHistoryInfo()
            searchHistoryInfo.keyword = search
            viewModel.insertSearchHistory(searchHistoryInfo)
        },{
            when(it){
                is EmptyResultSetException ->{
                    val searchHistoryInfo =  SearchHistoryInfo()
                    searchHistoryInfo.keyword = search
                    viewModel.insertSearchHistory(searchHistoryInfo)
                }
                else ->{LogUtils.s(SearchInfoActivity::class.java.simpleName, it.message ?: it.toString())}
            }
        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            R.id.tv_cancel ->{
                // With the "取消" label the tap closes the screen. Otherwise it searches.
                if ((tv_cancel as TextView).text.toString() == "取消"){
                    activityFinish()
                }else{
                    // Only space characters are removed before the check, so input like "   "
                    // shows the toast.
                    if (edit_search.text.toString().replace(" ", "").length > 0){
                        search(edit_search.text.toString())
                        getKeywordInfoList()
                    }else{
                        toast("请填写搜索内容")
                    }
                }
            }
            R.id.delete_herstory ->{
                //清空历史搜索记录
                viewModel.deleteHistoryAll()
                // The history is reloaded so the tags reflect the cleared store.
                loadData(true)
            }
        }
    }

    private fun loadHistoryData(listOfSearchHistory: List<SearchHistoryInfo>){
        // Clearing first keeps a reload from stacking duplicate tags.
        autoFlowlayout_herstory.clearViews()
        for (i in 0 until listOfSearchHistory.size) {
            val item = layoutInflater.inflate(R.layout.layout_reward_label, null)
            val view = item.findViewById<TextView>(R.id.tv_attr_tag)
            view.setText(listOfSearchHistory[i].keyword)
            autoFlowlayout_herstory.addView(item)
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back press is consumed only while the result pane is showing. Clearing the text also
        // resets the label to "取消" through the watcher, and any other key or pane goes to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN
                && ll_search_result.visibility == View.VISIBLE) {
            ll_search_history.visibility = View.VISIBLE
            ll_search_result.visibility = View.GONE
            edit_search.setText("")
            searchInfosNewFragment.clearList()
            searchInfosQuestionAndAnswerFragment.clearList()
            loadData(true)
            return true
        } else return super.onKeyDown(keyCode, event)
    }
}
