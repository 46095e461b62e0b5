/*
 * Lets the user compose a circle post from text plus either images or videos, then publishes it.
 * Picker and camera results arrive in onActivityResult and go to refreshAdapter, which keeps
 * compressed images and sends videos through transcoding. integrationImageVideo rebuilds two
 * comma-joined path strings, imageString and videoString, from the chosen media. The publish
 * button picks a route from those strings: video upload with a progress dialog, image upload, or
 * text only. Each route ends in uploadSpaceContent, which on code 200 posts a refresh message and
 * closes the screen. mPicList is shared by the grid adapter, the preview result, the selection
 * dialog and the transcoder callbacks, so each change must be followed by an adapter refresh.
 */
package com.eb.socialfinance.view.circle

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
import android.widget.AdapterView
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView

import com.daimajia.numberprogressbar.NumberProgressBar
import com.dearxy.wxcircleaddpic.GridViewAdapter
import com.dearxy.wxcircleaddpic.PictureSelectorConfig
import com.dearxy.wxcircleaddpic.PlusImageActivity
import com.eb.socialfinance.R
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.databinding.ActivityPublishSpaceBinding
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.data.PublishDynamicBean
import com.eb.socialfinance.model.data.UploadMoreImgBean
import com.eb.socialfinance.model.data.VideoUploadBean
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.viewmodel.circle.space.CircleSpacePublishViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.PictureVideoPlayActivity
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener

import io.reactivex.functions.Consumer

import javax.inject.Inject

import ui.ebenny.com.base.bus.RxBus
import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.network.data.source.FileUploadObserver
import ui.ebenny.com.util.IntentUtil
import ui.ebenny.com.util.LogUtils
import ui.ebenny.com.widget.CustomDialog

@ActivityScope
class PublishSpaceActivity : BaseActivity<ActivityPublishSpaceBinding>() {

    /**
     * Each dialog field is reassigned every time its dialog is built, so a field holds the most
     * recent instance; reading one before its first build throws because it is lateinit.
     */
    lateinit var isAbandonEditDialog: CustomDialog
    lateinit var uploadingDialog: CustomDialog
    lateinit var compressVideoDialog: CustomDialog

    /**
     * Filled by getComponent().inject(this) in initData, which must run before mBinding.vm or any
     * upload call reads it.
     */
    @Inject
    lateinit var viewModel: CircleSpacePublishViewModel
    /**
     * Created in initGridView during initData; the later non-null assertions rely on that order.
     */
    private var mGridViewAddImgAdapter: GridViewAdapter? = null
    /**
     * Holds images and videos together and is the same list instance the grid adapter reads, so it
     * is mutated in place (clear/addAll) and never reassigned.
     */
    private val mPicList = ArrayList<LocalMedia>()
    // The camera returns only the new item, so its result is added to the current selection.
    private var appendPicked = false
    /**
     * Comma-joined compressPath values of the selected images, or empty when there are none; the
     * publish handler routes on which of the two strings is non-empty.
     */
    var imageString = ""
    /**
     * Comma-joined paths of the selected videos; after a successful transcode the path is the
     * compressed output file.
     */
    var videoString = ""

    override fun setLayoutId(): Int {
        return R.layout.activity_publish_space
    }

    /**
     * Injection comes first because the binding and every later handler read the lateinit
     * viewModel.
     */
    override fun initData() {
        getComponent().inject(this)
        mBinding.vm = viewModel
        (findViewById(R.id.textReturn) as TextView).setTextColor(resources.getColor(R.color.color_33))
        (findViewById(R.id.textReturn) as TextView).text = "取消"
        (findViewById(R.id.textRight) as TextView).text = "发布"
        mBinding.presenter = this

        initGridView()
        initBarClick()


    }

