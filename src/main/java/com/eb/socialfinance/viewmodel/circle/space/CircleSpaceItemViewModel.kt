/*
 * Wraps one feed entry for display by copying its likes, media and comments into observable lists
 * once, in the constructor, so bound views read them directly. Later changes to the bean are not
 * reflected in these lists.
 */
package com.eb.socialfinance.viewmodel.circle.space

import android.databinding.ObservableArrayList

import com.eb.socialfinance.model.data.GetDynamicListBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel
import com.eb.socialfinance.viewmodel.base.ImageViewModel

class CircleSpaceItemViewModel(val circleSpaceItemBean: GetDynamicListBean.Data) : BaseViewModel() {
    //点赞信息
    val likesBean: ObservableArrayList<GetDynamicListBean.DynamicGiveList> = ObservableArrayList()
    //图片或者视频
    val imgList: ObservableArrayList<ImageViewModel> = ObservableArrayList()
    //回复信息
    val replyList: ObservableArrayList<CircleSpaceReplyViewModel> = ObservableArrayList()

    init {
        if (circleSpaceItemBean.dynamicGiveList.isNotEmpty()) {
            circleSpaceItemBean.dynamicGiveList.forEach { likesBean.add(it) }
        }
        // Images take priority over video: "a,b" yields two ImageViewModels and the video is
        // ignored. The video becomes the single media item only when images is empty.
        if (circleSpaceItemBean.images.length > 0) {
            circleSpaceItemBean.images.split(",").forEach {
                imgList.add(ImageViewModel(it))
            }
        } else if (circleSpaceItemBean.video.length > 0) {
            imgList.add(ImageViewModel(circleSpaceItemBean.video))
        }
        replyList.addAll(circleSpaceItemBean.dynamicComment.map { CircleSpaceReplyViewModel(it) })
    }
}
