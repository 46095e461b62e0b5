/*
 * Lists article types and marks at most one row with an icon. position holds the selected index,
 * with -1 meaning none, and convert shows the icon only on the row whose adapter position matches
 * it. To move the mark, set position and refresh the list.
 */
package com.eb.socialfinance.view.reward.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.eb.socialfinance.R
import com.eb.socialfinance.model.data.GetInfoArticleTypeBean

class SelectNewTypeAdapter(var list: List<GetInfoArticleTypeBean.Data>) :
        BaseQuickAdapter<GetInfoArticleTypeBean.Data, BaseViewHolder>(R.layout.adapter_select_new_type, list) {
    var position = -1
    override fun convert(helper: BaseViewHolder?, item: GetInfoArticleTypeBean.Data?) {
        if (helper != null && position == helper.adapterPosition) {
            helper.getView<ImageView>(R.id.iv).visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the icon's space, so the names stay aligned on selected and
            // unselected rows.
            helper?.getView<ImageView>(R.id.iv)?.visibility = View.INVISIBLE
        }
        helper!!.setText(R.id.tv_name, item!!.typeName)
    }
}
