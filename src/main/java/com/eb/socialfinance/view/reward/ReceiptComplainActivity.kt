/*
 * Collects a complaint's text plus either images or videos and submits it against the order id
 * passed in the activity's bundle. Picked media come from the picker or camera through
 * onActivityResult into refreshAdapter. Images are kept only when already compressed, while each
 * video is transcoded first and joins mPicList when the transcoder reports back. After each change
 * to mPicList, integrationImageVideo rebuilds imageString and videoString. The publish button
 * picks its path from those two strings: it uploads the video or the images, then
 * uploadSpaceContent sends the status update with the returned name. A successful update posts
 * "updateOrderStatus" on RxBus and closes the screen.
 */
package com.eb.socialfinance.view.reward

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView

import com.daimajia.numberprogressbar.NumberProgressBar
import com.dearxy.wxcircleaddpic.GridViewAdapter
import com.dearxy.wxcircleaddpic.PictureSelectorConfig
import com.dearxy.wxcircleaddpic.PlusImageActivity
import com.eb.socialfinance.R
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.databinding.ActivityReceiptComplainBinding
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.data.VideoUploadBean
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.viewmodel.reward.RewardDetailsViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.PictureVideoPlayActivity
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener

import javax.inject.Inject

import ui.ebenny.com.base.bus.RxBus
import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.network.data.source.FileUploadObserver
import ui.ebenny.com.util.IntentUtil
import ui.ebenny.com.util.LogUtils
import ui.ebenny.com.widget.CustomDialog

/**
 * 维权申诉
 */
@ActivityScope
class ReceiptComplainActivity : BaseActivity<ActivityReceiptComplainBinding>() {

    /**
     * Set by getComponent().inject in initData, so nothing may touch it before that call.
     */
    @Inject
    lateinit var viewModel: RewardDetailsViewModel

    /**
     * 已选的图片和视频
     */
    private val mPicList = ArrayList<LocalMedia>()
    // The camera returns only the new item, so its result is added to the current selection.
    private var appendPicked = false

    //图片和视频的网格适配器
    private var mGridViewAddImgAdapter: GridViewAdapter? = null

    //拼接后的照片地址
    var imageString: String = ""

    //拼接后的视频地址
    var videoString: String = ""


    /**
     * Rebuilt on every openIsAbandonEditDialog call.
     */
    lateinit var isAbandonEditDialog: CustomDialog
    /**
     * Assigned by showUploadVideo, which runs in doOnSubscribe before any upload callback can
     * dismiss it.
     */
    lateinit var uploadingDialog: CustomDialog
    /**
     * Reassigned by each showCompressVideoVideo call, so a running transcode dismisses its own
     * captured copy rather than this field.
     */
    lateinit var compressVideoDialog: CustomDialog

    override fun initData() {
        // Must come first: viewModel is lateinit and is bound to the layout on the next line.
        getComponent().inject(this)
        mBinding.vm = viewModel
        findViewById<TextView>(R.id.textReturn).setTextColor(resources.getColor(R.color.color_33))
        findViewById<TextView>(R.id.textReturn).setText("取消")
        findViewById<TextView>(R.id.textRight).setText("发布")
        findViewById<TextView>(R.id.textTitle).setText("申诉")

        mBinding.presenter = this
        initGridView()
        initBarClick()
    }

