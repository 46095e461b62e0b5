/*
 * Reads and writes the cached Friend and GroupChat tables. Each full-table read comes in two
 * forms: a Single for async use, and a "Main" form that blocks the caller's thread. To drop rows
 * that are missing from a new list, run the delete before the insert, because the insert only
 * replaces rows whose keys clash.
 */
package com.eb.socialfinance.model.local.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.eb.socialfinance.model.data.db.Friend
import com.eb.socialfinance.model.data.db.GroupChat

import io.reactivex.Single

@Dao
interface ImDao {


    @Query("SELECT * FROM Friend")
    fun getFriendAll(): Single<List<Friend>>

    @Query("SELECT * FROM Friend")
    fun getFriendAllMain(): List<Friend>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insetFriendAll(list: List<Friend>)

    @Query("DELETE FROM Friend")
    fun deleteFriendAll()

    @Query("SELECT * FROM Friend WHERE nickname = :nickname")
    fun getFriendByNickName(nickname: String): Single<Friend>

    @Query("SELECT * FROM Friend WHERE nickname = :nickname")
    fun getFriendByNickNameMain(nickname: String): Friend


    @Query("SELECT * FROM Friend WHERE userId = :userId")
    fun getFriendByUserId(userId: String): List<Friend>

    /**
     * The same argument is matched against both nickname and account. The query adds no wildcards,
     * so "%bo%" matches any value containing bo, while "bob" matches only whole values, with ASCII
     * case ignored.
     */
    @Query("SELECT * FROM Friend WHERE nickname LIKE :nickname or account LIKE :nickname")
    fun getFriendLikeNickName(nickname: String): Single<List<Friend>>

    @Query("SELECT * FROM GroupChat")
    fun getGroupChatAll(): Single<List<GroupChat>>

    @Query("SELECT * FROM GroupChat")
    fun getGroupChatAllMain(): List<GroupChat>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insetGroupChatAll(list: List<GroupChat>)

    @Query("DELETE FROM GroupChat")
    fun deleteGroupChatAll()

}
