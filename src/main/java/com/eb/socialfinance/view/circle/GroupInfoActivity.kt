/*
 * Shows and manages one group chat's details screen: the member grid, the do-not-disturb switch
 * and nickname, the edit, leave, dissolve and join actions, and the report dialog. Each server
 * call comes from the injected GroupInfoViewModel as an observable tied to the activity lifecycle.
 * A loading dialog shows while the call runs, and the result appears as a success or failure toast
 * based on the response code 200. The group id in targetId is read from the launch bundle in
 * initData, and every later call depends on it. The screen reloads the group details on each
 * onResume, and leaving or dissolving the group announces itself on the RxBus.
 */
package com.eb.socialfinance.view.circle

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Switch
import android.widget.TextView

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityGroupInfoBinding
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.lib.presenter.ItemClickPresenter
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.circle.adapter.GroupInfoMemberAdapter
import com.eb.socialfinance.view.infos.adapter.NewsInfoDetailsReportAdapter
import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.GroupInfoItemViewModel
import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.GroupInfoViewModel
import com.eb.socialfinance.viewmodel.infos.news.InfosNewDetailReportItemViewModel

import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

import java.io.Serializable

import javax.inject.Inject

import q.rorbin.badgeview.DisplayUtil

import ui.ebenny.com.base.bus.RxBus
import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.picturesPlueDialog
import ui.ebenny.com.util.IntentUtil
import ui.ebenny.com.widget.CustomDialog

/**
 * Activity for one group chat's info page; it is also the item presenter for the member grid, so
 * member clicks are routed to onItemClick.
 */
@ActivityScope
class GroupInfoActivity : BaseActivity<ActivityGroupInfoBinding>(), ItemClickPresenter<GroupInfoItemViewModel> {

    /**
     * Injected at the start of initData; both lazy adapters read lists from it, so they must not
     * be touched before injection.
     */
    @Inject
    lateinit var viewModel: GroupInfoViewModel
    /**
     * Built anew by each showReportDialog call; the confirm handler dismisses it after sending a
     * report.
     */
    lateinit var reportWindow: Dialog
    /**
     * Group id taken from the launch bundle, with "0" when the key is absent.
     */
    lateinit var targetId:String
    /**
     * Index of the chosen report reason in viewModel.reportList, or -1 while none is chosen;
     * report() uses it as a list index.
     */
    var reportFlag = -1


    /**
     * Created on first access in recycler(), which runs after injection; it shares the view
     * model's member list and crowdFlag with the adapter and sends item clicks back here.
     */
    private val groupInfoMemberAdapter: GroupInfoMemberAdapter by lazy {
        val newsBannerAdapter = GroupInfoMemberAdapter(this, viewModel.groupMember,viewModel.crowdFlag)
        newsBannerAdapter.setItemPresenter(this)
        newsBannerAdapter
    }
    /**
     * Fetches the group details for targetId; the refresh flag is ignored and the same request
     * runs each time.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel.getCricleCrowdDetails(targetId)
                .compose(bindToLifecycle())
                .doOnSubscribe {
                    startLoadingDialog2()
                }
                .subscribe({
                    stopLoadingDialog2()
                    // A response that arrives but has a code other than 200 is shown as a failure
                    // toast with the server's message; the error branch below covers transport
                    // failures.
                    if (it.code != 200) {
                        toastFailureByString(it.message)
                    }
                }, {
                    stopLoadingDialog2()
                    toastFailure(it)
                })
    }

    override fun setLayoutId(): Int =R.layout.activity_group_info

    /**
     * Order matters: injection must come before binding vm, and targetId must be set before any
     * request, since onResume's loadData and the click handlers use it.
     */
    override fun initData() {
        getComponent().inject(this)
        mBinding.vm=viewModel
        mBinding.presenter=this
        // The non-null assertion means a missing bundle throws at startup; a missing key gives
        // "0", which the save button checks before sending.
        targetId=baseBundle!!.getString("targetId","0")
        findViewById<TextView>(R.id.textTitle).text="群聊资料"
        findViewById<TextView>(R.id.textRight).text="保存"
        recycler()
        initBarClick()
        setLazy(false)
        getReport()
    }

