/*
 * Shows the news and Q&A results of a search as a pull-to-refresh, load-more list. The keyword
 * comes from the fragment arguments or from an RxBus message. Either way, a refresh runs loadData
 * with the current keyword. The view model fills beanList, and the adapter renders that same list.
 * Item clicks and long clicks on type "2" entries open the Q&A detail screen with their
 * interlocutionId.
 */
package com.eb.socialfinance.view.common.fragment

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.FragmentInfosNewBinding
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.helper.RecyclerItemClickListener
import com.eb.socialfinance.lib.di.scope.FragmentScope
import com.eb.socialfinance.lib.presenter.ItemClickPresenter
import com.eb.socialfinance.lib.presenter.ListPresenter
import com.eb.socialfinance.view.base.BaseFragment
import com.eb.socialfinance.view.home.adapter.InfosNewMultiTypeAdapter
import com.eb.socialfinance.view.infos.QuestionAndAnswerDetailsActivity
import com.eb.socialfinance.viewmodel.base.StateModel
import com.eb.socialfinance.viewmodel.infos.news.InfosNewItemViewModel
import com.eb.socialfinance.viewmodel.infos.news.InfosNewListViewModel

import ezy.ui.layout.LoadingLayout

import io.reactivex.functions.Consumer

import javax.inject.Inject

import q.rorbin.badgeview.DisplayUtil

import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.dispatchFailure
import ui.ebenny.com.util.IntentUtil

/**
 * 搜索结果中的资讯列表
 */
@FragmentScope
class SearchInfosNewFragment : BaseFragment<FragmentInfosNewBinding>(), ListPresenter, ItemClickPresenter<InfosNewItemViewModel> {

    @Inject
    lateinit var viewModel: InfosNewListViewModel
    /**
     * Starts empty and is replaced by initArgs and by RxBus messages. loadData reads it at call
     * time, so changing it and then refreshing searches the new keyword.
     */
    var keyword = ""
    override fun getState(): StateModel = viewModel.state
    override fun setLayoutId(): Int = R.layout.fragment_infos_new
    /**
     * Builds a separate fragment whose arguments carry the keyword under "keyword", the key
     * initArgs reads back.
     */
    fun newInstance(keyword: String): SearchInfosNewFragment {
        val fragment = SearchInfosNewFragment()
        val bundle = Bundle()
        bundle.putString("keyword", keyword)
        fragment.arguments = bundle
        return fragment
    }

    override fun onRxBusNext(rxBusMessageBean: RxBusMessageBean?) {
        super.onRxBusNext(rxBusMessageBean)
        // Only messages with this code are handled. The keyword is stored before autoRefresh, so
        // the refresh listener's loadData(true) uses it.
        if (rxBusMessageBean?.code == "forKeywordInfoNew") {
            keyword = rxBusMessageBean?.message.toString()
            mBinding.refreshLayout.autoRefresh()
        }
    }

