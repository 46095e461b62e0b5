/*
 * Hosts a three-tab pager of investment lists plus a publish button in the title bar. initData
 * builds the tab titles, creates one MyInvestmentFragment per title, sets the bar text and
 * handlers, then attaches the pager to the sliding tab layout. mTitles and mFragments must be
 * filled, in matching order, before setTabLayout builds the adapter that pairs them by position.
 */
package com.eb.socialfinance.view.mine

import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.os.Bundle
import android.widget.TextView

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityMyInvestmentBinding
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.mine.fragement.MyInvestmentFragment
import com.eb.socialfinance.view.reward.PublishRewardActivity
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener

import ui.ebenny.com.base.adapter.BaseFragmentPageAdapter
import ui.ebenny.com.util.IntentUtil

class MyInvestmentActivity : BaseActivity<ActivityMyInvestmentBinding>(){
    private val mFragments = ArrayList<Fragment>()
    private var mTitles: Array<String> = arrayOf()

    override fun setUi(): Int {
        return STATUSBARLIGHTMODE
    }

    override fun loadData(isRefresh: Boolean) {

    }

    override fun setLayoutId(): Int {
        return R.layout.activity_my_investment
    }

    override fun initData() {
        // Position in this array is the tab order; the fragment list below is built to match it.
        mTitles = arrayOf(getString(R.string.text_investment_to_be_audited), getString(R.string.text_investment_audited)
                , getString(R.string.text_investment_completed))
        (mTitles.indices).forEach {
            // Each fragment gets a 1-based index, so titles 0..2 map to fragment arguments 1..3.
            mFragments.add(MyInvestmentFragment().newInstance(it + 1))
        }
        findViewById<TextView>(R.id.textTitle).text = "项目投资"
        initBarClick()
        setTabLayout()
    }
    private fun initBarClick() {
        findViewById<TextView>(R.id.textReturn).setOnClickListener {
            activityFinish()
        }
        // The right bar button opens PublishRewardActivity with genre "2".
        findViewById<TextView>(R.id.textRight).text = "发布"
        findViewById<TextView>(R.id.textRight).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("genre", "2")
            IntentUtil.startActivity(this, PublishRewardActivity::class.java, bundle)
        }
    }

    private fun setTabLayout() {
        findViewById<ViewPager>(R.id.viewpager).adapter = BaseFragmentPageAdapter(supportFragmentManager, mFragments, mTitles.asList())
        // With three pages, a limit of 3 keeps every page alive while switching tabs.
        findViewById<ViewPager>(R.id.viewpager).offscreenPageLimit = 3
        findViewById<SlidingTabLayout>(R.id.sTabLayout).setViewPager(findViewById<ViewPager>(R.id.viewpager))
        // Tab clicks jump straight to the page instead of scrolling through the ones in between.
        findViewById<SlidingTabLayout>(R.id.sTabLayout).setSnapOnTabClick(true)
        findViewById<SlidingTabLayout>(R.id.sTabLayout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
            }

            override fun onTabReselect(position: Int) {
            }
        })

    }
}
