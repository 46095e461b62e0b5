/*
 * Lets the user edit a group chat's name and avatar and submit the change. initData reads the
 * current groupId, groupName and groupImage from baseBundle, fills the views and sets up the name
 * watcher and the photo dialog. A picked photo comes back through onActivityResult and is
 * compressed, uploaded and shown in the avatar view. On submit the name is checked and
 * viewModel.editCricleCrowd is called. On success, RxBus messages are posted and the screen
 * closes.
 */
package com.eb.socialfinance.view.circle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.dearxy.wxcircleaddpic.PictureSelectorConfig
import com.eb.socialfinance.R
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.databinding.ActivityEditGroupInfoBinding
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.data.EditCricleCrowdBean
import com.eb.socialfinance.model.data.UploadImgBean
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.common.WebActivity
import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.EditGroupInfoViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

import java.io.File

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_edit_group_info.*

import ui.ebenny.com.base.bus.RxBus
import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.inPicasso
import ui.ebenny.com.util.IntentUtil
import ui.ebenny.com.widget.CustomDialog

@ActivityScope
class EditGroupInfoActivity : BaseActivity<ActivityEditGroupInfoBinding>() {
    @Inject
    lateinit var viewModel:EditGroupInfoViewModel
    /**
     * Built in initDialog, so it must be assigned before the avatar is tapped; a lateinit read
     * before that throws.
     */
    lateinit var pictureDialog: CustomDialog
    override fun setLayoutId(): Int {
        return R.layout.activity_edit_group_info
    }

    override fun loadData(isRefresh: Boolean) {
    }

    override fun initData() {
        // Injection must come first: viewModel is lateinit and is read on the next line, so
        // swapping the order throws UninitializedPropertyAccessException.
        component.inject(this)
        mBinding.vm = viewModel
        // Makes this activity the layout's presenter, so the layout's click bindings can reach
        // onClick.
        mBinding.presenter =this
        textTitle.text = "编辑群资料"
        initBarClick()
        initEditChange()
        initDialog()

        // The !! calls throw if the caller left out groupImage. This loads the full image URL,
        // which submit later strips back to a relative name.
        circleIv_group_img.inPicasso(this, baseBundle!!.getString("groupImage")!!, true)
        edit_group_name.setText(baseBundle!!.getString("groupName"))
        // Moves the cursor to the end of the existing name, and only when there is one.
        if(!baseBundle!!.getString("groupName").isNullOrEmpty()) {
            edit_group_name.setSelection(edit_group_name.text.toString().length)
        }
    }

