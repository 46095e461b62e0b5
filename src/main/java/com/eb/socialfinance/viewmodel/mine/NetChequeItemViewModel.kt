/*
 * Wraps one cheque-list entry for binding; Serializable lets it travel in a Bundle.
 */
package com.eb.socialfinance.viewmodel.mine

import com.eb.socialfinance.model.data.TransferChequeListBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel
import java.io.Serializable

class NetChequeItemViewModel (val bean: TransferChequeListBean.Data): BaseViewModel() , Serializable {

}
