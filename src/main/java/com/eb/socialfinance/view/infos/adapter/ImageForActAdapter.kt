/*
 * Binds image and video paths from an observable list into square thumbnail cells sized so three
 * fit across the screen. Tapping a picture opens a preview dialog over every path in the list,
 * starting at the tapped index. Tapping a video starts the player activity, and video cells show
 * the play icon. Cells are inflated here, and the base adapter's bind runs before the sizing and
 * click wiring.
 */
package com.eb.socialfinance.view.infos.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableArrayList
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.eb.socialfinance.R
import com.eb.socialfinance.lib.recycler.BaseMVVMViewHolder
import com.eb.socialfinance.lib.recycler.PagedAdapter
import com.eb.socialfinance.viewmodel.base.ImageViewModel
import com.luck.picture.lib.PictureVideoPlayActivity

import ui.ebenny.com.base.extens.picturesPlueDialog
import ui.ebenny.com.util.DisplayUtil
import ui.ebenny.com.util.IntentUtil

/**
 * Shows a grid of thumbnails; an entry whose path has ".mp4" is a video, any other path is a
 * picture.
 */
class ImageForActAdapter(val context: Context, list: ObservableArrayList<ImageViewModel>) : PagedAdapter<ImageViewModel>(context, R.layout.adapter_image, list) {


    /**
     * Inflated with no parent, so the cell is not attached here and the RecyclerView attaches it
     * later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMVVMViewHolder<ViewDataBinding> {
        return BaseMVVMViewHolder(DataBindingUtil
                .inflate(mLayoutInflater, R.layout.adapter_image, null, false))

    }

    override fun onBindViewHolder(holder: BaseMVVMViewHolder<out ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val image = holder.getView(R.id.image) as ImageView
        // The cast assumes the image's parent in adapter_image is a FrameLayout.
        val layoutParams = image.layoutParams as (FrameLayout.LayoutParams)
        // Side = (screen width − 24dp − 16dp) / 3. For example, a 1080px-wide screen at density 3
        // gives (1080 − 72 − 48) / 3 = 320px, used for both width and height.
        layoutParams.width = (context.resources.displayMetrics.widthPixels - DisplayUtil.dip2px(context, 24) - DisplayUtil.dip2px(context, 16)) / 3
        layoutParams.height = (context.resources.displayMetrics.widthPixels - DisplayUtil.dip2px(context, 24) - DisplayUtil.dip2px(context, 16)) / 3
        image.layoutParams = layoutParams
        holder.binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // position is the value captured at bind time, so the tap reads the entry bound to
                // this cell.
                if (!list[position].img.contains(".mp4")) {//判断是图片还是视频
                    var selectList: ArrayList<String> = ArrayList()
                    // Every entry's path goes into the preview list, videos included, so the
                    // passed index lines up with list order.
                    for (bean in list) {
                        selectList.add(bean.img)
                    }
                    this@ImageForActAdapter.picturesPlueDialog(context, selectList, position)
                } else {
                    //跳转视频播放页面
                    var bundle = Bundle()
                    // A ".mp4" path goes straight to the video player under "video_path".
                    bundle.putString("video_path", list[position].img)
                    IntentUtil.startActivity(context, PictureVideoPlayActivity::class.java, bundle)
                }


            }
        })

        // The play icon is set only for paths longer than six characters; shorter paths leave it
        // as the recycled cell had it.
        if (list[position].img.length > 6) {
            if (!list[position].img.contains(".mp4")) {
                (holder.getView(R.id.img_play) as ImageView).visibility = View.GONE
            } else {
                (holder.getView(R.id.img_play) as ImageView).visibility = View.VISIBLE
            }
        }
    }
}
