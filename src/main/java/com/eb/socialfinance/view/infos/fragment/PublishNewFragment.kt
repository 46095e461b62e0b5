/*
 * Runs a news-publishing form with a title, a category, an original or non-original choice and a
 * rich-text body of text, images and video. loadData fetches categories, SelectNewTypeActivity
 * picks one, and picture-selector results come back through onActivityResult. Picked images go
 * straight into richText, while picked videos first pass through compressVideoResouce. An RxBus
 * message with code AppDataConfig.PUBLISH_NEW starts publishing: onRxBusNext validates the form,
 * uploads the video or the local images, rewrites their paths in the rich-text data to the
 * returned names and hands the wrapped JSON to publishNew. The pickers set newtype, position and
 * isOriginal, which are read at publish time, and each lateinit dialog field is assigned only when
 * its dialog is built.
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
import com.eb.socialfinance.databinding.FragmentPublishNewBinding
import com.eb.socialfinance.lib.di.scope.FragmentScope
import com.eb.socialfinance.model.data.GetInfoArticleTypeBean
import com.eb.socialfinance.model.data.VideoUploadBean
import com.eb.socialfinance.view.base.BaseFragment
import com.eb.socialfinance.view.infos.SelectNewTypeActivity
import com.eb.socialfinance.viewmodel.infos.news.PublishNewViewModel
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener

import io.reactivex.functions.Consumer

import java.io.Serializable

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_publish_new.*

import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.dispatchFailure
import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.network.data.source.FileUploadObserver
import ui.ebenny.com.util.DisplayUtil
import ui.ebenny.com.util.IntentUtil
import ui.ebenny.com.util.LogUtils
import ui.ebenny.com.widget.CustomDialog

@FragmentScope
class PublishNewFragment : BaseFragment<FragmentPublishNewBinding>() {

    @Inject
    lateinit var viewModel: PublishNewViewModel
    /**
     * Doubles as a state flag: onClick compares tvNewType's hint with this exact text to choose
     * between reloading categories and opening the picker, so every load failure must set the hint
     * to this value.
     */
    var errorGetType:String="点击重新获取分类"
    /**
     * Holds the categories from the last successful load and stays empty until then; it is passed
     * unchanged to SelectNewTypeActivity.
     */
    private var newTypeList:List<GetInfoArticleTypeBean.Data> = emptyList()
    //后台需要的分类id
    var newtype:Int = 0
    //已选中的新闻类型下标
    private var position = -1
    //是否原创
    private var isOriginal:Int=-1
    /**
     * Assigned by showUploadVideo and dismissed by the video upload observer; as a lateinit it
     * throws if read before a video upload has started.
     */
    lateinit var uploadingDialog: CustomDialog
    /**
     * Rebuilt on every openOriginalDialog call; its click handlers dismiss it through this field,
     * which build has assigned before any click can happen.
     */
    lateinit var isOriginalDialog: CustomDialog
    /**
     * Assigned by showCompressVideoVideo before transcoding starts; every transcoder callback
     * except progress dismisses it.
     */
    lateinit var compressVideoDialog: CustomDialog

    override fun attach(context: Context?) {
        super.attach(context)
        component.inject(this)
    }

    override fun setLayoutId() = R.layout.fragment_publish_new
    override fun initView() {
        mBinding.presenter = this
        // Whenever the editor deletes an image, the add button and the empty-editor placeholder
        // are worked out again.
        richText.setOnDeleteImageListener({ path -> hideAddImg() })
    }

    /**
     * 根据已插入的图片刷新添加按钮，内容为空时添加一条空的富文本编辑文字
     */
    fun hideAddImg() {
        // With no media left, the add button always comes back.
        if (richText.imagePaths.size == 0) {
            iv_add.visibility = View.VISIBLE

            if (richText.allLayout.childCount == 0) {//如果一张图片都没有了就添加一个空的编辑框
                val firstEditParam = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
                // Keeps the editor from being left without any text field; the new field also
                // becomes lastFocusEdit, the field the editor tracks as focused.
                val firstEdit = richText.createEditText("请输入内容", DisplayUtil.dip2px(context!!,10))
                richText.allLayout.addView(firstEdit,firstEditParam)
                richText.lastFocusEdit = firstEdit

            }
        } else {
            // Each path overwrites the visibility, so the last path decides: "image" in it shows
            // the button and anything else hides it. For example, [a/image1.jpg, b/v.mp4] ends
            // with the button hidden.
            for (path in richText.imagePaths) {
                if (path.contains("image")) {
                    iv_add.visibility = View.VISIBLE
                } else {
                    iv_add.visibility = View.GONE
                }
            }
        }
    }

    private fun showSelectDialog() {
        // Declared before the builder so the listeners can close over it; it is assigned after
        // build and before show, so no click can see it null.
        var pictureDialog: CustomDialog? = null
        val builder = CustomDialog.Builder(activity!!)
        builder.style(R.style.Dialog)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .width(ViewGroup.LayoutParams.MATCH_PARENT)
                .cancel(true)
                .cancelTouchout(true)
                .gravity(Gravity.BOTTOM)
                .view(R.layout.dialog_get_picture_video)
                .addViewOnclick(R.id.text_cancel,View.OnClickListener{ pictureDialog!!.dismiss() })
        val textTakePhoto = builder.getView(R.id.text_take_photo)
        val textGoAlbum = builder.getView(R.id.text_go_album)
        val textAvi = builder.getView(R.id.text_avi)
        val textVideo = builder.getView(R.id.text_video)
        // The two video options are hidden once the editor holds media and no list entry equals
        // ".mp4".
        if (richText.imagePaths.size>0 && !richText.imagePaths.contains(".mp4")){
            textAvi.visibility=View.GONE
            textVideo.visibility=View.GONE
        }
        // The third argument to openCamera and openGallery separates the photo options, which pass
        // 0, from the video options, which pass 1.
        textTakePhoto.setOnClickListener(View.OnClickListener{
            PictureSelectorConfig.openCamera(activity, false, 0)
            pictureDialog!!.dismiss() })
        textGoAlbum.setOnClickListener(View.OnClickListener{
            PictureSelectorConfig.openGallery(activity, false, 0, emptyList(),1)
            pictureDialog!!.dismiss()
        })
        textAvi.setOnClickListener(View.OnClickListener{
            PictureSelectorConfig.openCamera(activity, false, 1)
            pictureDialog!!.dismiss() })
        textVideo.setOnClickListener(View.OnClickListener{
            PictureSelectorConfig.openGallery(activity, false, 1, emptyList(),1)
            pictureDialog!!.dismiss()
        })
        pictureDialog = builder.build()
        pictureDialog!!.show()
    }

    /**
     * On a 200 code, newTypeList is replaced and the normal grey prompt is set as the hint. A
     * non-200 code and an error both set the red errorGetType hint, so a tap on the category row
     * retries.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel.loadInfosNewType()
                .compose(bindToLifecycle())
                .doOnSubscribe { startLoadingDialog2() }
                .subscribe(Consumer {bean ->
                    stopLoadingDialog2()
                    if (bean.code==200){
                        tvNewType.setHintTextColor(activity!!.resources.getColor(R.color.color_99))
                        tvNewType.setHint(activity!!.resources.getString(R.string.text_select_new_type))
                        newTypeList=bean.data
                    }else{
                        tvNewType.setHintTextColor(activity!!.resources.getColor(R.color.color_FE2832))
                        tvNewType.setHint(errorGetType)
                        activity?.dispatchFailure(Throwable(bean.message))
                    }
                },Consumer {
                    throwable ->
                    stopLoadingDialog2()
                    tvNewType.setHintTextColor(activity!!.resources.getColor(R.color.color_FE2832))
                    tvNewType.setHint(errorGetType)
                    activity?.dispatchFailure(throwable)
                })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.ll_new_type ->{
                // The hint equals errorGetType only after a failed load, so the row reloads
                // instead of opening the picker with an empty list.
                if (tvNewType.hint==errorGetType){
                    loadData(true)
                }else{
                    val bundle = Bundle()
                    // Request code 123 ties the reply to its branch in onActivityResult; position
                    // carries the index chosen before, which is -1 if none.
                    bundle.putSerializable("newTypeList", newTypeList as Serializable)
                    bundle.putInt("position",position)
                    IntentUtil.startActivityForResult(activity!!,SelectNewTypeActivity::class.java,bundle,123)
                }
            }
            R.id.iv_add -> showSelectDialog()
            R.id.ll_works_type->openOriginalDialog()
        }
    }
    /**
     * The left button means original and sets 1, the right means non-original and sets 0; either
     * one updates tvWorksType and closes the dialog through isOriginalDialog.
     */
    fun openOriginalDialog(){
        val builder1 = CustomDialog.Builder(activity!!)
                .style(R.style.Dialog)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .widthdp(200)
                .cancel(true)
                .cancelTouchout(true)
                .gravity(Gravity.CENTER)
                .view(R.layout.dialog_tb_tip)
                .setText(R.id.text_content,"是否原创")
                .setText(R.id.text_left,"原创")
                .setText(R.id.text_right,"非原创")
                .addViewOnclick(R.id.text_right,View.OnClickListener{
                    isOriginal=0
                    tvWorksType.text="非原创"
                    isOriginalDialog.dismiss()
                })
                .addViewOnclick(R.id.text_left,  View.OnClickListener{
                    isOriginal=1
                    tvWorksType.text="原创"
                    isOriginalDialog.dismiss()
                })
        // Both buttons are recoloured through views the builder has already inflated, before build
        // is called.
        val textLeft = builder1.getView(R.id.text_left) as TextView
        textLeft.setTextColor(resources.getColor(R.color.color))
        val textRight = builder1.getView(R.id.text_right) as TextView
        textRight.setTextColor(resources.getColor(R.color.color))
        isOriginalDialog = builder1.build()
        isOriginalDialog.show()

    }

    /**
     * Results are handled only while the fragment is visible and only for RESULT_OK, so a
     * cancelled picker changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (visible){
            if (resultCode== Activity.RESULT_OK){
                when(requestCode){
                    //选择新闻类型结果
                    123->{
                        // newtype is what publishNew sends, while tvNewType's text is what the
                        // publish check reads; both come from this reply.
                        newtype=data!!.extras.getInt("newTypeId")
                        position=data!!.extras.getInt("position")
                        tvNewType.text=data!!.extras.getString("newTypeName")
                    }
                    //选择图片视频结果
                    PictureConfig.CHOOSE_REQUEST->{
                        val picList = PictureSelector.obtainMultipleResult(data)
                        refreshAdapter(picList)
                    }
                }
            }
        }
    }
    private fun refreshAdapter(picList: List<LocalMedia>) {

        // Images are inserted at width 500 with tag "i", and only when isCompressed, using
        // compressPath. Any media whose pictureType lacks "image" is treated as video.
        for (localMedia in picList) {
            if (localMedia.pictureType.contains("image")) {//选择的是图片
                if (localMedia.isCompressed) {//如果进行了压缩处理
                    richText.insertImage(localMedia.compressPath,500,"i")
                }
            } else {//选择的是视频

                // The target replaces every ".mp4" in the source path with "compress.mp4", so
                // /a/v.mp4 becomes /a/vcompress.mp4.
                compressVideoResouce(activity!!,localMedia.path,localMedia.path.replace(".mp4","compress.mp4"),localMedia)
            }
        }
    }
    /**
     * Shows the upload dialog, stores it in uploadingDialog and returns its progress bar for the
     * upload observer to drive.
     */
    fun showUploadVideo(): NumberProgressBar {
        val builder = CustomDialog.Builder(activity!!)
        uploadingDialog  =  builder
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

    override fun onRxBusNext(rxBusMessageBean: RxBusMessageBean?) {
        super.onRxBusNext(rxBusMessageBean)

        // Both !! operators throw on a null message or a null code; only AppDataConfig.PUBLISH_NEW
        // is acted on.
        val code = rxBusMessageBean!!.code!!

        when (code) {
            AppDataConfig.PUBLISH_NEW ->{
                // Checks run in order: title, category text, originality, then content. The first
                // one missing shows its toast and stops. The category check reads tvNewType's
                // text, which stays empty until a pick because loading only ever sets the hint.
                val title=etTitle.text.toString()
                if (title.isEmpty()){
                    activity!!.toast("请输入新闻标题", -2)
                }else{
                    val newType=tvNewType.text.toString()
                    if (newType.isEmpty()){
                        activity!!.toast("请选择新闻类型", -2)
                    }else if (isOriginal==-1){
                        activity!!.toast("请选择是否原创", -2)
                    }else{
                        val richData = richText.editData
                        if (richData.size == 0) {
                            activity!!.toast("请输入新闻内容", -2)
                        } else {

                            // Every block is checked for a video, wherever it sits among the
                            // text. Content without a video goes through the image branch.
                            val videoData = richData.firstOrNull { it.imgesPath != null && it.imgesPath.contains("mp4") }
                            // Only the first video block is uploaded. On success its path is
                            // swapped for the server name, and the whole list is published with
                            // type "1".
                            if (videoData != null) {
                                // Filled by doOnSubscribe when the upload starts; onProgress drops
                                // updates until then and posts later ones to the UI thread.
                                var numberPro : NumberProgressBar?=null
                                val fileUploadObserver1 = object : FileUploadObserver<VideoUploadBean>() {
                                    override fun onUpLoadSuccess(t: VideoUploadBean) {
                                        uploadingDialog.dismiss()
                                        if (t.code == 200) {
                                            videoData.imgesPath=""
                                            videoData.videoPath=t.data.name
                                            val richTextData=  Gson().toJson(richData)
                                            // Wraps the JSON array as {"imageText": [...]}; every
                                            // publish path builds this same shape.
                                            val replaceLocalImagePath = "{\"imageText\": $richTextData}"
                                            startLoadingDialog2()
                                            publishNew(replaceLocalImagePath, "1")
                                        } else {
                                            // A failure dismisses the dialog but leaves the form
                                            // as it is, so publishing can be triggered again.
                                            toastFailure(Throwable(t.message))
                                        }
                                    }

                                    override fun onUpLoadFail(e: Throwable) {
                                        uploadingDialog.dismiss()
                                        toastFailure(e)
                                    }

                                    override fun onProgress(progress: Int) {
                                        if (numberPro != null) {
                                            activity!!.runOnUiThread { numberPro?.progress = progress }
                                        }
                                    }
                                }
                                // The same observer object is passed to videoupload and to
                                // subscribe.
                                viewModel.videoupload(videoData.imgesPath,fileUploadObserver1)
                                        .compose(bindToLifecycle())
                                        .doOnSubscribe { numberPro= showUploadVideo() }
                                        .subscribe(fileUploadObserver1)
                            }
                            else {//上传的是图片
                                // Joins the paths of all "i" blocks, each followed by a comma;
                                // blocks i(/a.jpg), text, i(/b.jpg) give "/a.jpg,/b.jpg,".
                                var localImagePath = ""
                                for (i in richData.indices) {
                                    if (richData[i].type == "i") {
                                        localImagePath = localImagePath + richData[i].imgesPath + ","
                                    }
                                }
                                // With no image blocks, nothing is uploaded and the content is
                                // published at once with type "0".
                                if (localImagePath.isEmpty()) {//不需要上传图片
                                    val richTextData=  Gson().toJson(richData)

                                    val replaceLocalImagePath = "{\"imageText\": $richTextData}"
                                   publishNew(replaceLocalImagePath,"0")
                                } else {//有图片需要上传
                                    // Removes the trailing comma, so "/a.jpg,/b.jpg," becomes
                                    // "/a.jpg,/b.jpg".
                                    val i = localImagePath.lastIndexOf(",")
                                    localImagePath = localImagePath.substring(0, i)

                                    viewModel.uploadMoreImg(localImagePath)
                                            .compose(bindToLifecycle())
                                            .doOnSubscribe {
                                                startLoadingDialog2()
                                            }
                                            .subscribe(Consumer {bean ->
                                                if (bean.code==200){
                                                    // 按顺序把上传后的地址替换到尚未上传的本地图片上
                                                    for (i in 0..(bean.data.name.split(",").size-1)) {
                                                        // Each returned name, in order, goes to the first
                                                        // image block whose path still lacks "http", so
                                                        // names map to local images by position. Names "x,y"
                                                        // over blocks /a.jpg and /b.jpg give x and y.
                                                        for (j in 0..(richData.size-1)) {
                                                            if (richData[j].type == "i" && !richData[j].imgesPath.contains("http")) {

                                                                richData[j].imgesPath = bean.data.name.split(",")[i]
                                                                break
                                                            }
                                                        }
                                                    }
                                                    val richTextData=  Gson().toJson(richData)
                                                    val replaceLocalImagePath = "{\"imageText\": $richTextData}"
                                                    publishNew(replaceLocalImagePath,"0")
                                                }else{
                                                    stopLoadingDialog2()
                                                    toastFailure(Throwable(bean.message))
                                                }
                                            },Consumer {
                                                throwable ->
                                                stopLoadingDialog2()
                                                toastFailure(throwable)
                                            })

                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the category id, the title, the wrapped JSON, isOriginal and the type ("1" after a
     * video upload, otherwise "0"). It stops the loading dialog in both outcomes. A 200 code
     * toasts and finishes the activity; anything else toasts the error and leaves the form intact.
     */
    fun publishNew(jsonImage:String,type:String){

        viewModel.publishNewsArticle(newtype.toString(),etTitle.text.toString(),jsonImage,isOriginal.toString(),type)
                .compose(bindToLifecycle())
                .subscribe(Consumer{ bean ->
                    stopLoadingDialog2()
                    if (bean.code== 200){
                        toastSuccess(bean.message)
                        activity!!.finish()
                    }else{
                        toastFailure(Throwable(bean.message))
                    }
                },Consumer{ throwable ->
                    stopLoadingDialog2()
                    toastFailure(throwable)
                })
    }

    /**
     * 压缩视频资源
     */
    fun compressVideoResouce(mContext: Context, filepath: String, compresspath: String, localMedia: LocalMedia) {
        // An empty path returns before any transcoder or dialog is created.
        if (TextUtils.isEmpty(filepath)) {
            toast("请先选择转码文件！")
            return
        }

        val mShortVideoTranscoder = PLShortVideoTranscoder(mContext, filepath, compresspath)

        // get input video size
        val retr = MediaMetadataRetriever()
        // The source is read only for its width and height, which the transcode then reuses.
        retr.setDataSource(filepath)
        val height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        val width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        // Returns before any progress dialog is shown, so there is nothing to dismiss.
        if (width == null || height == null) {
            toast("该文件没有视频信息！")
            richText.insertSimpleImage(localMedia.path,500,"v")
            iv_add.visibility = View.GONE
            return
        }

        val videoBitrate = 6

        // Set at once by showCompressVideoVideo, which also assigns the compressVideoDialog that
        // the listeners dismiss.
        var progress :NumberProgressBar?=null
        progress=showCompressVideoVideo()

        // The bitrate comes from a fixed index into the configured array, and the width and height
        // are kept as read from the source. A file without video metadata is inserted
        // uncompressed above, as a failed transcode is.
        mShortVideoTranscoder.transcode(width.toInt(), height.toInt(), AppDataConfig.ENCODING_BITRATE_LEVEL_ARRAY[videoBitrate], false, object : PLVideoSaveListener {
            // On success localMedia.path switches to the compressed file, so the editor receives
            // that path. View changes are posted through runOnUiThread.
            override fun onSaveVideoSuccess(s: String) {
                compressVideoDialog.dismiss()
                localMedia.path=compresspath
                activity!!.runOnUiThread (Runnable{
                    richText.insertSimpleImage(localMedia.path,500,"v")
                    iv_add.visibility = View.GONE
                })
            }

            // Codes 13 to 15 get their own toast and other codes are only logged. Because
            // localMedia.path changes only on success, each failure inserts the untouched source
            // file.
            override fun onSaveVideoFailed(errorCode: Int) {
                compressVideoDialog.dismiss()
                activity!!.runOnUiThread (Runnable{
                    when (errorCode) {
                        13 -> toast("该文件没有视频信息！")
                        14 -> toast("源文件路径和目标路径不能相同！")
                        15 -> toast("手机内存不足，无法对该视频进行时光倒流！")
                        else -> LogUtils.s("compressVideoResouce", "transcode failed: $errorCode")
                    }
                })
                activity!!.runOnUiThread (Runnable{
                    richText.insertSimpleImage(localMedia.path,500,"v")
                    iv_add.visibility = View.GONE
                })
            }

            // Cancelling acts like a failure with no message: the source file is inserted.
            override fun onSaveVideoCanceled() {
                compressVideoDialog.dismiss()
                activity!!.runOnUiThread (Runnable{
                    richText.insertSimpleImage(localMedia.path,500,"v")
                    iv_add.visibility = View.GONE
                })
            }

            // The fraction is scaled by 100 to the bar's integer progress, so 0.42 shows as 42.
            override fun onProgressUpdate(percentage: Float) {
                if (progress != null) {
                    activity!!.runOnUiThread (Runnable{  progress?.progress= (percentage*100).toInt() })
                }
            }
        }
        )
    }
    /**
     * Uses the same layout as the upload dialog, with its text set to the compression message; it
     * assigns compressVideoDialog and returns that dialog's progress bar.
     */
    fun showCompressVideoVideo(): NumberProgressBar {
        val builder = CustomDialog.Builder(activity!!)
        compressVideoDialog  =  builder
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

}
