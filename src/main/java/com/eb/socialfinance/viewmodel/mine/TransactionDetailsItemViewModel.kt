/*
 * Wraps one TransactionDetails entry as a list-row view model and exposes the bean as a public
 * property.
 */
package com.eb.socialfinance.viewmodel.mine

import com.eb.socialfinance.model.data.TransactionDetailsListBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel

class TransactionDetailsItemViewModel(val bean: TransactionDetailsListBean.TransactionDetails) : BaseViewModel() {
}
