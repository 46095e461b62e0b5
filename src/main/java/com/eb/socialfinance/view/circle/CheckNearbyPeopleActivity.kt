/*
 * Shows a list of nearby people for the device's current position. initData injects the view
 * model, binds it, sets up the list and its refresh and load-more listeners, then starts a single
 * high-accuracy AMap location request. The location callback stores latitude and longitude in lat
 * and lnt and triggers a refresh, which pages results through the view model using those
 * coordinates. The list setup must run before the location request, because the callback relies on
 * the refresh listener already being attached. Tapping an item's ll_all view opens that person's
 * profile.
 */
package com.eb.socialfinance.view.circle

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.View
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityCheckNearbyPeopleBinding
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.lib.presenter.ItemClickPresenter
import com.eb.socialfinance.lib.presenter.ListPresenter
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.circle.adapter.CheckNearbyPeopleAdapter
import com.eb.socialfinance.viewmodel.base.StateModel
import com.eb.socialfinance.viewmodel.circle.contacts.friend.CheckNearbyPeopleItemViewModel
import com.eb.socialfinance.viewmodel.circle.contacts.friend.CheckNearbyPeopleListViewModel
import ezy.ui.layout.LoadingLayout
import javax.inject.Inject
import ui.ebenny.com.base.extens.dispatchFailure
import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.util.IntentUtil

/**
 * 附近的人
 *
 */
@ActivityScope
class CheckNearbyPeopleActivity : BaseActivity<ActivityCheckNearbyPeopleBinding>(), ListPresenter,
    AMapLocationListener,
    ItemClickPresenter<CheckNearbyPeopleItemViewModel> {

    /**
     * Assigned by getComponent().inject(this) in initData, which must run before anything reads
     * the view model, including the lazy adapter.
     */
    @Inject
    lateinit var viewModel: CheckNearbyPeopleListViewModel

    // 纬度
    var lat: Double = 0.0
    // 经度
    var lnt: Double = 0.0
    /**
     * Created in initLocation and released in onDestroy, so initLocation must have run before
     * destruction; reading an unassigned lateinit property throws.
     */
    lateinit var mLocationClient: AMapLocationClient
    lateinit var mLocationOption: AMapLocationClientOption

    /**
     * Built lazily on first access in recycler(), after injection, and shares the view model's
     * checkNearbyPeopleList, so changes to that list are what the adapter displays; item clicks
     * come back to onItemClick.
     */
    private val checkNearbyPeopleAdapter: CheckNearbyPeopleAdapter by lazy {
        CheckNearbyPeopleAdapter(this, viewModel.checkNearbyPeopleList).apply {
            setItemPresenter(this@CheckNearbyPeopleActivity)
        }
    }

    override fun getState(): StateModel = viewModel.state

    /**
     * Left empty because loading is driven by the refresh layout's listeners in recycler().
     */
    override fun loadData(isRefresh: Boolean) {

    }

    override fun setLayoutId(): Int = R.layout.activity_check_nearby_people

    /**
     * Order matters: injection before binding and the adapter, and listeners before initLocation,
     * whose callback calls autoRefresh.
     */
    override fun initData() {

        getComponent().inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        findViewById<TextView>(R.id.textTitle).text = "附近的人"
        initBarClick()
        recycler()
        startLoadingDialog3("正在获取定位数据...")
        initLocation()
        // Retry only re-runs the refresh with the stored lat and lnt and does not request a new
        // location fix.
        findViewById<LoadingLayout>(R.id.loadingView).setRetryListener {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    // 初始化定位
    private fun initLocation() {
        //初始化定位
        mLocationClient = AMapLocationClient(this)
        //设置定位回调监听
        mLocationClient.setLocationListener(this)
        // With setOnceLocation(true), a single fix is requested, so the 2000 ms interval does not
        // drive repeated updates here.
        mLocationOption = AMapLocationClientOption()
//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
//返回地址信息
        mLocationOption.setNeedAddress(true)
//单次定位
        mLocationOption.setOnceLocation(true)
        mLocationOption.setWifiActiveScan(true)
//设置是否允许模拟位置，不允许模拟位置
        mLocationOption.setMockEnable(false)
//定位间隔，单位是毫秒
        mLocationOption.setInterval(2000)
//给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption)
//启动定位
        mLocationClient.startLocation()

    }

    /**
     * A null location is ignored and leaves the loading dialog showing. On an error code, lat and
     * lnt keep their previous values, which are 0.0 on a first failure, so the refresh still
     * queries with coordinates 0.0, 0.0.
     */
    override fun onLocationChanged(location: AMapLocation?) {
        if (location != null) {
            if (location.errorCode == 0) {
                lat = location.latitude
                lnt = location.longitude
                stopLoadingDialog3()
                mBinding.refreshLayout.autoRefresh()
            } else {
                Log.e(
                    "AmapError",
                    "location Error, ErrCode:"
                            + location.errorCode + ", errInfo:"
                            + location.errorInfo
                )
                toast("此次定位失败，将以最近一次定位信息获取附近的人")
                stopLoadingDialog3()
                mBinding.refreshLayout.autoRefresh()
            }
        }
    }

    private fun initBarClick() {
        findViewById<TextView>(R.id.textReturn).setOnClickListener {
            activityFinish()
        }
    }

    private fun recycler() {
        //       获取附近的人
        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = checkNearbyPeopleAdapter
        mBinding.refreshLayout.setOnRefreshListener {
            // Arguments go longitude first, then latitude, and true marks a refresh from the start
            // rather than the next page.
            viewModel.loadCheckNearbyPeople(true, lnt, lat)
                .compose(bindToLifecycle<Any>())
                .subscribe({
                    mBinding.refreshLayout.finishRefresh()
                }, {
                    dispatchFailure(it)
                    mBinding.refreshLayout.finishRefresh()
                })
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadCheckNearbyPeople(false, lnt, lat)
                .compose(bindToLifecycle<Any>())
                .subscribe({
                    mBinding.refreshLayout.finishLoadMore()
                }, {
                    dispatchFailure(it)
                    // setPage(false) runs only when load-more fails, not when a refresh fails.
                    viewModel.setPage(false)
                    mBinding.refreshLayout.finishLoadMore()

                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops and frees the AMap client so that no callback reaches a destroyed activity.
        mLocationClient.onDestroy()
    }


    override fun onItemClick(view: View?, item: CheckNearbyPeopleItemViewModel) {
        when (view?.id) {
            // Only taps on the ll_all view open the profile, and clicks on other child views are
            // ignored.
            R.id.ll_all -> {
//                跳转到个人资料页面
                val bundle = Bundle()
                // user_id is passed as a string, together with a fixed sourceId that
                // PeopleInformationActivity receives in the bundle.
                bundle.putString("userId", item.bean.user_id.toString())
                bundle.putString("sourceId", "3")
                IntentUtil.startActivity(this, PeopleInformationActivity::class.java, bundle)
            }
        }
    }
}
