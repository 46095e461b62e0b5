/*
 * Binds news comment rows from an observable list of item view models: avatar, like icon, reply
 * button and a nested list of that comment's replies. While binding, the adapter puts the row
 * position on the like icon and a Bundle of reply data on the reply button as tags, and becomes
 * their click handler. onClick reads the tags back and forwards them to one of two optional
 * listeners. Nested reply taps reach the same reply listener.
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

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.eb.socialfinance.R
import com.eb.socialfinance.lib.recycler.BaseMVVMViewHolder
import com.eb.socialfinance.lib.recycler.PagedAdapter
import com.eb.socialfinance.viewmodel.infos.news.InfosNewDetailCommentItemViewModel

import de.hdodenhof.circleimageview.CircleImageView

/**资讯评论列表适配器ViewModel绑定*/
class NewsInfoDetailsCommentAdapter(context: Context, list: ObservableArrayList<InfosNewDetailCommentItemViewModel>) : PagedAdapter<InfosNewDetailCommentItemViewModel>(context, R.layout.adapter_infos_new_detail_comment, list), View.OnClickListener {
    /**
     * Kept as a property so Glide can be started from it when avatars load.
     */
    var context = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMVVMViewHolder<ViewDataBinding> {
        return BaseMVVMViewHolder(DataBindingUtil.inflate(mLayoutInflater, R.layout.adapter_infos_new_detail_comment, parent, false))
    }

    override fun onBindViewHolder(holder: BaseMVVMViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        val iv_header = holder.getView<View>(R.id.iv_header) as CircleImageView
        val iv_good = holder.getView<View>(R.id.iv_good) as ImageView
        val tv_reply = holder.getView<View>(R.id.tv_reply) as TextView
        // The nested RecyclerView is read as nullable, so a row layout without it simply skips the
        // reply list.
        val recyclerView = holder.getView<View>(R.id.recyclerView) as RecyclerView?

        val item = list[position]
        iv_good.setOnClickListener(this)
        // onClick casts this tag to Int, so it must stay the bound position.
        iv_good.tag = position
        tv_reply.setOnClickListener(this)
        val b = Bundle()
        b.putInt("atCommentId", item.bean.atCommentId)
        b.putInt("arguedUserId", item.bean.userId)
        b.putString("hint", "回复" + item.bean.nickname)
        // Besides the ids and the hint, the Bundle records the reply count and the holder's
        // position. Both are captured at bind time for whoever handles the reply click.
        b.putInt("replyModuleSize", item.replyModule.size)// 回复数量
        b.putInt("adapterPosition", holder.adapterPosition)// 位置
        tv_reply.tag = b

        // Only status 1 shows the selected icon. Setting an image in both branches keeps recycled
        // rows from showing a stale state.
        if (item.bean.commentGiveStatus ==1) {
            iv_good.setImageResource(R.mipmap.icon_stick_sel)
        }else{
            iv_good.setImageResource(R.mipmap.icon_stick_nor)
        }

        val p = item.bean.portrait
        // An empty portrait URL loads the default icon directly. Otherwise the URL is loaded with
        // that icon as both placeholder and error image.
        if (p.length > 0) {
            Glide.with(context).load(p).apply(RequestOptions().placeholder(R.mipmap.icon_tx)).apply(RequestOptions().error(R.mipmap.icon_tx)).into(iv_header)
        } else {
            Glide.with(context).load(R.mipmap.icon_tx).apply(RequestOptions().placeholder(R.mipmap.icon_tx)).apply(RequestOptions().error(R.mipmap.icon_tx)).into(iv_header)
        }

        if (recyclerView != null) {
            // A new layout manager and reply adapter are built on every bind. Nested clicks reach
            // mOnItemReplyClickListener, which is read when the click happens.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            val adapter = NewsInfoDetailsCommentReplyAdapter(recyclerView.context, item.replyModule)
            recyclerView.adapter = adapter
            adapter.setOnItemClickListener(object : NewsInfoDetailsCommentReplyAdapter.OnRecyclerViewItemClickListener {
                override fun onItemClick(view: View, bundle: Bundle) {
                    if (mOnItemReplyClickListener != null) {
                        mOnItemReplyClickListener!!.onItemReplyClick(view, bundle)
                    }
                }
            })
        }
        // When there are replies, the button shows the count: 3 replies gives "3回复" with a rounded
        // background and 12/4 px padding. With none, it reverts to plain "回复" with zero padding,
        // so every recycled row gets both its text and its style reset.
        if (item.replyModule.size > 0) {
            tv_reply.text = item.replyModule.size.toString() + "回复"
            tv_reply.setBackgroundResource(R.drawable.btn_radius10_e6)
            tv_reply.setPadding(12, 4, 12, 4)
        } else {
            tv_reply.text = "回复"
            tv_reply.setBackgroundResource(R.color.color_ff)
            tv_reply.setPadding(0, 0, 0, 0)
        }
    }

    override fun onClick(v: View) {
        // A click is dropped while its listener is still null.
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