    /**
     * Only failures are surfaced here, as a toast; the success callback does nothing with the
     * result.
     */
    private fun getReport() {
        viewModel.getReport()
                .compose(bindToLifecycle())
                .subscribe({ }, {
                    toastFailure(it)
                })
    }

    /**
     * Reloading on every resume refreshes the page after returning from the edit, invite or member
     * screens.
     */
    override fun onResume() {
        super.onResume()
        loadData(true)
    }

    private fun initBarClick() {
        findViewById<TextView>(R.id.textReturn).setOnClickListener {
            activityFinish()
        }
        findViewById<TextView>(R.id.textRight).setOnClickListener {
            // With no real group id ("0"), pressing save does nothing.
            if(!targetId.equals("0")){
                // The switch is sent as "1" when checked and "0" otherwise, together with the
                // nickname text as typed.
                viewModel.updateCrowdMember(targetId,if(findViewById<Switch>(R.id.switch_group_chat_free_message).isChecked)"1" else  "0",findViewById<EditText>(R.id.text_group_chat_me_nickname).text.toString())
                        .compose(bindToLifecycle())
                        .doOnSubscribe {
                            startLoadingDialog2()
                        }
                        .subscribe({
                            stopLoadingDialog2()
                            if (it.code == 200) {
                                toastSuccess(it.message)
                                // On success the server's crowdStateExaIds value is stored under
                                // the "messageNotDisturb" preference key.
                                PreferenceUtils.commit("messageNotDisturb",it.data.crowdStateExaIds)
                            }else{
                                toastFailureByString(it.message)
                            }
                        },
                                {
                                    stopLoadingDialog2()
                                    toastFailure(it)
                                })
            }
        }
    }

