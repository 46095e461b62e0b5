/*
 * Gives the recharge screen its wallet data and a recharge request, both routed through
 * UserRepository and async().
 */
package com.eb.socialfinance.viewmodel.mine

import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.UserRepository
import com.eb.socialfinance.model.data.WalletlDataBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.ResponseBody

import ui.ebenny.com.base.extens.async

@ActivityScope
class RechargeViewModel @Inject constructor(private val userRepository: UserRepository) : BaseViewModel() {

    fun  getWalletData(): Single<WalletlDataBean> {
        // Takes the user id from stored preferences rather than from a parameter, and falls back
        // to "0" when nothing is stored under "userId".
        val userId = PreferenceUtils.getValue("userId", "0")
        return userRepository.getWalletData(userId)
                .async()
    }

    fun rechargeMoney(total_fee: String, type: String): Single<ResponseBody>{
        return userRepository.rechargeMoney(total_fee, type)
                .async()
    }

}
