/*
 * Shows a user's profile from the launching bundle and sends them a friend request with a
 * greeting, remark, chosen group and checkbox flag. loadData fetches friend records, keeps only
 * the group entries via setAdapterData, and preselects the first one. groupAdapter is shared:
 * loadData fills it, and the dialog built in initDialog displays it and writes the chosen groupId
 * back. The send button reads groupId, the bundle's userId and sourceId, and the inputs, then
 * calls addCircleRelation and finishes the activity once the server answers with code 200.
 */
package com.eb.socialfinance.view.circle

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import com.dearxy.wxcircleaddpic.xrichtext.DeletableEditText
import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityAddFriendBinding
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.data.db.Friend
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.circle.adapter.GroupTypeAdapter
import com.eb.socialfinance.viewmodel.circle.contacts.friend.AddFriendViewModel

import de.hdodenhof.circleimageview.CircleImageView

import javax.inject.Inject

import q.rorbin.badgeview.DisplayUtil

import ui.ebenny.com.base.extens.inPicasso
import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.widget.CustomDialog

@ActivityScope
class AddFriendActivity : BaseActivity<ActivityAddFriendBinding>(){
    @Inject lateinit var viewModel: AddFriendViewModel
    lateinit var groupDialog: CustomDialog
    /**
     * Set both by loadData's first-entry default and by a tap in the group dialog. A later tap
     * overwrites the default.
     */
    lateinit var groupId:String//分组ID

    /**
     * Starts empty. setNewData in loadData replaces its contents, and the dialog's RecyclerView
     * shows whatever it holds at that moment.
     */
    val groupAdapter:GroupTypeAdapter by lazy {
        GroupTypeAdapter(emptyList())
    }

    override fun loadData(isRefresh: Boolean) {
        viewModel.loadGroupList(isRefresh)
                .compose(bindToLifecycle())
                .subscribe({ t: List<Friend> ->
                    groupAdapter.setNewData(setAdapterData(t))
                    if (groupAdapter.data.size != 0){
                        findViewById<TextView>(R.id.tv_group).text = groupAdapter.data[0].group?.groupName
                        // Defaults the selection to the first group so that sending works without
                        // opening the picker. If the filtered list is empty, groupId stays
                        // uninitialized and tapping send only asks the user to pick a group.
                        groupId = groupAdapter.data[0].group!!.groupId
                    }
                },{})
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_add_friend
    }

    override fun initData() {
        // Must run before the viewModel is bound on the next line; otherwise reading the lateinit
        // field throws.
        component.inject(this)
        mBinding.vm=viewModel
        mBinding.presenter=this
        findViewById<TextView>(R.id.textTitle).text = "添加好友"
        findViewById<TextView>(R.id.textReturn).text = "返回"
        findViewById<TextView>(R.id.textRight).text = "发送"
        findViewById<CircleImageView>(R.id.iv_avatar).inPicasso(this,baseBundle!!.getString("avatar"))
        findViewById<TextView>(R.id.tv_nickname).text = baseBundle!!.getString("nickname")
        // Any value other than "0" or "1", including a missing key, falls to the unknown-sex
        // label.
        findViewById<TextView>(R.id.tv_sex).text = when(baseBundle!!.getString("sex")){
            "0"->"女"
            "1"->"男"
            else -> "性别未知"
        }
        initBarClick()
        findViewById<EditText>(R.id.et_ver_info).setText("我是" + PreferenceUtils.getValue("nikeName", ""))
        // Puts the cursor after the prefilled greeting so typing appends to it.
        findViewById<EditText>(R.id.et_ver_info).setSelection(findViewById<EditText>(R.id.et_ver_info).text.length)
        // Runs last because it needs groupAdapter and the inflated layout. groupDialog stays
        // uninitialized until this call.
        initDialog()
    }


