/*
 * Reads one User by id and inserts users, replacing any row whose key clashes.
 */
package com.eb.socialfinance.model.local.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.eb.socialfinance.model.data.db.User

import io.reactivex.Single

@Dao
interface UserDao {

   /**
    * The Single fails with an error when no row has the given userid.
    */
   @Query("SELECT * FROM User WHERE userid = :id")
   fun getUserById(id:Int): Single<User>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insetAll(users: List<User>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: User)

}
