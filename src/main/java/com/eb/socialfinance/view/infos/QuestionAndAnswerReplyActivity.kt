/*
 * Lets the user answer a question with text plus a grid of images or videos capped at
 * SELECT_PIC_NUM_3, then submits the reply. Results from the picker and from the large-image
 * viewer come back through onActivityResult into mPicList, the one list behind the grid; a picked
 * video joins it only once its transcoder callback fires. integrationImageVideo turns the list
 * into imageString and videoString, and the answer button branches on which of them is non-empty:
 * upload the video, upload the images, or neither, then uploadSpaceContent sends the reply with
 * the returned name. On success it posts a refresh event on RxBus and closes; leaving with text or
 * media asks first.
 */
package com.eb.socialfinance.view.infos

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.AdapterView
import android.widget.TextView

import com.daimajia.numberprogressbar.NumberProgressBar
import com.dearxy.wxcircleaddpic.GridViewAdapter
import com.dearxy.wxcircleaddpic.PictureSelectorConfig
import com.dearxy.wxcircleaddpic.PlusImageActivity
import com.eb.socialfinance.R
import com.eb.socialfinance.config.AppDataConfig.ENCODING_BITRATE_LEVEL_ARRAY
import com.eb.socialfinance.config.AppDataConfig.SELECT_PIC_NUM_3
import com.eb.socialfinance.databinding.ActivityQuestionAndAnswerReplyBinding
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.data.UploadMoreImgBean
import com.eb.socialfinance.model.data.VideoUploadBean
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.viewmodel.circle.space.CircleSpacePublishViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.PictureVideoPlayActivity
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener

import io.reactivex.functions.Consumer

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_question_and_answer_reply.*

import ui.ebenny.com.base.bus.RxBus
import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.network.data.model.BaseBean
import ui.ebenny.com.network.data.source.FileUploadObserver
import ui.ebenny.com.util.IntentUtil
import ui.ebenny.com.util.LogUtils
import ui.ebenny.com.widget.CustomDialog

@ActivityScope
class QuestionAndAnswerReplyActivity : BaseActivity<ActivityQuestionAndAnswerReplyBinding>() {
    /**
     * Question id read from the launching intent's "interlocutionId" extra in initData, defaulting
     * to 0, and sent with the reply.
     */
    var interlocutionId: Int = 0

    override fun setLayoutId(): Int = R.layout.activity_question_and_answer_reply



    /**
     * Set only by component.inject in initData, so nothing may read it before that call or the
     * lateinit access throws.
     */
    @Inject
    lateinit var viewModel: CircleSpacePublishViewModel


    override fun loadData(isRefresh: Boolean) {

    }

    override fun initData() {
        // Must come first: the next line reads viewModel, which is lateinit and unset until
        // injection.
        component.inject(this)
        mBinding.vm = viewModel
        textReturn.setTextColor(resources.getColor(R.color.color_33))
        textReturn.text = "取消"
        textRight.text = "回答"

        // The grid and bar listeners are wired before interlocutionId is read; they only read it
        // later, when the user submits.
        mBinding.presenter = this
        initGridView()
        initBarClick()
        interlocutionId = intent.getIntExtra("interlocutionId", 0)
    }

