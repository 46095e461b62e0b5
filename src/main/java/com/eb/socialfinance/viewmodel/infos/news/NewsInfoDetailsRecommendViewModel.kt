/*
 * Builds a bindable item for one recommended news entry. It copies stick and fills imgModule with
 * the image paths first, then the video paths.
 */
package com.eb.socialfinance.viewmodel.infos.news

import android.databinding.ObservableArrayList
import com.eb.socialfinance.model.data.NewsInfoDetailsRecommendBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel
import com.eb.socialfinance.viewmodel.base.ImageViewModel

class NewsInfoDetailsRecommendViewModel(
        val bean: NewsInfoDetailsRecommendBean.Data) : BaseViewModel() {

    var stick = bean.stick

    var imgModule = ObservableArrayList<ImageViewModel>()

    init {
        // Each comma-separated path becomes one ImageViewModel. An empty field is skipped, so no
        // blank entry is added.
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
