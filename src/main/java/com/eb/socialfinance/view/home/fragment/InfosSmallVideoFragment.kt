/*
 * Shows a scrolling feed of news and question-and-answer items, backed by an injected list view
 * model. The view model is injected in attach, so it exists before initView binds it to the
 * layout, sets up the list and lazily builds the adapter over its beanList. Pull-to-refresh,
 * load-more and the loading view's retry all end in loadData, which asks the view model for a page
 * and ties that request to the fragment lifecycle. Row taps read the same beanList by position to
 * choose a detail screen and pass it the item's ids.
 */
package com.eb.socialfinance.view.home.fragment

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.eb.socialfinance.R
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.helper.RecyclerItemClickListener
import com.eb.socialfinance.lib.di.scope.FragmentScope
import com.eb.socialfinance.lib.presenter.ItemClickPresenter
import com.eb.socialfinance.lib.presenter.ListPresenter
import com.eb.socialfinance.view.base.BaseFragment
import com.eb.socialfinance.view.home.adapter.InfosNewMultiTypeAdapter
import com.eb.socialfinance.view.infos.NewsInfoDetailsActivity
import com.eb.socialfinance.view.infos.QuestionAndAnswerDetailsActivity
import com.eb.socialfinance.viewmodel.base.StateModel
import com.eb.socialfinance.viewmodel.infos.news.InfosNewItemViewModel
import com.eb.socialfinance.viewmodel.infos.news.InfosNewListViewModel
import com.eb.socialfinance.databinding.FragmentInfosNewBinding
import ezy.ui.layout.LoadingLayout
import q.rorbin.badgeview.DisplayUtil
import ui.ebenny.com.util.IntentUtil
import javax.inject.Inject

/**
 * 小视频tab对应页面
 */
@FragmentScope
class InfosSmallVideoFragment : BaseFragment<FragmentInfosNewBinding>(), ListPresenter, ItemClickPresenter<InfosNewItemViewModel> {
    @Inject
    lateinit var viewModel:InfosNewListViewModel

    /**
     * The base fragment reads this state, so loading, empty and error views follow the view model.
     */
    override fun getState(): StateModel {
        return viewModel.state
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_infos_new
    }

    override fun initView() {
        component.inject(this)
        // The layout reads vm and presenter, so both must be set before the list is created.
        mBinding.vm = viewModel
        mBinding.presenter = this
        recycler()
        // Retry goes through autoRefresh, which fires the refresh listener and reloads from the
        // first page. view!! holds because initView runs after the view exists.
        view!!.findViewById<LoadingLayout>(R.id.loadingView).setRetryListener {mBinding.refreshLayout.autoRefresh() }
    }

    override fun attach(context: Context?) {
        super.attach(context)
        component.inject(this)
    }

