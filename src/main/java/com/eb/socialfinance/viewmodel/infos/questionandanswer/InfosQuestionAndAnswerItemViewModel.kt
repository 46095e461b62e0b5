/*
 * Wraps one question-and-answer list bean for display. It builds imgModule from the bean's
 * comma-separated images followed by its videos, with one ImageViewModel per entry; the strings
 * are used as given, with no host prefix added.
 */
package com.eb.socialfinance.viewmodel.infos.questionandanswer

import android.databinding.ObservableArrayList
import com.eb.socialfinance.model.data.InfoQuestionAndAnswerListBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel
import com.eb.socialfinance.viewmodel.base.ImageViewModel

class InfosQuestionAndAnswerItemViewModel(val bean: InfoQuestionAndAnswerListBean.InfoQuestionAndAnswerBean) : BaseViewModel() {
    var imgModule = ObservableArrayList<ImageViewModel>()

    init {
        //图片数据不为空
        if (bean.images.isNotEmpty()) {
            // An empty field adds nothing, and "a,b" adds two entries.
            for (item in bean.images.split(",")) {
                imgModule.add(ImageViewModel(item))
            }
        }
        //视频数据不为空
        if (bean.video.isNotEmpty()) {
            for (item in bean.video.split(",")) {
                imgModule.add(ImageViewModel(item))
            }
        }
    }
}
