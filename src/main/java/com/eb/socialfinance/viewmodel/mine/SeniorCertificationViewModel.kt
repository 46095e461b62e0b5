/*
 * Serves the senior-certification screen: it reads personal data, uploads one image part at a time
 * and saves the two identity strings through UserRepository. Each call is wrapped with async(),
 * and the calls share no state.
 */
package com.eb.socialfinance.viewmodel.mine

import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.UserRepository
import com.eb.socialfinance.model.data.PersonalDataBean
import com.eb.socialfinance.model.data.UploadImgBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.MultipartBody

import ui.ebenny.com.base.extens.async
import ui.ebenny.com.network.data.model.BaseBean

@ActivityScope
class SeniorCertificationViewModel @Inject constructor(private val userRepository: UserRepository) : BaseViewModel(){


    /**
     * Uses the same repository call as PersonalDataViewModel.getData, so both screens receive the
     * same PersonalDataBean shape.
     */
    fun getData(userId: String): Single<PersonalDataBean> {
        return userRepository.getPersonalData(userId)
                .async()
    }

    fun saveSeniorCertification(userId: String, identityJust: String, identityBack: String): Single<BaseBean> {
        return userRepository.saveSeniorCertification(userId, identityJust, identityBack)
                .async()
    }


    fun uploadImg(img: MultipartBody.Part):Single<UploadImgBean>{
        return userRepository.uploadImg(img)
                .async()
    }
}
