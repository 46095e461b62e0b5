/*
 * Shows the replies under one circle-space post and forwards each tap inside a row's ReplysView
 * unchanged through replysViewListener. CircleSpaceAdapter creates a new instance for each post
 * bind and sets the listener before attaching it. The field is lateinit, so a tap before it is
 * assigned would throw.
 */
package com.eb.socialfinance.view.home.adapter

import android.content.Context
import android.databinding.ObservableArrayList
import android.databinding.ViewDataBinding
import android.widget.EditText
import com.eb.socialfinance.R
import com.eb.socialfinance.lib.recycler.BaseMVVMViewHolder
import com.eb.socialfinance.lib.recycler.PagedAdapter
import com.eb.socialfinance.viewmodel.circle.space.CircleSpaceReplyViewModel
import com.eb.socialfinance.widget.ReplysView

class CircleSpaceReplyAdapter(val context: Context, list: ObservableArrayList<CircleSpaceReplyViewModel>) : PagedAdapter<CircleSpaceReplyViewModel>(context,R.layout.adapter_circle_space_reply,list) {

    lateinit var replysViewListener: OnReplysViewListener

    override fun onBindViewHolder(holder: BaseMVVMViewHolder<out ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val replyView = holder.getView(R.id.replysView_space) as ReplysView
        val view = holder.getView(R.id.edit_reply_0dp) as EditText
        // A new listener replaces the old one on each bind, so a recycled row forwards taps for
        // its current item.
        replyView.onReplysListener = object :ReplysView.OnReplysListener{
            override fun onReplysItemClick(item: String, bean: CircleSpaceReplyViewModel, replyId: Int, isContent: Boolean) {
                replysViewListener.replysView(item,bean, replyId, isContent)
            }
        }
    }

    interface OnReplysViewListener{
        fun replysView(item: String, bean: CircleSpaceReplyViewModel, replyId: Int, isContent: Boolean)
    }
}
