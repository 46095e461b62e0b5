/*
 * Hosts two tabbed child pages in a ViewPager, a scrolling marquee filled from the view model, and
 * a horn line that HomeActivity pushes text into. The view model is injected in attach(), before
 * initView() and loadData() use it. initView() builds the pager and registers the push listener.
 * loadData() fetches the marquee items only when the network is up. onClick() opens search
 * directly and opens publishing only after a login check.
 */
package com.eb.socialfinance.view.home.fragment

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.FragmentInfosBinding
import com.eb.socialfinance.helper.OnRongPushInfosListener
import com.eb.socialfinance.lib.di.scope.FragmentScope
import com.eb.socialfinance.view.base.BaseFragment
import com.eb.socialfinance.view.common.SearchInfoActivity
import com.eb.socialfinance.view.home.HomeActivity
import com.eb.socialfinance.view.infos.PublishInfosActivity
import com.eb.socialfinance.viewmodel.infos.InfosViewModel
import com.gongwen.marqueen.SimpleMF
import com.gongwen.marqueen.SimpleMarqueeView

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_infos.*

import ui.ebenny.com.base.adapter.BaseFragmentPageAdapter
import ui.ebenny.com.base.extens.login
import ui.ebenny.com.base.extens.setIndicator
import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.network.data.source.LiveNetworkMonitor
import ui.ebenny.com.util.IntentUtil

@FragmentScope
class InfosFragment : BaseFragment<FragmentInfosBinding>() {

    @Inject
    lateinit var viewModel: InfosViewModel

    override fun attach(context: Context?) {
        super.attach(context)
        // Injection must happen here, before initView() or loadData() read viewModel; otherwise
        // the lateinit property throws UninitializedPropertyAccessException.
        getComponent().inject(this)
    }

    override fun setLayoutId() = R.layout.fragment_infos

    override fun initView() {
        fragment()
        // Wrapped in post so the indicator call runs after the current layout work instead of
        // before the tabs exist on screen.
        tabLayout.post { tabLayout.setIndicator(20, 20) }
        mBinding.presenter = this
        (activity as HomeActivity).onRongPushInfosListener = object : OnRongPushInfosListener {
            override fun onRongInfosPush(content: String) {
                // The push callback can arrive off the main thread, and the TextView may only be
                // touched on the UI thread; nothing is updated once the fragment is detached or its
                // view is gone.
                this@InfosFragment.activity?.runOnUiThread {
                    tv_horn?.text = content
                }
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // When offline, no request is made, the marquee keeps its old content, and only a toast is
        // shown.
        if (LiveNetworkMonitor(activity).isConnected()) {
            val dateStr = "2"
            // bindToLifecycle() ends the subscription with the fragment lifecycle, so the success
            // lambda does not touch views after they are destroyed.
            viewModel.glanceOverList(dateStr).compose(bindToLifecycle())
                    .subscribe({
                        val marqueeFactory = SimpleMF<String>(activity)
                        marqueeFactory.setData(it)
                        (simpleMarqueeView as SimpleMarqueeView<String>).setMarqueeFactory(marqueeFactory)
                        simpleMarqueeView.startFlipping()
                    }, { toastFailure(it) })
        } else
            activity!!.toast("网络未连接", type = -2)
    }

    private fun fragment() {
        val bundle = Bundle()
        val infosNewFragment = InfosNewFragment()
        bundle.putString("title", getString(R.string.infosNew))
        infosNewFragment.arguments = bundle
        val infosDailyFragment = InfosSmallVideoFragment()
        bundle.putString("title", getString(R.string.infosSmallVideo))
        infosDailyFragment.arguments = bundle

        val titleList = arrayListOf<String>()
        val fragmentList = arrayListOf<Fragment>()
        fragmentList.add(infosNewFragment)
        fragmentList.add(infosDailyFragment)
        titleList.add(getString(R.string.infosNew))
        titleList.add(getString(R.string.infosSmallVideo))
        // The two lists are matched by index: position 0 pairs the new-infos page with its title,
        // and position 1 pairs the small-video page with its title.
        val fragmentPageAdapter = BaseFragmentPageAdapter(childFragmentManager, fragmentList, titleList)
        viewPager.adapter = fragmentPageAdapter
        tabLayout.setupWithViewPager(viewPager)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_search -> IntentUtil.startActivity(activity!!, SearchInfoActivity::class.java)
            R.id.tv_publish -> {
                // If login() returns false, no activity is started from this branch.
                if (activity!!.login())
                    IntentUtil.startActivity(activity!!, PublishInfosActivity::class.java)
            }
        }
    }
}
