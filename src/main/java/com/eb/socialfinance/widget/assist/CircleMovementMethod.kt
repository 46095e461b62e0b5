/*
 * Keeps touch state across events. A down on a clickable span records that span and the highlight
 * span laid over it. The matching up or cancel removes the highlight, clears the tint and
 * selection, and on up only clicks the recorded span. Both fields are reset together in clear().
 */
package com.eb.socialfinance.widget.assist

import android.text.Selection
import android.text.Spannable
import android.text.method.BaseMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Lets the names in a likes/replies text be tapped: the touched ClickableSpan is highlighted with
 * the first colour while pressed and clicked on release; a press elsewhere tints the whole text
 * with the second colour until release.
 */
class CircleMovementMethod(private val clickableSpanBgColor: Int, private val textViewBgColor: Int) : BaseMovementMethod() {

    private var pressedSpan: ClickableSpan? = null
    private var bgSpan: BackgroundColorSpan? = null

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val layout = widget.layout ?: return false
                // Turns the touch point into layout coordinates: touch x 50 with 10 px of left
                // padding and no scroll gives layout x 40.
                val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
                val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())
                // Spans that cover the touched offset; when several overlap, the first one
                // returned is used.
                val spans = buffer.getSpans(off, off, ClickableSpan::class.java)
                if (spans.isNotEmpty()) {
                    pressedSpan = spans[0]
                    bgSpan = BackgroundColorSpan(clickableSpanBgColor)
                    // Exclusive-exclusive keeps the highlight from growing when text is inserted
                    // at either edge.
                    buffer.setSpan(bgSpan, buffer.getSpanStart(spans[0]), buffer.getSpanEnd(spans[0]),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    return true
                }
                // No span under the touch: the whole view is tinted and false reports the event as
                // not handled.
                widget.setBackgroundColor(textViewBgColor)
                return false
            }
            MotionEvent.ACTION_UP -> {
                // Kept before clear(), which nulls pressedSpan.
                val span = pressedSpan
                clear(widget, buffer)
                if (span != null) {
                    span.onClick(widget)
                    return true
                }
                return false
            }
            MotionEvent.ACTION_CANCEL -> clear(widget, buffer)
        }
        // Other actions, such as moves, count as handled only while a span is pressed; after a
        // cancel this is false.
        return pressedSpan != null
    }

    private fun clear(widget: TextView, buffer: Spannable) {
        bgSpan?.let { buffer.removeSpan(it) }
        bgSpan = null
        pressedSpan = null
        widget.setBackgroundColor(0)
        Selection.removeSelection(buffer)
    }
}
