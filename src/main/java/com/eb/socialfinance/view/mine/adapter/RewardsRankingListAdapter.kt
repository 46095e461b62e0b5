/*
 * Fills each row of a reward ranking list: Glide loads the portrait into the round avatar, the
 * nickname and amount go into text views, and the rank shown is the adapter position plus 3, so
 * position 0 reads 3 and position 1 reads 4.
 */
package com.eb.socialfinance.view.mine.adapter

import android.content.Context
import android.databinding.ObservableArrayList
import android.text.TextUtils

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.eb.socialfinance.R
import com.eb.socialfinance.model.data.RewardsRankingBean

import de.hdodenhof.circleimageview.CircleImageView

class RewardsRankingListAdapter(var context: Context,var list: ObservableArrayList<RewardsRankingBean.Data>) : BaseQuickAdapter<RewardsRankingBean.Data, BaseViewHolder>(R.layout.adapter_reward_ranking_list,list) {
    override fun convert(helper: BaseViewHolder?, item: RewardsRankingBean.Data) {
        val circleIv_avatar = helper!!.getView<CircleImageView>(R.id.circleIv_avatar)
        Glide.with(context).load(item.portrait).into(circleIv_avatar)
        helper.setText(R.id.tv_invest_name, item.nickname)

        // When size is null or empty the amount view is not written at all.
        var bStr = item.size
        if (!TextUtils.isEmpty(bStr)) {
            helper.setText(R.id.tv_money, bStr)
        }

        // Ranking numbers start after the top entries shown outside this list
        helper.setText(R.id.tv_number,""+(helper.adapterPosition + 3))
    }

}
