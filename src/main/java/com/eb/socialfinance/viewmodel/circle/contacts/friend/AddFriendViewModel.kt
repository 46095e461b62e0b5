/*
 * Activity-scoped view model that passes group-member and relation requests to the IM repository.
 * It applies the async extension to each returned Single and does not change the emitted value.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.friend

import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.IMRepository
import com.eb.socialfinance.model.data.AddCircleRelationBean
import com.eb.socialfinance.model.data.db.Friend
import com.eb.socialfinance.viewmodel.base.BaseViewModel

import io.reactivex.Single

import javax.inject.Inject

import ui.ebenny.com.base.extens.async

@ActivityScope
class AddFriendViewModel @Inject constructor(private val imRepository: IMRepository) : BaseViewModel() {

    /**
     * Emits the repository's locally stored group member list unchanged, and nothing runs until a
     * caller subscribes.
     */
    fun loadGroupList(isRefresh: Boolean): Single<List<Friend>> = imRepository.getLocalGroupMemberList()
            .async()
            .doOnSubscribe {

            }
            .doAfterTerminate {

            }

    /**
     * Forwards all six arguments to the repository in the same order, so callers must pass target
     * user, group, message, remark, source and dynamic set in that order.
     */
    fun addCircleRelation(targetUserId: String, groupId: String, message: String, remarkName: String, sourceId: String,
                          dynamicSet: String): Single<AddCircleRelationBean> = imRepository.addCircleRelation(targetUserId, groupId, message, remarkName,
            sourceId, dynamicSet)
            .async()
            .doOnSubscribe {

            }
            .doAfterTerminate {

            }

}