    /**
     * isRefresh true asks for a fresh first page, and false asks for the next page. The user id
     * comes from preferences and defaults to "0" when none is stored. bindToLifecycle ends the
     * request when the fragment's lifecycle ends.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel.loadInfosNew(isRefresh, PreferenceUtils.getValue("userId", "0"), null, "2")
                .compose(this.bindToLifecycle<Any>())
                .subscribe({ response ->
                }, { throwable -> })
    }


    /**
     * Built lazily on first use in recycler(). By then viewModel is injected, and the adapter
     * shares the view model's beanList, so list changes show up here.
     */
    private val mAdapter: InfosNewMultiTypeAdapter by lazy{
        val adapter = InfosNewMultiTypeAdapter(mContext, this,
                viewModel.beanList, object : InfosNewMultiTypeAdapter.MultiViewTyper {
            // Picks the row layout from the item's type and media. For example, type "1" with no
            // images and no video gives 0 (text layout). Type "1" with either one gives 1. Any
            // other type, such as "2", gives 2 (question-and-answer layout).
            override fun getViewType(item: Any): Int {
                val infosNewItemViewModel = item as InfosNewItemViewModel
                return if (infosNewItemViewModel.bean.type == "1") {
                    if (infosNewItemViewModel.bean.images.isEmpty() && infosNewItemViewModel.bean.video.isEmpty()) 0
                    else 1
                } else 2
            }
        })
        // Keys must match the values that getViewType returns.
        adapter.addViewTypeToLayoutMap(0, R.layout.adapter_infos_new_text)
        adapter.addViewTypeToLayoutMap(1, R.layout.adapter_infos_new)
        adapter.addViewTypeToLayoutMap(2, R.layout.adapter_infos_news_question_and_answer)
        adapter

    }
    private fun recycler() {
        val mLayoutManager = LinearLayoutManager(activity)
        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = mLayoutManager
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Adds a 1dp bottom gap under each row whose adapter position is not equal to
            // beanList's size.
            override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, view, parent, state)
                if (parent != null) {
                    //返回放置该view的子view在其父中的位置（position）
                    val pos = parent.getChildAdapterPosition(view)
                    //判断当前view在其父中的位置是否是集合的最后一个
                    if (pos != mBinding?.vm?.beanList?.size) {
                        outRect?.bottom = DisplayUtil.dp2px(activity, 1f)
                    }
                }

            }
        })
        recyclerView.adapter = mAdapter
        // Both listeners skip loading while the binding has no view model.
        mBinding.refreshLayout.setOnRefreshListener {
            if (mBinding.vm != null) loadData(true) }
        mBinding.refreshLayout.setOnLoadMoreListener { if (mBinding.vm != null) loadData(false) }

        // A position from this touch listener indexes beanList directly, which works because the
        // adapter shows that same list in order.
        recyclerView.addOnItemTouchListener(RecyclerItemClickListener(activity!!, recyclerView, object : RecyclerItemClickListener.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Type "2" items open the question-and-answer screen with their interlocutionId.
                // Every other type opens the news detail screen with articleId and type 1. isVideo
                // is set from whether the video string is non-empty, and videoUrl is added only in
                // that case.
                if (viewModel.beanList[position].bean.type == "2"){
                    val b = Bundle()
                    b.putString("interlocutionId", viewModel.beanList[position].bean.interlocutionId)
                    IntentUtil.startActivity(activity!!, QuestionAndAnswerDetailsActivity::class.java, b)
                }else {
                    val b = Bundle()
                    b.putString("id", viewModel.beanList[position].bean.articleId)
                    b.putInt("type", 1)
                    b.putBoolean("isVideo", viewModel.beanList[position].bean.video.isNotEmpty())
                    if (viewModel.beanList[position].bean.video.isNotEmpty()) {
                        b.putString("videoUrl", viewModel.beanList[position].bean.video)
                    }
                    IntentUtil.startActivity(activity!!, NewsInfoDetailsActivity::class.java, b)
                }
            }

            // A long press does exactly what a tap does.
            override fun onLongItemClick(view: View, position: Int) {
                if (viewModel.beanList[position].bean.type == "2"){
                    val b = Bundle()
                    b.putString("interlocutionId", viewModel.beanList[position].bean.interlocutionId)
                    IntentUtil.startActivity(activity!!, QuestionAndAnswerDetailsActivity::class.java, b)
                }else {
                    val b = Bundle()
                    b.putString("id", viewModel.beanList[position].bean.articleId)
                    b.putInt("type", 1)
                    b.putBoolean("isVideo", viewModel.beanList[position].bean.video.isNotEmpty())
                    if (viewModel.beanList[position].bean.video.isNotEmpty()) {
                        b.putString("videoUrl", viewModel.beanList[position].bean.video)
                    }
                    IntentUtil.startActivity(activity!!, NewsInfoDetailsActivity::class.java, b)
                }
            }

        }))

        // This listener opens the question-and-answer screen for whatever item is at the position,
        // without checking its type.
        mAdapter.setOnItemClickListener(object : InfosNewMultiTypeAdapter.OnRecyclerViewItemClickListener {
            override fun onItemClick(view: View, position: Int) {


                val b = Bundle()
                b.putString("interlocutionId", viewModel.beanList[position].bean.interlocutionId)
                IntentUtil.startActivity(activity!!, QuestionAndAnswerDetailsActivity::class.java, b)

            }
        })
    }

    override fun onItemClick(v: View?, item: InfosNewItemViewModel) {
    }
}
