/*
 * Drives the paged reward list screen. loadRewardList fetches a page from RewardRepository and
 * prefixes image names with the image host; on refresh it replaces the list, banners and type tabs
 * before appending item view models. Loading flags from PagedViewModel are set on subscribe and
 * cleared after termination. Other calls fill the message total field, recruit a reward and
 * collect browse-history strings.
 */
package com.eb.socialfinance.viewmodel.reward

import android.databinding.ObservableArrayList
import android.databinding.ObservableField
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.lib.di.scope.FragmentScope
import com.eb.socialfinance.model.RewardRepository
import com.eb.socialfinance.model.UserRepository
import com.eb.socialfinance.model.data.RecruitedRewardBean
import com.eb.socialfinance.model.data.RewardListBean
import com.eb.socialfinance.model.data.RewardMsgNumBean
import com.eb.socialfinance.viewmodel.base.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject
import ui.ebenny.com.base.extens.async

@FragmentScope
class RewardListViewModel @Inject constructor(private val rewardRepository: RewardRepository, private val userRepository: UserRepository) : PagedViewModel() {


    val rewardList = ObservableArrayList<RewardItemViewModel>()
    var rewardBannerImageList = ObservableArrayList<String>()
    var rewardBannerList = ObservableArrayList<RewardListBean.RewardSowing>()
    var rewardTypeList = ObservableArrayList<RewardListBean.RewardTypeList>()

    var rewardMessageAllCount = ObservableField<String>()


    /**
     * @param isRefresh refresh data if true, otherwise load more
     */
    fun loadRewardList(isRefresh: Boolean, criteria: Int, rewardType: Int, lowestPrice: Double, highestPrice: Double,
                       rewardName: String? = null, flag: Int)
            : Single<Boolean?> {


        return rewardRepository.loadRewardList(criteria, rewardType, lowestPrice, highestPrice, getPage(isRefresh), rewardName, flag)

                .async()
                .map {
                    // Prefixing runs before the refresh branch, so banners and item view models
                    // both get full URLs, e.g. "x.png" becomes HOST_IMAGE_API + "x.png".
                    it.data.rewardList.forEach {
                        it.images = AppDataConfig.HOST_IMAGE_API + it.images
                    }
                    it.data.rewardSowing.forEach {
                        it.images = AppDataConfig.HOST_IMAGE_API + it.images

                    }
                    // Refresh clears all four lists first, so a new page replaces rather than
                    // appends. Banner URLs and banner beans come from the same rewardSowing, which
                    // keeps their indexes aligned.
                    if (isRefresh) {
                        rewardList.clear()
                        rewardBannerImageList.clear()
                        rewardBannerList.clear()
                        rewardTypeList.clear()

                        it.data.rewardSowing.forEach {
                            this.rewardBannerImageList.add(it.images)
                        }
                        rewardBannerList.addAll(it.data.rewardSowing)

                        rewardTypeList.addAll(it.data.rewardTypeList)

                        if (it.data.rewardList.isEmpty()) {
                            state.showEmpty(1)
                        } else {
                            state.hideEmpty()
                        }
                    } else {
                        // An empty load-more page decrements page; the empty view is only toggled
                        // on refresh.
                        if (it.data.rewardList.isEmpty()) {
                            page--
                        }
                    }
                    // Items are appended in both modes, and the Single emits this addAll result:
                    // true when the page added items, false for an empty page.
                    it.data.rewardList?.map { RewardItemViewModel(it) }?.let {
                        rewardList.addAll(it)
                    }
                }
                .doOnSubscribe {
                    // doAfterTerminate mirrors these steps, so both flags reset after success or
                    // error.
                    startLoad()
                    if (!isRefresh)
                        loadMore.set(true)
                }
                .doAfterTerminate {
                    stopLoad()
                    if (!isRefresh)
                        loadMore.set(false)
                }
    }


    fun recruitedReward(rewardId: String): Single<RecruitedRewardBean> {
        return rewardRepository.recruitedReward(rewardId)
                .async()
    }


    fun messageNum(): Single<RewardMsgNumBean> {
        return rewardRepository.messageNum()
                .async()
                .map {
                    // Stores the server's messageTotalNum in the observable field for binding and
                    // passes the response on.
                    rewardMessageAllCount.set(it.data.messageTotalNum)
                    it
                }
    }


    fun glanceOverList(type: String): Single<ArrayList<String>> {
        return userRepository.glanceOverList(type)
                .async()
                .map {
                    // Keeps each entry's content in server order; empty data yields an empty list.
                    val contentList = ArrayList<String>()
                    it.data.forEach {
                        contentList.add(it.content)
                    }
                    contentList
                }
                .doOnSubscribe {
                }
                .doAfterTerminate {
                }
    }


}
