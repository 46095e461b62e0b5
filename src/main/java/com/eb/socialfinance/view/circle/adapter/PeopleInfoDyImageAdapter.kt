/*
 * Shows one thumbnail for each dynamic on a member's profile, loaded through the inGlide
 * extension. A dynamic with a video shows the play overlay and loads the video source. Otherwise
 * its images are loaded, and a dynamic with neither is left blank.
 */
package com.eb.socialfinance.view.circle.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.eb.socialfinance.R
import com.eb.socialfinance.model.data.GetCricleMemberDetailsBean

import ui.ebenny.com.base.extens.inGlide

class PeopleInfoDyImageAdapter(context: Context, list: List<GetCricleMemberDetailsBean.Dynamic>) : BaseQuickAdapter<GetCricleMemberDetailsBean.Dynamic, BaseViewHolder>(R.layout.adapter_people_info_dy_image, list) {
    var context: Context = context

    override fun convert(helper: BaseViewHolder?, item: GetCricleMemberDetailsBean.Dynamic?) {

        // With neither video nor images, the image view is cleared so a recycled row does not
        // show the previous item's picture.
        if (item!!.video.isNullOrEmpty() && item.images.isNullOrEmpty()) {
            helper!!.getView<ImageView>(R.id.image_play).visibility = View.GONE
            helper.getView<ImageView>(R.id.image).setImageDrawable(null)
        } else {
            // Video takes priority: when both video and images are set, only the video is loaded
            // and the play icon is shown.
            if (item.video.isNullOrEmpty()) {
                helper!!.getView<ImageView>(R.id.image_play).visibility = View.GONE
                // mContext comes from BaseQuickAdapter, not from the context property declared
                // above.
                helper.getView<ImageView>(R.id.image).inGlide(mContext, item.images)
            } else {
                helper!!.getView<ImageView>(R.id.image_play).visibility = View.VISIBLE
                helper.getView<ImageView>(R.id.image).inGlide(mContext, item.video)
            }
        }
    }

}
