/*
 * Builds and publishes a post from a rich-text editor that holds text plus either images or one
 * small video. The user first loads and picks a news category (SelectNewTypeActivity, request
 * 124), chooses original or not, and adds media through a picker whose results come back in
 * onActivityResult (request 188). Images go straight into rich_text, while videos are transcoded
 * at their source size and then inserted. An RxBus PUBLISH_SMALL_VIDEO message checks the form,
 * uploads the images or the video, writes the rich-text entries into the server addresses, and
 * sends everything through publishNew. The methods share newtype, position, isOriginal,
 * newTypeList and the three dialog fields.
 */
package com.eb.socialfinance.view.infos.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.daimajia.numberprogressbar.NumberProgressBar
import com.dearxy.wxcircleaddpic.PictureSelectorConfig
import com.eb.socialfinance.R
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.databinding.FragmentPublishSmallVideoBinding
import com.eb.socialfinance.lib.di.scope.FragmentScope
import com.eb.socialfinance.model.data.GetInfoArticleTypeBean
import com.eb.socialfinance.model.data.VideoUploadBean
import com.eb.socialfinance.view.base.BaseFragment
import com.eb.socialfinance.view.infos.SelectNewTypeActivity
import com.eb.socialfinance.viewmodel.infos.news.PublishNewViewModel
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener

import java.io.Serializable

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_publish_small_video.*

import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.dispatchFailure
import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.network.data.source.FileUploadObserver
import ui.ebenny.com.util.DisplayUtil
import ui.ebenny.com.util.IntentUtil
import ui.ebenny.com.util.LogUtils
import ui.ebenny.com.widget.CustomDialog

@FragmentScope
class PublishSmallVideoFragment : BaseFragment<FragmentPublishSmallVideoBinding>() {

    /**
     * Filled by component.inject in attach, so it must not be touched before the fragment is
     * attached.
     */
    @Inject
    lateinit var viewModel: PublishNewViewModel
    /**
     * Category id sent to publishNewsArticle; stays 0 until a request-124 result arrives.
     * Publishing checks tv_new_type's text, not this value.
     */
    var newtype = 0
    /**
     * Also used as a flag: onClick compares tv_new_type's hint with this exact string to choose
     * between retrying the load and opening the selector.
     */
    var errorGetType = "点击重新获取分类"
    /**
     * Empty until loadData succeeds; it is passed whole to the category selector as a Serializable
     * extra.
     */
    private var newTypeList: List<GetInfoArticleTypeBean.Data> = emptyList()
    /**
     * Index of the chosen category, returned by the selector and sent back to it on the next open;
     * -1 means nothing is chosen yet.
     */
    private var position = -1
    /**
     * onRxBusNext refuses to publish while this is -1; openOriginalDialog sets 0 or 1, and it is
     * sent as a string.
     */
    private var isOriginal = -1//是否原创(0:否 1:原创)
    /**
     * The three dialogs are lateinit and assigned only when shown, so callbacks that dismiss them
     * rely on the matching show method having run first.
     */
    lateinit var uploadingDialog: CustomDialog
    lateinit var compressVideoDialog: CustomDialog
    lateinit var isOriginalDialog: CustomDialog

    override fun attach(context: Context?) {
        // Injection runs after super.attach so viewModel is ready before initView or loadData use
        // it.
        super.attach(context)
        component.inject(this)
    }

    override fun setLayoutId(): Int = R.layout.fragment_publish_small_video

    override fun initView() {
        // Hands this fragment to the layout's data binding as presenter.
        mBinding.presenter = this
        // Starts the editor empty and keeps the add button in step when an inserted item is
        // deleted.
        rich_text.clearAllLayout()
        rich_text.setOnDeleteImageListener {
            hideAddImg()
        }
    }

    /**
     * With no media left, shows the add button and, if the editor has no child views at all, adds
     * one full-size edit text with 10dp spacing and makes it the focus target so typing can
     * resume. Otherwise the loop lets the last path decide: ["/x/image1.jpg", "/x/v.mp4"] ends on
     * the mp4, so the button is hidden.
     */
    fun hideAddImg() {
        if (rich_text.imagePaths.size == 0) {
            iv_add.visibility = View.VISIBLE
            if (rich_text.allLayout.childCount == 0) {
                val firstEditParam = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                val firstEdit = rich_text.createEditText("请输入内容", DisplayUtil.dip2px(context!!, 10))
                rich_text.allLayout.addView(firstEdit, firstEditParam)
                rich_text.lastFocusEdit = firstEdit
            }
        } else {
            for (s in rich_text.imagePaths) {
                if (s.contains("image")) {
                    iv_add.visibility = View.VISIBLE
                } else {
                    iv_add.visibility = View.GONE

                }
            }
        }

    }

