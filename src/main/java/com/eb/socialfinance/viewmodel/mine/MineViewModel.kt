/*
 * Gathers the profile screen's actions: clearing the local IM database through IMRepository,
 * fetching the list of who viewed the user, and sending feedback. The two network calls forward to
 * UserRepository with the async extension applied.
 */
package com.eb.socialfinance.viewmodel.mine

import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.IMRepository
import com.eb.socialfinance.model.UserRepository
import com.eb.socialfinance.viewmodel.base.BaseViewModel
import io.reactivex.Single
import java.util.ArrayList
import javax.inject.Inject
import ui.ebenny.com.base.extens.async
import ui.ebenny.com.network.data.model.BaseBean

@ActivityScope
class MineViewModel @Inject constructor(

        private val imRepository: IMRepository,
        private val userRepository: UserRepository

) : BaseViewModel() {


    fun deleteAllDb(){
        // Returns no Single, unlike the other methods, so the caller has nothing to subscribe to.
        imRepository.deleteAllDb()
    }



    /**
     * 获取当前查看我的用户
     */
    fun glanceOverList(type:String): Single<ArrayList<String>> {
        return userRepository.glanceOverList(type)
                .async()
                .map { result->
                    var strGlance= ArrayList<String>()
                    // Keeps only each entry's content, in the order received; an empty data list
                    // yields an empty ArrayList.
                    for(bean in result.data){
                        strGlance.add(bean.content)
                    }
                    strGlance

                }
                .doOnSubscribe {
                }
                .doAfterTerminate {
                }
    }

    /**
     * 提交意见反馈
     */
    fun sysInfContact(content:String): Single<BaseBean> {
        // The feedback text is forwarded unchanged, and the server's BaseBean reply is passed
        // through as is.
        return userRepository.sysInfContact(content)
                .async()
                .doOnSubscribe {
                }
                .doAfterTerminate {
                }
    }

}
