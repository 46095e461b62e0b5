/*
 * Stores search history rows. It lists them newest first, inserts one or many with replace on
 * conflict, and clears either one user's rows or the whole table.
 */
package com.eb.socialfinance.model.local.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.eb.socialfinance.model.data.db.SearchHistory

import io.reactivex.Single

@Dao
interface SearchHistoryDao {

    /**
     * With descending id, rows with ids 1, 2 and 3 come back in the order 3, 2, 1.
     */
    @Query("SELECT * FROM SearchHistory ORDER BY id DESC")
    fun getSearchHistoryAll(): Single<List<SearchHistory>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insetAll(searchHistory: List<SearchHistory>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSearchHistory(searchHistory: SearchHistory)


    @Query("DELETE FROM SearchHistory WHERE userId = :userId")
    fun deleteHistoryByUserId(userId: String)

    @Query("DELETE FROM SearchHistory")
    fun deleteHistoryAll()

}
