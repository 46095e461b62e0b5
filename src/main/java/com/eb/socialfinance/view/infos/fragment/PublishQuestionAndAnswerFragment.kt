/*
 * Lets the user write a post and attach either images or a video, keeps the selection in mPicList
 * shown by a grid, and publishes it when an RxBus message with code PUBLISH_QUESTION_ANSWER
 * arrives. The grid's add cell opens a bottom dialog that starts the camera or gallery picker;
 * results return through onActivityResult, where images are kept at once and videos are first
 * transcoded by compressVideoResouce. Every change to the selection rebuilds imageString and
 * videoString through integrationImageVideo. The publish handler reads those two strings to choose
 * between a video upload, an image upload or text only, and each path ends in uploadQueAnsContent.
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
import com.eb.socialfinance.databinding.FragmentPublishQuestionAndAnswerBinding
import com.eb.socialfinance.lib.di.scope.FragmentScope
import com.eb.socialfinance.model.data.VideoUploadBean
import com.eb.socialfinance.view.base.BaseFragment
import com.eb.socialfinance.viewmodel.infos.questionandanswer.PublishQuestionAndAnswerViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.PictureVideoPlayActivity
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener

import javax.inject.Inject

import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.network.data.source.FileUploadObserver
import ui.ebenny.com.util.IntentUtil
import ui.ebenny.com.util.LogUtils
import ui.ebenny.com.widget.CustomDialog

@FragmentScope
class PublishQuestionAndAnswerFragment:BaseFragment<FragmentPublishQuestionAndAnswerBinding>() {
    @Inject
    lateinit var viewModel:PublishQuestionAndAnswerViewModel
    private val mPicList=ArrayList<LocalMedia>()//已选择的图片、视频集合，多处复用
    /**
     * Created in initGridView over mPicList itself, so every change to that list is followed by
     * notifyDataSetChanged for the grid to show it.
     */
    private var mGridViewAddImgAdapter:GridViewAdapter?=null
    /**
     * Set by the dialog buttons just before a picker opens and read by refreshAdapter when the
     * result comes back: true appends the result to mPicList, false clears the list and rebuilds
     * it from the result.
     */
    private var fromCamera=false
    /**
     * Assigned only by showUploadVideo, which runs in doOnSubscribe of the video upload, so the
     * upload callbacks that dismiss it find it initialised.
     */
    lateinit var uploadingDialog:CustomDialog
    /**
     * Reassigned by every showCompressVideoVideo call; transcode callbacks dismiss their own local
     * copy rather than this field.
     */
    lateinit var compressVideoDialog:CustomDialog
    /**
     * Comma-joined compressPath values of the selected images, rebuilt by integrationImageVideo;
     * empty when no image is selected.
     */
    var imageString=""
    /**
     * Comma-joined paths of the selected videos, built the same way; publishing treats a non-empty
     * value as a request to upload video.
     */
    var videoString=""
    override fun setLayoutId(): Int =R.layout.fragment_publish_question_and_answer

    override fun attach(context: Context?) {
        super.attach(context)
        // Injection happens here, before initView or any RxBus message can reach viewModel.
        component.inject(this)
    }

    override fun initView() {
        initGridView()
    }

    override fun loadData(isRefresh: Boolean) {

    }

    private fun initGridView() {
        /**
         * 这里初始化图片选择的适配器，传入的List\<LocalMedia\>不能为null，不然使用的时候会报错，如果本地没有东西
         * 就放一个空集合就好，这个主要是展示本地保存的已选择的图片，点击图片也会默认去查看图片，当作
         * 循环使用
         */
        mGridViewAddImgAdapter=GridViewAdapter(activity,mPicList,
                AppDataConfig.SELECT_PIC_NUM_3, AppDataConfig.SELECT_PIC_NUM_3,object : GridViewAdapter.OnItemClickListener{
            // Called by the adapter with an item position: removes that item, refreshes the grid
            // and rebuilds the path strings so a later publish no longer sends it.
            override fun onItemClick(v: View?, position: Int) {
                mPicList.removeAt(position)
                mGridViewAddImgAdapter!!.notifyDataSetChanged()
                integrationImageVideo(mPicList)
            }

        })
        // The adapter gets mPicList itself, and SELECT_PIC_NUM_3 is passed for both of its limit
        // arguments.
        view!!.findViewById<GridView>(R.id.grid_image).adapter=mGridViewAddImgAdapter
        view!!.findViewById<GridView>(R.id.grid_image).onItemClickListener=object :AdapterView.OnItemClickListener{
            override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // While the list is not full, the last grid cell is treated as the add cell and
                // opens the picker dialog; once mPicList holds SELECT_PIC_NUM_3 items the last
                // cell is a real item and opens like any other. If the grid shows one item plus
                // the add cell, childCount is 2 and tapping position 1 opens the dialog.
                if (position==parent.childCount-1){
                    if (mPicList.size==AppDataConfig.SELECT_PIC_NUM_3){
                        // The item's pictureType picks the viewer: a type containing image opens
                        // the multi-image preview, anything else is played as a video.
                        if (mPicList[position].pictureType.contains("image")){
                            viewPluImg(position)
                        }else{
                            viewVideo(position)
                        }
                    }else{
                        showSelectDialog(parent.childCount,position)
                    }
                }else{
                    if (mPicList[position].pictureType.contains("image")){
                        viewPluImg(position)
                    }else{
                        viewVideo(position)
                    }

                }
            }

        }
    }

    private fun viewPluImg(position: Int) {
        val bundle=Bundle()
        // The whole list is passed so the preview can page through it; onActivityResult reads the
        // edited list back from the same key for request code 10.
        bundle.putSerializable("img_list",mPicList)
        bundle.putInt("position",position)
        IntentUtil.startActivityForResult(activity!!,PlusImageActivity::class.java,bundle,10)
    }

    private fun viewVideo(position: Int) {
        val bundle=Bundle()
        // Only the stored path is passed, which after a successful transcode is the compressed
        // file.
        bundle.putString("video_path",mPicList[position].path)
        IntentUtil.startActivity(activity!!,PictureVideoPlayActivity::class.java,bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are ignored while the visible flag is false, and any result code other than
        // RESULT_OK changes nothing.
        if (visible){
            if (resultCode==Activity.RESULT_OK){
                when(requestCode){
                    188->{
                        /**
                         * 图片，视频地址选择
                         */
                        val list=PictureSelector.obtainMultipleResult(data)
                        // Request code 188 is handled as the picker result; refreshAdapter adds
                        // images at once and videos only after transcoding.
                        refreshAdapter(list)
                    }
                    10->{
                        /**
                         * 删除图片、视频地址的时候做操作
                         */
                        val toDeletePicList=data!!.extras!!.getSerializable("img_list") as List<LocalMedia>
                        // Replaces the selection with the list returned by the preview screen, so
                        // deletions made there take effect in the grid and in the rebuilt path
                        // strings.
                        mPicList.clear()
                        mPicList.addAll(toDeletePicList)
                        mGridViewAddImgAdapter!!.notifyDataSetChanged()
                        integrationImageVideo(toDeletePicList)
                    }
                }
            }
        }
    }


    private fun refreshAdapter(picList:List<LocalMedia>) {
        // Clearing happens only for gallery results; the gallery was opened with mPicList passed
        // in, so its result takes the place of the earlier selection.
        if (!fromCamera) mPicList.clear()
        picList.forEach {
            if (it.pictureType.contains("image")){
                // Images are kept only when the picker marks them compressed, since
                // integrationImageVideo sends compressPath for images; other images are left out
                // of the list.
                if (it.isCompressed){
                    mPicList.add(it)
                }
            }else{
                // Videos are not added here but in the transcoder callbacks, so they appear in the
                // grid only when transcoding ends. The target path inserts compress before the
                // extension: /x/clip.mp4 becomes /x/clipcompress.mp4.
                compressVideoResouce(activity!!,it.path,it.path.replace(".mp4","compress.mp4"),it)
            }
        }
        mGridViewAddImgAdapter!!.notifyDataSetChanged()
        // For a gallery result this is built from the picker's full result, not from mPicList, so uncompressed images
        // and not-yet-transcoded videos are counted here. The transcoder callbacks rebuild both
        // strings from mPicList once each video finishes. A camera result holds only the new item,
        // so it is kept beside earlier selections and the strings come from mPicList.
        integrationImageVideo(if (fromCamera) mPicList else picList)
    }


    //选择图片或视频的弹框
    private fun showSelectDialog(childCount:Int,position: Int) {
        // pictureDialog is assigned only at the end; the click lambdas read it when tapped, by
        // which time it has been built and shown.
        val builder=CustomDialog.Builder(activity!!)
        var pictureDialog:CustomDialog?=null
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
        val textTakePhoto=builder.getView(R.id.text_take_photo)
        val textGoAlbum=builder.getView(R.id.text_go_album)

        val textAvi=builder.getView(R.id.text_avi)
        val textVideo=builder.getView(R.id.text_video)
        // The first item's type hides the other kind's buttons, so images and videos are not mixed
        // through this dialog; with an empty list all four buttons stay visible.
        if (mPicList.size>0){
            if (mPicList[0].pictureType.contains("image")){
                textAvi.visibility=View.GONE
                textVideo.visibility=View.GONE
            }else{
                textTakePhoto.visibility=View.GONE
                textGoAlbum.visibility=View.GONE
            }
        }

        textTakePhoto.setOnClickListener {
            // fromCamera is set before the picker opens because refreshAdapter reads it when the
            // result arrives.
            fromCamera=true
            PictureSelectorConfig.openCamera(activity,false,0)
            pictureDialog!!.dismiss()
        }

        textGoAlbum.setOnClickListener {
            fromCamera=false
            // The gallery gets the current list and the remaining room, SELECT_PIC_NUM_3 minus
            // mPicList.size; with one item selected, one fewer than the limit may be picked.
            PictureSelectorConfig.openGallery(activity,false,0,mPicList,
                    AppDataConfig.SELECT_PIC_NUM_3-mPicList.size)
            pictureDialog!!.dismiss()
        }

        textAvi.setOnClickListener {
            fromCamera=true
            PictureSelectorConfig.openCamera(activity,false,1)
            pictureDialog!!.dismiss()
        }

        textVideo.setOnClickListener {
            fromCamera=false
            PictureSelectorConfig.openGallery(activity,false,1,mPicList,
                    AppDataConfig.SELECT_PIC_NUM_3-mPicList.size)
            pictureDialog!!.dismiss()
        }
        pictureDialog=builder.build()
        pictureDialog!!.show()
    }


    override fun onRxBusNext(rxBusMessageBean: RxBusMessageBean?) {
        super.onRxBusNext(rxBusMessageBean)
        // Only PUBLISH_QUESTION_ANSWER is acted on; other codes fall through the when.
        when(rxBusMessageBean!!.code!!){
            AppDataConfig.PUBLISH_QUESTION_ANSWER->{
                val content=this.view!!.findViewById<EditText>(R.id.edit_publish_content).text.toString()
                // Checks run in order: empty text stops first; then exactly one non-empty string
                // picks the video or image upload; both empty publishes text only; both non-empty
                // shows an error.
                if (content.isEmpty()){
                    toastFailure(Throwable("请输入发布内容"))
                }else if (videoString.length>0&&imageString.isEmpty()){
                    var numberPro:NumberProgressBar?=null
                    // numberPro stays null until doOnSubscribe shows the upload dialog, so
                    // progress events before that are dropped; later updates are posted with
                    // runOnUiThread.
                    val fileUploadObserver = object : FileUploadObserver<VideoUploadBean>() {
                        override fun onUpLoadSuccess(t: VideoUploadBean) {
                            uploadingDialog.dismiss()
                            // On code 200 the returned name is published as the video with type 1;
                            // the upload dialog is closed first in every outcome.
                            if (t.code==200){
                                uploadQueAnsContent(t.data.name,"1")
                            }else{
                                toastFailure(Throwable(t.message))
                            }

                        }

                        override fun onUpLoadFail(e: Throwable) {
                            uploadingDialog.dismiss()
                            toastFailure(e)
                        }

                        override fun onProgress(progress: Int) {
                            if (numberPro!=null){
                                activity!!.runOnUiThread {
                                    numberPro?.progress=progress

                                }
                            }
                        }

                    }
                    // The observer is passed to videoupload as well as subscribed, and
                    // bindToLifecycle ties the request to the fragment's lifecycle.
                    viewModel.videoupload(videoString,fileUploadObserver)
                        .compose(bindToLifecycle())
                        .doOnSubscribe {
                            numberPro=showUploadVideo()
                        }
                        .subscribe(fileUploadObserver)
                }else if (imageString.length>0&&videoString.isEmpty()){
                    viewModel.uploadMoreImg(imageString)
                        .compose(bindToLifecycle())
                        .doOnSubscribe {
                            // The loading dialog opened here stays open on success;
                            // uploadQueAnsContent does not open another for type 2 and closes this
                            // one when publishing finishes.
                            startLoadingDialog2()
                        }
                        .subscribe({
                            if (it.code==200){
                                uploadQueAnsContent(it.data.name,"2")
                            }else{
                                stopLoadingDialog2()
                                toastFailure(Throwable(it.message))
                            }
                        },{
                            stopLoadingDialog2()
                            toastFailure(it)
                        })
                }else if (imageString.isEmpty()&&videoString.isEmpty()){
                    // Text only: type 3 with an empty name publishes neither image nor video.
                    uploadQueAnsContent("","3")
                }else{
                    toastFailure(Throwable("图片和视频不能同时上传"))
                }
            }
        }

    }

     /**
      * type decides where name goes: 1 sends it as the video argument, 2 as the image argument, 3
      * sends both empty. For example (n, "1") calls publishInterlocution(text, "", n). The text is
      * read again from the EditText at call time.
      */
     private fun uploadQueAnsContent(name: String,type:String) {
         viewModel.publishInterlocution(this.view!!.findViewById<EditText>(R.id.edit_publish_content).text.toString(),if (type!="2") "" else name,if (type=="1") name else "")
             .compose(bindToLifecycle())
             .doOnSubscribe {
                 // For type 2 the image upload already showed the loading dialog, so only the
                 // other types open it here; every outcome closes it.
                 if (type!="2") {
                     startLoadingDialog2()
                 }
             }
             .subscribe({
                 stopLoadingDialog2()
                 if (it.code==200){
                     toastSuccess(it.message)
                     // A successful publish closes the hosting activity; on a failure code the
                     // screen stays open.
                     activity!!.finish()
                 }else{
                     toastFailure(Throwable(it.message))
                 }
             },{
                 stopLoadingDialog2()
                 toastFailure(it)
             })
    }

    /**
     * Shows a dialog that the back key does not cancel, stores it in uploadingDialog for the
     * upload callbacks to dismiss, and returns its bar for progress updates.
     */
    fun showUploadVideo():NumberProgressBar{
        val builder=CustomDialog.Builder(activity!!)
        uploadingDialog=builder.style(R.style.Dialog)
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


    fun integrationImageVideo(picList: List<LocalMedia>) {
        // Both strings are reset first, so the result reflects only the given list. The comma is
        // left off only after the list's overall last item: images A, B, C give A,B,C. Images
        // contribute compressPath and videos contribute path.
        imageString=""
        videoString=""
        picList.forEachIndexed { index, localMedia ->
            if (index==picList.size-1){
                if (localMedia.pictureType.contains("image")){
                    imageString+=localMedia.compressPath
                }else{
                    videoString+=localMedia.path
                }
            }else{
                if (localMedia.pictureType.contains("image")){
                    imageString+=localMedia.compressPath+","
                }else{
                    videoString+=localMedia.path+","
                }
            }
        }
    }


    /**
     * 压缩视频
     *
     * @param mContext          上下文
     * @param filepath          filepath
     * @param compresspath      压缩路径
     * @param localMedia        压缩完成后加入列表的媒体
     */
    fun compressVideoResouce(mContext: Context, filepath: String, compresspath: String, localMedia: LocalMedia) {
        // An empty path only shows a toast, and the item is not added to mPicList.
        if (TextUtils.isEmpty(filepath)) {
            toast("请先选择转码文件！")
        } else {
            val mShortVideoTranscoder = PLShortVideoTranscoder(mContext, filepath, compresspath)
            val retr = MediaMetadataRetriever()
            retr.setDataSource(filepath)
            val height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            val width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            // Without width or height metadata the original file is added as is, with no transcode
            // and no progress dialog.
            if (width == null || height == null) {
                toast("该文件没有视频信息！")
                mPicList.add(localMedia)
                return
            }
            // Index into AppDataConfig.ENCODING_BITRATE_LEVEL_ARRAY that gives the bitrate passed
            // to transcode.
            val transcodingBitrateLevel = 6
            // The progress dialog opens before transcoding starts, and onProgressUpdate uses its
            // bar.
            var progress:NumberProgressBar?=showCompressVideoVideo()
            val compressDialog=compressVideoDialog
            // The target size is the source's own width and height as read from the file metadata,
            // so only the bitrate changes; both values are parsed as integers.
            mShortVideoTranscoder.transcode(Integer.parseInt(width), Integer.parseInt(height), AppDataConfig.ENCODING_BITRATE_LEVEL_ARRAY[transcodingBitrateLevel], false, object : PLVideoSaveListener {
                override fun onSaveVideoSuccess(s: String) {
                    compressDialog.dismiss()
                    // On success the item points at the transcoded file, so later previews and the
                    // video upload use compresspath.
                    localMedia.path=compresspath
                    mPicList.add(localMedia)
                    integrationImageVideo(mPicList)
                    activity!!.runOnUiThread { mGridViewAddImgAdapter!!.notifyDataSetChanged() }
                }

                override fun onSaveVideoFailed(errorCode: Int) {
                    compressDialog.dismiss()
                    activity!!.runOnUiThread {
                        // Codes 13, 14 and 15 each get their own toast, and any other code is only
                        // logged; in every case the item is still added with its original path.
                        when (errorCode) {
                            13 -> toast("该文件没有视频信息！")

                            14 -> toast("源文件路径和目标路径不能相同！")

                            15 -> toast("手机内存不足，无法对该视频进行时光倒流！")

                            else -> LogUtils.s("compressVideoResouce", "transcode failed: $errorCode")
                        }
                    }
                    mPicList.add(localMedia)
                    integrationImageVideo(mPicList)
                    activity!!.runOnUiThread { mGridViewAddImgAdapter!!.notifyDataSetChanged() }
                }

                // A cancelled transcode also keeps the item, with its original path.
                override fun onSaveVideoCanceled() {
                    compressDialog.dismiss()
                    mPicList.add(localMedia)
                    integrationImageVideo(mPicList)
                    activity!!.runOnUiThread { mGridViewAddImgAdapter!!.notifyDataSetChanged() }
                }

                override fun onProgressUpdate(percentage: Float) {
                    if (progress!=null){
                        // The fraction is scaled by 100 and truncated, so 0.427 shows as 42.
                        activity!!.runOnUiThread { progress?.progress=(percentage*100).toInt() }
                    }
                }
            })
        }
    }

    /**
     * Builds a progress dialog like showUploadVideo's, sets its text to a compression message,
     * shows it, and returns its progress bar.
     */
    fun showCompressVideoVideo():NumberProgressBar{
        val builder=CustomDialog.Builder(activity!!)
        // This reuses the upload layout with different text. The field is overwritten on each
        // call, so each transcode keeps its own dialog in a local and dismisses that one.
        compressVideoDialog=builder.style(R.style.Dialog)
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
}