    override fun onItemClick(v: View?, item: GroupInfoItemViewModel) {
        when (v?.id) {
            R.id.ll_info -> {
                // A userId of -1 marks the grid's invite cell, which opens the invite screen with
                // the full member list; any other id opens that person's profile.
                if (item.bean.userId == -1) {
                    val bundle=Bundle()
                    bundle.putString("groupId",targetId)
                    // The cast needs the runtime list to be Serializable, or it throws before the
                    // screen starts.
                    bundle.putSerializable("groupAllMember",viewModel.groupAllMember as Serializable)
                    IntentUtil.startActivity(this,InvitingPeopleIntoGroupChatActivity::class.java,bundle)
                } else{
                    val bundle=Bundle()
                    bundle.putString("userId",item.bean.userId.toString())
                    bundle.putString("sourceId","1")
                    IntentUtil.startActivity(this,PeopleInformationActivity::class.java,bundle)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.ll_edit_group_chat_avatar -> {
                // Editing is ignored until isSuccess is set.
                if (viewModel.isSuccess.get()) {
                        val bundle=Bundle()
                        bundle.putString("groupId",targetId)
                        bundle.putString("groupImage", viewModel.groupImage.get())
                        // The group name is passed only when nominateFlag is 1; otherwise the edit
                        // screen receives an empty name.
                        bundle.putString("groupName", if (viewModel.nominateFlag.get() == 1) viewModel.groupName.get() else "")
                        IntentUtil.startActivity(this,EditGroupInfoActivity::class.java,bundle)
                }
            }

            R.id.image_group_image -> {
                // Opens the image viewer on a one-item list made of the group image, starting at
                // index 0.
                picturesPlueDialog(this,this, arrayListOf(viewModel.groupImage.get()),0)
            }

            R.id.ll_group_num -> {
                val bundle=Bundle()
                bundle.putSerializable("memberList",viewModel.groupAllMember as Serializable)
                IntentUtil.startActivity(this,MemberListActivity::class.java,bundle)
            }

            R.id.tv_sign_out_group_chat -> {
                // Members leave, the owner dissolves, non-members apply to join
                if (viewModel.isSuccess.get()) {
                    // crowdFlag is checked only inside the joinStatus 1 branch, so a non-member
                    // with crowdFlag 1 still gets the join request.
                    if ((viewModel.joinStatus.get()==1)){
                        if(viewModel.crowdFlag.get()==1){
                            deleteCricleCrowd()
                        }else{
                            memberExitCrowd()
                        }
                    }else{
                        applyAddCrowd()
                    }
                }
            }

            R.id.ll_report -> {
                showReportDialog()
            }else->{
            }
        }
    }

    /**
     * Asks for confirmation, then sends a join request; on success the page closes, and on a
     * non-200 code it stays open with the server message.
     */
    private fun applyAddCrowd() {
        CustomDialog.Builder(this)
                .style(R.style.Dialog)
                .height(FrameLayout.LayoutParams.WRAP_CONTENT)
                .widthdp(200)
                .cancel(true)
                .cancelTouchout(true)
                .gravity(Gravity.CENTER).view(R.layout.dialog_tb_tip2)
                .setText(R.id.text_content,"是否申请加入该群")
                .addViewOnclick(R.id.text_right, View.OnClickListener {
                    viewModel.applyJoinCrowd(targetId)
                            .compose(bindToLifecycle())
                            .doOnSubscribe {
                                startLoadingDialog2()
                            }
                            .subscribe({
                                stopLoadingDialog2()
                                if (it.code == 200) {
                                    toastSuccess(it.message)
                                    activityFinish()
                                }else{
                                    toastFailureByString(it.message)
                                }
                            },
                                    {
                                        stopLoadingDialog2()
                                        toastFailure(it)
                                    })
                }).build().show()
    }

    /**
     * After a confirmed and successful exit, the local group conversation is removed from the IM
     * client, "refreshGroup" and "finishGroup" are posted on the RxBus, and then the page closes.
     */
    private fun memberExitCrowd() {
        CustomDialog.Builder(this)
                .style(R.style.Dialog)
                .height(FrameLayout.LayoutParams.WRAP_CONTENT)
                .widthdp(200)
                .cancel(true)
                .cancelTouchout(true)
                .gravity(Gravity.CENTER).view(R.layout.dialog_tb_tip2)
                .setText(R.id.text_content,"是否要退出该群")
                .addViewOnclick(R.id.text_right, View.OnClickListener {
                    viewModel.memberExitCrowd(targetId)
                            .compose(bindToLifecycle())
                            .doOnSubscribe {
                                startLoadingDialog2()
                            }
                            .subscribe({
                                stopLoadingDialog2()
                                if (it.code == 200) {
                                    toastSuccess(it.message)
                                    RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP,targetId,null)
                                    RxBus.getInstance().post(RxBusMessageBean("refreshGroup"))
                                    RxBus.getInstance().post(RxBusMessageBean("finishGroup"))
                                    activityFinish()
                                }else{
                                    toastFailureByString(it.message)
                                }
                            },
                                    {
                                        stopLoadingDialog2()
                                        toastFailure(it)
                                    })
                }).build().show()
    }

    /**
     * Has the same side effects as memberExitCrowd on success, but calls activityFinish first and
     * then removes the conversation and posts the two bus events.
     */
    private fun deleteCricleCrowd() {
        CustomDialog.Builder(this)
                .style(R.style.Dialog)
                .height(FrameLayout.LayoutParams.WRAP_CONTENT)
                .widthdp(200)
                .cancel(true)
                .cancelTouchout(true)
                .gravity(Gravity.CENTER)
                .view(R.layout.dialog_tb_tip2)
                .setText(R.id.text_content,"是否要解散该群")
                .addViewOnclick(R.id.text_right, View.OnClickListener {
                    viewModel.deleteCricleCrowd(targetId)
                            .compose(bindToLifecycle())
                            .doOnSubscribe {
                                startLoadingDialog2()
                            }
                            .subscribe({
                                stopLoadingDialog2()
                                if (it.code == 200) {
                                    toastSuccess(it.message)
                                    activityFinish()
                                    RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP,targetId,null)
                                    RxBus.getInstance().post(RxBusMessageBean("refreshGroup"))
                                    RxBus.getInstance().post(RxBusMessageBean("finishGroup"))
                                }else{
                                    toastFailureByString(it.message)
                                }
                            },
                                    {
                                        stopLoadingDialog2()
                                        toastFailure(it)
                                    })
                }).build().show()
    }

