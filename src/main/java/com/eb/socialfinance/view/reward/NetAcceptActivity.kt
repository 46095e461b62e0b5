/*
 * Hosts a two-page pager whose tabs are titled by two string resources: the first page is a
 * MyRewardFragment and the second a MyReceiptFragment, each built with newInstance(0, 3). initData
 * fills the titles and fragment list, then sets up the bar buttons and finally the tab layout,
 * which must come last because the pager adapter reads both lists.
 */
package com.eb.socialfinance.view.reward

import android.os.Bundle
import android.support.v4.app.Fragment

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityNetAcceptBinding
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.mine.fragement.MyReceiptFragment
import com.eb.socialfinance.view.mine.fragement.MyRewardFragment
import com.flyco.tablayout.listener.OnTabSelectListener

import kotlinx.android.synthetic.main.activity_net_accept.*

import ui.ebenny.com.base.adapter.BaseFragmentPageAdapter
import ui.ebenny.com.util.IntentUtil

class NetAcceptActivity : BaseActivity<ActivityNetAcceptBinding>() {
    private var mTitles: Array<String> = arrayOf()
    private val mFragments = ArrayList<Fragment>()
    override fun initData() {
        mTitles = arrayOf(getString(R.string.text_net_accept_publish), getString(R.string.text_net_accept_receipt))
        // Index 0 gets the reward fragment and every later index a receipt fragment, so fragment
        // order matches mTitles order.
        for (i in 0 until mTitles.size) {
            if (i == 0) {
                mFragments.add(MyRewardFragment().newInstance(0, 3))
            } else {
                mFragments.add(MyReceiptFragment().newInstance(0, 3))
            }
        }
        textTitle.text = "网信承兑"
        initBarClick()
        setTabLayout()
    }

    private fun initBarClick() {
        textReturn.setOnClickListener { activityFinish() }
        textRight.text = "发布"
        // The right bar button opens PublishRewardActivity with a bundle whose "genre" entry is
        // "3".
        textRight.setOnClickListener {
            val bundle = Bundle().apply {
                putString("genre", "3")
            }
            IntentUtil.startActivity(this@NetAcceptActivity, PublishRewardActivity::class.java, bundle)
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_net_accept
    }

    override fun setUi(): Int {
        return STATUSBARLIGHTMODE
    }

    override fun loadData(isRefresh: Boolean) {
    }

    private fun setTabLayout() {
        viewpager.adapter = BaseFragmentPageAdapter(supportFragmentManager, mFragments, mTitles.asList())
        // With two pages, a limit of 2 keeps both alive while switching, so neither fragment is
        // rebuilt.
        viewpager.offscreenPageLimit = 2
        sTabLayout.setViewPager(viewpager)
        sTabLayout.setSnapOnTabClick(true)
        sTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {

            }

            override fun onTabReselect(position: Int) {

            }
        })
    }
}
