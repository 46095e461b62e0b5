/*
 * Converts dp to pixels by screen density, rounding to nearest.
 */
package ui.ebenny.com.util

import android.content.Context

object DisplayUtil {

    fun dip2px(context: Context, dpValue: Int): Int = (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
