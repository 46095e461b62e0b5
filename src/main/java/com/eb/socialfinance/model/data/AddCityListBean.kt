/*
 * Holds a list of Data entries, each describing one user by location names, profile text fields
 * and Int age and sex.
 */
package com.eb.socialfinance.model.data

import ui.ebenny.com.network.data.model.BaseBean

data class AddCityListBean(val data: List<Data>)  : BaseBean() {
    data class Data(
            var personalSignature: String,    //附近的人签名
            var cityName: String,    //地址
            var userId: Int,    //用户id
            var areaName: String,    //地址
            var sex: Int,    //性别
            var nickname: String,    //昵称
            var portrait: String,    //头像
            var age: Int    //年龄
    )
}
