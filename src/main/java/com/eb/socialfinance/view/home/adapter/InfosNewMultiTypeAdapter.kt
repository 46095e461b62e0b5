/*
 * Shows a mixed feed of InfosNewItemViewModel rows in a RecyclerView and picks a layout for each
 * row. A callback on the observable list keeps a parallel list of view types in step with inserts
 * and removals. It asks multiViewTyper for the type of each new item and passes each change on as
 * a RecyclerView notification. getItemViewType reads that cached list, and onCreateViewHolder
 * inflates the layout registered for the type through addViewTypeToLayoutMap, so every type must
 * be registered before a row of it is created. onBindViewHolder fills the extras of a row by
 * bean.type: a video marker and a top/recommend label for "1", and otherwise a reply count and a
 * three-column image grid whose rows forward clicks to the registered listener.
 */
package com.eb.socialfinance.view.home.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableArrayList
import android.databinding.ObservableList
import android.databinding.ViewDataBinding
import android.graphics.Rect
import android.support.annotation.LayoutRes
import android.support.v4.util.ArrayMap
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.eb.socialfinance.R
import com.eb.socialfinance.helper.FullyGridLayoutManager
import com.eb.socialfinance.lib.recycler.BaseMVVMViewHolder
import com.eb.socialfinance.lib.recycler.BaseViewAdapter
import com.eb.socialfinance.view.base.ImageAdapter
import com.eb.socialfinance.viewmodel.infos.news.InfosNewItemViewModel
import com.trello.rxlifecycle2.components.support.RxFragment
import ui.ebenny.com.util.DisplayUtil

/**
 *@function 首页信息资讯/动态MultiTypeAdapter
 *  根据类型显示
 *
 */
class InfosNewMultiTypeAdapter(context: Context, val fragment: RxFragment, list: ObservableArrayList<InfosNewItemViewModel>, val multiViewTyper: MultiViewTyper) : BaseViewAdapter<InfosNewItemViewModel>(context, list), View.OnClickListener{
    var context: Context = context
    private var mOnItemClickListener: OnRecyclerViewItemClickListener? = null

    /**
     * Holds one view type per list item at the same index, so it must grow and shrink exactly as
     * the list does.
     */
    protected var mCollectionViewType: MutableList<Int> = ArrayList()

    /**
     * Maps a view type to its layout resource; it is filled only through addViewTypeToLayoutMap.
     */
    private val mItemTypeToLayoutMap = ArrayMap<Int, Int>()

