/*
 * Renders each question-and-answer reply as one line, "commenter 回复 commented-on：content", with
 * both nicknames coloured, and passes taps to a listener the host registers. When a row is bound,
 * a Bundle of two ids and an input hint is attached as the text view's tag. The shared onClick
 * reads that tag and forwards it to the listener, so every tap delivers the data of the row it
 * came from. If no listener has been set, taps are ignored.
 */
package com.eb.socialfinance.view.infos.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableArrayList
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.eb.socialfinance.R
import com.eb.socialfinance.lib.recycler.BaseMVVMViewHolder
import com.eb.socialfinance.lib.recycler.PagedAdapter
import com.eb.socialfinance.viewmodel.infos.questionandanswer.QuestionAndAnswerReplyViewModel

class NewsQuestionAndAnswerDetailsCommentReplyAdapter(val context: Context, list: ObservableArrayList<QuestionAndAnswerReplyViewModel>) :
        PagedAdapter<QuestionAndAnswerReplyViewModel>(context, R.layout.adapter_news_question_and_answer_detail_reply, list), View.OnClickListener {

    private var mOnItemClickListener: OnRecyclerViewItemClickListener? = null
    override fun onClick(v: View) {
        // The cast relies on onBindViewHolder, which gives every view this adapter listens to a
        // Bundle tag.
        mOnItemClickListener?.onItemClick(v, v.tag as Bundle)
    }

    fun setOnItemClickListener(listener: OnRecyclerViewItemClickListener) {
        this.mOnItemClickListener = listener
    }

    interface OnRecyclerViewItemClickListener {
        fun onItemClick(view: View, bundle: Bundle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMVVMViewHolder<ViewDataBinding> {
        return BaseMVVMViewHolder(DataBindingUtil.inflate(mLayoutInflater,
                R.layout.adapter_news_question_and_answer_detail_reply, parent, false))
    }

    override fun onBindViewHolder(holder: BaseMVVMViewHolder<out ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val tv = holder.getView(R.id.tv) as TextView
        val item = list[position]
        val replyedNickname = item.bean.commentedNickname//被回复的名字
        val replyNickname = item.bean.commentNickname//回复者的名字
        // Both nicknames are coloured with font tags. Comment text and names are HTML-escaped
        // before going into the markup, so they show as plain text.
        val textSource =
                "<font color='#FD653E'>${TextUtils.htmlEncode("$replyNickname")}</font> 回复 <font color='#FD653E'>${TextUtils.htmlEncode("$replyedNickname")}</font>：${TextUtils.htmlEncode("${item.bean.comContent}")}"
        // fromHtml turns the font tags into coloured spans. For "A" replying to "B" with "ok", the
        // row reads "A 回复 B：ok" with both names coloured. Null fields print as "null".
        tv.text = Html.fromHtml(textSource)
        // The listener and tag are reset on each bind, so a recycled view never keeps another
        // row's Bundle.
        tv.setOnClickListener(this)
        val b = Bundle()
        // Here the atCommentId key carries comUserId and arguedUserId carries comedUserId, both
        // taken straight from the bean.
        b.putInt("atCommentId", item.bean.comUserId)
        b.putInt("arguedUserId", item.bean.comedUserId)
        // The hint uses the raw commenter nickname, because it is shown as plain text, not parsed
        // as HTML.
        b.putString("hint", "回复${item.bean.commentNickname}")
        tv.tag=b

    }
}
