/*
 * Forwards news-article, comment, question-and-answer, tipping and like requests to InfosService,
 * returning the service's Single unchanged so that callers subscribe and choose threads. Most
 * methods take the acting user id as a parameter. publishNewsArticle, publishInterlocution,
 * largess and articleGive read it from the "userId" preference instead, falling back to "0".
 * getReport and loadInfosNewType make no service call and emit fixed in-memory lists. The two
 * getInfoCommentReplyList overloads differ only by the id's type (Int or String), and each reaches
 * a different response bean.
 */
package com.eb.socialfinance.model

import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.model.data.GetInfoArticleTypeBean
import com.eb.socialfinance.model.data.GetInfoCommentReplyListBean
import com.eb.socialfinance.model.data.InfoQuestionAndAnswerDetailsBean
import com.eb.socialfinance.model.data.InfoQuestionAndAnswerDetailsCommentBean
import com.eb.socialfinance.model.data.InfoQuestionAndAnswerListBean
import com.eb.socialfinance.model.data.NewsInfoDetailsBean
import com.eb.socialfinance.model.data.NewsInfoDetailsRecommendBean
import com.eb.socialfinance.model.data.NewsInfoListBean
import com.eb.socialfinance.model.data.PublishNewsArticleBean
import com.eb.socialfinance.model.data.ReportBean
import com.eb.socialfinance.model.remote.api.InfosService

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.ResponseBody

import ui.ebenny.com.network.data.model.BaseBean

/**
 * Holds only the injected service; every call is stateless, so one instance can be shared.
 */
