/*
 * Shows search results of question-and-answer items for one keyword, loads them page by page
 * through the injected list view model, and opens a details screen when an item is tapped. The
 * keyword comes from the fragment arguments in initArgs, or from a bus message that replaces it
 * and starts a refresh. Pull-to-refresh, load-more and the loading view's retry all end in
 * loadData, which passes the current keyword to the view model. The adapter is built over the view
 * model's beanList, so clearList and each load change the same list the screen shows. viewModel is
 * injected in attach and must be set before initView touches it or the adapter.
 */
package com.eb.socialfinance.view.common.fragment

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.FragmentInfosQuestionAndAnswerBinding
import com.eb.socialfinance.helper.RecyclerItemClickListener
import com.eb.socialfinance.lib.di.scope.FragmentScope
import com.eb.socialfinance.lib.presenter.ItemClickPresenter
import com.eb.socialfinance.lib.presenter.ListPresenter
import com.eb.socialfinance.view.base.BaseFragment
import com.eb.socialfinance.view.common.adapter.SearchInfosQuestionAndAnswerAdapter
import com.eb.socialfinance.view.infos.QuestionAndAnswerDetailsActivity
import com.eb.socialfinance.viewmodel.base.StateModel
import com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerItemViewModel
import com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerListViewModel

import ezy.ui.layout.LoadingLayout

import javax.inject.Inject

import q.rorbin.badgeview.DisplayUtil

import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.dispatchFailure
import ui.ebenny.com.util.IntentUtil

@FragmentScope
class SearchInfosQuestionAndAnswerFragment : BaseFragment<FragmentInfosQuestionAndAnswerBinding>(), ListPresenter, ItemClickPresenter<InfosQuestionAndAnswerItemViewModel> {

    /**
     * Filled by component.inject in attach; reading this lateinit before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: InfosQuestionAndAnswerListViewModel

    /**
     * Sent with every load; stays empty until initArgs or a matching bus message sets it.
     */
    var keyword: String = ""

    override fun getState(): StateModel = viewModel.state

    /**
     * Created on first access in recycler(), so activity must be non-null and viewModel injected
     * by then; it is handed the view model's beanList object itself.
     */
    private val mAdapter: SearchInfosQuestionAndAnswerAdapter by lazy {
        SearchInfosQuestionAndAnswerAdapter(activity!!, this@SearchInfosQuestionAndAnswerFragment, viewModel.beanList)
    }

    /**
     * Stores the keyword under the "keyword" key that initArgs reads back; it returns a new
     * fragment and leaves this one untouched.
     */
    fun newInstance(keyword: String): SearchInfosQuestionAndAnswerFragment {
        val fragment = SearchInfosQuestionAndAnswerFragment()
        val bundle = Bundle()
        bundle.putString("keyword", keyword)
        fragment.arguments = bundle
        return fragment
    }

    override fun onRxBusNext(rxBusMessageBean: RxBusMessageBean?) {
        super.onRxBusNext(rxBusMessageBean)
        // Only this code is handled; the new keyword is set before autoRefresh so the refresh
        // listener's loadData(true) searches with it.
        if (rxBusMessageBean?.code == "forKeywordInfoQueAns") {
            keyword = rxBusMessageBean?.message.toString()
            mBinding.refreshLayout.autoRefresh()
        }
    }

    override fun setLayoutId() = R.layout.fragment_infos_question_and_answer

    override fun initView() {
        mBinding.vm = viewModel
        mBinding.presenter = this@SearchInfosQuestionAndAnswerFragment
        // Hides the login row of the shared layout, which this search list does not use.
        view!!.findViewById<LinearLayout>(R.id.ll_login).visibility = View.GONE
        recycler()
        view!!.findViewById<LoadingLayout>(R.id.loadingView)
                .setRetryListener {
                    mBinding.refreshLayout.autoRefresh()
                }
    }

    /**
     * 清空数据集
     */
    fun clearList() {
        viewModel.beanList.clear()
    }

    override fun initArgs(savedInstanceState: Bundle?) {
        super.initArgs(savedInstanceState)
        // Throws if the fragment has no arguments, so it must be created with a bundle holding
        // "keyword".
        keyword = arguments!!.getString("keyword")
    }

    override fun attach(context: Context?) {
        super.attach(context)
        component.inject(this)
    }

    /**
     * isRefresh is true from pull-to-refresh and false from load-more; the success callback is
     * empty, and errors go to dispatchFailure only while an activity is attached.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel.loadInfosQuestionAndAnswer(isRefresh, keyword)
                .compose(bindToLifecycle())
                .subscribe({ }, {
                    activity?.dispatchFailure(it)
                })
    }

    // init Recyclerview
    private fun recycler() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, view, parent, state)
                parent?.let {
                    val position = parent.getChildAdapterPosition(view)
                    // The slot right after the last bean, e.g. position 10 when the list holds 10
                    // items, gets no offset; every other row gets a 6dp bottom gap.
                    if (mBinding.vm != null && mBinding.vm!!.beanList != null && position == mBinding.vm!!.beanList!!.size) {
                    } else {
                        outRect?.bottom = DisplayUtil.dp2px(activity, 6f)
                    }
                }
            }
        })

        mBinding.recyclerView.adapter = mAdapter

        // Loads only once the view model is bound, since the binding's vm is set in initView.
        mBinding.refreshLayout.setOnRefreshListener {
            if (mBinding.vm != null) {
                loadData(true)
            }
        }
        //上拉加载更多
        mBinding.refreshLayout.setOnLoadMoreListener {
            if (mBinding.vm != null) {
                loadData(false)
            }
        }
        // Both taps and long presses open the details screen, passing the interlocutionId of the
        // bean at that position.
        mBinding.recyclerView.addOnItemTouchListener(RecyclerItemClickListener(activity!!, mBinding.recyclerView, object : RecyclerItemClickListener.OnItemClickListener {
            override fun onLongItemClick(view: View, position: Int) {
                val b = Bundle()
                b.putString("interlocutionId", viewModel.beanList[position].bean.interlocutionId)
                IntentUtil.startActivity(activity!!, QuestionAndAnswerDetailsActivity::class.java, b)
            }

            override fun onItemClick(view: View, position: Int) {
                val b = Bundle()
                b.putString("interlocutionId", viewModel.beanList[position].bean.interlocutionId)
                IntentUtil.startActivity(activity!!, QuestionAndAnswerDetailsActivity::class.java, b)
            }
        }))
        // The adapter's own click callback opens the same details screen with the tapped bean's
        // interlocutionId.
        mAdapter.setOnItemClickListener(object : SearchInfosQuestionAndAnswerAdapter.OnRecyclerViewItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val b = Bundle()
                b.putString("interlocutionId", viewModel.beanList[position].bean.interlocutionId)
                IntentUtil.startActivity(activity!!, QuestionAndAnswerDetailsActivity::class.java, b)
            }
        })
    }

    override fun onItemClick(v: View?, item: InfosQuestionAndAnswerItemViewModel) {
    }
}
