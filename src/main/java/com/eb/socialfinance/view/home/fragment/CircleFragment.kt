/*
 * Builds a three-tab pager for recent conversations, contacts and space under a toolbar whose
 * right button and search bar change with the selected tab. A scrolling marquee is filled from the
 * view model, and a banner text is updated from the host activity's push listener. attach injects
 * dependencies, initView builds the pager and then wires the toolbar, and loadData requests the
 * marquee items. The conversation list fragment created while building the pager is kept in a
 * field so bus messages can reach it later.
 */
package com.eb.socialfinance.view.home.fragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.View
import com.eb.socialfinance.App
import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.FragmentCircleBinding
import com.eb.socialfinance.helper.OnRongPushCircleListener
import com.eb.socialfinance.lib.di.scope.FragmentScope
import com.eb.socialfinance.view.base.BaseFragment
import com.eb.socialfinance.view.circle.AddContactsActivity
import com.eb.socialfinance.view.circle.PublishSpaceActivity
import com.eb.socialfinance.view.common.SearchContactsActivity
import com.eb.socialfinance.view.home.HomeActivity
import com.eb.socialfinance.view.home.adapter.ConversationListAdapterEx
import com.eb.socialfinance.viewmodel.circle.CircleViewModel
import com.gongwen.marqueen.SimpleMF
import com.gongwen.marqueen.SimpleMarqueeView
import io.reactivex.functions.Consumer
import io.rong.imlib.model.Conversation
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_circle.*
import ui.ebenny.com.base.adapter.BaseFragmentPageAdapter
import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.setIndicator
import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.network.data.source.LiveNetworkMonitor
import ui.ebenny.com.util.IntentUtil

@FragmentScope
class CircleFragment : BaseFragment<FragmentCircleBinding>() {

    @Inject
    lateinit var viewModel: CircleViewModel
    /**
     * Assigned only in initConversationList during initView, so a bus message handled before
     * initView would hit an uninitialized lateinit property and throw.
     */
    lateinit var listFragment: ConversationListFragmentEx

    override fun attach(context: Context?) {
        super.attach(context)
        // Injection runs at attach time so viewModel is set before initView or loadData use it.
        getComponent().inject(this)
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_circle
    }

    override fun initView() {
        getMBinding().presenter = this

        textReturn.visibility = View.GONE
        rlToolbar.setBackgroundColor(resources.getColor(R.color.color))
        textTitle.setTextColor(resources.getColor(R.color.color_ff))
        textTitle.text = "星际悬赏"
        textRight.setTextColor(resources.getColor(R.color.color_ff))

        // The pager and tabs must exist before the toolbar click handler reads
        // viewPager.currentItem.
        fragment()

        // Posted so the indicator is applied after the tab layout has been measured and laid out.
        tabLayout.post { tabLayout.setIndicator(20, 20) }
        initBarClick()
        (activity as HomeActivity).onRongPushCircleListener = object : OnRongPushCircleListener {
            override fun onRongCirclePush(content: String) {
                // Push callbacks may arrive off the main thread, so the text view is updated
                // through runOnUiThread.
                activity!!.runOnUiThread { tv_horn.text = content }
            }
        }
    }

    override fun onRxBusNext(rxBusMessageBean: RxBusMessageBean?) {
        super.onRxBusNext(rxBusMessageBean)
        // The message is asserted non-null; only the "restoreUIContact" code is acted on, and
        // every other code is left to the base class.
        if (rxBusMessageBean!!.code == "restoreUIContact") {
            listFragment.onRestoreUI()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.ll_search -> {
                IntentUtil.startActivity(activity!!, SearchContactsActivity::class.java)
            }
        }
    }

