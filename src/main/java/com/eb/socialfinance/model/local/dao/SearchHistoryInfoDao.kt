/*
 * Works on SearchHistoryInfo rows. It lists them by descending id, inserts with replace on
 * conflict, deletes by id or deletes all, and finds a row by exact keyword.
 */
package com.eb.socialfinance.model.local.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.eb.socialfinance.model.data.db.SearchHistoryInfo

import io.reactivex.Single

@Dao
interface SearchHistoryInfoDao {

    @Query("SELECT * FROM SearchHistoryInfo ORDER BY id DESC")
    fun getSearchHistoryInfoAll(): Single<List<SearchHistoryInfo>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insetAll(searchHistoryInfo: List<SearchHistoryInfo>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSearchHistoryInfo(searchHistoryInfo: SearchHistoryInfo)


    /**
     * Matches the id column against the argument and deletes the rows that equal it.
     */
    @Query("DELETE FROM SearchHistoryInfo WHERE id = :id")
    fun deleteHistoryInfoByUserId(id: String)

    @Query("DELETE FROM SearchHistoryInfo")
    fun deleteSearchHistoryInfoAll()

    /**
     * As a Single, this signals an error instead of emitting a value when no row has the keyword.
     * If several rows match, only the first one returned is emitted.
     */
    @Query("SELECT * FROM SearchHistoryInfo WHERE keyword = :keyword")
    fun getHistoryByKeyword(keyword: String): Single<SearchHistoryInfo>

}