    init {
        // Registered at construction, so only list changes made after this point update the cached
        // view types.
        list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<Any>>() {
            override fun onItemRangeMoved(sender: ObservableList<Any>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeRemoved(sender: ObservableList<Any>?, positionStart: Int, itemCount: Int) {
                // Removes from the highest index down so that each removal leaves the indices
                // still to be removed in place; for example, positionStart 2 and itemCount 3
                // remove 4, then 3, then 2.
                for (index in positionStart + itemCount - 1 downTo positionStart) {
                    mCollectionViewType.removeAt(index)
                }
                // When the list has become empty, the whole view is refreshed instead of a range.
                if (sender == null || sender.isEmpty()) {
                    notifyDataSetChanged()
                    return
                }
                notifyItemRangeRemoved(positionStart, itemCount)
            }

            override fun onItemRangeChanged(sender: ObservableList<Any>?, positionStart: Int, itemCount: Int) {
                notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableList<Any>?, positionStart: Int, itemCount: Int) {
                if (sender == null)
                    return
                // Goes up from positionStart so each type lands right after the one before; two
                // items inserted at 5 get their types at indices 5 and 6.
                for (index in positionStart until positionStart + itemCount) {
                    mCollectionViewType.add(index, multiViewTyper.getViewType(sender[index]))
                }
                notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onChanged(sender: ObservableList<Any>?) {
                notifyDataSetChanged()
            }
        })
    }

    /**
     * The view type chosen by getItemViewType decides which registered layout is inflated for the
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMVVMViewHolder<ViewDataBinding> {
        return BaseMVVMViewHolder(
                DataBindingUtil.inflate(mLayoutInflater, getLayoutRes(viewType), parent, false)
        )
    }

    fun addViewTypeToLayoutMap(viewType: Int?, layoutRes: Int?) {
        mItemTypeToLayoutMap.put(viewType, layoutRes)
    }

    /**
     * Position must be within the cached type list, which mirrors the item list.
     */
    override fun getItemViewType(position: Int): Int {
        return mCollectionViewType[position]
    }

    @LayoutRes
    protected fun getLayoutRes(viewType: Int): Int {
        // The !! throws if no layout was registered for viewType.
        return mItemTypeToLayoutMap.get(viewType)!!
    }

    /**
     * Implemented by the caller; the ints it returns must match the keys given to
     * addViewTypeToLayoutMap.
     */
    interface MultiViewTyper {

        fun getViewType(item: Any): Int

    }

    override fun onBindViewHolder(holder: BaseMVVMViewHolder<*>, position: Int) {
        // The base binding runs first, and the row-specific views are set up after it.
        super.onBindViewHolder(holder, position)
        val item: InfosNewItemViewModel =  list[position]
        val itemType = getItemViewType(position)
        if (item.bean.type == "1") {
            // Only view type 1 has iv_video here; INVISIBLE hides the marker but keeps its space.
            if (itemType == 1) {
                val iv_video = holder.getView<ImageView>(R.id.iv_video)
                if (item.bean.video.isNotEmpty()) {
                    iv_video.visibility = View.VISIBLE
                } else {
                    iv_video.visibility = View.INVISIBLE
                }
            }
            // 置顶/推荐标签
            val tv_new_type = holder.getView<TextView>(2131297478)
            // A stick value of "0" hides the label, "1" shows 置顶, and any other value shows 推荐.
            if (item.stick == "0") {
                tv_new_type.visibility = View.GONE
            } else {
                tv_new_type.visibility = View.VISIBLE
                if (item.stick == "1") {
                    tv_new_type.text = "置顶"
                } else {
                    tv_new_type.text = "推荐"
                }
            }
        } else {
            val recyclerView_image = holder.getView<RecyclerView>(R.id.recyclerView_image)
            val tv_answer = holder.getView<TextView>(R.id.tv_answer)
            // For example, replySize 12 gives "12回答".
            tv_answer.text = "${item.bean.replySize}" + "回答"
            if (item.imgModule.size == 0) {
                recyclerView_image.visibility = View.GONE
            } else {
                recyclerView_image.visibility = View.VISIBLE
                recyclerView_image.run {
                    // A new three-column FullyGridLayoutManager is set on every bind, replacing
                    // the one from the recycled view.
                    layoutManager = FullyGridLayoutManager(context, 3)
                    if (itemDecorationCount > 0) {
                        if (getItemDecorationAt(0) == null) {
                            addItemDecoration(object : RecyclerView.ItemDecoration() {
                                override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                                    super.getItemOffsets(outRect, view, parent, state)
                                    // 3 dp above and below each image, converted to pixels for the
                                    // current display.
                                    outRect?.top = DisplayUtil.dip2px(context, 3)
                                    outRect?.bottom = DisplayUtil.dip2px(context, 3)
                                }
                            })
                        }
                    }
                    // A fresh ImageAdapter is built per bind from this item's image list, so a
                    // recycled row never shows an earlier item's images.
                    adapter = ImageAdapter(context, fragment, item.imgModule)
                }
            }
            // The adapter itself handles row clicks through onClick below.
            holder.itemView.setOnClickListener(this)
        }
    }


    interface OnRecyclerViewItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    fun setOnItemClickListener(listener: OnRecyclerViewItemClickListener) {
        mOnItemClickListener = listener
    }

    override fun onClick(v: View) {
        // The position comes from the clicked view's tag, so the tag must hold an Int.
        mOnItemClickListener?.onItemClick(v, v.tag as Int)
    }
}
