/*
 * Works on SearchHistoryReward rows. It lists them by descending id, inserts with replace on
 * conflict, deletes by id or deletes all, and finds a row by exact keyword.
 */
package com.eb.socialfinance.model.local.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.eb.socialfinance.model.data.db.SearchHistoryReward

import io.reactivex.Single

@Dao
interface SearchHistoryRewardDao {

    @Query("SELECT * FROM SearchHistoryReward ORDER BY id DESC")
    fun getSearchHistoryRewardAll(): Single<List<SearchHistoryReward>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insetAll(searchHistoryReward: List<SearchHistoryReward>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSearchHistoryReward(searchHistoryReward: SearchHistoryReward)


    /**
     * Matches the id column against the argument and deletes the rows that equal it.
     */
    @Query("DELETE FROM SearchHistoryReward WHERE id = :id")
    fun deleteHistoryRewardByUserId(id: String)

    @Query("DELETE FROM SearchHistoryReward")
    fun deleteHistoryRewardAll()

    /**
     * When no row has this keyword, the Single ends with an error rather than a value, so
     * subscribers must handle that case.
     */
    @Query("SELECT * FROM SearchHistoryReward WHERE keyword = :keyword")
    fun getHistoryByKeyword(keyword: String): Single<SearchHistoryReward>

}