    private fun initBarClick() {
        textRight.text = "添加"
        textRight.setOnClickListener {
            // Tabs 0 and 1 open the add-contacts screen and tab 2 opens publishing; any other
            // index does nothing.
            if (viewPager.getCurrentItem() == 0 || viewPager.getCurrentItem() == 1) {
                IntentUtil.startActivity(activity!!, AddContactsActivity::class.java)
            }
            if (viewPager.getCurrentItem() == 2) {
                IntentUtil.startActivity(activity!!, PublishSpaceActivity::class.java)
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // With no connection the request is skipped entirely and only a toast is shown.
        if (LiveNetworkMonitor(activity).isConnected) {
            //总览
            viewModel.glanceOverList("1")
                    .compose(bindToLifecycle<ArrayList<String>>())
                    .subscribe(Consumer {
                        // Each emitted list gets a fresh factory, so the marquee shows only the
                        // latest items; the empty error consumer means a failed request leaves the
                        // marquee unchanged.
                        val mf = SimpleMF<String>(activity)
                        mf.setData(it)
                        (simpleMarqueeView as SimpleMarqueeView<String>).setMarqueeFactory(mf)
                        simpleMarqueeView.startFlipping()
                    }, Consumer { })
        } else {
            activity!!.toast("网络未连接")
        }
    }

    private fun fragment() {
        val bundle = Bundle()

        val circleRecentContactsFragment = initConversationList()

        val circleContactsFragment = CircleContactsFragment()
        bundle.putString("title", getString(R.string.circleContacts))
        circleContactsFragment.arguments = bundle

        // separate arguments so the contacts fragment keeps its own title
        val spaceBundle = Bundle()
        val circleSpaceFragment = CircleSpaceFragment()
        spaceBundle.putString("title", getString(R.string.circleSpace))
        circleSpaceFragment.arguments = spaceBundle

        val list_title = ArrayList<String>()
        val list_fragment = ArrayList<Fragment>()

        // Fragment order must match the title order below and the tab indices used in
        // onPageSelected and initBarClick: 0 recent, 1 contacts, 2 space.
        list_fragment.add(circleRecentContactsFragment)
        list_fragment.add(circleContactsFragment)
        list_fragment.add(circleSpaceFragment)

        list_title.add(getString(R.string.circleRecentContacts))
        list_title.add(getString(R.string.circleContacts))
        list_title.add(getString(R.string.circleSpace))

        val fragmentPageAdapter = BaseFragmentPageAdapter(childFragmentManager, list_fragment, list_title)
        viewPager.adapter = fragmentPageAdapter
        tabLayout.setupWithViewPager(viewPager)

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Positions 0 and 1 give the same result; only position 2 hides the search bar and
            // switches the button label, e.g. swiping from 2 to 1 restores the search bar and the
            // add label.
            override fun onPageSelected(position: Int) {
                when (position) {
                    1 -> {
                        ll_search.visibility = View.VISIBLE
                        textRight.text = "添加"
                    }
                    2 -> {
                        ll_search.visibility = View.GONE
                        textRight.text = "发布"
                    }
                    else -> {
                        ll_search.visibility = View.VISIBLE
                        textRight.text = "添加"
                    }
                }
            }

        })
    }

    private fun initConversationList(): Fragment {
        val adpater = ConversationListAdapterEx(activity!!)
        // Also stored in the field so onRxBusNext can call onRestoreUI on this same instance that
        // the pager shows.
        listFragment = ConversationListFragmentEx()
        listFragment.setAdapter(adpater)

        // The names of five conversation types each become a query parameter set to "false" on the
        // list URI.
        val targetCustomPrivate = Conversation.ConversationType.PRIVATE.getName()
        val targetCustomGroup = Conversation.ConversationType.GROUP.getName()
        val targetCustomPublic = Conversation.ConversationType.PUBLIC_SERVICE.getName()
        val targetCustomAppPublic = Conversation.ConversationType.APP_PUBLIC_SERVICE.getName()
        val targetCustomSystem = Conversation.ConversationType.SYSTEM.getName()

        val uri = Uri.parse("rong://" + App.instance().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(targetCustomPrivate, "false")
                .appendQueryParameter(targetCustomGroup, "false")
                .appendQueryParameter(targetCustomPublic, "false")
                .appendQueryParameter(targetCustomAppPublic, "false")
                .appendQueryParameter(targetCustomSystem, "false")
                .build()
        listFragment.setUri(uri)

        return listFragment
    }
}
