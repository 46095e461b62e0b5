/*
 * Implements the SearchHistory storage calls on a Room database. Inserts and deletes run at once
 * on the calling thread, inside a transaction. The read returns a Single that runs its query only
 * when subscribed. The insert adapter and both delete statements are built once in the constructor
 * and reused. Each delete acquires its compiled statement, runs it and releases it after the
 * transaction ends. Rows are read back newest id first, each copied column by column into a
 * SearchHistory.
 */
package com.eb.socialfinance.model.local.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.eb.socialfinance.model.data.db.SearchHistory;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the SQL of SearchHistoryDao against the SearchHistory table.
 */
@SuppressWarnings("unchecked")
public class SearchHistoryDao_Impl implements SearchHistoryDao {
  private final RoomDatabase __db;

  /**
   * Binds all nine SearchHistory fields to one INSERT OR REPLACE, so a row that clashes with an
   * existing key replaces it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSearchHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHistoryByUserId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHistoryAll;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity still at id 0 is inserted without an id
        // and the database assigns one.
        return "INSERT OR REPLACE INTO `SearchHistory`(`id`,`circleDynamic`,`nickname`,`portrait`,`groupId`,`groupName`,`userId`,`account`,`remarkName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        // Placeholders follow the column list: 1 is id and 2 to 9 are the strings in order. A null
        // string is bound as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getCircleDynamic() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCircleDynamic());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNickname());
        }
        if (value.getPortrait() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPortrait());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroupId());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGroupName());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserId());
        }
        if (value.getAccount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAccount());
        }
        if (value.getRemarkName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemarkName());
        }
      }
    };
    // Shared statements are compiled once and handed out by acquire; each acquire needs a matching
    // release before the statement can be reused.
    this.__preparedStmtOfDeleteHistoryByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchHistory WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHistoryAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchHistory";
        return _query;
      }
    };
  }

  @Override
  public void insetAll(List<SearchHistory> searchHistory) {
    // One transaction covers the whole list. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistory.insert(searchHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSearchHistory(SearchHistory searchHistory) {
    __db.beginTransaction();
    try {
      // The single insert gets the same all-or-nothing wrapping.
      __insertionAdapterOfSearchHistory.insert(searchHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHistoryByUserId(String userId) {
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistoryByUserId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null userId binds NULL, and userId = NULL is never true in SQL, so that call deletes
      // nothing.
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHistoryByUserId.release(_stmt);
    }
  }

  @Override
  public void deleteHistoryAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistoryAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row, whatever the user.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHistoryAll.release(_stmt);
    }
  }

  @Override
  public Single<List<SearchHistory>> getSearchHistoryAll() {
    // Highest id first, so rows with ids 1, 2 and 3 come back as 3, 2, 1.
    final String _sql = "SELECT * FROM SearchHistory ORDER BY id DESC";
    // fromCallable defers the query until subscription, so it runs on the subscribing scheduler
    // and runs again for each subscriber. An empty table yields an empty list.
    return Single.fromCallable(new Callable<List<SearchHistory>>() {
      @Override
      public List<SearchHistory> call() throws Exception {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // IllegalArgumentException and the Single fails.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCircleDynamic = _cursor.getColumnIndexOrThrow("circleDynamic");
          final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
          final int _cursorIndexOfPortrait = _cursor.getColumnIndexOrThrow("portrait");
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
          final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
          final int _cursorIndexOfAccount = _cursor.getColumnIndexOrThrow("account");
          final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remarkName");
          // Sized to the cursor's row count, so the list does not grow while it is being filled.
          final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHistory _item;
            _item = new SearchHistory();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCircleDynamic;
            _tmpCircleDynamic = _cursor.getString(_cursorIndexOfCircleDynamic);
            _item.setCircleDynamic(_tmpCircleDynamic);
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            _item.setNickname(_tmpNickname);
            final String _tmpPortrait;
            _tmpPortrait = _cursor.getString(_cursorIndexOfPortrait);
            _item.setPortrait(_tmpPortrait);
            final String _tmpGroupId;
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            _item.setGroupName(_tmpGroupName);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpAccount;
            _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            _item.setAccount(_tmpAccount);
            final String _tmpRemarkName;
            _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
            _item.setRemarkName(_tmpRemarkName);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    });
  }
}
