/*
 * Room entity for the Friend table holding one contact's display data plus the add-icon and
 * selection flags. Room stores the nested group's fields as extra columns of the same row.
 */
package com.eb.socialfinance.model.data.db

import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity(tableName = "Friend")
class Friend {
    @PrimaryKey
    var id = 0

    var circleDynamic:String = ""
    //昵称
    var nickname:String = ""
    //头像
    var portrait:String = ""
    //用户id
    var userId:String = ""
    //账号
    var account:String = ""
    //备注名
    var remarkName:String = ""

    //是否是添加之后的图标
    var add = false

    //是否选中
    var select = false

    //群聊实体
    @Embedded
    var group: FriendGroup? = null

     class FriendGroup {
        //群人数
        var memberNum = 0
        //群id
        var groupId: String = ""
        //群名称
        var groupName: String =  ""
    }
}
