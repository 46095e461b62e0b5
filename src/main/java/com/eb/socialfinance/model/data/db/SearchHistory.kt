/*
 * Room entity for one search-history row, which holds either group fields or user fields. The
 * fields that are not used stay as empty strings.
 */
package com.eb.socialfinance.model.data.db

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity(tableName = "SearchHistory")
class SearchHistory {


        /**
         * If the id is left at 0, Room assigns a new key on insert.
         */
        @PrimaryKey(autoGenerate = true)
        var id:Int =0

        //群聊和群id
        var groupId:String =""
        //群聊和群名称
        var groupName:String =""
        //用户和群聊的搜索 用户id 和用户名称
        var circleDynamic: String = ""
        var nickname: String = ""
        var portrait: String = ""
        var userId: String = ""
        var account: String = ""
        var remarkName: String = ""

}
