/*
 * Drives a reward search screen with two panels: a history panel of keyword chips and a result
 * panel with a refreshable, pageable reward list. Submitting a keyword, from the button or a chip,
 * stores it in the history through the view model, switches to the result panel and triggers an
 * auto-refresh. The refresh listener then loads rewards for the text currently in the search
 * field. Dependencies are injected in initData, which must run before the adapter or refresh
 * listeners touch the view model. The back key returns from results to history and reloads the
 * chips.
 */
package com.eb.socialfinance.view.common

import android.arch.persistence.room.EmptyResultSetException
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivitySearchRewardBinding
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.lib.presenter.ItemClickPresenter
import com.eb.socialfinance.lib.presenter.ListPresenter
import com.eb.socialfinance.model.data.db.SearchHistoryReward
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.reward.RewardDetailActivity
import com.eb.socialfinance.view.reward.RewardHunterListActivity
import com.eb.socialfinance.view.reward.adapter.RewardListAdapter
import com.eb.socialfinance.viewmodel.base.StateModel
import com.eb.socialfinance.viewmodel.common.SearchHistoryRewardViewModel
import com.eb.socialfinance.viewmodel.reward.RewardItemViewModel

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_search_reward.*

import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.util.IntentUtil
import ui.ebenny.com.util.LogUtils
import ui.ebenny.com.widget.AutoFlowLayout
import ui.ebenny.com.widget.CustomDialog

@ActivityScope
class SearchRewardActivity : BaseActivity<ActivitySearchRewardBinding>(), ItemClickPresenter<RewardItemViewModel>, ListPresenter {
    @Inject
    lateinit var viewModel: SearchHistoryRewardViewModel

    /**
     * Lazy so the adapter is built on first use in recycler(), after initData has injected
     * viewModel; it shares the view model's rewardList, so list loads show up through that shared
     * collection.
     */
    private val rewardListAdapter: RewardListAdapter by lazy {
        RewardListAdapter(this, viewModel.rewardList).also {
            it.setItemPresenter(this)
        }
    }

    override fun getState(): StateModel {
        return viewModel.state
    }

    /**
     * The isRefresh flag is not used: every call reads the full history and rebuilds the chips,
     * and load errors are dropped.
     */
    override fun loadData(isRefresh:Boolean){
       viewModel.getSearchHistoryReward().compose(bindToLifecycle())
               .subscribe({
                    loadHistoryData(it)
               },{})
    }

    /**
     * Both bus codes re-run the current keyword search through the refresh listener, so rows
     * changed elsewhere are reloaded.
     */
    override fun onRxBusNext(rxBusMessageBean: RxBusMessageBean?) {
        super.onRxBusNext(rxBusMessageBean)
        when {
            rxBusMessageBean!!.code.equals("adoptSuccess") ->
                refreshLayout.autoRefresh()
            rxBusMessageBean.code.equals("refreshRewardList") ->
                refreshLayout.autoRefresh()
        }
    }

    override fun setUi(): Int = getSTATUSBARLIGHTMODE()

    override fun setLayoutId(): Int = R.layout.activity_search_reward

