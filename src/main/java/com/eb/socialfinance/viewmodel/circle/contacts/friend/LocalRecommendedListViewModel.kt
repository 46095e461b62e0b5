/*
 * Pages through the city recommendation list from IMRepository, wraps each entry in
 * LocalRecommendedItemViewModel and adds it to the observable list the screen binds to. The page
 * number comes from getPage(isRefresh) in PagedViewModel. A refresh clears the list and sets the
 * error or empty state, while a load-more only appends. The subscribe, error and success hooks
 * pair startLoad with stopLoad, or startLoadMore with stopLoadMore, so the indicator matches the
 * kind of request.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.friend

import android.databinding.ObservableArrayList
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.IMRepository
import com.eb.socialfinance.viewmodel.base.PagedViewModel
import io.reactivex.Single
import ui.ebenny.com.base.extens.async
import javax.inject.Inject

@ActivityScope
class LocalRecommendedListViewModel @Inject constructor(private val imRepository: IMRepository): PagedViewModel() {

    val localRecommendedList = ObservableArrayList<LocalRecommendedItemViewModel>()

    /**
     * Emits the Boolean from addAll, which is true when this page added at least one row.
     */
    fun loadLocalRecommended(isRefresh: Boolean): Single<Boolean> =
            imRepository.getCityList(page = getPage(isRefresh))
                    .async()
                    .map {
                        // Portraits come back as relative paths; prefix the image host
                        it.data.forEach {
                            // The bean is changed in place before it is wrapped, so each row view
                            // model already holds the prefixed portrait.
                            it.portrait = AppDataConfig.HOST_IMAGE_API + it.portrait
                        }
                        if (isRefresh){
                            localRecommendedList.clear()
                            // On a refresh, a code other than 200 shows the loading error instead
                            // of the empty state, but any returned data is still added below.
                            if (it.code != 200)
                                loadingError()
                            else
                                if (it.data.isEmpty())
                                    state.showEmpty(1)
                                else
                                    state.hideEmpty()
                        } else if (it.data.isEmpty())
                            // An empty load-more page lowers page by one, so a page that returned
                            // nothing is not counted as loaded.
                            page -= 1
                        return@map it.data?.map {
                            val viewModel = LocalRecommendedItemViewModel(it)
                            return@map viewModel
                        }?.let { localRecommendedList.addAll(it) }
                    }
                    .doOnSubscribe {
                        if (isRefresh)
                            startLoad()
                        else
                            startLoadMore()
                    }
                    .doOnError {
                        // Errors from the request and exceptions thrown in map both arrive here,
                        // and the error state shown depends on the request kind.
                        if (isRefresh)
                            loadingError()
                        else
                            loadMoreError()
                    }
                    .doOnSuccess {
                        // doOnSuccess runs after map, so the list is already updated when the
                        // indicator stops.
                        if (isRefresh)
                            stopLoad()
                        else
                            stopLoadMore()
                    }

}
