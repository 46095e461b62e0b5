/*
 * Pages through nearby people from the IM repository and keeps a bindable list of item view
 * models. Each response first gets the image host prefixed to its portraits and has its raw
 * distances turned into labels. It is then applied to the list: a refresh clears it and sets the
 * empty or error state, and a load-more appends. Subscribe, error and success hooks drive the
 * inherited loading indicators.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.friend

import android.databinding.ObservableArrayList

import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.IMRepository
import com.eb.socialfinance.model.data.AddNearbyListBean
import com.eb.socialfinance.viewmodel.base.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

import ui.ebenny.com.base.extens.double_
import ui.ebenny.com.base.extens.async

/**
 * @desc    附近的人列表
 */
@ActivityScope
class CheckNearbyPeopleListViewModel @Inject constructor(private val imRepository: IMRepository): PagedViewModel() {

    /**
     * The bound list is cleared only on refresh and is appended to on every response that reaches
     * the second map.
     */
    val checkNearbyPeopleList = ObservableArrayList<CheckNearbyPeopleItemViewModel>()

    /** 加载附近的人 */
    fun loadCheckNearbyPeople(isRefresh: Boolean, lnt: Double = double_(PreferenceUtils.getValue("lnt", "23.1208245851")),
                              lat: Double = double_(PreferenceUtils.getValue("lat", "113.3909225464")))
            = imRepository.getNearbyList(getPage(isRefresh), lnt, lat)
            .async(1000)
            .map {

                it.data.forEach {
                    // Rewrites the portrait in place on the response object, so the item view
                    // models see the full image address.
                    it.portrait = AppDataConfig.HOST_IMAGE_API +  it.portrait
                }

                it.data.forEach {
                    // Buckets by parsing the distance string. For example, "85" becomes "85m",
                    // "350" falls into the 500m bucket, and "6000" gets the beyond-5km label.
                    it.distance = when {

                        double_(it.distance) < 100 -> "${it.distance}m"

                        double_(it.distance) < 200 -> "200m以内"

                        double_(it.distance) < 500 -> "500m以内"

                        double_(it.distance) < 1000 -> "1km以内"

                        double_(it.distance) < 2000 -> "2km以内"

                        double_(it.distance) < 5000 -> "5km以内"

                        else -> "5km以外"
                    }
                }
                it
            }
            .map {

                if (isRefresh){
                    checkNearbyPeopleList.clear()
                    // A non-200 code reports a loading error, yet any returned data is still added
                    // to the list below.
                    if (it.code != 200){
                        loadingError()
                    }else if (it.data.isEmpty()){
                        state.showEmpty(1)
                    }else{
                        state.hideEmpty()
                    }
                }else{
                    if (it.data.isEmpty()){
                        // An empty load-more result decrements the inherited page counter.
                        page--
                    }
                }
                // The Single emits addAll's Boolean, so the updated list itself is the real
                // result.
                checkNearbyPeopleList.addAll(it.data.map { CheckNearbyPeopleItemViewModel(it) })
            }
            .doOnSubscribe {
                if (isRefresh) startLoad() else startLoadMore()
            }
            .doOnError {
                if (isRefresh) loadingError() else loadMoreError()
            }
            .doOnSuccess {
                if (isRefresh) stopLoad() else stopLoadMore()
            }
}
