/*
 * Lets the user edit their profile and saves it through PersonalDataViewModel. initData injects
 * the view model and builds the photo and date dialogs. loadData fills the screen and the state
 * fields from the server, onClick and the dialogs change those fields, and onActivityResult
 * uploads a picked picture and stores the returned name in portrait. save sends everything back,
 * stores the nickname and signature in preferences, posts a refresh event and finishes with the
 * portrait as the result.
 */
package com.eb.socialfinance.view.mine

import android.app.Activity
import android.content.Intent
import android.support.v7.app.AlertDialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import com.dearxy.wxcircleaddpic.PictureSelectorConfig
import com.eb.socialfinance.R
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.databinding.ActivityPersonalDataBinding
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.viewmodel.mine.PersonalDataViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import ui.ebenny.com.base.bus.RxBus
import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.inPicasso
import ui.ebenny.com.util.DateUtils
import ui.ebenny.com.widget.CustomDatePicker
import ui.ebenny.com.widget.CustomDialog

/**
 * 个人资料: avatar, nickname, sex, area, birthday and signature; the avatar path goes back to the
 * personal center as "newImg".
 */
@ActivityScope
class PersonalDataActivity : BaseActivity<ActivityPersonalDataBinding>() {

    /**
     * Set by component.inject in initData, so nothing may read it before initData runs.
     */
    @Inject
    lateinit var viewModel: PersonalDataViewModel
    lateinit var pictureDialog: CustomDialog
    lateinit var dateDialog: CustomDatePicker

    /**
     * The image name returned by the server, not a full URL; it is shown as HOST_IMAGE_API +
     * portrait and sent unchanged by save.
     */
    var portrait = ""
    /**
     * 1 means male and 0 means female, matching both the text mapping in loadData and the choice
     * dialog in onClick.
     */
    var sex = 1
    /**
     * Filled either from the server or by splitting the typed address, then sent separately by
     * save.
     */
    var provinceName = ""
    var cityName = ""
    var areaName = ""
    var address = ""

    override fun setLayoutId() = R.layout.activity_personal_data

    override fun setUi() = STATUSBARLIGHTMODE

    override fun initData() {
        // Injection must come first because the next line binds viewModel into the layout.
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        initBarClick()
        // The dialogs are lateinit, so a click on avatar or birthday before this line would throw
        // UninitializedPropertyAccessException.
        initDialog()
    }

    private fun initBarClick() {
        findViewById<TextView>(R.id.textTitle).text = "个人资料"
        findViewById<TextView>(R.id.textRight).text = "保存"
        findViewById<TextView>(R.id.textReturn).setOnClickListener { activityFinish() }
        findViewById<TextView>(R.id.textRight).setOnClickListener { save() }
    }

    private fun initDialog() {
        pictureDialog = CustomDialog.Builder(this)
                .style(R.style.Dialog)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .width(ViewGroup.LayoutParams.MATCH_PARENT)
                .cancel(true)
                .cancelTouchout(true)
                .gravity(Gravity.BOTTOM)
                .view(R.layout.dialog_get_picture)
                .addViewOnclick(R.id.text_take_photo) {
                    PictureSelectorConfig.openCamera(this, true, 0)
                    pictureDialog.dismiss()
                }.addViewOnclick(R.id.text_go_album) {
                    PictureSelectorConfig.initSingleConfig(this, true)
                    pictureDialog.dismiss()
                }.addViewOnclick(R.id.text_cancel) {
                    pictureDialog.dismiss()
                }
                .build()
        // The picker is limited to 1900-01-01 up to the current time, and only the part before the
        // first space reaches the screen, e.g. "1990-05-12 08:30" shows as "1990-05-12".
        dateDialog = CustomDatePicker(this, object : CustomDatePicker.ResultHandler {
            override fun handle(time: String) {
                mBinding.tvBirthday.text = time.split(" ")[0]
            }
        }, "1900-01-01 00:00", DateUtils.currentTime())
        dateDialog.showSpecificTime(false)
    }

