/*
 * Stores and reads two tables, Friend and GroupChat, through the Room database passed to the
 * constructor. The constructor builds four reusable pieces once: two insertion adapters that bind
 * entity fields to positional INSERT OR REPLACE parameters, and two shared DELETE statements. Each
 * write method wraps its piece in a begin, mark-successful, end transaction. Reads acquire a
 * pooled RoomSQLiteQuery, bind arguments, look up column indexes by name, copy each row into a new
 * entity, and close the cursor and release the query in finally. Methods returning Single defer
 * that whole read until subscription, while the others run it at once on the calling thread.
 */
package com.eb.socialfinance.model.local.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.eb.socialfinance.model.data.db.Friend;
import com.eb.socialfinance.model.data.db.GroupChat;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every field is final and set only in the constructor. The only state shared between calls is
 * what the database and the two shared statements keep internally, so one instance serves every
 * method.
 */
@SuppressWarnings("unchecked")
public class ImDao_Impl implements ImDao {
  /**
   * All work goes through this database: it opens and ends transactions for writes and runs every
   * read query.
   */
  private final RoomDatabase __db;

  /**
   * Writes Friend rows. Its query text fixes the column order that positions 1 to 12 in its bind
   * method must follow, so a new column needs both changed together.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFriend;

  /**
   * Writes GroupChat rows with ten parameters. The first parameter passes through nullif, so an id
   * of 0 is stored as NULL.
   */
  private final EntityInsertionAdapter __insertionAdapterOfGroupChat;

