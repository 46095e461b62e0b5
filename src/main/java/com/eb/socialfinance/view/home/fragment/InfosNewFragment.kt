/*
 * Shows a refreshable, pageable list of news and question-and-answer items and opens a detail
 * screen when an item is tapped. The injected InfosNewListViewModel owns beanList. The adapter
 * renders that list, and the click handlers read it by position. Pull-to-refresh, load-more and
 * the loading view's retry all end in loadData, which asks the view model for a page for the
 * stored user. Injection must run before mAdapter is first touched, because the lazy adapter reads
 * viewModel when it is built.
 */
package com.eb.socialfinance.view.home.fragment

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
import com.eb.socialfinance.view.infos.NewsInfoDetailsActivity
import com.eb.socialfinance.view.infos.QuestionAndAnswerDetailsActivity
import com.eb.socialfinance.viewmodel.base.StateModel
import com.eb.socialfinance.viewmodel.infos.news.InfosNewItemViewModel
import com.eb.socialfinance.viewmodel.infos.news.InfosNewListViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_infos_new.*

import q.rorbin.badgeview.DisplayUtil

import ui.ebenny.com.util.IntentUtil

@FragmentScope
class InfosNewFragment : BaseFragment<FragmentInfosNewBinding>(),
        ListPresenter,
        ItemClickPresenter<InfosNewItemViewModel>
{
    @Inject
    lateinit var viewModel : InfosNewListViewModel

    /**
     * Built lazily on first access in recycler(), after initView has injected viewModel. The
     * adapter is handed viewModel.beanList itself, so it renders whatever the view model puts
     * there. Each item gets one of three view types. An item of type "1" with no images and no
     * video gets 0. A type "1" item with images or a video gets 1. Any other type gets 2.
     */
    private val mAdapter : InfosNewMultiTypeAdapter by lazy {
        val adapter = InfosNewMultiTypeAdapter(mContext, this, viewModel.beanList, object : InfosNewMultiTypeAdapter.MultiViewTyper {
            override fun getViewType(item: Any): Int {
                // The cast fails with an exception if the list holds anything other than
                // InfosNewItemViewModel.
                val t = item as InfosNewItemViewModel
                return if (t.bean.type == "1") {
                    if (t.bean.images.isEmpty() && t.bean.video.isEmpty()) {
                        0
                    } else {
                        1
                    }
                } else {
                    2
                }
            }
        })
        // These keys must match the numbers returned by getViewType above, or a view type has no
        // layout.
        adapter.apply {
            addViewTypeToLayoutMap(0, R.layout.adapter_infos_new_text)
            addViewTypeToLayoutMap(1,R.layout.adapter_infos_new)
            addViewTypeToLayoutMap(2,R.layout.adapter_infos_news_question_and_answer)
        }
        adapter
    }

    override fun getState(): StateModel = viewModel.state


    override fun onItemClick(v: View?, item: InfosNewItemViewModel) {

    }

    override fun setLayoutId(): Int = R.layout.fragment_infos_new

    override fun initView() {
        // Injection happens here as well as in attach, so viewModel is set before it is bound to
        // the layout below.
        getComponent().inject(this)

        mBinding.vm = viewModel
        mBinding.presenter = this

        recycler()

        // Retry does not load directly. autoRefresh fires the refresh listener set in recycler(),
        // which calls loadData(true).
        loadingView.setRetryListener {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    override fun attach(context: Context?) {
        super.attach(context)
        getComponent().inject(this)
    }

    override fun loadData(isRefresh: Boolean) {
        // The user id is read from preferences under "userId", with "0" as the default, and cast
        // to String. bindToLifecycle ties the subscription to this fragment's lifecycle.
        viewModel.loadInfosNew(isRefresh, PreferenceUtils.getValue("userId", "0") as String, null)
                .compose(bindToLifecycle())
                .subscribe({

                }, {

                })
    }

    // 配置滚动布局
    private fun recycler() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, view, parent, state)

                // Gives each row a bottom offset of 1dp converted to pixels. It returns early with
                // no offset only when the child's adapter position equals the size of beanList. If
                // vm is null, the let yields null, the comparison is not true, and the offset is
                // still applied.
                parent?.let { parentView ->

                    val pos = parentView.getChildAdapterPosition(view)

                    //如果是最后一个条目则不需要间隔线
                    if (mBinding.vm?.beanList?.let {
                                pos == it.size
                            } == true) {
                        return
                    }

                    outRect?.bottom = DisplayUtil.dp2px(activity, 1F)
                }
            }
        })
        mBinding.recyclerView.adapter = mAdapter
        // Refreshing passes true and loading more passes false to loadData. Both run only once vm
        // has been bound in initView.
        mBinding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                //刷新数据
                if (mBinding.vm != null) {
                    loadData(true)
                }
            }
        })
        //加载更多数据
        mBinding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                if (mBinding.vm != null) {
                    loadData(false)
                }
            }
        })
        // 先加部分全局的点击事件监听 再加adpter里单个Item的点击事件监听
        mBinding.recyclerView.addOnItemTouchListener(RecyclerItemClickListener(activity!!, mBinding.recyclerView, object : RecyclerItemClickListener.OnItemClickListener {
            // Position indexes straight into viewModel.beanList. An item of type "2" opens the
            // question-and-answer detail screen with its interlocutionId. Any other type opens the
            // news detail screen with articleId and type 1. For that screen, isVideo is true only
            // when video is non-empty, and videoUrl is added only in that case.
            override fun onItemClick(view: View, position: Int) {
                if (viewModel.beanList[position].bean.type == "2") {
                    val b = Bundle()
                    b.putString("interlocutionId", viewModel.beanList[position].bean.interlocutionId)
                    IntentUtil.startActivity(activity!!, QuestionAndAnswerDetailsActivity::class.java, b)
                } else {
                    val bundle = Bundle()
                    bundle.putString("id", viewModel.beanList[position].bean.articleId)
                    bundle.putInt("type", 1)
                    bundle.putBoolean("isVideo", viewModel.beanList[position].bean.video.isNotEmpty())
                    if (viewModel.beanList[position].bean.video.isNotEmpty()) {
                        bundle.putString("videoUrl", viewModel.beanList[position].bean.video)
                    }
                    IntentUtil.startActivity(activity!!, NewsInfoDetailsActivity::class.java, bundle)
                }
            }

            // A long press opens the same screens with the same extras as a tap.
            override fun onLongItemClick(view: View, position: Int) {
                if (viewModel.beanList[position].bean.type == "2") {
                    val b = Bundle()
                    b.putString("interlocutionId", viewModel.beanList[position].bean.interlocutionId)
                    IntentUtil.startActivity(activity!!, QuestionAndAnswerDetailsActivity::class.java, b)
                } else {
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

        // This adapter-level listener always opens the question-and-answer detail screen with the
        // interlocutionId at the given position, whatever the item's type.
        mAdapter.setOnItemClickListener(object : InfosNewMultiTypeAdapter.OnRecyclerViewItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val b = Bundle()
                b.putString("interlocutionId", viewModel.beanList[position].bean.interlocutionId)
                IntentUtil.startActivity(activity!!, QuestionAndAnswerDetailsActivity::class.java, b)
            }

        })

    }
}
