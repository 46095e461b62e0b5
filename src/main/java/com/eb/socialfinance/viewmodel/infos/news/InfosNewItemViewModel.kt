/*
 * Turns one news list entry into a bindable item that exposes its stick value and one
 * ImageViewModel for each comma-separated image or video path.
 */
package com.eb.socialfinance.viewmodel.infos.news

import android.databinding.ObservableArrayList
import com.eb.socialfinance.model.data.NewsInfoListBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel
import com.eb.socialfinance.viewmodel.base.ImageViewModel

class InfosNewItemViewModel(
        val bean: NewsInfoListBean.NewsInfoBean) : BaseViewModel() {

    var stick = bean.stick

    var imgModule = ObservableArrayList<ImageViewModel>()

    init {
        // The empty check stops an empty string from giving one blank entry. Images go in before
        // videos, so images "a,b" with video "v" give three entries in that order.
        if (bean.images.isNotEmpty())
            bean.images.split(",").forEach {
                imgModule.add(ImageViewModel(it))
            }
        if (bean.video.isNotEmpty())
            bean.video.split(",").forEach {
                imgModule.add(ImageViewModel(it))
            }
    }
}
