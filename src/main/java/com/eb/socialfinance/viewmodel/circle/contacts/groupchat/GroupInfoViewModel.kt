/*
 * Holds observable state for one crowd and wraps crowd actions from IMRepository and
 * CommonRepository as Singles. The main path is getCricleCrowdDetails: when its Single emits, its
 * map step fills the fields and member lists from the response and then passes the bean on to the
 * caller. The other methods mostly add async() to a repository call. getReport fills reportList
 * and toggles the loading state inherited from PagedViewModel. No field changes until a returned
 * Single is subscribed and emits.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.groupchat

import android.databinding.ObservableArrayList
import android.databinding.ObservableField

import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.CommonRepository
import com.eb.socialfinance.model.IMRepository
import com.eb.socialfinance.model.data.CommonAccusationBean
import com.eb.socialfinance.model.data.DeleteCricleCrowdBean
import com.eb.socialfinance.model.data.GetCricleCrowdDetailsBean
import com.eb.socialfinance.model.data.MemberExitCrowdBean
import com.eb.socialfinance.model.data.UpdateCrowdMemberBean
import com.eb.socialfinance.viewmodel.base.PagedViewModel
import com.eb.socialfinance.viewmodel.infos.news.InfosNewDetailReportItemViewModel

import io.reactivex.Single

import javax.inject.Inject

import ui.ebenny.com.base.extens.async
import ui.ebenny.com.network.data.model.BaseBean

@ActivityScope
class GroupInfoViewModel @Inject constructor(
    private val imRepository: IMRepository,
    val commonRepository: CommonRepository
) : PagedViewModel() {
    var groupImage = ObservableField<String>()
    var groupName = ObservableField<String>()
    var groupCode = ObservableField<String>()
    var groupMember = ObservableArrayList<GroupInfoItemViewModel>()
    var groupAllMember = ObservableArrayList<GetCricleCrowdDetailsBean.Member>()
    var groupNickName = ObservableField<String>()
    var groupMeNickName = ObservableField<String>()
    var groupNumber = ObservableField<String>()
    var isSuccess = ObservableField<Boolean>()
    var nominateFlag = ObservableField<Int>()
    var stateExa = ObservableField<Int>()
    var crowdFlag = ObservableField<Int>()
    var joinStatus = ObservableField<Int>()
    fun getCricleCrowdDetails(crowdId: String): Single<GetCricleCrowdDetailsBean> {
        return imRepository.getCricleCrowdDetails(crowdId)
            .async()
            .map {
                // Only the first of the comma-separated image paths is used, with the image host
                // prefixed; if there are no images, groupImage keeps its previous value.
                if (it.data.images.isNotEmpty()) {
                    groupImage.set(AppDataConfig.HOST_IMAGE_API + it.data.images.split(",")[0])
                }
                groupName.set(it.data.crowdName)
                groupCode.set(it.data.crowdId.toString())
                // Both lists are cleared first, so a reload replaces their contents instead of
                // appending to them.
                groupAllMember.clear()
                groupMember.clear()
                // These are the same Member objects that the mapping below changes, so their
                // portraits in groupAllMember also get the host prefix.
                groupAllMember.addAll(it.data.member)
                if(it.data.crowdFlag==1){
                    // The placeholder, built with -1 and "#", is appended to the bean's own member
                    // list, so it becomes the last entry of groupMember and also stays in the bean
                    // returned to the caller.
                    it.data.member.add(GetCricleCrowdDetailsBean.Member("","",-1,"#",""))
                    groupMember.addAll(it.data.member.map {
                        it.portrait = AppDataConfig.HOST_IMAGE_API + it.portrait
                        GroupInfoItemViewModel(it)
                    })
                    // Nine members are shown before the "#" entry; the member list keeps them all.
                    if(groupMember.size>10){
                        // Example: 15 members plus the placeholder make 16 entries; indices 9 to
                        // 14 are removed, leaving members 0–8 and the placeholder, 10 entries in
                        // all.
                        groupMember.subList(9,groupMember.size-1).clear()
                    }
                }else{
                    groupMember.addAll(it.data.member.map {
                        it.portrait = AppDataConfig.HOST_IMAGE_API + it.portrait
                        GroupInfoItemViewModel(it)
                    })
                    if(groupMember.size>10){
                        // Without a placeholder, only the first ten entries are kept; for example,
                        // 15 members leave indices 0–9.
                        groupMember.subList(10,groupMember.size).clear()
                    }
                }

                groupNickName.set(it.data.crowdNickname)
                groupMeNickName.set(it.data.crowdUserNickname)
                // The count comes from memberSize, not the list size, so the trimming above does
                // not change it.
                groupNumber.set("共${it.data.memberSize}人")
                isSuccess.set(it.code == 200)
                nominateFlag.set(it.data.nominateFlag)
                stateExa.set(it.data.stateExa)
                crowdFlag.set(it.data.crowdFlag)
                joinStatus.set(it.data.joinStatus)
                // This loop includes the placeholder when crowdFlag is 1. A member whose userId
                // matches a local friend takes that friend's remarkName; otherwise its remarkName
                // is left as it is.
                for (item in it.data.member) {
                    if (imRepository.getFriendByUserId(item.userId.toString()).isNotEmpty()) {
                        item.remarkName =
                            imRepository.getFriendByUserId(item.userId.toString())[0].remarkName
                    }
                }

                it
            }
            .doOnSubscribe { }
            .doAfterTerminate { }
    }

    /**
     * Like memberExitCrowd and applyJoinCrowd, this only adds async() to the repository call; the
     * subscribe and terminate hooks are empty.
     */
    fun deleteCricleCrowd(crowdId: String): Single<DeleteCricleCrowdBean> {
        return imRepository.deleteCricleCrowd(crowdId)
            .async()
            .doOnSubscribe { }
            .doAfterTerminate { }
    }

    fun memberExitCrowd(crowdId: String): Single<MemberExitCrowdBean> {
        return imRepository.memberExitCrowd(crowdId)
            .async()
            .doOnSubscribe { }
            .doAfterTerminate { }
    }

    fun applyJoinCrowd(crowdId: String): Single<BaseBean> {
        return imRepository.applyJoinCrowd(crowdId)
            .async()
            .doOnSubscribe { }
            .doAfterTerminate { }
    }
    /**
     * 举报原因数据源
     */
    val reportList = ObservableArrayList<InfosNewDetailReportItemViewModel>()
    fun getReport(): Single<Any> {
        return imRepository.getReport()
            .async()
            .map<Any> {
                // Items are appended to reportList. The lambda's value is the Boolean from addAll,
                // typed as Any, so subscribers get no report data from the Single itself.
                reportList.addAll(it.map {
                    InfosNewDetailReportItemViewModel(it)
                })

            }
            .doOnSubscribe {
                // The loading state and loadMore are set on subscribe and reset after either
                // success or error.
                startLoad()
                loadMore.set(true)
            }
            .doAfterTerminate {
                stopLoad()
                loadMore.set(false)
            }
    }

    fun commonAccusation(objectId: String,content: String,type:String): Single<CommonAccusationBean> {
        return commonRepository.commonAccusation(objectId,content,type)
            .async()
            .doOnSubscribe { }
            .doAfterTerminate { }
    }

    fun updateCrowdMember(crowdId: String,stateExa:String,crowdUserNickname: String): Single<UpdateCrowdMemberBean> {
        return imRepository.updateCrowdMember(crowdId,stateExa,crowdUserNickname)
            .async()
    }
}
