/*
 * Room entity for the GroupChat table, describing one group chat row.
 */
package com.eb.socialfinance.model.data.db

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity(tableName = "GroupChat")
class GroupChat {
    /**
     * If the id is left at 0, Room generates a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id:Int =0
    //建群id
    var crowdId = 0
    //群名称(0-显示群名称，1-显示群成员名称)
    var nameState = 0
    //人数
    var size = 0
    //用户id
    var userId = 0
    //群名
    var crowd:String = ""
    //群头像 头像
    var images:String = ""
    //群创建时间
    var createTime:String = ""
    //是否允许直接邀请(0-允许，1-不允许)
    var invite:String = ""
    //群名称
    var crowdName:String =""
}
