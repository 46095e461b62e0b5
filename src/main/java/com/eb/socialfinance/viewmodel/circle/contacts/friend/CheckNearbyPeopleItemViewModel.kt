package com.eb.socialfinance.viewmodel.circle.contacts.friend

import com.eb.socialfinance.model.data.AddNearbyListBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel

/**
 * @desc    附近的人 itemViewModel
 */
class CheckNearbyPeopleItemViewModel(val bean: AddNearbyListBean.Data): BaseViewModel()
