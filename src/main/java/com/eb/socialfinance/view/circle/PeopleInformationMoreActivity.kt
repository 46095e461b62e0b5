/*
 * Shows and edits extra settings for one circle member, whose id arrives in the bundle as tUserId.
 * The settings are a remark name, a group chosen from a dialog list, and a switch sent as "2" when
 * checked or "1" otherwise. loadData fetches the current details to prefill the remark. initData
 * wires the view model into the binding, sets up the title bar clicks and the group dialog, then
 * requests the group list. Saving and deleting each go through a confirm dialog; on a 200 code
 * both post RxBus refresh events and close the screen.
 */
package com.eb.socialfinance.view.circle

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityPeopleInformationMoreBinding
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.data.db.Friend
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.circle.adapter.GroupTypeAdapter
import com.eb.socialfinance.viewmodel.circle.contacts.friend.PeopleInformationMoreViewModel

import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_people_information_more.*

import q.rorbin.badgeview.DisplayUtil

import ui.ebenny.com.base.bus.RxBus
import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.widget.CustomDialog

@ActivityScope
class PeopleInformationMoreActivity : BaseActivity<ActivityPeopleInformationMoreBinding>() {
    /**
     * Set by component.inject(this) in initData; because it is lateinit, reading it before that
     * call throws.
     */
    @Inject
    lateinit var viewModel: PeopleInformationMoreViewModel
    override fun loadData(isRefresh: Boolean) {
        // A missing tUserId falls back to "0"; baseBundle must be non-null here.
        val tUserId = baseBundle!!.getString("tUserId", "0")
        // bindToLifecycle ties the request to this activity's lifecycle; the loading dialog opens
        // on subscribe and each branch below closes it.
        viewModel.getCricleMemberDetailsMore(tUserId).compose(bindToLifecycle())
                .doOnSubscribe {
                    startLoadingDialog2()
                }
                .subscribe({
                    stopLoadingDialog2()
                    // Only code 200 counts as success; any other code shows the server message and
                    // leaves the field unchanged.
                    if (it.getCode() == 200)
                    {
                        ed_remark.setText(it.data.remarkName)
                        // Places the cursor after the prefilled remark, so a 4-character remark
                        // puts it at index 4.
                        ed_remark.setSelection(ed_remark.getText().toString().length)
                    }else{
                        toastFailureByString(it.getMessage())
                    }
                }, {
                    stopLoadingDialog2()
                    toastFailure(it)
                })
    }
    override fun setLayoutId(): Int = R.layout.activity_people_information_more
    /**
     * Starts as an empty list and is filled by loadGroupList; the group dialog, its item
     * decoration and onClick all read its data.
     */
    val groupAdapter: GroupTypeAdapter by lazy {
        GroupTypeAdapter(emptyList())
    }
    override fun initData() {
        // Must run first so that viewModel is set before the binding and the later calls use it.
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        textTitle.text = "更多"
        textRight.text = "保存"
        initBarClick()
        initDialog()
        loadGroupList()
    }

    /**
     * 设置状态栏
     */
    override fun setUi(): Int {
        return STATUSBARLIGHTMODE
    }

    /**
     * 返回按钮
     * textReturn 返回按钮
     * textTitle 标题
     * textRight 右边文字
     */
    private fun initBarClick() {
        //返回按钮
        textReturn.setOnClickListener {
            activityFinish()
        }
        //右边文字
        textRight.setOnClickListener {
            openIsSureEditDialog();
        }
    }

    /**
     * Rebuilt on every tap of the right title text; the click lambdas read this field, so they
     * dismiss the dialog created by that same call.
     */
    lateinit var isSureEditDialog: CustomDialog

