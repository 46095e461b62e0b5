/*
 * Backs the friend settings screen: it answers a relation request and reads the locally stored
 * friend list, each returned as an async Single from IMRepository.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.friend

import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.IMRepository
import com.eb.socialfinance.model.data.AgreeOrRefuseRelationBean
import com.eb.socialfinance.model.data.db.Friend
import com.eb.socialfinance.viewmodel.base.BaseViewModel
import io.reactivex.Single
import ui.ebenny.com.base.extens.async
import javax.inject.Inject

@ActivityScope
class FriendSettingViewModel @Inject constructor(private val imRepository: IMRepository): BaseViewModel() {

    /**
     * Forwards all six arguments unchanged, the same call that
     * CircleFriendNewFriendListViewModel.agreeOrRefuseRelation makes.
     */
    fun agreeOrRefuseRelation(targetUserId: String, listId: String, state: String, remarkName: String,
                              groupId: String, dynamicSet: String): Single<AgreeOrRefuseRelationBean> {
        return imRepository.agreeOrRefuseRelation(targetUserId, listId, state, remarkName, groupId, dynamicSet)
                .async()
                .doOnSubscribe {  }
                .doAfterTerminate {  }
    }

    /**
     * Reads the local member list, the same source as the non-refresh branch of
     * CircleContactsFriendListViewModel.loadContactsFriend.
     */
    fun loadGroupList():Single<List<Friend>>{
        return imRepository.getLocalGroupMemberList()
                .async()
                .doOnSubscribe {  }
                .doAfterTerminate {  }
    }
}
