/*
 * Loads the user's contact groups from IMRepository into an observable list of item view models,
 * and offers calls to create, rename and delete a group. Each method returns a Single passed
 * through async(). Nothing runs until a caller subscribes. Only the load call changes view state:
 * it fills groupManagementList and sets the shared empty state inside map. The add, update and
 * delete Singles never touch the list, so it shows their effect only after the next load.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.friend

import android.databinding.ObservableArrayList
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.IMRepository
import com.eb.socialfinance.model.data.AddGroupBean
import com.eb.socialfinance.model.data.DeleteGroupBean
import com.eb.socialfinance.model.data.UpdateGroupBean
import com.eb.socialfinance.viewmodel.base.PagedViewModel
import io.reactivex.Single
import ui.ebenny.com.base.extens.async
import javax.inject.Inject

/**
 * 分组管理
 */
@ActivityScope
class GroupManagementListViewModel @Inject constructor(
        private val imRepository: IMRepository
) : PagedViewModel() {

    /**
     * Bound list of group rows. A refresh clears it before filling it, and any other load appends
     * to what is already there.
     */
    val groupManagementList = ObservableArrayList<GroupManagementItemViewModel>()

    /**
     * Emits the Boolean from addAll, which is true when the response added at least one row.
     */
    fun loadGroupManagementList(isRefresh: Boolean): Single<Boolean> =
            imRepository.getGroupList()
                    .async()
                    .map {
                        // Only a refresh resets the list and decides between the empty view and
                        // the list.
                        if (isRefresh) {
                            groupManagementList.clear()
                            if (it.data.isEmpty()) {
                                state.showEmpty(1)
                            } else {
                                state.hideEmpty()
                            }
                        }
                        // Every successful response turns loadMore back on, whatever the refresh
                        // flag is.
                        loadMore.set(true)

                        return@map it.data?.map {
                            val viewModel = GroupManagementItemViewModel(it)
                            return@map viewModel
                        }?.let { groupManagementList.addAll(it) }
                    }
                    .doOnSubscribe { }
                    .doAfterTerminate { }

    /**
     * 新建
     */
    fun addGroup(groupName: String): Single<AddGroupBean> =
            imRepository.addGroup(groupName)
                    .async()
                    .doOnSubscribe { }
                    .doAfterTerminate { }

    /**
     * 编辑
     */
    fun updateGroup(groupId: String, groupName: String): Single<UpdateGroupBean> =
            imRepository.updateGroup(groupId, groupName)
                    .async()
                    .doOnSubscribe { }
                    .doAfterTerminate { }

    /**
     * 删除
     */
    fun deleteGroup(groupId: String): Single<DeleteGroupBean> =
            imRepository.deleteGroup(groupId)
                    .async()
                    .doOnSubscribe { }
                    .doAfterTerminate { }

}