    private fun initBarClick() {
        /*取消*/
        (findViewById(R.id.textReturn) as TextView).setOnClickListener {
            // Finishes at once only when the text is empty and no media is chosen; otherwise the
            // user must confirm discarding.
            if (((findViewById(R.id.edit_publish_content) as EditText).text.toString().length <= 0) && mPicList.size == 0) {
                activityFinish()
            } else {
                openIsAbandonEditDialog()
            }
        }

        /*发布*/
        (findViewById(R.id.textRight) as TextView).setOnClickListener {
            var content = (findViewById(R.id.edit_publish_content) as EditText).text.toString()


            // isEmpty, not isBlank, so text made only of spaces still counts as content.
            if (content.isEmpty() && mPicList.size == 0) {
                toastFailure(Throwable("请输入发布内容"))
                return@setOnClickListener
            }


            /*判断是否带了视频 如果带了视频需要上传视频*/
            if (videoString.length > 0 && imageString.isEmpty()) {
                // Route chosen: video only (e.g. videoString "a.mp4", imageString ""). The
                // progress bar is captured by the observer and stays null until doOnSubscribe
                // shows the dialog, so earlier progress is ignored.
                var numberPro: NumberProgressBar? = null
                val fileUploadObserver = object : FileUploadObserver<VideoUploadBean>() {
                    override fun onUpLoadSuccess(t: VideoUploadBean) {
                        uploadingDialog.dismiss()
                        if(t.code==200){
                            // Code 200 carries the server name of the uploaded video, which is
                            // published as type "1"; any other code shows the server message.
                            uploadSpaceContent(t.data.name,"1")
                        }else{
                            toastFailureByString(t.message)
                        }

                    }

                    override fun onUpLoadFail(e: Throwable) {
                        uploadingDialog.dismiss()
                        toastFailure(e)
                    }

                    // Progress may arrive off the main thread, so the bar update is posted to the
                    // UI thread.
                    override fun onProgress(progress: Int) {
                        if (numberPro != null) {
                            runOnUiThread(object : Runnable {
                            override fun run() {
                                numberPro?.progress=progress
                            }
                        })}
                    }
                }
                // The same observer is given to videoupload and to subscribe; doOnSubscribe shows
                // the progress dialog before the upload starts, and bindToLifecycle ties the
                // stream to this activity.
                viewModel.videoupload(videoString,fileUploadObserver)
                        .compose(bindToLifecycle())
                        .doOnSubscribe { numberPro= showUploadVideo() }
                        .subscribe(fileUploadObserver)
            }else if(videoString.isEmpty() && imageString.length > 0){
                /*如果传了图片，则直接上传多个图片，得到文件字符串在调用发布接口*/
                viewModel.uploadMoreImg(imageString)
                        .compose(bindToLifecycle())
                        .doOnSubscribe { startLoadingDialog2() }
                        .subscribe(
                                Consumer<UploadMoreImgBean> {
                                    // On success the loading dialog from doOnSubscribe stays open,
                                    // because uploadSpaceContent with type "2" does not start
                                    // another and stops it itself; on a failing code it is stopped
                                    // here.
                                    if(it.code==200){

                                        uploadSpaceContent(it.data.name,"2")
                                    }else{
                                        stopLoadingDialog2()
                                        toastFailureByString(it.message)
                                    }
                                   },
                                    Consumer<Throwable> {
                                        stopLoadingDialog2()
                                        toastFailure(it)
                                    } )

            }else if(videoString.isEmpty() && imageString.isEmpty()){
                /*文字，直接调用发布动态接口*/
                uploadSpaceContent("","3")

            }else{
                // Reached when both strings are non-empty, i.e. images and videos were mixed.
                toastFailure(Throwable("图片和视频不能同时上传"))
            }
        }
    }
    /**
     * Builds a centred, non-cancellable dialog, stores it in uploadingDialog for the observer to
     * dismiss, and returns its progress bar taken from the builder.
     */
    fun showUploadVideo(): NumberProgressBar {
        var builder= CustomDialog.Builder(this)
        uploadingDialog = builder
                .style(R.style.Dialog)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .width(ViewGroup.LayoutParams.WRAP_CONTENT)
                .cancel(false)
                .cancelTouchout(true)
                .gravity(Gravity.CENTER)
                .view(R.layout.dialog_upload)
                .build()
        uploadingDialog.show()
        return builder.getView(R.id.numberPro) as NumberProgressBar
    }

