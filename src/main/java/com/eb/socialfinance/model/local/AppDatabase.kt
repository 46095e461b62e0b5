/*
 * Keeps one Room database file, "sf.db", with six entity tables, and hands out one DAO for each
 * data area. Callers get it only through getInstance. That method builds the database once from
 * the application context and returns the same object after that.
 */
package com.eb.socialfinance.model.local

import android.arch.persistence.db.SupportSQLiteDatabase
import android.arch.persistence.room.Database
import android.arch.persistence.room.Room
import android.arch.persistence.room.RoomDatabase
import android.content.Context

import com.eb.socialfinance.model.data.db.Friend
import com.eb.socialfinance.model.data.db.GroupChat
import com.eb.socialfinance.model.data.db.SearchHistory
import com.eb.socialfinance.model.data.db.SearchHistoryInfo
import com.eb.socialfinance.model.data.db.SearchHistoryReward
import com.eb.socialfinance.model.data.db.User
import com.eb.socialfinance.model.local.dao.ImDao
import com.eb.socialfinance.model.local.dao.SearchHistoryDao
import com.eb.socialfinance.model.local.dao.SearchHistoryInfoDao
import com.eb.socialfinance.model.local.dao.SearchHistoryRewardDao
import com.eb.socialfinance.model.local.dao.UserDao

@Database(
    entities = [User::class, SearchHistory::class, Friend::class, GroupChat::class, SearchHistoryInfo::class,
        SearchHistoryReward::class], version = 1
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun searchHistoryDao(): SearchHistoryDao
    abstract fun imDao(): ImDao
    abstract fun searchHistoryInfoDao(): SearchHistoryInfoDao
    abstract fun searchHistoryRewardDao(): SearchHistoryRewardDao

    companion object {
        /**
         * Volatile makes a write to INSTANCE by one thread visible to other threads that read it
         * outside the lock.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Double-checked locking: once the database exists, the first read skips the lock. If two
         * threads both see null, the second one to enter synchronized finds INSTANCE already set
         * and returns it, so no second database is built.
         */
        fun getInstance(context: Context): AppDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE
                    ?: buildDatabase(context).also { INSTANCE = it }
            }


        /**
         * allowMainThreadQueries lets DAO methods that return plain values run blocking on any
         * thread, the main thread included, without Room rejecting them.
         */
        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java, "sf.db"
            )

                .addCallback(object : RoomDatabase.Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)

                    }

                    override fun onOpen(db: SupportSQLiteDatabase) {
                        super.onOpen(db)
                    }
                }).allowMainThreadQueries()
                .build()
        }
    }
}
