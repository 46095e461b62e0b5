package com.eb.socialfinance.viewmodel.circle.contacts.friend

import com.eb.socialfinance.model.data.AddCityListBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel

/**
 * Wraps one city-list entry so that each row of the local recommended list binds to its own view
 * model.
 */
class LocalRecommendedItemViewModel(val bean: AddCityListBean.Data) : BaseViewModel()