    /**
     * Five-column grid; each cell gets a 12dp offset on the left and right and 8dp on the top and
     * bottom.
     */
    private fun recycler() {
        mBinding.recyclerViewMember.layoutManager = GridLayoutManager(this, 5)
        mBinding.recyclerViewMember.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, view, parent, state)
                parent?.let {
                    // Offsets add up between neighbours, so two cells side by side are 24dp apart
                    // horizontally and two rows are 16dp apart vertically.
                    outRect?.left = DisplayUtil.dp2px(this@GroupInfoActivity, 12f)
                    outRect?.right = DisplayUtil.dp2px(this@GroupInfoActivity, 12f)
                    outRect?.top = DisplayUtil.dp2px(this@GroupInfoActivity, 8f)
                    outRect?.bottom = DisplayUtil.dp2px(this@GroupInfoActivity, 8f)
                }
            }
        })
        mBinding.recyclerViewMember.adapter = groupInfoMemberAdapter
    }

    /**
     * Shares viewModel.reportList, so the check flags set in the item listener show up in the
     * dialog's rows after notifyDataSetChanged.
     */
    private val newsInfoDetailsReportAdapter:NewsInfoDetailsReportAdapter by lazy {
        NewsInfoDetailsReportAdapter(this,viewModel.reportList)
    }

    /**
     * Builds a bottom sheet dialog that spans the full width, lists the report reasons and sends
     * the chosen one on confirm.
     */
    private fun showReportDialog() {
        // Resetting here means each opening of the dialog needs a fresh selection before confirm
        // will send anything.
        reportFlag= -1
        reportWindow= Dialog(this,R.style.myDialogTheme)
        reportWindow.window?.attributes?.let {
            it.height= ViewGroup.LayoutParams.MATCH_PARENT
            it.gravity= Gravity.BOTTOM
        }
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_news_info_report, null)
        reportWindow.window.setWindowAnimations(R.style.dialogWindowAnim_bottom_to_top)
        reportWindow.setCanceledOnTouchOutside(true)
        reportWindow.setContentView(view)
        reportWindow.window.let {
            val dialogWindow = it
            dialogWindow.decorView.setPadding(0, 0, 0, 0)
            val lp: WindowManager.LayoutParams = dialogWindow.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            dialogWindow.attributes = lp
        }
        // With no reason chosen, confirm only shows a toast and leaves the dialog open; otherwise
        // it sends the report and closes.
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            if(reportFlag == -1){
                toastSuccess("请选择举报原因")
            }else{
                report()
                reportWindow.dismiss()
            }
        }
        // The list view is looked up with an id from the com.luck.picture.lib resources, so the
        // inflated report layout must contain a view with that id.
        view.findViewById<RecyclerView>(com.luck.picture.lib.R.id.recyclerView).layoutManager= LinearLayoutManager(this)
        view.findViewById<RecyclerView>(com.luck.picture.lib.R.id.recyclerView).adapter=newsInfoDetailsReportAdapter
        reportWindow.show()
        // The listener is set again on each opening, replacing the previous one on the shared
        // adapter.
        newsInfoDetailsReportAdapter.setOnItemClickListener(object : NewsInfoDetailsReportAdapter.OnRecyclerViewItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                reportFlag=position
                // Sets isCheck on the clicked reason and clears it on all others, so exactly one
                // reason is checked; for example, a click at position 2 of 4 leaves only index 2
                // checked.
                for (i in 0..viewModel.reportList.size-1){
                    if(i==position){
                        (viewModel.reportList[i] as InfosNewDetailReportItemViewModel).bean.isCheck=true
                    }else{
                        (viewModel.reportList[i] as InfosNewDetailReportItemViewModel).bean.isCheck=false
                    }
                }
                newsInfoDetailsReportAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Relies on reportFlag being a valid index, which the confirm handler ensures by refusing -1;
     * the reason's text is sent for targetId with the fixed third argument "2".
     */
    private fun report() {
        viewModel.commonAccusation(targetId,
                (viewModel.reportList[reportFlag] as InfosNewDetailReportItemViewModel).bean.text,
                "2"
        )
                .compose(bindToLifecycle())
                .doOnSubscribe {
                    startLoadingDialog2()
                }
                .subscribe({
                    stopLoadingDialog2()
                    if (it.code == 200) {
                        toastSuccess(it.message)
                    } else {
                        toastFailureByString(it.message)
                    }
                }, {
                    stopLoadingDialog2()
                    toastFailure(it)
                })
    }
}