    private fun showSelectDialog() {
        val builder = CustomDialog.Builder(activity!!)
        // Nullable var so the click lambdas can capture it before build() assigns it; every
        // listener runs only after show, when it is set.
        var pictureDialog: CustomDialog? = null
        builder.style(R.style.Dialog)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .width(ViewGroup.LayoutParams.MATCH_PARENT)
                .cancel(true)
                .cancelTouchout(true)
                .gravity(Gravity.BOTTOM)
                .view(R.layout.dialog_get_picture_video)
                .addViewOnclick(R.id.text_cancel, View.OnClickListener {
                    pictureDialog!!.dismiss()
                })
        val textTakePhoto = builder.getView(R.id.text_take_photo)
        val textGoAlbum = builder.getView(R.id.text_go_album)
        val textAvi = builder.getView(R.id.text_avi)
        val textVideo = builder.getView(R.id.text_video)
        // Only the two video entries stay visible; the photo listeners below remain wired but
        // cannot be reached.
        textTakePhoto.visibility = View.GONE
        textGoAlbum.visibility = View.GONE
        textTakePhoto.setOnClickListener {
            PictureSelectorConfig.openCamera(activity, false, 0)
            pictureDialog!!.dismiss()
        }
        textGoAlbum.setOnClickListener {
            PictureSelectorConfig.openGallery(activity, false, 0, emptyList(), 3)

            pictureDialog!!.dismiss()
        }
        textAvi.setOnClickListener {
            PictureSelectorConfig.openCameraS(activity, false, 1, 20)

            pictureDialog!!.dismiss()
        }
        textVideo.setOnClickListener {
            PictureSelectorConfig.openGalleryS(activity, false, 1, emptyList(), 1, 20)

            pictureDialog!!.dismiss()
        }
        pictureDialog = builder.build()
        pictureDialog!!.show()

    }

