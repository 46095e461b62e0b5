/*
 * Exposes the calls used to publish a reward: loading reward categories, uploading images, and
 * submitting the reward. Each method forwards its arguments to RewardRepository or UserRepository
 * and passes the returned Single through async() before handing it back. The methods share no
 * state. The ActivityScope annotation ties one instance to each activity scope.
 */
package com.eb.socialfinance.viewmodel.reward

import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.RewardRepository
import com.eb.socialfinance.model.UserRepository
import com.eb.socialfinance.model.data.GetRewardTypeListBean
import com.eb.socialfinance.model.data.UploadMoreImgBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel
import io.reactivex.Single
import okhttp3.ResponseBody
import ui.ebenny.com.base.extens.async
import javax.inject.Inject

/**
 * description : 发悬赏的viewmodel
 */
@ActivityScope
class PublishRewardViewModel @Inject constructor(private val rewardRepository: RewardRepository, val userRepository: UserRepository) : BaseViewModel() {

    /**
     * 悬赏分类类型接口
     */
    fun getTaskType(): Single<GetRewardTypeListBean> {
        // The Single is returned without being subscribed, so the caller must subscribe to it and
        // handle its errors.
        return rewardRepository.loadRewardFilterSort()
                .async()
                .doOnSubscribe {
                }.doAfterTerminate {
                }
    }

    /**
     * 上传多图接口
     */
    fun uploadMoreImg(imgStr: String): Single<UploadMoreImgBean> {
        // imgStr goes unchanged to UserRepository rather than RewardRepository, which is why both
        // repositories are injected.
        return userRepository.uploadMoreImg(imgStr)
                .async()
                .doOnSubscribe {
                }.doAfterTerminate {
                }
    }

    /**
     * 悬赏发布
     */
    fun publishReword(rewardPrice: String, rewardName: String,
                      images: String, depict: String,
                      expireTime: String, taskTag: String,
                      rewardType: String, rewardNum: String,
                      anonymity: String, tUserId: String,
                      genre: String, type: String, payPassword: String, synopsis: String = "", phone: String = ""): Single<ResponseBody> {
        // All fifteen strings are passed by position in parameter order, so reordering either
        // signature would silently swap values of the same type. Callers may omit synopsis and
        // phone.
        return rewardRepository.publishReword(rewardPrice, rewardName, images, depict,
                expireTime, taskTag, rewardType, rewardNum,
                anonymity, tUserId,
                genre, type, payPassword, synopsis, phone)
                .async()
                .doOnSubscribe {
                }.doAfterTerminate {
                }
    }



}
