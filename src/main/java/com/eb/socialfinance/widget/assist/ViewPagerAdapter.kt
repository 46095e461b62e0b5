/*
 * Pages through image URLs, showing each as a zoomable PhotoView loaded by Picasso. Each page's
 * root view also serves as the pager's key object. Taps on any image go to onPagerItemListener,
 * which must be assigned before the first tap.
 */
package com.eb.socialfinance.widget.assist

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bm.library.PhotoView
import com.eb.socialfinance.R
import com.squareup.picasso.Picasso

class ViewPagerAdapter(private val context: Context, private val imgList: List<String>) : PagerAdapter() {

    lateinit var onPagerItemListener: OnPagerItemListener

    /**
     * Returning POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page instead of
     * keeping existing ones.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getCount(): Int {
        return imgList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = getItemView(R.layout.view_pager_img)
        val imageView = itemView.findViewById<View>(R.id.img_iv) as PhotoView
        Picasso.with(context).load(imgList[position]).into(imageView)
        container.addView(itemView)

        // 启用图片缩放功能
        imageView.enable()
        // Reading the lateinit listener before it is assigned throws
        // UninitializedPropertyAccessException.
        imageView.setOnClickListener {
            onPagerItemListener.itemClick()
        }

        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    private fun getItemView(layoutId: Int): View {
        return LayoutInflater.from(context).inflate(layoutId, null, false)
    }

    interface OnPagerItemListener {
        fun itemClick()
    }
}
