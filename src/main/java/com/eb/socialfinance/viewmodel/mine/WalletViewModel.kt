/*
 * Loads wallet data for a user id given by the caller, through UserRepository and async(). Unlike
 * RechargeViewModel, it does not read the id from preferences.
 */
package com.eb.socialfinance.viewmodel.mine

import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.UserRepository
import com.eb.socialfinance.model.data.WalletlDataBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel

import io.reactivex.Single

import javax.inject.Inject

import ui.ebenny.com.base.extens.async

@ActivityScope
class WalletViewModel @Inject constructor(private val userRepository: UserRepository) : BaseViewModel() {

    fun  getData(userId: String): Single<WalletlDataBean> {
        return userRepository.getWalletData(userId)
                .async()
    }
}
