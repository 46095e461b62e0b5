/*
 * Shows a list of friend groups and lets the user create, rename or delete groups through modal
 * dialogs. The injected view model supplies the list, a load state and the network calls. The
 * paged adapter renders the view model's group list and sends item taps back to this activity.
 * Every create, rename or delete shows a loading dialog, hides it when the call finishes, and on a
 * response code of 200 reloads the list with refresh set to true. Any other code is shown as a
 * toast of the server message.
 */
package com.eb.socialfinance.view.circle

import android.graphics.Rect
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityGroupManagementBinding
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.lib.presenter.ItemClickPresenter
import com.eb.socialfinance.lib.presenter.ListPresenter
import com.eb.socialfinance.lib.recycler.PagedAdapter
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.viewmodel.base.StateModel
import com.eb.socialfinance.viewmodel.circle.contacts.friend.GroupManagementItemViewModel
import com.eb.socialfinance.viewmodel.circle.contacts.friend.GroupManagementListViewModel
import com.eb.socialfinance.model.data.AddGroupBean
import com.eb.socialfinance.model.data.DeleteGroupBean
import com.eb.socialfinance.model.data.UpdateGroupBean

import javax.inject.Inject

import q.rorbin.badgeview.DisplayUtil

import ui.ebenny.com.base.bus.RxBus
import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.widget.CustomDialog

@ActivityScope
class GroupManagementActivity : BaseActivity<ActivityGroupManagementBinding>(), ListPresenter, ItemClickPresenter<GroupManagementItemViewModel> {

    /**
     * Injected in initData, so nothing may read it before injection runs, including the lazy
     * adapter below.
     */
    @Inject
    lateinit var viewModel: GroupManagementListViewModel

    /**
     * Holds the delete dialog that is showing, so its confirm handler can dismiss it. Each
     * showDeleteTipDialog call builds a new dialog and overwrites this field.
     */
    lateinit var deleteTipDialog: CustomDialog
    /**
     * Holds the create or rename dialog that is showing, so its confirm handler can dismiss it.
     * Each call to showGroupRenameDialog overwrites it.
     */
    lateinit var groupRenameDialog: CustomDialog

    /**
     * Created on first use in recycler(), which runs after injection. It reads
     * viewModel.groupManagementList at that point and registers this activity as the item click
     * presenter.
     */
    private val groupManagementAdapter by lazy {
        PagedAdapter<GroupManagementItemViewModel>(this, R.layout.adapter_group_management, viewModel.groupManagementList).apply {
            setItemPresenter(this@GroupManagementActivity)
        }
    }

    override fun getState(): StateModel {
        return viewModel.state
    }

    /**
     * The loading dialog opens on subscribe and closes on both success and error, so a failed load
     * never leaves it on screen. bindToLifecycle ties the subscription to this activity's
     * lifecycle.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel.loadGroupManagementList(isRefresh)
                .compose(bindToLifecycle<Boolean>())
                .doOnSubscribe { startLoadingDialog2() }
                .subscribe(
                        { stopLoadingDialog2() },
                        { stopLoadingDialog2() }
                )
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_group_management
    }

    override fun initData() {
        // Must run before anything else here, because the binding, the lazy adapter and loadData
        // all read the lateinit viewModel.
        getComponent().inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this

        findViewById<TextView>(R.id.textTitle).text = "分组管理"
        initBarClick()
        recycler()
    }

    /**
     * The confirm handler dismisses the dialog before it starts the delete request. The dialog's
     * own cancel and outside-touch settings handle dismissal without deleting.
     */
    private fun showDeleteTipDialog(groupId: Int) {
        CustomDialog.Builder(this).apply {
            style(R.style.Dialog)
            height(ViewGroup.LayoutParams.WRAP_CONTENT)
            widthdp(300)
            cancel(true)
            cancelTouchout(true)
            gravity(Gravity.CENTER)
            view(R.layout.dialog_tb_tip2)
            addViewOnclick(R.id.text_right) {
                deleteTipDialog.dismiss()

                // groupId is sent as a string. On success the whole list reloads instead of
                // removing one row locally.
                viewModel.deleteGroup(groupId.toString())
                        .compose(bindToLifecycle<DeleteGroupBean>())
                        .doOnSubscribe { startLoadingDialog2() }
                        .subscribe(
                                {
                                    stopLoadingDialog2()
                                    if (it.code == 200) {
                                        loadData(true)
                                    } else {
                                        toastFailureByString(it.message)
                                    }
                                },
                                {
                                    toastFailure(it)
                                    stopLoadingDialog2()
                                }
                        )
            }
        }.also {
            // The dialog is built and stored before it is shown. The confirm lambda reads
            // deleteTipDialog, and this order ensures the field is set by the time a tap can
            // occur.
            deleteTipDialog = it.build()
            (it.getView(R.id.text_content) as TextView).text = "删除该分组会把该分组下的好友全部删除，确认删除吗？"
            deleteTipDialog.show()
        }

    }

