/*
 * Backs a reward details screen by loading a reward through the injected repository. It turns the
 * response into bindable state: the detail object, the publisher id, and observable lists of
 * banner image URLs, tags and order entries. It also passes recruit, adopt, status, upload and
 * chat requests through to the repositories. The two loading calls run startLoad when subscribed
 * and stopLoad when they end, and getReciveOrderList pages through the inherited getPage. Both
 * loaders write into reciveOrderList, so a later details load replaces whatever paging had
 * appended.
 */
package com.eb.socialfinance.viewmodel.reward

import android.databinding.Bindable
import android.databinding.ObservableArrayList
import android.databinding.ObservableField

import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.RewardRepository
import com.eb.socialfinance.model.UserRepository
import com.eb.socialfinance.model.data.CreateRewardCrowdBean
import com.eb.socialfinance.model.data.RecruitedRewardBean
import com.eb.socialfinance.model.data.RewardDetailsBean
import com.eb.socialfinance.model.data.UpdateAdpotOrderStatusBean
import com.eb.socialfinance.model.data.UpdateRewardStatusBean
import com.eb.socialfinance.model.data.UploadMoreImgBean
import com.eb.socialfinance.model.data.VideoUploadBean
import com.eb.socialfinance.viewmodel.base.PagedViewModel

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import ui.ebenny.com.base.extens.async
import ui.ebenny.com.network.data.model.BaseBean
import ui.ebenny.com.network.data.source.FileUploadObserver

