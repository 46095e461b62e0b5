/*
 * Shows a question-and-answer list that loads in pages and opens a details screen for the tapped
 * entry. The list view model is injected in attach. initView then binds it and this presenter to
 * the layout, wires the RecyclerView, and shows a login bar based on the stored userId.
 * Pull-to-refresh, load-more, the loading view's retry and a "refreshQueationAndAnswer" RxBus
 * message all go through loadData. That method asks the view model to fill beanList, and the
 * adapter shares that same list. A "refreshInfoAnsLogin" message re-checks the userId and shows or
 * hides the login bar.
 */
package com.eb.socialfinance.view.home.fragment

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.FragmentInfosQuestionAndAnswerBinding
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.helper.RecyclerItemClickListener
import com.eb.socialfinance.lib.di.scope.FragmentScope
import com.eb.socialfinance.lib.presenter.ItemClickPresenter
import com.eb.socialfinance.lib.presenter.ListPresenter
import com.eb.socialfinance.view.base.BaseFragment
import com.eb.socialfinance.view.home.adapter.InfosQuestionAndAnswerAdapter
import com.eb.socialfinance.view.infos.QuestionAndAnswerDetailsActivity
import com.eb.socialfinance.view.login.LoginActivity
import com.eb.socialfinance.viewmodel.base.StateModel
import com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerItemViewModel
import com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerListViewModel
import ezy.ui.layout.LoadingLayout

import javax.inject.Inject

import q.rorbin.badgeview.DisplayUtil

import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.util.IntentUtil

/**
 * 问答tab
 */
@FragmentScope
class InfosQuestionAndAnswerFragment : BaseFragment<FragmentInfosQuestionAndAnswerBinding>(), ListPresenter, ItemClickPresenter<InfosQuestionAndAnswerItemViewModel> {

    /**
     * 获取布局文件
     */
    override fun setLayoutId(): Int {
        return R.layout.fragment_infos_question_and_answer
    }

    /**
     * Set by component.inject in attach. Reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel : InfosQuestionAndAnswerListViewModel

    /**
     * Gives the base fragment the view model's state object, so both track the same loading state.
     */
    override fun getState(): StateModel {
        return viewModel.state
    }

    /**
     * 初始化View控件
     */
    override fun initView() {
        mBinding.vm = viewModel
        mBinding.presenter = this
        recycler()

        //判断是否登录
        if (PreferenceUtils.getValue("userId","0").equals("0")) {
            // PreferenceUtils returns "0" when no userId is stored, so an empty or logged-out
            // session shows the login bar.
            view!!.findViewById<LinearLayout>(R.id.ll_login).visibility = View.VISIBLE
        } else {
            view!!.findViewById<LinearLayout>(R.id.ll_login).visibility = View.GONE
        }
        // Retry calls autoRefresh, which fires the refresh listener set in recycler and so reaches
        // loadData(true).
        view!!.findViewById<LoadingLayout>(R.id.loadingView)
                .setRetryListener(View.OnClickListener {
                    mBinding.refreshLayout.autoRefresh()
                })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if(v?.id == R.id.tv_login){
            val bundle = Bundle()
            // The notCreateHome flag is passed to LoginActivity as a Bundle extra.
            bundle.putBoolean("notCreateHome",true)
            IntentUtil.startActivity(activity!!, LoginActivity::class.java,bundle)
        }
    }

    override fun attach(context: Context?) {
        super.attach(context)
        component.inject(this)
    }

    override fun loadData(isRefresh : Boolean) {
        // Both subscribe callbacks are empty; the view model fills beanList for the adapter.
        // bindToLifecycle ties the subscription to this fragment's lifecycle. isRefresh is true
        // for refresh and false for load-more; the second argument is null.
        viewModel.loadInfosQuestionAndAnswer(isRefresh,null).compose(bindToLifecycle())
                .subscribe({
                }, {
                })
    }

    /**
     * 用于接收消息，所有Rxbus的接收都放在该方法进行处理
     */
    override fun onRxBusNext(rxBusMessageBean: RxBusMessageBean?) {
        super.onRxBusNext(rxBusMessageBean)
        when (rxBusMessageBean?.code) {
            //刷新问答列表
            "refreshQueationAndAnswer" -> {
                // Reloads with isRefresh = true, the same call as pull-to-refresh, from the start.
                loadData(true)
            }
        }

        // This is a separate when on the same code, so each message is matched against both
        // branches in turn.
        when (rxBusMessageBean?.code) {
            //登录状态变化
            "refreshInfoAnsLogin" -> {
                if (PreferenceUtils.getValue("userId","0").equals("0")) {
                    view!!.findViewById<LinearLayout>(R.id.ll_login).visibility = View.VISIBLE
                } else {
                    view!!.findViewById<LinearLayout>(R.id.ll_login).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Built lazily, on first use in recycler, so activity and the injected viewModel exist by
     * then. It holds the view model's beanList itself, not a copy.
     */
    private val mAdapter by lazy { InfosQuestionAndAnswerAdapter(activity!!, this, viewModel.beanList) }

    private fun recycler(){
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, view, parent, state)
                parent?.run {
                    val pos = getChildAdapterPosition(view)
                    // The slot one past the last bean gets no spacing. For example, with 10 beans,
                    // positions 0 to 9 get a 6dp bottom gap and position 10 gets none.
                    if (pos == mBinding.vm?.beanList?.size) return
                    outRect?.run {
                        bottom = DisplayUtil.dp2px(activity,6f)
                    }
                }
            }
        })
        mBinding.recyclerView.adapter = mAdapter

        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.vm?.run {
                // Refresh reloads from the start with true; load-more below passes false to fetch
                // further items.
                loadData(true)
            }
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            mBinding.vm?.run {
                loadData(false)
            }
        }
        // Long press and tap do the same thing: they read interlocutionId from the bean at that
        // position and open the details activity.
        val onItemClickListener = object : RecyclerItemClickListener.OnItemClickListener {
            //两个的回调方法
            override fun onLongItemClick(view: View, position: Int) {
                val b = Bundle()
                b.putString("interlocutionId",viewModel.beanList[position].bean.interlocutionId)
                IntentUtil.startActivity(activity!!, QuestionAndAnswerDetailsActivity::class.java, b)
            }

            override fun onItemClick(view: View, position: Int ) {
                val b = Bundle()
                b.putString("interlocutionId",viewModel.beanList[position].bean.interlocutionId)
                IntentUtil.startActivity(activity!!, QuestionAndAnswerDetailsActivity::class.java, b)
            }
        }
        mBinding.recyclerView.addOnItemTouchListener(RecyclerItemClickListener(activity!!, mBinding.recyclerView, onItemClickListener))
        // The adapter's own click listener also opens the details activity with the same
        // interlocutionId extra.
        mAdapter.setOnItemClickListener(object : InfosQuestionAndAnswerAdapter.OnRecyclerViewItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                val b = Bundle()
                b.putString("interlocutionId",viewModel.beanList[position].bean.interlocutionId)
                IntentUtil.startActivity(activity!!, QuestionAndAnswerDetailsActivity::class.java, b)
            }
        })
    }

    /**
     * Required by ItemClickPresenter; it has an empty body, so taps are handled by the listeners
     * set in recycler.
     */
    override fun onItemClick(v: View?, item: InfosQuestionAndAnswerItemViewModel) {
    }


}
