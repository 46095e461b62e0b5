/*
 * Defines the concrete database behind AppDatabase, with six entity tables plus room_master_table
 * at schema version 1. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and
 * checks those tables, and hands the result to the SQLite helper factory from the configuration.
 * On open, the delegate stores the database in mDatabase and starts the invalidation tracker,
 * which watches the same six tables. The DAO accessors each build their implementation once on
 * first use. Table names are repeated in createAllTables, dropAllTables, validateMigration,
 * clearAllTables and createInvalidationTracker, so a schema change has to touch all five.
 */
package com.eb.socialfinance.model.local;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.eb.socialfinance.model.local.dao.ImDao;
import com.eb.socialfinance.model.local.dao.ImDao_Impl;
import com.eb.socialfinance.model.local.dao.SearchHistoryDao;
import com.eb.socialfinance.model.local.dao.SearchHistoryDao_Impl;
import com.eb.socialfinance.model.local.dao.SearchHistoryInfoDao;
import com.eb.socialfinance.model.local.dao.SearchHistoryInfoDao_Impl;
import com.eb.socialfinance.model.local.dao.SearchHistoryRewardDao;
import com.eb.socialfinance.model.local.dao.SearchHistoryRewardDao_Impl;
import com.eb.socialfinance.model.local.dao.UserDao;
import com.eb.socialfinance.model.local.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Entity-to-table mapping for AppDatabase, plus lazily created DAO singletons that all receive
 * this instance as their database.
 */
