/*
 * Binds each question-and-answer reply: its read count, comment and like icons and colours chosen
 * from the reply's state flags, and a nested three-column grid of its images and video through
 * ImageForActAdapter. Taps on the like and comment areas go to this adapter's onClick. onClick
 * reads the row position stored in the view's tag during binding and forwards it to whichever
 * listener was registered through the two setters. A tap with no registered listener is dropped.
 */
package com.eb.socialfinance.view.infos.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableArrayList
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.eb.socialfinance.R
import com.eb.socialfinance.helper.FullyGridLayoutManager
import com.eb.socialfinance.lib.recycler.BaseMVVMViewHolder
import com.eb.socialfinance.lib.recycler.PagedAdapter
import com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerDetailsItemViewModel

import ui.ebenny.com.util.DisplayUtil

class InfosQuestionAndAnswerDetailAdapter(context: Context, list: ObservableArrayList<InfosQuestionAndAnswerDetailsItemViewModel>) : PagedAdapter<InfosQuestionAndAnswerDetailsItemViewModel>(context, R.layout.adapter_infos_question_and_answer_detail, list), View.OnClickListener {

    /**
     * Receives like taps with the tapped view and the row position taken from its tag.
     */
    interface OnRecyclerViewItemGoodClickListener {
        fun onItemGoodClick(view: View, position: Int)
    }

    /**
     * Stays null until setOnItemGoodClickListener is called.
     */
    private var mOnItemGoodClickListener: OnRecyclerViewItemGoodClickListener? = null

    interface OnRecyclerViewItemCommentClickListener {
        fun onItemCommentClick(view: View, position: Int)
    }

    private var mOnItemCommentClickListener: OnRecyclerViewItemCommentClickListener? = null
    /**
     * Shared handler for all rows; v.tag must hold the Int position written in onBindViewHolder,
     * and views with other ids do nothing.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.ll_good) {
            if (null != mOnItemGoodClickListener) {
                mOnItemGoodClickListener!!.onItemGoodClick(v, v.tag as Int)
            }
        } else if (v.id == R.id.ll_comment) {
            if (null != mOnItemCommentClickListener) {
                mOnItemCommentClickListener!!.onItemCommentClick(v, v.tag as Int)
            }
        }

    }

    /**
     * Passing parent with attachToRoot false gives the row layout params from the RecyclerView
     * without adding it yet.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMVVMViewHolder<ViewDataBinding> {
        return BaseMVVMViewHolder(DataBindingUtil
                .inflate(mLayoutInflater, R.layout.adapter_infos_question_and_answer_detail, parent, false))
    }

    override fun onBindViewHolder(holder: BaseMVVMViewHolder<out ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        val recyclerView_image = holder.getView(R.id.recyclerView_image) as RecyclerView//图片列表
        val ll_good = holder.getView(R.id.ll_good) as LinearLayout//点赞整个布局
        val ll_comment = holder.getView(R.id.ll_comment) as LinearLayout//评论整个布局
        val iv_comment=holder.getView(R.id.iv_comment)  as ImageView//评论图标
        val iv_good=holder.getView(R.id.iv_good)  as ImageView//点赞图标
        val tv_read_count=holder.getView(R.id.tv_read_count) as TextView//阅读次数
        val tv_good_count=holder.getView(R.id.tv_good_count) as TextView//点赞次数
         val tv_comment_count=holder.getView(R.id.tv_comment_count) as TextView//评论次数

        val item=list.get(position)
        // For example, a browseSize of 15 shows 15 followed by the read label.
        tv_read_count.text=item.bean.browseSize.toString()+"阅读"

        // A state of 0 shows the plain icon and dark text, and any other value shows the
        // highlighted icon and accent colour. Both cases set the views, so a recycled row never
        // keeps the previous row's look.
        if(item.bean.replyCommentState.toInt()==0){
            iv_comment.setImageResource(R.mipmap.icon_comment_nor)
            tv_comment_count.setTextColor(Color.parseColor("#333333"))
        }else{//点亮状态
            iv_comment.setImageResource(R.mipmap.icon_comment_sel)
            tv_comment_count.setTextColor(Color.parseColor("#FD6944"))
        }
        if(item.bean.replyGiveState.toInt()==0){
            iv_good.setImageResource(R.mipmap.icon_zan_nor)
            tv_good_count.setTextColor(Color.parseColor("#333333"))
        }else{
            iv_good.setImageResource(R.mipmap.icon_zan_sel)
            tv_good_count.setTextColor(Color.parseColor("#FD6944"))
        }
        // Spaces are stripped before the empty check, so a reply whose images and video are only
        // blanks hides the grid; any other text in either field shows it.
        if (item.bean.images.replace(" ", "").isEmpty() && item.bean.video.replace(" ","").isEmpty()) {
            recyclerView_image.visibility = View.GONE
        } else {
            recyclerView_image.visibility = View.VISIBLE
            recyclerView_image.setLayoutManager(FullyGridLayoutManager(recyclerView_image.context, 3))
            // The 3dp spacing is added only when a decoration already exists and index 0 returns
            // null; with no decorations, nothing is added here.
            if (recyclerView_image.itemDecorationCount > 0 && null == recyclerView_image.getItemDecorationAt(0)) {
                recyclerView_image.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                        super.getItemOffsets(outRect, view, parent, state)
                        outRect?.top = DisplayUtil.dip2px(recyclerView_image.context, 3)
                        outRect?.bottom = DisplayUtil.dip2px(recyclerView_image.context, 3)
                    }
                })
            }
            // Each bind builds a new child adapter over this item's own image list, so the grid
            // reflects the bound reply.
            val imgModule = item.imgModule
            val adapter = ImageForActAdapter(recyclerView_image.context, imgModule)
            recyclerView_image.adapter = adapter
        }

        // Tags are rewritten on every bind, so a recycled row reports its current position to
        // onClick.
        ll_good.setOnClickListener(this)
        ll_good.setTag(position)
        ll_comment.setOnClickListener(this)
        ll_comment.setTag(position)

    }

    /**
     * Only one listener is kept, and registering again replaces the earlier one.
     */
    fun setOnItemGoodClickListener(listener: OnRecyclerViewItemGoodClickListener) {

        this.mOnItemGoodClickListener = listener
    }

    fun setOnItemCommentClickListener(listener: OnRecyclerViewItemCommentClickListener) {

        this.mOnItemCommentClickListener = listener
    }

}
