/*
 * Wraps one GetGroupListBean.Data entry as a view model, adding no behaviour.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.friend

import com.eb.socialfinance.model.data.GetGroupListBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel

class GroupManagementItemViewModel(val bean:GetGroupListBean.Data): BaseViewModel() {

}