    /**
     * Injection comes first because the binding, the chip listener and the lazy adapter all read
     * viewModel.
     */
    override fun initData() {
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        editSearch()
        autoFlowlayout_herstory.run {
            setMultiChecked(false)
            setMaxLines(Int.MAX_VALUE)
            setOnItemClickListener(object : AutoFlowLayout.OnItemClickListener {
                override fun onItemClick(position: Int, view: View) {
                    // The chip position indexes viewModel.searchHistory, which relies on the chips
                    // being laid out in the same order as that list.
                    search(viewModel.searchHistory[position].keyword)
                    editSearch.setText(viewModel.searchHistory[position].keyword)
                    // Puts the cursor after the last character of the inserted keyword.
                    editSearch.setSelection(editSearch.text.toString().length)
                    getKeywordRewardList()
                }
            })
        }
        recycler()
        loadingView.setRetryListener { mBinding.refreshLayout.autoRefresh() }
    }
    private fun recycler() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = rewardListAdapter
        mBinding.refreshLayout.setOnRefreshListener {
            // Refreshes are ignored until initData has bound the view model. A failed load shows
            // through the view model's error state, so the error handler has nothing to add.
            if (mBinding.vm != null) {
                // true reloads from the first page, while the load-more listener below passes
                // false to fetch the next page; both send the field's current text as the keyword.
                viewModel.loadRewardList(true, editSearch.text.toString()).subscribe({ }, { })
            }
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            if (mBinding.vm != null) {
                viewModel.loadRewardList(false, editSearch.text.toString()).subscribe({ }, { })
            }
        }
    }

    override fun onItemClick(v:View?, item: RewardItemViewModel) {
        when(v?.id){
            R.id.ll_itemView -> {
                // Stops any running refresh animation before opening the detail screen.
                refreshLayout.finishRefresh()
                val bundle = Bundle()
                bundle.putInt("rewardId", item.rewardId)
                IntentUtil.startActivity(this, RewardDetailActivity::class.java, bundle)
            }
            R.id.tv_expose -> {
                // The publisher is compared with the stored user id, defaulting to "0" when none
                // is saved. The publisher goes to the hunter list with isAdopt set, and any other
                // user gets the recruit confirmation dialog.
                if (item.publishUserId == PreferenceUtils.getValue("userId", "0").toInt()) {
                    val bundle = Bundle()
                    bundle.putInt("rewardId", item.rewardId)
                    bundle.putString("hunterNumber", item.orderNum.toString())
                    bundle.putBoolean("isAdopt", true)
                    bundle.putString("rewardPrice", item.rewardPrice.toString())
                    IntentUtil.startActivity(this, RewardHunterListActivity::class.java, bundle)
                } else {
                    recruited(item.rewardId.toString(),item.rewardName)
                }
            }
        }
    }
    /**
     * The panel switch only happens when history is showing, so a search from the result panel
     * just refreshes; autoRefresh fires the refresh listener, which performs the load.
     */
    private fun getKeywordRewardList() {
        if (llSearchHistory.visibility == View.VISIBLE) {
            llSearchHistory.visibility = View.GONE
            llSearchResult.visibility = View.VISIBLE
        }
        mBinding.refreshLayout.autoRefresh()
    }
    private fun editSearch() {
        editSearch.addTextChangedListener(object : TextWatcher {
            // The action button shows one label while the field is empty and another once it has
            // text; onClick tells the two cases apart by comparing against the empty-field label.
            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().isNullOrEmpty()) {
                    tv_cancel.text = "取消"
                } else {
                    tv_cancel.text = "搜索"
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })
    }
    // Stores the keyword in the search history, replacing an existing entry for it
    private fun search(search: String) {
        // When a row for the keyword exists, it is deleted by its id before the new row is
        // inserted, so a repeated keyword is stored once as a fresh entry.
        viewModel.getSearchRewardByKeyWord(search).subscribe({
            if (it!=null)
                viewModel.deleteHistoryByUserId(it.id.toString())
            val searchHistoryReward = SearchHistoryReward()
            searchHistoryReward.keyword = search
            viewModel.insertSearchHistory(searchHistoryReward)
        }, {
            // An EmptyResultSetException, raised by Room when a single-row query finds nothing,
            // means the keyword is new, so it is inserted; any other error is only logged.
            if (it is EmptyResultSetException) {
                val searchHistoryReward = SearchHistoryReward()
                searchHistoryReward.keyword = search
                viewModel.insertSearchHistory(searchHistoryReward)
            } else LogUtils.s(SearchRewardActivity::class.java.simpleName, it.message ?: it.toString())
        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_cancel -> {
                // With the empty-field label showing, the button closes the screen instead of
                // searching.
                if (tv_cancel.text.toString() == "取消") {
                    activityFinish()
                } else {
                    // Only spaces are stripped for this check: "  a " becomes "a" and searches
                    // with the untrimmed text, while "   " becomes "" and shows the toast.
                    if (editSearch.text.toString().replace(" ", "").isNotEmpty()) {
                        search(editSearch.text.toString())
                        getKeywordRewardList()
                    } else {
                        toast( "请填写搜索内容")
                    }
                }
            }
            R.id.delete_herstory -> {
                // After all history is deleted, loadData rereads the history so the chips
                // disappear.
                viewModel.deleteHistoryRewardAll()
                loadData(true)
            }
        }
    }
    private fun loadHistoryData(list:List<SearchHistoryReward>){
        // Existing chips are cleared first, so repeated loads do not append duplicates; one chip
        // is inflated per keyword, in list order.
        autoFlowlayout_herstory.clearViews()
        for (i in 0 until list.size) {
            val item = layoutInflater.inflate(R.layout.layout_reward_label, null)
            val tv_attr_tag = item.findViewById<TextView>(R.id.tv_attr_tag)
            tv_attr_tag.text = list[i].keyword
            autoFlowlayout_herstory.addView(item)
        }
    }
    // Back from the result list returns to the search history instead of closing
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Example: with results showing, a back press shows history again, empties the field,
        // clears the shared reward list and reloads chips, then returns true so the activity stays
        // open. Otherwise the press goes to the default handling.
        val returnValue: Boolean
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN
                && llSearchResult.visibility == View.VISIBLE) {
            llSearchHistory.visibility = View.VISIBLE
            llSearchResult.visibility = View.GONE
            editSearch.setText("")
            viewModel.rewardList.clear()
            // Reloading picks up keywords inserted by searches made while results were showing.
            loadData(true)
            returnValue = true
        } else {
            returnValue = super.onKeyDown(keyCode, event)
        }
        return returnValue
    }

    private fun recruited(rewardId:String,rewardName:String) {
        // Confirming calls recruitedReward under the activity lifecycle, showing a loading dialog
        // while the request runs. A 200 code toasts the server message and refreshes the list; any
        // other code or an error closes the dialog and shows the failure.
        isRecruitedDialog = CustomDialog.Builder(this)
                .style(R.style.Dialog)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .widthdp(300)
                .cancel(true)
                .cancelTouchout(true)
                .gravity(Gravity.CENTER)
                .view(R.layout.dialog_tb_tip2)
                .setText(R.id.text_content, "是否揭榜$rewardName")
                .setText(R.id.text_right, "揭榜")
                .addViewOnclick(R.id.text_right, View.OnClickListener {
                    viewModel.recruitedReward(rewardId).compose(bindToLifecycle())
                            .doOnSubscribe { startLoadingDialog2() }
                            .subscribe({
                                stopLoadingDialog2()
                                isRecruitedDialog.dismiss()
                                if (it.code == 200) {
                                    toast(it.message!!, 1)
                                    mBinding.refreshLayout.autoRefresh()
                                } else {
                                    toastFailureByString(it.message)
                                }
                            }, {
                                isRecruitedDialog.dismiss()
                                stopLoadingDialog2()
                                toastFailure(it)
                            })
                }).build()
        isRecruitedDialog.show()
    }

    /**
     * Assigned in recruited() before show(), so the confirm click handler always finds it set;
     * reading it before the first recruit dialog throws UninitializedPropertyAccessException.
     */
    lateinit var  isRecruitedDialog : CustomDialog
}
