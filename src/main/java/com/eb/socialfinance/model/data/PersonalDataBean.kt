/*
 * Holds a user's personal profile: an outer bean based on BaseBean that carries one nested Data
 * record of profile fields.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

/**
 * As a data class, its generated equality and copy use only the data property, not anything
 * inherited from BaseBean.
 */
data class PersonalDataBean(
  val data: Data
) : BaseBean() {

  /**
   * All twenty properties are read-only and non-nullable, so a profile cannot be edited in place;
   * use copy to get a changed one.
   */
  data class Data(
    /**
     * bPhone : 绑定的手机号
     * account : 账号
     * portrait : 头像地址
     * payPasswordState : 支付密码状态
     * identityNo : 身份证号码
     * identityJust : 正面
     */

    val birthday: String,
    val address: String,
    val personalSignature: String,
    val nickName: String,
    val sex: Int,
    val portrait: String,
    val userId: Integer,
    val account: String,
    val provinceName: String,
    val cityName: String,
    val areaName: String,
    val email: String,
    val bPhone: String,
    val identityJust: String,
    val identityBack: String,
    val realName: String,
    val identityNo: String,
    val wxNickname: String,
    val payPasswordState: String,
    val passwordState: String

  )
}
