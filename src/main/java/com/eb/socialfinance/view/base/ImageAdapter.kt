/*
 * Shows a list of ImageViewModel items as equal square tiles and sends each tap either to a
 * picture preview or to a video player. The img string of an item drives both choices: a path
 * containing ".mp4" shows the play icon and opens PictureVideoPlayActivity, while any other path
 * opens picturesPlueDialog over every item, starting at the tapped index. Both the bind step and
 * the click handler read the adapter's list by position, so the preview index matches the tile
 * only while that list keeps its order.
 */
package com.eb.socialfinance.view.base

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
import com.trello.rxlifecycle2.components.support.RxFragment

import ui.ebenny.com.base.extens.picturesPlueDialog
import ui.ebenny.com.util.DisplayUtil
import ui.ebenny.com.util.IntentUtil

/**
 * 图片
 */
class ImageAdapter(val context: Context, var fragment: RxFragment, list: ObservableArrayList<ImageViewModel>) :
        PagedAdapter<ImageViewModel>(context, R.layout.adapter_image, list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMVVMViewHolder<ViewDataBinding> {
        // The view is inflated with no parent and not attached; onBindViewHolder then replaces its
        // layout params with FrameLayout ones.
        return BaseMVVMViewHolder(DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater,
                R.layout.adapter_image, null, false))
    }

    override fun onBindViewHolder(holder: BaseMVVMViewHolder<out ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val image = holder.getView(R.id.image) as ImageView
        val layoutParams = image.layoutParams as FrameLayout.LayoutParams
        // The tile size is one third of the screen width after taking away 24dp and 16dp; for
        // example, a 1080px screen where dip2px gives 72 and 48 yields (1080 - 72 - 48) / 3 =
        // 320px.
        layoutParams.width = (context.resources.displayMetrics.widthPixels - DisplayUtil.dip2px(context, 24)
                - DisplayUtil.dip2px(context, 16)) / 3
        // The same formula as the width, so every tile is square.
        layoutParams.height = (context.resources.displayMetrics.widthPixels - DisplayUtil.dip2px(context, 24)
                - DisplayUtil.dip2px(context, 16)) / 3
        image.layoutParams = layoutParams
        // A new listener is set on each bind and replaces the one from the holder's earlier item,
        // so the captured position always belongs to the current item.
        holder.binding.root.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Paths containing ".mp4" open as a video in the player; anything else
                        // counts as an image.
                        if (!list.get(position).img.contains(".mp4")) {
                            // All items go to the preview, including video paths, so the index
                            // matches the clicked position.
                            var imgList = ArrayList<String>()
                            for (item in list) {
                                imgList.add(item.img)
                            }
                            // The list holds the img string of every item, so the tapped position
                            // indexes straight into it.
                            picturesPlueDialog(this@ImageAdapter, context, fragment, imgList, position)
                        } else {
                            val bundle = Bundle()
                            // The player reads the clicked path under the "video_path" key.
                            bundle.putString("video_path", list.get(position).img)
                            IntentUtil.startActivity(context, PictureVideoPlayActivity::class.java, bundle)
                        }
                    }
                }
        )
        // Only paths longer than six characters change the play icon; shorter ones leave it as the
        // holder last had it.
        if (list.get(position).img.length > 6) {
            if (!list.get(position).img.contains(".mp4")) {
                (holder.getView(R.id.img_play) as ImageView).visibility = View.GONE
            } else {
                (holder.getView(R.id.img_play) as ImageView).visibility = View.VISIBLE
            }
        }
    }

}
