/*
 * Draws a rounded check-mark stroke scaled to the view's current size whenever isChecked is true,
 * and only the normal background otherwise. Changing isChecked redraws at once.
 */
package com.eb.socialfinance.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * A check mark that is drawn only while the option it stands for is chosen.
 */
class RightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FD6944")
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        // Stroke width is 3 dp in pixels, e.g. 6 px on a screen of density 2.
        strokeWidth = 3 * resources.displayMetrics.density
    }

    var isChecked = false
        set(value) {
            field = value
            // Requests a redraw so the mark appears or disappears without any other trigger.
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isChecked) return
        val w = width.toFloat()
        val h = height.toFloat()
        val path = Path()
        // The three points are fractions of width and height; in a 100 by 100 view the path runs
        // (20,50) to (42,72) to (82,28).
        path.moveTo(w * 0.2f, h * 0.5f)
        path.lineTo(w * 0.42f, h * 0.72f)
        path.lineTo(w * 0.82f, h * 0.28f)
        canvas.drawPath(path, paint)
    }
}
