package com.eb.socialfinance.view.home.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.FragmentRewardBinding
import com.eb.socialfinance.helper.OnRongPushRewardListener
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.di.scope.FragmentScope
import com.eb.socialfinance.lib.presenter.ItemClickPresenter
import com.eb.socialfinance.lib.presenter.ListPresenter
import com.eb.socialfinance.view.base.BaseFragment
import com.eb.socialfinance.view.common.SearchRewardActivity
import com.eb.socialfinance.view.home.HomeActivity
import com.eb.socialfinance.view.home.adapter.RewardFilterSortAdapter
import com.eb.socialfinance.view.reward.PublishRewardActivity
import com.eb.socialfinance.view.reward.RewardDetailActivity
import com.eb.socialfinance.view.reward.RewardHunterListActivity
import com.eb.socialfinance.view.reward.RewardInvestmentActivity
import com.eb.socialfinance.view.reward.RewardMsgActivity
import com.eb.socialfinance.view.reward.adapter.RewardListAdapter
import com.eb.socialfinance.view.reward.fragment.RewardListFragment
import com.eb.socialfinance.viewmodel.base.StateModel
import com.eb.socialfinance.viewmodel.reward.RewardItemViewModel
import com.eb.socialfinance.viewmodel.reward.RewardListViewModel
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gongwen.marqueen.SimpleMF
import com.gongwen.marqueen.SimpleMarqueeView

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_reward.*

import q.rorbin.badgeview.DisplayUtil
import q.rorbin.badgeview.QBadgeView

import ui.ebenny.com.base.adapter.BaseChildFragmentPageAdapter
import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.double_
import ui.ebenny.com.base.extens.login
import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.network.data.source.LiveNetworkMonitor
import ui.ebenny.com.util.IntentUtil
import ui.ebenny.com.widget.CustomDialog

