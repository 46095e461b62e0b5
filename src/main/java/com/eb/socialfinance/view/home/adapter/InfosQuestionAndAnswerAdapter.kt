/*
 * Binds question-and-answer rows from one fixed layout on top of PagedAdapter. Each bind writes
 * the reply count, shows or hides a three-column image grid backed by ImageAdapter, and stores the
 * position in the row's tag. onClick reads that tag to report the position to the listener given
 * through setOnItemClickListener.
 */
package com.eb.socialfinance.view.home.adapter

import android.content.Context
import android.databinding.ObservableArrayList
import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.eb.socialfinance.R
import com.eb.socialfinance.helper.FullyGridLayoutManager
import com.eb.socialfinance.lib.recycler.BaseMVVMViewHolder
import com.eb.socialfinance.lib.recycler.PagedAdapter
import com.eb.socialfinance.view.base.ImageAdapter
import com.eb.socialfinance.view.home.fragment.InfosQuestionAndAnswerFragment
import com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerItemViewModel
import ui.ebenny.com.util.DisplayUtil

class InfosQuestionAndAnswerAdapter(context: Context, var fragment: InfosQuestionAndAnswerFragment, list: ObservableArrayList<InfosQuestionAndAnswerItemViewModel>) : PagedAdapter<InfosQuestionAndAnswerItemViewModel>(context, R.layout.adapter_infos_question_and_answer, list), View.OnClickListener{
    private var mOnItemClickListener: OnRecyclerViewItemClickListener? = null

    override fun onClick(v: View) {
        // Reads the position saved in the tag by onBindViewHolder; nothing happens when no
        // listener is set.
        mOnItemClickListener?.onItemClick(v, v.tag as Int)
    }

    override fun onBindViewHolder(holder: BaseMVVMViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        val recyclerView_image = holder.getView<RecyclerView>(R.id.recyclerView_image)
        val tv_answer = holder.getView<TextView>(R.id.tv_answer)
        val item: InfosQuestionAndAnswerItemViewModel =  list[position]
        // For example, replySize 3 gives "3回答".
        tv_answer.text = "${item.bean.replySize}" + "回答"
        // Rows without images hide the grid entirely.
        if (item.imgModule.size == 0) {
            recyclerView_image.visibility = View.GONE
        } else {
            recyclerView_image.visibility = View.VISIBLE
            recyclerView_image.run {
                // A new three-column layout manager and adapter are set on every bind, so a
                // recycled row drops the previous item's images.
                layoutManager = FullyGridLayoutManager(context, 3)
                if (itemDecorationCount > 0) {
                    if (getItemDecorationAt(0) == null) {
                        addItemDecoration(object : RecyclerView.ItemDecoration() {
                            override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                                super.getItemOffsets(outRect, view, parent, state)
                                // Adds 3 dp of space above and below each image, converted to
                                // pixels.
                                outRect?.top = DisplayUtil.dip2px(context, 3)
                                outRect?.bottom = DisplayUtil.dip2px(context, 3)
                            }
                        })
                    }
                }
                adapter = ImageAdapter(context, fragment, item.imgModule)
            }
        }
        holder.itemView.setOnClickListener(this)
        // The tag is rewritten on every bind, so a recycled row reports its current position.
        holder.itemView.tag = position
    }


    interface OnRecyclerViewItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    fun setOnItemClickListener(listener: OnRecyclerViewItemClickListener) {
        mOnItemClickListener = listener
    }
}