    /**********************************************************************************
     * 顶部控件监听事件
     */
    private fun initBarClick() {
        findViewById<TextView>(R.id.textReturn).setOnClickListener {
            // Closes at once only when both the text and the selection are empty; otherwise it
            // asks for confirmation, the same rule onKeyDown uses.
            if (findViewById<EditText>(R.id.editReceiptComplain).text.toString().isEmpty() && mPicList.size == 0) {
                activityFinish()
            } else {
                openIsAbandonEditDialog()
            }
        }

        findViewById<TextView>(R.id.textRight).setOnClickListener {
            val text = findViewById<EditText>(R.id.editReceiptComplain).text.toString()
            if (text.isEmpty() && mPicList.size == 0) {
                toastFailure(Throwable("请输入申诉内容"))
                return@setOnClickListener
            }
            // The branch is chosen from the joined strings, not from mPicList, so they must be
            // current. Video only gives type "1", images only give "2", neither gives "3" (text
            // only), and both give an error toast.
            if (videoString.isNotEmpty() && imageString.isEmpty()) {
                //这边就是将视频上传
                var numberPro: NumberProgressBar? = null
                val fileUploadObserver = object : FileUploadObserver<VideoUploadBean>() {
                    override fun onUpLoadSuccess(t: VideoUploadBean) {
                        uploadingDialog.dismiss()
                        if (t.code == 200) {
                            // The name the server returns for the stored video is passed on as the
                            // video argument of the status update.
                            uploadSpaceContent(t.data.name, "1")
                        } else {
                            toastFailureByString(t.message)
                        }
                    }

                    override fun onUpLoadFail(e: Throwable) {
                        uploadingDialog.dismiss()
                        toastFailure(e)
                    }

                    override fun onProgress(progress: Int) {
                        if (numberPro != null) {
                            runOnUiThread { numberPro?.progress = progress }
                        }
                    }
                }
                // The same observer goes to videoupload, for progress, and to subscribe, for the
                // result; doOnSubscribe shows the dialog first, so uploadingDialog is initialised
                // before success or failure dismisses it.
                viewModel.videoupload(videoString, fileUploadObserver)
                        .compose(bindToLifecycle())
                        .doOnSubscribe { numberPro = showUploadVideo() }
                        .subscribe(fileUploadObserver)
            } else if (videoString.isEmpty() && imageString.isNotEmpty()) {
                //这边是上传图片调用，是多张图片上传的接口
                viewModel.uploadMoreImg(imageString)
                        .compose(bindToLifecycle())
                        .doOnSubscribe { startLoadingDialog2() }
                        .subscribe(
                                {
                                    // On success the loading dialog stays open: uploadSpaceContent
                                    // with type "2" does not start another and closes this one
                                    // when it ends.
                                    if (it.code == 200) {
                                        uploadSpaceContent(it.data.name, "2")
                                    } else {
                                        stopLoadingDialog2()
                                        toastFailureByString(it.message)
                                    }
                                },
                                {
                                    stopLoadingDialog2()
                                    toastFailure(it)
                                }
                        )
            }else if(videoString.isEmpty() && imageString.isEmpty()){
                // Text only: the name is empty, and type "3" puts empty strings in both media
                // arguments.
                uploadSpaceContent("", "3")
            }else{
                toastFailure(Throwable("图片和视频不能同时上传"))
            }
        }
    }

    /**
     * Builds and shows the upload dialog, stores it in uploadingDialog for the upload callbacks,
     * and returns its bar so onProgress can move it.
     */
    fun showUploadVideo(): NumberProgressBar {
        val builder = CustomDialog.Builder(this)
        uploadingDialog = builder.style(R.style.Dialog).height(ViewGroup.LayoutParams.WRAP_CONTENT).
                width(ViewGroup.LayoutParams.WRAP_CONTENT)
                .cancel(false)
                .cancelTouchout(true)
                .gravity(Gravity.CENTER)
                .view(R.layout.dialog_upload)
                .build()
        uploadingDialog.show()
        return builder.getView(R.id.numberPro) as NumberProgressBar
    }

    /**
     * Uses the same layout as the upload dialog with its text changed, and returns its bar for
     * onProgressUpdate.
     */
    fun showCompressVideoVideo(): NumberProgressBar {
        val builder = CustomDialog.Builder(this)
        compressVideoDialog = builder.style(R.style.Dialog).height(ViewGroup.LayoutParams.WRAP_CONTENT).
                width(ViewGroup.LayoutParams.WRAP_CONTENT)
                .cancel(false)
                .cancelTouchout(true)
                .gravity(Gravity.CENTER)
                .view(R.layout.dialog_upload)
                .build();
        (builder.getView(R.id.text_content) as TextView).setText("正在压缩视频")
        compressVideoDialog.show()
        return builder.getView(R.id.numberPro) as NumberProgressBar
    }
    /**
     *上传文字内容或者多张图片的结果
     */
    fun uploadSpaceContent(name: String, type: String) {
        // baseBundle must be present or the !! throws; a missing orderId falls back to "0".
        val bundle = baseBundle
        val orderId = bundle!!.getString("orderId", "0")
        //这边是图片和文字的上传
        viewModel.updateAdpotOrderStatus(orderId,"8",
                if(type == "2") name else "",
                if(type == "1") name else "",
                findViewById<EditText>(R.id.editReceiptComplain).text.toString())
                .compose(bindToLifecycle())
                .doOnSubscribe {
                    // For images the loading dialog was already started by uploadMoreImg, so only
                    // the video and text-only paths start one here.
                    if (type != "2") {
                        startLoadingDialog2()
                    }
                }
                .subscribe(
                        {
                            stopLoadingDialog2()
                            // Only code 200 closes the screen; any other code keeps the entered
                            // content so the user can retry.
                            if (it.code == 200) {
                                toastSuccess(it.message)
                                // Lets other subscribers to this message refresh the order's
                                // status.
                                RxBus.getInstance().post(RxBusMessageBean("updateOrderStatus"))
                                activityFinish()
                            } else {
                                toastFailureByString(it.message)
                            }
                        },
                        {
                            stopLoadingDialog2()
                            toastFailure(it)
                        }
                )
    }

