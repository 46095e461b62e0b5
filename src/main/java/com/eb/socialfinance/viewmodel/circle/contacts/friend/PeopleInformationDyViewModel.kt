package com.eb.socialfinance.viewmodel.circle.contacts.friend

import com.eb.socialfinance.model.data.GetCricleMemberDetailsBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel

/**
 * Wraps one dynamic entry from a circle member's details so that each entry binds to its own view
 * model.
 */
class PeopleInformationDyViewModel(val bean: GetCricleMemberDetailsBean.Dynamic) : BaseViewModel()
