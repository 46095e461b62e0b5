/*
 * Wraps one reward-list entry so a list row can bind to its bean.
 */
package com.eb.socialfinance.viewmodel.mine

import com.eb.socialfinance.model.data.MyRewardListBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel

class MyRewardItemViewModel (val bean: MyRewardListBean.Data): BaseViewModel() {


}
