/*
 * Adds item clicks and a marker view to a PagedAdapter of message rows. Each bind stores the row
 * position in the item view's tag and sets this adapter as the click listener. onClick reads the
 * tag back and hands the view and position to the listener passed to setOnItemClickListener. If no
 * listener has been set, clicks are ignored.
 */
package com.eb.socialfinance.view.reward.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableArrayList
import android.databinding.ViewDataBinding
import android.view.View
import android.view.ViewGroup

import com.eb.socialfinance.R
import com.eb.socialfinance.lib.recycler.BaseMVVMViewHolder
import com.eb.socialfinance.lib.recycler.PagedAdapter
import com.eb.socialfinance.viewmodel.reward.RewardMsgItemViewModel

class RewardMsgAdapter(val context: Context, list: ObservableArrayList<RewardMsgItemViewModel>) :
        PagedAdapter<RewardMsgItemViewModel>(context, R.layout.adapter_reward_msg, list), View.OnClickListener {
    private var mOnItemClickListener: OnRecyclerViewItemClickListener? = null

    interface OnRecyclerViewItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMVVMViewHolder<ViewDataBinding> {
        // The row is inflated through DataBindingUtil with attachToRoot false, leaving the
        // RecyclerView to attach it.
        val holder = BaseMVVMViewHolder<ViewDataBinding>(DataBindingUtil.inflate(mLayoutInflater, R.layout.adapter_reward_msg, parent, false))
        return holder
    }

    override fun onBindViewHolder(holder: BaseMVVMViewHolder<out ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.setOnClickListener(this)
        // onClick casts this tag back to Int, so nothing else may put another value into the item
        // view's tag.
        holder.itemView.tag = position
        // An isView of 1 shows the view with id v. Any other value hides it with GONE.
        if (list[position].bean.isView == 1) {
            holder.getView<View>(R.id.v).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.v).visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        //进行判断，是否注册了监听器，防止用户没有注册，出现异常
        if (mOnItemClickListener != null) {
            //v.getTag()得到当前item的位置
            //此处回调了自定义的接口，可以根据需求设置接口方法的参数
            mOnItemClickListener!!.onItemClick(v, v.tag as Int)
        }
    }

    fun setOnItemClickListener(listener: OnRecyclerViewItemClickListener) {
        this.mOnItemClickListener = listener
    }
}
