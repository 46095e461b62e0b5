/*
 * Declares the Retrofit endpoints behind the app's social features: posting and listing dynamics,
 * replies, rewards and tips, custom contact groups, circle-friend relations, and crowd management
 * with join requests. Every method sends an act name and a private_key. The private_key is the MD5
 * of AppDataConfig.PRIVATE_KEY concatenated with that act name, and it is computed as a Kotlin
 * default argument each time a method is called. Most endpoints put all their data in the URL
 * query string, even on POST. Most results come back as RxJava Single values, but a few return a
 * Retrofit Call or a raw ResponseBody, so the caller decides how to run and parse them.
 */
package com.eb.socialfinance.model.remote.api

import com.eb.socialfinance.config.AppDataConfig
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
import com.eb.socialfinance.model.data.GetRelationList
import com.eb.socialfinance.model.data.GroupMemberListBean
import com.eb.socialfinance.model.data.InfoDynamicCommentBean
import com.eb.socialfinance.model.data.IsRewardAnonymityBean
import com.eb.socialfinance.model.data.MemberExitCrowdBean
import com.eb.socialfinance.model.data.PublishDynamicBean
import com.eb.socialfinance.model.data.SearchCrowdBean
import com.eb.socialfinance.model.data.UpdateCrowdMemberBean
import com.eb.socialfinance.model.data.UpdateGroupBean

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ui.ebenny.com.network.data.model.BaseBean
import ui.ebenny.com.util.RegularUtils

/**
 * Each private_key default hashes a string literal, not the act parameter. A caller who passes a
 * different act must also pass a matching private_key, or the request carries a key computed for
 * the default name. Kotlin fills these defaults in at every call site, so they are recomputed on
 * each request rather than cached.
 */