    private fun initBarClick(){
        findViewById<TextView>(R.id.textReturn).setOnClickListener {
            activityFinish()
        }
        findViewById<TextView>(R.id.textRight).setOnClickListener {
            if (!::groupId.isInitialized) {
                toast("请选择分组", type = -2)
                return@setOnClickListener
            }
            viewModel.addCircleRelation(baseBundle!!.getString("userId"),groupId, findViewById<EditText>(R.id.et_ver_info).text.toString(),
                    findViewById<DeletableEditText>(R.id.et_remark).text.toString(), baseBundle!!.getString("sourceId"),
                    (if (findViewById<CheckBox>(R.id.checkbox).isChecked) "1" else "2"))
                    .compose(bindToLifecycle())
                    .doOnSubscribe {
                        startLoadingDialog2()
                    }
                    .subscribe({
                        stopLoadingDialog2()
                        // Only code 200 counts as success. Any other code keeps the screen open
                        // and shows the server message as an error toast.
                        if (it.code == 200){
                            toast(it.message!!, type = 1)
                            activityFinish()
                        }else{
                            toast(it.message!!, type = -2)
                        }
                    },{
                        stopLoadingDialog2()
                        toastFailure(it)
                    })
        }
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            R.id.ll_group -> {//选择分组
                // With no groups loaded the tap does nothing, so the dialog never opens on an
                // empty list.
                if (groupAdapter.data.size != 0){
                    groupDialog.show()
                }
            }
            else -> {}
        }
    }

    /**
     * Keeps only records whose circleDynamic, nickname and portrait are all empty strings; null
     * fields do not match "". For example, from three records where one has a nickname, the other
     * two are returned in their original order.
     */
    fun setAdapterData(allFriendList: List<Friend>):ArrayList<Friend>{
        val adapterList:ArrayList<Friend> = ArrayList()
        for (its in allFriendList){
            if (its.circleDynamic=="" && its.nickname=="" && its.portrait==""){
                adapterList.add(its)
            }
        }
        return adapterList
    }

    fun initDialog(){
        val builder = CustomDialog.Builder(this)
        groupDialog = builder.style(R.style.Dialog)
                .height(-2)//高度
                .widthdp(250)//宽度
                .cancel(true)
                .cancelTouchout(true)
                .gravity(Gravity.CENTER)
                .view(R.layout.dialog_task_type)
                .setText(R.id.tv_title, "请选择分组")
                .build()
        val recyclerViewTaskType = builder.getView(R.id.recyclerView_task_type) as RecyclerView
        recyclerViewTaskType.layoutManager = LinearLayoutManager(this)
        recyclerViewTaskType.adapter = groupAdapter
        recyclerViewTaskType.addItemDecoration(object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds a 1dp bottom offset to each child whose adapter position differs from the
                // list size.
                if (parent != null && parent.getChildAdapterPosition(view) != groupAdapter.data.size){
                    outRect?.bottom = DisplayUtil.dp2px(this@AddFriendActivity, 1f)
                }
            }
            override fun onDraw(c: Canvas?, parent: RecyclerView?, state: RecyclerView.State?) {
                super.onDraw(c, parent, state)
                val dividerPaint = Paint()
                dividerPaint.color = recyclerViewTaskType.resources.getColor(R.color.color_99)
                val childCount = parent?.childCount
                val left = parent?.paddingLeft
                val right = parent!!.width - parent.paddingRight
                // Draws a 1-pixel line under every visible child except the last. With 3 children,
                // lines go under children 0 and 1. With 0 children the range is empty.
                for (i in 0 until childCount!!-1){
                    val view = parent.getChildAt(i)
                    val top = view!!.bottom
                    val bottom = view.bottom + 1
                    c?.drawRect(left!!.toFloat(),top.toFloat(),right.toFloat(),bottom.toFloat(),dividerPaint)
                }
            }
        })
        // The position indexes the filtered adapter list, so the label and groupId come from the
        // same group entry.
        groupAdapter.setOnItemClickListener { _, _, position ->
            findViewById<TextView>(R.id.tv_group).text = groupAdapter.data.get(position)!!.group?.groupName
            groupId = groupAdapter.data[position]!!.group!!.groupId
            groupDialog.dismiss()
        }
    }
}
