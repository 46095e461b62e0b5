/*
 * Exposes cheque-transfer operations from UserRepository to the UI: a one-shot transfer call, and
 * a paged list whose rows are wrapped as NetChequeItemViewModel in an observable list. Each list
 * load reports start, failure and success to the PagedViewModel loading hooks, and the same
 * isRefresh flag passed to getPage picks the refresh or load-more variant.
 */
package com.eb.socialfinance.viewmodel.mine

import android.databinding.ObservableArrayList

import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.UserRepository
import com.eb.socialfinance.viewmodel.base.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.ResponseBody

import ui.ebenny.com.base.extens.async

@ActivityScope
class NetChequeViewModel @Inject constructor(private val userRepository: UserRepository) : PagedViewModel() {

    /**
     * Observable, so bound list views follow clears and appends; rows build up across load-more
     * pages until a refresh clears them.
     */
    var transferChequeList = ObservableArrayList<NetChequeItemViewModel>()

    //转让网款
    fun transferCheque(tUserId: String, money: String, transferTime: String, type: String, payPassword: String): Single<ResponseBody> {

        // Returns the raw response body, so the caller has to read the transfer outcome itself.
        return userRepository.transferCheque(tUserId, money, transferTime, type, payPassword)
                .async()
                .doOnSubscribe { }
                .doAfterTerminate { }
    }

    //转让网款列表
    fun transferChequeList(isRefresh: Boolean): Single<Boolean?> {
        return userRepository.transferChequeList(getPage(isRefresh))
                .async()
                .map {
                    // A refresh clears the old rows before appending; a null data adds nothing
                    // and the map yields false.
                    if (isRefresh) transferChequeList.clear()
                    it.data?.let { data -> transferChequeList.addAll(data.map { NetChequeItemViewModel(it) }) } ?: false
                }
                .doOnSubscribe {
                    if (isRefresh) startLoad() else startLoadMore()
                }
                .doOnError {
                    if (isRefresh) loadingError() else loadMoreError()
                }
                .doOnSuccess {
                    if (isRefresh) stopLoad() else stopLoadMore()
                }
    }
}
