/*
 * Hosts a publishing screen whose three fragments (news, Q&A, small video) sit in a
 * NoScrollViewPager linked to a TabLayout. loadData builds the fragments and wires up the pager
 * and tabs. The publish button posts an RxBus message chosen by the current page index. Activity
 * results are passed on to all three fragments, so loadData must have run before any result
 * arrives.
 */
package com.eb.socialfinance.view.infos

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.view.View

import com.eb.socialfinance.R
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.databinding.ActivityPublishInfosBinding
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.infos.fragment.PublishNewFragment
import com.eb.socialfinance.view.infos.fragment.PublishQuestionAndAnswerFragment
import com.eb.socialfinance.view.infos.fragment.PublishSmallVideoFragment

import ui.ebenny.com.base.adapter.BaseFragmentPageAdapter
import ui.ebenny.com.base.bus.RxBus
import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.widget.NoScrollViewPager

class PublishInfosActivity : BaseActivity<ActivityPublishInfosBinding>() {

    /**
     * These are assigned only in fragment(). Reading them earlier, as onActivityResult would,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var publishNewFragment: PublishNewFragment
    lateinit var publishQuestionAndAnswerFragment: PublishQuestionAndAnswerFragment
    lateinit var publishSmallVideoFragment: PublishSmallVideoFragment

    override fun loadData(isRefresh: Boolean) {
        // Runs on every load whatever isRefresh is, so each call creates new fragments and a new
        // adapter.
        fragment()
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_publish_infos
    }

    override fun initData() {
        // Exposes this activity to the layout as its presenter variable.
        mBinding.presenter = this
    }

    private fun fragment() {
        // each fragment gets its own arguments so the titles stay distinct
        var bundle = Bundle()
        publishNewFragment = PublishNewFragment()
        bundle.putString("title", getString(R.string.infosNew))
        publishNewFragment.arguments = bundle

        bundle = Bundle()
        publishQuestionAndAnswerFragment = PublishQuestionAndAnswerFragment()
        bundle.putString("title", getString(R.string.infosQuestionAndAnswer))
        publishQuestionAndAnswerFragment.arguments = bundle

        bundle = Bundle()
        publishSmallVideoFragment = PublishSmallVideoFragment()
        bundle.putString("title", getString(R.string.infosSmallVideo))
        publishSmallVideoFragment.arguments = bundle

        // Both lists are filled in the same order, so index 0 is news, 1 is Q&A and 2 is small
        // video. onClick relies on that order.
        val titleList = ArrayList<String>()
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(publishNewFragment)
        fragmentList.add(publishQuestionAndAnswerFragment)
        fragmentList.add(publishSmallVideoFragment)
        titleList.add(getString(R.string.infosNew))
        titleList.add(getString(R.string.infosQuestionAndAnswer))
        titleList.add(getString(R.string.infosSmallVideo))
        val fragmentPageAdapter =
            BaseFragmentPageAdapter(supportFragmentManager, fragmentList, titleList)
        // A limit of 3 is more than the two neighbours any page has, so all three fragments stay
        // alive as tabs change.
        findViewById<NoScrollViewPager>(R.id.view_pager).offscreenPageLimit = 3
        findViewById<NoScrollViewPager>(R.id.view_pager).adapter = fragmentPageAdapter
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById<NoScrollViewPager>(R.id.view_pager))
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_publish -> {
                // Only indices 0 to 2 post a message; any other index does nothing.
                when (findViewById<NoScrollViewPager>(R.id.view_pager).currentItem) {
                    0 -> RxBus.getInstance().post(RxBusMessageBean(AppDataConfig.PUBLISH_NEW))
                    1 -> RxBus.getInstance()
                        .post(RxBusMessageBean(AppDataConfig.PUBLISH_QUESTION_ANSWER))
                    2 -> RxBus.getInstance().post(RxBusMessageBean(AppDataConfig.PUBLISH_SMALL_VIDEO))
                }
            }
            R.id.tv_cancel -> {
                activityFinish()
            }
        }
    }

    override fun setUi() = STATUSBARLIGHTMODE

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result reaches all three fragments whatever its requestCode, so each fragment also
        // sees results for requests made by the others.
        publishNewFragment.onActivityResult(requestCode, resultCode, data)
        publishQuestionAndAnswerFragment.onActivityResult(requestCode, resultCode, data)
        publishSmallVideoFragment.onActivityResult(requestCode, resultCode, data)
    }
}
