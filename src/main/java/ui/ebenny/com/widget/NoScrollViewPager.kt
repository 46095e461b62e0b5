/*
 * Nothing is intercepted, so children still receive touches; the pager itself consumes none, so a
 * drag moves no page.
 */
package ui.ebenny.com.widget

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent

/** ViewPager that pages only through setCurrentItem, never by swiping. */
class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    override fun onTouchEvent(ev: MotionEvent?): Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = false
}
