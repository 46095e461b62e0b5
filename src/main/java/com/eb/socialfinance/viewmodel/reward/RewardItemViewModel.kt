/*
 * Wraps one RewardListBean.Reward for a list row by copying its fields into read-only properties
 * at construction. Reassigning a bean field afterwards is not reflected here. When
 * RewardListViewModel builds it, images already carries the host prefix.
 */
package com.eb.socialfinance.viewmodel.reward

import com.eb.socialfinance.model.data.RewardListBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel

class RewardItemViewModel(public val bean: RewardListBean.Reward) : BaseViewModel() {

    public val rewardPrice = bean.rewardPrice
    public val rewardName = bean.rewardName
    public val rewardId = bean.rewardId
    public val images = bean.images
    public val payType = bean.payType
    public val depict = bean.depict
    public val expireTime = bean.expireTime
    public val addTime = bean.addTime
    public val typeName = bean.typeName
    public val orderNum = bean.orderNum
    public val taskTag = bean.taskTag
    public val publishUserId = bean.publishUserId
    public val recruitedStatus = bean.recruitedStatus
    public val browseSize = bean.browseSize
}
