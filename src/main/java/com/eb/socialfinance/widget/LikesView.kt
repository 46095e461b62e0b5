/*
 * Shows a list of like entries as one line of styled text: a leading icon, then each entry's
 * remarkName as its own clickable span, with commas between names. setList stores the list and
 * rebuilds the text through notifyDataSetChanged. A tap on a name passes that name and its entry
 * to onLikesListener.
 */
package com.eb.socialfinance.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.eb.socialfinance.R
import com.eb.socialfinance.model.data.GetDynamicListBean
import com.eb.socialfinance.widget.assist.CircleMovementMethod

/**
 * 依赖 GetDynamicListBean.DynamicGiveList
 */
class LikesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                          defStyleAttr: Int = 0) : TextView(context, attrs, defStyleAttr) {

    /**
     * Must be assigned before any name is tapped, because onClick reads it directly and throws
     * while it is uninitialized.
     */
    lateinit var onLikesListener: OnLikesListener

    private var list: List<GetDynamicListBean.DynamicGiveList>? = null

    fun setList(list: List<GetDynamicListBean.DynamicGiveList>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * 更新界面渲染
     */
    fun notifyDataSetChanged() {
        // A null or empty list returns without touching the text, so text built from an earlier
        // non-empty list stays on screen.
        if (list != null && list!!.size > 0) {
            val builder = SpannableStringBuilder()
            builder.append(setImageSpan(R.mipmap.icon_zan_disabled))
            builder.append("  ")
            for ((i, item) in list!!.withIndex()) {
                builder.append(setClickableSpan(item.remarkName, item))
                // Example: three names give "A , B , C ", with separators only between entries and
                // one trailing space after the last.
                if (i != list!!.size - 1) {
                    builder.append(" , ")
                } else {
                    builder.append(" ")
                }
            }
            this.text = builder
            // A movement method is needed for taps to reach the ClickableSpans' onClick.
            this.movementMethod = CircleMovementMethod(Color.LTGRAY, Color.LTGRAY)

        }
    }

    /**
     * Covers the whole name with one ClickableSpan drawn in color_232645 without underline.
     */
    fun setClickableSpan(item: String, bean: GetDynamicListBean.DynamicGiveList): SpannableString {
        val string = SpannableString(item)
        val span1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onLikesListener.onLikesItemClick(item, bean)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_232645)
                ds.isUnderlineText = false
            }
        }
        string.setSpan(span1, 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return string
    }

    private fun setImageSpan(resId: Int): SpannableString {
        val imgSpanText = SpannableString(" ")
        // The single space is the placeholder character that the ImageSpan draws the drawable
        // over, aligned to the text baseline.
        imgSpanText.setSpan(ImageSpan(context, resId, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return imgSpanText
    }

    interface OnLikesListener {
        fun onLikesItemClick(item: String, bean: GetDynamicListBean.DynamicGiveList)
    }
}
