/*
 * Holds one dynamic comment in a mutable property for a reply view, and adds no behaviour of its
 * own.
 */
package com.eb.socialfinance.viewmodel.circle.space

import com.eb.socialfinance.model.data.GetDynamicListBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel

class CircleSpaceReplyViewModel(var circleSpaceReplyBean: GetDynamicListBean.DynamicComment) : BaseViewModel() {

}