interface ImService {
    /**
     * Sends no user-specific data, only the act and private_key pair. The response is decoded as
     * the generic BaseBean envelope, so any payload has to be read from whatever BaseBean exposes.
     */
    @GET("socialfianace/tbhReportControler/getquestion")
    fun getquestion(
        @Query("act") act: String = "getquestion",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "getquestion")
    ): Single<BaseBean>

    @POST("socialfianace/info/interlocutionInfo/interlocutionReply")
    fun interlocutionReply(
        @Query("userId") userId: String,
        @Query("content") content: String? = null,
        @Query("images") images: String? = null,
        @Query("video") video: String? = null,
        @Query("interlocutionId") interlocutionId: Int,
        @Query("act") act: String = "interlocutionReply",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "interlocutionReply")
    ): Single<BaseBean>

    /**
     * 动态评论接口
     */
    @POST("socialfianace/circle/tbSpace/infoDynamicComment")
    fun infoDynamicComment(
        @Query("userId") userId: String,
        @Query("content") content: String,
        @Query("dtId") dtId: String,
        @Query("tUserId") tUserId: String,
        @Query("act") act: String = "infoDynamicComment",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "infoDynamicComment")
    ): Single<InfoDynamicCommentBean>

    /**
     * 动态点赞接口
     */
    @POST("socialfianace/circle/tbSpace/dynamicGive")
    fun dynamicGive(
        @Query("userId") userId: String,
        @Query("dtId") dtId: String,
        @Query("type") type: String,
        @Query("act") act: String = "dynamicGive",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "dynamicGive")
    ): Single<DynamicGiveBean>

    @FormUrlEncoded
    @POST("socialfianace/pay/personal/appPay/largess")
    fun largess(
        @Query("userId") userId: String,
        @Query("dtId") dtId: String,
        @Query("total_fee") total_fee: String,
        @Query("type") type: String,
        @Field("payPassword") payPassword: String,
        @Query("act") act: String = "largess",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "largess")
    ): Single<ResponseBody>

    /**
     * 动态隐藏接口
     */
    @POST("socialfianace/circle/tbSpace/hiddenDynamic")
    fun hiddenDynamic(
        @Query("userId") userId: String,
        @Query("dtId") dtId: String,
        @Query("act") act: String = "hiddenDynamic",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "hiddenDynamic")
    ): Single<BaseBean>

    /**
     * 获取动态列表
     */
    @GET("socialfianace/circle/tbSpace/getDynamicList")
    fun getDynamicList(
        @Query("userId") userId: String,
        @Query("page") page: Int,
        @Query("act") act: String = "getDynamicList",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "getDynamicList")
    ): Single<GetDynamicListBean>

    /**
     * content, video and images are non-null Strings with no defaults, so every publish must
     * supply all three even when the dynamic has only text or only media. Like the other
     * query-only POSTs here, the request body is empty and the data goes in the URL.
     */
    @POST("socialfianace/circle/tbSpace/publishDynamic")
    fun publishDynamic(
        @Query("userId") userId: String,
        @Query("content") content: String,
        @Query("video") video: String,
        @Query("images") images: String,
        @Query("act") act: String = "publishDynamic",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "publishDynamic")
    ): Single<PublishDynamicBean>

    /************************************************** 自定义分组部分 ****************************/

    /**
     * 新建分组
     */
    @POST("socialfianace/personal/tbContacts/addGroup")
    fun addGroup(
        @Query("userId") userId: String,
        @Query("groupName") groupName: String,
        @Query("act") act: String = "addGroup",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "addGroup")
    ): Single<AddGroupBean>

    /**
     * 获取分组成员
     */
    @GET("socialfianace/personal/tbContacts/getGroupMember")
    fun getGroupMemberList(
        @Query("userId") userId: String,
        @Query("act") act: String = "getGroupMember",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "getGroupMember")
    ): Single<GroupMemberListBean>

    /**
     * 更新分组
     */
    @POST("socialfianace/personal/tbContacts/updateGroup")
    fun updateGroup(
        @Query("userId") userId: String,
        @Query("groupId") groupId: String,
        @Query("groupName") groupName: String,
        @Query("act") act: String = "updateGroup",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "updateGroup")
    ): Single<UpdateGroupBean>

    /**
     * 删除分组
     */
    @POST("socialfianace/personal/tbContacts/deleteGroup")
    fun deleteGroup(
        @Query("userId") userId: String,
        @Query("groupId") groupId: String,
        @Query("act") act: String = "deleteGroup",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "deleteGroup")
    ): Single<DeleteGroupBean>

    /**
     * 获取圈友列表
     */
    @GET("socialfianace/personal/tbContacts/getRelationList")
    fun getRelationList(
        @Query("currentUserId") currentUserId: String,
        @Query("searchName") searchName: String,
        @Query("page") page: Int,
        @Query("act") act: String = "getRelationList",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "getRelationList")
    ): Single<GetRelationList>

    /**
     * 添加城市列表
     */
    @GET("socialfianace/personal/tbContacts/getCityOrNearbyList")
    fun getCityList(
        @Query("currentUserId") currentUserId: String,
        @Query("type") type: Int = 0,
        @Query("page") page: Int,
        @Query("act") act: String = "getCityOrNearbyList",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "getCityOrNearbyList")
    ): Single<AddCityListBean>

    /**
     * 附近的人列表
     */
    @GET("socialfianace/personal/tbContacts/getCityOrNearbyList")
    fun getNearbyList(
        @Query("currentUserId") currentUserId: String,
        @Query("type") type: Int = 1,
        @Query("lnt") lnt: Double,
        @Query("lat") lat: Double,
        @Query("page") page: Int,
        @Query("act") act: String = "getCityOrNearbyList",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "getCityOrNearbyList")
    ): Single<AddNearbyListBean>

    /**
     * 添加圈友
     */
    @GET("socialfianace/personal/tbContacts/addCircleRelation")
    fun addCircleRelation(
        @Query("currentUserId") currentUserId: String,
        @Query("targetUserId") targetUserId: String,
        @Query("groupId") groupId: String,
        @Query("message") message: String,
        @Query("remarkName") remarkName: String,
        @Query("sourceId") sourceId: String,
        @Query("dynamicSet") dynamicSet: String,
        @Query("act") act: String = "addCircleRelation",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "addCircleRelation")
    ): Single<AddCircleRelationBean>

    /**
     * 获取圈友请求的列表
     */
    @GET("socialfianace/personal/tbContacts/getHailfellowRequestList")
    fun getHailfellowRequestList(
        @Query("currentUserId") currentUserId: String,
        @Query("page") page: Int,
        @Query("act") act: String = "getHailfellowRequestList",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "getHailfellowRequestList")
    ): Single<GetHailfellowRequestListBean>

    /**
     * 同意或拒绝圈友关系
     */
    @POST("socialfianace/personal/tbContacts/agreeOrRefuseRelation")
    fun agreeOrRefuseRelation(
        @Query("currentUserId") currentUserId: String,
        @Query("targetUserId") targetUserId: String,
        @Query("listId") listId: String,
        @Query("state") state: String,
        @Query("remarkName") remarkName: String,
        @Query("groupId") groupId: String,
        @Query("dynamicSet") dynamicSet: String,
        @Query("act") act: String = "agreeOrRefuseRelation",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "agreeOrRefuseRelation")
    ): Single<AgreeOrRefuseRelationBean>

    /**
     * 删除圈友
     */
    @POST("socialfianace/personal/tbContacts/deleteCricleMember")
    fun deleteCricleMember(
        @Query("currentUserId") currentUserId: String,
        @Query("targetUserId") targetUserId: String,
        @Query("act") act: String = "deleteCricleMember",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "deleteCricleMember")
    ): Single<DeleteCricleMemberBean>

    /**
     * 修改用户关系
     */
    @POST("socialfianace/circle/tbSpace/updateTbRelation")
    fun updateTbRelation(
        @Query("userId") userId: String,
        @Query("tUserId") tUserId: String,
        @Query("groupId") groupId: String,
        @Query("remarkName") remarkName: String,
        @Query("dynamicSet") dynamicSet: String,
        @Query("act") act: String = "updateTbRelation",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "updateTbRelation")
    ): Single<BaseBean>

    /**
     * 好友个人详情
     */
    @GET("socialfianace/personal/tbContacts/getCricleMemberDetails")
    fun getCricleMemberDetails(
        @Query("userId") userId: String,
        @Query("tUserId") tUserId: String,
        @Query("act") act: String = "getCricleCrowdDetails",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "getCricleCrowdDetails")
    ): Single<GetCricleMemberDetailsBean>


    /**
     * Builds exactly the same GET as getCricleMemberDetails, including its act and private_key
     * defaults, but returns a Retrofit Call instead of a Single. A Call can be executed or
     * enqueued only once, so a second request needs clone(). Calling execute() blocks the calling
     * thread until the response arrives.
     */
    @GET("socialfianace/personal/tbContacts/getCricleMemberDetails")
    fun getCricleMemberDetailsExecute(
        @Query("userId") userId: String,
        @Query("tUserId") tUserId: String,
        @Query("act") act: String = "getCricleCrowdDetails",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "getCricleCrowdDetails")
    ): Call<GetCricleMemberDetailsBean>

    /**
     * Has the same signature and request as getCricleMemberDetailsExecute, and only the method
     * name differs. The caller chooses whether to run the returned Call synchronously with
     * execute() or asynchronously with enqueue(), and the same single-use rule applies.
     */
    @GET("socialfianace/personal/tbContacts/getCricleMemberDetails")
    fun getCricleMemberDetailsCall(
        @Query("userId") userId: String,
        @Query("tUserId") tUserId: String,
        @Query("act") act: String = "getCricleCrowdDetails",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "getCricleCrowdDetails")
    ): Call<GetCricleMemberDetailsBean>

    /**
     * Takes the same userId and tUserId pair as the member-details calls but uses its own path and
     * act. Its result is decoded into GetCricleMemberDetailsMoreBean rather than
     * GetCricleMemberDetailsBean.
     */
    @GET("socialfianace/personal/tbContacts/getCricleMemberDetailsMore")
    fun getCricleMemberDetailsMore(
        @Query("userId") userId: String,
        @Query("tUserId") tUserId: String,
        @Query("act") act: String = "getCricleMemberDetailsMore",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "getCricleMemberDetailsMore")
    ): Single<GetCricleMemberDetailsMoreBean>

    /**
     * Keyed only by userId, like getGroupMemberList, but it hits the getGroupList path with its
     * own act and decodes into GetGroupListBean. The two calls return different shapes of group
     * data.
     */
    @GET("socialfianace/personal/tbContacts/getGroupList")
    fun getGroupList(
        @Query("userId") userId: String,
        @Query("act") act: String = "getGroupList",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "getGroupList")
    ): Single<GetGroupListBean>

    /**
     * Fetches the user's crowds in one request. It takes no page parameter, unlike the other list
     * calls in this interface.
     */
    @GET("socialfianace/personal/tbContacts/getCrowdList")
    fun getCrowdList(
        @Query("userId") userId: String,
        @Query("act") act: String = "getCrowdList",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "getCrowdList")
    ): Single<GetCrowdListBean>

    /**
     * Creates a crowd from an image value, the owner's userId and tUserIds. tUserIds is sent as a
     * single query value, so several ids must already be joined into one string before the call.
     */
    @POST("socialfianace/personal/tbContacts/addCricleCrowd")
    fun addCricleCrowd(
        @Query("images") images: String,
        @Query("userId") userId: String,
        @Query("tUserIds") tUserIds: String,
        @Query("act") act: String = "addCricleCrowd",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "addCricleCrowd")
    ): Single<AddCricleCrowdBean>

    /**
     * Adds people to a crowd that already exists, identified by crowdId. tUserIds is again a
     * single query string, which the caller builds the same way as for addCricleCrowd.
     */
    @POST("socialfianace/personal/tbContacts/addCricleCrowdPerson")
    fun addCricleCrowdPerson(
        @Query("userId") userId: String,
        @Query("crowdId") crowdId: String,
        @Query("tUserIds") tUserIds: String,
        @Query("act") act: String = "addCricleCrowdPerson",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "addCricleCrowdPerson")
    ): Single<AddCricleCrowdPersonBean>

    /**
     * This is a read, but it is declared as POST, so it carries an empty body and sends userId and
     * crowdId in the query string.
     */
    @POST("socialfianace/personal/tbContacts/getCricleCrowdDetails")
    fun getCricleCrowdDetails(
        @Query("userId") userId: String,
        @Query("crowdId") crowdId: String,
        @Query("act") act: String = "getCricleCrowdDetails",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "getCricleCrowdDetails")
    ): Single<GetCricleCrowdDetailsBean>

    /**
     * images, crowdName and crowdNickname default to empty strings, not null. Fields the caller
     * leaves out are therefore still sent as empty query values, whereas a null value would make
     * Retrofit drop them. For example, editCricleCrowd(userId, crowdId, crowdName = "x") also
     * sends images and crowdNickname with empty values.
     */
    @POST("socialfianace/personal/tbContacts/editCricleCrowd")
    fun editCricleCrowd(
        @Query("userId") userId: String,
        @Query("crowdId") crowdId: String,
        @Query("images") images: String = "",
        @Query("crowdName") crowdName: String = "",
        @Query("crowdNickname") crowdNickname: String = "",
        @Query("act") act: String = "editCricleCrowd",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "editCricleCrowd")
    ): Single<EditCricleCrowdBean>

    /**
     * Deletes a crowd through a GET request. All of its data is in the query string, the same as
     * for the POST endpoints, so only the HTTP verb differs.
     */
    @GET("socialfianace/personal/tbContacts/deleteCricleCrowd")
    fun deleteCricleCrowd(
        @Query("userId") userId: String,
        @Query("crowdId") crowdId: String,
        @Query("act") act: String = "deleteCricleCrowd",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "deleteCricleCrowd")
    ): Single<DeleteCricleCrowdBean>

    /**
     * Removes the given userId from the crowd named by crowdId. It is sent as a GET request, like
     * deleteCricleCrowd.
     */
    @GET("socialfianace/personal/tbContacts/memberExitCrowd")
    fun memberExitCrowd(
        @Query("userId") userId: String,
        @Query("crowdId") crowdId: String,
        @Query("act") act: String = "memberExitCrowd",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "memberExitCrowd")
    ): Single<MemberExitCrowdBean>

    /**
     * type and page are both required Ints with no defaults. The act and private_key defaults form
     * a matched pair with each other, so overriding one requires overriding the other.
     */
    @GET("socialfianace/personal/tbContacts/searchCrowd")
    fun searchCrowd(
        @Query("userId") userId: String,
        @Query("crowdName") crowdName: String,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("act") act: String = "getRelationList",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "getRelationList")
    ): Single<SearchCrowdBean>

    /**
     * Identifies the applicant only by tUserId and has no userId parameter. The response is the
     * generic BaseBean envelope.
     */
    @POST("socialfianace/personal/tbContacts/applyJoinCrowd")
    fun applyJoinCrowd(
        @Query("tUserId") tUserId: String,
        @Query("crowdId") crowdId: String,
        @Query("act") act: String = "applyJoinCrowd",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "applyJoinCrowd")
    ): Single<BaseBean>

    /**
     * Returns one page of crowd join messages for userId. The caller advances page to load further
     * results.
     */
    @GET("socialfianace/personal/tbContacts/getJoinCrowdMessageList")
    fun getJoinCrowdMessageList(
        @Query("userId") userId: String,
        @Query("page") page: Int,
        @Query("act") act: String = "getJoinCrowdMessageList",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "getJoinCrowdMessageList")
    ): Single<GetJoinCrowdMessageListBean>

    /**
     * Decides a join request: userId is the deciding user, and tUserId and crowdId identify the
     * request. type is sent as a String, so the server's accepted values must be passed exactly as
     * it expects them.
     */
    @POST("socialfianace/personal/tbContacts/examineJoinCrowd")
    fun examineJoinCrowd(
        @Query("userId") userId: String,
        @Query("tUserId") tUserId: String,
        @Query("crowdId") crowdId: String,
        @Query("type") type: String,
        @Query("act") act: String = "examineJoinCrowd",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "examineJoinCrowd")
    ): Single<BaseBean>

    /**
     * Updates the member's state in a crowd through stateExa and sets crowdUserNickname. Both are
     * required non-null Strings, so each update must send both.
     */
    @POST("socialfianace/personal/tbContacts/updateCrowdMember")
    fun updateCrowdMember(
        @Query("userId") userId: String,
        @Query("crowdId") crowdId: String,
        @Query("stateExa") stateExa: String,
        @Query("crowdUserNickname") crowdUserNickname: String,
        @Query("act") act: String = "updateCrowdMember",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "updateCrowdMember")
    ): Single<UpdateCrowdMemberBean>

    /**
     * This is another read declared as POST. It returns a summary of the crowd's members for the
     * given userId and crowdId.
     */
    @POST("socialfianace/personal/tbContacts/getCrowdMemberSimpleData")
    fun getCrowdMemberSimpleData(
        @Query("userId") userId: String,
        @Query("crowdId") crowdId: String,
        @Query("act") act: String = "getCrowdMemberSimpleData",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "getCrowdMemberSimpleData")
    ): Single<GetCrowdMemberSimpleDataBean>

    /**
     * Returns a Call rather than a Single, so the caller chooses between a blocking execute() and
     * an asynchronous enqueue(), and must clone() to repeat the request. It is keyed only by
     * rewardId and sends no user id.
     */
    @GET("socialfianace/rewardController/isRewardAnonymity")
    fun isRewardAnonymity(
        @Query("rewardId") rewardId: String,
        @Query("act") act: String = "isRewardAnonymity",
        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "isRewardAnonymity")
    ): Call<IsRewardAnonymityBean>
}
