/*
 * Exposes the news-publishing requests of the two injected repositories as Rx streams, each passed
 * through async. Article types and publishing return the repository result as is. The image and
 * video uploads rewrite the returned file name in place, so callers receive full URLs built from
 * the image or video host prefix. No state is kept between calls, so they can be made in any
 * order.
 */
package com.eb.socialfinance.viewmodel.infos.news

import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.lib.di.scope.FragmentScope
import com.eb.socialfinance.model.InfosRepository
import com.eb.socialfinance.model.UserRepository
import com.eb.socialfinance.model.data.GetInfoArticleTypeBean
import com.eb.socialfinance.model.data.PublishNewsArticleBean
import com.eb.socialfinance.model.data.UploadMoreImgBean
import com.eb.socialfinance.model.data.VideoUploadBean
import com.eb.socialfinance.viewmodel.base.PagedViewModel
import io.reactivex.Observable
import io.reactivex.Single
import ui.ebenny.com.base.extens.async
import ui.ebenny.com.network.data.source.FileUploadObserver
import javax.inject.Inject

@FragmentScope
class PublishNewViewModel @Inject constructor(private val infosRepository: InfosRepository,
                                              val userRepository: UserRepository) : PagedViewModel() {

    fun loadInfosNewType(): Single<GetInfoArticleTypeBean> {
        return async(infosRepository.getInfoArticleType())
    }

    /**
     * imageText defaults to an empty string, so a caller publishing without images may leave it
     * out; all arguments are passed on unchanged.
     */
    fun publishNewsArticle(typeId: String,
                           title: String,
                           imageText: String = "",
                           isOriginal: String,
                           type: String): Single<PublishNewsArticleBean> {
        return async(infosRepository.publishNewsArticle(typeId, title, imageText, isOriginal, type))
    }

    fun uploadMoreImg(imgStr: String): Single<UploadMoreImgBean> {
        return async(userRepository.uploadMoreImg(imgStr))
                .map {
                    // Example: a name of "a.jpg,b.jpg" becomes the image host plus a.jpg, a comma,
                    // then the host plus b.jpg, since only the last piece gets no trailing comma.
                    // An empty name skips the loop and is written back as empty, while an empty
                    // piece left by a trailing comma still gets the prefix.
                    var full_path = ""
                    if (it.data.name.isNotEmpty()) {
                        val arr = it.data.name.split(",")
                        arr.forEachIndexed { index, s ->
                            full_path += if (index != arr.size - 1) {
                                "${AppDataConfig.HOST_IMAGE_API}$s,"
                            } else {
                                "${AppDataConfig.HOST_IMAGE_API}$s"
                            }
                        }
                    }
                    it.data.name = full_path
                    it
                }
                .doOnSubscribe { }
                .doAfterTerminate { }
    }

    fun videoupload(video: String, fileUploadObserver: FileUploadObserver<VideoUploadBean>): Observable<VideoUploadBean> {
        return async(userRepository.videoupload(video, fileUploadObserver))
                .map {
                    // Unlike uploadMoreImg, the prefix is added even when the returned name is
                    // empty.
                    it.data.name = "${AppDataConfig.HOST_VIDEO_API}${it.data.name}"
                    it
                }
                .doOnSubscribe { }
                .doAfterTerminate { }
    }
}
