/*
 * Binds question-and-answer comment rows from an observable list of item view models, each with a
 * like icon, a reply button and a nested list of replies. While binding, the adapter stores the
 * row position as the like icon's tag and a Bundle as the reply button's tag, and registers itself
 * as the click handler for both. onClick reads those tags back and forwards them to whichever of
 * the two optional listeners is set. Taps inside the nested reply list go to the same reply
 * listener.
 */
package com.eb.socialfinance.view.infos.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableArrayList
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.eb.socialfinance.R
import com.eb.socialfinance.lib.recycler.BaseMVVMViewHolder
import com.eb.socialfinance.lib.recycler.PagedAdapter
import com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerDetailsCommentItemViewModel

class InfosQuestionAndAnswerDetailCommentAdapter(context: Context, list: ObservableArrayList<InfosQuestionAndAnswerDetailsCommentItemViewModel>) : PagedAdapter<InfosQuestionAndAnswerDetailsCommentItemViewModel>(context, R.layout.adapter_infos_question_and_answer_detail_comment, list), View.OnClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMVVMViewHolder<ViewDataBinding> {
        // Inflates the same layout that is passed to the superclass constructor and wraps it in a
        // data-binding holder.
        return BaseMVVMViewHolder(DataBindingUtil.inflate(mLayoutInflater, R.layout.adapter_infos_question_and_answer_detail_comment, parent, false))
    }

    override fun onBindViewHolder(holder: BaseMVVMViewHolder<*>, position: Int) {
        // The superclass bind runs first. The nested RecyclerView is read as nullable, so a row
        // layout without it just skips the reply list.
        super.onBindViewHolder(holder, position)
        val iv_good = holder.getView<View>(R.id.iv_good) as ImageView
        val tv_reply = holder.getView<View>(R.id.tv_reply) as TextView
        val recyclerView = holder.getView<View>(R.id.recyclerView) as RecyclerView?

        val item = list[position]
        iv_good.setOnClickListener(this)
        // onClick casts this tag straight to Int, so it must stay the row position.
        iv_good.tag = position
        tv_reply.setOnClickListener(this)
        // The reply listener receives this Bundle unchanged: the comment id, the user being
        // answered and a prefilled reply hint.
        val b = Bundle()
        b.putInt("atCommentId", item.bean.interReplyComId)
        b.putInt("arguedUserId", item.bean.commentUserId)
        b.putString("hint", "回复" + item.bean.nickname)
        tv_reply.tag = b

        // Only a status of exactly 1 shows the selected icon. Both branches set an image, so a
        // recycled row never keeps the previous row's state.
        if (item.bean.interReplyComGiveStaus ==1) {
            iv_good.setImageResource(R.mipmap.icon_stick_sel)
        }else{
            iv_good.setImageResource(R.mipmap.icon_stick_nor)
        }

        if (recyclerView != null) {
            // A new layout manager and reply adapter are created on every bind. Reply clicks
            // inside them are routed to mOnItemReplyClickListener, which is read at click time
            // rather than at bind time.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            val adapter = NewsQuestionAndAnswerDetailsCommentReplyAdapter(recyclerView.context, item.replyModule)
            recyclerView.adapter = adapter
            adapter.setOnItemClickListener(object : NewsQuestionAndAnswerDetailsCommentReplyAdapter.OnRecyclerViewItemClickListener {
                override fun onItemClick(view: View, bundle: Bundle) {
                    if (mOnItemReplyClickListener != null) {
                        mOnItemReplyClickListener!!.onItemReplyClick(view, bundle)
                    }
                }
            })
        }
    }

    /**
     * A click is ignored while its matching listener is still null, so listeners can be set before
     * or after rows are bound.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.iv_good) {
            if (mOnItemGoodClickListener != null) {
                mOnItemGoodClickListener!!.onItemClick(v, v.tag as Int)
            }
        } else if (v.id == R.id.tv_reply || v.id == R.id.tv) {
            if (mOnItemReplyClickListener != null) {
                mOnItemReplyClickListener!!.onItemReplyClick(v, v.tag as Bundle)
            }

        }
    }
    interface OnRecyclerViewItemGoodClickListener {
        fun onItemClick(view: View, position: Int)
    }

    private var mOnItemGoodClickListener: OnRecyclerViewItemGoodClickListener? = null
    fun setOnItemGoodClickListener(listener: OnRecyclerViewItemGoodClickListener) {
        mOnItemGoodClickListener = listener
    }

    interface OnRecyclerViewItemReplyClickListener {
        fun onItemReplyClick(view: View, b: Bundle)
    }

    private var mOnItemReplyClickListener: OnRecyclerViewItemReplyClickListener? = null

    fun setOnItemReplyClickListener(listener: OnRecyclerViewItemReplyClickListener) {
        mOnItemReplyClickListener = listener
    }

}
