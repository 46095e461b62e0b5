/*
 * Uploads a group image and sends edits to a group's details. uploadImg posts the file as a
 * multipart form part through UserRepository and stores the returned image name in netImage.
 * editCricleCrowd sends the crowd id and new field values through IMRepository. The stored name is
 * available to pass as the images argument of a later edit.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.groupchat

import android.databinding.ObservableField
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.IMRepository
import com.eb.socialfinance.model.UserRepository
import com.eb.socialfinance.model.data.EditCricleCrowdBean
import com.eb.socialfinance.model.data.UploadImgBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel
import io.reactivex.Single
import ui.ebenny.com.base.extens.async
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

@ActivityScope
class EditGroupInfoViewModel @Inject constructor(private val imRepository: IMRepository,
                                                 private val userRepository: UserRepository) : BaseViewModel() {
    /**
     * Holds the server-side name of the most recently uploaded image, replaced on each successful
     * upload.
     */
    var netImage =  ObservableField<String>()
    fun uploadImg(img: File): Single<UploadImgBean> {
        // The form field is named img, and the file's full absolute path is sent as its file name.
        val imgPart = MultipartBody.Part.createFormData("img", img.absolutePath,
                RequestBody.create(MediaType.parse(img.absolutePath), img))
        return userRepository.uploadImg(imgPart)
                .async()
                .map {
                    // The name is stored inside map, as a side effect of passing the response
                    // through unchanged.
                    netImage.set(it.data.name)
                    it
                }
                .doOnSubscribe { }
                .doAfterTerminate { }
    }

    /**
     * The empty-string defaults let a caller set only some fields. Those empty values are still
     * forwarded to the repository as they are.
     */
    fun editCricleCrowd(crowdId: String, images: String = "", crowdName: String = "", crowdNickname: String = ""): Single<EditCricleCrowdBean> {
        return imRepository
                .editCricleCrowd(crowdId, images, crowdName, crowdNickname)
                .async()
                .doOnSubscribe { }
                .doAfterTerminate { }
    }
}
