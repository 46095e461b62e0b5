/*
 * Wraps one GetJoinCrowdMessageListBean.Data entry in a BaseViewModel, exposed through the
 * read-only bean property.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.groupchat

import com.eb.socialfinance.model.data.GetJoinCrowdMessageListBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel

class GroupNotifyItemViewModel(val bean: GetJoinCrowdMessageListBean.Data) : BaseViewModel()
