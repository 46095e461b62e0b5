/*
 * Models the details of one question-and-answer item together with its replies. The outer bean
 * extends BaseBean and holds a single Data, which pairs one InterlocutionDetailsBean with a list
 * of InterlocutionReplyBean entries.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

data class InfoQuestionAndAnswerDetailsBean(
    val data: Data
):BaseBean()
{
    /**
     * Each reply's fields are var, so a reply can be updated in place without building a new
     * object.
     */
    data class InterlocutionReplyBean(
        var images:String//多张图片以英文逗号分隔
       ,var user_id:Int//房产经纪人ID
       ,var createTime:String//创建时间
       ,var browseSize:String//浏览
       ,var nickname:String//昵称
       ,var interlocutionId:Int//所属资讯问答ID
       ,var interReplyId:Int//问答回复ID
       ,var video:String//回复视频
       ,var giveSize:String//点赞
       ,var portrait:String //头像
       ,var content:String //回复内容
       ,var replySize:String//回复数
        ,var replyCommentState:Int//是否回复,0->未回复，1->已回复
        ,var replyGiveState:Int//点赞状态，0->未点赞，1->已点赞


       )
      {
          /**
           * Leaves out interReplyId, replyCommentState and replyGiveState, so the printed text
           * does not show the reply ID or its two states.
           */
          override fun toString(): String {
              return "InterlocutionReplyBean(images='$images', user_id=$user_id, createTime='$createTime', browseSize='$browseSize', nickname='$nickname', interlocutionId=$interlocutionId, video='$video', giveSize='$giveSize', portrait='$portrait', content='$content', replySize='$replySize')"
          }
      }

    /**
     * Here browseSize is an Int, while the reply bean keeps its browse count as a String.
     */
    data class InterlocutionDetailsBean(
        var images:String//多张图片以英文逗号分隔
        , var createTime:String//创建时间
        , var collectState:Int//收藏状态0->未收藏，1->已收藏
        , var browseSize:Int//浏览
        , var interlocutionId:Int//资讯问答ID
        , var video:String//视频
        , var collectSize:String//收藏数
        , var content:String //内容
        , var replySize:String//回复

    )

    /**
     * The question's own details and its replies are both required properties.
     */
    data class Data
    (
     var interlocutionDetails:InterlocutionDetailsBean,
     var interlocutionReplyList:List<InterlocutionReplyBean>,

     )

}