@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile so the unsynchronized null check in its accessor sees a fully
   * constructed instance once another thread has published it.
   */
  private volatile UserDao _userDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  private volatile ImDao _imDao;

  private volatile SearchHistoryInfoDao _searchHistoryInfoDao;

  private volatile SearchHistoryRewardDao _searchHistoryRewardDao;

  /**
   * Builds the callback first, then a helper configuration with the caller's context, database
   * name and that callback, and lets the configured factory create the actual helper.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1, and the trailing string is the identity that the
    // helper compares with the row in room_master_table, so it must stay equal to the value
    // inserted in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every User column is NOT NULL and userid is a plain primary key without AUTOINCREMENT,
        // so the inserted row supplies its own id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`userid` INTEGER NOT NULL, `phone` TEXT NOT NULL, `password` TEXT NOT NULL, `sex` INTEGER NOT NULL, `portrait` TEXT NOT NULL, `money` REAL NOT NULL, `token` TEXT NOT NULL, `nickname` TEXT NOT NULL, PRIMARY KEY(`userid`))");
        // With AUTOINCREMENT, SQLite does not reuse the id of a deleted row for a later insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `circleDynamic` TEXT NOT NULL, `nickname` TEXT NOT NULL, `portrait` TEXT NOT NULL, `groupId` TEXT NOT NULL, `groupName` TEXT NOT NULL, `userId` TEXT NOT NULL, `account` TEXT NOT NULL, `remarkName` TEXT NOT NULL)");
        // The column names select and add are SQL keywords and work only because of the backticks,
        // and groupId, memberNum and groupName are the only nullable columns in this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Friend` (`id` INTEGER NOT NULL, `circleDynamic` TEXT NOT NULL, `nickname` TEXT NOT NULL, `portrait` TEXT NOT NULL, `userId` TEXT NOT NULL, `account` TEXT NOT NULL, `remarkName` TEXT NOT NULL, `select` INTEGER NOT NULL, `add` INTEGER NOT NULL, `groupId` TEXT, `memberNum` INTEGER, `groupName` TEXT, PRIMARY KEY(`id`))");
        // GroupChat.userId is INTEGER, while the userId columns of SearchHistory and Friend are
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupChat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `crowd` TEXT NOT NULL, `images` TEXT NOT NULL, `nameState` INTEGER NOT NULL, `size` INTEGER NOT NULL, `createTime` TEXT NOT NULL, `invite` TEXT NOT NULL, `userId` INTEGER NOT NULL, `crowdId` INTEGER NOT NULL, `crowdName` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistoryInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistoryReward` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL)");
        // The single row of this table records which schema the file on disk was built with.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so running this again after a
        // drop overwrites the identity rather than adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"89810ce50d7600bd063be3ca866defdd\")");
      }

      // Drops the six entity tables but leaves room_master_table, whose row createAllTables later
      // replaces in place.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `Friend`");
        _db.execSQL("DROP TABLE IF EXISTS `GroupChat`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchHistoryInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchHistoryReward`");
      }

      // Forwards creation to every callback registered on the database, in list order, and does
      // nothing when mCallbacks is null.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase and the invalidation tracker are set before any callback runs, so a callback
      // that queries through this database already finds both in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // For each table, builds the expected TableInfo from column name, declared type, NOT NULL
      // flag and primary-key position, reads the live table with TableInfo.read, and throws
      // IllegalStateException with both descriptions at the first mismatch, so later tables are
      // not checked.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The map's initial capacity is the table's column count, and each put must mirror one
        // column in the CREATE statement above.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(8);
        // The last two arguments mean NOT NULL and first primary-key column, while a 0 marks a
        // column outside the key.
        _columnsUser.put("userid", new TableInfo.Column("userid", "INTEGER", true, 1));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", true, 0));
        _columnsUser.put("password", new TableInfo.Column("password", "TEXT", true, 0));
        _columnsUser.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0));
        _columnsUser.put("portrait", new TableInfo.Column("portrait", "TEXT", true, 0));
        _columnsUser.put("money", new TableInfo.Column("money", "REAL", true, 0));
        _columnsUser.put("token", new TableInfo.Column("token", "TEXT", true, 0));
        _columnsUser.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0));
        // No table declares foreign keys, so each set is empty, and a foreign key added to an
        // entity must appear both here and in the CREATE statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        // The comparison covers the name, the columns and the foreign keys, so a migration that
        // re-creates phone without NOT NULL produces notNull false, and the check fails with this
        // message.
        if (! _infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle User(com.eb.socialfinance.model.data.db.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(9);
        _columnsSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSearchHistory.put("circleDynamic", new TableInfo.Column("circleDynamic", "TEXT", true, 0));
        _columnsSearchHistory.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0));
        _columnsSearchHistory.put("portrait", new TableInfo.Column("portrait", "TEXT", true, 0));
        _columnsSearchHistory.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 0));
        _columnsSearchHistory.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0));
        _columnsSearchHistory.put("userId", new TableInfo.Column("userId", "TEXT", true, 0));
        _columnsSearchHistory.put("account", new TableInfo.Column("account", "TEXT", true, 0));
        _columnsSearchHistory.put("remarkName", new TableInfo.Column("remarkName", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoSearchHistory = new TableInfo("SearchHistory", _columnsSearchHistory, _foreignKeysSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "SearchHistory");
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
          throw new IllegalStateException("Migration didn't properly handle SearchHistory(com.eb.socialfinance.model.data.db.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // groupId, memberNum and groupName are passed false for NOT NULL, matching their nullable
        // declaration in the Friend CREATE statement, so a migration must keep them nullable.
        final HashMap<String, TableInfo.Column> _columnsFriend = new HashMap<String, TableInfo.Column>(12);
        _columnsFriend.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFriend.put("circleDynamic", new TableInfo.Column("circleDynamic", "TEXT", true, 0));
        _columnsFriend.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0));
        _columnsFriend.put("portrait", new TableInfo.Column("portrait", "TEXT", true, 0));
        _columnsFriend.put("userId", new TableInfo.Column("userId", "TEXT", true, 0));
        _columnsFriend.put("account", new TableInfo.Column("account", "TEXT", true, 0));
        _columnsFriend.put("remarkName", new TableInfo.Column("remarkName", "TEXT", true, 0));
        _columnsFriend.put("select", new TableInfo.Column("select", "INTEGER", true, 0));
        _columnsFriend.put("add", new TableInfo.Column("add", "INTEGER", true, 0));
        _columnsFriend.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0));
        _columnsFriend.put("memberNum", new TableInfo.Column("memberNum", "INTEGER", false, 0));
        _columnsFriend.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriend = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoFriend = new TableInfo("Friend", _columnsFriend, _foreignKeysFriend);
        final TableInfo _existingFriend = TableInfo.read(_db, "Friend");
        if (! _infoFriend.equals(_existingFriend)) {
          throw new IllegalStateException("Migration didn't properly handle Friend(com.eb.socialfinance.model.data.db.Friend).\n"
                  + " Expected:\n" + _infoFriend + "\n"
                  + " Found:\n" + _existingFriend);
        }
        // This check expects userId as INTEGER, so a migration that copies the TEXT userId type
        // used by the other tables fails here.
        final HashMap<String, TableInfo.Column> _columnsGroupChat = new HashMap<String, TableInfo.Column>(10);
        _columnsGroupChat.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsGroupChat.put("crowd", new TableInfo.Column("crowd", "TEXT", true, 0));
        _columnsGroupChat.put("images", new TableInfo.Column("images", "TEXT", true, 0));
        _columnsGroupChat.put("nameState", new TableInfo.Column("nameState", "INTEGER", true, 0));
        _columnsGroupChat.put("size", new TableInfo.Column("size", "INTEGER", true, 0));
        _columnsGroupChat.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0));
        _columnsGroupChat.put("invite", new TableInfo.Column("invite", "TEXT", true, 0));
        _columnsGroupChat.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsGroupChat.put("crowdId", new TableInfo.Column("crowdId", "INTEGER", true, 0));
        _columnsGroupChat.put("crowdName", new TableInfo.Column("crowdName", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupChat = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoGroupChat = new TableInfo("GroupChat", _columnsGroupChat, _foreignKeysGroupChat);
        final TableInfo _existingGroupChat = TableInfo.read(_db, "GroupChat");
        if (! _infoGroupChat.equals(_existingGroupChat)) {
          throw new IllegalStateException("Migration didn't properly handle GroupChat(com.eb.socialfinance.model.data.db.GroupChat).\n"
                  + " Expected:\n" + _infoGroupChat + "\n"
                  + " Found:\n" + _existingGroupChat);
        }
        // SearchHistoryInfo and SearchHistoryReward have the same two columns, so their checks
        // differ only in table name and message.
        final HashMap<String, TableInfo.Column> _columnsSearchHistoryInfo = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchHistoryInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSearchHistoryInfo.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistoryInfo = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoSearchHistoryInfo = new TableInfo("SearchHistoryInfo", _columnsSearchHistoryInfo, _foreignKeysSearchHistoryInfo);
        final TableInfo _existingSearchHistoryInfo = TableInfo.read(_db, "SearchHistoryInfo");
        if (! _infoSearchHistoryInfo.equals(_existingSearchHistoryInfo)) {
          throw new IllegalStateException("Migration didn't properly handle SearchHistoryInfo(com.eb.socialfinance.model.data.db.SearchHistoryInfo).\n"
                  + " Expected:\n" + _infoSearchHistoryInfo + "\n"
                  + " Found:\n" + _existingSearchHistoryInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistoryReward = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchHistoryReward.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSearchHistoryReward.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistoryReward = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoSearchHistoryReward = new TableInfo("SearchHistoryReward", _columnsSearchHistoryReward, _foreignKeysSearchHistoryReward);
        final TableInfo _existingSearchHistoryReward = TableInfo.read(_db, "SearchHistoryReward");
        if (! _infoSearchHistoryReward.equals(_existingSearchHistoryReward)) {
          throw new IllegalStateException("Migration didn't properly handle SearchHistoryReward(com.eb.socialfinance.model.data.db.SearchHistoryReward).\n"
                  + " Expected:\n" + _infoSearchHistoryReward + "\n"
                  + " Found:\n" + _existingSearchHistoryReward);
        }
      }
    }, "89810ce50d7600bd063be3ca866defdd");
    // The helper is given only the context, name and callback from configuration, and the version
    // comes from the delegate rather than from this builder.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Which SQLite implementation backs the database is decided by the factory carried in the
    // configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Removes all rows but keeps the tables and room_master_table, so the schema and its identity
   * survive.
   */
  @Override
  public void clearAllTables() {
    // The writable database is opened before the transaction begins, so a failure while opening it
    // skips the try block and no transaction is left to end.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // No table declares foreign keys, so the order of these deletes has no effect on the result.
      for (String _table : new String[] {"User", "SearchHistory", "Friend", "GroupChat", "SearchHistoryInfo", "SearchHistoryReward"}) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      // If any DELETE throws, this line is skipped and endTransaction in the finally block
      // discards the deletes already made, leaving every table as it was.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  /**
   * The tracker listens only to the tables named here, so data in a table missing from this list
   * would change without notifying observers.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "User","SearchHistory","Friend","GroupChat","SearchHistoryInfo","SearchHistoryReward");
  }

  /**
   * Double-checked locking: the first call from any thread creates UserDao_Impl bound to this
   * database, and later calls return that same instance without taking the lock.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        // A second null check inside the lock stops two threads that both saw null from creating
        // two DAOs.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  @Override
  public ImDao imDao() {
    if (_imDao != null) {
      return _imDao;
    } else {
      synchronized(this) {
        if(_imDao == null) {
          _imDao = new ImDao_Impl(this);
        }
        return _imDao;
      }
    }
  }

  @Override
  public SearchHistoryInfoDao searchHistoryInfoDao() {
    if (_searchHistoryInfoDao != null) {
      return _searchHistoryInfoDao;
    } else {
      synchronized(this) {
        if(_searchHistoryInfoDao == null) {
          _searchHistoryInfoDao = new SearchHistoryInfoDao_Impl(this);
        }
        return _searchHistoryInfoDao;
      }
    }
  }

  /**
   * All five accessors lock on this same instance, but each has its own field, so creating one DAO
   * never constructs another.
   */
  @Override
  public SearchHistoryRewardDao searchHistoryRewardDao() {
    if (_searchHistoryRewardDao != null) {
      return _searchHistoryRewardDao;
    } else {
      synchronized(this) {
        if(_searchHistoryRewardDao == null) {
          _searchHistoryRewardDao = new SearchHistoryRewardDao_Impl(this);
        }
        return _searchHistoryRewardDao;
      }
    }
  }
}
