/*
 * Shows question-and-answer search results as a paged list of rows built from the
 * adapter_infos_question_and_answer layout. Each bind writes the answer count and fills a nested
 * three-column image grid through ImageAdapter. It also stores the row's position in the row
 * view's tag. The adapter itself is the click listener for every row: onClick reads that tag and
 * passes the view and position to the single listener given to setOnItemClickListener, if one is
 * set.
 */
package com.eb.socialfinance.view.common.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableArrayList
import android.databinding.ViewDataBinding
import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.eb.socialfinance.R
import com.eb.socialfinance.helper.FullyGridLayoutManager
import com.eb.socialfinance.lib.recycler.BaseMVVMViewHolder
import com.eb.socialfinance.lib.recycler.PagedAdapter
import com.eb.socialfinance.view.base.ImageAdapter
import com.eb.socialfinance.view.common.fragment.SearchInfosQuestionAndAnswerFragment
import com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerItemViewModel
import com.trello.rxlifecycle2.components.support.RxFragment

import ui.ebenny.com.util.DisplayUtil

/**
 * @param context Current context
 * @param fragment Relevant Fragment
 * @param list List data  
 */
class SearchInfosQuestionAndAnswerAdapter(context: Context, var fragment: SearchInfosQuestionAndAnswerFragment, list: ObservableArrayList<InfosQuestionAndAnswerItemViewModel>)
    : PagedAdapter<InfosQuestionAndAnswerItemViewModel>(context, R.layout.adapter_infos_question_and_answer, list), View.OnClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMVVMViewHolder<ViewDataBinding> {
        return BaseMVVMViewHolder<ViewDataBinding>(DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, R.layout.adapter_infos_question_and_answer, null, false))
    }

    override fun onBindViewHolder(holder: BaseMVVMViewHolder<out ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The image grid is read as nullable, so the grid setup below is skipped for a row that
        // has no such view.
        val recyclerView: RecyclerView? = holder.getView(R.id.recyclerView_image)
        val tv_answer: TextView = holder.getView(R.id.tv_answer)
        val item = getList()[position]
        // replySize is joined with "回答" ("answers"), so "5" becomes "5回答".
        tv_answer.text = item.bean.replySize + "回答"
        recyclerView?.apply {
            // A new three-column grid manager is set on every bind, replacing the one left from
            // the holder's earlier use.
            layoutManager = FullyGridLayoutManager(context, 3) as RecyclerView.LayoutManager
            //一个(第0个)ItemDecoration都没有 ,就加一个
            if (itemDecorationCount == 0) {
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    //分割线高度
                    override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Each image cell gets 3dp above and 3dp below, so two stacked rows are
                        // 6dp apart.
                        outRect?.top = DisplayUtil.dip2px(context, 3)
                        outRect?.bottom = DisplayUtil.dip2px(context, 3)
                    }
                })
            }
            // A new ImageAdapter is built from this item's imgModule on every bind, so a recycled
            // grid never shows the previous item's images.
            adapter = ImageAdapter(context, fragment as RxFragment, item.imgModule)
        }
        // All rows share this one listener, and the tag below tells onClick which row was tapped.
        holder.itemView.setOnClickListener(this)
        // The tag holds the position at bind time, and onClick reads it back as an Int.
        holder.itemView.tag = position
    }

    //***********************************  定义接口    begin *************************************//
    private var mOnItemClickListener: OnRecyclerViewItemClickListener? = null

    //定义RecyclerView选项单击事件的回调接口
    interface OnRecyclerViewItemClickListener {
        /**
         * The position given is the one stored in the row's tag at its last bind.
         */
        fun onItemClick(view: View, position: Int)
    }

    //定义RecyclerView选项单击事件的setter方法
    fun setOnItemClickListener(listener: OnRecyclerViewItemClickListener) {
        // Only one listener is kept; a later call replaces the earlier one.
        this.mOnItemClickListener = listener
    }

    override fun onClick(v: View) {
        // With no listener set, the tap is ignored. The Int cast depends on the tag written in
        // onBindViewHolder.
        mOnItemClickListener?.onItemClick(v, v.tag as Int)
    }
    //***********************************  定义接口    end *************************************//
}
