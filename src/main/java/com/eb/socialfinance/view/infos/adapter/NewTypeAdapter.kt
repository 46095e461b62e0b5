/*
 * Shows each article type as a row by writing its typeName into item_text of adapter_new_type;
 * BaseQuickAdapter does all other list handling.
 */
package com.eb.socialfinance.view.infos.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.eb.socialfinance.R
import com.eb.socialfinance.model.data.GetInfoArticleTypeBean

/*
*资讯模块的分类适配器
*
* */
class NewTypeAdapter(var context: Context,var list:List<GetInfoArticleTypeBean.Data>): BaseQuickAdapter<GetInfoArticleTypeBean.Data,BaseViewHolder>(R.layout.adapter_new_type,list){
    override fun convert(helper: BaseViewHolder?, item: GetInfoArticleTypeBean.Data?) {
        helper?.setText(R.id.item_text,item?.typeName)
    }
}
