/*
 * Wraps one order-list entry so a list row can bind to its bean.
 */
package com.eb.socialfinance.viewmodel.mine

import com.eb.socialfinance.model.data.GetRewordUserOrderListBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel

class MyReceiptItemViewModel (val bean: GetRewordUserOrderListBean.Data): BaseViewModel() {
}
