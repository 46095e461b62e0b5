/*
 * Lists the members of a circle passed in the launching bundle, ordered by the upper-cased first
 * character of getSelling(nickname), with a side index bar for jumping to a letter. initData gives
 * each member an initial from A to Z or "#", then rebuilds the list in indexItems order and hands
 * it to the adapter. The side bar listener searches that sorted adapter data for the first member
 * with the chosen letter. Tapping a row opens PeopleInformationActivity with sourceId "1".
 */
package com.eb.socialfinance.view.circle

import android.os.Bundle
import android.databinding.ObservableArrayList
import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityMemberListBinding
import com.eb.socialfinance.model.data.GetCricleCrowdDetailsBean
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.circle.adapter.MemberListAdapter
import com.gjiazhe.wavesidebar.WaveSideBar
import io.rong.imkit.tools.CharacterParser
import ui.ebenny.com.util.IntentUtil

class MemberListActivity : BaseActivity<ActivityMemberListBinding>() {
    val memberListAdapter: MemberListAdapter by lazy {
        MemberListAdapter(this, ObservableArrayList())
    }

    /**
     * This comma list sets the sort order in initData and matches the letters given to the side
     * bar, so every initial that can occur has a bucket.
     */
    var indexItems = "A,B,C,D,E,F,G,H,I,J,K,L,M,N,O,P,Q,R,S,T,U,V,W,X,Y,Z,#"

    override fun loadData(isRefresh: Boolean) {
    }

    override fun setLayoutId(): Int = R.layout.activity_member_list

    override fun initData() {
        findViewById<TextView>(R.id.textTitle).text = "成员列表"
        initBarClick()
        memberList()
        // The caller must put a serializable member list under "memberList"; if the bundle or key
        // is missing, the null fails the non-null cast.
        val memberList: ArrayList<GetCricleCrowdDetailsBean.Member> = baseBundle?.getSerializable("memberList") as ArrayList<GetCricleCrowdDetailsBean.Member>

        memberList.forEach {
            val pinyin = CharacterParser.getInstance().getSelling(it.nickname)
            // A null or empty result from getSelling falls back to "#".
            val sortString = if (pinyin != null && pinyin.isNotEmpty()) {
                pinyin.substring(0, 1).toUpperCase()
            } else {
                "#"
            }
            // For example, "l" becomes "L" and is kept, while "1" or "_" fails the [A-Z] test and
            // becomes "#".
            if (sortString.matches(Regex("[A-Z]"))) {
                it.initials = sortString.toUpperCase()
            } else {
                it.initials = "#"
            }
        }

        // This is a bucket pass: each of the 27 index letters scans all members, so it costs 27 ×
        // n and keeps the incoming order within a letter. For example, initials [M, #, A] come out
        // as [A, M, #].
        val sortAfterData = ArrayList<GetCricleCrowdDetailsBean.Member>()
        indexItems.split(",").forEach { index ->
            memberList.forEach { member ->
                if (member.initials == index) {
                    sortAfterData.add(member)
                }
            }
        }

        // setNewData replaces the empty ObservableArrayList the adapter was built with.
        memberListAdapter.setNewData(sortAfterData)
    }

    private fun memberList() {
        findViewById<RecyclerView>(R.id.recyclerView_memberList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView_memberList).adapter = memberListAdapter
        findViewById<WaveSideBar>(R.id.side_bar).setTextColor(Color.BLACK)
        findViewById<WaveSideBar>(R.id.side_bar).maxOffset = 100
        findViewById<WaveSideBar>(R.id.side_bar).position = 0
        findViewById<WaveSideBar>(R.id.side_bar).setTextAlign(0)
        findViewById<WaveSideBar>(R.id.side_bar).setLazyRespond(false)  // 回调显示

        //添加快速索引侧边栏触摸事件监听
        findViewById<WaveSideBar>(R.id.side_bar).setIndexItems("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#")
        findViewById<WaveSideBar>(R.id.side_bar).setOnSelectIndexItemListener {
            // Because the data is sorted by initial, the first match is the start of that letter's
            // group, and offset 0 puts it at the top; a letter with no members leaves the scroll
            // position unchanged.
            for (i in 0 until memberListAdapter.data.size) {
                val nickName = (memberListAdapter.data[i]).initials
                if (nickName.equals(it)) {
                    val mLayoutManager = findViewById<RecyclerView>(R.id.recyclerView_memberList).layoutManager as LinearLayoutManager
                    mLayoutManager.scrollToPositionWithOffset(i, 0) //滚动到第几个item
                    return@setOnSelectIndexItemListener
                }
            }
        }

        memberListAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            val bundle = Bundle().apply {
                // position indexes the adapter's sorted data, not the original bundle list.
                putString("userId", (memberListAdapter.data[position]).userId.toString())
                putString("sourceId", "1")
            }
            IntentUtil.startActivity(this@MemberListActivity, PeopleInformationActivity::class.java, bundle)
        }
    }

    private fun initBarClick() {
        findViewById<TextView>(R.id.textReturn).setOnClickListener {
            activityFinish()
        }
    }
}
