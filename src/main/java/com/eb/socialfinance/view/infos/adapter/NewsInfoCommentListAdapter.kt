/*
 * Renders each reply to a comment as a row with avatar, nickname, reply text and date, and
 * registers the reply button for child clicks.
 */
package com.eb.socialfinance.view.infos.adapter

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.eb.socialfinance.R
import com.eb.socialfinance.model.data.GetInfoCommentReplyListBean

import ui.ebenny.com.base.extens.inPicasso

class NewsInfoCommentListAdapter(list: MutableList<GetInfoCommentReplyListBean.Data>) : BaseQuickAdapter<GetInfoCommentReplyListBean.Data, BaseViewHolder>(R.layout.adapter_news_info_comment_list,list){
    override fun convert(helper: BaseViewHolder?, item: GetInfoCommentReplyListBean.Data?) {
        val view = helper!!.getView<View>(R.id.iv_header) as ImageView
        view.inPicasso(mContext, item!!.replyPortrait, true)
        // Both nicknames and the content are HTML-escaped before Html.fromHtml, so only the
        // colored font tag around the replied-to nickname is read as markup. A null value is
        // printed as the text null.
        helper
                .setText(R.id.tv_nickName, item.replyNickname)
                .setText(R.id.tv_content, Html.fromHtml(" 回复 <font color='#FD653E'>" + TextUtils.htmlEncode("${item.replyedNickname}") + "</font> ：" + TextUtils.htmlEncode("${item.replycontent}")))
                .setText(R.id.tv_date, item.addTime)
        helper.addOnClickListener(R.id.tv_reply)
    }
}
