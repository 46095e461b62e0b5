/*
 * Wraps one RewardMsgBean so a message list row can bind to it.
 */
package com.eb.socialfinance.viewmodel.reward

import com.eb.socialfinance.model.data.RewardMsgListBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel

class RewardMsgItemViewModel(public val bean: RewardMsgListBean.RewardMsgBean) : BaseViewModel()
