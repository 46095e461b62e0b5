/*
 * Implements the SearchHistoryInfo keyword-history calls on a Room database. Inserts and deletes
 * run at once on the calling thread, each inside a transaction. The two reads return Singles whose
 * query runs only on subscription. The insert adapter and the two delete statements are built once
 * in the constructor and reused through acquire and release. The keyword lookup turns "no row"
 * into an error rather than a null value.
 */
package com.eb.socialfinance.model.local.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.eb.socialfinance.model.data.db.SearchHistoryInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the SQL of SearchHistoryInfoDao against the SearchHistoryInfo table.
 */
@SuppressWarnings("unchecked")
public class SearchHistoryInfoDao_Impl implements SearchHistoryInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSearchHistoryInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHistoryInfoByUserId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSearchHistoryInfoAll;

  public SearchHistoryInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryInfo = new EntityInsertionAdapter<SearchHistoryInfo>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL through nullif, so the database assigns the id. A row that
        // clashes with an existing key is replaced.
        return "INSERT OR REPLACE INTO `SearchHistoryInfo`(`id`,`keyword`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryInfo value) {
        // Placeholder 1 is the id and 2 the keyword; a null keyword is stored as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getKeyword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyword());
        }
      }
    };
    this.__preparedStmtOfDeleteHistoryInfoByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the id column against the string passed in. A null argument binds NULL, which
        // never equals anything, so nothing is deleted.
        final String _query = "DELETE FROM SearchHistoryInfo WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSearchHistoryInfoAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchHistoryInfo";
        return _query;
      }
    };
  }

  @Override
  public void insetAll(List<SearchHistoryInfo> searchHistoryInfo) {
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so one failing insert rolls back all of them.
      __insertionAdapterOfSearchHistoryInfo.insert(searchHistoryInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSearchHistoryInfo(SearchHistoryInfo searchHistoryInfo) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistoryInfo.insert(searchHistoryInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHistoryInfoByUserId(String id) {
    // The statement is released in finally, after endTransaction, so the next caller can reuse it
    // even if this delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistoryInfoByUserId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHistoryInfoByUserId.release(_stmt);
    }
  }

  @Override
  public void deleteSearchHistoryInfoAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchHistoryInfoAll.acquire();
    __db.beginTransaction();
    try {
      // Empties the table in one statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSearchHistoryInfoAll.release(_stmt);
    }
  }

  @Override
  public Single<List<SearchHistoryInfo>> getSearchHistoryInfoAll() {
    // Newest id first: keywords saved with ids 4, 5 and 6 come back as 6, 5, 4.
    final String _sql = "SELECT * FROM SearchHistoryInfo ORDER BY id DESC";
    // The query is deferred until subscription and rerun for each subscriber. An empty table gives
    // an empty list, not an error.
    return Single.fromCallable(new Callable<List<SearchHistoryInfo>>() {
      @Override
      public List<SearchHistoryInfo> call() throws Exception {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfKeyword = _cursor.getColumnIndexOrThrow("keyword");
          // Presized to the row count, then filled row by row through column indexes looked up
          // once by name.
          final List<SearchHistoryInfo> _result = new ArrayList<SearchHistoryInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHistoryInfo _item;
            _item = new SearchHistoryInfo();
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
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  @Override
  public Single<SearchHistoryInfo> getHistoryByKeyword(String keyword) {
    final String _sql = "SELECT * FROM SearchHistoryInfo WHERE keyword = ?";
    return Single.fromCallable(new Callable<SearchHistoryInfo>() {
      @Override
      public SearchHistoryInfo call() throws Exception {
        // A pooled query with one argument slot; a null keyword binds NULL, which keyword = ?
        // never matches.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (keyword == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, keyword);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfKeyword = _cursor.getColumnIndexOrThrow("keyword");
          final SearchHistoryInfo _result;
          // Only the first matching row is read; if a keyword is stored twice, whichever row the
          // database returns first is used.
          if(_cursor.moveToFirst()) {
            _result = new SearchHistoryInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpKeyword;
            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            _result.setKeyword(_tmpKeyword);
          } else {
            _result = null;
          }
          // With no match, _result stays null and the Single fails with EmptyResultSetException
          // instead of emitting. A caller checking whether a keyword exists has to handle that
          // error.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed and the query released on both the success and the error path.
          _cursor.close();
          _statement.release();
        }
      }
    });
  }
}