@ActivityScope
class RewardDetailsViewModel @Inject constructor(
    private val rewardRepository: RewardRepository,
    val userRepository: UserRepository
) : PagedViewModel() {


    @get:Bindable
    var rewardDetail: RewardDetailsBean.RewardDetails? = null
        set(value) {
            field = value
            // generated binding id of rewardDetail
            notifyPropertyChanged(7)
        }
    //轮播图
    var rewardBannerImageList: ObservableArrayList<String> = ObservableArrayList()
    //技能标签
    var taskTagList: ObservableArrayList<String> = ObservableArrayList()
    //雇主看的接单列表
    var reciveOrderList: ObservableArrayList<RewardDetailsBean.ReciveOrderList> = ObservableArrayList()
    /**
     * Holds the publisher id of the loaded reward as text and is set on each details load; it is
     * null until the first one.
     */
    var tUserId: ObservableField<String> = ObservableField<String>()
    //悬赏详情
    fun getRewordDetails(
        userId: String = PreferenceUtils.getValue("userId", "0"), rewardId: Int, messageId: String?
    ): Single<RewardDetailsBean> {
        // All side effects happen inside map, so they run only after the caller subscribes and the
        // request succeeds; on error the lists keep their previous contents.
        return rewardRepository.getRewordDetails(userId, rewardId, messageId)
            .async()
            .map { rewardDetailsBean ->
                rewardDetailsBean.data.rewardDetails.rewardNum =
                    "剩余数量:" + rewardDetailsBean.data.rewardDetails.rewardNum
                rewardDetail = rewardDetailsBean.data.rewardDetails
                tUserId.set(rewardDetailsBean.data.rewardDetails.publishUserId.toString())

                // Clearing all three lists before refilling keeps a repeated load from duplicating
                // entries.
                rewardBannerImageList.clear()
                taskTagList.clear()
                reciveOrderList.clear()
                rewardDetailsBean.data.rewardDetails.images?.let {
                    // The empty check matters, because splitting an empty string yields one empty
                    // element, which would add a bare host prefix; for "a.jpg,b.jpg" the list gets
                    // HOST_IMAGE_API + "a.jpg" and HOST_IMAGE_API + "b.jpg".
                    if (it.isNotEmpty()) {
                        it.split(",").forEach {
                            rewardBannerImageList.add(AppDataConfig.HOST_IMAGE_API + it)
                        }

                    }
                }
                // Portraits are rewritten in place before these same objects are added to
                // reciveOrderList below, so bound rows get full URLs; an empty portrait still
                // becomes the bare prefix.
                rewardDetailsBean.data.reciveOrder.reciveOrderList.forEach {
                    it.portrait = AppDataConfig.HOST_IMAGE_API + it.portrait

                }
                rewardDetailsBean.data.rewardDetails.taskTag?.let {
                    // Tags split the same way but are kept as raw text, with no host prefix.
                    if (it.isNotEmpty()) {
                        it.split(",").forEach {
                            taskTagList.add(it)
                        }
                    }
                }
                if (rewardDetailsBean.data.reciveOrder.reciveOrderList.isNotEmpty()) {
                    reciveOrderList.addAll(rewardDetailsBean.data.reciveOrder.reciveOrderList)
                }
                rewardDetailsBean
            }
            .doOnSubscribe {
                startLoad()
            }
            .doAfterTerminate {
                // Runs after either success or error, so the loading state started on subscribe is
                // always ended.
                stopLoad()

            }
    }

    //悬赏接单列表
    fun getReciveOrderList(isRefresh: Boolean, rewardId: Int): Single<ObservableArrayList<RewardDetailsBean.ReciveOrderList>> {
        // getPage(isRefresh) decides which page is requested; on refresh reciveOrderList is
        // cleared before the result is added, otherwise the result is appended.
        return rewardRepository.getReciveOrderList(rewardId, getPage(isRefresh))
            .async()
            .map {
                // Holds only this page for the caller, while reciveOrderList accumulates across
                // pages.
                var reciveOrderPageList = ObservableArrayList<RewardDetailsBean.ReciveOrderList>()
                // If data is null the result is an empty list and reciveOrderList is left
                // untouched, even on refresh.
                it.data?.let {
                    it.map {
                        // Copies each entry with its portrait prefixed by HOST_IMAGE_API, leaving
                        // the response objects unchanged.
                        RewardDetailsBean.ReciveOrderList(
                            it.addTime,
                            it.nickname,
                            AppDataConfig.HOST_IMAGE_API + it.portrait,
                            it.userId,
                            it.orderId,
                            it.curState
                        )

                    }.let {
                        if (isRefresh) {
                            reciveOrderList.clear()
                        }
                        reciveOrderList.addAll(it)
                        reciveOrderPageList.addAll(it)
                    }
                }
                reciveOrderPageList
            }.doOnSubscribe {
                startLoad()
            }
            .doAfterTerminate {
                stopLoad()
            }
    }

    //雇主点击招募
    fun recruitedReward(rewardId: String): Single<RecruitedRewardBean> {
        // This wrapper and the other action wrappers below only apply async; none of them touches
        // the loading state or the bound fields.
        return rewardRepository.recruitedReward(rewardId)
            .async()
    }

    //雇主点击采纳
    fun adoptReward(rewardId: String, orderId: String): Single<BaseBean> {
        return rewardRepository.adoptReward(rewardId, orderId)
            .async()
    }

    //悬赏赏金转交
    fun updateRewardStatus(rewardId: String, orderId: String, status: String): Single<UpdateRewardStatusBean> {
        return rewardRepository.updateRewardStatus(rewardId, orderId, status)
            .async()
    }
    //雇主同意或拒绝
    fun updateAdpotOrderStatus(orderId: String, status: String,complainImages:String="",complainVideo:String="",complainContent:String=""): Single<UpdateAdpotOrderStatusBean> {
        // The complaint images, video and content default to empty strings, so a plain accept or
        // reject passes only orderId and status.
        return rewardRepository.updateAdpotOrderStatus(orderId,status,complainImages,complainVideo,complainContent).async()

    }
   //图片上传
    fun uploadMoreImg(imgStr: String): Single<UploadMoreImgBean> {
        return userRepository.uploadMoreImg(imgStr).async().doOnSubscribe {
        }.doAfterTerminate {
        }
    }

    //视频上传
    fun videoupload(video: String, fileUploadObserver: FileUploadObserver<VideoUploadBean>): Observable<VideoUploadBean> {
        return userRepository.videoupload(video, fileUploadObserver).async()
            .doOnSubscribe {
            }.doAfterTerminate {
            }
    }

    //创建悬赏开启聊天
    fun createRewardCrowd(tUserId: String, rewardId: String): Single<CreateRewardCrowdBean> {
        // The tUserId parameter shadows the field of the same name; callers can pass the field's
        // value from a details load.
        return rewardRepository.createRewardCrowd(tUserId, rewardId)
            .async()
            .doOnSubscribe {
            }.doAfterTerminate {
            }
    }

    fun adoptRefuseUp(rewardId: String, orderId: String): Single<BaseBean> {
        return rewardRepository.adoptRefuseUp(rewardId, orderId)
            .async()
    }

}
