/*
 * Wraps one GetRelationList.Data as a serializable item view model.
 */
package com.eb.socialfinance.viewmodel.common

import com.eb.socialfinance.model.data.GetRelationList
import com.eb.socialfinance.viewmodel.base.BaseViewModel
import java.io.Serializable

class SearchNewFriendItemViewModel(val bean: GetRelationList.Data) : BaseViewModel(), Serializable
