/*
 * Turning off vertical scrolling leaves the enclosing list row to scroll and size the grid around
 * all of its cells.
 */
package com.eb.socialfinance.helper

import android.content.Context
import android.support.v7.widget.GridLayoutManager

/**
 * A grid nested in a list row: it never scrolls itself, so it lays out all its cells and the row
 * wraps them.
 */
class FullyGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun canScrollVertically(): Boolean = false
}
