/*
 * Keeps the search-keyword history in Room. Saves go through one insertion adapter, and the two
 * deletes use shared compiled statements; each write runs in its own transaction. The two reads
 * are wrapped in RxJava Singles, so their SQL runs only when a Single is subscribed, on the
 * subscriber's thread, and runs again on every subscription.
 */
package com.eb.socialfinance.model.local.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.eb.socialfinance.model.data.db.SearchHistoryReward;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the SQL of SearchHistoryRewardDao against the SearchHistoryReward table.
 */
@SuppressWarnings("unchecked")
public class SearchHistoryRewardDao_Impl implements SearchHistoryRewardDao {
  /**
   * The database that every statement, query and transaction in this DAO runs against.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for both insert methods, for a single entity or a
   * list.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSearchHistoryReward;

  /**
   * SharedSQLiteStatement reuses one compiled DELETE; each call must acquire it and release it
   * when done.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteHistoryRewardByUserId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHistoryRewardAll;

  public SearchHistoryRewardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryReward = new EntityInsertionAdapter<SearchHistoryReward>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 reaches SQLite as NULL through nullif, so an entity left with a zero id is
        // not saved as row 0; OR REPLACE overwrites a row that clashes on a key instead of
        // failing.
        return "INSERT OR REPLACE INTO `SearchHistoryReward`(`id`,`keyword`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryReward value) {
        stmt.bindLong(1, value.getId());
        // A null keyword is bound as SQL NULL, because bindString does not accept null.
        if (value.getKeyword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyword());
        }
      }
    };
    this.__preparedStmtOfDeleteHistoryRewardByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchHistoryReward WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHistoryRewardAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchHistoryReward";
        return _query;
      }
    };
  }

  @Override
  public void insetAll(List<SearchHistoryReward> searchHistoryReward) {
    // The whole list goes in one transaction: if any row throws, no setTransactionSuccessful is
    // reached and endTransaction rolls back every row. An empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistoryReward.insert(searchHistoryReward);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSearchHistoryReward(SearchHistoryReward searchHistoryReward) {
    // Same single transaction as insetAll, for one entity.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistoryReward.insert(searchHistoryReward);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHistoryRewardByUserId(String id) {
    // Acquired before the transaction and released in the finally block after endTransaction, so
    // the shared statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistoryRewardByUserId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // With a null id the WHERE becomes id = NULL, which matches no row, so nothing is deleted.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // The count of deleted rows is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHistoryRewardByUserId.release(_stmt);
    }
  }

  @Override
  public void deleteHistoryRewardAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistoryRewardAll.acquire();
    __db.beginTransaction();
    try {
      // No WHERE clause, so every history row is removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHistoryRewardAll.release(_stmt);
    }
  }

  @Override
  public Single<List<SearchHistoryReward>> getSearchHistoryRewardAll() {
    final String _sql = "SELECT * FROM SearchHistoryReward ORDER BY id DESC";
    return Single.fromCallable(new Callable<List<SearchHistoryReward>>() {
      @Override
      public List<SearchHistoryReward> call() throws Exception {
        // The query takes no arguments, hence 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once by name; a missing column throws before any row is
          // read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfKeyword = _cursor.getColumnIndexOrThrow("keyword");
          // Sized to the row count. An empty table gives an empty list, which the Single emits as
          // a normal value.
          final List<SearchHistoryReward> _result = new ArrayList<SearchHistoryReward>(_cursor.getCount());
          // Rows come largest id first: ids 1, 2, 3 are returned as 3, 2, 1.
          while(_cursor.moveToNext()) {
            final SearchHistoryReward _item;
            _item = new SearchHistoryReward();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpKeyword;
            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            _item.setKeyword(_tmpKeyword);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on every path; _statement must not
          // be touched after release.
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  @Override
  public Single<SearchHistoryReward> getHistoryByKeyword(String keyword) {
    final String _sql = "SELECT * FROM SearchHistoryReward WHERE keyword = ?";
    return Single.fromCallable(new Callable<SearchHistoryReward>() {
      @Override
      public SearchHistoryReward call() throws Exception {
        // One argument slot, for the keyword.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null keyword compares as keyword = NULL, which never matches, so the Single always
        // fails.
        if (keyword == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, keyword);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfKeyword = _cursor.getColumnIndexOrThrow("keyword");
          final SearchHistoryReward _result;
          // Only the first matching row is read. Duplicate keywords are ignored, and with no ORDER
          // BY, which duplicate comes first is not fixed.
          if(_cursor.moveToFirst()) {
            _result = new SearchHistoryReward();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpKeyword;
            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            _result.setKeyword(_tmpKeyword);
          } else {
            _result = null;
          }
          // No match makes the Single fail with EmptyResultSetException rather than emit null, so
          // subscribers must handle that error for a keyword not yet saved.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    });
  }
}
