/*
 * Wraps one member from a group's details bean so that member can be bound as its own item.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.groupchat

import com.eb.socialfinance.model.data.GetCricleCrowdDetailsBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel

class GroupInfoItemViewModel(val bean: GetCricleCrowdDetailsBean.Member) : BaseViewModel() {
}