    /**
     * Loads the category list. On code 200 it restores the normal hint and stores the list. On
     * another code or an error it sets the red errorGetType hint, which onClick later reads to
     * retry. Both branches close the loading dialog.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel.loadInfosNewType().compose(this.bindToLifecycle())
                .doOnSubscribe { startLoadingDialog2() }
                .subscribe({
                    stopLoadingDialog2()
                    if (it.code == 200) {
                        tv_new_type.setHintTextColor(activity!!.resources.getColor(R.color.color_99))
                        tv_new_type.hint = activity!!.resources.getString(R.string.text_select_small_video_type)
                        newTypeList = it.data
                    } else {
                        tv_new_type.setHintTextColor(activity!!.resources.getColor(R.color.color_FE2832))
                        tv_new_type.hint = errorGetType
                        activity?.let { it1 -> it1.dispatchFailure(Throwable(it.message)) }
                    }
                }, {
                    stopLoadingDialog2()
                    tv_new_type.setHintTextColor(activity!!.resources.getColor(R.color.color_FE2832))
                    tv_new_type.hint = errorGetType
                    activity?.let { it1 -> it1.dispatchFailure(it) }
                })

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // A failed load turns the category row into a retry button; otherwise the selector
            // opens with the list and previous position, and its reply arrives as request 124.
            R.id.ll_new_type -> if (tv_new_type.hint.equals(errorGetType)) {
                loadData(true)
            } else {
                val bundle = Bundle()
                bundle.putSerializable("newTypeList", newTypeList as Serializable)
                bundle.putInt("position", position)
                IntentUtil.startActivityForResult(activity!!, SelectNewTypeActivity::class.java, bundle, 124)
            }
            R.id.iv_add ->
                showSelectDialog()
            R.id.ll_works_type ->
                openOriginalDialog()
        }
    }

    /**
     * Left button means original (1) and right means not original (0). The listeners are built
     * before the dialog exists, so they dismiss it through the isOriginalDialog field, which is
     * assigned before show.
     */
    fun openOriginalDialog() {
        val builder = CustomDialog.Builder(activity!!)
                .style(R.style.Dialog)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .widthdp(200)
                .cancel(true)
                .cancelTouchout(true)
                .gravity(Gravity.CENTER)
                .view(R.layout.dialog_tb_tip)
                .setText(R.id.text_content, "是否原创")
                .setText(R.id.text_left, "原创")
                .setText(R.id.text_right, "非原创")
                .addViewOnclick(R.id.text_right, View.OnClickListener {
                    isOriginal = 0
                    tv_works_type.text = "非原创"
                    isOriginalDialog.dismiss()
                })
                .addViewOnclick(R.id.text_left, View.OnClickListener {
                    isOriginal = 1
                    tv_works_type.text = "原创"
                    isOriginalDialog.dismiss()
                })
        val textLeft = builder.getView(R.id.text_left) as TextView
        textLeft.setTextColor(resources.getColor(R.color.color))
        val textRight = builder.getView(R.id.text_right) as TextView
        textRight.setTextColor(resources.getColor(R.color.color))
        isOriginalDialog = builder.build()
        isOriginalDialog.show()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are handled only while the fragment is visible and the call succeeded, so
        // cancelled pickers change nothing.
        if (visible && resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                124 -> {
                    // With RESULT_OK the selector is expected to return extras with id, position
                    // and name.
                    newtype = data!!.extras.getInt("newTypeId")
                    position = data.extras.getInt("position")
                    tv_new_type.text = data.extras.getString("newTypeName")
                }
                188 -> {
                    // Request 188 carries the picker's chosen media list.
                    val picList = PictureSelector.obtainMultipleResult(data)
                    refreshAdapter(picList)
                }
            }
        }
    }

    /**
     * Images are inserted only if the picker compressed them, using compressPath at width 500 and
     * tag "i"; uncompressed images are skipped without notice. Every other item goes to the
     * transcoder.
     */
    private fun refreshAdapter(picList: List<LocalMedia>) {
        for (localMedia in picList) {
            if (localMedia.pictureType.contains("image")) {
                if (localMedia.isCompressed) {
                    //画出选中图片
                    rich_text.insertImage(localMedia.compressPath, 500, "i")
                }
            } else {

                // The target sits beside the source: "/a/b.mp4" becomes "/a/bcompress.mp4". A path
                // without ".mp4" gives the same target as the source.
                compressVideoResouce(activity!!, localMedia.path, localMedia.path.replace(".mp4", "compress.mp4"), localMedia)


            }

        }

    }

    /**
     * Non-cancelable dialog for the video upload; the returned bar is what onProgress updates.
     */
    fun showUploadVideo(): NumberProgressBar {
        val uploadDialog = CustomDialog.Builder(activity!!)
                .style(R.style.Dialog)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .width(ViewGroup.LayoutParams.WRAP_CONTENT)
                .cancel(false)
                .cancelTouchout(true)
                .gravity(Gravity.CENTER)
                .view(R.layout.dialog_upload)
        uploadingDialog = uploadDialog.build()
        uploadingDialog.show()
        return uploadDialog.getView(R.id.numberPro) as NumberProgressBar
    }

    override fun onRxBusNext(rxBusMessageBean: RxBusMessageBean?) {
        super.onRxBusNext(rxBusMessageBean)
        // Checks run in order (title, category text, original flag, editor content), and the first
        // one that fails shows a toast and stops publishing.
        when (rxBusMessageBean!!.code!!) {
            AppDataConfig.PUBLISH_SMALL_VIDEO -> {
                if (et_title.text.toString().isEmpty()) {
                    activity!!.toast("请输入小视频标题", -2)
                    return
                }
                if (tv_new_type.text.toString().isEmpty()) {
                    activity!!.toast("请选择新闻类型", -2)
                    return
                }
                if (isOriginal == -1) {
                    activity!!.toast("请选择是否原创", -2)
                    return
                }
                val richData = rich_text.editData
                if (richData.size == 0) {
                    activity!!.toast("请上传小视频", -2)
                    return
                }

                // The post is treated as a video post when any rich-text entry's path contains
                // "mp4", wherever it sits among the text; otherwise every "i" entry is gathered as
                // an image and uploaded, and a post with no images is published as text with type "0".
                val videoData = richData.firstOrNull { it.imgesPath != null && it.imgesPath.contains("mp4") }
                if (videoData == null) {
                    // Paths of all "i" entries joined with a trailing comma, e.g.
                    // "/a.jpg,/b.jpg,".
                    var imageLocalPath = ""

                    for (i in richData.indices) {
                        if (richData[i].type.equals("i")) {
                            imageLocalPath += richData[i].imgesPath + ","
                        }
                    }
                    // Text only: publishes at once with type "0" and no upload.
                    if (imageLocalPath.isEmpty()) {
                        val richTextData = Gson().toJson(richData)
                        val jsonImage = "{\"imageText\": ".plus(richTextData).plus("}")
                        publishNew(jsonImage, "0")
                    } else {
                        // Cuts everything after the last "jpg": "/a.jpg,/b.jpg," becomes
                        // "/a.jpg,/b.jpg". If no "jpg" occurs, replaceAfterLast returns the string
                        // unchanged, trailing comma included.
                        val imagePaths = imageLocalPath.replaceAfterLast("jpg", "")
                        viewModel.uploadMoreImg(imagePaths)
                                .compose(bindToLifecycle())
                                .doOnSubscribe { startLoadingDialog2() }
                                .subscribe({
                                    // On success the loading dialog stays open; publishNew closes
                                    // it.
                                    if (it.code == 200) {
                                        // 按顺序把上传后的地址替换回尚未上传的本地图片
                                        for (i in 0 until it.data.name.split(",").size) {
                                            for (j in 0 until richData.size) {
                                                if (richData[j].type.equals("i") && !richData[j].imgesPath.contains("http")) {
                                                    richData[j].imgesPath = it.data.name.split(",")[i]
                                                    break
                                                }
                                            }
                                        }


                                        val richTextData = Gson().toJson(richData)
                                        val jsonImage = "{\"imageText\": ".plus(richTextData).plus("}")
                                        publishNew(jsonImage, "0")

                                    } else {
                                        stopLoadingDialog2()
                                        toastFailure(Throwable(it.message))
                                    }
                                }, {
                                    stopLoadingDialog2()
                                    toastFailure(it)
                                })
                    }
                } else {
                    // Stays null until doOnSubscribe shows the dialog; progress reported before
                    // then is dropped.
                    var numberPro: NumberProgressBar? = null
                    val fileUploadObserver = object : FileUploadObserver<VideoUploadBean>() {
                        override fun onUpLoadSuccess(t: VideoUploadBean) {
                            uploadingDialog.dismiss()
                            if (t.code == 200) {
                                // The local path is cleared and the server name moved to
                                // videoPath, so the JSON carries only the remote video, published
                                // as type "2".
                                videoData.imgesPath = ""
                                videoData.videoPath = t.data.name

                                val richTextData = Gson().toJson(richData)
                                val jsonImage = "{\"imageText\": ".plus(richTextData).plus("}")
                                // The upload had its own progress dialog, so the loading dialog
                                // publishNew will close is opened here.
                                startLoadingDialog2()
                                publishNew(jsonImage, "2")
                            } else {
                                toastFailure(Throwable(t.message))
                            }
                        }

                        override fun onUpLoadFail(e: Throwable) {
                            uploadingDialog.dismiss()
                            toastFailure(e)
                        }

                        override fun onProgress(progress: Int) {
                            if (numberPro != null) {
                                // Progress is posted to the UI thread before it touches the bar.
                                activity!!.runOnUiThread {
                                    numberPro?.progress = progress
                                }
                            }
                        }
                    }
                    // The same observer is given to videoupload for progress callbacks and also
                    // subscribed for the result.
                    viewModel.videoupload(videoData.imgesPath, fileUploadObserver)
                            .compose(this.bindToLifecycle())
                            .doOnSubscribe {
                                numberPro = showUploadVideo()
                            }
                            .subscribe(fileUploadObserver)
                }
            }
        }

    }

    /**
     * Sends category id, title, rich-text JSON, original flag and type ("0" for images or text,
     * "2" for video), and finishes the host activity on code 200. It closes the loading dialog in
     * every outcome, so callers open it before calling.
     */
    internal fun publishNew(jsonImage: String, type: String) {
        viewModel.publishNewsArticle(newtype.toString(), et_title.text.toString(), jsonImage, isOriginal.toString(), type)
                .compose(this.bindToLifecycle())
                .subscribe({
                    stopLoadingDialog2()
                    if (it.code == 200) {
                        toastSuccess(it.message)
                        activity!!.finish()
                    } else {
                        toastFailure(Throwable(it.message))
                    }
                }, {
                    stopLoadingDialog2()
                    toastFailure(it)
                })

    }


    /**
     * 按原视频宽高进行视频转码，码率等级:6
     *
     * @param filepath     源文件路径
     * @param compresspath 目标路径
     */
    fun compressVideoResouce(mContext: Context, filepath: String, compresspath: String, localMedia: LocalMedia) {
        // An empty source path stops here, before any dialog is shown.
        if (TextUtils.isEmpty(filepath)) {
            toast("请先选择转码文件！")
            return
        }

        val mShortVideoTranscoder = PLShortVideoTranscoder(mContext, filepath, compresspath)
        // Reads the source's size. If either value is missing, the video is inserted uncompressed
        // and the add button hidden, so one video still ends the picking.
        val retr = MediaMetadataRetriever()
        retr.setDataSource(filepath)
        val height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)// 视频高度
        val width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)// 视频宽度
        if (width == null || height == null) {
            toast("该文件没有视频信息！")
            rich_text.insertSimpleImage(localMedia.path, 500, "v")
            iv_add.visibility = View.GONE
            return
        }
        // Index into ENCODING_BITRATE_LEVEL_ARRAY, which must therefore hold at least seven
        // entries.
        val transcodingBitrateLevel = 6
        // Shown before transcoding starts; this also assigns compressVideoDialog, which every
        // callback below dismisses.
        val progress = showCompressVideoVideo()

        // The width and height come straight from the source metadata, so the transcode keeps the
        // original resolution and changes only the bitrate.
        mShortVideoTranscoder.transcode(width.toInt(),
                height.toInt(), AppDataConfig.ENCODING_BITRATE_LEVEL_ARRAY[transcodingBitrateLevel], false, object : PLVideoSaveListener {
            // On success the media path points to the compressed file, so the inserted entry, and
            // later the upload, use the smaller video.
            override fun onSaveVideoSuccess(s: String) {
                compressVideoDialog.dismiss()
                localMedia.path = compresspath
                activity!!.runOnUiThread(Runnable {
                    rich_text.insertSimpleImage(localMedia.path, 500, "v")
                    iv_add.visibility = View.GONE
                })
            }

            // Known codes get a toast and others are only logged. The original uncompressed video
            // is still inserted, so the post can go ahead.
            override fun onSaveVideoFailed(errorCode: Int) {
                compressVideoDialog.dismiss()
                activity!!.runOnUiThread(Runnable {
                    when (errorCode) {
                        13 -> toast("该文件没有视频信息！")
                        14 -> toast("源文件路径和目标路径不能相同！")
                        15 -> toast("手机内存不足，无法对该视频进行时光倒流！")
                        else -> LogUtils.s("compressVideoResouce", "transcode failed: $errorCode")
                    }
                })
                activity!!.runOnUiThread(Runnable {

                    rich_text.insertSimpleImage(localMedia.path, 500, "v")
                    iv_add.visibility = View.GONE
                })
            }

            // Cancelling falls back in the same way, inserting the uncompressed source.
            override fun onSaveVideoCanceled() {
                compressVideoDialog.dismiss()
                activity!!.runOnUiThread(Runnable {
                    rich_text.insertSimpleImage(localMedia.path, 500, "v")
                    iv_add.visibility = View.GONE
                })
            }

            override fun onProgressUpdate(percentage: Float) {
                if (progress != null) {
                    activity!!.runOnUiThread {
                        // The transcoder reports a fraction: 0.42 becomes 42 on the bar.
                        progress?.progress = (100.0f * percentage).toInt()
                    }
                }
            }
        })

    }

    /**
     * Reuses the upload dialog layout with a compression caption and assigns compressVideoDialog
     * for the transcode callbacks.
     */
    fun showCompressVideoVideo(): NumberProgressBar {
        val uploadDialog = CustomDialog.Builder(activity!!)
                .style(R.style.Dialog)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .width(ViewGroup.LayoutParams.WRAP_CONTENT)
                .cancel(false)
                .cancelTouchout(true)
                .gravity(Gravity.CENTER)
                .view(R.layout.dialog_upload)
        compressVideoDialog = uploadDialog.build()
        (uploadDialog.getView(R.id.text_content) as TextView).text = "正在压缩视频"
        compressVideoDialog.show()
        return uploadDialog.getView(R.id.numberPro) as NumberProgressBar
    }

}
