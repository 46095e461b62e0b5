/*
 * Hosts a six-tab pager of order lists, one MyReceiptFragment per status title. initData fills the
 * titles and fragments in matching order, sets the title bar, then attaches the pager to the
 * sliding tab layout; the adapter pairs titles and fragments by position, so both lists must be
 * complete before setTabLayout runs.
 */
package com.eb.socialfinance.view.mine

import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.widget.TextView

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityMyReceiptBinding
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.mine.fragement.MyReceiptFragment
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener

import ui.ebenny.com.base.adapter.BaseFragmentPageAdapter

class MyReceiptActivity : BaseActivity<ActivityMyReceiptBinding>(){
    private val mFragments = ArrayList<Fragment>()
    private var mTitles: Array<String> = arrayOf()

    override fun setUi(): Int {
        return STATUSBARLIGHTMODE
    }

    override fun loadData(isRefresh: Boolean) {

    }

    override fun setLayoutId(): Int {
        return R.layout.activity_my_receipt
    }

    override fun initData() {
        mTitles = arrayOf(getString(R.string.text_receipt_have_been_exposed), getString(R.string.text_receipt_to_be_executed)
                , getString(R.string.text_receipt_to_be_completed), getString(R.string.text_receipt_to_be_confirmed)
                , getString(R.string.text_receipt_completed), getString(R.string.text_receipt_appeals))
        (mTitles.indices).forEach {
            // Tab positions 0..5 become fragment arguments 1..6.
            mFragments.add(MyReceiptFragment().newInstance(it + 1))
        }
        findViewById<TextView>(R.id.textTitle).text = "我的接单"
        initBarClick()
        setTabLayout()
    }
    private fun initBarClick() {
        findViewById<TextView>(R.id.textReturn).setOnClickListener {
            activityFinish()
        }
    }

    private fun setTabLayout() {
        findViewById<ViewPager>(R.id.viewpager).adapter = BaseFragmentPageAdapter(supportFragmentManager, mFragments, mTitles.asList())
        // A limit of 6 covers all six pages, so none are destroyed when switching tabs.
        findViewById<ViewPager>(R.id.viewpager).offscreenPageLimit = 6
        findViewById<SlidingTabLayout>(R.id.sTabLayout).setViewPager(findViewById<ViewPager>(R.id.viewpager))
        // Clicking a tab jumps directly to its page without animating through the tabs in between.
        findViewById<SlidingTabLayout>(R.id.sTabLayout).setSnapOnTabClick(true)
        findViewById<SlidingTabLayout>(R.id.sTabLayout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
            }

            override fun onTabReselect(position: Int) {
            }
        })

    }
}