    override fun loadData(isRefresh: Boolean) {
        // The request uses the stored userId, or "0" if none has been saved.
        viewModel.getData(PreferenceUtils.getValue("userId", "0"))
                .compose(bindToLifecycle())
                .doOnSubscribe { startLoadingDialog2() }
                .subscribe({
                    stopLoadingDialog2()
                    // Any code other than 200 only shows the server message, and the fields keep
                    // their earlier values.
                    if (it.code == 200) {
                        val data = it.data
                        // Null strings become "" so that the image URL and the later save call
                        // never contain null.
                        portrait = data.portrait ?: ""
                        sex = data.sex
                        provinceName = data.provinceName ?: ""
                        cityName = data.cityName ?: ""
                        areaName = data.areaName ?: ""
                        address = data.address ?: ""
                        mBinding.circleIvAvatar.inPicasso(this, AppDataConfig.HOST_IMAGE_API + portrait, tx = true)
                        mBinding.etNickname.setText(data.nickName)
                        mBinding.tvPhone.text = data.bPhone
                        // Any sex value other than 0 or 1 shows as unknown, but that value is
                        // still sent back unchanged by save.
                        mBinding.tvSex.text = when (sex) { 0 -> "女"; 1 -> "男"; else -> "性别未知" }
                        mBinding.tvArea.text = address
                        // save reads the birthday back from this text view, so the server value is
                        // resent unless the picker changes it.
                        mBinding.tvBirthday.text = data.birthday
                        mBinding.etPersonalitySignature.setText(data.personalSignature)
                    } else toastFailureByString(it.message)
                }, {
                    stopLoadingDialog2()
                    toastFailure(it)
                })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.ll_avater -> pictureDialog.show()
            R.id.ll_sex -> AlertDialog.Builder(this)
                    .setItems(arrayOf("男", "女")) { _, which ->
                        sex = if (which == 0) 1 else 0
                        mBinding.tvSex.text = if (sex == 0) "女" else "男"
                    }.show()
            R.id.ll_area -> {
                // One line "province city district", separated by spaces
                val input = EditText(this)
                input.setText(address)
                AlertDialog.Builder(this)
                        .setTitle("所在地区")
                        .setView(input)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定") { _, _ ->
                            address = input.text.toString().trim()
                            // Splits on runs of whitespace, e.g. "A  B C" gives A, B and C. Empty
                            // input gives a single "", so all three names become "", and words
                            // after the third are kept only in address.
                            val parts = address.split(Regex("\\s+"))
                            provinceName = parts.getOrElse(0) { "" }
                            cityName = parts.getOrElse(1) { "" }
                            areaName = parts.getOrElse(2) { "" }
                            mBinding.tvArea.text = address
                        }.show()
            }
            R.id.ll_birthday -> dateDialog.show(DateUtils.currentTime())
        }
    }

    private fun save() {
        val nickname = mBinding.etNickname.text.toString().trim()
        // A blank or all-space nickname stops the save before any request is sent.
        if (nickname.isEmpty()) {
            toastFailureByString("请输入昵称")
            return
        }
        // The signature is not trimmed and may be empty.
        val signature = mBinding.etPersonalitySignature.text.toString()
        viewModel.saveData(PreferenceUtils.getValue("userId", "0"), nickname, sex, provinceName, cityName,
                areaName, address, signature, mBinding.tvBirthday.text.toString(), portrait)
                .compose(bindToLifecycle())
                .doOnSubscribe { startLoadingDialog2() }
                .subscribe({
                    stopLoadingDialog2()
                    if (it.code == 200) {
                        // Stored only after the server accepts the save, and the key string is
                        // used exactly as written.
                        PreferenceUtils.commit("nikeName", nickname)
                        PreferenceUtils.commit("personalSignature", signature)
                        RxBus.getInstance().post(RxBusMessageBean("refreshUserInfo"))
                        toastSuccess("保存成功")
                        // The portrait is returned even if it never changed.
                        setResult(Activity.RESULT_OK, Intent().putExtra("newImg", portrait))
                        activityFinish()
                    } else toastFailureByString(it.message)
                }, {
                    stopLoadingDialog2()
                    toastFailure(it)
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only picture-selector results are handled here; a cancelled pick or any other request
        // code does nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Only the first compressed picture is used; if none is compressed, nothing is
            // uploaded.
            PictureSelector.obtainMultipleResult(data).firstOrNull { it.isCompressed }?.let {
                uploadImg(it.compressPath)
            }
        }
    }

    private fun uploadImg(compressPath: String) {
        val imgFile = File(compressPath)
        val body = RequestBody.create(MediaType.parse("image/jpg"), imgFile)
        // Sends the file as multipart field "img" with its own file name, typed as image/jpg.
        val photo = MultipartBody.Part.createFormData("img", imgFile.name, body)
        viewModel.uploadImg(photo)
                .compose(bindToLifecycle())
                .doOnSubscribe { startLoadingDialog2() }
                .subscribe({
                    stopLoadingDialog2()
                    if (it.code == 200) {
                        // Only the local field and avatar change here; the server's profile picks
                        // up the new name when save runs.
                        portrait = it.data.name
                        mBinding.circleIvAvatar.inPicasso(this, AppDataConfig.HOST_IMAGE_API + portrait, tx = true)
                    } else toastFailureByString(it.message)
                }, {
                    stopLoadingDialog2()
                    toastFailure(it)
                })
    }
}
