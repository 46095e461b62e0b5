/*
 * Shows a paged list of group notifications and lets the user accept or reject pending requests.
 * initData injects the view model, binds it and this presenter to the layout, attaches the lazily
 * built adapter and starts a refresh. Loading the list goes through loadData. Tapping the
 * operation view on an item with state 0 opens a bottom dialog whose two choices call
 * examineJoinCrowd with "1" or "0". A response code of 200 then refreshes the list. Every Rx chain
 * is bound to the activity lifecycle.
 */
package com.eb.socialfinance.view.circle

import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityGroupNotifyBinding
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.lib.presenter.ItemClickPresenter
import com.eb.socialfinance.lib.presenter.ListPresenter
import com.eb.socialfinance.lib.recycler.PagedAdapter
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.viewmodel.base.StateModel
import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.GroupNotifyItemViewModel
import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.GroupNotifyListViewModel
import ezy.ui.layout.LoadingLayout
import javax.inject.Inject
import ui.ebenny.com.widget.CustomDialog

@ActivityScope
class GroupNotifyActivity: BaseActivity<ActivityGroupNotifyBinding>(), ListPresenter, ItemClickPresenter<GroupNotifyItemViewModel> {

    /**
     * Filled by component.inject in initData; the adapter, getState and the binding all read it,
     * so none may run before injection.
     */
    @Inject lateinit var viewModel: GroupNotifyListViewModel

    override fun getState(): StateModel = viewModel.state

    /**
     * Created on first access in recycler(), which runs after injection; registering this activity
     * as item presenter is what routes taps to onItemClick.
     */
    val groupNotifyAdapter: PagedAdapter<GroupNotifyItemViewModel> by lazy {
        PagedAdapter<GroupNotifyItemViewModel>(this, R.layout.adapter_group_notify, viewModel.groupNptifyList).also { it.setItemPresenter(this@GroupNotifyActivity) }
    }

    override fun loadData(isRefresh: Boolean) {
        // Emitted values are discarded here; only failures are surfaced, as a toast.
        viewModel.getJoinCrowdMessageList(isRefresh)
                .compose(bindToLifecycle())
                .subscribe({}, { toastFailure(it) })
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_group_notify
    }

    override fun initData() {
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        findViewById<TextView>(R.id.textTitle).text = "群通知"
        recycler()
        initBarClick()
        // With laziness off, the autoRefresh below starts the first load at once; the retry
        // listener reuses the same refresh path.
        setLazy(false)
        mBinding.refreshLayout.autoRefresh()
        findViewById<LoadingLayout>(R.id.loadingView).setRetryListener { mBinding.refreshLayout.autoRefresh() }
    }

    private fun initBarClick() {
        //返回
        findViewById<TextView>(R.id.textReturn).setOnClickListener { activityFinish() }
    }

    override fun onItemClick(v: View?, item: GroupNotifyItemViewModel) {
        // A null view matches no branch, so the tap is ignored; items whose state is not 0 are
        // ignored too.
        when (v?.id) {
            R.id.tv_operation -> {
                if (item.bean.state == 0) {
                    showSelectDialog(item)
                }
            }
        }
    }

    private fun showSelectDialog(item: GroupNotifyItemViewModel) {
        // Nullable and assigned only after the builder is complete, so the click lambdas can
        // capture it; it is set at build time, before the dialog is shown and can be clicked.
        var operationDialog: CustomDialog? = null
        //同意或拒绝入群申请
        val builder = CustomDialog.Builder(this)
        builder.style(R.style.Dialog).height(-2).width(-1)
                .cancel(true).cancelTouchout(true)
                .gravity(Gravity.BOTTOM)
                .view(R.layout.dialog_get_picture)
                .setText(R.id.text_take_photo, "同意")
                .setText(R.id.text_go_album, "拒绝")
                .addViewOnclick(R.id.text_cancel, View.OnClickListener { operationDialog!!.dismiss() })
        // These two views act as the accept and reject buttons; their listeners are attached
        // before build.
        val textTakePhoto = builder.getView(R.id.text_take_photo)
        val textGoAlbum = builder.getView(R.id.text_go_album)
        textTakePhoto.setOnClickListener {
            operationDialog!!.dismiss()
            // "1" is sent for the first option, "0" for the second; both ids are converted to
            // strings first.
            viewModel.examineJoinCrowd(item.bean.tUserId.toString(),item.bean.crowdId.toString(),"1")
                    .compose(bindToLifecycle())
                    .doOnSubscribe { startLoadingDialog2() }
                    .subscribe({
                        // The loading dialog opened in doOnSubscribe is closed on both success and
                        // error.
                        stopLoadingDialog2()
                        // Only code 200 counts as success and triggers a list reload, so the
                        // handled item shows its new state; any other code shows the server
                        // message.
                        if (it.code==200){
                            toastSuccess(it.message)
                            mBinding.refreshLayout.autoRefresh()
                        }else{
                            toastFailureByString(it.message)
                        }},
                            {
                                stopLoadingDialog2()
                                toastFailure(it)
                            })
        }

        textGoAlbum.setOnClickListener {
            viewModel.examineJoinCrowd(item.bean.tUserId.toString(),item.bean.crowdId.toString(),"0")
                    .compose(bindToLifecycle())
                    .doOnSubscribe { startLoadingDialog2() }
                    .subscribe({
                        stopLoadingDialog2()
                        if (it.code==200){
                            toastSuccess(it.message)
                            mBinding.refreshLayout.autoRefresh()
                        }else{
                            toastFailureByString(it.message)
                        }},
                            {
                                stopLoadingDialog2()
                                toastFailure(it)
                            })
            operationDialog!!.dismiss()
        }
        operationDialog = builder.build()
        operationDialog!!.show()
    }

    private fun recycler() {
        mBinding.recyclerView.run {
            // A linear layout manager gives a single scrolling column of notifications.
            layoutManager = LinearLayoutManager(this@GroupNotifyActivity)
            adapter = groupNotifyAdapter
        }
    }
}
