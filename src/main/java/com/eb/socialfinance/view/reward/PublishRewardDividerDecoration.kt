/*
 * Draws thin separators between rows of a RecyclerView. getItemOffsets reserves a 1dp gap under
 * each item except one at a specific adapter position. onDraw paints a color_99 strip in that gap
 * under every visible child but the last.
 */
package com.eb.socialfinance.view.reward

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

import com.eb.socialfinance.R

import q.rorbin.badgeview.DisplayUtil

class PublishRewardDividerDecoration(
    private val recyclerView: RecyclerView,
    private val activity: PublishRewardActivity
) : RecyclerView.ItemDecoration() {
    /**
     * 设置间隔
     */
    override fun getItemOffsets(
        outRect: Rect?,
        view: View?,
        parent: RecyclerView?,
        state: RecyclerView.State?
    ) {
        //设置一个占位区域
        super.getItemOffsets(outRect, view, parent, state)
        if (parent != null) {
            // data.size is one past the last data index: with 4 items, positions 0 to 3 get the
            // gap and only a row at position 4 goes without.
            if (parent.getChildAdapterPosition(view) != activity.taskTypeAdapter.data.size) {
                outRect?.bottom = DisplayUtil.dp2px(activity, 1f)
            }
        }
    }

    /**
     * 在占位区域填充颜色
     */
    override fun onDraw(c: Canvas?, parent: RecyclerView?, state: RecyclerView.State?) {
        super.onDraw(c, parent, state)
        val dividerPaint = Paint()
        dividerPaint.color = recyclerView.resources.getColor(R.color.color_99)

        val childCount = parent?.childCount
        val left = parent?.paddingLeft
        val right = parent!!.width - parent.paddingRight
        // The loop stops before the last visible child, so nothing is drawn under it. The strip is
        // 1px tall, while the reserved gap is 1dp.
        for (i in 0 until childCount!! - 1) {
            val view = parent.getChildAt(i)
            val top = view.bottom
            val bottom = view.bottom + 1
            c?.drawRect(left!!.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), dividerPaint)
        }
    }
}