class InfosRepository @Inject constructor(
    val service: InfosService
) {

    /**
     * Because title has a default but comes before page, a caller that omits it must name the
     * later arguments, e.g. loadInfosNew("u1", page = 1, type = "2") sends a null title.
     */
    fun loadInfosNew(
        currentUserId: String,
        title: String? = null,
        page: Int,
        type: String
    ): Single<NewsInfoListBean> {
      return  service.getNewsInfoList(currentUserId,title, page,type)
    }

    fun sendComment(
        userId: String,
        articleId: String,
        content: String
    ): Single<BaseBean> {
        return service.sendComment(userId,articleId,content)
    }

    fun addInfoCollect(
        userId: String,
        articleId: String,
        type: Int,
        flag: Int
    ): Single<BaseBean> {
        return service.addInfoCollect(userId,articleId,type,flag)
    }

    fun articleCommentGive(
        userId: String,
        atCommentId: Int,
        type: Int
    ): Single<BaseBean> {
        return service.articleCommentGive(userId,atCommentId,type)
    }

    /**
     * Unlike CommonRepository.commonAccusation, the caller supplies userId here and type is an
     * Int; the result is a plain BaseBean.
     */
    fun commonAccusation(
        userId: String,
        objectId: String,
        content: String,
        type: Int
    ): Single<BaseBean> {
        return service.commonAccusation(userId,objectId,content,type)
    }

    fun newsInfoCommentReply(
        arguedUserId: String,
        replyUserId: String,
        atCommentId: String,
        content: String
    ): Single<BaseBean> {
        return  service.newsInfoCommentReply(arguedUserId,replyUserId,atCommentId,content)
    }

    fun getNewsInfoDetails(
        userId: String,
        articleId: String
    ): Single<NewsInfoDetailsBean> {
       return  service.getNewsInfoDetails(userId,articleId)
    }

    /**
     * When userId is left at its default, null is forwarded to the service as is.
     */
    fun getInterlocutionDetails(
        interlocutionId: String,
        userId: String? = null,
        page: Int
    ): Single<InfoQuestionAndAnswerDetailsBean> {
       return  service.getInterlocutionDetails(interlocutionId,userId,page)
    }

    fun interlocutionReplyGive(
        interlocutionId: Int,
        userId: String? = null,
        type: Int
    ): Single<BaseBean> {
       return  service.interlocutionReplyGive(interlocutionId,userId,type)
    }

    /**
     * Overload keyed by an Int reply id that returns InfoQuestionAndAnswerDetailsCommentBean; the
     * String overload below returns GetInfoCommentReplyListBean.
     */
    fun getInfoCommentReplyList(interReplyId: Int, page: Int): Single<InfoQuestionAndAnswerDetailsCommentBean> {
        return service.getInfoCommentReplyList(interReplyId,page)
    }

    fun interReplyCommentReply(
        comUserId: String,
        comedUserId: Int,
        comContent: String,
        interReplyComId: Int
    ): Single<BaseBean> {
        return service.interReplyCommentReply(comUserId,comedUserId,comContent,interReplyComId)
    }

    fun interReplyComment(
        userId: String,
        content: String,
        interReplyId: Int
    ): Single<BaseBean> {
       return  service.interReplyComment(userId,content,interReplyId)
    }

    fun interReplyCommentGive(
        userId: String,
        interReplyComId: Int,
        type: Int
    ): Single<BaseBean> {
        return service.interReplyCommentGive(userId,interReplyComId,type)
    }

    /**
     * None of content, images or video is required here, so a call with all three null still
     * reaches the service; any check must happen in the caller or on the server.
     */
    fun interlocutionReply(
        userId: String,
        content: String? = null,
        images: String? = null,
        video: String? = null,
        interlocutionId: Int
    ): Single<BaseBean> {
       return  service.interlocutionReply(userId,content,images, video, interlocutionId)
    }

    /**
     * A new list of seven beans, each with its flag false, is built on every call, so a caller can
     * change flags without affecting later calls.
     */
    fun getReport():Single<List<ReportBean>> {
        return Single.just((ArrayList<ReportBean>()).apply {
            add(ReportBean("标题夸张",false))
            add(ReportBean("低俗色情",false))
            add(ReportBean("错别字多",false))
            add(ReportBean("广告软文",false))
            add(ReportBean("内容不实",false))
            add(ReportBean("涉嫌违法犯罪",false))
            add(ReportBean("侵权（抄袭，侵犯名誉等）",false))
        })
    }

    /**
     * Emits five fixed labels without contacting the service.
     */
    fun loadInfosNewType(): Single<List<String>> {
        return Single.just(arrayListOf("世界杯","英雄联盟","守望先锋","炉石传说","饥荒"))
    }

    fun loadInfosQuestionAndAnswer(
        content: String? = null,
        page: Int
    ): Single<InfoQuestionAndAnswerListBean> {
        return  service.getInterlocutionList(content,page)
    }

    fun publishNewsArticle(
        typeId: String,
        title: String,
        imageText: String,
        isOriginal: String,
        type: String
    ): Single<PublishNewsArticleBean> {
       // The user id comes from preferences with the fallback "0", unlike CommonRepository's
       // empty-string fallback.
       return  service.publishNewsArticle(PreferenceUtils.getValue("userId","0"),
           typeId,title,imageText, isOriginal, type)
    }

    fun getInfoArticleType(): Single<GetInfoArticleTypeBean> {
        return  service.getInfoArticleType()
    }

    fun publishInterlocution(
        content: String,
        images: String,
        video: String
    ): Single<BaseBean> {
        return service.publishInterlocution(PreferenceUtils.getValue("userId","0"),
            content,images, video)
    }

    /**
     * Returns a raw ResponseBody rather than a parsed bean, so the caller must read and parse the
     * body itself; payPassword and total_fee are forwarded unchanged.
     */
    fun largess(
        articleId: String,
        total_fee: String,
        type: String,
        payPassword: String
    ): Single<ResponseBody> {
      return  service.largess(PreferenceUtils.getValue("userId","0"),
            articleId,total_fee, type, payPassword)
    }

    fun articleGive(
        articleId: String,
        type: String
    ): Single<BaseBean> {
      return  service.articleGive(PreferenceUtils.getValue("userId","0"),
            articleId, type)
    }

    fun getNewsNominateList(articleId: String): Single<NewsInfoDetailsRecommendBean> {
        return service.getNewsNominateList(articleId)
    }

    /**
     * Same name as the Int overload above, but the comment id is a String and the result is a
     * GetInfoCommentReplyListBean.
     */
    fun getInfoCommentReplyList(
        atCommentId: String,
        page: Int
    ): Single<GetInfoCommentReplyListBean> {
      return  service.getInfoCommentReplyList(atCommentId,page)
    }
}