    override fun setUi(): Int = STATUSBARLIGHTMODE

    override fun loadData(isRefresh: Boolean) {
    }

    override fun setLayoutId(): Int = R.layout.activity_receipt_complain

    private fun initGridView() {
        // The adapter is given mPicList itself, so any change to the list shows once
        // notifyDataSetChanged is called.
        mGridViewAddImgAdapter = GridViewAdapter(this, mPicList, AppDataConfig.SELECT_PIC_NUM_9, AppDataConfig.SELECT_PIC_NUM_3, object : GridViewAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                // Removing an item rebuilds imageString and videoString from the remaining items.
                mPicList.removeAt(position)
                integrationImageVideo(mPicList)
                // The removal callback does not change the adapter's list reference, so a refresh
                // is enough.
                mGridViewAddImgAdapter!!.notifyDataSetChanged()
            }

        })
        findViewById<GridView>(R.id.gridImage).setAdapter(mGridViewAddImgAdapter)
        /**
         * 监听GridView点击事件
         */
        findViewById<GridView>(R.id.gridImage).setOnItemClickListener { parent, view, position, id ->
            if (position == parent.childCount - 1) {
                //判断是否有9张图片
                if (mPicList.size == AppDataConfig.SELECT_PIC_NUM_9) {
                    // With the list full, the last cell is an item too, so it opens the viewer
                    // like any other cell.
                    if (mPicList[position].pictureType.contains("image")) {
                        viewPluImg(position)
                    } else {
                        viewVideo(position)
                    }
                } else {
                    // Otherwise the last cell opens the source dialog to add more.
                    showSelectDialog(parent.childCount, position)
                }
            } else {
                if (mPicList[position].pictureType.contains("image")) {
                    viewPluImg(position)
                } else {
                    viewVideo(position)
                }
            }
        }
    }

    /**
     * Opens the image viewer on the whole list with request code 10; the list it returns replaces
     * mPicList in onActivityResult.
     */
    private fun viewPluImg(position: Int) {
        val bundle = Bundle()
        bundle.putSerializable("img_list", mPicList)
        bundle.putInt("position", position)
        IntentUtil.startActivityForResult(this, PlusImageActivity::class.java, bundle, 10)
    }

    /**
     * Plays one video by path; no result comes back.
     */
    private fun viewVideo(position: Int) {
        val bundle = Bundle()
        bundle.putString("video_path", mPicList[position].path)
        IntentUtil.startActivity(this, PictureVideoPlayActivity::class.java, bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results leave the selection and strings unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 188 carries the picker's result, read with PictureSelector.obtainMultipleResult
                // for both camera and gallery.
                188 -> {
                    //相册的数据
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    refreshAdapter(selectList)
                }
                10 -> {
                    // The viewer's list, possibly with items removed, replaces the selection; the
                    // strings are rebuilt from the same list.
                    val selectList = data!!.extras!!.getSerializable("img_list") as List<LocalMedia>
                    mPicList.clear()
                    mPicList.addAll(selectList)
                    mGridViewAddImgAdapter!!.notifyDataSetChanged()
                    integrationImageVideo(selectList)
                }
            }

        }
    }

    //刷新适配器
    private fun refreshAdapter(picList: List<LocalMedia>) {
        // A new album result replaces the whole current selection; a camera result is added to it.
        if (!appendPicked) mPicList.clear()
        // New videos are not in mPicList until their transcode ends, so the strings are built from
        // previous plus the accepted new items, and a video uses its original path until its
        // callback rebuilds from mPicList.
        val previous = ArrayList(mPicList)
        picList.forEach {
            if (it.pictureType.contains("image")) {
                // Images that were not compressed are dropped from the grid and, below, from
                // the upload strings.
                if (it.isCompressed) {
                    mPicList.add(it)
                }
            } else {
                // The output path comes from swapping the extension, for example "/a/v.mp4"
                // becomes "/a/vcompress.mp4".
                compressVideoResouce(this, it.path, it.path.replace(".mp4", "compress.mp4"), it)
            }

        }
        // Shows the images added above; videos appear when their transcode callback refreshes.
        mGridViewAddImgAdapter!!.notifyDataSetChanged()
        //将这些照片和视频整合
        integrationImageVideo(previous + picList.filter { !it.pictureType.contains("image") || it.isCompressed })
    }

    //拼接视频和图片地址
    fun integrationImageVideo(picList: List<LocalMedia>) {
        // Both strings are rebuilt from scratch, and items are comma-joined. For example, two
        // images with compress paths c1 and c2 give imageString "c1,c2" and videoString "".
        imageString = ""
        videoString = ""
        picList.forEachIndexed { index, localMedia ->
            if (index == picList.size - 1) {
                if (localMedia.pictureType.contains("image")) {
                    imageString += localMedia.compressPath
                } else {
                    videoString += localMedia.path
                }
            } else {
                if (localMedia.pictureType.contains("image")) {
                    imageString += localMedia.compressPath + ","
                } else {
                    videoString += localMedia.path + ","
                }
            }

        }

    }

    /**
     * 点击gridView里面的每一项时选择获取图片或者视频数据源
     */
    private fun showSelectDialog(childCount: Int, position: Int) {
        val builder = CustomDialog.Builder(this)
        var pictureDialog: CustomDialog? = null
        builder.style(R.style.Dialog)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT).width(ViewGroup.LayoutParams.MATCH_PARENT)
                .cancel(true)
                .cancelTouchout(true)
                .gravity(Gravity.BOTTOM)
                .view(R.layout.dialog_get_picture_video)
                .addViewOnclick(R.id.text_cancel, View.OnClickListener {
                    pictureDialog!!.dismiss()
                })
        val textTakePhoto: View = builder.getView(R.id.text_take_photo)
        val textGoAlbum: View = builder.getView(R.id.text_go_album)
        val textAvi: View = builder.getView(R.id.text_avi)
        val textVideo: View = builder.getView(R.id.text_video)
        // The first item fixes the kind: with images only photo options stay, with a video only
        // video options stay. This keeps publish from seeing both strings non-empty.
        if (mPicList.size > 0) {
            if (mPicList[0].pictureType.contains("image")) {
                textAvi.visibility = View.GONE
                textVideo.visibility = View.GONE
            } else {
                textTakePhoto.visibility = View.GONE
                textGoAlbum.visibility = View.GONE
            }
        }
        //点击监听
        textTakePhoto.setOnClickListener {
            // Marks that the camera result should be added to, not replace, the current selection
            // in refreshAdapter.
            appendPicked = true
            PictureSelectorConfig.openCamera(this, false, 0)
            pictureDialog!!.dismiss()
        }
        textGoAlbum.setOnClickListener {
            appendPicked = false
            // Passes the current selection and the free slots, for example SELECT_PIC_NUM_9 - 3
            // with three items; the returned list then replaces mPicList.
            PictureSelectorConfig.openGallery(this, false, 0, mPicList, AppDataConfig.SELECT_PIC_NUM_9 - mPicList.size)
            pictureDialog!!.dismiss()
        }
        textAvi.setOnClickListener {
            appendPicked = true
            PictureSelectorConfig.openCamera(this, false, 1)
            pictureDialog!!.dismiss()
        }
        textVideo.setOnClickListener {
            appendPicked = false
            PictureSelectorConfig.openGallery(this, false, 1, mPicList, AppDataConfig.SELECT_PIC_NUM_9 - mPicList.size)
            pictureDialog!!.dismiss()
        }
        // Built after the listeners are attached; pictureDialog is set here, before any click can
        // reach the !! in those listeners.
        pictureDialog = builder.build()
        pictureDialog!!.show()
    }

    /**
     * 是否放弃弹窗提示
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back press is intercepted, and only when there is text or media; the
        // event is then consumed and the confirm dialog is shown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0
                && (findViewById<EditText>(R.id.editReceiptComplain).getText().toString().length > 0 || mPicList.size != 0)) {
            openIsAbandonEditDialog()
        } else {
            return super.onKeyDown(keyCode, event)
        }
        return true
    }

    /**
     * Its right button closes the dialog and the screen; cancelling the dialog keeps the edit.
     */
    fun openIsAbandonEditDialog() {
        isAbandonEditDialog = CustomDialog.Builder(this)
                .style(R.style.Dialog).height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .width(ViewGroup.LayoutParams.WRAP_CONTENT)
                .cancel(true)
                .cancelTouchout(true)
                .gravity(Gravity.CENTER)
                .view(R.layout.dialog_tb_tip2)
                .setText(R.id.text_content, "是否放弃本次编辑内容")
                .addViewOnclick(R.id.text_right, View.OnClickListener {
                    isAbandonEditDialog.dismiss();
                    activityFinish()
                }).build()
        isAbandonEditDialog.show()
    }

    /**
     * Transcodes one picked video to compresspath and adds the LocalMedia to mPicList when the
     * transcoder succeeds, fails or is cancelled; on success its path points at the new file. An
     * empty path adds nothing.
     */
    fun compressVideoResouce(mContext: Context, filepath: String, compresspath: String, localMedia: LocalMedia) {
        if (TextUtils.isEmpty(filepath)) {
            toast("请先选择转码文件！")
            return
        }

        val mShortVideoTranscoder = PLShortVideoTranscoder(mContext, filepath, compresspath)
        val retr = MediaMetadataRetriever()
        // Width and height are read from the source so the transcode keeps the original frame
        // size.
        retr.setDataSource(filepath)
        val height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)// 视频高度
        val width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)// 视频宽度
        // A file with no video track has no width or height; it is kept uncompressed, as on a
        // failed transcode.
        if (width == null || height == null) {
            toast("该文件没有视频信息！")
            mPicList.add(localMedia)
            return
        }
        val resultWidth = width.toInt()
        val resultHeight = height.toInt()

        // Fixed index into ENCODING_BITRATE_LEVEL_ARRAY; the entry at that index is the target
        // bitrate.
        val transcodingBitrateLevel = 6
        var compressPro: NumberProgressBar? = showCompressVideoVideo()
        // Captured locally because a later compression replaces compressVideoDialog; each listener
        // dismisses the dialog it opened.
        val compressDialog = compressVideoDialog
        mShortVideoTranscoder.transcode(resultWidth, resultHeight, AppDataConfig.ENCODING_BITRATE_LEVEL_ARRAY[transcodingBitrateLevel], false, object : PLVideoSaveListener {
            override fun onSaveVideoSuccess(s: String) {
                compressDialog.dismiss()
                // Only on success does the item point at the compressed file, and that path is
                // what integrationImageVideo joins into videoString.
                localMedia.path = compresspath
                mPicList.add(localMedia)
                integrationImageVideo(mPicList)
                // The grid refresh is posted to the UI thread with runOnUiThread.
                runOnUiThread { mGridViewAddImgAdapter!!.notifyDataSetChanged() }
            }

            override fun onSaveVideoFailed(errorCode: Int) {
                compressDialog.dismiss()
                runOnUiThread {
                    when (errorCode) {
                        13 -> toast("该文件没有视频信息！")

                        14 -> toast("源文件路径和目标路径不能相同！")

                        15 -> toast("手机内存不足，无法对该视频进行时光倒流！")

                        else -> LogUtils.s("compressVideoResouce", "transcode failed: " + errorCode)
                    }
                }
                // On failure the original, uncompressed file is kept so the user's pick is not
                // lost.
                mPicList.add(localMedia)
                integrationImageVideo(mPicList)
                runOnUiThread { mGridViewAddImgAdapter!!.notifyDataSetChanged() }
            }

            override fun onSaveVideoCanceled() {
                compressDialog.dismiss()
                // A cancelled transcode also keeps the original file.
                mPicList.add(localMedia)
                integrationImageVideo(mPicList)
                runOnUiThread { mGridViewAddImgAdapter!!.notifyDataSetChanged() }
            }

            override fun onProgressUpdate(percentage: Float) {
                // The fraction is scaled to a percent for the bar; for example, 0.42 becomes 42.
                val rate = (100 * percentage).toInt()

                //这里可以不断获得转码进度，可以响应让用户看到
                if (compressPro != null) {
                    runOnUiThread { compressPro?.setProgress(rate) }
                }
            }
        })
    }


}
