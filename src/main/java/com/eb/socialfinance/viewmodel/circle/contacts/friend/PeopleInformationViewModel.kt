/*
 * Fetches one circle member's details through IMRepository and turns the relative media paths in
 * the reply into full addresses before any subscriber sees them. The repository Single is wrapped
 * with async(), then a map step edits the returned bean in place and passes the same object on.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.friend

import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.IMRepository
import com.eb.socialfinance.model.data.GetCricleMemberDetailsBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel
import io.reactivex.Single
import ui.ebenny.com.base.extens.async
import javax.inject.Inject

@ActivityScope
class PeopleInformationViewModel @Inject constructor(private val imRepository: IMRepository) : BaseViewModel() {

    fun loadCricleMemberDetails(isRefresh: Boolean, userId: String): Single<GetCricleMemberDetailsBean> {
        return imRepository
                .getCricleMemberDetails(userId)
                .async()
                .map {
                    // The portrait is prefixed without an empty check. So an empty portrait still
                    // becomes the bare image host string.
                    it.data.portrait = AppDataConfig.HOST_IMAGE_API + it.data.portrait
                    // A null dynamic list is skipped. Empty image or video fields are left alone,
                    // so they never turn into a host-only address.
                    it.data.dynamic?.forEach {
                        if (!it.images.isNullOrEmpty()) {
                            it.images = AppDataConfig.HOST_IMAGE_API + it.images
                        }
                        if (!it.video.isNullOrEmpty()) {
                            it.video = AppDataConfig.HOST_VIDEO_API + it.video
                        }
                    }
                    it
                }
                .doOnSubscribe { }
                .doAfterTerminate { }
    }
}
