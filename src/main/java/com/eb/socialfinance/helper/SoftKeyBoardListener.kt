/*
 * On every global layout pass, compares the window's visible height with the last recorded height.
 * A drop of more than 200 pixels counts as the keyboard showing, and a rise of more than 200 as it
 * hiding; each is reported with the difference. setListener builds a watcher for the activity and
 * attaches the callback to it.
 */
package com.eb.socialfinance.helper

import android.app.Activity
import android.graphics.Rect
import android.view.View

/**
 * Watches the visible height of an activity's window to tell when the soft keyboard opens or
 * closes.
 */
class SoftKeyBoardListener(activity: Activity) {

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }

    private val rootView: View = activity.window.decorView
    private var visibleHeight = 0
    private var listener: OnSoftKeyBoardChangeListener? = null

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val height = r.height()
            // The first pass only records the height. For example, 1920 followed by 1200 reports
            // keyBoardShow(720). A change of 200 or less is ignored and keeps the old height.
            if (visibleHeight == 0) {
                visibleHeight = height
            } else if (visibleHeight - height > 200) {
                listener?.keyBoardShow(visibleHeight - height)
                visibleHeight = height
            } else if (height - visibleHeight > 200) {
                listener?.keyBoardHide(height - visibleHeight)
                visibleHeight = height
            }
        }
    }

    companion object {
        fun setListener(activity: Activity, listener: OnSoftKeyBoardChangeListener) {
            SoftKeyBoardListener(activity).listener = listener
        }
    }
}
