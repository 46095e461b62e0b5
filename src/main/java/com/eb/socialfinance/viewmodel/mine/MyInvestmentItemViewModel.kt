/*
 * Wraps one MyRewardListBean.Data entry for a list row and holds no logic.
 */
package com.eb.socialfinance.viewmodel.mine

import com.eb.socialfinance.model.data.MyRewardListBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel

class MyInvestmentItemViewModel (val bean:MyRewardListBean.Data): BaseViewModel() {



}