    fun openIsSureEditDialog() {
        isSureEditDialog = CustomDialog.Builder(this)
                .style(R.style.Dialog)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .widthdp(200)
                .cancel(true)
                .cancelTouchout(true)
                .gravity(Gravity.CENTER)
                .view(R.layout.dialog_tb_tip)
                .setText(
                        R.id.text_content,
                       "是否确认修改"
                )
                .setText(R.id.text_left, "不了")
                .setText(R.id.text_right, "是的")
                .addViewOnclick(R.id.text_left) {
                    isSureEditDialog.dismiss()
                    // Declining discards the edits and closes the screen without sending any
                    // request.
                    activityFinish()
                }
                .addViewOnclick(R.id.text_right) {
                    isSureEditDialog.dismiss()
                    val tUserId = baseBundle!!.getString("tUserId", "0")
                    // Sends the remark, the selected group id and the switch as "2" or "1";
                    // groupId must be non-null at this point.
                    viewModel.updateTbRelation(tUserId, viewModel.groupId.get()!!.toString(), ed_remark.text.toString(), if (switch_friend_space_setting.isChecked) "2" else "1")
                            .compose(bindToLifecycle())
                            .doOnSubscribe {
                                startLoadingDialog2()
                            }
                            .subscribe({
                                stopLoadingDialog2()
                                if (it.getCode() == 200) {
                                    toastSuccess(it.getMessage())
                                    // Other listeners can refresh on these event names; the
                                    // conversation title event also carries the new remark text.
                                    RxBus.instance.post(RxBusMessageBean("refreshPeopleInfo"))
                                    RxBus.instance.post(RxBusMessageBean("refreshFriendList"))
                                    RxBus.instance.post(RxBusMessageBean("refreshDynamic"))
                                    RxBus.instance.post(RxBusMessageBean("refreshConversationTitle",ed_remark.text.toString()))
                                    activityFinish()
                                } else {
                                    toastFailureByString(it.getMessage())
                                }
                            }, {
                                stopLoadingDialog2()
                                toastFailure(it)
                                // On a request error the screen closes as well, whereas a non-200
                                // code keeps it open.
                                activityFinish()
                            })
                }
                .build()
        isSureEditDialog.show()
    }
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_delete_friend ->
            {
                val tUserId = baseBundle!!.getString("tUserId", "0")
                // The prompt uses the remark name and falls back to the nickname when the remark
                // is null or empty; poepleInfoMoreData must be non-null here.
                val tUserName = if (viewModel.poepleInfoMoreData!!.remarkName.isNullOrEmpty()) {
                    viewModel.poepleInfoMoreData!!.nickname
                } else {
                    viewModel.poepleInfoMoreData!!.remarkName
                }
                deleteFriend(tUserId, tUserName)
            }
            R.id.ll_reward_list -> {
                // With no groups loaded, the picker dialog is not shown.
                if (groupAdapter.data.size == 0)
                {
                    return
                }
                groupDialog.show()
            }
        }
    }
    lateinit var deleteFriendDialog: CustomDialog
    /**
     * tfrendId is both the member id sent to the server and the target id of the private
     * conversation removed on success.
     */
    private fun deleteFriend(tfrendId: String, tUserName: String?) {
        deleteFriendDialog = CustomDialog.Builder(this)
                .style(R.style.Dialog)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .widthdp(200)
                .cancel(true)
                .cancelTouchout(true)
                .gravity(Gravity.CENTER)
                .view(R.layout.dialog_tb_tip2)
                .setText(
                        R.id.text_content,
                        "是否删除好友" + tUserName
                )
                .addViewOnclick(R.id.text_right) {
                    viewModel.deleteCricleMember(tfrendId)
                            .compose(bindToLifecycle())
                            .doOnSubscribe {
                                startLoadingDialog2()
                            }
                            .subscribe({
                                stopLoadingDialog2()
                                // The confirm dialog closes once a response arrives, whatever its
                                // code.
                                deleteFriendDialog.dismiss()
                                if (it.getCode() == 200) {
                                    toast(it.getMessage()!!, Toast.LENGTH_SHORT, 1)
                                    RxBus.instance.post(RxBusMessageBean("deleteFriendPeopleInfo"))
                                    RxBus.instance.post(RxBusMessageBean("refreshFriendList"))
                                    // Drops the local private chat with this friend; null is
                                    // passed as the callback.
                                    RongIM.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, tfrendId,null);
                                    activityFinish()
                                } else {
                                    toastFailureByString(it.getMessage())
                                }

                            }, {
                                deleteFriendDialog.dismiss()
                                stopLoadingDialog2()
                                toastFailure(it)
                            })
                }
                .build()
        deleteFriendDialog.show()
    }


    lateinit var groupDialog: CustomDialog

    /**
     * Builds the group picker once. Its RecyclerView is fetched from the builder after build, and
     * groupAdapter is attached so that later setNewData calls refresh the list.
     */
    fun initDialog() {
        val builder = CustomDialog.Builder(this)
        //自定义dialog
        groupDialog = builder.style(R.style.Dialog)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .widthdp(250)
                .cancel(true)
                .cancelTouchout(true)
                .gravity(Gravity.CENTER)
                .view(R.layout.dialog_task_type)
                .setText(R.id.tv_title, "请选择分组")
                .build()
        var recyclerViewTaskType = builder.getView(R.id.recyclerView_task_type) as RecyclerView
        recyclerViewTaskType.layoutManager = LinearLayoutManager(this)
        recyclerViewTaskType.adapter = groupAdapter
        recyclerViewTaskType.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                    outRect: Rect?,
                    view: View?,
                    parent: RecyclerView?,
                    state: RecyclerView.State?
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Returns with no offset when parent or outRect is null or the child's position
                // equals the data size. Every other row gets a 1 dp bottom gap, which onDraw
                // paints into.
                if (parent == null || parent.getChildAdapterPosition(view) == groupAdapter.data.size || outRect == null) {
                    return
                }
                outRect.bottom = DisplayUtil.dp2px(this@PeopleInformationMoreActivity, 1F)

            }

            override fun onDraw(c: Canvas?, parent: RecyclerView?, state: RecyclerView.State?) {
                super.onDraw(c, parent, state)
                val dividerPaint = Paint()
                dividerPaint.color = recyclerViewTaskType.resources.getColor(R.color.color_99)
                val childCount = parent?.childCount
                val left = parent?.paddingLeft
                val right = parent!!.width - parent.paddingRight
                // Loops to childCount - 1, so the last visible child gets no line. With 3
                // children, i runs over 0 and 1 and two 1 px rectangles are drawn under them.
                for (i in 0 until childCount!! - 1) {
                    val child = parent.getChildAt(i)
                    val top = child.bottom
                    val bottom = child.bottom + 1
                    c?.drawRect(left!!.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), dividerPaint)
                }
            }

        })
        // Tapping a row closes the dialog and stores that group's name and id in the view model,
        // where the save request later reads groupId.
        groupAdapter.setOnItemClickListener { adapter, view, position ->
            groupDialog.dismiss()
            // Both name and id come from the tapped group; groupId is converted to Int to
            // match the view model's field.
            viewModel.groupName.set(groupAdapter.data[position].group!!.groupName)
            viewModel.groupId.set(groupAdapter.data[position].group!!.groupId.toInt())
        }
    }

    fun loadGroupList() {
        viewModel.loadGroupList().compose(bindToLifecycle())
                .subscribe({
                    // Only the filtered entries reach the adapter; errors are ignored below,
                    // leaving the previous adapter data in place.
                    groupAdapter.setNewData(setAdapterData(it))
                }, {
                })
    }

    /**
     * Keeps only entries whose circleDynamic, nickname and portrait all equal "", in their
     * original order. For example, of three entries where one has a nickname, two remain.
     */
    fun setAdapterData(allFriendList: List<Friend>): ArrayList<Friend> {
        val adapterList: ArrayList<Friend> = ArrayList()
        for (its in allFriendList) {
            if (its.circleDynamic.equals("") && its.nickname.equals("") && its.portrait.equals(""))
            {
                adapterList.add(its)
            }
        }
        return adapterList
    }

}
