/*
 * Binds collection items through data binding and adds row clicks and media badges. The adapter is
 * the click listener for every row. During binding it stores the row position in the view's tag,
 * and on click it passes that position to the registered OnRecyclerViewItemClickListener.
 */
package com.eb.socialfinance.view.mine.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableArrayList
import android.databinding.ViewDataBinding
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.eb.socialfinance.R
import com.eb.socialfinance.lib.recycler.BaseMVVMViewHolder
import com.eb.socialfinance.lib.recycler.PagedAdapter
import com.eb.socialfinance.viewmodel.mine.MyCollectionItemViewModel

//我的收藏
class MyCollectionAdapter constructor(context: Context,
                                      list: ObservableArrayList<MyCollectionItemViewModel>)
    : PagedAdapter<MyCollectionItemViewModel>(context, R.layout.adapter_collection_new, list), View.OnClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMVVMViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, R.layout.adapter_collection_new, parent, false)
        return BaseMVVMViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseMVVMViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.setOnClickListener(this)
        // The tag is rewritten on every bind because recycled views move between positions;
        // onClick reads it back as an Int.
        holder.itemView.tag = position
        // The play icon shows only when the images string contains ".mp4", e.g. a URL ending in
        // clip.mp4.
        if (list[position].bean.images.contains(".mp4")) {
            (holder.getView<View>(R.id.iv_video) as ImageView).visibility = View.VISIBLE
        } else {
            (holder.getView<View>(R.id.iv_video) as ImageView).visibility = View.GONE
        }
        // This second badge is hidden when images is empty and shown for any non-empty value.
        if (list[position].bean.images.isNullOrEmpty()) {
            (holder.getView<View>(R.id.iv_new) as ImageView).visibility = View.GONE
        } else {
            (holder.getView<View>(R.id.iv_new) as ImageView).visibility = View.VISIBLE
        }
    }

    //定义点击接口
    interface OnRecyclerViewItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    //条目点击监听
    private var mOnItemClickListener: OnRecyclerViewItemClickListener? = null

    override fun onClick(v: View) {
        // With no listener registered, clicks are ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener!!.onItemClick(v, v.tag as Int)
        }
    }

    fun setOnItemClickListener(listener: OnRecyclerViewItemClickListener) {
        mOnItemClickListener = listener
    }
}