@FragmentScope
class RewardFragment : BaseFragment<FragmentRewardBinding>(), ListPresenter,
    ItemClickPresenter<RewardItemViewModel> {

    @Inject
    lateinit var viewModel: RewardListViewModel
    private val mFragments = ArrayList<Fragment>()
    private var mTitles = arrayOf<String>()
    private var mianFilterType = 0
    private var filterType = 0
    private var sortType = "0,全部"
    private var priceSort = 0
    private var priceSection: ArrayList<Double> = arrayListOf(0.0, 0.0)
    lateinit var qBadgeView: QBadgeView
    lateinit var allPopup: PopupWindow
    lateinit var sortPopup: PopupWindow
    lateinit var pricePopup: PopupWindow
    lateinit var rewardFilterSortAdapter: RewardFilterSortAdapter
    lateinit var isRecruitedDialog: CustomDialog

    override fun getState(): StateModel = viewModel.state

    override fun setLayoutId(): Int {
        return R.layout.fragment_reward
    }

    override fun onRxBusNext(rxBusMessageBean: RxBusMessageBean?) {
        super.onRxBusNext(rxBusMessageBean)
        when {
            rxBusMessageBean!!.code == "publishReword" -> refreshLayout.autoRefresh()
            rxBusMessageBean.code == "adoptSuccess" -> refreshLayout.autoRefresh()
            rxBusMessageBean.code == "refreshRewardList" -> refreshLayout.autoRefresh()
            // The message carries the unread count as text. A null message or a non-numeric string
            // throws here.
            rxBusMessageBean.code == "refreshRewardUnreadCountForExtra" -> {
                // Bus events may arrive off the main thread, so the badge is updated on the UI
                // thread.
                activity!!.runOnUiThread {
                    qBadgeView.setBadgeNumber(rxBusMessageBean.message!!.toInt())
                }
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {

        // Maps the filter panel's button index to the list query's type code. Price picks 3 for
        // low-to-high (priceSort 0) and 2 otherwise, so high-to-low (1) and a cleared order (-1)
        // both send 2. Heat (3) sends 4 and sort (4) sends 5, and any unknown index falls back to
        // 0.
        val type = when (filterType) {
            0 -> 0  //全部的
            1 -> 1  //最新
            2 -> {  //价格
                if (priceSort == 0) {
                    3
                } else {
                    2
                }
            }
            3 -> 4  //最热的
            4 -> 5  //排序的
            else -> {
                0
            }
        }
        // sortType is kept as "id,name". Only the id before the first comma is sent, so "0,全部"
        // sends 0. A typeId that is not an integer throws NumberFormatException here.
        val headIndex = sortType.split(",")[0].toInt()

        viewModel.loadRewardList(
            isRefresh,
            type,
            headIndex,
            priceSection[0],
            priceSection[1],
            flag = mianFilterType
        )
            .compose(bindToLifecycle())
            .subscribe({
                //列表筛选项
                rewardFilterSortAdapter.setNewData(viewModel.rewardTypeList)

            }, {
                // On failure the view model's paging is adjusted for this refresh or load-more.
                viewModel.setPage(isRefresh)
            })
    }

    fun getRewardMsg() {
        // A userId of "0" is the stored default, so a user who is not logged in gets no unread
        // count request.
        if (PreferenceUtils.getValue("userId", "0") == "0") return
        val online = LiveNetworkMonitor(activity).isConnected
        if (online) {
            viewModel.messageNum()
                .compose(bindToLifecycle())
                .doOnSubscribe {
                }
                .subscribe({
                    // Only code 200 updates the badge. Any other code shows the server message,
                    // and stream errors are ignored.
                    if (it.code == 200) {
                        qBadgeView.setBadgeNumber(it.data.messageNum)
                    } else {
                        toastFailure(Throwable(it.message))
                    }
                }, {
                })
        } else {
            activity!!.toast("网络未连接", duration = -2)
        }
    }


    override fun initView() {
        mBinding.vm = viewModel
        mBinding.presenter = this
        mTitles = arrayOf(
            getString(R.string.rewardAll),
            getString(R.string.rewardCompleted),
            getString(R.string.rewardInvestment),
            getString(R.string.rewardAppoint)
        )
        // One RewardListFragment is added per title, so the pager's pages match mTitles in count
        // and order.
        for (title in mTitles) {
            mFragments.add(RewardListFragment())
        }
        //红点标记
        initQBadgeView()
        setBannerData()
        setTabLayout()
        recycler()
        initAllPopup()
        //监测通知消息
        (activity as HomeActivity).onRongPushRewardListener = object : OnRongPushRewardListener {
            override fun onRongRewardPush(content: String) {
                activity!!.runOnUiThread {
                    tv_horn.setText(content)
                }
            }
        }

        getRewardMsg()

        glanceOverList()
    }

    /** 最新悬赏（近3条）*/
    private fun glanceOverList() {
        // Asks for the newest 3 rewards and feeds them to the marquee as strings.
        viewModel.glanceOverList("3")
            .compose(bindToLifecycle())
            .subscribe({
                val marqueeFactory = SimpleMF<String>(activity)
                marqueeFactory.setData(it)
                (simpleMarqueeView as SimpleMarqueeView<String>).setMarqueeFactory(marqueeFactory)
                simpleMarqueeView.startFlipping()
            }, {
                toastFailure(it)
            })



    }

    /** 筛选列表 */
    @SuppressLint("ResourceAsColor")
    private fun initAllPopup() {
        /** 全部 最新 价格 最热 排序 */
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.layout_reward_filter, null, false)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. Focusable is true so the price
        // fields can take input.
        allPopup = PopupWindow(contentView, -1, -2, true)
        // A transparent background drawable lets outside touches dismiss the popup.
        allPopup.setBackgroundDrawable(ColorDrawable(0))
        allPopup.isOutsideTouchable = true
        allPopup.isTouchable = true
        allPopup.animationStyle = R.style.LeftTopPopAnim
        /** 排序布局 分组展示 概念 综合最热 采纳快*/
        val recyclerViewSort = contentView.findViewById<RecyclerView>(R.id.recyclerViewSort)
        /** 根据需求使用 筛选服务类型 */
        rewardFilterSortAdapter = RewardFilterSortAdapter(emptyList())

        recyclerViewSort.layoutManager = LinearLayoutManager(activity)
        /** 每条条目底部留0.5dp间距 */
        recyclerViewSort.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect?,
                view: View?,
                parent: RecyclerView?,
                state: RecyclerView.State?
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every row whose adapter position differs from data.size gets a 0.5dp bottom gap.
                // Real rows run from 0 to size-1, so with no header or footer every row gets the
                // gap.
                if (parent != null && parent.getChildAdapterPosition(view) != rewardFilterSortAdapter.data.size) {
                    if (outRect != null) {
                        outRect.bottom = DisplayUtil.dp2px(activity, 0.5f)
                    }
                }
            }
        })
        recyclerViewSort.adapter = rewardFilterSortAdapter
        /** 点击排序*/
        rewardFilterSortAdapter.onItemFilterSortClickListener = object :
            RewardFilterSortAdapter.OnItemFilterSortClickListener {
            override fun onItemClick(v: View, position: Int) {
                val typeList = rewardFilterSortAdapter.data
                /** 数据切换后刷列表 */
                sortType = "${typeList[position].typeId},"
                    .plus("${typeList[position].typeName}")
                allPopup.dismiss()
                refreshLayout.autoRefresh()
            }
        }
        // Holds the order chosen in the panel but not yet confirmed. It only becomes priceSort
        // when sure is pressed, and the dismiss handler compares against it to detect unconfirmed
        // changes.
        var currentSelectIndex = priceSort
        val ll_price = contentView.findViewById<LinearLayout>(R.id.ll_price_filter)
        val min_price = contentView.findViewById<EditText>(R.id.et_min_price)
        val high_price = contentView.findViewById<EditText>(R.id.et_high_price)
        val low_to_high = contentView.findViewById<TextView>(R.id.tv_from_low_to_high)
        val high_to_low = contentView.findViewById<TextView>(R.id.tv_from_high_to_low)
        val empty = contentView.findViewById<TextView>(R.id.tv_empty)
        val sure = contentView.findViewById<TextView>(R.id.tv_sure)
        low_to_high.setOnClickListener {

            if (currentSelectIndex != 0) {
                currentSelectIndex = 0
                low_to_high.background = resources.getDrawable(R.drawable.btn_radius1)
                low_to_high.setTextColor(resources.getColor(R.color.color))
                high_to_low.background = resources.getDrawable(R.drawable.btn_radius1_99)
                high_to_low.setTextColor(resources.getColor(R.color.color_66))
            }
        }
        high_to_low.setOnClickListener {

            if (currentSelectIndex != 1) {
                currentSelectIndex = 1
                high_to_low.background = resources.getDrawable(R.drawable.btn_radius1)
                high_to_low.setTextColor(resources.getColor(R.color.color))
                low_to_high.background = resources.getDrawable(R.drawable.btn_radius1_99)
                low_to_high.setTextColor(resources.getColor(R.color.color_66))
            }
        }
        empty.setOnClickListener {

            // -1 marks "no order chosen", distinct from 0 (low-to-high) and 1 (high-to-low).
            currentSelectIndex = -1
            min_price.setText("")
            high_price.setText("")
            low_to_high.background = resources.getDrawable(R.drawable.btn_radius1_99)
            low_to_high.setTextColor(resources.getColor(R.color.color_66))
            high_to_low.background = resources.getDrawable(R.drawable.btn_radius1_99)
            high_to_low.setTextColor(resources.getColor(R.color.color_66))
        }
        sure.setOnClickListener {

            // An empty field becomes 0.0, and 0.0 is also what the dismiss handler treats as "no
            // bound". Non-numeric text such as "." throws NumberFormatException.
            priceSection[0] =
                if (min_price.text.toString().isEmpty()) 0.0 else min_price.text.toString()
                    .toDouble()
            priceSection[1] =
                if (high_price.text.toString().isEmpty()) 0.0 else high_price.text.toString()
                    .toDouble()
            // priceSort may become -1 after empty was pressed. loadData sends type 2 for it, the
            // same as high-to-low, and dismiss shows both buttons unselected.
            priceSort = currentSelectIndex
            allPopup.dismiss()
            refreshLayout.autoRefresh()
        }
        val rewardAll = contentView.findViewById<TextView>(R.id.tv_reward_all)
        val rewardTime = contentView.findViewById<TextView>(R.id.tv_reward_time)
        val rewardPrice = contentView.findViewById<TextView>(R.id.tv_reward_price)
        val rewardHeat = contentView.findViewById<TextView>(R.id.tv_reward_heat)
        val rewardSort = contentView.findViewById<TextView>(R.id.tv_reward_sort)

        rewardAll.setOnClickListener {

            filterType = 0
            resetRewardClick(rewardAll, rewardTime, rewardPrice, rewardHeat, rewardSort, rewardAll)
            setViewVisibility(0, recyclerViewSort, ll_price)

            allPopup.dismiss()
            refreshLayout.autoRefresh()
        }
        rewardTime.setOnClickListener {

            filterType = 1
            resetRewardClick(rewardAll, rewardTime, rewardPrice, rewardHeat, rewardSort, rewardTime)
            setViewVisibility(0, recyclerViewSort, ll_price)

            allPopup.dismiss()
            refreshLayout.autoRefresh()
        }
        // Price and sort only switch the panel's sub-section and keep the popup open. The list
        // refreshes later through sure or a sort item click.
        rewardPrice.setOnClickListener {

            filterType = 2
            resetRewardClick(
                rewardAll,
                rewardTime,
                rewardPrice,
                rewardHeat,
                rewardSort,
                rewardPrice
            )
            setViewVisibility(1, recyclerViewSort, ll_price)
        }
        rewardHeat.setOnClickListener {
            filterType = 3
            resetRewardClick(rewardAll, rewardTime, rewardPrice, rewardHeat, rewardSort, rewardHeat)
            setViewVisibility(0, recyclerViewSort, ll_price)

            allPopup.dismiss()
            refreshLayout.autoRefresh()
        }
        rewardSort.setOnClickListener {
            filterType = 4
            resetRewardClick(rewardAll, rewardTime, rewardPrice, rewardHeat, rewardSort, rewardSort)
            setViewVisibility(2, recyclerViewSort, ll_price)
        }


        /** 消失 置灰 */
        allPopup.setOnDismissListener {
            // On dismiss, the price inputs and the order buttons are put back to the last
            // confirmed values. Edits made without pressing sure are therefore dropped, e.g.
            // typing 50 and closing leaves priceSection[0] at 0.0 and clears the field.
            if (priceSection[0] != min_price.text.toString()
                    .double_() || priceSection[1] != high_price.text.toString().double_() || priceSort != currentSelectIndex
            ) {
                // A bound of 0.0 is shown as an empty field, matching how sure turns an empty
                // field into 0.0.
                if (priceSection[0] == 0.0)
                    min_price.setText("")
                else
                    min_price.setText(priceSection[0].toString())
                if (priceSection[1] == 0.0)
                    high_price.setText("")
                else
                    high_price.setText(priceSection[1].toString())
                if (priceSort == 0) {
                    low_to_high.background = resources.getDrawable(R.drawable.btn_radius1)
                    low_to_high.setTextColor(resources.getColor(R.color.color))
                    high_to_low.background = resources.getDrawable(R.drawable.btn_radius1_99)
                    high_to_low.setTextColor(resources.getColor(R.color.color_66))
                } else if (priceSort == 1) {
                    low_to_high.background = resources.getDrawable(R.drawable.btn_radius1_99)
                    low_to_high.setTextColor(resources.getColor(R.color.color_66))
                    high_to_low.background = resources.getDrawable(R.drawable.btn_radius1)
                    high_to_low.setTextColor(resources.getColor(R.color.color))
                } else {
                    low_to_high.background = resources.getDrawable(R.drawable.btn_radius1_99)
                    low_to_high.setTextColor(resources.getColor(R.color.color_66))
                    high_to_low.background = resources.getDrawable(R.drawable.btn_radius1_99)
                    high_to_low.setTextColor(resources.getColor(R.color.color_66))
                }
            }
            // This runs after the restore so the list alpha goes back to 1 once the popup is no
            // longer showing.
            closePopupWindow()
        }
    }

    private fun setViewVisibility(
        filter: Int,
        recyclerViewSort: RecyclerView,
        ll_price: LinearLayout
    ) {

        if (filter == 0) {
            if (recyclerViewSort.visibility == View.VISIBLE) {
                recyclerViewSort.visibility = View.GONE
            }
            if (ll_price.visibility == View.VISIBLE) {
                ll_price.visibility = View.GONE
            }
        } else if (filter == 1) {
            if (recyclerViewSort.visibility == View.VISIBLE) {
                recyclerViewSort.visibility = View.GONE
            }
            if (ll_price.visibility == View.GONE) {
                ll_price.visibility = View.VISIBLE
            }
        } else if (filter == 2) {
            if (recyclerViewSort.visibility == View.GONE) {
                recyclerViewSort.visibility = View.VISIBLE
            }
            if (ll_price.visibility == View.VISIBLE) {
                ll_price.visibility = View.GONE
            }
        }
    }

    private fun resetRewardClick(
        rewardAll: TextView,
        rewardTime: TextView,
        rewardPrice: TextView,
        rewardHeat: TextView,
        rewardSort: TextView,
        selectView: TextView
    ) {
        rewardAll.setTextColor(resources.getColor(R.color.color_33))
        rewardAll.setBackgroundResource(R.drawable.text_radius5_stroke_33)
        rewardTime.setTextColor(resources.getColor(R.color.color_33))
        rewardTime.setBackgroundResource(R.drawable.text_radius5_stroke_33)
        rewardPrice.setTextColor(resources.getColor(R.color.color_33))
        rewardPrice.setBackgroundResource(R.drawable.text_radius5_stroke_33)
        rewardHeat.setTextColor(resources.getColor(R.color.color_33))
        rewardHeat.setBackgroundResource(R.drawable.text_radius5_stroke_33)
        rewardSort.setTextColor(resources.getColor(R.color.color_33))
        rewardSort.setBackgroundResource(R.drawable.text_radius5_stroke_33)
        selectView.setTextColor(resources.getColor(R.color.color))
        selectView.setBackgroundResource(R.drawable.text_radius5_stroke)

    }

    //悬赏集合
    private val rewardListAdapter: RewardListAdapter by lazy {
        // Created lazily because it needs the attached activity and the injected view model. The
        // adapter shares viewModel.rewardList, and item taps come back to onItemClick.
        RewardListAdapter(activity!!, viewModel.rewardList).apply { setItemPresenter(this@RewardFragment) }
    }

    private fun recycler() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.adapter = rewardListAdapter
        // Loads run only once the binding has its view model, which initView sets before
        // recycler() is called.
        mBinding.refreshLayout.setOnRefreshListener {
            if (mBinding.vm != null) {
                loadData(true)
            }
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            if (mBinding.vm != null) {
                loadData(false)
            }
        }
        // Triggers the first refresh, which calls loadData(true).
        mBinding.refreshLayout.autoRefresh()
    }

    override fun onItemClick(v: View?, item: RewardItemViewModel) {

        when (v?.id) {
            R.id.ll_itemView -> { //详情

                if (activity!!.login()) {
                    // Stops any running refresh animation before leaving the screen.
                    refreshLayout.finishRefresh()
                    var bundle = Bundle()
                    bundle.putInt("rewardId", item.rewardId)
                    if (mianFilterType == 2) {
                        IntentUtil.startActivity(
                            activity!!,
                            RewardInvestmentActivity::class.java,
                            bundle
                        )
                    } else {
                        IntentUtil.startActivity(
                            activity!!,
                            RewardDetailActivity::class.java,
                            bundle
                        )
                    }

                }
            }

            R.id.tv_expose -> {
                if (activity!!.login()) {
                    refreshLayout.finishRefresh()
                    // The publisher of the reward sees the hunter list with adoption enabled, and
                    // everyone else sees the detail page. userId defaults to "0" and must be
                    // numeric.
                    if (item.publishUserId == PreferenceUtils.getValue("userId", "0").toInt()) {
                        var bundle = Bundle()
                        bundle.putInt("rewardId", item.rewardId)
                        bundle.putString("hunterNumber", item.orderNum.toString())
                        bundle.putBoolean("isAdopt", true)
                        bundle.putString("rewardPrice", item.rewardPrice.toString())
                        IntentUtil.startActivity(
                            activity!!,
                            RewardHunterListActivity::class.java,
                            bundle
                        )

                    } else {
                        var bundle = Bundle()
                        bundle.putInt("rewardId", item.rewardId)
                        if (mianFilterType == 2) {
                            IntentUtil.startActivity(
                                activity!!,
                                RewardInvestmentActivity::class.java,
                                bundle
                            )
                        } else {
                            IntentUtil.startActivity(
                                activity!!,
                                RewardDetailActivity::class.java,
                                bundle
                            )
                        }
                    }

                }
            }
        }

    }

    private fun setTabLayout() {
        viewpager.setAdapter(
            BaseChildFragmentPageAdapter(
                childFragmentManager,
                mFragments,
                mTitles.asList()
            )
        );
        sTabLayout.setViewPager(viewpager)
        /** 是否平滑滚动 */
        sTabLayout.setSnapOnTabClick(true)
        sTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            // Re-tapping tab 0 toggles the filter popup, while re-tapping tabs 1 to 3 only
            // refreshes. Any other position also toggles the popup.
            override fun onTabReselect(position: Int) {
                /** 重复回调函数 0 全部 等 全部需要调整筛选层 */
                if (!(position == 1 || position == 2 || position == 3)) {   //全部
                    if (allPopup.isShowing) {
                        allPopup.dismiss()
                    } else {
                        // showPopupWindow checks isShowing, so it must run after showAsDropDown to
                        // dim the list.
                        allPopup.showAsDropDown(view_sTab)
                        showPopupWindow()
                    }
                } else {
                    refreshLayout.autoRefresh()
                }
            }

            override fun onTabSelect(position: Int) {

                // The tab position doubles as the list's main filter. Position 2 sends item taps
                // to RewardInvestmentActivity instead of RewardDetailActivity.
                mianFilterType = position
                //悬赏列表筛选
                rewardListAdapter.filterType = position
                refreshLayout.autoRefresh()
            }
        })
    }

    private fun setBannerData() {
        //轮播点击
        banner.setOnBannerListener {

            var bundle = Bundle()
            // The banner index is used to look up rewardBannerList, so the banner must show that
            // list in the same order.
            bundle.putInt("rewardId", viewModel.rewardBannerList[it].rewardId)
            IntentUtil.startActivity(activity!!, RewardDetailActivity::class.java, bundle)
        }
    }

    override fun attach(context: Context?) {
        super.attach(context)
        // Injection happens on attach, so viewModel is set before initView reads it.
        component.inject(this)
    }

    /** 标签 */
    private fun initQBadgeView() {


        // The badge starts at 0 and is attached to ll_message, with size and offset given in dp.
        qBadgeView = QBadgeView(activity).setBadgeNumber(0)
            .setGravityOffset(0f, 0f, true)
            .setBadgeTextSize(8f, true)
            .bindTarget(ll_message)
            .setShowShadow(false)as QBadgeView
    }



    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {

            R.id.tv_search -> {
                IntentUtil.startActivity(activity!!, SearchRewardActivity::class.java)
            }
            R.id.iv_message -> {
                if (activity!!.login()) {
                    /** 需要登录 */
                    IntentUtil.startActivity(activity!!, RewardMsgActivity::class.java)
                }
            }
            R.id.tv_publish -> {
                if (activity!!.login()) {
                    /** 需要登录 */
                    IntentUtil.startActivity(activity!!, PublishRewardActivity::class.java)
                }
            }
        }
    }

    /**
     * The list goes back to full opacity only when the popup is really closed.
     */
    private fun closePopupWindow() {
        if (!allPopup.isShowing) {
            recyclerView.alpha = 1f
        }
    }

    /**
     * The list is dimmed to 0.7 only while the popup is showing.
     */
    private fun showPopupWindow() {
        if (allPopup.isShowing) {
            recyclerView.alpha = 0.7f
        }
    }

    private fun recruited(rewardId: String, rewardName: String) {
        // 是否揭榜
        isRecruitedDialog = CustomDialog.Builder(activity!!)
            .style(R.style.Dialog)
            .height(ViewGroup.LayoutParams.WRAP_CONTENT)
            .widthdp(300)
            .cancel(true)
            .cancelTouchout(true)
            .gravity(Gravity.CENTER)
            .view(R.layout.dialog_tb_tip2)
            .setText(R.id.text_content, "是否揭榜$rewardName")
            .setText(R.id.text_right, "揭榜")
            .addViewOnclick(
                R.id.text_right,
                View.OnClickListener {
                    // The dialog is closed on both success and failure. A successful join reloads
                    // the list from the first page.
                    viewModel.recruitedReward(
                        rewardId
                    )
                        .compose(bindToLifecycle())
                        .doOnSubscribe {
                            startLoadingDialog2()
                        }
                        .subscribe({
                            stopLoadingDialog2()
                            isRecruitedDialog.dismiss()
                            if (it.code == 200) {
                                // A 200 response must carry a message, otherwise this throws.
                                activity!!.toast(it.message!!, 1)
                                loadData(true)
                            } else {
                                toastFailure(Throwable(it.message))
                            }
                        }, {
                            isRecruitedDialog.dismiss()
                            stopLoadingDialog2()
                            toastFailure(it)
                        })
                }).build()
        isRecruitedDialog.show()

    }
}
