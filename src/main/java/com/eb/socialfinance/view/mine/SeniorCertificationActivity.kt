/*
 * Collects front and back ID-card photos and submits them for senior certification. loadData
 * fetches any images already on the server and shows them, storing their server names in two
 * buffers. Picking a new photo through the camera/album dialog replaces a buffer with a local
 * compressed path and raises that side's reset flag. On submit, each flagged side is uploaded one
 * after the other; each upload's returned name replaces the local path, and save then sends both
 * names. If neither side was replaced, the screen just closes without saving.
 */
package com.eb.socialfinance.view.mine

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dearxy.wxcircleaddpic.PictureSelectorConfig
import com.eb.socialfinance.R
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.databinding.ActivitySeniorCertificationBinding
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.viewmodel.mine.SeniorCertificationViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.squareup.picasso.Picasso
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import ui.ebenny.com.widget.CustomDialog

/**
 * 描述:高级认证
 */
@ActivityScope
class SeniorCertificationActivity : BaseActivity<ActivitySeniorCertificationBinding>() {

    @Inject
    lateinit var viewModel: SeniorCertificationViewModel
    /**
     * Built once in initDialog. Both the camera and album actions close it after opening the
     * picker.
     */
    lateinit var pictureDialog: CustomDialog
    var isReset0 = false//是否重新获取正面照
    var isReset1 = false//是否重新获取反面照
    /**
     * Each buffer holds either a server image name or a local file path; the matching isReset flag
     * says which. It is created in loadData, so loadData must run before a submit or a picker
     * result uses it.
     */
    lateinit var picture0StringBuffer: StringBuffer
    lateinit var picture1StringBuffer: StringBuffer

    //拍照区别：0-身份证正面；1-身份证反面
    var picFlag = 0

    override fun loadData(isRefresh: Boolean) {
        // The buffers are replaced on every load, which drops any path picked before the reload.
        picture0StringBuffer = StringBuffer()
        picture1StringBuffer = StringBuffer()
        viewModel.getData(PreferenceUtils.getValue("userId", "0"))
                .compose(bindToLifecycle())
                .doOnSubscribe { startLoadingDialog2() }
                .subscribe({
                    stopLoadingDialog2()
                    if (it.code == 200) {
                        if (it.data.identityJust != null) {//身份证正面
                            Picasso.with(this)
                                    .load(AppDataConfig.HOST_IMAGE_API + it.data.identityJust)
                                    .placeholder(R.mipmap.img_id_just)
                                    .error(R.mipmap.banner)
                                    .into(mBinding.ivPositive)
                            // Storing the server name means an unchanged side needs no upload at
                            // submit time.
                            picture0StringBuffer.append(it.data.identityJust)
                        }
                        if (it.data.identityBack != null) {//身份证反面
                            Picasso.with(this)
                                    .load(AppDataConfig.HOST_IMAGE_API + it.data.identityBack)
                                    .placeholder(R.mipmap.img_id_back)
                                    .error(R.mipmap.banner)
                                    .into(mBinding.ivOpposite)
                            picture1StringBuffer.append(it.data.identityBack)
                        }
                    } else {
                        toastFailureByString(it.message)
                    }
                }, {
                    stopLoadingDialog2()
                    toastFailure(it)
                })
    }

    override fun initData() {
        initBarClick()
        // Injection must come before the binding is given viewModel, because the lateinit field is
        // not set until then.
        component.inject(this)
        mBinding.presenter = this
        mBinding.vm = viewModel
        initDialog()
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_senior_certification
    }

    /**
     * 拍照
     */
    private fun initDialog() {
        pictureDialog = CustomDialog.Builder(this)
                .style(R.style.Dialog)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .width(ViewGroup.LayoutParams.MATCH_PARENT)
                .cancel(true)
                .cancelTouchout(true)
                .gravity(Gravity.BOTTOM)
                .view(R.layout.dialog_get_picture)
                .addViewOnclick(R.id.text_take_photo){
                    // picFlag was set in onClick before the dialog opened, and refresh later reads
                    // it to decide which side the result fills.
                    PictureSelectorConfig.openCameraXY(this, false, 0, 8, 5)
                    pictureDialog.dismiss()
                }.addViewOnclick(R.id.text_go_album) {
                    PictureSelectorConfig.initSingleConfigXY(this, false, 8, 5)
                    pictureDialog.dismiss()
                }.addViewOnclick(R.id.text_cancel) {
                    pictureDialog.dismiss()
                }
                .build()

    }


