/*
 * Lists plain strings, one adapter_new_type row each, with the string written into that row's
 * tv_new_type text view.
 */
package com.eb.socialfinance.view.home.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.eb.socialfinance.R

class AccusationBlackAdapter(var context: Context, var list: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_new_type, list) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        // Called once per visible row with that row's string; the holder is reused, so the text is
        // set on every bind.
        helper?.setText(R.id.tv_new_type,item)
    }


}
