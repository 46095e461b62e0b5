/*
 * Lists reward type names as sort choices and highlights the one selected row. selectIndex starts
 * at -1, so no row is highlighted until one is tapped. Tapping a different row stores its
 * position, redraws every row and tells the listener, if one is set.
 */
package com.eb.socialfinance.view.home.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.eb.socialfinance.R
import com.eb.socialfinance.model.data.RewardListBean

class RewardFilterSortAdapter(list: List<RewardListBean.RewardTypeList>) : BaseQuickAdapter<RewardListBean.RewardTypeList, BaseViewHolder>(R.layout.adapter_reward_filter_sort, list) {

    /**
     * Setting it is optional, because isInitialized is checked before each call.
     */
    lateinit var onItemFilterSortClickListener: OnItemFilterSortClickListener
    var selectIndex: Int = -1

    override fun convert(helper: BaseViewHolder?, item: RewardListBean.RewardTypeList?) {
        helper!!.setText(R.id.tv_sort, item?.typeName)
        // The selected row uses R.color.color and all other rows use R.color.color_66.
        if (selectIndex != helper.adapterPosition){
            helper.setTextColor(R.id.tv_sort,mContext.resources.getColor(R.color.color_66))
        }else{
            helper.setTextColor(R.id.tv_sort,mContext.resources.getColor(R.color.color))

        }

        helper.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Tapping the row that is already selected does nothing.
                if (selectIndex != helper.adapterPosition){
                    selectIndex = helper.adapterPosition
                    // Redraws every row so the previously selected one loses its highlight colour.
                    notifyDataSetChanged()
                    if (::onItemFilterSortClickListener.isInitialized){
                        onItemFilterSortClickListener.onItemClick(v, selectIndex)
                    }
                }
            }
        })
    }
    interface OnItemFilterSortClickListener{
        fun onItemClick(v: View, position: Int)
    }
}
