/*
 * Supplies a view pager with one ImageView per drawable resource id in images. The page count is
 * the array length, and each page's key object is its own view, so the pager can match and remove
 * pages by identity.
 */
package com.eb.socialfinance.view.login.adapter

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Pages of the first-run guide, one full-screen image each.
 */
class GuidePagerAdapter(private val images: IntArray, private val context: Context) : PagerAdapter() {

    override fun getCount(): Int = images.size

    /**
     * This works because instantiateItem returns the ImageView itself as the page key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // position ranges from 0 to images.size - 1, because getCount returns the array length.
        imageView.setImageResource(images[position])
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes exactly the view that instantiateItem added and returned for this position.
        container.removeView(`object` as View)
    }
}
