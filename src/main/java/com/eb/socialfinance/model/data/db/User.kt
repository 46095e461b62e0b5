/*
 * Room entity for the User table that is also Serializable, so a whole instance can be written out
 * and passed around.
 */
package com.eb.socialfinance.model.data.db

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import java.io.Serializable

//绑定数据库
@Entity(tableName = "User")
class User : Serializable {


    //当前用户数据id
    @PrimaryKey
    @ColumnInfo(name = "userid")
    var id = 0

    var money = 0.0
    //用户昵称
    var nickname: String = "匿名用户"
    //性别
    var sex: Int = 0
    //登录账号（手机号码）
    var phone = ""
    //登录密码
    var password = ""
    //头像
    var portrait = ""
    //登录token
    var token = ""

}
