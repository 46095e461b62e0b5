package com.eb.socialfinance.model.remote.api

import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.model.data.GetInfoArticleTypeBean
import com.eb.socialfinance.model.data.GetInfoCommentReplyListBean
import com.eb.socialfinance.model.data.InfoQuestionAndAnswerDetailsBean
import com.eb.socialfinance.model.data.InfoQuestionAndAnswerDetailsCommentBean
import com.eb.socialfinance.model.data.InfoQuestionAndAnswerListBean
import com.eb.socialfinance.model.data.NewsInfoDetailsBean
import com.eb.socialfinance.model.data.NewsInfoDetailsRecommendBean
import com.eb.socialfinance.model.data.NewsInfoListBean
import com.eb.socialfinance.model.data.PublishNewsArticleBean

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ui.ebenny.com.network.data.model.BaseBean
import ui.ebenny.com.util.RegularUtils

/**
 * 资讯部分接口
 * 每个请求都带有 act（接口名）和 private_key（私钥加接口名的 MD5）
 */
interface InfosService {

    /**
     * 8.1 新闻，圈子（交流圈）列表
     * @param page 页数
     */
    @GET("socialfianace/info/newsInformation/getNewsAndInterlocutionList")
    fun getNewsInfoList(@Query("currentUserId") currentUserId: String,
                        @Query("title") title: String? = null,
                        @Query("page") page: Int,
                        @Query("type") type: String,
                        @Query("act") act: String = "getNewsInfoList",
                        @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "getNewsInfoList")): Single<NewsInfoListBean>

    /**
     * 8.2 文章、提问的发布任务
     */
    @FormUrlEncoded
    @POST("socialfianace/info/newsInformation/publishNewsArticle")
    fun publishNewsArticle(@Field("userId") userId: String,
                           @Field("typeId") typeId: String,
                           @Field("title") title: String,
                           @Field(value = "imageText", encoded = true) imageText: String,
                           @Field("isOriginal") isOriginal: String,
                           @Field("type") type: String,
                           @Field("act") act: String = "publishNewsArticle",
                           @Field("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "publishNewsArticle")): Single<PublishNewsArticleBean>

    /**
     * 8.3 获取文章详情
     */
    @GET("socialfianace/info/newsInformation/getNewsInfoDetails")
    fun getNewsInfoDetails(@Query("userId") userId: String,
                           @Query("articleId") articleId: String,
                           @Query("act") act: String = "getNewsInfoDetails",
                           @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "getNewsInfoDetails")): Single<NewsInfoDetailsBean>

    /**
     * 8.5 获取文章类型/交流圈类型列表接口
     */
    @GET("socialfianace/info/newsInformation/getInfoArticleType")
    fun getInfoArticleType(@Query("act") act: String = "getInfoArticleType",
                           @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "getInfoArticleType")): Single<GetInfoArticleTypeBean>

    /**
     * 8.6 获取文章/交流圈推荐列表
     */
    @POST("socialfianace/info/newsInformation/getNewsNominateList")
    fun getNewsNominateList(@Query("articleId") articleId: String,
                            @Query("act") act: String = "getNewsNominateList",
                            @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "getNewsNominateList")): Single<NewsInfoDetailsRecommendBean>

    /**
     * 8.7 资讯大赏接口
     */
    @FormUrlEncoded
    @POST("socialfianace/pay/personal/appPay/largess")
    fun largess(@Query("userId") userId: String,
                @Query("articleId") articleId: String,
                @Query("total_fee") total_fee: String,
                @Query("type") type: String,
                @Field("payPassword") payPassword: String,
                @Query("flag") flag: String = "1",
                @Query("act") act: String = "largess",
                @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "largess")): Single<ResponseBody>

    /**
     * 8.8 资讯收藏接口
     * @param type 1：是资讯 2：是交流圈
     * @param flag 1.收藏，2.取消收藏
     */
    @POST("socialfianace/collection/info/addInfoCollect")
    fun addInfoCollect(@Query("userId") userId: String,
                       @Query("typeId") articleId: String,
                       @Query("type") type: Int,// 1：是资讯 2：是交流圈
                       @Query("flag") flag: Int,// 1.收藏，2.取消收藏
                       @Query("act") act: String = "addInfoCollect",
                       @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "addInfoCollect")): Single<BaseBean>

    /**
     * 8.9 举报接口
     * type
     * 1：文章
     * 2：评论
     * 3：回复
     */
    @POST("socialfianace/tbUserModel/personalCenter/commonAccusation")
    fun commonAccusation(@Query("userId") userId: String,
                         @Query("objectId") objectId: String,
                         @Query("content") content: String,
                         @Query("type") type: Int,
                         @Query("act") act: String = "commonAccusation",
                         @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "commonAccusation")):Single<BaseBean>

    /**
     * 8.10 发送评论接口
     */
    @POST("socialfianace/info/newsInformation/infoArticleComment")
    fun sendComment(@Query("userId") userId: String,
                    @Query("articleId") articleId: String,
                    @Query("content") content: String,
                    @Query("act") act: String = "infoArticleComment",
                    @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "infoArticleComment")):Single<BaseBean>

    /**
     * 8.11 发布评论的回复接口
     */
    @POST("socialfianace/info/newsInformation/newsInfoCommentReply")
    fun newsInfoCommentReply(@Query("arguedUserId") arguedUserId: String,
                             @Query("replyUserId") replyUserId: String,
                             @Query("atCommentId") atCommentId: String,
                             @Query("content") content: String,
                             @Query("act") act: String = "newsInfoCommentReply",
                             @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "newsInfoCommentReply")):Single<BaseBean>

    /**
     * 8.12 新闻评论，回复点赞评论点赞
     * type 1 代表点赞     2 代表取消点赞
     */
    @POST("socialfianace/info/newsInformation/articleCommentGive")
    fun articleCommentGive(@Query("userId") userId: String,
                           @Query("atCommentId") atCommentId: Int,
                           @Query("type") type: Int,
                           @Query("act") act: String = "articleCommentGive",
                           @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "articleCommentGive")):Single<BaseBean>

    /**
     * 8.13 获取新闻评论的回复接口
     */
    @POST("socialfianace/info/newsInformation/getInfoCommentReplyList")
    fun getInfoCommentReplyList(@Query("atCommentId") atCommentId: String,
                            @Query("page") page: Int,
                            @Query("act") act: String = "getInfoCommentReplyList",
                            @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "getInfoCommentReplyList")):Single<GetInfoCommentReplyListBean>

    /**
     * 8.14 文章点赞
     * type 1.点赞，2.取消
     */
    @POST("socialfianace/info/newsInformation/articleGive")
    fun articleGive(@Query("userId") userId: String,
                         @Query("articleId") articleId: String,
                         @Query("type") type: String,
                         @Query("act") act: String = "articleGive",
                         @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "articleGive")):Single<BaseBean>

    /**
     * 81.发布用户提问
     */
    @POST("socialfianace/info/interlocutionInfo/publishInterlocution")
    fun publishInterlocution(@Query("userId") userId: String,
                              @Query("content") content: String,
                              @Query("images") images: String,
                              @Query("video") video: String,
                              @Query("act") act: String = "publishInterlocution",
                              @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "publishInterlocution")):Single<BaseBean>

    /**
     * 82.获取话题列表
     */
    @POST("socialfianace/info/interlocutionInfo/getInterlocutionList")
    fun getInterlocutionList(@Query("content") content: String? = null,
                             @Query("page") page: Int,
                             @Query("act") act: String = "getInterlocutionList",
                             @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "getInterlocutionList")):Single<InfoQuestionAndAnswerListBean>

    /**
     * 83.获取话题详情
     */
    @POST("socialfianace/info/interlocutionInfo/getInterlocutionDetails")
    fun getInterlocutionDetails(@Query("interlocutionId") interlocutionId: String,
                                @Query("userId") userId: String? = null,
                                @Query("page") page: Int,
                                @Query("act") act: String = "getInterlocutionDetails",
                                @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "getInterlocutionDetails")):Single<InfoQuestionAndAnswerDetailsBean>

    /**
     * 84.话题回复接口
     */
    @POST("socialfianace/info/interlocutionInfo/interlocutionReply")
    fun interlocutionReply(@Query("userId") userId: String,
                           @Query("content") content: String? = null,
                           @Query("images") images: String? = null,
                           @Query("video") video: String? = null,
                           @Query("interlocutionId") interlocutionId: Int,
                           @Query("act") act: String = "interlocutionReply",
                           @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "interlocutionReply")):Single<BaseBean>

    /**
     * 85.话题回复点赞
     * type 1 为点赞  2 为取消点赞
     */
    @POST("socialfianace/info/interlocutionInfo/interlocutionReplyGive")
    fun interlocutionReplyGive(@Query("interlocutionReplyId") interlocutionReplyId: Int,
                               @Query("userId") userId: String? = null,
                               @Query("type") type: Int,
                               @Query("act") act: String = "interlocutionReplyGive",
                               @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "interlocutionReplyGive")):Single<BaseBean>

    /**
     * 86.话题评论
     */
    @POST("socialfianace/info/interlocutionInfo/interReplyComment")
    fun interReplyComment(@Query("userId") userId: String,
                          @Query("content") content: String,
                          @Query("interReplyId") interReplyId: Int,
                          @Query("act") act: String = "interReplyComment",
                          @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "interReplyComment")):Single<BaseBean>

    /**
     * 87.话题回复评论点赞接口
     * type 1 代表点赞     2 代表取消点赞
     */
    @POST("socialfianace/info/interlocutionInfo/interReplyCommentGive")
    fun interReplyCommentGive(@Query("userId") userId: String,
                              @Query("interReplyComId") interReplyComId: Int,
                              @Query("type") type: Int,
                              @Query("act") act: String = "interReplyCommentGive",
                              @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "interReplyCommentGive")):Single<BaseBean>

    /**
     * 88.话题回复评论的回复接口
     * comUserId 回复人的用户ID
         comedUserId 被回复人的用户ID
         interReplyComId  话题回复评论的ID（父回复）
         comContent  回复内容
     */
    @POST("socialfianace/info/interlocutionInfo/interReplyCommentReply")
    fun interReplyCommentReply(@Query("comUserId") comUserId: String,
                              @Query("comedUserId") comedUserId: Int,
                              @Query("comContent") comContent: String,
                              @Query("interReplyComId") interReplyComId: Int,
                              @Query("act") act: String = "interReplyCommentReply",
                              @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "interReplyCommentReply")):Single<BaseBean>

    /**
     * 获取话题回复评论的回复接口
     */
    @GET("socialfianace/info/interlocutionInfo/getInfoCommentReplyList")
    fun getInfoCommentReplyList(@Query("interReplyId") interReplyId: Int,
                                @Query("page") page: Int,
                                @Query("act") act: String = "getInfoCommentReplyList",
                                @Query("private_key") private_key: String? = RegularUtils.toMD5(AppDataConfig.PRIVATE_KEY + "getInfoCommentReplyList")): Single<InfoQuestionAndAnswerDetailsCommentBean>

}
