package com.eb.socialfinance.view.circle

import android.os.Bundle
import android.view.View

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityFriendApplyBinding
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.data.AgreeOrRefuseRelationBean
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.viewmodel.circle.contacts.friend.FriendSettingViewModel

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_friend_apply.*

import ui.ebenny.com.base.extens.inPicasso
import ui.ebenny.com.util.IntentUtil

// 好友申请
@ActivityScope
class NewFriendApplyActivity : BaseActivity<ActivityFriendApplyBinding>() {

    @Inject
    lateinit var viewModel: FriendSettingViewModel

    override fun setLayoutId(): Int = R.layout.activity_friend_apply

    lateinit var nickname: String//用户昵称
    lateinit var state: String//申请的状态
    lateinit var avatar: String//用户头像
    lateinit var userId: String//用户id
    lateinit var listId: String//申请的列表id
    lateinit var sourceId: String
    lateinit var message: String
    lateinit var address: String
    lateinit var age: String
    lateinit var sex: String

    override fun initData() {
        component.inject(this)
        mBinding.presenter = this
        mBinding.vm = viewModel
        // Every key is read with getString into a lateinit String, so a missing key fails the
        // launch here rather than later in the views or click handlers.
        with(baseBundle!!) {
            nickname = getString("nickname")
            state = getString("state")
            avatar = getString("avatar")
            userId = getString("userId")
            listId = getString("listId")
            sourceId = getString("sourceId")
            message = getString("message")
            address = getString("address")
            age = getString("age")
            sex = getString("sex")
        }

        initBarClick()
        textReturn.text = "联系人"
        textTitle.text = "好友申请"
        iv_avatar.inPicasso(this, avatar, true)
        tv_name.text = nickname
        // Only "-1" and "0" are mapped; any other sex value, including an empty one, shows as
        // male. With sex "0", age "25" and address "X", the text reads "女  25岁  X".
        tv_remark.text = "${if (sex == "-1") "性别未知" else if (sex == "0") "女" else "男"}  ${age}岁  ${address}"
        tv_additional_information.text = message
        tv_source.text = when (sourceId) {
            "1" -> "昵称或者手机号"
            "2" -> "同城推荐"
            "3" -> "附近的人"
            else -> "未知"
        }
        //0未验证 1同意 2拒绝，非4时隐藏同意和拒绝按钮
        if (state != "4") {
            tv_no_add.visibility = View.VISIBLE
            tv_agree.visibility = View.GONE
            tv_refuse.visibility = View.GONE
            if (state == "0") {
                tv_no_add.text = "等待对方验证"
            } else if (state == "1") {
                tv_no_add.text = "已同意该申请"
            } else if (state == "2") {
                tv_no_add.text = "已拒绝该申请"
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
    }

    private fun initBarClick() {
        textReturn.setOnClickListener { activityFinish() }
    }

    /**
     * Each action runs only when userId is non-empty.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_refuse -> {
                if (userId.isNotEmpty()) {
                    // Refusing passes "0" with three empty fields; a reply with code 200 closes
                    // the screen, while any other code keeps it open and shows the server's
                    // message.
                    viewModel.agreeOrRefuseRelation(userId, listId, "0", "", "", "")
                        .compose<AgreeOrRefuseRelationBean>(bindToLifecycle<AgreeOrRefuseRelationBean>())
                        .doOnSubscribe { startLoadingDialog2() }
                        .subscribe({
                            // The loading dialog is closed on both the result and the error path,
                            // so it never stays up after the request ends.
                            stopLoadingDialog2()
                            if (it.code == 200) {
                                toastSuccess(it.message)
                                activityFinish()
                            } else {
                                toastFailureByString(it.message)
                            }
                        }, {
                            stopLoadingDialog2()
                            toastFailure(it)
                        })
                }
            }
            R.id.ll_friend -> {
                if (userId.isNotEmpty()) {
                    val bundle = Bundle()
                    bundle.putString("userId", userId)
                    bundle.putString("sourceId", sourceId)
                    IntentUtil.startActivity(this, PeopleInformationActivity::class.java, bundle)
                }
            }
            R.id.tv_agree -> {
                if (userId.isNotEmpty()) {
                    val bundle = Bundle()
                    bundle.putString("userId", userId)
                    bundle.putString("listId", listId)
                    // Agreeing does not call the server here; it hands userId and listId to
                    // FriendSettingActivity and finishes this screen.
                    IntentUtil.startActivityAfterFinish(this, FriendSettingActivity::class.java, bundle)
                }
            }
        }
    }
}
