package com.eb.socialfinance.view.home.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.FragmentCircleContactsBinding
import com.eb.socialfinance.view.base.BaseFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import ui.ebenny.com.base.adapter.BaseFragmentPageAdapter
import ui.ebenny.com.base.bus.RxBus
import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.setIndicator

class CircleContactsFragment : BaseFragment<FragmentCircleContactsBinding>() {

    /**
     * Builds the two tab pages first, because the pull-to-refresh handler reads the ViewPager's
     * current item, which the adapter set in fragment() provides.
     */
    override fun initView() {
        fragment()
        // Posting defers the indicator call until the tab layout has been laid out.
        mBinding.tabLayout.post({ mBinding.tabLayout.setIndicator(50, 50) })
        mBinding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Broadcasts the visible page index as the message code, for example "0" on the
                // friend tab or "1" on the group chat tab, and passes the shared refresh layout
                // along with it.
                RxBus.getInstance().post(RxBusMessageBean(mBinding.viewPager.currentItem.toString(), refreshLayout = mBinding.refreshLayout))
            }
        })
        // Only pull-to-refresh is used here; load-more is turned off.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.presenter = this
    }

    /**
     * Left empty: this container loads nothing itself, and refreshes go out as page-index
     * messages.
     */
    override fun loadData(isRefresh: Boolean) {}

    /**
     * Turns named refresh events into the same page-index codes that pull-to-refresh sends:
     * "refreshGroup" maps to "1" and "refreshFriendList" maps to "0".
     */
    override fun onRxBusNext(rxBusMessageBean: RxBusMessageBean?) {
        super.onRxBusNext(rxBusMessageBean)
        if (rxBusMessageBean?.code.equals("refreshGroup")) {
            RxBus.getInstance().post(RxBusMessageBean("1", refreshLayout = mBinding.refreshLayout))
        }
        if (rxBusMessageBean?.code.equals("refreshFriendList")) {
            RxBus.getInstance().post(RxBusMessageBean("0", refreshLayout = mBinding.refreshLayout))
        }
        // The combined event sends both codes, friend page first.
        if (rxBusMessageBean?.code.equals("refreshFriendAndGroupChat")) {
            RxBus.getInstance().post(RxBusMessageBean("0", refreshLayout = mBinding.refreshLayout))
            RxBus.getInstance().post(RxBusMessageBean("1", refreshLayout = mBinding.refreshLayout))
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_circle_contacts
    }

    /**
     * 选项卡
     */
    private fun fragment() {
        // The friend page is added first and the group chat page second, so positions 0 and 1
        // match the codes posted above and the title order.
        val bundle = Bundle()
        val contactsFriendFragment: BaseFragment<*> = CircleContactsFriendFragment()
        bundle.putString("title", getString(R.string.circleContactsFriend))
        contactsFriendFragment.arguments = bundle
        val circleContactsGroupChatFragment: BaseFragment<*> = CircleContactsGroupChatFragment()
        val groupChatBundle = Bundle()
        groupChatBundle.putString("title", getString(R.string.circleContactsGroupChat))
        circleContactsGroupChatFragment.arguments = groupChatBundle
        val mTitles: MutableList<String> = ArrayList()
        val mFragments: MutableList<Fragment> = ArrayList()
        mFragments.add(contactsFriendFragment)
        mFragments.add(circleContactsGroupChatFragment)
        mTitles.add(getString(R.string.circleContactsFriend))
        mTitles.add(getString(R.string.circleContactsGroupChat))
        // Uses the child fragment manager because these pages are nested inside this fragment.
        val baseFragmentPageAdapter = BaseFragmentPageAdapter(childFragmentManager, mFragments, mTitles)
        mBinding.viewPager.adapter = baseFragmentPageAdapter
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
    }
}
