/*
 * Shows the list of new-friend entries held by an injected view model and routes taps on them to
 * other screens. initData injects the view model before anything reads it. The lazily built
 * adapter wraps the view model's list, so rows appear as the view model fills that list. Data
 * loads through loadFriendData, which runs on every resume, on pull-to-refresh and on load-more.
 * Item taps build a Bundle of string values for the apply screen or for the friend settings
 * screen.
 */
package com.eb.socialfinance.view.circle

import android.graphics.Rect
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityNewFriendBinding
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.lib.presenter.ItemClickPresenter
import com.eb.socialfinance.lib.presenter.ListPresenter
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.circle.adapter.NewFriendAdapter
import com.eb.socialfinance.viewmodel.base.StateModel
import com.eb.socialfinance.viewmodel.circle.contacts.friend.CircleFriendNewFriendItemViewModel
import com.eb.socialfinance.viewmodel.circle.contacts.friend.CircleFriendNewFriendListViewModel

import ezy.ui.layout.LoadingLayout

import javax.inject.Inject

import q.rorbin.badgeview.DisplayUtil

import ui.ebenny.com.base.extens.dispatchFailure
import ui.ebenny.com.util.IntentUtil

@ActivityScope
class NewFriendActivity : BaseActivity<ActivityNewFriendBinding>(), ItemClickPresenter<CircleFriendNewFriendItemViewModel>, ListPresenter {
    /**
     * Filled by component.inject in initData, so reading it any earlier throws, because the
     * property is lateinit.
     */
    @Inject
    lateinit var viewModel: CircleFriendNewFriendListViewModel
    /**
     * Lazy, so the adapter is created on its first use in recycler(), after injection. It holds
     * the view model's own list instead of a copy of it.
     */
    private val newFriendAdapter: NewFriendAdapter by lazy {
        NewFriendAdapter(this, viewModel.circleNewFriendList).apply { setItemPresenter(this@NewFriendActivity) }
    }

    /**
     * Gives the base activity the view model's state object.
     */
    override fun getState(): StateModel {
        return viewModel.state
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_new_friend
    }

    override fun initData() {
        // Must come first, because the binding and recycler() below read viewModel.
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        recycler()
        initBarClick()
        findViewById<TextView>(R.id.textReturn).text = "联系人"
        findViewById<TextView>(R.id.textTitle).text = "新朋友"
        findViewById<TextView>(R.id.textRight).text = "添加"
        // Retry calls autoRefresh, which fires the refresh listener set in recycler(), so it ends
        // in loadFriendData(true).
        findViewById<LoadingLayout>(R.id.loadingView).setRetryListener { mBinding.refreshLayout.autoRefresh() }
    }

    /**
     * Chooses the action by the clicked view's id. A null view matches no branch, so nothing
     * happens.
     */
    override fun onItemClick(v: View?, item: CircleFriendNewFriendItemViewModel) {
        when (v?.id) {
            R.id.ll_new_friend -> {
                if (item.bean.state != 4 || item.bean.state != 0 || item.bean.state != 1 || item.bean.state != 2) {
                    // Every value is stored as a String, and numbers are converted first. For
                    // example, userId 42 becomes "42", so the receiving screen has to read it with
                    // getString.
                    val bundle = Bundle()
                    bundle.putString("nickname", item.bean.nickname)
                    bundle.putString("state", item.bean.state.toString())
                    bundle.putString("avatar", item.bean.portrait)
                    bundle.putString("userId", item.bean.userId.toString())
                    bundle.putString("listId", item.bean.listId.toString())
                    bundle.putString("sourceId", item.bean.sourceId)
                    bundle.putString("message", item.bean.message)
                    bundle.putString("address", item.bean.address)
                    bundle.putString("age", item.bean.age)
                    bundle.putString("sex", item.bean.sex.toString())
                    IntentUtil.startActivity(this, NewFriendApplyActivity::class.java, bundle)
                }
            }
            R.id.tv_type -> {
                // Only entries with state 4 open the settings screen, which receives just the user
                // and list ids.
                if (item.bean.state == 4) {
                    val bundle = Bundle()
                    bundle.putString("userId", item.bean.userId.toString())
                    bundle.putString("listId", item.bean.listId.toString())
                    IntentUtil.startActivityAfterFinish(this, FriendSettingActivity::class.java, bundle)
                }
            }
        }
    }

    private fun initBarClick() {
        findViewById<TextView>(R.id.textReturn).setOnClickListener {
            activityFinish()
        }
        findViewById<TextView>(R.id.textRight).setOnClickListener { IntentUtil.startActivity(this@NewFriendActivity, AddContactsActivity::class.java) }
    }

    /**
     * Reloads from the first page whenever the screen becomes visible again, for example on
     * returning from the apply screen.
     */
    override fun onResume() {
        super.onResume()
        loadFriendData(true)
    }

    /**
     * With isRefresh true it reloads from the start and shows the loading dialog on subscribe.
     * With false it asks for the next page with no dialog. bindToLifecycle ends the subscription
     * together with the activity's lifecycle.
     */
    fun loadFriendData(isRefresh: Boolean) {
        viewModel.loadNewFriend(isRefresh).compose(bindToLifecycle()).doOnSubscribe {
            if (isRefresh) startLoadingDialog2()
        }.subscribe({
            // The dialog is closed on both success and error, so a dialog opened in doOnSubscribe
            // never stays up.
            stopLoadingDialog2()
        }, {
            stopLoadingDialog2()
            dispatchFailure(it)
            // After a failure the same refresh flag is passed back to the view model's setPage.
            viewModel.setPage(isRefresh)
        })
    }

    override fun loadData(isRefresh: Boolean) {
    }

    private fun recycler() {
        mBinding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(this)
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                // Adds a bottom offset of 1dp, converted to pixels for the screen density, to act
                // as the gap between rows.
                override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                    super.getItemOffsets(outRect, view, parent, state)
                    parent?.apply {
                        val position = getChildAdapterPosition(view)
                        //最后一条下面不显示分割线
                        mBinding.vm?.circleNewFriendList?.let { if (position == it.size) return }
                        // 下边距
                        outRect?.bottom = DisplayUtil.dp2px(this@NewFriendActivity, 1f)
                    }
                }
            })
            it.adapter = newFriendAdapter
        }

        // Both gestures go through loadFriendData: pull-to-refresh starts from the first page and
        // load-more asks for the next page.
        mBinding.refreshLayout.setOnRefreshListener { loadFriendData(true) }
        mBinding.refreshLayout.setOnLoadMoreListener { loadFriendData(false) }
    }

}
