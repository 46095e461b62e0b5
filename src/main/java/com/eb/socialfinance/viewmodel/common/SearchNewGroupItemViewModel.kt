/*
 * Wraps one group search result as the view model for a single list row.
 */
package com.eb.socialfinance.viewmodel.common

import com.eb.socialfinance.model.data.SearchCrowdBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel
import java.io.Serializable

class SearchNewGroupItemViewModel(val bean: SearchCrowdBean.Data) : BaseViewModel(), Serializable {


}
