/*
 * Loads a browsing list of the given type from the user repository and reduces it to the plain
 * content strings, one per entry, for a screen to show.
 */
package com.eb.socialfinance.viewmodel.infos

import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.UserRepository
import com.eb.socialfinance.viewmodel.base.BaseViewModel
import io.reactivex.Single
import javax.inject.Inject
import ui.ebenny.com.base.extens.async

@ActivityScope
class InfosViewModel @Inject constructor(private val userRepository: UserRepository) : BaseViewModel() {


    fun glanceOverList(type: String): Single<ArrayList<String>> {
        return userRepository.glanceOverList(type)
                .async()
                .map {
                    // Order follows the response data, and empty data yields an empty list, not an
                    // error.
                    val arrayList = ArrayList<String>()
                    it.data.forEach {
                        arrayList.add(it.content)
                    }
                    arrayList
                }
                .doOnSubscribe {
                }
                .doAfterTerminate {
                }
    }

}
