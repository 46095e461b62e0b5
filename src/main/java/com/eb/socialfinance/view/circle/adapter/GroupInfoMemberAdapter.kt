/*
 * Shows a group's members as avatar-and-name cells. Each bind runs PagedAdapter's own binding
 * first and then sets the name, colour and avatar. When crowdFlag holds 1, the last position is
 * drawn as an invite cell with an add icon instead of a member. Otherwise every position is drawn
 * as a member. The name shown is remarkName when it is non-empty, else nickname.
 */
package com.eb.socialfinance.view.circle.adapter

import android.content.Context
import android.databinding.ObservableArrayList
import android.databinding.ObservableField
import android.databinding.ObservableList
import android.databinding.ViewDataBinding
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.eb.socialfinance.R
import com.eb.socialfinance.lib.recycler.BaseMVVMViewHolder
import com.eb.socialfinance.lib.recycler.PagedAdapter
import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.GroupInfoItemViewModel

import de.hdodenhof.circleimageview.CircleImageView

import ui.ebenny.com.base.extens.inPicasso

class GroupInfoMemberAdapter(context: Context, list: ObservableArrayList<GroupInfoItemViewModel>, crowdFlag: ObservableField<Int>) :
        PagedAdapter<GroupInfoItemViewModel>(context, R.layout.adapter_group_info_member, list as ObservableList<GroupInfoItemViewModel>) {

    /**
     * This is read with get() on every bind, and no callback is registered on it here, so a new
     * value shows only once rows are bound again.
     */
    var crowdFlag:ObservableField<Int> = crowdFlag
    var context:Context = context

    override fun onBindViewHolder(holder: BaseMVVMViewHolder<out ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        if (crowdFlag.get() ==1) {
            // With five entries, the row at index 4 becomes the invite cell, whatever its item
            // holds.
            if (holder.adapterPosition == list.size - 1) {
                holder.setText(R.id.tv_member_name, "邀请")
                holder.getView<TextView>(R.id.tv_member_name).setTextColor(context.resources.getColor(R.color.color_707070))
                holder.getView<CircleImageView>(R.id.img_icon).setBackgroundResource(R.mipmap.btn_add)
                // The image is cleared so a recycled member avatar does not cover the add icon;
                // the member branches reset the background to a plain colour for the same reason.
                holder.getView<CircleImageView>(R.id.img_icon).setImageDrawable(null)
            } else {
                // TextUtils.isEmpty is true for both null and "", so either falls back to
                // nickname.
                holder.setText(R.id.tv_member_name, if(!TextUtils.isEmpty((list[position] as GroupInfoItemViewModel).bean.remarkName)) (list[position] as GroupInfoItemViewModel).bean.remarkName else (list[position] as GroupInfoItemViewModel).bean.nickname)
                holder.getView<TextView>(R.id.tv_member_name).setTextColor(context.resources.getColor(R.color.color_66))
                holder.getView<CircleImageView>(R.id.img_icon).setBackgroundResource(R.color.color_ff)
                holder.getView<ImageView>(R.id.img_icon).inPicasso(context,(list[position] as GroupInfoItemViewModel).bean.portrait, true)
            }
        }else{
            holder.setText(R.id.tv_member_name, if(!TextUtils.isEmpty((list[position] as GroupInfoItemViewModel).bean.remarkName)) (list[position] as GroupInfoItemViewModel).bean.remarkName else (list[position] as GroupInfoItemViewModel).bean.nickname)
            holder.getView<TextView>(R.id.tv_member_name).setTextColor(context.resources.getColor(R.color.color_66))
            holder.getView<CircleImageView>(R.id.img_icon).setBackgroundResource(R.color.color_ff)
            holder.getView<ImageView>(R.id.img_icon).inPicasso(context,(list[position] as GroupInfoItemViewModel).bean.portrait, true)
        }
    }

}
