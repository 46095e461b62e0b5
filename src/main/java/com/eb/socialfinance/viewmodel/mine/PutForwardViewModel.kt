/*
 * Passes one putForward request, made of user id, mode, price, target and real name, to
 * UserRepository, and returns its BaseBean result after async(); the class keeps no state.
 */
package com.eb.socialfinance.viewmodel.mine

import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.UserRepository
import com.eb.socialfinance.viewmodel.base.BaseViewModel

import io.reactivex.Single

import javax.inject.Inject

import ui.ebenny.com.base.extens.async
import ui.ebenny.com.network.data.model.BaseBean

@ActivityScope
class PutForwardViewModel  @Inject constructor(private val userRepository: UserRepository) : BaseViewModel() {

    fun  putForward(userId: String, mode: Int, price: String, target: String,realName: String):Single<BaseBean>{
        return userRepository.putForward(userId, mode, price, target,realName)
                .async()
    }
}
