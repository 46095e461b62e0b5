/*
 * Loads one reward's investment detail through RewardRepository on the async scheduler and exposes
 * it to data binding. The mapped result stores the detail in a bindable property and expands its
 * comma-separated image names into full banner URLs. A separate call updates the reward's state
 * and returns the raw response unchanged.
 */
package com.eb.socialfinance.viewmodel.reward

import android.databinding.Bindable
import android.databinding.ObservableArrayList
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.RewardRepository
import com.eb.socialfinance.model.data.ProInvestDetailsBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel
import io.reactivex.Single
import javax.inject.Inject
import ui.ebenny.com.base.extens.async
import ui.ebenny.com.network.data.model.BaseBean

@ActivityScope
class RewardInsestmentViewModel @Inject constructor(private val rewardRepository: RewardRepository) : BaseViewModel() {

    var rewardBannerImageList = ObservableArrayList<String>()


    var insestmentDetail: ProInvestDetailsBean.Data? = null
        @Bindable get
        set(value) {
            field = value
            // binding id of insestmentDetail
            notifyPropertyChanged(3)
        }


    fun proInvestDetails(rewardId: String):Single<ProInvestDetailsBean> {
        return rewardRepository.proInvestDetails(rewardId).async()
                .map {
                    insestmentDetail = it.data
                    // A null or empty images value skips the split, so no banner entry is added.
                    // For example, "a.jpg,b.jpg" yields two entries, each prefixed with
                    // HOST_IMAGE_API and appended after whatever the list already holds.
                    if (!it.data.images.isNullOrEmpty()){
                        val splitImages = it.data.images.split(",")
                        for (img in splitImages){
                            rewardBannerImageList.add(AppDataConfig.HOST_IMAGE_API + img)
                        }
                    }
                    it
                }
                .doOnSubscribe {
                }
                .doAfterTerminate {
                }
    }



    fun updateRewardState(rewardId:String):Single<BaseBean> {
        return rewardRepository.updateRewardState(rewardId)
                .async()
    }



}
