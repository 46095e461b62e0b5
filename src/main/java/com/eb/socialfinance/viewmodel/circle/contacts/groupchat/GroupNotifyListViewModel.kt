/*
 * Loads pages of join requests for group chats into an observable list of item view models, and
 * sends approval decisions to the repository. getJoinCrowdMessageList asks for the page chosen by
 * getPage(isRefresh) and prefixes each portrait with the image host. On refresh it then clears the
 * list and sets the error or empty state; on a later page it handles an empty result. The loading
 * indicators start on subscribe and stop on success or error, and the same isRefresh flag picks
 * between the refresh and load-more variants.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.groupchat

import android.databinding.ObservableArrayList

import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.IMRepository
import com.eb.socialfinance.model.data.GetJoinCrowdMessageListBean
import com.eb.socialfinance.viewmodel.base.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

import ui.ebenny.com.base.extens.async
import ui.ebenny.com.network.data.model.BaseBean

@ActivityScope
class GroupNotifyListViewModel @Inject constructor(private val imRepository: IMRepository) : PagedViewModel() {
    /**
     * Bound to the UI as an observable list, so each clear and addAll below is published to
     * observers as a list change.
     */
    var groupNptifyList = ObservableArrayList<GroupNotifyItemViewModel>()
    fun getJoinCrowdMessageList(isRefresh: Boolean): Single<Boolean> =
            imRepository.getJoinCrowdMessageList(getPage(isRefresh)).async()
                    .map {
                        // Prefixing happens before items are built, so each
                        // GroupNotifyItemViewModel receives the host-prefixed portrait value.
                        it.data.forEach {
                            it.portrait = AppDataConfig.HOST_IMAGE_API + it.portrait
                        }
                        if (isRefresh) {
                            // The list is cleared before the status code is checked, so a refresh
                            // that fails still drops the old rows.
                            groupNptifyList.clear()
                            if (it.code != 200)
                                loadingError()
                            else if (it.data.isEmpty())
                                state.showEmpty(1)
                            else
                                state.hideEmpty()
                        } else {
                            if (it.data.isEmpty()) {
                                // After an empty load-more, page is stepped back by one and noMore
                                // is signalled.
                                page -= 1
                                noMore()
                            }
                        }

                        it.data?.run {
                            groupNptifyList.addAll(map { GroupNotifyItemViewModel(it) })
                        }
                    }
                    .doOnSubscribe { if (isRefresh) startLoad() else startLoadMore() }
                    .doOnError { if (isRefresh) loadingError() else loadMoreError() }
                    .doOnSuccess { if (isRefresh) stopLoad() else stopLoadMore() }

    /**
     * Forwards a decision on one join request; type is passed through unchanged to the repository.
     */
    fun examineJoinCrowd(tUserId: String, crowdId: String, type: String): Single<BaseBean> =
            imRepository.examineJoinCrowd(tUserId, crowdId, type).async()
}
