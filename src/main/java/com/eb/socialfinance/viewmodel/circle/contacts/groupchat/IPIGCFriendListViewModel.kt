/*
 * Wraps repository calls for choosing friends and for creating or extending a group chat, each
 * returned as a Single run through async. The member list and keyword search return friends.
 * addCricleCrowd creates a crowd from user IDs, and addCricleCrowdPerson adds users to an existing
 * crowdId. Every doOnSubscribe and doAfterTerminate hook here is empty, so this class changes no
 * loading state and callers handle the results.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.groupchat

import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.CommonRepository
import com.eb.socialfinance.model.IMRepository
import com.eb.socialfinance.model.data.AddCricleCrowdBean
import com.eb.socialfinance.model.data.AddCricleCrowdPersonBean
import com.eb.socialfinance.model.data.db.Friend
import com.eb.socialfinance.viewmodel.base.BaseViewModel

import io.reactivex.Single

import javax.inject.Inject

import ui.ebenny.com.base.extens.async

@ActivityScope
class IPIGCFriendListViewModel @Inject constructor(private val imRepository: IMRepository,private val commonRepository: CommonRepository) : BaseViewModel() {
    fun loadContactsFriend(): Single<ArrayList<Friend>> =
            imRepository.getServiceGroupMemberList().async()
                    .doOnSubscribe { }
                    .doAfterTerminate { }

    /**
     * The keyword goes unchanged to CommonRepository rather than IMRepository.
     */
    fun getFriendLikeKeyWord(keyWord:String): Single<List<Friend>> =
            commonRepository.getFriendLikeKeyWord(keyWord).async()
                    .doOnSubscribe { }
                    .doAfterTerminate { }

    /**
     * tUserIds defaults to an empty string and is passed by name; any joining of several IDs into
     * this string is left to the caller.
     */
    fun addCricleCrowd(tUserIds:String = ""): Single<AddCricleCrowdBean> =
            imRepository.addCricleCrowd(tUserIds = tUserIds).async()
                    .doOnSubscribe { }
                    .doAfterTerminate { }

    fun addCricleCrowdPerson(crowdId:String, tUserIds:String): Single<AddCricleCrowdPersonBean> =
            imRepository.addCricleCrowdPerson(crowdId, tUserIds).async()
                    .doOnSubscribe { }
                    .doAfterTerminate { }
}
