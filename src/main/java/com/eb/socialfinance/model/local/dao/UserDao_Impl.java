/*
 * Stores and loads the signed-in user's record in Room. Saves replace any row with the same userid
 * inside a transaction. The lookup by id is a lazy RxJava Single that runs its query on each
 * subscription and fails when no row matches.
 */
package com.eb.socialfinance.model.local.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.eb.socialfinance.model.data.db.User;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the SQL of UserDao against the User table.
 */
@SuppressWarnings("unchecked")
public class UserDao_Impl implements UserDao {
  /**
   * The database all inserts and queries here run against.
   */
  private final RoomDatabase __db;

  /**
   * One adapter serves both insetAll and insertUser.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Unlike the search history insert, userid is bound as given with no nullif, so an id of 0
        // is stored as 0. OR REPLACE overwrites a user with the same key.
        return "INSERT OR REPLACE INTO `User`(`userid`,`phone`,`password`,`sex`,`portrait`,`money`,`token`,`nickname`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // The entity's id field maps to the userid column.
        stmt.bindLong(1, value.getId());
        // Each nullable string column is bound as SQL NULL when the field is null, since
        // bindString rejects null.
        if (value.getPhone() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhone());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPassword());
        }
        // sex is stored as an integer and money as a floating-point value.
        stmt.bindLong(4, value.getSex());
        if (value.getPortrait() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPortrait());
        }
        stmt.bindDouble(6, value.getMoney());
        if (value.getToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getToken());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNickname());
        }
      }
    };
  }

  @Override
  public void insetAll(List<User> users) {
    // All users go in one transaction, so a failing row rolls back the whole list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUser(User user) {
    // A single user in its own transaction; a failure leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<User> getUserById(final int id) {
    final String _sql = "SELECT * FROM User WHERE userid = ?";
    // Nothing is read until a subscriber arrives; each subscription queries afresh.
    return Single.fromCallable(new Callable<User>() {
      @Override
      public User call() throws Exception {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int id is widened to long for binding.
        _statement.bindLong(_argIndex, id);
        final Cursor _cursor = __db.query(_statement);
        try {
          // The id field is read back from the userid column, mirroring the insert.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("userid");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
          final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
          final int _cursorIndexOfPortrait = _cursor.getColumnIndexOrThrow("portrait");
          final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
          final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
          final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
          final User _result;
          // At most the first row is used; userid = ? matches one row when userid is the key.
          if(_cursor.moveToFirst()) {
            _result = new User();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _result.setPhone(_tmpPhone);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _result.setPassword(_tmpPassword);
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            _result.setSex(_tmpSex);
            final String _tmpPortrait;
            _tmpPortrait = _cursor.getString(_cursorIndexOfPortrait);
            _result.setPortrait(_tmpPortrait);
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            _result.setMoney(_tmpMoney);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            _result.setToken(_tmpToken);
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            _result.setNickname(_tmpNickname);
          } else {
            _result = null;
          }
          // An unknown id makes the Single fail with EmptyResultSetException, never emit null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed and released whether mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    });
  }
}
