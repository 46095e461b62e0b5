/*
 * Exposes three repository calls used when publishing a question: a multi-image upload, a video
 * upload and the final post of the text with image and video strings. Each call only adds async,
 * so no result is kept in the view model and the caller gets each one back directly.
 */
package com.eb.socialfinance.viewmodel.infos.questionandanswer

import com.eb.socialfinance.lib.di.scope.FragmentScope
import com.eb.socialfinance.model.InfosRepository
import com.eb.socialfinance.model.UserRepository
import com.eb.socialfinance.model.data.UploadMoreImgBean
import com.eb.socialfinance.model.data.VideoUploadBean
import com.eb.socialfinance.viewmodel.base.PagedViewModel
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import ui.ebenny.com.base.extens.async
import ui.ebenny.com.network.data.model.BaseBean
import ui.ebenny.com.network.data.source.FileUploadObserver

@FragmentScope
class PublishQuestionAndAnswerViewModel @Inject constructor(private val infosRepository: InfosRepository, val userRepository: UserRepository) : PagedViewModel() {
    /**
     * 🌈 发布问答
     */
    fun publishInterlocution(content: String, images: String, video:String): Single<BaseBean> {
        // The images and video values are passed on unchanged as strings, in whatever form the
        // caller gives them.
        return infosRepository.publishInterlocution(content, images, video)
                .async()
    }

    /**
     * The doOnSubscribe and doAfterTerminate blocks are empty, so the stream behaves as it would
     * with async alone.
     */
    fun uploadMoreImg(imgStr: String): Single<UploadMoreImgBean> {
        return userRepository.uploadMoreImg(imgStr)
                .async()
                .doOnSubscribe {
                }
                .doAfterTerminate {

                }
    }

    /**
     * Upload progress goes to the observer passed in, which is handed to the repository, while the
     * returned Observable carries the VideoUploadBean results.
     */
    fun videoupload(video: String, fileUploadObserver: FileUploadObserver<VideoUploadBean>): Observable<VideoUploadBean> {
        return userRepository.videoupload(video, fileUploadObserver)
                .async()
                .doOnSubscribe {
                }
                .doAfterTerminate {

                }
    }
}
