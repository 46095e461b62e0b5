/*
 * Room entity storing one keyword per row in its own table, separate from SearchHistoryInfo.
 */
package com.eb.socialfinance.model.data.db

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity(tableName = "SearchHistoryReward")
class SearchHistoryReward {

    @PrimaryKey(autoGenerate = true)
    var id:Int =0
    //搜索的关键字
    var keyword:String=""

}