    /**
     * @Description : 群名编辑框变化事件监听
     */
    private fun initEditChange() {
        // Keeps the submit button's look and clickability in step with the name field.
        edit_group_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An empty name gives the grey style and a disabled button. Any text, even one
                // character, enables it; the length rule is only checked on submit.
                if (TextUtils.isEmpty(s?.toString())) {
                    tv_submit.setTextColor(resources.getColor(R.color.color_99))
                    tv_submit.background = resources.getDrawable(R.drawable.btn_radius5_e9)
                    tv_submit.isClickable = false
                } else {
                    tv_submit.setTextColor(resources.getColor(R.color.color_ff))
                    tv_submit.background = resources.getDrawable(R.drawable.btn_radius5)
                    tv_submit.isClickable = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    private fun initBarClick() {
        textReturn.setOnClickListener {
            activityFinish()
        }
    }

    /**
     * Handles the avatar tap, submit and the service-statement link. The super call runs first, so
     * shared click handling in BaseActivity still happens.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.circleIv_group_img -> {
                pictureDialog.show()
            }
            R.id.tv_submit ->{
                var groupName = edit_group_name.text.toString()
                // The checks run in order and only the first failure is shown. Empty text gives
                // one message, "a" gives the too-short message, and "ab" passes on to the checkbox
                // check.
                if (groupName.isEmpty()) {
                    toastFailure(Throwable("请输入群聊名称"))
                } else if (edit_group_name.text.toString().length < 2) {
                    toastFailure(Throwable("群聊名称不能少于两个字"))
                } else if (!checkbox_service_statement.isChecked) {
                    toastFailure(Throwable("请同意服务声明"))
                } else {
                    var groupId = baseBundle!!.getString("groupId")!!
                    //头像的地址
                    var picName = if (viewModel.netImage.get() != null && viewModel.netImage.get()!!.isNotEmpty()) {
                        viewModel.netImage.get()!!
                    } else {
                        baseBundle!!.getString("groupImage")!!.replace(AppDataConfig.HOST_IMAGE_API, "")
                    }
                    viewModel.editCricleCrowd(groupId,picName,edit_group_name.text.toString())
                        .compose(bindToLifecycle<EditCricleCrowdBean>())
                        .doOnSubscribe { startLoadingDialog2() }
                        .subscribe({
                            stopLoadingDialog2()
                            // Only code 200 counts as success. Any other code shows the server
                            // message and keeps the screen open.
                            if (it.code == 200) {
                                toastSuccess(it.message)
                                // Tells other screens to reload the group data and the
                                // conversation title before this one finishes. The title message
                                // carries the new name as its payload.
                                RxBus.instance.post(RxBusMessageBean("refreshGroup"))
                                //更新会话界面中的 标题
                                RxBus.instance.post(RxBusMessageBean("refreshConversationTitle",edit_group_name.text.toString()))
                                activityFinish()
                            } else {
                                toastFailureByString(it.message)
                            }
                        }, {
                            // Network or parse errors also close the loading dialog, so it never
                            // stays stuck on screen.
                            stopLoadingDialog2()
                            toastFailure(it)
                        })
                }
            }
            R.id.tv_service_statement ->{
                val bundle = Bundle()
                // Opens WebActivity with the group protocol URL and a fixed title.
                bundle.putString("url",AppDataConfig.HOST_GROUP_PROTOCOL_API)
                bundle.putString("title","群协议")
                IntentUtil.startActivity(this@EditGroupInfoActivity, WebActivity::class.java, bundle)
            }
        }
    }

    /**
     * @Description : 初始化 选择照片对话框
     */
    private fun initDialog() {
        pictureDialog = CustomDialog.Builder(this@EditGroupInfoActivity)
            .style(R.style.Dialog)
            .height(WindowManager.LayoutParams.WRAP_CONTENT)
            .width(WindowManager.LayoutParams.MATCH_PARENT)
            .cancel(true)
            .cancelTouchout(true)
            .gravity(Gravity.BOTTOM)
            .view(R.layout.dialog_get_picture)
            .addViewOnclick(R.id.text_take_photo) {
                // Both picker paths dismiss the dialog right after starting the picker. Their
                // results come back in onActivityResult.
                PictureSelectorConfig.openCamera(this@EditGroupInfoActivity, true, 0)
                pictureDialog.dismiss()
            }
            .addViewOnclick(R.id.text_go_album) {
                PictureSelectorConfig.initSingleConfig(this@EditGroupInfoActivity, true)
                pictureDialog.dismiss()
            }
            .addViewOnclick(R.id.text_cancel) {
                pictureDialog.dismiss()
            }
            .build()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, and only request code 188 is handled.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {

                188 -> {
                    val picList = PictureSelector.obtainMultipleResult(data)
                    refresh(picList)
                }
            }
        }
    }

    /**
     * @Description : 处理选择照片的结果
     * @param picList 选取的图片列表
     */
    private fun refresh(picList: List<LocalMedia>) {
        // Each returned item is handled on its own. Items that were not compressed are skipped, so
        // an uncompressed pick uploads nothing.
        for (localMedia in picList) {
            if (localMedia.isCompressed) {
                val compressPath = localMedia.compressPath
                // Uploads the compressed file. The loading dialog shows while the request runs and
                // closes on both success and error.
                viewModel.uploadImg(File(compressPath))
                    .compose(bindToLifecycle<UploadImgBean>())
                    .doOnSubscribe { startLoadingDialog2() }
                    .subscribe({
                        stopLoadingDialog2()
                        if (it.code == 200) {
                            // The avatar view is refreshed from the server's file name with
                            // HOST_IMAGE_API prepended. This method does not change the value that
                            // submit reads from viewModel.netImage.
                            circleIv_group_img.inPicasso(this,AppDataConfig.HOST_IMAGE_API+it.data.name)
                        } else {
                            toastFailureByString(it.message)
                        }
                    }, {
                        stopLoadingDialog2()
                        toastFailure(it)
                    })
            }

        }
    }
}