    /**
     * Same dialog layout as the upload dialog, relabelled for compression; the returned bar is
     * driven by onProgressUpdate.
     */
    fun showCompressVideoVideo(): NumberProgressBar {
        var builder= CustomDialog.Builder(this)
        // Kept in a field, from which each transcode takes its own dialog to dismiss.
        compressVideoDialog = builder
                .style(R.style.Dialog)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .width(ViewGroup.LayoutParams.WRAP_CONTENT)
                .cancel(false)
                .cancelTouchout(true)
                .gravity(Gravity.CENTER)
                .view(R.layout.dialog_upload)
                .build()
        (builder.getView(R.id.text_content) as TextView).text="正在压缩视频"
        compressVideoDialog.show()
        return builder.getView(R.id.numberPro) as NumberProgressBar
    }

    /**
     * type "1" sends name as the video argument, "2" as the image argument, anything else sends
     * both empty. Example: type "2", name "x" gives publishDynamic(text, "", "x"). The image route
     * already opened a loading dialog, so type "2" does not start one.
     */
    fun uploadSpaceContent(name: String,type: String){
        viewModel.publishDynamic((findViewById(R.id.edit_publish_content) as EditText).text.toString(),
                (if(type!="1") "" else name),
                (if(type!="2") "" else name))
                .compose(bindToLifecycle())
                .doOnSubscribe {if(type!="2") startLoadingDialog2() }
                .subscribe(
                        Consumer<PublishDynamicBean> {
                            stopLoadingDialog2()
                            if(it.code==200){
                                toastSuccess(it.message)
                                // Broadcasts "refreshDynamic" on the bus so subscribers can reload
                                // before this screen finishes.
                                RxBus.getInstance().post(RxBusMessageBean("refreshDynamic"))
                                activityFinish()
                            }else{
                                toastFailureByString(it.message)
                            }
                           },
                        Consumer<Throwable> {
                            stopLoadingDialog2()
                            toastFailure(it)
                        } )


    }

    override fun setUi(): Int {
        return STATUSBARLIGHTMODE
    }

    override fun loadData(isRefresh: Boolean) {

    }


