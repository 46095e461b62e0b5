/*
 * Binds each hunter row of a reward's details: the avatar goes through inPicasso, the nickname and
 * addTime fill the text views, and the adopt button's label, background and enabled state follow
 * the row's curState. The two flags apply to the whole list. isAdopt decides whether the button
 * shows at all, and paddingLeft swaps in a fixed padding. Button taps reach BaseQuickAdapter's
 * child click listener together with the row position.
 */
package com.eb.socialfinance.view.reward.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.eb.socialfinance.R
import com.eb.socialfinance.model.data.RewardDetailsBean

import ui.ebenny.com.base.extens.inPicasso
import ui.ebenny.com.util.DisplayUtil

class RewardHunterInfoAdapter(list: ArrayList<RewardDetailsBean.ReciveOrderList>,var isAdopt:Boolean,var paddingLeft:Boolean = false) :
        BaseQuickAdapter<RewardDetailsBean.ReciveOrderList, BaseViewHolder>(R.layout.adapter_reward_detail_hunter_information, list) {
    override fun convert(helper: BaseViewHolder?, item: RewardDetailsBean.ReciveOrderList?) {
        helper?.getView<ImageView>(R.id.iv_hunter_avatar)?.inPicasso(mContext, item!!.portrait, false, true)
        helper?.setText(R.id.tv_hunter_name,item!!.nickname)
                ?.setText(R.id.tv_reward_time,item!!.addTime)
        // The listener is registered on every bind. The else branch disables the button, and a
        // disabled view delivers no clicks, so only rows in state "1" respond to taps.
        helper?.addOnClickListener(R.id.tv_adopt)
        //未采纳
        if(item?.curState == "1"){
            helper?.getView<TextView>(R.id.tv_adopt)?.isEnabled = true
            helper?.getView<TextView>(R.id.tv_adopt)?.text = "采纳"
            helper?.getView<TextView>(R.id.tv_adopt)?.setBackgroundResource(R.drawable.btn_radius5)
        }else{
            helper?.getView<TextView>(R.id.tv_adopt)?.isEnabled = false
            helper?.getView<TextView>(R.id.tv_adopt)?.text = "已采纳"
            helper?.getView<TextView>(R.id.tv_adopt)?.setBackgroundResource(R.drawable.btn_radius5_999)
        }
        if(isAdopt){
            helper?.getView<TextView>(R.id.tv_adopt)?.visibility = View.VISIBLE
        }else{
            helper?.getView<TextView>(R.id.tv_adopt)?.visibility = View.GONE
        }
        if(paddingLeft){
            // Left, top, right and bottom padding are 6, 5, 18 and 5 dp, each turned into pixels
            // by DisplayUtil.dip2px for the current context.
            helper?.getView<RelativeLayout>(R.id.rl_hunter_info)!!.setPadding(DisplayUtil.dip2px(mContext,6),DisplayUtil.dip2px(mContext,5),DisplayUtil.dip2px(mContext,18),DisplayUtil.dip2px(mContext,5))
        }
    }

}
