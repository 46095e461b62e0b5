/*
 * Exposes the circle and instant-messaging features to the rest of the app as RxJava Singles,
 * Retrofit Calls or plain lists, joining the remote ImService to the Room-backed DAOs. Most
 * methods forward to the service with the stored "userId" preference added as the acting user. The
 * friend list and the crowd list are the exceptions: the network result is flattened into header
 * rows and member rows and written to the local tables. Those tables are later read back by the
 * local getters. Reading locally first and falling back to the network on an empty table means the
 * cache fills itself on first use.
 */
package com.eb.socialfinance.model

import android.arch.persistence.room.EmptyResultSetException
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.model.data.AddCircleRelationBean
import com.eb.socialfinance.model.data.AddCityListBean
import com.eb.socialfinance.model.data.AddCricleCrowdBean
import com.eb.socialfinance.model.data.AddCricleCrowdPersonBean
import com.eb.socialfinance.model.data.AddGroupBean
import com.eb.socialfinance.model.data.AddNearbyListBean
import com.eb.socialfinance.model.data.AgreeOrRefuseRelationBean
import com.eb.socialfinance.model.data.DeleteCricleCrowdBean
import com.eb.socialfinance.model.data.DeleteCricleMemberBean
import com.eb.socialfinance.model.data.DeleteGroupBean
import com.eb.socialfinance.model.data.DynamicGiveBean
import com.eb.socialfinance.model.data.EditCricleCrowdBean
import com.eb.socialfinance.model.data.GetCricleCrowdDetailsBean
import com.eb.socialfinance.model.data.GetCricleMemberDetailsBean
import com.eb.socialfinance.model.data.GetCricleMemberDetailsMoreBean
import com.eb.socialfinance.model.data.GetCrowdListBean
import com.eb.socialfinance.model.data.GetCrowdMemberSimpleDataBean
import com.eb.socialfinance.model.data.GetDynamicListBean
import com.eb.socialfinance.model.data.GetGroupListBean
import com.eb.socialfinance.model.data.GetHailfellowRequestListBean
import com.eb.socialfinance.model.data.GetJoinCrowdMessageListBean
import com.eb.socialfinance.model.data.GroupMemberListBean
import com.eb.socialfinance.model.data.InfoDynamicCommentBean
import com.eb.socialfinance.model.data.IsRewardAnonymityBean
import com.eb.socialfinance.model.data.MemberExitCrowdBean
import com.eb.socialfinance.model.data.PublishDynamicBean
import com.eb.socialfinance.model.data.ReportBean
import com.eb.socialfinance.model.data.UpdateCrowdMemberBean
import com.eb.socialfinance.model.data.UpdateGroupBean
import com.eb.socialfinance.model.data.db.Friend
import com.eb.socialfinance.model.data.db.GroupChat
import com.eb.socialfinance.model.local.dao.ImDao
import com.eb.socialfinance.model.local.dao.SearchHistoryDao
import com.eb.socialfinance.model.local.dao.SearchHistoryInfoDao
import com.eb.socialfinance.model.local.dao.SearchHistoryRewardDao
import com.eb.socialfinance.model.remote.api.ImService
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Call
import ui.ebenny.com.network.data.model.BaseBean

/**
 * Built by dependency injection; local holds the friend and group chat tables, while local1,
 * local2 and local3 are touched only by deleteAllDb, which clears them.
 */
