/*
 * Lets the user finish accepting a contact request by choosing a group, an optional remark and a
 * privacy flag, then submitting them through the view model. initData reads userId and listId from
 * the launch bundle and builds the group dialog. loadData fills the shared groupAdapter and
 * preselects its first entry. The dialog's item clicks change groupId and the shown label. Tapping
 * the right bar text sends everything and, on code 200, posts a refresh message on RxBus and
 * closes the screen.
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
import android.widget.CheckBox
import android.widget.TextView

import com.dearxy.wxcircleaddpic.xrichtext.DeletableEditText
import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityFriendSettingBinding
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.data.db.Friend
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.circle.adapter.GroupTypeAdapter
import com.eb.socialfinance.viewmodel.circle.contacts.friend.FriendSettingViewModel

import java.util.ArrayList

import javax.inject.Inject

import q.rorbin.badgeview.DisplayUtil

import ui.ebenny.com.base.bus.RxBus
import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.widget.CustomDialog

@ActivityScope
class FriendSettingActivity : BaseActivity<ActivityFriendSettingBinding>() {
    @Inject
    lateinit var viewModel: FriendSettingViewModel
    /**
     * One adapter instance serves both loadData and the dialog's RecyclerView, so the dialog
     * always shows whatever the latest load set; it starts empty.
     */
    val groupAdapter by lazy { GroupTypeAdapter(listOf()) }
    lateinit var groupDialog: CustomDialog
    lateinit var userId: String
    lateinit var listId: String
    /**
     * Starts empty and is filled either by the first loaded entry or by a dialog pick; the submit
     * tap checks that it is non-empty.
     */
    var groupId: String = ""

    override fun loadData(isRefresh: Boolean) {
        // The error handler below is empty, so a failed load leaves the adapter, the label and
        // groupId as they were.
        viewModel.loadGroupList()
                .compose(this.bindToLifecycle())
                .subscribe({
                    groupAdapter.setNewData(setAdapterData(it))
                    // groupId is set only when the filtered list is non-empty; otherwise it stays
                    // empty.
                    if (groupAdapter.data.size != 0) {
                        findViewById<TextView>(R.id.tv_group).text = groupAdapter.data[0].group?.groupName
                        groupId = groupAdapter.data[0].group!!.groupId
                    }
                }) {}
    }

    /**
     * Keeps, in order, only entries whose circleDynamic, nickname and portrait all equal the empty
     * string; for example, if only the second of three entries has all three empty, the result
     * holds just that one. An entry with a null in any of these fields does not equal "" and is
     * dropped, and an empty input gives an empty list.
     */
    fun setAdapterData(allFriendList: List<Friend>): ArrayList<Friend> {
        val adapterList = arrayListOf<Friend>()
        allFriendList.takeIf { it.isNotEmpty() }
                ?.forEach { item ->
                    if (item.circleDynamic == "" && item.nickname == "" && item.portrait == ""){
                        adapterList.add(item)
                    }
                }
        return adapterList
    }

    override fun setLayoutId() = R.layout.activity_friend_setting

    override fun initData() {
        this.component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        initBarClick()
        findViewById<TextView>(R.id.textTitle).text = "好友设置"
        findViewById<TextView>(R.id.textRight).text = "完成"
        // The bundle is dereferenced with !!, so the screen must be started with extras; both ids
        // are read from it here.
        baseBundle!!.apply {
            userId = getString("userId")
            listId = getString("listId")
        }
        // Runs after injection so that groupDialog exists before onClick can show it, since it is
        // lateinit.
        initDialog()
    }

    private fun initBarClick() {
        findViewById<TextView>(R.id.textReturn).setOnClickListener { activityFinish() }
        findViewById<TextView>(R.id.textRight).setOnClickListener {
            // With an empty userId or groupId the tap does nothing: no request and no feedback.
            if (userId.isNotEmpty() && groupId.isNotEmpty()) {
                // A checked box sends "2" and an unchecked one "1"; the third argument of the call
                // is always the literal "1".
                val isPrivateStr = if (findViewById<CheckBox>(R.id.checkbox).isChecked){
                    "2"
                }else{
                    "1"
                }
                viewModel.agreeOrRefuseRelation(userId,listId, "1",findViewById<DeletableEditText>(R.id.et_remark).text.toString(),groupId,isPrivateStr)
                        .compose(bindToLifecycle())
                        .doOnSubscribe { startLoadingDialog2() }
                        .subscribe({
                            stopLoadingDialog2()
                            // Only code 200 counts as success; any other code shows the server
                            // message and leaves the screen open for another try.
                            if (it.code == 200) {
                                toastSuccess(it.message)
                                //刷新好友列表
                                RxBus.getInstance().post(RxBusMessageBean("refreshFriendList"))
                                activityFinish()
                            }else{
                                toastFailureByString(it.message)
                            }
                        }){
                            // The loading dialog is also closed on a stream error, so it does not
                            // stay on screen.
                            stopLoadingDialog2()
                            toastFailure(it)
                        }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.ll_group -> {//选择好友分组
                // The dialog opens only when at least one entry has loaded.
                if (groupAdapter.data.size != 0)
                    groupDialog.show()
            }
        }
    }

    fun initDialog() {
        val builder = CustomDialog.Builder(this)
        groupDialog = builder
                .style(R.style.Dialog)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .widthdp(250)
                .cancel(true)
                .cancelTouchout(true)
                .gravity(Gravity.CENTER)
                .view(R.layout.dialog_task_type)
                .build()
        // The RecyclerView is looked up from the builder after build(), using the layout given to
        // view(...).
        val recyclerView = builder.getView(R.id.recyclerView_task_type) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = groupAdapter
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, view, parent, state)
                // Gives a 1dp bottom offset to each child whose adapter position differs from
                // data.size.
                parent?.getChildAdapterPosition(view)?.takeIf { it != groupAdapter.data.size }?.let {
                    outRect?.bottom = DisplayUtil.dp2px(this@FriendSettingActivity, 1f)
                }
            }

            override fun onDraw(c: Canvas?, parent: RecyclerView?, state: RecyclerView.State?) {
                super.onDraw(c, parent, state)
                // A new Paint is made on each draw; a 1-pixel line in color_99 is drawn under
                // every visible child except the last, across the padded width. For example, with
                // four visible children, lines appear under children 0, 1 and 2.
                val dividerPaint = Paint()
                dividerPaint.color = recyclerView.resources.getColor(R.color.color_99)
                val childCount = parent?.childCount
                val left = parent?.paddingLeft
                val right = parent!!.width - parent.paddingRight
                (0 until childCount!! - 1)
                        .map { parent.getChildAt(it) }
                        .forEach {
                            val top = it.bottom
                            val bottom = it.bottom + 1
                            c?.drawRect(left!!.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), dividerPaint)
                        }
            }
        })

        groupAdapter.setOnItemClickListener { _, _, i ->
            findViewById<TextView>(R.id.tv_group).text = groupAdapter.data[i].group?.groupName
            // The picked entry's group must be non-null here because of !!; the label and groupId
            // are both taken from data[i] before the dialog closes.
            groupId = groupAdapter.data[i].group!!.groupId
            groupDialog.dismiss()
        }
    }

}
