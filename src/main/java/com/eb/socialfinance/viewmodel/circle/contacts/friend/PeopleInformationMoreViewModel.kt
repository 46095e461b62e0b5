/*
 * Backs the extra-details view for one circle member. It fetches those details into bindable state
 * and wraps repository calls that delete the member, edit the relation and read group members
 * stored locally. Only getCricleMemberDetailsMore writes this view model's state. The other calls
 * hand the Single from async() to the subscriber. The state is written inside map, so it changes
 * only once a caller subscribes.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.friend

import android.databinding.Bindable
import android.databinding.ObservableField
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.IMRepository
import com.eb.socialfinance.model.data.DeleteCricleMemberBean
import com.eb.socialfinance.model.data.GetCricleMemberDetailsMoreBean
import com.eb.socialfinance.model.data.db.Friend
import com.eb.socialfinance.viewmodel.base.BaseViewModel
import io.reactivex.Single
import ui.ebenny.com.base.extens.async
import ui.ebenny.com.network.data.model.BaseBean
import javax.inject.Inject

@ActivityScope
class PeopleInformationMoreViewModel @Inject constructor(
        private val imRepository: IMRepository
) : BaseViewModel(){

    /**
     * The setter calls notifyPropertyChanged, so assign a whole new Data object here. Changing
     * fields of the current object sends no notification.
     */
    @get:Bindable  var poepleInfoMoreData: GetCricleMemberDetailsMoreBean.Data? = null
        set(value){
            field = value
            notifyPropertyChanged(5)
        }


    /**
     * Copied from the fetched details so views can bind the group directly. The edit call does not
     * write these fields back.
     */
    var groupName = ObservableField<String>()
    /**
     * Holds an Int, while updateTbRelation takes groupId as a String, so callers convert between
     * the two.
     */
    var groupId = ObservableField<Int>()


    /**
     * 群组成员更多信息接口
     */
    fun getCricleMemberDetailsMore(tUserId: String): Single<GetCricleMemberDetailsMoreBean> =
            imRepository.getCricleMemberDetailsMore(tUserId)
                    .async()
                    .map {
                        // map only copies values into view state and passes the bean on unchanged.
                        groupName.set(it.data.groupName)
                        groupId.set(it.data.groupId)
                        poepleInfoMoreData = it.data
                        return@map it
                    }
                    .doOnSubscribe {  }
                    .doAfterTerminate { }

    /**
     * 删除群组成员接口
     */
    fun deleteCricleMember(tUserId: String): Single<DeleteCricleMemberBean> =
            imRepository.deleteCricleMember(tUserId)
                    .async()

    /**
     * 群成员编辑接口
     */
    fun updateTbRelation(tUserId: String, groupId: String,remarkName: String,dynamicSet: String): Single<BaseBean> =
            imRepository.updateTbRelation(tUserId,groupId,remarkName,dynamicSet)
                    .async()

    /**
     * 获取本地数据库群组里边的所有集合
     */
    fun loadGroupList(): Single<List<Friend>> =
            imRepository.getLocalGroupMemberList()
                    .async()
                    .doOnSubscribe { }
                    .doAfterTerminate { }

}
