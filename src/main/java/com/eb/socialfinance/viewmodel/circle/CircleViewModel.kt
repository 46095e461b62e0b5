/*
 * Activity-scoped view model that fetches a list for a given type from the user repository and
 * reduces each entry to its content text.
 */
package com.eb.socialfinance.viewmodel.circle

import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.UserRepository
import com.eb.socialfinance.viewmodel.base.BaseViewModel

import io.reactivex.Single

import javax.inject.Inject

import ui.ebenny.com.base.extens.async

@ActivityScope
class CircleViewModel @Inject constructor(private val userRepository: UserRepository) : BaseViewModel() {

    fun glanceOverList(type: String): Single<ArrayList<String>> {
        return userRepository.glanceOverList(type)
            .async()
            .map {
                val strList = ArrayList<String>()
               // Copies only the content field of each data item, in order, so an empty data list
               // yields an empty ArrayList.
               for (datum in it.data){
                    strList.add(datum.content)
                }
                strList
            }
            .doOnSubscribe {

            }
            .doAfterTerminate {

            }
    }



}
