/*
 * Renders each reply in a paged list as one line, "replier 回复 replied-to：content", with both names
 * coloured, and passes taps on that line to a listener the host registers. onBindViewHolder builds
 * a Bundle of ids and an input hint for each row and stores it as the text view's tag. The one
 * shared onClick reads that tag back and hands it to the listener. Until setOnItemClickListener is
 * called, taps do nothing.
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
import com.eb.socialfinance.viewmodel.infos.news.ReplyViewModel

class NewsInfoDetailsCommentReplyAdapter(val context: Context, list: ObservableArrayList<ReplyViewModel>) :
        PagedAdapter<ReplyViewModel>(context, R.layout.adapter_news_info_detail_reply, list), View.OnClickListener {

    private var mOnItemClickListener: OnRecyclerViewItemClickListener? = null
    override fun onClick(v: View) {
        // The cast relies on onBindViewHolder, which is the only place this adapter is set as a
        // click listener and which gives that same view a Bundle tag.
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
                R.layout.adapter_news_info_detail_reply, parent, false))
    }

    override fun onBindViewHolder(holder: BaseMVVMViewHolder<out ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val tv = holder.getView(R.id.tv) as TextView
        val item = list[position]
        val replyedNickname = item.bean.replyedNickname//被回复的名字
        val replyNickname = item.bean.replyNickname//回复者的名字
        // The names are wrapped in font tags so that both nicknames show in the accent colour.
        // Nicknames and content are HTML-escaped first, so they show as plain text.
        val textSource =
                "<font color='#FD653E'>${TextUtils.htmlEncode("$replyNickname")}</font> 回复 <font color='#FD653E'>${TextUtils.htmlEncode("$replyedNickname")}</font>：${TextUtils.htmlEncode("${item.bean.replycontent}")}"
        // fromHtml turns the font tags into coloured spans. For replier "A", target "B" and
        // content "hi", the row reads "A 回复 B：hi" with A and B coloured. A null field shows as the
        // text "null" because of the string template.
        tv.text = Html.fromHtml(textSource)
        // The listener and tag are set again on every bind, so a recycled view always carries the
        // current row's data.
        tv.setOnClickListener(this)
        // The keys atCommentId, arguedUserId and hint are what the onItemClick handler receives.
        // The ids come from the item's bean unchanged.
        val b = Bundle()
        b.putInt("atCommentId", item.bean.atCommentId)
        b.putInt("arguedUserId", item.bean.replyUserId)
        // The hint uses the raw, unescaped replier nickname, since it is plain text rather than
        // HTML.
        b.putString("hint", "回复${item.bean.replyNickname}")
        tv.tag=b

    }
}
