/*
 * Carries one user's login result: profile fields, token, contact details, balance and
 * payment-password state, all in one nested Data.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

data class LoginBean(
        val data: Data
) : BaseBean() {
    /**
     * Balance is a String, payPasswordState is an Int flag, and crowdStateExaIds is a single
     * String rather than a list.
     */
    data class Data(
            val personalSignature: String, // 个人说明
            val wechat: String,// 微信账号
            val nikeName: String,// 用户昵称
            val portrait: String,// 用户头像
            val userId: String, // 用户ID
            val email: String,// 邮箱账户
            val token: String,
            val phone: String, // 手机号码
            val balance: String,// 用户余额
            val payPasswordState: Int,// 是否设置支付密码
            val crowdStateExaIds: String  // 当前用户加入的小微金融ID
    )
}
