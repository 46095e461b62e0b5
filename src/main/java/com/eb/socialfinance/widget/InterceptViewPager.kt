package com.eb.socialfinance.widget

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet

/** Pager of PicturesPlusDialog (dialog_image_plus). */
class InterceptViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
