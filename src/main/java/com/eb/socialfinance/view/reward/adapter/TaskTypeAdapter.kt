/*
 * Shows each reward type's typeName in the adapter_task_type row and keeps no state of its own.
 */
package com.eb.socialfinance.view.reward.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.eb.socialfinance.R
import com.eb.socialfinance.model.data.GetRewardTypeListBean

class TaskTypeAdapter(list: List<GetRewardTypeListBean.Data>) :
        BaseQuickAdapter<GetRewardTypeListBean.Data, BaseViewHolder>(R.layout.adapter_task_type, list) {
    override fun convert(helper: BaseViewHolder?, item: GetRewardTypeListBean.Data?) {
        // A null item passes a null text straight on to setText.
        helper!!.setText(R.id.tv_type, item?.typeName)
    }
}
