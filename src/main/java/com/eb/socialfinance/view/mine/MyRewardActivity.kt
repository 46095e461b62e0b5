/*
 * Shows the user's rewards in seven tabs, one per reward status, with a back button in the title
 * bar. initData builds the tab titles and fills one MyRewardFragment per title into mFragments,
 * then calls setTabLayout, which hands both lists to a BaseFragmentPageAdapter on the ViewPager
 * and links the SlidingTabLayout to that pager. Both lists must be filled before setTabLayout
 * runs, because the adapter is built from them.
 */
package com.eb.socialfinance.view.mine

import android.support.v4.app.Fragment
import android.widget.TextView
import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityMyRewardBinding
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.mine.fragement.MyRewardFragment
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import android.support.v4.view.ViewPager
import ui.ebenny.com.base.adapter.BaseFragmentPageAdapter

class MyRewardActivity : BaseActivity<ActivityMyRewardBinding>() {
    private val mFragments = ArrayList<Fragment>()
    /**
     * Empty until initData fills it; its size sets how many fragments are created, so titles and
     * pages stay paired by index.
     */
    private var mTitles = arrayOf<String>()

    override fun loadData(isRefresh: Boolean) {
    }

    override fun setUi(): Int {
        return STATUSBARLIGHTMODE
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_my_reward
    }

    override fun initData() {
        mTitles = arrayOf(
            getString(R.string.text_reward_to_be_audited),
            getString(R.string.text_reward_to_be_adopted), getString(R.string.text_reward_to_be_executed),
            getString(R.string.text_reward_to_be_completed), getString(R.string.text_reward_to_be_confirmed),
            getString(R.string.text_reward_completed), getString(R.string.text_reward_hunter_appeals)
        )

        // One fragment per tab; the reward state is the 1-based tab index
        for (i in 0 until mTitles.size) {
            mFragments.add(MyRewardFragment().newInstance(i + 1))
        }

        findViewById<TextView>(R.id.textTitle).text = "我的悬赏"
        initBarClick()
        setTabLayout()
    }

    private fun initBarClick() {
        findViewById<TextView>(R.id.textReturn).setOnClickListener { activityFinish() }
    }

    private fun setTabLayout() {
        findViewById<ViewPager>(R.id.viewpager).adapter =
            BaseFragmentPageAdapter(
                supportFragmentManager,
                mFragments,
                mTitles.asList()
            )
        // The pager keeps this many pages on each side of the current one; seven covers the six
        // other tabs, so no tab's fragment is torn down when switching.
        findViewById<ViewPager>(R.id.viewpager).setOffscreenPageLimit(7)

        // Must follow the adapter assignment, since the tab layout builds its tabs from the
        // pager's adapter and page titles.
        findViewById<SlidingTabLayout>(R.id.sTabLayout).setViewPager(findViewById(R.id.viewpager))
        findViewById<SlidingTabLayout>(R.id.sTabLayout).setSnapOnTabClick(true)
        findViewById<SlidingTabLayout>(R.id.sTabLayout).setOnTabSelectListener(object :
            OnTabSelectListener {
            // The tab layout already switches the pager through setViewPager, so selection and
            // reselection need no extra handling.
            override fun onTabSelect(position: Int) {}

            override fun onTabReselect(position: Int) {}
        })
    }
}