    private fun initBarClick() {
        // Cancel uses the same test as the back key: any typed text or any item in mPicList opens
        // the abandon dialog, otherwise the screen finishes at once.
        textReturn.setOnClickListener {
            //弹框提示是否放弃本次编辑
            if (editPublishContent.text.toString().isNotEmpty() || mPicList.size != 0) {
                openIsAbandonEditDialog()
            } else activityFinish()
        }
        textRight.setOnClickListener {
            //先上传视频，内容
            if (videoString.isNotEmpty() && imageString.isEmpty()) {
                // Captured by the observer below and filled in by doOnSubscribe, so progress that
                // arrives before the dialog exists is dropped rather than written to a missing
                // bar.
                var numberPro: NumberProgressBar? = null
                val fileUploadObserver = object : FileUploadObserver<VideoUploadBean>() {
                    override fun onUpLoadSuccess(t: VideoUploadBean) {
                        // uploadingDialog is lateinit and assigned in showUploadVideo from
                        // doOnSubscribe, so both callbacks rely on the subscription having shown
                        // the dialog first.
                        uploadingDialog.dismiss()
                        if (t.code == 200) {
                            // Type "1" makes uploadSpaceContent send the returned name as the
                            // video field and null as the image field.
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
                        if (numberPro != null)
                            // Progress is posted through runOnUiThread before touching the bar.
                            runOnUiThread {
                                numberPro?.progress = progress
                            }
                    }
                }
                // The same observer is given to the view model, which is how onProgress receives
                // upload progress, and is then used as the subscriber for the result.
                viewModel.videoupload(videoString, fileUploadObserver)
                        .compose(bindToLifecycle<VideoUploadBean>())
                        .doOnSubscribe {
                            numberPro = showUploadVideo()
                        }
                        .subscribe(fileUploadObserver)
            } else if (videoString.isEmpty() && imageString.isNotEmpty()) {
                viewModel.uploadMoreImg(imageString)
                        .compose(bindToLifecycle<UploadMoreImgBean>())
                        .doOnSubscribe {
                            startLoadingDialog2()
                        }
                        .subscribe({
                            // On success the loading dialog is left open; uploadSpaceContent
                            // starts its own and stops it when the reply call ends.
                            if (it.code == 200) {
                                uploadSpaceContent(it.data.name, "2")
                            } else {
                                stopLoadingDialog2()
                                toastFailureByString(it.message)
                            }
                        }, object : Consumer<Throwable> {
                            override fun accept(t: Throwable?) {
                                stopLoadingDialog2()
                                toastFailure(t)
                            }
                        })
            } else if (videoString.isEmpty() && imageString.isEmpty()) {
                // Text-only reply: type "3" makes uploadSpaceContent send null for both the image
                // and the video field.
                uploadSpaceContent("", "3")
            } else {
                // Reached when both strings are non-empty, so nothing is uploaded and the user is
                // told images and videos cannot go together.
                toastFailure(Throwable("图片和视频不能同时上传"))
            }
        }

    }

    lateinit var uploadingDialog: CustomDialog
    /**
     * Builds and shows a non-cancelable upload dialog, stores it in uploadingDialog for the upload
     * callbacks to dismiss, and returns the progress bar inside it.
     */
    fun showUploadVideo(): NumberProgressBar {
        val builder = CustomDialog.Builder(this)
        uploadingDialog = builder.style(R.style.Dialog)
                .height(WRAP_CONTENT)
                .width(WRAP_CONTENT)
                .cancel(false)
                .cancelTouchout(true)
                .gravity(Gravity.CENTER)
                .view(R.layout.dialog_upload)
                .build()
        uploadingDialog.show()
        return builder.getView(R.id.numberPro) as NumberProgressBar
    }

    lateinit var compressVideoDialog: CustomDialog
    /**
     * Same dialog layout as showUploadVideo with the text changed to the compressing message;
     * stored in compressVideoDialog and replaced on every call.
     */
    fun showCompressVideoVideo(): NumberProgressBar {
        val builder = CustomDialog.Builder(this)
        compressVideoDialog = builder.style(R.style.Dialog)
                .height(WRAP_CONTENT)
                .width(WRAP_CONTENT)
                .cancel(false)
                .cancelTouchout(true)
                .gravity(Gravity.CENTER)
                .view(R.layout.dialog_upload)
                .build()
        (builder.getView(R.id.text_content) as TextView).text = "正在压缩视频"
        compressVideoDialog.show()
        return builder.getView(R.id.numberPro) as NumberProgressBar
    }

    //提交问答回复内容
    private fun uploadSpaceContent(name: String, type: String) {
        // The user id comes from preferences, falling back to "0". Only type "2" sends name as the
        // image and only type "1" as the video; any other type sends null for both.
        viewModel.interlocutionReply(PreferenceUtils.getValue("userId", "0"),//用户id
                mBinding.editPublishContent.text.toString(),//评论内容
                if (type == "2") name else null,//图片
                if (type == "1") name else null,//视屏
                interlocutionId //问题id

        )
                .compose(bindToLifecycle<BaseBean>())
                .doOnSubscribe {
                    startLoadingDialog2()
                }
                .subscribe({
                    stopLoadingDialog2()
                    if (it.code == 200) {
                        toastSuccess(it.message)
                        // Other screens listening on RxBus for "refreshQueationAndAnswer" are told
                        // to reload before this one closes.
                        RxBus.getInstance().post(RxBusMessageBean("refreshQueationAndAnswer"))
                        activityFinish()
                    } else
                        toastFailureByString(it.message)
                }, {
                    stopLoadingDialog2()
                    toastFailure(it)
                })
    }

    //是否放弃编辑弹框
    lateinit var isAbandonEditDialog: CustomDialog
    override fun setUi(): Int = STATUSBARLIGHTMODE

    private var mGridViewAddImgAdapter: GridViewAdapter? = null
    /**
     * Holds the current selection; the grid adapter, the back and cancel checks, the picker's
     * preselection and integrationImageVideo all read this one list.
     */
    private val mPicList = ArrayList<LocalMedia>()
    // The camera returns only the new item, so its result is added to the current selection.
    private var appendPicked = false

    private fun initGridView() {
        //九宫格图片选择
        mGridViewAddImgAdapter = GridViewAdapter(this, mPicList, SELECT_PIC_NUM_3, SELECT_PIC_NUM_3, object : GridViewAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                mPicList.removeAt(position)
                mGridViewAddImgAdapter!!.notifyDataSetChanged()
            }
        })
        gridImage.adapter = mGridViewAddImgAdapter
        gridImage.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                //相册
                if (position == parent.childCount - 1) {
                    if (mPicList.size == SELECT_PIC_NUM_3) {
                        //直接查看图片和视频
                        if (mPicList[position].pictureType.contains("image"))
                            viewPluImg(position)
                        else viewVideo(position)
                    } else {
                        showSelectDialog(parent.childCount, position)
                    }
                } else {
                    // Items are told apart by pictureType: anything containing "image" opens the
                    // image viewer, everything else plays as video.
                    if (mPicList[position].pictureType.contains("image"))
                        viewPluImg(position)
                    else viewVideo(position)
                }
            }
        }
    }

    private fun viewPluImg(position: Int) {
        val intent = Bundle()
        intent.putSerializable("img_list", mPicList)
        intent.putInt("position", position)
        // Request code 10 is matched in onActivityResult, where the viewer's possibly shortened
        // list replaces mPicList.
        IntentUtil.startActivityForResult(this, PlusImageActivity::class.java, intent, 10)
    }

    private fun viewVideo(position: Int) {
        val intent = Bundle()
        intent.putString("video_path", mPicList[position].path)
        // Started without a result, so playing a video never changes the selection.
        IntentUtil.startActivity(this, PictureVideoPlayActivity::class.java, intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as backing out of the picker, leaves the selection
        // unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            //点击图片大图查看，更新删除的图片序列
            10 -> {
                // Assumes the viewer always returns an "img_list" extra with RESULT_OK; the list
                // is copied into mPicList and the upload strings are rebuilt from it.
                val toDeletePicList = data!!.extras.getSerializable("img_list") as List<LocalMedia>
                mPicList.clear()
                mPicList.addAll(toDeletePicList)
                mGridViewAddImgAdapter!!.notifyDataSetChanged()
                integrationImageVideo(toDeletePicList)
            }
            // Request 188 carries the picker's result. A gallery result rebuilds the selection;
            // a camera result is added to it.
            188 -> {
                val selectList = PictureSelector.obtainMultipleResult(data)
                refreshAdapter(selectList)
            }
        }
    }

    private fun refreshAdapter(picList: List<LocalMedia>) {
        // A gallery result already includes the earlier picks, since openGallery is given mPicList
        // as its preselection, so the list is cleared first to avoid duplicates.
        if (!appendPicked) mPicList.clear()
        val previous = ArrayList(mPicList)
        for (localMedia in picList) {
            if (localMedia.pictureType.contains("image")) {
                // Only images whose isCompressed flag is set are added; others are left out of the
                // grid.
                if (localMedia.isCompressed) {
                    mPicList.add(localMedia)
                }
            } else {
                // The target path inserts "compress" before ".mp4", e.g. "/a/v.mp4" becomes
                // "/a/vcompress.mp4"; a path without ".mp4" yields a target equal to the source.
                compressVideoResouce(this, localMedia.path, localMedia.path.replace(".mp4", "compress.mp4"), localMedia)
            }
        }
        mGridViewAddImgAdapter!!.notifyDataSetChanged()
        // Runs with the kept and picked items, including videos not yet added to mPicList. The
        // transcoder callbacks later rebuild the strings from mPicList.
        integrationImageVideo(previous + picList)
    }

    //视频和图片的数据整合成string
    var imageString = ""
    /**
     * Together with imageString, decides which branch the answer button takes; both are reset and
     * rebuilt on every call below.
     */
    var videoString = ""
    /**
     * Images contribute compressPath and videos their path, joined by commas. For example two
     * images with compress paths c1 and c2 give imageString "c1,c2" and an empty videoString.
     */
    fun integrationImageVideo(picList: List<LocalMedia>) {
        imageString = ""
        videoString = ""
        for ((index, media) in picList.withIndex()) {
            // The comma is chosen by position in the whole list, not per type.
            if (index != picList.size - 1) {
                if (media.pictureType.contains("image")) {
                    imageString += media.compressPath + ","
                } else {
                    videoString += media.path + ","
                }
            } else {
                if (media.pictureType.contains("image")) {
                    imageString += media.compressPath
                } else {
                    videoString += media.path
                }
            }
        }
    }

    private fun showSelectDialog(childCount: Int, position: Int) {
        val builder = CustomDialog.Builder(this)
        var pictureDialog: CustomDialog? = null
        builder.style(R.style.Dialog)
                .height(WRAP_CONTENT)
                .width(MATCH_PARENT)
                .cancel(true)
                .cancelTouchout(true)
                .gravity(Gravity.BOTTOM)
                .view(R.layout.dialog_get_picture_video)
                .addViewOnclick(R.id.text_cancel) { pictureDialog!!.dismiss() }
        val textTakePhoto = builder.getView(R.id.text_take_photo)
        val textGoAlbum = builder.getView(R.id.text_go_album)
        val textAvi = builder.getView(R.id.text_avi)
        val textVideo = builder.getView(R.id.text_video)
        // The first item fixes the kind of media: if it is an image the video entries are hidden,
        // otherwise the photo entries are, which keeps a selection to one kind.
        if (mPicList.size > 0) {
            if (mPicList[0].pictureType.contains("image")) {
                textAvi.visibility = View.GONE
                textVideo.visibility = View.GONE
            } else {
                textTakePhoto.visibility = View.GONE
                textGoAlbum.visibility = View.GONE
            }
        }
        // Camera entries set appendPicked so refreshAdapter keeps the current list; gallery
        // entries clear it and pass mPicList plus the remaining room, SELECT_PIC_NUM_3 minus the
        // current size. The 0 or 1 argument is what separates the photo entries from the video
        // entries.
        textTakePhoto.setOnClickListener { v -> appendPicked = true; PictureSelectorConfig.openCamera(this@QuestionAndAnswerReplyActivity, false, 0).also { pictureDialog!!.dismiss() } }
        textGoAlbum.setOnClickListener { v -> appendPicked = false; PictureSelectorConfig.openGallery(this@QuestionAndAnswerReplyActivity, false, 0, mPicList, SELECT_PIC_NUM_3 - mPicList.size).also { pictureDialog!!.dismiss() } }
        textAvi.setOnClickListener { v -> appendPicked = true; PictureSelectorConfig.openCamera(this@QuestionAndAnswerReplyActivity, false, 1).also { pictureDialog!!.dismiss() } }
        textVideo.setOnClickListener { v -> appendPicked = false; PictureSelectorConfig.openGallery(this@QuestionAndAnswerReplyActivity, false, 1, mPicList, SELECT_PIC_NUM_3 - mPicList.size).also { pictureDialog!!.dismiss() } }
        // pictureDialog is assigned only here, after the click handlers are built; the handlers'
        // non-null assertions hold because they can only run once the dialog is shown.
        pictureDialog = builder.build()
        pictureDialog!!.show()
    }

    //重写返回键的监听事件
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        // Only the first back event is handled; with text or media present it shows the abandon
        // dialog and returns true so the activity stays open.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            //弹出是否放弃发表对话框
            if (editPublishContent.text.toString().isNotEmpty() || mPicList.size != 0) {
                openIsAbandonEditDialog()
                true
            } else
                super.onKeyDown(keyCode, event)
        } else
            super.onKeyDown(keyCode, event)
    }

    //开启是否放弃编辑的dialog
    fun openIsAbandonEditDialog() {
        // A new dialog replaces isAbandonEditDialog each time; only the right button finishes the
        // activity, and a tap outside or back simply dismisses it.
        isAbandonEditDialog = CustomDialog.Builder(this).style(R.style.Dialog)
                .height(WRAP_CONTENT)
                .width(WRAP_CONTENT)
                .cancel(true)
                .cancelTouchout(true)
                .gravity(Gravity.CENTER)
                .view(R.layout.dialog_tb_tip2)
                .setText(R.id.text_content, "是否放弃本次编辑内容")
                .addViewOnclick(R.id.text_right) {
                    isAbandonEditDialog.dismiss()
                    activityFinish()
                }//得到确认按钮
                .build()
        isAbandonEditDialog.show()
    }

    //压缩视频
    fun compressVideoResouce(mContext: Context, filepath: String, compresspath: String, localMedia: LocalMedia) {
        // With an empty path nothing is added to mPicList.
        if (TextUtils.isEmpty(filepath)) {
            toast("请先选择转码文件！")
        } else {
            val mShortVideoTranscoder = PLShortVideoTranscoder(mContext, filepath, compresspath)
            //获取视频宽高
            val retr = MediaMetadataRetriever()
            retr.setDataSource(filepath)
            val height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)// 视频高度
            val width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) // 视频宽度
            // Without width and height the video is added uncompressed and the method returns; the
            // caller, refreshAdapter, then redraws the grid and rebuilds the strings.
            if (width == null || height == null) {
                toast("该文件没有视频信息！")
                mPicList.add(localMedia)
                return
            }
            val transcodingBitrateLevel = 6
            var progress: NumberProgressBar? = showCompressVideoVideo()
            // Copied to a local value because compressVideoDialog is replaced by every later call;
            // each listener must dismiss the dialog that belongs to its own video.
            val compressDialog = compressVideoDialog
            mShortVideoTranscoder.transcode(width.toInt(), height.toInt(), ENCODING_BITRATE_LEVEL_ARRAY[transcodingBitrateLevel], false, object : PLVideoSaveListener {
                override fun onSaveVideoSuccess(s: String) {
                    compressDialog.dismiss()
                    // On success the media is pointed at the transcoded file, so the video upload
                    // sends the compressed copy.
                    localMedia.apply {
                        this.path = compresspath
                    }
                    mPicList.add(localMedia)
                    integrationImageVideo(mPicList)
                    runOnUiThread { mGridViewAddImgAdapter!!.notifyDataSetChanged() }
                }

                override fun onSaveVideoFailed(errorCode: Int) {
                    compressDialog.dismiss()
                    runOnUiThread {
                        when (errorCode) {
                            13 -> toast("该文件没有视频信息！")
                            14 -> toast("源文件路径和目标路径不能相同！")
                            15 -> toast("手机内存不足，无法对该视频进行时光倒流！")
                            else -> {
                                LogUtils.s("compressVideoResouce", "transcode failed: " + errorCode)
                            }
                        }
                    }
                    // Failure and cancel still add the original media, so every transcode outcome
                    // adds the item to mPicList once and rebuilds the upload strings.
                    mPicList.add(localMedia)
                    integrationImageVideo(mPicList)
                    runOnUiThread { mGridViewAddImgAdapter!!.notifyDataSetChanged() }
                }

                override fun onSaveVideoCanceled() {
                    compressDialog.dismiss()
                    mPicList.add(localMedia)
                    integrationImageVideo(mPicList)
                    runOnUiThread { mGridViewAddImgAdapter!!.notifyDataSetChanged() }
                }

                override fun onProgressUpdate(percentage: Float) {
                    if (progress != null)
                        runOnUiThread {
                            // The transcoder reports a fraction, scaled to a whole percent, e.g.
                            // 0.42 becomes 42.
                            progress?.progress = (percentage * 100).toInt()
                        }
                }
            })
        }
    }
}