class IMRepository @Inject constructor(val local: ImDao, val service: ImService,
                                       val local1: SearchHistoryDao,
                                       val local2: SearchHistoryInfoDao,
                                       val local3: SearchHistoryRewardDao) {

    /**
     * Like most methods below, reads the "userId" preference with "0" passed as the default on
     * every call, so a change of user is picked up without rebuilding the repository.
     */
    fun getCityList(page: Int): Single<AddCityListBean> {
        return service.getCityList(currentUserId = PreferenceUtils.getValue("userId", "0"), page = page)
    }

    fun getNearbyList(page: Int, lnt: Double, lat: Double): Single<AddNearbyListBean> {
        return service.getNearbyList(currentUserId = PreferenceUtils.getValue("userId", "0"), page = page, lnt = lnt, lat = lat)
    }

    /**
     * Fetches the user's friend groups and turns the nested response into one flat list. Each
     * group first gets a header Friend whose text fields are empty and whose group is set,
     * followed by one Friend per member. The list then replaces the whole local friend table.
     * Example: groups of 2 and 1 members give ids 1 (header), 2, 3, 4 (header), 5.
     */
    fun getServiceGroupMemberList(): Single<ArrayList<Friend>> {
        return service.getGroupMemberList(userId = PreferenceUtils.getValue("userId", "0"))
                .map {
                    // A single counter runs across all groups, so every row, header or member,
                    // gets a distinct id that keeps the server's order.
                    var num = 0
                    val list = ArrayList<Friend>()
                    // The non-null assertion makes the Single fail with a NullPointerException
                    // when the response has no data, and then nothing is written locally.
                    it.data!!.forEach {
                        num++
                        val friendB = Friend.FriendGroup()
                        friendB.groupId = it.groupId
                        friendB.groupName = it.groupName
                        friendB.memberNum = it.memberNum
                        // Blank strings rather than nulls mark this row as a group header; only
                        // group and id carry information.
                        var friendZ = Friend()
                        friendZ.circleDynamic = ""
                        friendZ.nickname = ""
                        friendZ.portrait = ""
                        friendZ.userId = ""
                        friendZ.account = ""
                        friendZ.remarkName = ""
                        friendZ.group = friendB
                        friendZ.id = num
                        list.add(friendZ)
                        it.groupData!!.forEach {
                            num++
                            val friend = Friend()
                            friend.circleDynamic = it.circleDynamic
                            friend.nickname = it.nickname
                            // Member portraits are stored as full URLs by prefixing the image host
                            // to the path the server returns.
                            friend.portrait = AppDataConfig.HOST_IMAGE_API + it.portrait
                            friend.group = friendB
                            friend.userId = it.userId
                            friend.account = it.account
                            friend.remarkName = it.remarkName
                            friend.id = num
                            list.add(friend)
                        }
                    }
                    // Delete runs before insert so that the table holds exactly the latest server
                    // list. This happens inside map, so the database work runs on whatever
                    // scheduler delivers the network result.
                    local.deleteFriendAll()
                    local.insetFriendAll(list)
                    list
                }
    }

    /**
     * Serves the cached friend table. An EmptyResultSetException, which Room raises when a Single
     * query finds no rows, switches to the network fetch, and that fetch also fills the table.
     * Throwing any other error inside the resume function makes the returned Single fail with that
     * error.
     */
    fun getLocalGroupMemberList(): Single<List<Friend>> {
        val default = GroupMemberListBean(data = ArrayList())
        default.code = 200
        default.message = "请求成功"

        return local.getFriendAll().onErrorResumeNext {
            when (it) {
                is EmptyResultSetException -> getServiceGroupMemberList()
                else -> throw it
            }

        }
    }

    /**
     * Synchronous read of the cached friend table with no network fallback, so it returns whatever
     * rows are stored, possibly none.
     */
    fun getLocalGroupMemberListMain(): List<Friend> {
        val default = GroupMemberListBean(data = ArrayList())
        default.code = 200
        default.message = "请求成功"

        return local.getFriendAllMain()
    }

    fun getGroupList(): Single<GetGroupListBean> {
        return service.getGroupList(userId = PreferenceUtils.getValue("userId", "0"))
    }

    fun addGroup(groupName: String): Single<AddGroupBean> {
        return service.addGroup(userId = PreferenceUtils.getValue("userId", "0"), groupName = groupName)
    }

    fun updateGroup(groupId: String, groupName: String): Single<UpdateGroupBean> {
        return service.updateGroup(userId = PreferenceUtils.getValue("userId", "0"), groupId = groupId, groupName = groupName)
    }

    fun deleteGroup(groupId: String): Single<DeleteGroupBean> {
        return service.deleteGroup(userId = PreferenceUtils.getValue("userId", "0"), groupId = groupId)
    }

    fun getHailfellowRequestList(page: Int): Single<GetHailfellowRequestListBean> {
        return service.getHailfellowRequestList(currentUserId = PreferenceUtils.getValue("userId", "0"), page = page)
    }

    /**
     * Same flattening as the friend list, applied to crowds. Each crowd category gets a header
     * GroupChat holding only crowd and id, with zero or empty fields elsewhere, followed by its
     * crowds. The result replaces the local group chat table.
     */
    fun getServiceGroupChatList(): Single<ArrayList<GroupChat>> {
        return service.getCrowdList(userId = PreferenceUtils.getValue("userId", "0"))
                .map { d ->
                    var num = 0
                    val list = ArrayList<GroupChat>()
                    // The assertions here and on crowdData make the Single fail with a
                    // NullPointerException if either list is missing from the response.
                    d.data!!.forEach { data ->
                        num++
                        val groupB = GroupChat()
                        groupB.crowd = data.crowd
                        groupB.images = ""
                        groupB.nameState = 0
                        groupB.size = 0
                        groupB.createTime = ""
                        groupB.invite = ""
                        groupB.userId = 0
                        groupB.crowdId = 0
                        groupB.crowdName = ""
                        groupB.id = num
                        list.add(groupB)
                        data.crowdData!!.forEach {
                            num++
                            val group = GroupChat()
                            group.crowd = data.crowd
                            // The images field is a comma-separated list; only its first entry
                            // becomes the avatar. For example "a.jpg,b.jpg" gives HOST_IMAGE_API +
                            // "a.jpg", while a null or empty value stays "".
                            val images = it.images
                            group.images =
                                    if (images == null || images.isEmpty())
                                        ""
                                    else
                                        AppDataConfig.HOST_IMAGE_API + images.split(",")[0]
                            group.nameState = it.nameState
                            group.size = it.size
                            group.createTime = it.createTime
                            group.invite = it.invite
                            group.userId = it.userId
                            group.crowdId = it.crowdId
                            group.crowdName = it.crowdName
                            group.id = num
                            list.add(group)
                        }
                    }
                    // Clears and then reinserts so that the group chat table mirrors the latest
                    // response, including removal of crowds the user has left.
                    local.deleteGroupChatAll()
                    local.insetGroupChatAll(list)
                    list
                }
    }

    /**
     * Cache-first read of crowds. An empty table falls through to getServiceGroupChatList, which
     * also stores the result, and any other error is passed on unchanged.
     */
    fun getLocalGroupChatList(): Single<List<GroupChat>> {
        val default = GetCrowdListBean(data = ArrayList())
        default.code = 200
        default.message = "请求成功"

        return local.getGroupChatAll().onErrorResumeNext {
            when (it) {
                is EmptyResultSetException -> getServiceGroupChatList()
                else -> throw it
            }

        }
    }

    /**
     * Synchronous, cache-only counterpart of getLocalGroupChatList.
     */
    fun getLocalGroupChatListMain(): List<GroupChat> {
        val default = GetCrowdListBean(data = ArrayList())
        default.code = 200
        default.message = "请求成功"

        return local.getGroupChatAllMain()
    }

    fun getCricleMemberDetails(userId: String): Single<GetCricleMemberDetailsBean> {
        return service.getCricleMemberDetails(userId = PreferenceUtils.getValue("userId", "0"), tUserId = userId)
    }

    fun addCircleRelation(targetUserId: String, groupId: String, message: String, remarkName: String, sourceId: String, dynamicSet: String): Single<AddCircleRelationBean> {
        return service.addCircleRelation(currentUserId = PreferenceUtils.getValue("userId", "0"), targetUserId = targetUserId, groupId = groupId, message = message, remarkName = remarkName, sourceId = sourceId, dynamicSet = dynamicSet)
    }

    fun agreeOrRefuseRelation(targetUserId: String, listId: String, state: String, remarkName: String, groupId: String, dynamicSet: String): Single<AgreeOrRefuseRelationBean> {
        return service.agreeOrRefuseRelation(currentUserId = PreferenceUtils.getValue("userId", "0"), targetUserId = targetUserId, listId = listId, state = state, remarkName = remarkName, groupId = groupId, dynamicSet = dynamicSet)
    }

    /**
     * The service takes its arguments by position here, so images, the current user and tUserIds
     * must stay in that order. Both optional arguments default to an empty string.
     */
    fun addCricleCrowd(images: String = "", tUserIds: String = ""): Single<AddCricleCrowdBean> {
        return service.addCricleCrowd(images, PreferenceUtils.getValue("userId", "0"), tUserIds)
    }

    fun getCricleCrowdDetails(crowdId: String): Single<GetCricleCrowdDetailsBean> {
        return service.getCricleCrowdDetails(PreferenceUtils.getValue("userId", "0"), crowdId)
    }

    /**
     * Omitted fields are sent as empty strings.
     */
    fun editCricleCrowd(crowdId: String, images: String = "", crowdName: String = "", crowdNickname: String = ""): Single<EditCricleCrowdBean> {
        return service.editCricleCrowd(PreferenceUtils.getValue("userId", "0"), crowdId, images, crowdName, crowdNickname)
    }

    fun deleteCricleCrowd(crowdId: String): Single<DeleteCricleCrowdBean> {
        return service.deleteCricleCrowd(PreferenceUtils.getValue("userId", "0"), crowdId)
    }

    fun memberExitCrowd(crowdId: String): Single<MemberExitCrowdBean> {
        return service.memberExitCrowd(PreferenceUtils.getValue("userId", "0"), crowdId)
    }

    fun addCricleCrowdPerson(crowdId: String, tUserIds: String): Single<AddCricleCrowdPersonBean> {
        return service.addCricleCrowdPerson(PreferenceUtils.getValue("userId", "0"), crowdId, tUserIds)
    }

    /**
     * Wipes every local store the repository owns: friends, group chats and the three search
     * history stores. The calls run synchronously on the calling thread, one after another.
     */
    fun deleteAllDb() {
        local.deleteFriendAll()
        local.deleteGroupChatAll()
        local1.deleteHistoryAll()
        local2.deleteSearchHistoryInfoAll()
        local3.deleteHistoryRewardAll()
    }

    fun publishDynamic(content: String, video: String, images: String): Single<PublishDynamicBean> {
        return service.publishDynamic(PreferenceUtils.getValue("userId", "0"), content, video, images)
    }

    fun getDynamicList(page: Int): Single<GetDynamicListBean> {
        return service.getDynamicList(PreferenceUtils.getValue("userId", "0"), page)
    }

    fun dynamicGive(dtId: String, type: String): Single<DynamicGiveBean> {
        return service.dynamicGive(PreferenceUtils.getValue("userId", "0"), dtId, type)
    }

    fun infoDynamicComment(content: String, dtId: String, tUserId: String): Single<InfoDynamicCommentBean> {
        return service.infoDynamicComment(PreferenceUtils.getValue("userId", "0"), content, dtId, tUserId)
    }

    fun getCricleMemberDetailsMore(tUserId: String): Single<GetCricleMemberDetailsMoreBean> {
        return service.getCricleMemberDetailsMore(PreferenceUtils.getValue("userId", "0"), tUserId)
    }

    fun deleteCricleMember(tUserId: String): Single<DeleteCricleMemberBean> {
        return service.deleteCricleMember(PreferenceUtils.getValue("userId", "0"), tUserId)
    }

    /**
     * Returns the raw ResponseBody instead of a parsed bean, so the caller has to read and
     * interpret the body itself.
     */
    fun largess(dtId: String, total_fee: String, type: String, payPassword: String): Single<ResponseBody> {
        return service.largess(PreferenceUtils.getValue("userId", "0"), dtId, total_fee, type, payPassword)
    }

    fun applyJoinCrowd(crowdId: String): Single<BaseBean> {
        return service.applyJoinCrowd(PreferenceUtils.getValue("userId", "0"), crowdId)
    }

    /**
     * Unlike most methods, this takes the user id from the caller rather than from preferences.
     * The nullable content fields are forwarded as they are.
     */
    fun interlocutionReply(userId: String, content: String? = null, images: String? = null, video: String? = null, interlocutionId: Int): Single<BaseBean> {
        return service.interlocutionReply(userId, content, images, video, interlocutionId)
    }

    fun getJoinCrowdMessageList(page: Int): Single<GetJoinCrowdMessageListBean> {
        return service.getJoinCrowdMessageList(PreferenceUtils.getValue("userId", "0"), page)
    }

    fun examineJoinCrowd(tUserId: String, crowdId: String, type: String): Single<BaseBean> {
        return service.examineJoinCrowd(PreferenceUtils.getValue("userId", "0"), tUserId, crowdId, type)
    }

    /**
     * Builds the fixed set of six report reasons locally, each starting unselected, with no
     * network call. Every call returns a new list, so a caller's selection changes do not carry
     * over to the next call.
     */
    fun getReport(): Single<List<ReportBean>> {
        var list = ArrayList<ReportBean>()
        list.add(ReportBean("色情/违法等不良信息", false))
        list.add(ReportBean("欺诈骗钱行为", false))
        list.add(ReportBean("广告骚扰信息", false))
        list.add(ReportBean("聚众赌博行为", false))
        list.add(ReportBean("侵犯未成年人权益", false))
        list.add(ReportBean("其他违规行为", false))
        return Single.just(list)
    }

    fun updateTbRelation(tUserId: String, groupId: String, remarkName: String, dynamicSet: String): Single<BaseBean> {
        return service.updateTbRelation(PreferenceUtils.getValue("userId", "0"), tUserId, groupId, remarkName, dynamicSet)
    }

    /**
     * stateExa and crowdUserNickname are forwarded as strings without any checking here.
     */
    fun updateCrowdMember(crowdId: String, stateExa: String, crowdUserNickname: String): Single<UpdateCrowdMemberBean> {
        return service.updateCrowdMember(PreferenceUtils.getValue("userId", "0"), crowdId, stateExa, crowdUserNickname)
    }

    /**
     * Uses the userId argument as given and not the stored preference, so a caller can look up any
     * member of the crowd.
     */
    fun getCrowdMemberSimpleData(userId: String, crowdId: String): Single<GetCrowdMemberSimpleDataBean> {
        return service.getCrowdMemberSimpleData(userId, crowdId)
    }

    /**
     * Returns an unstarted Retrofit Call for callers that need a blocking execute() instead of an
     * Rx stream. Each Call can be executed or enqueued only once.
     */
    fun getCricleMemberDetailsExecute(userId: String): Call<GetCricleMemberDetailsBean> {
        return service.getCricleMemberDetailsExecute(PreferenceUtils.getValue("userId", "0"), userId)
    }

    /**
     * Synchronous query of the cached friend table. A member listed under several groups can match
     * more than one row, which is why it returns a list.
     */
    fun getFriendByUserId(userId: String): List<Friend> {
        return local.getFriendByUserId(userId)
    }

    fun getquestion(): Single<BaseBean> {
        return service.getquestion()
    }

    /**
     * Passes rewardId directly, with no current-user parameter, and leaves starting the Call to
     * the caller.
     */
    fun isRewardAnonymity(rewardId: String): Call<IsRewardAnonymityBean> {
        return service.isRewardAnonymity(rewardId)
    }

    /**
     * Mirrors getCricleMemberDetailsExecute against a different service endpoint, with the same
     * single-use Call rules.
     */
    fun getCricleMemberDetailsCall(userId: String): Call<GetCricleMemberDetailsBean> {
        return service.getCricleMemberDetailsCall(PreferenceUtils.getValue("userId", "0"), userId)
    }

    /**
     * Sends the current user together with the dynamic id, so the server can tell who made the
     * request.
     */
    fun hiddenDynamic(dtId: String): Single<BaseBean> {
        return service.hiddenDynamic(PreferenceUtils.getValue("userId", "0"), dtId)
    }
}
