/*
 * Renders a circle's member list grouped by initial letter, each row showing an optional index
 * header, a name and a portrait. Whether the header shows depends on the previous entry in the
 * adapter's data. The list must therefore be sorted by initials for each letter to appear only
 * once.
 */
package com.eb.socialfinance.view.circle.adapter

import android.content.Context
import android.databinding.ObservableList
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.eb.socialfinance.R
import com.eb.socialfinance.model.data.GetCricleCrowdDetailsBean

import ui.ebenny.com.base.extens.inPicasso

class MemberListAdapter(context: Context, list: ObservableList<GetCricleCrowdDetailsBean.Member>) : BaseQuickAdapter<GetCricleCrowdDetailsBean.Member, BaseViewHolder>(R.layout.adapter_member_list, list) {
    var context: Context = context
    var list: ObservableList<GetCricleCrowdDetailsBean.Member> = list
    override fun convert(helper: BaseViewHolder?, item: GetCricleCrowdDetailsBean.Member?) {
        // The index letter is shown only on the first member of each initial group
        if (helper!!.adapterPosition == 0 || data[helper.adapterPosition - 1].initials != item!!.initials) {
            helper.getView<TextView>(R.id.tv_index).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_index).text = item!!.initials
        } else {
            // Setting GONE explicitly is required because a recycled row may still show a header
            // from its earlier position.
            helper.getView<TextView>(R.id.tv_index).visibility = View.GONE
        }
        // For nickname Ann and remark Boss this yields Ann(Boss). A null or empty remark leaves
        // the nickname on its own.
        helper.getView<TextView>(R.id.tv_name).text = if (!TextUtils.isEmpty(item.remarkName)) "${item.nickname}(${item.remarkName})" else item.nickname
        helper.getView<ImageView>(R.id._iv_icon).inPicasso(context, item.portrait)
    }

}
