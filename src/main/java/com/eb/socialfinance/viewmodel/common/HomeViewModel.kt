/*
 * Exposes contact, group-chat, member-detail, question and reward queries from two repositories to
 * a home screen. The methods work in three ways: some return repository data directly, some return
 * a Single passed through async(), and some execute a call on the caller's thread and return its
 * body. The executing methods block until the response arrives and give null when the response has
 * no body. The class keeps no state and no loading flag.
 */
package com.eb.socialfinance.viewmodel.common

import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.CommonRepository
import com.eb.socialfinance.model.IMRepository
import com.eb.socialfinance.model.data.GetCricleMemberDetailsBean
import com.eb.socialfinance.model.data.IsRewardAnonymityBean
import com.eb.socialfinance.model.data.db.Friend
import com.eb.socialfinance.model.data.db.GroupChat

import io.reactivex.Single

import java.util.ArrayList

import javax.inject.Inject

import ui.ebenny.com.base.extens.async
import ui.ebenny.com.network.data.model.BaseBean

@ActivityScope
class HomeViewModel @Inject constructor(private val imRepository: IMRepository, private val commonRepository: CommonRepository) {

    /**
     * 联系人列表主线程查询
     */
    fun loadContactsFriend(): List<Friend> {
        return imRepository.getLocalGroupMemberListMain()
    }

    /**
     * 联系人列表网络查询
     */
    fun loadContactsFriendNet(): Single<ArrayList<Friend>> {
        return imRepository.getServiceGroupMemberList().async()
                .doOnSubscribe { }
                .doAfterTerminate { }
    }

    /**
     * 同步获取所有群组信息
     */
    fun getLocalGroupChatListMain(): List<GroupChat> {
        return imRepository.getLocalGroupChatListMain()
    }

    /**
     * 所有群组信息
     */
    fun getLocalGroupChatListNet(): Single<ArrayList<GroupChat>> {
        return imRepository.getServiceGroupChatList().async().doOnSubscribe {

        }.doAfterTerminate {

        }
    }

    /**
     * execute() runs the request synchronously, so a network failure surfaces as an exception
     * thrown here, not as a null result.
     */
    fun getCricleMemberDetailsExecute(userId: String): GetCricleMemberDetailsBean? = imRepository.getCricleMemberDetailsExecute(userId).execute().body()

    /**
     * 清理所有数据库
     */
    fun deleteAllDb() {
        imRepository.deleteAllDb()
    }

    /**
     * The declared return type is a non-null Friend, so a null from the repository lookup would
     * fail at this point instead of reaching the caller.
     */
    fun getFriendByKeyWordMain(nickName: String): Friend {
        return commonRepository.getFriendByKeyWordMain(nickName)
    }

    fun getquestion(): Single<BaseBean> {
        return imRepository.getquestion().async()
    }

    /**
     * This blocks on the request in the same way as the member-detail calls. A null result means
     * the response carried no body.
     */
    fun isRewardAnonymity(rewardId: String): IsRewardAnonymityBean? {
        return imRepository.isRewardAnonymity(rewardId).execute().body()
    }

    /**
     * 根据userid,获取朋友信息
     */
    fun getCricleMemberDetailsCall(userId: String): GetCricleMemberDetailsBean? {
        return imRepository.getCricleMemberDetailsCall(userId).execute().body()
    }


    fun getFriendByUserId(userId: String): List<Friend> {
        return imRepository.getFriendByUserId(userId)
    }
}
