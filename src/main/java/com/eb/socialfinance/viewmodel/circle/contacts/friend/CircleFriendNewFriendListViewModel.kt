/*
 * Loads pages of incoming friend requests into an observable list for the screen, and sends accept
 * or refuse answers. loadNewFriend fetches the page that getPage gives, turns each portrait into a
 * full address, wraps each entry in CircleFriendNewFriendItemViewModel, and then replaces or
 * extends circleNewFriendList. The same refresh flag picks which PagedViewModel loading-state
 * hooks run.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.friend

import android.databinding.ObservableArrayList
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.IMRepository
import com.eb.socialfinance.model.data.AgreeOrRefuseRelationBean
import com.eb.socialfinance.model.data.GetHailfellowRequestListBean
import com.eb.socialfinance.viewmodel.base.PagedViewModel
import io.reactivex.Single
import ui.ebenny.com.base.extens.async
import javax.inject.Inject

@ActivityScope
class CircleFriendNewFriendListViewModel @Inject constructor(private val imRepository: IMRepository) : PagedViewModel() {

    val circleNewFriendList = ObservableArrayList<CircleFriendNewFriendItemViewModel>()

    fun loadNewFriend(isRefresh: Boolean): Single<Boolean> {
        return imRepository.getHailfellowRequestList(getPage(isRefresh)).async()
                .map {
                    it.data.forEach {
                        // Runs before wrapping, so each item view model already holds the prefixed
                        // portrait; a portrait "a.png" becomes HOST_IMAGE_API followed by "a.png".
                        it.portrait = AppDataConfig.HOST_IMAGE_API + it.portrait
                    }
                    // A refresh clears the list first, so its page replaces what was shown, while
                    // a load-more only appends.
                    if (isRefresh){
                        circleNewFriendList.clear()
                        if (it.code != 200){
                            loadingError()
                        }else if (it.data.isNullOrEmpty()){
                            state.showEmpty(1)
                        }else{
                            state.hideEmpty()
                        }
                    }else{
                        // Steps page back by one when a load-more returns no entries.
                        if (it.data.isNullOrEmpty()){
                            page--
                        }
                    }

                    it.data
                            ?.map {
                                CircleFriendNewFriendItemViewModel(it)
                            }
                            ?.let { circleNewFriendList.addAll(it) }
                }
                .doOnSubscribe { if (isRefresh) startLoad() else startLoadMore() }
                .doOnError { if (isRefresh) loadingError() else loadMoreError() }
                .doOnSuccess { if (isRefresh) stopLoad() else stopLoadMore() }
    }

    fun agreeOrRefuseRelation(targetUserId: String, listId: String, state: String, remarkName: String,
                              groupId: String, dynamicSet: String): Single<AgreeOrRefuseRelationBean> {
        return imRepository.agreeOrRefuseRelation(targetUserId, listId, state, remarkName, groupId, dynamicSet)
                .async()
                .doOnSubscribe {  }
                .doAfterTerminate {  }
    }
}