    /**
     * A single dialog layout serves both modes. When isCreate is true, groupId and groupName keep
     * their defaults and are not sent. Otherwise the field starts filled with groupName, and
     * groupId picks the group to update.
     */
    private fun showGroupRenameDialog(isCreate: Boolean, groupId: Int = 0, groupName: String = "") {
        CustomDialog.Builder(this).apply {
            style(R.style.Dialog)
            height(ViewGroup.LayoutParams.WRAP_CONTENT)
            widthdp(300)
            cancel(true)
            cancelTouchout(true)
            gravity(Gravity.CENTER)
            view(R.layout.dialog_group_management_rename)
            addViewOnclick(R.id.text_right) {
                groupRenameDialog.dismiss()
                if (isCreate) {
                    // The name is read from the EditText when the confirm button is tapped, so it
                    // is whatever the user typed. An empty field is sent as an empty string.
                    viewModel.addGroup((getView(R.id.et_group_rename) as EditText).text.toString())
                            .compose(bindToLifecycle<AddGroupBean>())
                            .doOnSubscribe { startLoadingDialog2() }
                            .subscribe(
                                    {
                                        stopLoadingDialog2()
                                        if (it.code == 200) {
                                            loadData(true)
                                        } else {
                                            toastFailureByString(it.message)
                                        }
                                    },
                                    {
                                        toastFailure(it)
                                        stopLoadingDialog2()
                                    }
                            )
                } else {
                    viewModel.updateGroup(groupId.toString(), (getView(R.id.et_group_rename) as EditText).text.toString())
                            .compose(bindToLifecycle<UpdateGroupBean>())
                            .doOnSubscribe { startLoadingDialog2() }
                            .subscribe(
                                    {
                                        stopLoadingDialog2()
                                        if (it.code == 200) {
                                            loadData(true)
                                        } else {
                                            toastFailureByString(it.message)
                                        }
                                    },
                                    {
                                        toastFailure(it)
                                        stopLoadingDialog2()
                                    }
                            )
                }
            }
        }.also {
            // Titles and prompts are set on the builder's views after build(), which the dialog
            // that is shown uses as its content.
            groupRenameDialog = it.build()
            if (isCreate) {
                (it.getView(R.id.text_title) as TextView).text = "添加分组"
                (it.getView(R.id.tv_content) as TextView).text = "请输入新的分组名称"
            } else {
                (it.getView(R.id.text_title) as TextView).text = "修改分组"
                (it.getView(R.id.tv_content) as TextView).text = "请输入分组名称"
                (it.getView(R.id.et_group_rename) as EditText).apply {
                    setText(groupName)
                    // Places the cursor at the end of the pre-filled name. For example, a
                    // five-character name puts it at index 5.
                    setSelection(text.length)
                }
            }
            groupRenameDialog.show()
        }
    }

    private fun initBarClick() {
        findViewById<TextView>(R.id.textReturn).setOnClickListener {
            activityFinish()
        }
    }

    private fun recycler() {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@GroupManagementActivity)
            adapter = groupManagementAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                // Gives every row a 1dp bottom gap, converted to pixels through DisplayUtil.dp2px.
                // The gap is skipped when the parent is null or when the row's adapter position
                // equals the list size.
                override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                    super.getItemOffsets(outRect, view, parent, state)
                    if (parent == null) {
                        return
                    }
                    val childAdapterPosition = parent.getChildAdapterPosition(view)
                    // No bottom spacing for the position right after the last group
                    if (mBinding.vm != null && mBinding.vm!!.groupManagementList != null) {
                        if (childAdapterPosition == mBinding.vm!!.groupManagementList.size) {
                            return
                        }
                    }
                    outRect?.bottom = DisplayUtil.dp2px(this@GroupManagementActivity, 1f)
                }
            })
        }
    }

    /**
     * Taps are routed by the id of the view that was tapped. The name text opens rename, the
     * delete text opens delete, and any other id is ignored.
     */
    override fun onItemClick(v: View?, item: GroupManagementItemViewModel) {
        when (v?.id) {
            R.id.tv_group_name -> showGroupRenameDialog(false, item.bean.groupId, item.bean.groupName)
            R.id.tv_delete -> showDeleteTipDialog(item.bean.groupId)
        }
    }

    /**
     * super.onClick runs first. After that, only the create-group button is handled here, and it
     * opens the dialog in create mode.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_create_group -> showGroupRenameDialog(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted on every destroy, whether or not anything changed, so the friend list reloads
        // its groups.
        RxBus.getInstance().post(RxBusMessageBean("refreshFriendList"))
    }
}
