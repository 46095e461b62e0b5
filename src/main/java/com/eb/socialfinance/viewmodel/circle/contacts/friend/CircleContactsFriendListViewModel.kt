/*
 * Gives the contacts screen its friend list and its group-chat list, each read from the server or
 * from local storage depending on a refresh flag, plus a synchronous local friend read. Each
 * Single from the repository goes through async() before it is returned.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.friend

import com.eb.socialfinance.lib.di.scope.FragmentScope
import com.eb.socialfinance.model.IMRepository
import com.eb.socialfinance.model.data.db.Friend
import com.eb.socialfinance.model.data.db.GroupChat
import com.eb.socialfinance.viewmodel.base.BaseViewModel
import io.reactivex.Single
import ui.ebenny.com.base.extens.async
import javax.inject.Inject

@FragmentScope
class CircleContactsFriendListViewModel @Inject constructor(private val imRepository: IMRepository): BaseViewModel() {

    /**
     * A true isRefresh asks the service for the members, and false reads the locally stored copy,
     * so the caller chooses between fresh and stored data.
     */
    fun loadContactsFriend(isRefresh: Boolean): Single<out List<Friend>> {
        return if (isRefresh){
            imRepository.getServiceGroupMemberList().async()
                    .doOnSubscribe {  }
                    .doAfterTerminate {  }
        }else {
            imRepository.getLocalGroupMemberList().async()
                    .doOnSubscribe {  }
                    .doAfterTerminate {  }
        }
    }

    /**
     * Returns a plain List rather than a Single, so the repository call runs on the caller's own
     * thread.
     */
    fun loadContactsFriendMain():List<Friend>{
        return imRepository.getLocalGroupMemberListMain()
    }

    /**
     * Uses the same refresh switch as loadContactsFriend, applied to group chats.
     */
    fun loadContactsGroupChat(isRefresh: Boolean): Single<out List<GroupChat>> {
        return if (isRefresh){
            imRepository.getServiceGroupChatList().async()
                    .doOnSubscribe {  }
                    .doAfterTerminate {  }
        }else {
            imRepository.getLocalGroupChatList().async()
                    .doOnSubscribe {  }
                    .doAfterTerminate {  }
        }
    }


}
