/*
 * Wraps one friend request entry; message is built once, at construction, by prefixing
 * bean.message with a fixed label.
 */
package com.eb.socialfinance.viewmodel.circle.contacts.friend

import com.eb.socialfinance.model.data.GetHailfellowRequestListBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel

class CircleFriendNewFriendItemViewModel (val bean: GetHailfellowRequestListBean.Data) : BaseViewModel() {
    var message = "验证信息：" + bean.message


}
