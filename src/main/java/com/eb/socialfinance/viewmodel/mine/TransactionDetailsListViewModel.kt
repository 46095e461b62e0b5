/*
 * Loads a user's transaction details page by page into an observable list, clearing it on refresh
 * and appending to it otherwise. Each load drives the PagedViewModel loading hooks and, on refresh
 * only, the empty-state view.
 */
package com.eb.socialfinance.viewmodel.mine

import android.databinding.ObservableArrayList

import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.UserRepository
import com.eb.socialfinance.viewmodel.base.PagedViewModel

import io.reactivex.Single

import java.io.Serializable

import javax.inject.Inject

import ui.ebenny.com.base.extens.async

@ActivityScope
class TransactionDetailsListViewModel @Inject constructor(private val userRepository: UserRepository) : PagedViewModel(){
    /**
     * 交易明细
     */
    val transactionDetailsList = ObservableArrayList<TransactionDetailsItemViewModel>()

    /**
     * 加载交易明细
     */
    fun loadTransactionDetails(isRefresh: Boolean,userId:String): Single<Serializable> {
        return userRepository.loadTransactionDetails(userId,getPage(isRefresh)).async()
                .map<Serializable> {
                    if (isRefresh){
                        transactionDetailsList.clear()
                        // Only a refresh checks the response: a non-200 code reports a loading
                        // error, an empty page shows the empty view, and anything else hides it.
                        when {
                            it.code != 200 -> loadingError()
                            it.data.isEmpty() -> state.showEmpty(1)
                            else -> state.hideEmpty()
                        }
                    }else{
                        if (it.data.isEmpty()){
                            // An empty load-more page moves page back by one, so that page does
                            // not count toward the page number.
                            page--
                        }
                    }
                    // The Boolean returned by addAll becomes the Serializable value the Single
                    // emits.
                    transactionDetailsList.addAll(it.data.map { TransactionDetailsItemViewModel(it) })
                }
                .doOnSubscribe { if (isRefresh) startLoad() else startLoadMore() }
                .doOnError { if (isRefresh) loadingError() else loadMoreError() }
                .doOnSuccess { if (isRefresh) stopLoad() else stopLoadMore() }

    }
}
