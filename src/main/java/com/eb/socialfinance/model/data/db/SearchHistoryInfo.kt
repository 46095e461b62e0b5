package com.eb.socialfinance.model.data.db

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity(tableName = "SearchHistoryInfo")
class SearchHistoryInfo {

    /**
     * Each saved keyword gets a new row, so repeats are not merged.
     */
    @PrimaryKey(autoGenerate = true)
    var id:Int =0
    //搜索的关键字
    var keyword:String=""

}
