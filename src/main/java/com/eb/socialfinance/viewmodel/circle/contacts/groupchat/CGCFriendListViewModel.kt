/*
 * Provides the calls used to pick friends and form a group. These are the service group member
 * list, a keyword search for friends through CommonRepository, and the request that creates a
 * group from chosen user ids. Each method wraps its repository Single with async() and empty
 * subscribe and terminate hooks, and adds no state of its own.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.groupchat

import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.CommonRepository
import com.eb.socialfinance.model.IMRepository
import com.eb.socialfinance.model.data.AddCricleCrowdBean
import com.eb.socialfinance.model.data.db.Friend
import com.eb.socialfinance.viewmodel.base.BaseViewModel
import io.reactivex.Single
import ui.ebenny.com.base.extens.async
import javax.inject.Inject

@ActivityScope
class CGCFriendListViewModel @Inject constructor(private val imRepository: IMRepository,
                                                 private val commonRepository: CommonRepository) : BaseViewModel() {

    fun loadContactsFriend(): Single<ArrayList<Friend>> {
        return imRepository
                .getServiceGroupMemberList()
                .async()
                .doOnSubscribe { }
                .doAfterTerminate { }
    }

    /**
     * The keyword is passed exactly as given, with no trimming or empty check here.
     */
    fun getFriendLikeKeyWord(keyWord: String): Single<List<Friend>> =
            commonRepository.getFriendLikeKeyWord(keyWord)
                    .async()
                    .doOnSubscribe { }
                    .doAfterTerminate { }

    /**
     * tUserIds defaults to an empty string and is forwarded unchanged. Joining several ids into
     * this one string is up to the caller.
     */
    fun addCricleCrowd(tUserIds:String=""): Single<AddCricleCrowdBean> {
        return imRepository
                .addCricleCrowd(tUserIds = tUserIds)
                .async()
                .doOnSubscribe { }
                .doAfterTerminate { }
    }
}
