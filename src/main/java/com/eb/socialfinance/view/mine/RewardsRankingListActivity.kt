/*
 * Shows a three-tab ranking screen. initData builds the tab titles from string resources, makes
 * one RankingListFragment for each title, sets the header title and back button, and then connects
 * the ViewPager to the SlidingTabLayout. loadData does nothing here, so each fragment is left to
 * load its own list.
 */
package com.eb.socialfinance.view.mine

import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.widget.TextView
import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityRewardsRankingListBinding
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.mine.fragement.RankingListFragment
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import ui.ebenny.com.base.adapter.BaseFragmentPageAdapter

/**
 * 描述:排行榜
 */
@ActivityScope
class RewardsRankingListActivity : BaseActivity<ActivityRewardsRankingListBinding>() {

    /**
     * Fragments and titles are matched by index, so these two collections must stay the same
     * length and in the same order.
     */
    private val mFragments = ArrayList<Fragment>()
    private var mTitles = arrayOf<String>()

    override fun initData(): Unit {
        mTitles = arrayOf(getString(R.string.text_ranking_give), getString(R.string.text_ranking_tips), getString(R.string.text_ranking_comment))
        for (i in mTitles.indices) {
            // The argument is the tab position counted from 1, as a string, so the three tabs get
            // "1", "2" and "3" in the order of mTitles.
            var fragment = RankingListFragment().newInstance((i + 1).toString())
            mFragments.add(fragment)
        }
        findViewById<TextView>(R.id.textTitle).text = "排行榜"
        initBarClick()
        // This must run after the loop above, because the adapter is given the fragment and title
        // lists at that point.
        setTabLayout()
    }

    private fun initBarClick() {
        findViewById<TextView>(R.id.textReturn).setOnClickListener { activityFinish() }
    }

    /**
     * 加载tab布局
     */
    private fun setTabLayout() {
        findViewById<ViewPager>(R.id.viewpager).adapter = BaseFragmentPageAdapter(supportFragmentManager, mFragments, mTitles.asList())
        // With only three pages, a limit of 3 keeps every fragment alive, so switching tabs never
        // destroys and rebuilds a list.
        findViewById<ViewPager>(R.id.viewpager).offscreenPageLimit = 3
        // This is called after the adapter is assigned, so the tabs are built from the pages the
        // pager already holds.
        findViewById<SlidingTabLayout>(R.id.sTabLayout).setViewPager(findViewById<ViewPager>(R.id.viewpager))
        findViewById<SlidingTabLayout>(R.id.sTabLayout).setSnapOnTabClick(true)

        // Both callbacks are empty, so selecting or reselecting a tab only moves the pager.
        findViewById<SlidingTabLayout>(R.id.sTabLayout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {

            }

            override fun onTabReselect(position: Int) {

            }
        })
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_rewards_ranking_list
    }

    override fun loadData(isRefresh: Boolean) {
    }
}