  /**
   * Reusable statement that empties Friend. It is acquired and released around each
   * deleteFriendAll call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFriendAll;

  /**
   * Reusable statement that empties GroupChat, used the same way by deleteGroupChatAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGroupChatAll;

  /**
   * Only creates the adapters and statements. The SQL text is handed over later, from each
   * createQuery, when they need it.
   */
  public ImDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFriend = new EntityInsertionAdapter<Friend>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes a row that clashes on the key or a unique column and then
        // writes the new row. Reinserting a friend with an existing id therefore overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `Friend`(`id`,`circleDynamic`,`nickname`,`portrait`,`userId`,`account`,`remarkName`,`select`,`add`,`groupId`,`memberNum`,`groupName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Friend value) {
        // The id is bound as is, so an id of 0 is written as 0 rather than left for the database
        // to assign, unlike the GroupChat adapter.
        stmt.bindLong(1, value.getId());
        // Each nullable string is checked first, so null becomes SQL NULL instead of reaching
        // bindString. The same pattern repeats for positions 3 to 7.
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
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        if (value.getAccount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccount());
        }
        if (value.getRemarkName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemarkName());
        }
        // Booleans are stored as 1 or 0. A friend with select true and add false binds 1 to
        // position 8 and 0 to position 9.
        final int _tmp;
        _tmp = value.getSelect() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAdd() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);

        // FriendGroup is flattened into columns 10 to 12 of the same row. A null group writes NULL
        // to all three, which the readers turn back into a null group.
        final Friend.FriendGroup _tmpGroup = value.getGroup();
        if (_tmpGroup != null) {
          if (_tmpGroup.getGroupId() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpGroup.getGroupId());
          }
          // When a group exists, memberNum is always bound as a number. A group with null id and
          // name therefore still leaves one non-NULL column, and it reads back as a non-null
          // FriendGroup.
          stmt.bindLong(11, _tmpGroup.getMemberNum());
          if (_tmpGroup.getGroupName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpGroup.getGroupName());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    this.__insertionAdapterOfGroupChat = new EntityInsertionAdapter<GroupChat>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL. An id of 7 is stored as 7, while 0 lets
        // the database fill the key when the id column assigns one itself.
        return "INSERT OR REPLACE INTO `GroupChat`(`id`,`crowd`,`images`,`nameState`,`size`,`createTime`,`invite`,`userId`,`crowdId`,`crowdName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupChat value) {
        stmt.bindLong(1, value.getId());
        if (value.getCrowd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCrowd());
        }
        if (value.getImages() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImages());
        }
        // nameState and size, like userId and crowdId below, are bound as numbers with no null
        // branch.
        stmt.bindLong(4, value.getNameState());
        stmt.bindLong(5, value.getSize());
        if (value.getCreateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreateTime());
        }
        if (value.getInvite() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInvite());
        }
        // userId here is bound as a number, while the Friend adapter binds its userId as text.
        stmt.bindLong(8, value.getUserId());
        stmt.bindLong(9, value.getCrowdId());
        if (value.getCrowdName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCrowdName());
        }
      }
    };
    // The statement has no WHERE clause, so it removes every Friend row.
    this.__preparedStmtOfDeleteFriendAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Friend";
        return _query;
      }
    };
    // Same for GroupChat. The two tables are cleared independently; neither delete touches the
    // other.
    this.__preparedStmtOfDeleteGroupChatAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GroupChat";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. If any row throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back, so none of the list is kept. An empty list commits an
   * empty transaction.
   */
  @Override
  public void insetFriendAll(List<Friend> friends) {
    __db.beginTransaction();
    try {
      // The adapter binds and runs one insert per element, in list order. If two elements share an
      // id, the later one replaces the earlier.
      __insertionAdapterOfFriend.insert(friends);
      __db.setTransactionSuccessful();
    } finally {
      // This runs even when insert throws, so the transaction opened above is always closed. It
      // commits only when the success mark was set.
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing batch as for friends, through the GroupChat adapter. Any element with id 0
   * is stored through nullif as NULL.
   */
  @Override
  public void insetGroupChatAll(List<GroupChat> groupChats) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupChat.insert(groupChats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Acquires the shared statement before opening the transaction and gives it back only after the
   * transaction ends. The statement stays held for the whole delete and is returned even if the
   * delete throws.
   */
  @Override
  public void deleteFriendAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFriendAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; this method discards it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing lets the next call reuse the same prepared statement.
      __preparedStmtOfDeleteFriendAll.release(_stmt);
    }
  }

  /**
   * Mirrors deleteFriendAll for GroupChat. A failure rolls back and leaves the table as it was.
   */
  @Override
  public void deleteGroupChatAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroupChatAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGroupChatAll.release(_stmt);
    }
  }

  /**
   * Returns a Single that runs SELECT * FROM Friend on subscription, and again on every later
   * subscription, emitting the full list. There is no ORDER BY, so row order is whatever SQLite
   * returns.
   */
  @Override
  public Single<List<Friend>> getFriendAll() {
    final String _sql = "SELECT * FROM Friend";
    return Single.fromCallable(new Callable<List<Friend>>() {
      @Override
      public List<Friend> call() throws Exception {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The statement is acquired on each subscription, since the finally block below releases
        // it. The subscribing thread, not the caller, runs the read.
        // The cursor and the pooled statement are both released in the finally block. This holds
        // whether mapping succeeds or a column lookup throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are looked up by name once, before the loop. If any of these twelve columns is
          // missing, IllegalArgumentException is thrown before any row is read, and the Single
          // reports it as an error.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCircleDynamic = _cursor.getColumnIndexOrThrow("circleDynamic");
          final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
          final int _cursorIndexOfPortrait = _cursor.getColumnIndexOrThrow("portrait");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
          final int _cursorIndexOfAccount = _cursor.getColumnIndexOrThrow("account");
          final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remarkName");
          final int _cursorIndexOfSelect = _cursor.getColumnIndexOrThrow("select");
          final int _cursorIndexOfAdd = _cursor.getColumnIndexOrThrow("add");
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
          final int _cursorIndexOfMemberNum = _cursor.getColumnIndexOrThrow("memberNum");
          final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
          // The list is sized from the row count. With zero rows the loop never runs, and an empty
          // list is emitted rather than an error.
          final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Friend _item;
            final Friend.FriendGroup _tmpGroup;
            // The group is null only when groupId, memberNum and groupName are all NULL. If any
            // one has a value, a FriendGroup is built: a row with groupId NULL, memberNum 3 and
            // groupName NULL gives a group with memberNum 3 and null id and name.
            if (! (_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfMemberNum) && _cursor.isNull(_cursorIndexOfGroupName))) {
              _tmpGroup = new Friend.FriendGroup();
              final String _tmpGroupId;
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
              _tmpGroup.setGroupId(_tmpGroupId);
              final int _tmpMemberNum;
              _tmpMemberNum = _cursor.getInt(_cursorIndexOfMemberNum);
              _tmpGroup.setMemberNum(_tmpMemberNum);
              final String _tmpGroupName;
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
              _tmpGroup.setGroupName(_tmpGroupName);
            } else {
              _tmpGroup = null;
            }
            // Each row gets a new Friend, filled through setters, and the group decided above is
            // attached last.
            _item = new Friend();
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
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpAccount;
            _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            _item.setAccount(_tmpAccount);
            final String _tmpRemarkName;
            _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
            _item.setRemarkName(_tmpRemarkName);
            final boolean _tmpSelect;
            final int _tmp;
            // Any non-zero value reads as true: a stored 2 gives true, and only 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfSelect);
            _tmpSelect = _tmp != 0;
            _item.setSelect(_tmpSelect);
            final boolean _tmpAdd;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAdd);
            _tmpAdd = _tmp_1 != 0;
            _item.setAdd(_tmpAdd);
            _item.setGroup(_tmpGroup);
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

  /**
   * Same query and row mapping as getFriendAll, but it runs at once on the calling thread and
   * returns the list directly. An empty table gives an empty list.
   */
  @Override
  public List<Friend> getFriendAllMain() {
    final String _sql = "SELECT * FROM Friend";
    // The pooled query is acquired outside the try. Once the cursor exists, the finally block
    // closes it and then releases the query, whether mapping completes or throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCircleDynamic = _cursor.getColumnIndexOrThrow("circleDynamic");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfPortrait = _cursor.getColumnIndexOrThrow("portrait");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfAccount = _cursor.getColumnIndexOrThrow("account");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remarkName");
      final int _cursorIndexOfSelect = _cursor.getColumnIndexOrThrow("select");
      final int _cursorIndexOfAdd = _cursor.getColumnIndexOrThrow("add");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfMemberNum = _cursor.getColumnIndexOrThrow("memberNum");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Friend _item;
        final Friend.FriendGroup _tmpGroup;
        // The same all-NULL test as in getFriendAll decides whether the embedded group is null.
        if (! (_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfMemberNum) && _cursor.isNull(_cursorIndexOfGroupName))) {
          _tmpGroup = new Friend.FriendGroup();
          final String _tmpGroupId;
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
          _tmpGroup.setGroupId(_tmpGroupId);
          final int _tmpMemberNum;
          _tmpMemberNum = _cursor.getInt(_cursorIndexOfMemberNum);
          _tmpGroup.setMemberNum(_tmpMemberNum);
          final String _tmpGroupName;
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
          _tmpGroup.setGroupName(_tmpGroupName);
        } else {
          _tmpGroup = null;
        }
        _item = new Friend();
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
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpAccount;
        _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        _item.setAccount(_tmpAccount);
        final String _tmpRemarkName;
        _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _item.setRemarkName(_tmpRemarkName);
        final boolean _tmpSelect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelect);
        _tmpSelect = _tmp != 0;
        _item.setSelect(_tmpSelect);
        final boolean _tmpAdd;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAdd);
        _tmpAdd = _tmp_1 != 0;
        _item.setAdd(_tmpAdd);
        _item.setGroup(_tmpGroup);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every friend whose text userId equals the argument, in no stated order, on the calling
   * thread.
   */
  @Override
  public List<Friend> getFriendByUserId(String userId) {
    final String _sql = "SELECT * FROM Friend WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL. Since userId = NULL is never true in SQL, the result is then an
    // empty list, not the friends that have no userId.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCircleDynamic = _cursor.getColumnIndexOrThrow("circleDynamic");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfPortrait = _cursor.getColumnIndexOrThrow("portrait");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfAccount = _cursor.getColumnIndexOrThrow("account");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remarkName");
      final int _cursorIndexOfSelect = _cursor.getColumnIndexOrThrow("select");
      final int _cursorIndexOfAdd = _cursor.getColumnIndexOrThrow("add");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfMemberNum = _cursor.getColumnIndexOrThrow("memberNum");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      // When no row matches, the loop never runs and the empty list is returned; there is no error
      // path for zero results.
      final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Friend _item;
        final Friend.FriendGroup _tmpGroup;
        if (! (_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfMemberNum) && _cursor.isNull(_cursorIndexOfGroupName))) {
          _tmpGroup = new Friend.FriendGroup();
          final String _tmpGroupId;
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
          _tmpGroup.setGroupId(_tmpGroupId);
          final int _tmpMemberNum;
          _tmpMemberNum = _cursor.getInt(_cursorIndexOfMemberNum);
          _tmpGroup.setMemberNum(_tmpMemberNum);
          final String _tmpGroupName;
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
          _tmpGroup.setGroupName(_tmpGroupName);
        } else {
          _tmpGroup = null;
        }
        _item = new Friend();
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
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpAccount;
        _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        _item.setAccount(_tmpAccount);
        final String _tmpRemarkName;
        _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _item.setRemarkName(_tmpRemarkName);
        final boolean _tmpSelect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelect);
        _tmpSelect = _tmp != 0;
        _item.setSelect(_tmpSelect);
        final boolean _tmpAdd;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAdd);
        _tmpAdd = _tmp_1 != 0;
        _item.setAdd(_tmpAdd);
        _item.setGroup(_tmpGroup);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deferred read of all GroupChat rows. Each subscription acquires its own query, maps every row
   * and emits the list; an empty table gives an empty list.
   */
  @Override
  public Single<List<GroupChat>> getGroupChatAll() {
    final String _sql = "SELECT * FROM GroupChat";
    return Single.fromCallable(new Callable<List<GroupChat>>() {
      @Override
      public List<GroupChat> call() throws Exception {
        // Acquired inside call, so each subscription takes a fresh query from the pool and returns
        // it in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
          // As with Friend, a missing column makes getColumnIndexOrThrow throw, and the Single
          // reports that as its error.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCrowd = _cursor.getColumnIndexOrThrow("crowd");
          final int _cursorIndexOfImages = _cursor.getColumnIndexOrThrow("images");
          final int _cursorIndexOfNameState = _cursor.getColumnIndexOrThrow("nameState");
          final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
          final int _cursorIndexOfInvite = _cursor.getColumnIndexOrThrow("invite");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
          final int _cursorIndexOfCrowdId = _cursor.getColumnIndexOrThrow("crowdId");
          final int _cursorIndexOfCrowdName = _cursor.getColumnIndexOrThrow("crowdName");
          final List<GroupChat> _result = new ArrayList<GroupChat>(_cursor.getCount());
          // GroupChat has no embedded object, so each column maps straight to one setter, with no
          // group test.
          while(_cursor.moveToNext()) {
            final GroupChat _item;
            _item = new GroupChat();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCrowd;
            _tmpCrowd = _cursor.getString(_cursorIndexOfCrowd);
            _item.setCrowd(_tmpCrowd);
            final String _tmpImages;
            _tmpImages = _cursor.getString(_cursorIndexOfImages);
            _item.setImages(_tmpImages);
            final int _tmpNameState;
            _tmpNameState = _cursor.getInt(_cursorIndexOfNameState);
            _item.setNameState(_tmpNameState);
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            _item.setSize(_tmpSize);
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpInvite;
            _tmpInvite = _cursor.getString(_cursorIndexOfInvite);
            _item.setInvite(_tmpInvite);
            final int _tmpUserId;
            // userId and crowdId are read with getInt, matching the numeric binding used on write.
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final int _tmpCrowdId;
            _tmpCrowdId = _cursor.getInt(_cursorIndexOfCrowdId);
            _item.setCrowdId(_tmpCrowdId);
            final String _tmpCrowdName;
            _tmpCrowdName = _cursor.getString(_cursorIndexOfCrowdName);
            _item.setCrowdName(_tmpCrowdName);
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

  /**
   * Synchronous twin of getGroupChatAll: same mapping, run on the calling thread, with the list
   * returned directly.
   */
  @Override
  public List<GroupChat> getGroupChatAllMain() {
    final String _sql = "SELECT * FROM GroupChat";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCrowd = _cursor.getColumnIndexOrThrow("crowd");
      final int _cursorIndexOfImages = _cursor.getColumnIndexOrThrow("images");
      final int _cursorIndexOfNameState = _cursor.getColumnIndexOrThrow("nameState");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfInvite = _cursor.getColumnIndexOrThrow("invite");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfCrowdId = _cursor.getColumnIndexOrThrow("crowdId");
      final int _cursorIndexOfCrowdName = _cursor.getColumnIndexOrThrow("crowdName");
      final List<GroupChat> _result = new ArrayList<GroupChat>(_cursor.getCount());
      // The column indexes found above are reused for every row, so lookups by name happen once
      // per call, not once per row.
      while(_cursor.moveToNext()) {
        final GroupChat _item;
        _item = new GroupChat();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCrowd;
        _tmpCrowd = _cursor.getString(_cursorIndexOfCrowd);
        _item.setCrowd(_tmpCrowd);
        final String _tmpImages;
        _tmpImages = _cursor.getString(_cursorIndexOfImages);
        _item.setImages(_tmpImages);
        final int _tmpNameState;
        _tmpNameState = _cursor.getInt(_cursorIndexOfNameState);
        _item.setNameState(_tmpNameState);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpInvite;
        _tmpInvite = _cursor.getString(_cursorIndexOfInvite);
        _item.setInvite(_tmpInvite);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpCrowdId;
        _tmpCrowdId = _cursor.getInt(_cursorIndexOfCrowdId);
        _item.setCrowdId(_tmpCrowdId);
        final String _tmpCrowdName;
        _tmpCrowdName = _cursor.getString(_cursorIndexOfCrowdName);
        _item.setCrowdName(_tmpCrowdName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits friends whose nickname or account matches textName as a LIKE pattern. The text is bound
   * unchanged, so the caller supplies any wildcards. "an%" matches a nickname "Anna" or an account
   * "an01", while "an" alone matches only values equal to "an", ignoring ASCII case as SQLite LIKE
   * does by default.
   */
  @Override
  public Single<List<Friend>> getFriendLikeNickName(String textName) {
    final String _sql = "SELECT * FROM Friend WHERE nickname LIKE ? or account LIKE ?";
    return Single.fromCallable(new Callable<List<Friend>>() {
      @Override
      public List<Friend> call() throws Exception {
        // The same text is bound to both placeholders, first for nickname and then for account. A
        // friend matching on both still appears once, because the WHERE clause is one OR tested
        // per row.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null textName binds NULL to both placeholders. LIKE NULL matches no row, so the list
        // is empty.
        if (textName == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, textName);
        }
        _argIndex = 2;
        if (textName == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, textName);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCircleDynamic = _cursor.getColumnIndexOrThrow("circleDynamic");
          final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
          final int _cursorIndexOfPortrait = _cursor.getColumnIndexOrThrow("portrait");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
          final int _cursorIndexOfAccount = _cursor.getColumnIndexOrThrow("account");
          final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remarkName");
          final int _cursorIndexOfSelect = _cursor.getColumnIndexOrThrow("select");
          final int _cursorIndexOfAdd = _cursor.getColumnIndexOrThrow("add");
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
          final int _cursorIndexOfMemberNum = _cursor.getColumnIndexOrThrow("memberNum");
          final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
          final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
          // Rows are mapped exactly as in getFriendAll, including building a group whenever any of
          // its three columns is non-NULL.
          while(_cursor.moveToNext()) {
            final Friend _item;
            final Friend.FriendGroup _tmpGroup;
            if (! (_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfMemberNum) && _cursor.isNull(_cursorIndexOfGroupName))) {
              _tmpGroup = new Friend.FriendGroup();
              final String _tmpGroupId;
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
              _tmpGroup.setGroupId(_tmpGroupId);
              final int _tmpMemberNum;
              _tmpMemberNum = _cursor.getInt(_cursorIndexOfMemberNum);
              _tmpGroup.setMemberNum(_tmpMemberNum);
              final String _tmpGroupName;
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
              _tmpGroup.setGroupName(_tmpGroupName);
            } else {
              _tmpGroup = null;
            }
            _item = new Friend();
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
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpAccount;
            _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            _item.setAccount(_tmpAccount);
            final String _tmpRemarkName;
            _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
            _item.setRemarkName(_tmpRemarkName);
            final boolean _tmpSelect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelect);
            _tmpSelect = _tmp != 0;
            _item.setSelect(_tmpSelect);
            final boolean _tmpAdd;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAdd);
            _tmpAdd = _tmp_1 != 0;
            _item.setAdd(_tmpAdd);
            _item.setGroup(_tmpGroup);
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

  /**
   * Emits the friend whose nickname equals textName exactly. When no row matches, it fails with
   * EmptyResultSetException as the Single's error instead of emitting, since a Single cannot emit
   * null.
   */
  @Override
  public Single<Friend> getFriendByNickName(String textName) {
    final String _sql = "SELECT * FROM Friend WHERE nickname = ?";
    return Single.fromCallable(new Callable<Friend>() {
      @Override
      public Friend call() throws Exception {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (textName == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, textName);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCircleDynamic = _cursor.getColumnIndexOrThrow("circleDynamic");
          final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
          final int _cursorIndexOfPortrait = _cursor.getColumnIndexOrThrow("portrait");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
          final int _cursorIndexOfAccount = _cursor.getColumnIndexOrThrow("account");
          final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remarkName");
          final int _cursorIndexOfSelect = _cursor.getColumnIndexOrThrow("select");
          final int _cursorIndexOfAdd = _cursor.getColumnIndexOrThrow("add");
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
          final int _cursorIndexOfMemberNum = _cursor.getColumnIndexOrThrow("memberNum");
          final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
          final Friend _result;
          // Only the first row is mapped. If two friends share the nickname, which one comes back
          // depends on SQLite's row order, because the query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            final Friend.FriendGroup _tmpGroup;
            if (! (_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfMemberNum) && _cursor.isNull(_cursorIndexOfGroupName))) {
              _tmpGroup = new Friend.FriendGroup();
              final String _tmpGroupId;
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
              _tmpGroup.setGroupId(_tmpGroupId);
              final int _tmpMemberNum;
              _tmpMemberNum = _cursor.getInt(_cursorIndexOfMemberNum);
              _tmpGroup.setMemberNum(_tmpMemberNum);
              final String _tmpGroupName;
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
              _tmpGroup.setGroupName(_tmpGroupName);
            } else {
              _tmpGroup = null;
            }
            _result = new Friend();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpCircleDynamic;
            _tmpCircleDynamic = _cursor.getString(_cursorIndexOfCircleDynamic);
            _result.setCircleDynamic(_tmpCircleDynamic);
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            _result.setNickname(_tmpNickname);
            final String _tmpPortrait;
            _tmpPortrait = _cursor.getString(_cursorIndexOfPortrait);
            _result.setPortrait(_tmpPortrait);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final String _tmpAccount;
            _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            _result.setAccount(_tmpAccount);
            final String _tmpRemarkName;
            _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
            _result.setRemarkName(_tmpRemarkName);
            final boolean _tmpSelect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelect);
            _tmpSelect = _tmp != 0;
            _result.setSelect(_tmpSelect);
            final boolean _tmpAdd;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAdd);
            _tmpAdd = _tmp_1 != 0;
            _result.setAdd(_tmpAdd);
            _result.setGroup(_tmpGroup);
          } else {
            // No row leaves the result null, and the check below turns that into the exception.
            _result = null;
          }
          // Example: textName "Zed" with no such nickname fails with "Query returned empty result
          // set: SELECT * FROM Friend WHERE nickname = ?". The message carries the SQL with its
          // placeholder, not the value searched for.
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

  /**
   * Blocking form of getFriendByNickName, running the same first-row lookup on the calling thread.
   * A missing friend or a null textName returns null instead of throwing, so callers must check
   * for null.
   */
  @Override
  public Friend getFriendByNickNameMain(String textName) {
    final String _sql = "SELECT * FROM Friend WHERE nickname = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (textName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, textName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCircleDynamic = _cursor.getColumnIndexOrThrow("circleDynamic");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfPortrait = _cursor.getColumnIndexOrThrow("portrait");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfAccount = _cursor.getColumnIndexOrThrow("account");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remarkName");
      final int _cursorIndexOfSelect = _cursor.getColumnIndexOrThrow("select");
      final int _cursorIndexOfAdd = _cursor.getColumnIndexOrThrow("add");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfMemberNum = _cursor.getColumnIndexOrThrow("memberNum");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final Friend _result;
      // moveToFirst is false for an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        final Friend.FriendGroup _tmpGroup;
        if (! (_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfMemberNum) && _cursor.isNull(_cursorIndexOfGroupName))) {
          _tmpGroup = new Friend.FriendGroup();
          final String _tmpGroupId;
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
          _tmpGroup.setGroupId(_tmpGroupId);
          final int _tmpMemberNum;
          _tmpMemberNum = _cursor.getInt(_cursorIndexOfMemberNum);
          _tmpGroup.setMemberNum(_tmpMemberNum);
          final String _tmpGroupName;
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
          _tmpGroup.setGroupName(_tmpGroupName);
        } else {
          _tmpGroup = null;
        }
        _result = new Friend();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCircleDynamic;
        _tmpCircleDynamic = _cursor.getString(_cursorIndexOfCircleDynamic);
        _result.setCircleDynamic(_tmpCircleDynamic);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _result.setNickname(_tmpNickname);
        final String _tmpPortrait;
        _tmpPortrait = _cursor.getString(_cursorIndexOfPortrait);
        _result.setPortrait(_tmpPortrait);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpAccount;
        _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        _result.setAccount(_tmpAccount);
        final String _tmpRemarkName;
        _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _result.setRemarkName(_tmpRemarkName);
        final boolean _tmpSelect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelect);
        _tmpSelect = _tmp != 0;
        _result.setSelect(_tmpSelect);
        final boolean _tmpAdd;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAdd);
        _tmpAdd = _tmp_1 != 0;
        _result.setAdd(_tmpAdd);
        _result.setGroup(_tmpGroup);
      } else {
        _result = null;
      }
      // Null here means no row matched. The cursor and the query are still released by the finally
      // block.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
