/*
 * Shows the list of news categories passed in the launching bundle and marks the one given by
 * "position". When a row is tapped, it returns that category's name, id and row index to the
 * caller, then closes. initData reads the bundle, builds the adapter and wires the row click.
 * setLayoutId supplies the layout, and loadData does nothing.
 */
package com.eb.socialfinance.view.infos

import android.graphics.Rect
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivitySelectNewTypeBinding
import com.eb.socialfinance.model.data.GetInfoArticleTypeBean
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.reward.adapter.SelectNewTypeAdapter

import kotlinx.android.synthetic.main.activity_select_new_type.*

import ui.ebenny.com.util.IntentUtil

/**
 * 资讯下级页面--发布资讯--选择新闻类型界面
 */

class SelectNewTypeActivity : BaseActivity<ActivitySelectNewTypeBinding>() {

    override fun setLayoutId(): Int {
        return R.layout.activity_select_new_type
    }

    override fun loadData(isRefresh: Boolean) {

    }

    override fun initData() {
        initBarClick()
        val list : List<GetInfoArticleTypeBean.Data> = baseBundle?.getSerializable("newTypeList") as List<GetInfoArticleTypeBean.Data>//传递过来的数据

        val newTypeAdapter = SelectNewTypeAdapter(list)

        // If the bundle has no "position" key, -1 is handed to the adapter; baseBundle must be
        // non-null at this point.
        newTypeAdapter.position = baseBundle!!.getInt("position",-1)
        recyclerView.layoutManager = LinearLayoutManager(this)

        recyclerView.adapter = newTypeAdapter

        recyclerView.addItemDecoration(object: RecyclerView.ItemDecoration(){
            override fun getItemOffsets( outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, view, parent, state)
                // Leaves a 1-pixel gap (raw pixels, not dp) under every row.
                outRect?.bottom = 1
            }
        })

        newTypeAdapter.setOnItemClickListener { adapter, view, position ->
                val bundle = Bundle()
                bundle.putString("newTypeName",newTypeAdapter.getData()[position].typeName)//选中的名称
                bundle.putInt("newTypeId",newTypeAdapter.getData()[position].typeId)//选中的ID
                bundle.putInt("position",position)//选中的位置
                // -1 equals Activity.RESULT_OK, so the caller receives the selection as a success
                // result.
                IntentUtil.setResult(this, PublishInfosActivity::class.java, bundle, -1)

            // Closing right after setting the result hands control back to the caller with the
            // chosen category.
            activityFinish()
        }
    }

    private fun initBarClick() {
        textReturn.setOnClickListener { activityFinish() }
        textTitle.setText("选择新闻分类")
    }

}
