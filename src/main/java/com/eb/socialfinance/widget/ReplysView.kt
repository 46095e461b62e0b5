/*
 * Shows one reply from a CircleSpaceReplyViewModel as a line of clickable text: the replier's
 * name, optionally "回复" and the name being replied to, then the content. Both bean and
 * onReplysListener must be assigned before notifyDataSetChanged runs or a span is tapped. Each
 * span reports its own text, the bean, a user id and whether it is the content.
 */
package com.eb.socialfinance.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.eb.socialfinance.viewmodel.circle.space.CircleSpaceReplyViewModel
import com.eb.socialfinance.widget.assist.CircleMovementMethod

/**
 * 依赖 CircleSpaceReplyViewModel
 */
class ReplysView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                           defStyleAttr: Int = 0) : TextView(context, attrs, defStyleAttr) {

    lateinit var onReplysListener: OnReplysListener
    lateinit var bean: CircleSpaceReplyViewModel

    /**
     * 更新界面渲染
     */
    fun notifyDataSetChanged() {
        val builder = SpannableStringBuilder()
        // A tComUseId of 0 means the reply has no target and produces "Name  :  content"; any
        // other value produces "Name  回复  Target  :  content".
        if (bean.circleSpaceReplyBean.tComUseId == 0) {
            builder.append(setClickableSpan(bean.circleSpaceReplyBean.ReplyRemarkName, bean,
                    replyId = bean.circleSpaceReplyBean.comUseId, isContent = false))
            builder.append("  :  ")
            builder.append(setClickableSpan(bean.circleSpaceReplyBean.content, bean, color = false,
                    replyId = bean.circleSpaceReplyBean.comUseId, isContent = true))
        } else {
            builder.append(setClickableSpan(bean.circleSpaceReplyBean.ReplyRemarkName, bean,
                    replyId = bean.circleSpaceReplyBean.comUseId, isContent = false))
            builder.append("  回复  ")
            // Only the target's name reports tComUseId; the replier's name and the content both
            // report comUseId.
            builder.append(setClickableSpan(bean.circleSpaceReplyBean.ReplyedRemarkName, bean,
                    replyId = bean.circleSpaceReplyBean.tComUseId, isContent = false))
            builder.append("  :  ")
            builder.append(setClickableSpan(bean.circleSpaceReplyBean.content, bean, color = false,
                    replyId = bean.circleSpaceReplyBean.comUseId, isContent = true))
        }

        this.text = builder
        // A movement method is needed for taps to reach the ClickableSpans' onClick.
        this.movementMethod = CircleMovementMethod(Color.LTGRAY, Color.LTGRAY)
    }

    /**
     * A color of true draws a name in 0xFF387DCC, and false draws content in opaque black; no
     * underline is drawn in either case.
     */
    fun setClickableSpan(item: String, bean: CircleSpaceReplyViewModel, color: Boolean = true,
                         replyId: Int, isContent: Boolean): SpannableString {
        val string = SpannableString(item)
        val span1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // item is this span's own text, so together with replyId and isContent the
                // listener can tell which part was tapped.
                onReplysListener.onReplysItemClick(item, bean, replyId, isContent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                if (color) {
                    ds.color = 0xFF387DCC.toInt()
                } else {
                    ds.color = 0xFF000000.toInt()
                }
                ds.isUnderlineText = false
            }
        }
        string.setSpan(span1, 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return string
    }


    interface OnReplysListener {
        fun onReplysItemClick(item: String, bean: CircleSpaceReplyViewModel, replyId: Int, isContent: Boolean)
    }
}
