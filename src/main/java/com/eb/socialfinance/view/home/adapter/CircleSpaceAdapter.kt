/*
 * Shows a paged feed of circle-space posts, filling in each row's likes strip, image grid, reply
 * list and report icon from its CircleSpaceItemViewModel. The base PagedAdapter binds the row
 * first, and onBindViewHolder then shows or hides each section based on whether its list is empty.
 * Every like tap, comment tap or reply tap from a row goes to the single replysItemListener, with
 * the row position and the post's dtId added. The listener is lateinit, so it must be assigned
 * before any row's like, comment or reply is tapped, or the access throws.
 */
package com.eb.socialfinance.view.home.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableArrayList
import android.databinding.ViewDataBinding
import android.graphics.Rect
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.eb.socialfinance.R
import com.eb.socialfinance.helper.FullyGridLayoutManager
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.recycler.BaseMVVMViewHolder
import com.eb.socialfinance.lib.recycler.PagedAdapter
import com.eb.socialfinance.model.data.GetDynamicListBean
import com.eb.socialfinance.view.base.ImageAdapter
import com.eb.socialfinance.view.circle.PeopleInformationActivity
import com.eb.socialfinance.viewmodel.circle.space.CircleSpaceItemViewModel
import com.eb.socialfinance.viewmodel.circle.space.CircleSpaceReplyViewModel
import com.eb.socialfinance.widget.LikesView
import com.sackcentury.shinebuttonlib.ShineButton
import com.trello.rxlifecycle2.components.support.RxFragment
import ui.ebenny.com.util.DisplayUtil
import ui.ebenny.com.util.IntentUtil

class CircleSpaceAdapter(val context: Context,var fragment: RxFragment, list: ObservableArrayList<CircleSpaceItemViewModel>) : PagedAdapter<CircleSpaceItemViewModel>(context,R.layout.adapter_circle_space,list) {

    /**
     * Read only inside the click handlers, so it can be assigned after rows are bound, as long as
     * that happens before the first tap.
     */
    lateinit var replysItemListener: OnReplysItemListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMVVMViewHolder<ViewDataBinding> {
        // The row is inflated with no parent and not attached. RecyclerView attaches it later.
        val mBinding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, R.layout.adapter_circle_space, null,false)
        return BaseMVVMViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: BaseMVVMViewHolder<out ViewDataBinding>, position: Int) {
        // The base adapter binds the row's view model first. The code below only adjusts views on
        // top of that binding.
        super.onBindViewHolder(holder, position)
        val recyclerViewImage = holder.getView(R.id.recyclerView_image) as RecyclerView
        val recyclerViewReply = holder.getView(R.id.recyclerView_comment) as RecyclerView
        val likesView = holder.getView(R.id.likesView) as LikesView
        val itemViewModel = list[position]

        (holder.getView(R.id.po_image1) as ShineButton).setOnClickListener {
            // The position is captured when the row is bound, so the tap reports whatever item is
            // at that index in list when it fires.
            replysItemListener?.likeDy(it,list.get(position),position)
        }

        // The checked state is set on every bind so a recycled row does not keep the previous
        // post's like state. A giveState of 0 shows the button unchecked, and any other value
        // shows it checked.
        if (itemViewModel.circleSpaceItemBean.giveState == 0){
            (holder.getView(R.id.po_image1) as ShineButton).setChecked(false,false)
        }else {
            (holder.getView(R.id.po_image1) as ShineButton).setChecked(true,false)
        }

        // The likes listener is installed only when the post has likes. With none, the strip is
        // hidden.
        if (itemViewModel.likesBean.size == 0){
            likesView.visibility = View.GONE
        } else {
            likesView.visibility = View.VISIBLE
            likesView.onLikesListener = object :LikesView.OnLikesListener{
                override fun onLikesItemClick(item: String, bean: GetDynamicListBean.DynamicGiveList) {
                    val bundle = Bundle()
                    // Opens the profile of the user who gave this like, passing their numeric id
                    // as a string along with the fixed sourceId "1".
                    bundle.putString("userId",bean.giveUserId.toString())
                    bundle.putString("sourceId","1")
                    IntentUtil.startActivity(context, PeopleInformationActivity::class.java,bundle)
                }
            }
        }

        if (itemViewModel.imgList.size == 0){
            recyclerViewImage.visibility = View.GONE
        } else {
            recyclerViewImage.visibility = View.VISIBLE
            recyclerViewImage?.run {
                // A new three-column grid manager replaces the previous one on every bind of this
                // row.
                val layoutManager = FullyGridLayoutManager(context, 3)
                this.layoutManager = layoutManager
                // add the spacing decoration only once per recycled view
                if (itemDecorationCount == 0) {
                    addItemDecoration(object:RecyclerView.ItemDecoration(){
                        override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                            super.getItemOffsets(outRect, view, parent, state)
                            // Each image gets 3dp of space above and below, converted to pixels
                            // for this context.
                            outRect?.top = DisplayUtil.dip2px(context,3)
                            outRect?.bottom = DisplayUtil.dip2px(context,3)
                        }
                    })
                }
                // A new ImageAdapter is created on every bind over this post's imgList, and the
                // fragment is passed along with the context.
                this.adapter = ImageAdapter(context, fragment, itemViewModel.imgList)
            }
        }

        if (itemViewModel.replyList.size == 0){
            recyclerViewReply.visibility = View.GONE
        } else {
            recyclerViewReply.visibility = View.VISIBLE
            recyclerViewReply?.run {
                layoutManager = LinearLayoutManager(context)
                // A new reply adapter is built for each bind, and its listener is set before it is
                // attached.
                val replysAdapter: CircleSpaceReplyAdapter = CircleSpaceReplyAdapter(context, itemViewModel.replyList)

                replysAdapter.replysViewListener = object : CircleSpaceReplyAdapter.OnReplysViewListener{
                    override fun replysView(item: String, bean: CircleSpaceReplyViewModel, replyId: Int, isContent: Boolean) {
                        // The reply list only knows the reply itself. This adds the outer row
                        // position and the post's dtId so the listener can tell which post was
                        // replied to.
                        replysItemListener?.replysItem(bean,replyId,position,list.get(position).circleSpaceItemBean.dtId,isContent)
                    }

                }
                adapter = replysAdapter
            }
        }
        (holder.getView(R.id.text_comment) as TextView).setOnClickListener {
            // The comment text reports a replysItem event for this post with no reply bean,
            // replyId 0 and isContent true.
            replysItemListener?.replysItem(null,0,position,list.get(position).circleSpaceItemBean.dtId,true)
        }
        // The stored userId defaults to "0" and is compared as a string. The report icon is hidden
        // only for your own posts. It is set back to visible for other posts, so a recycled view
        // does not keep it hidden.
        if(PreferenceUtils.getValue("userId","0")  == itemViewModel.circleSpaceItemBean.userId.toString()){
            (holder.getView(R.id.iv_accusation_black) as ImageView).visibility = View.INVISIBLE
        } else {
            (holder.getView(R.id.iv_accusation_black) as ImageView).visibility = View.VISIBLE
        }
    }

    /**
     * replysItem carries reply and comment taps, with a null bean when the post's own comment text
     * is tapped. likeDy carries taps on the like button together with the tapped view.
     */
    interface OnReplysItemListener{
        fun replysItem(bean: CircleSpaceReplyViewModel?, replyId: Int, position: Int, dtId: Int, isContent: Boolean)
        fun likeDy(v: View, item: CircleSpaceItemViewModel, position: Int)
    }
}
