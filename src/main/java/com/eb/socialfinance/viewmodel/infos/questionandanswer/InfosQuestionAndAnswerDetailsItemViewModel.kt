/*
 * Turns an answer's comma-separated image and video names into one list of full-URL media items,
 * with images first and then videos.
 */
package com.eb.socialfinance.viewmodel.infos.questionandanswer

import android.databinding.ObservableArrayList
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.model.data.InfoQuestionAndAnswerDetailsBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel
import com.eb.socialfinance.viewmodel.base.ImageViewModel

class InfosQuestionAndAnswerDetailsItemViewModel(val bean: InfoQuestionAndAnswerDetailsBean.InterlocutionReplyBean) : BaseViewModel() {

    var imgModule = ObservableArrayList<ImageViewModel>()

    init {
        // Spaces are stripped only for the blank test. split uses the original string, so "a.png,
        // b.png" keeps the leading space in the second name.
        if (bean.images.replace(" ","").isNotEmpty()) {
            bean.images.split(",").forEach {
                imgModule.add(ImageViewModel("${AppDataConfig.HOST_IMAGE_API}$it"))
            }
        }
        if (bean.video.replace(" ","").isNotEmpty()) {
            bean.video.split(",").forEach {
                imgModule.add(ImageViewModel("${AppDataConfig.HOST_VIDEO_API}$it"))
            }
        }
    }
}