    /**
     * 初始化bar设置
     * */
    private fun initBarClick() {
        findViewById<TextView>(R.id.textTitle).text = "高级认证"
        findViewById<TextView>(R.id.textReturn).setOnClickListener {
            activityFinish()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_positive -> {//身份证正面
                picFlag = 0
                pictureDialog.show()
            }
            R.id.iv_opposite -> {//身份证反面
                picFlag = 1
                pictureDialog.show()
            }
            R.id.btn_submit -> {//保存
                when {
                    // A side counts as missing only when its buffer is empty, whether it would
                    // have held a server name or a local path.
                    picture0StringBuffer.isEmpty() -> toastFailureByString("请选择身份证正面照片")
                    picture1StringBuffer.isEmpty() -> toastFailureByString("请选择身份证反面照片")
                    else -> {
                        // Only the first flagged side is uploaded here. uploadImg then chains to
                        // the other side or to save. For example, if only the back photo changed,
                        // isReset0 is false and isReset1 is true, so the back path is uploaded,
                        // its returned name replaces the path, and save sends the old front name
                        // with the new back name.
                        when {
                            isReset0 -> {
                                uploadImg(picture0StringBuffer.toString())
                            }
                            isReset1 -> {
                                uploadImg(picture1StringBuffer.toString())
                            }
                            else -> {
                                activityFinish()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun save() {
        // Both buffers must hold server names by this point, which the upload chain in uploadImg
        // ensures.
        viewModel.saveSeniorCertification(PreferenceUtils.getValue("userId", "0"), picture0StringBuffer.toString(), picture1StringBuffer.toString())
                .compose(bindToLifecycle())
                .doOnSubscribe { startLoadingDialog2() }
                .subscribe({
                    stopLoadingDialog2()
                    if (it.code == 200) {
                        toastSuccess("提交成功")
                        finish()
                    } else {
                        toastFailureByString(it.message)
                    }
                }, {
                    stopLoadingDialog2()
                    toastFailure(it)
                })
    }

    override fun onActivityResult(requestCode: Int,resultCode: Int,data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick falls through, so the buffers and flags stay unchanged.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    PictureConfig.CHOOSE_REQUEST -> {
                        // 图片、视频选择结果回调
                        var list = PictureSelector.obtainMultipleResult(data)
                        refresh(list)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * 刷新选择的照片
     * */
    private fun refresh(picList: List<LocalMedia>) {
        // Items that are not compressed are skipped. If several compressed items come back, each
        // overwrites the last, so only the final one is kept for the side picked by picFlag.
        picList.forEachIndexed { _, localMedia ->
            if (localMedia.isCompressed) {
                val compressPath = localMedia.compressPath
                if (picFlag == 0) {
                    Picasso.with(this).load(File(compressPath)).into(mBinding.ivPositive)
                    isReset0 = true
                    picture0StringBuffer.setLength(0)
                    picture0StringBuffer.append(compressPath)
                } else if (picFlag == 1) {
                    Picasso.with(this).load(File(compressPath)).into(mBinding.ivOpposite)
                    isReset1 = true
                    picture1StringBuffer.setLength(0)
                    picture1StringBuffer.append(compressPath)
                }
            }
        }
    }

    private fun uploadImg(compressPath: String) {
        val imgFile = File(compressPath)
        // The file is read from the local compressed path held in the buffer and sent as the
        // multipart field "img".
        val photoFileRequesBody = RequestBody.create(MediaType.parse("image/jpg"), imgFile)
        val photo = MultipartBody.Part.createFormData("img", imgFile.name, photoFileRequesBody)
        viewModel.uploadImg(photo)
                .doOnSubscribe { startLoadingDialog2() }
                .subscribe({
                    stopLoadingDialog2()
                    if (it.code == 200) {
                        // isReset0 is checked first, so when both sides changed the front uploads,
                        // then the back uploads from its own buffer, and only then does save run.
                        // Each flag is cleared before the next step, which stops the same side
                        // from being uploaded again.
                        if (isReset0) {
                            isReset0 = false
                            picture0StringBuffer.setLength(0)
                            picture0StringBuffer.append(it.data.name)
                            if (isReset1) {
                                uploadImg(picture1StringBuffer.toString())
                            } else {
                                save()
                            }
                        } else {
                            if (isReset1) {
                                isReset1 = false
                                picture1StringBuffer.setLength(0)
                                picture1StringBuffer.append(it.data.name)
                                save()
                            }
                        }
                    } else {
                        // On a failed upload the flag stays set and the buffer keeps its local
                        // path, so the next submit tries that side again.
                        toastFailureByString(it.message)
                    }
                }, {
                    stopLoadingDialog2()
                    toastFailure(it)
                })
    }


}
