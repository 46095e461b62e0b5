/*
 * Wraps repository calls that publish a circle-space post, upload images or a video, and post an
 * interlocution reply, and returns them as RxJava streams passed through async(). publishDynamic
 * and interlocutionReply call startLoad when a caller subscribes and stopLoad after the stream
 * ends, so the loading state follows each subscription rather than each method call. The upload
 * methods leave the loading state alone.
 */
package com.eb.socialfinance.viewmodel.circle.space

import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.IMRepository
import com.eb.socialfinance.model.UserRepository
import com.eb.socialfinance.model.data.PublishDynamicBean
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
class CircleSpacePublishViewModel @Inject constructor(
        private val imRepository: IMRepository, private val userRepository: UserRepository
) : PagedViewModel() {

    /**
     * The empty defaults let a caller send only text, only a video or only images. All three
     * strings go to the repository unchanged.
     */
    fun publishDynamic(content: String = "", video: String = "", images: String = ""): Single<PublishDynamicBean> =
            imRepository.publishDynamic(content, video, images).async().doOnSubscribe {
                startLoad()
            }.doAfterTerminate { stopLoad() }

    fun uploadMoreImg(imgStr: String): Single<UploadMoreImgBean> = userRepository.uploadMoreImg(imgStr).async().doOnSubscribe {

    }.doAfterTerminate {

    }


    /**
     * The given observer is passed to the repository along with the video string, and the
     * Observable that comes back is returned to the caller.
     */
    fun videoupload(video: String,fileUploadObserver: FileUploadObserver<VideoUploadBean>): Observable<VideoUploadBean> = userRepository.videoupload(video,fileUploadObserver).async().doOnSubscribe {

    }.doAfterTerminate {

    }

    /**
     * interlocutionId has no default and comes after parameters that do, so callers must pass it
     * by name or supply every argument before it.
     */
    fun interlocutionReply(userId: String, content: String? = null, images: String? = null,video: String? = null,interlocutionId: Int): Single<BaseBean> {
        return imRepository.interlocutionReply(userId, content, images,video,interlocutionId).async().doOnSubscribe { startLoad() }.doAfterTerminate { stopLoad() }
    }

}