    /**
     * 初始化view
     */
    override fun initView() {
        component.inject(this)
        // The view model is injected before binding, so mBinding.vm is set when the refresh and
        // load-more listeners check it.
        mBinding.vm = viewModel
        mBinding.presenter = this

        recycler()
        // Retry on the loading view takes the same path as a pull-to-refresh.
        view!!.findViewById<LoadingLayout>(R.id.loadingView).setRetryListener {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    /**
     * Empties the list the adapter holds by reference, so the rendered data and the view model
     * share this change.
     */
    fun clearList() {
        viewModel.beanList.clear()
    }

    override fun initArgs(bundle: Bundle?) {
        super.initArgs(bundle)
        keyword = arguments!!.getString("keyword")
    }

    override fun attach(context: Context?) {
        super.attach(context)
        component.inject(this)
    }

    /**
     * isRefresh is true from pull-to-refresh and false from load-more. The user id falls back to
     * "0" when none is stored. The success consumer is empty because results arrive through
     * beanList. Errors go to dispatchFailure only while an activity is attached.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel.loadInfosNew(isRefresh, PreferenceUtils.getValue("userId", "0"), keyword)
                .compose(bindToLifecycle())
                .subscribe(Consumer {
                }, Consumer {
                    activity?.let { fragmentActivity -> fragmentActivity.dispatchFailure(it) }
                })
    }

    private fun recycler() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity as Context)
        mBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, view, parent, state)
                parent?.let {
                    // Each child gets a 1dp bottom gap, except a child whose adapter position
                    // equals beanList.size. For example, with 5 beans, position 5 gets no gap,
                    // while positions 0 to 4 do.
                    var pos = parent.getChildAdapterPosition(view)
                    if (mBinding.vm?.beanList != null) {
                        if (pos == mBinding.vm?.beanList!!.size) return
                    }
                    outRect?.bottom = DisplayUtil.dp2px(activity as Context, 1f)
                }
            }
        })
        mBinding.recyclerView.adapter = mAdapter
        mBinding.refreshLayout.setOnRefreshListener {
            // Loading only starts once the view model is bound.
            mBinding.vm?.let {
                loadData(true)
            }
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            mBinding.vm?.let {
                loadData(false)
            }
        }
        /**
         * 复写RecyclerView的OnItemClickListener
         */
        mBinding.recyclerView.addOnItemTouchListener(RecyclerItemClickListener(activity!!, mBinding.recyclerView, object : RecyclerItemClickListener.OnItemClickListener {


            // Both taps and long presses open details, but only for entries of type "2". Other
            // types are ignored by this listener.
            override fun onItemClick(view: View, position: Int) {
                if (viewModel.beanList[position].bean.type == "2") {
                    val bundle = Bundle()
                    bundle.putString("interlocutionId", viewModel.beanList[position].bean.interlocutionId)
                    IntentUtil.startActivity(activity!!, QuestionAndAnswerDetailsActivity::class.java, bundle)
                }

            }

            override fun onLongItemClick(view: View, position: Int) {
                if (viewModel.beanList[position].bean.type == "2") {
                    val bundle = Bundle()
                    bundle.putString("interlocutionId", viewModel.beanList[position].bean.interlocutionId)
                    IntentUtil.startActivity(activity!!, QuestionAndAnswerDetailsActivity::class.java, bundle)
                }

            }
        }))
        // The adapter's own click callback opens details for the tapped position without checking
        // the type.
        mAdapter.setOnItemClickListener(object : InfosNewMultiTypeAdapter.OnRecyclerViewItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val bundle = Bundle()
                bundle.putString("interlocutionId", viewModel.beanList[position].bean.interlocutionId)
                IntentUtil.startActivity(activity!!, QuestionAndAnswerDetailsActivity::class.java, bundle)
            }
        })
    }

    /**
     * Created on first access in recycler(), after injection, so viewModel.beanList exists and is
     * passed to the adapter as its data.
     */
    private val mAdapter: InfosNewMultiTypeAdapter by lazy {
        InfosNewMultiTypeAdapter(mContext, this, viewModel.beanList, object : InfosNewMultiTypeAdapter.MultiViewTyper {
            // 类型"1"：无图片无视频为纯文本(0)，否则为图文(1)；其他类型为问答(2)
            override fun getViewType(item: Any) = (item as InfosNewItemViewModel).let {
                when (it.bean.type) {
                    "1" -> if (it.bean.images.isEmpty() && it.bean.video.isEmpty()) 0 else 1
                    else -> 2
                }

            }
        }).also {
            // These keys match the 0, 1 and 2 returned by getViewType, giving plain text, image or
            // video, and Q&A layouts.
            it.addViewTypeToLayoutMap(0, R.layout.adapter_infos_new_text)
            it.addViewTypeToLayoutMap(1, R.layout.adapter_infos_new)
            it.addViewTypeToLayoutMap(2, R.layout.adapter_infos_news_question_and_answer)
        }
    }

    /**
     * Clicks are handled by the listeners set up in recycler(), not by this presenter callback.
     */
    override fun onItemClick(v: View?, item: InfosNewItemViewModel) {
    }
}