    /**
     * The adapter shares mPicList; its delete callback removes the item at the clicked position
     * and redraws the grid.
     */
    private fun initGridView() {
        mGridViewAddImgAdapter = GridViewAdapter(this, mPicList, AppDataConfig.SELECT_PIC_NUM_9, AppDataConfig.SELECT_PIC_NUM_3, object : GridViewAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                /*删除选择图片*/
                mPicList.removeAt(position)
                mGridViewAddImgAdapter!!.notifyDataSetChanged()
            }
        })
        (findViewById(R.id.grid_image) as GridView).adapter = mGridViewAddImgAdapter

        /*点击items*/
        (findViewById(R.id.grid_image) as GridView).onItemClickListener = object : AdapterView.OnItemClickListener{
            override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // The last cell is the add button unless mPicList already holds nine entries, in
                // which case it is the ninth item and is opened. Example: 3 items, childCount 4,
                // position 3 opens the select dialog.
                if (position == (parent.childCount - 1)) {
                    if (mPicList.size == AppDataConfig.SELECT_PIC_NUM_9) {
                        // A pictureType containing "image" opens the image preview; anything else
                        // is played as a video.
                        if(mPicList[position].pictureType.contains("image")){
                            viewPluImg(position)
                        }else{
                            viewVideo(position)
                        }
                    } else {
                        showSelectDialog(parent.childCount,position)
                    }
                } else {
                    if(mPicList[position].pictureType.contains("image")){
                        viewPluImg(position)
                    }else{
                        viewVideo(position)
                    }
                }

            }

        }
    }

    /**
     * Request code 10 is matched in onActivityResult, where the list returned by the preview
     * screen replaces mPicList.
     */
    private fun viewPluImg(position: Int) {
        val bundle = Bundle()
        bundle.putSerializable("img_list", mPicList)
        bundle.putInt("position", position)
        IntentUtil.startActivityForResult(this@PublishSpaceActivity, PlusImageActivity::class.java, bundle, 10)
    }

    /**
     * Plays the item's path; started without a result, so the selection is not changed.
     */
    private fun viewVideo(position:Int) {
        val bundle = Bundle()
        bundle.putString("video_path",mPicList[position].path)
        IntentUtil.startActivity(this@PublishSpaceActivity,PictureVideoPlayActivity::class.java,bundle)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the selection unchanged.
        if (resultCode == Activity.RESULT_OK) {

            when (requestCode) {
                10 -> /*查看图片*/ run {

                    /*删除选择图片*/
                    val bd = data!!.extras
                    // The preview screen returns the list remaining after deletions; its contents
                    // are copied into mPicList so the adapter keeps the same list instance.
                    val toDeletePicList = bd!!.getSerializable("img_list") as List<LocalMedia>

                    mPicList.clear()
                    mPicList.addAll(toDeletePicList)

                    mGridViewAddImgAdapter!!.notifyDataSetChanged()

                    /*上传图片列表跟视频仅能上传一种*/
                    integrationImageVideo(toDeletePicList)
                }
                // 图片、视频、音频选择结果回调
                PictureConfig.CHOOSE_REQUEST -> {
                    // The picker result list is passed to refreshAdapter, which decides whether it
                    // replaces or extends the selection.
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    refreshAdapter(selectList)
                }
            }
        }
    }

    /**
     * 刷新adapter
     */
    private fun refreshAdapter(picList: List<LocalMedia>) {
        // Gallery opening passes mPicList as its preselection, so its result is the whole
        // selection and replaces it; camera results are appended. previous is taken after the
        // clear, so it is empty for gallery results.
        if (!appendPicked) mPicList.clear()
        val previous = ArrayList(mPicList)

        for (image in picList) {
            if (image.pictureType.contains("image")) {
                // Images without a compressed file are dropped from the selection.
                if (image.isCompressed) {
                    mPicList.add(image)
                }
            } else {
                // Every ".mp4" in the path is replaced. Example: "/d/v.mp4" becomes
                // "/d/vcompress.mp4". The video joins mPicList only later, from a transcoder
                // callback.
                val compresspath = image!!.path.replace(".mp4", "compress.mp4")
                compressVideoResouce(this, image!!.path, compresspath, image)
            }
        }

        // Redraws with the images added so far; videos appear when their transcode callback adds
        // them.
        mGridViewAddImgAdapter!!.notifyDataSetChanged()

        // This uses the kept and picked items without uncompressed images, including videos still
        // compressing. The transcoder callbacks recompute both strings from mPicList once each
        // video is added.
        integrationImageVideo(previous + picList.filter { !it.pictureType.contains("image") || it.isCompressed })
    }

    /*上传图片列表跟视频仅能上传一种*/
    fun integrationImageVideo(picList: List<LocalMedia>) {
        // Both strings are reset and rebuilt from picList. Images use compressPath and videos use
        // path, with no comma after the last entry. Example: images a and b give imageString "a,b"
        // and an empty videoString.
        imageString = ""
        videoString = ""
        for ((index, image) in picList.withIndex()) {
            if (index == picList.size - 1) {
                if (image.pictureType.contains("image")) {
                    imageString += image.compressPath
                } else {
                    videoString += image.path
                }
            } else {
                if (image.pictureType.contains("image")) {
                    imageString += (image.compressPath + ",")
                } else {
                    videoString += (image.path + ",")
                }
            }
        }


    }




    /**
     * pictureDialog is assigned only after the handlers are attached, and the handlers read it
     * when clicked, once it is shown. The first selected item's type hides the other type's two
     * options, keeping a post to one kind of media; with an empty selection all four options are
     * shown.
     */
    private fun showSelectDialog(childCount:Int,position: Int) {
        //弹出选择对话框
        var builder= CustomDialog.Builder(this)
        var pictureDialog: CustomDialog? = null
        builder
                .style(R.style.Dialog)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .width(ViewGroup.LayoutParams.MATCH_PARENT)
                .cancel(true)
                .cancelTouchout(true)
                .gravity(Gravity.BOTTOM)
                .view(R.layout.dialog_get_picture_video)
                .addViewOnclick(R.id.text_cancel, View.OnClickListener { pictureDialog!!.dismiss() })
        // The four option views come from the builder before build(), so the hiding below and the
        // click handlers apply to the dialog that is shown.
        var textTakePhoto=builder.getView(R.id.text_take_photo)
        var textGoAlbum =builder.getView(R.id.text_go_album)
        var textAvi =builder.getView(R.id.text_avi)
        var textVideo=builder.getView(R.id.text_video)




        if(mPicList.size>0){
            if(mPicList[0].pictureType.contains("image")){
                /*选择图片时只可以选择拍照跟选择图片*/
                textAvi.visibility=View.GONE
                textVideo.visibility=View.GONE
            }else{
                textTakePhoto.visibility=View.GONE
                textGoAlbum.visibility=View.GONE
            }
        }
        /*类型 0:图片 1:视频*/
        textTakePhoto.setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
                // Camera captures return only the new item, so refreshAdapter is told to append.
                appendPicked = true
                PictureSelectorConfig.openCamera(this@PublishSpaceActivity, false,0)
                pictureDialog!!.dismiss()
            }
        })
        textGoAlbum.setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
                // The gallery gets the current selection and a limit of nine minus its size, and
                // its result replaces mPicList.
                appendPicked = false
                PictureSelectorConfig.openGallery(this@PublishSpaceActivity, false,0,mPicList,
                        AppDataConfig.SELECT_PIC_NUM_9-mPicList.size)
                pictureDialog!!.dismiss()
            }
        })
        textAvi.setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
                appendPicked = true
                PictureSelectorConfig.openCamera(this@PublishSpaceActivity, false,1)
                pictureDialog!!.dismiss()
            }
        })
        textVideo.setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
                appendPicked = false
                PictureSelectorConfig.openGallery(this@PublishSpaceActivity, false,1,mPicList,
                        AppDataConfig.SELECT_PIC_NUM_9-mPicList.size)
                pictureDialog!!.dismiss()
            }
        })
        pictureDialog = builder.build()
        pictureDialog!!.show()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        // A repeatCount of 0 keeps a held key from retriggering. If text or media is present, the
        // confirmation is shown and the key consumed; otherwise normal back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (((findViewById(R.id.edit_publish_content) as EditText).text.toString().length > 0) || mPicList.size != 0) {
                openIsAbandonEditDialog()
                return true
            }
        }


        return super.onKeyDown(keyCode, event)
    }

    /**
     * Builds a new dialog on each call; only the text_right view closes the screen, while tapping
     * outside or back merely dismisses it.
     */
    fun openIsAbandonEditDialog() {


        isAbandonEditDialog= CustomDialog.Builder(this)
                .style(R.style.Dialog)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .width(ViewGroup.LayoutParams.WRAP_CONTENT)
                .cancel(true)
                .cancelTouchout(true)
                .gravity(Gravity.CENTER)
                .view(R.layout.dialog_tb_tip2)
                .setText(R.id.text_content,"是否放弃本次编辑内容")
                .addViewOnclick(R.id.text_right, object: View.OnClickListener{
                    override fun onClick(p0: View?) {
                        isAbandonEditDialog.dismiss()
                        activityFinish()
                    }
                })
                .build()
        isAbandonEditDialog.show()
    }



    /*视频压缩*/
    fun compressVideoResouce(mContext: Context, filepath: String, compresspath: String, localMedia: LocalMedia) {
        // An empty path shows a toast and returns, so the item is never added to mPicList.
        if (TextUtils.isEmpty(filepath)) {
            toast("请先选择转码文件！")
            return
        }
        // The transcoder is given the source and output paths up front; transcode below supplies
        // the output size taken from the source metadata.
        val mShortVideoTranscoder = PLShortVideoTranscoder(mContext, filepath, compresspath)
        val retr = MediaMetadataRetriever()
        retr.setDataSource(filepath)
        val height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)// 取得视频的高度
        val width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)// 取得视频的宽度
        // Without width or height the original file is added uncompressed and no compression
        // dialog is shown.
        if (width == null || height == null) {
            toast("该文件没有视频信息！")
            mPicList.add(localMedia)
            return
        }
        // Index into AppDataConfig.ENCODING_BITRATE_LEVEL_ARRAY selecting the bitrate passed to
        // transcode.
        var transcodingBitrateLevel = 6

        // The dialog is shown before transcoding starts; its bar is driven by onProgressUpdate.
        var progress: NumberProgressBar? = showCompressVideoVideo()
        val compressDialog = compressVideoDialog
        mShortVideoTranscoder.transcode(Integer.parseInt(width), Integer.parseInt(height), AppDataConfig.ENCODING_BITRATE_LEVEL_ARRAY[transcodingBitrateLevel], false, object : PLVideoSaveListener {

            // The item's path is switched to the compressed output before it is added, so
            // videoString carries the compressed file; the adapter refresh is posted to the UI
            // thread.
            override fun onSaveVideoSuccess(s: String) {
                compressDialog.dismiss()
                localMedia!!.path = compresspath

                mPicList.add(localMedia)

                integrationImageVideo(mPicList)

                runOnUiThread(object : Runnable {
                    override fun run() {
                        mGridViewAddImgAdapter!!.notifyDataSetChanged()
                    }
                })

            }

            // Codes 13, 14 and 15 map to specific toasts and other codes are only logged. The item
            // is still added with its original, uncompressed path.
            override fun onSaveVideoFailed(errorCode: Int) {
                compressDialog.dismiss()
                runOnUiThread(object : Runnable {
                    override fun run() {
                        when (errorCode) {
                            13 -> toast("该文件没有视频信息！")
                            14 -> toast("源文件路径和目标路径不能相同！")
                            15 -> toast("手机内存不足，无法对该视频进行时光倒流！")
                            else -> {
                                LogUtils.s("compressVideoResouce", "transcode failed: $errorCode")
                            }
                        }
                    }
                })


                mPicList.add(localMedia)

                integrationImageVideo(mPicList)

                runOnUiThread(object : Runnable {
                    override fun run() {
                        mGridViewAddImgAdapter!!.notifyDataSetChanged()
                    }
                })
            }

            // A cancelled transcode also keeps the item with its original path.
            override fun onSaveVideoCanceled() {
                compressDialog.dismiss()

                mPicList.add(localMedia)

                integrationImageVideo(mPicList)

                runOnUiThread (object : Runnable {
                    override fun run() {
                        mGridViewAddImgAdapter!!.notifyDataSetChanged()
                    }
                })
            }

            // v is a fraction of the job, scaled to the bar's percent: v = 0.42 sets progress 42.
            override fun onProgressUpdate(v: Float) {
                if (progress != null) {
                    runOnUiThread(object : Runnable {
                    override fun run() {
                        progress?.progress =  (100 * v).toInt()
                    }
                })}
            }

        })

    }




}
