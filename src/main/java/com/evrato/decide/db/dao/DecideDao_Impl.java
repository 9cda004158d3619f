/*
 * Maps `Decide` objects to rows of the SQLite table `decide` through Room, with each operation
 * exposed as a Kotlin suspend call that returns Object and takes a Continuation. The constructor
 * builds three statement adapters, for insert, delete and update, which share one
 * `DecideConverters` with the reads; that converter turns the `contents` list into a text column
 * on the way in and back into a list on the way out. Writes run through `CoroutinesRoom.execute`
 * inside an explicit begin, mark-successful, end transaction. Reads acquire a pooled query, bind
 * its arguments, and rebuild each row as a `Decide` from five constructor values plus ten setter
 * calls.
 */
package com.evrato.decide.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evrato.decide.db.DecideConverters;
import com.evrato.decide.db.entity.Decide;
import com.evrato.decide.db.entity.DecideContent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every field is final and set in the constructor, so the adapters and the converter are made once
 * per DAO instance and reused by every call.
 */
@SuppressWarnings("unchecked")
public final class DecideDao_Impl implements DecideDao {
  /**
   * The database every call runs on; the adapters are built against it too, so one instance serves
   * one database.
   */
  public final RoomDatabase __db;

  /**
   * Used only by insertTemplate; its SQL column list and its bind indexes must stay in the same
   * order, and the update adapter repeats that order for placeholders 1 to 15.
   */
  public final EntityInsertionAdapter<Decide> __insertionAdapterOfDecide;

  /**
   * Shared by insert and update binding and by all three reads, so the text written by
   * objectToString must be text that stringToObject can turn back into the same list.
   */
  public final DecideConverters __decideConverters = new DecideConverters();

  /**
   * Used only by deleteTemplate; it matches rows on the primary key alone.
   */
  public final EntityDeletionOrUpdateAdapter<Decide> __deletionAdapterOfDecide;

  /**
   * Used only by updateTemplate; it rewrites every column of the row whose id matches.
   */
  public final EntityDeletionOrUpdateAdapter<Decide> __updateAdapterOfDecide;

  /**
   * Only wires the adapters to the database; no row is read or written until one of the methods is
   * called.
   */
  public DecideDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDecide = new EntityInsertionAdapter<Decide>(__db) {
      @Override
      public String createQuery() {
        // The 15 placeholders follow the column list in order, and bind fills them by the same
        // 1-based indexes. `nullif(?, 0)` turns an id of 0 into NULL, so when `id` is the table's
        // integer primary key a new Decide with id 0 gets an id chosen by SQLite, while id 7 is
        // stored as 7. OR ABORT makes a constraint clash fail the statement and throw.
        return "INSERT OR ABORT INTO `decide` (`id`,`title`,`repeat`,`isListShow`,`relyId`,`relyType`,`relyUserId`,`relyUserNname`,`relyCount`,`isShare`,`shareType`,`createTime`,`lastUpdateTime`,`remark`,`contents`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Decide value) {
        // The raw id is bound even when it is 0; the nullif in the SQL does the turning to NULL.
        stmt.bindLong(1, value.getId());
        // Each nullable string is checked first because Android's bindString does not take null; a
        // null field becomes SQL NULL instead.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; the reads turn them back with != 0, so any nonzero stored
        // value reads as true.
        _tmp = value.getRepeat() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isListShow() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getRelyId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRelyId());
        }
        // Primitive int and long getters cannot return null, so these are bound with no null
        // check.
        stmt.bindLong(6, value.getRelyType());
        if (value.getRelyUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRelyUserId());
        }
        if (value.getRelyUserNname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRelyUserNname());
        }
        stmt.bindLong(9, value.getRelyCount());
        final int _tmp_2;
        _tmp_2 = value.isShare() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindLong(11, value.getShareType());
        if (value.getCreateTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreateTime());
        }
        if (value.getLastUpdateTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLastUpdateTime());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRemark());
        }
        // The whole contents list becomes one text value; if the converter returns null, the
        // column is stored as NULL rather than as text.
        final String _tmp_3 = __decideConverters.objectToString(value.getContents());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
      }
    };
    // Only the id is bound, so the other fields of the passed Decide have no effect; an id with no
    // matching row deletes nothing and raises no error.
    this.__deletionAdapterOfDecide = new EntityDeletionOrUpdateAdapter<Decide>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `decide` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Decide value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDecide = new EntityDeletionOrUpdateAdapter<Decide>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, including id, and uses a 16th placeholder for the WHERE key; OR ABORT
        // makes a constraint clash throw rather than skip the row.
        return "UPDATE OR ABORT `decide` SET `id` = ?,`title` = ?,`repeat` = ?,`isListShow` = ?,`relyId` = ?,`relyType` = ?,`relyUserId` = ?,`relyUserNname` = ?,`relyCount` = ?,`isShare` = ?,`shareType` = ?,`createTime` = ?,`lastUpdateTime` = ?,`remark` = ?,`contents` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Decide value) {
        // Placeholders 1 and 16 both get getId(), so the row keeps its key: id 7 gives SET id = 7
        // ... WHERE id = 7. Unlike the insert, 0 is not turned into NULL here, so id 0 only
        // matches a row whose id really is 0.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final int _tmp;
        _tmp = value.getRepeat() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isListShow() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getRelyId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRelyId());
        }
        stmt.bindLong(6, value.getRelyType());
        if (value.getRelyUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRelyUserId());
        }
        if (value.getRelyUserNname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRelyUserNname());
        }
        stmt.bindLong(9, value.getRelyCount());
        final int _tmp_2;
        _tmp_2 = value.isShare() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindLong(11, value.getShareType());
        if (value.getCreateTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreateTime());
        }
        if (value.getLastUpdateTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLastUpdateTime());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRemark());
        }
        final String _tmp_3 = __decideConverters.objectToString(value.getContents());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        // The WHERE key; a Decide whose id has no stored row updates nothing.
        stmt.bindLong(16, value.getId());
      }
    };
  }

  @Override
  public Object deleteTemplate(final Decide decide, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfDecide.handle(decide);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspends until the insert commits and gives the row's id. A duplicate nonzero id makes the
   * insert abort and throw here.
   */
  @Override
  public Object insertTemplate(final Decide decide, final Continuation<? super Long> continuation) {
    // Same transaction pattern as deleteTemplate, so a failed insert leaves no partial row.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the new row's id, which for a Decide passed with id 0 is the
          // value SQLite chose, not 0.
          long _result = __insertionAdapterOfDecide.insertAndReturnId(decide);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryAllData(final Continuation<? super List<Decide>> continuation) {
    // No ORDER BY, so the list comes back in whatever order SQLite scans the table.
    final String _sql = "SELECT * FROM decide";
    // Zero bound arguments; the statement comes from Room's pool and must be released once, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false marks a read, so Room runs it without opening a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Decide>>() {
      @Override
      public List<Decide> call() throws Exception {
        // false means the cursor is not copied into memory first, and null means the query has no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
          // throws if the table lacks a column, so a renamed column fails here rather than giving
          // wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
          final int _cursorIndexOfIsListShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isListShow");
          final int _cursorIndexOfRelyId = CursorUtil.getColumnIndexOrThrow(_cursor, "relyId");
          final int _cursorIndexOfRelyType = CursorUtil.getColumnIndexOrThrow(_cursor, "relyType");
          final int _cursorIndexOfRelyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "relyUserId");
          final int _cursorIndexOfRelyUserNname = CursorUtil.getColumnIndexOrThrow(_cursor, "relyUserNname");
          final int _cursorIndexOfRelyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "relyCount");
          final int _cursorIndexOfIsShare = CursorUtil.getColumnIndexOrThrow(_cursor, "isShare");
          final int _cursorIndexOfShareType = CursorUtil.getColumnIndexOrThrow(_cursor, "shareType");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
          final List<Decide> _result;
          // Presized to the row count; an empty table gives an empty list, never null.
          _result = new ArrayList<>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Decide _item;
            final long _tmpId;
            // On an Android cursor a NULL column reads as 0 from getLong and getInt and as null
            // from getString, so a NULL boolean column reads as false.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final boolean _tmpRepeat;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRepeat);
            _tmpRepeat = _tmp != 0;
            final boolean _tmpIsListShow;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsListShow);
            _tmpIsListShow = _tmp_1 != 0;
            final List<DecideContent> _tmpContents;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfContents);
            // A NULL contents column hands null to stringToObject, and whatever it returns is
            // passed to the constructor unchanged.
            _tmpContents = __decideConverters.stringToObject(_tmp_2);
            // Only these five values go through the constructor; the other ten are set afterwards,
            // so any defaults the constructor gives them are replaced by the column values.
            _item = new Decide(_tmpId,_tmpTitle,_tmpRepeat,_tmpIsListShow,_tmpContents);
            final String _tmpRelyId;
            _tmpRelyId = _cursor.getString(_cursorIndexOfRelyId);
            _item.setRelyId(_tmpRelyId);
            final int _tmpRelyType;
            _tmpRelyType = _cursor.getInt(_cursorIndexOfRelyType);
            _item.setRelyType(_tmpRelyType);
            final String _tmpRelyUserId;
            _tmpRelyUserId = _cursor.getString(_cursorIndexOfRelyUserId);
            _item.setRelyUserId(_tmpRelyUserId);
            final String _tmpRelyUserNname;
            _tmpRelyUserNname = _cursor.getString(_cursorIndexOfRelyUserNname);
            _item.setRelyUserNname(_tmpRelyUserNname);
            final long _tmpRelyCount;
            _tmpRelyCount = _cursor.getLong(_cursorIndexOfRelyCount);
            _item.setRelyCount(_tmpRelyCount);
            final boolean _tmpIsShare;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsShare);
            _tmpIsShare = _tmp_3 != 0;
            // isShare is read back with the same != 0 rule as repeat and isListShow.
            _item.setShare(_tmpIsShare);
            final int _tmpShareType;
            _tmpShareType = _cursor.getInt(_cursorIndexOfShareType);
            _item.setShareType(_tmpShareType);
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getString(_cursorIndexOfLastUpdateTime);
            _item.setLastUpdateTime(_tmpLastUpdateTime);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _item.setRemark(_tmpRemark);
            // Each row gets its own new Decide, so changing one item in the list does not affect
            // another.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on exception; the cursor is closed before the statement goes back
          // to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryById(final long id, final Continuation<? super Decide> continuation) {
    // IN with a single placeholder matches like =; the id is bound here, on the calling thread,
    // before the query is handed to Room.
    final String _sql = "SELECT * FROM decide WHERE id IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<Decide>() {
      @Override
      public Decide call() throws Exception {
        // Same cursor read as queryAllData, but only one row is used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
          final int _cursorIndexOfIsListShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isListShow");
          final int _cursorIndexOfRelyId = CursorUtil.getColumnIndexOrThrow(_cursor, "relyId");
          final int _cursorIndexOfRelyType = CursorUtil.getColumnIndexOrThrow(_cursor, "relyType");
          final int _cursorIndexOfRelyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "relyUserId");
          final int _cursorIndexOfRelyUserNname = CursorUtil.getColumnIndexOrThrow(_cursor, "relyUserNname");
          final int _cursorIndexOfRelyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "relyCount");
          final int _cursorIndexOfIsShare = CursorUtil.getColumnIndexOrThrow(_cursor, "isShare");
          final int _cursorIndexOfShareType = CursorUtil.getColumnIndexOrThrow(_cursor, "shareType");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
          final Decide _result;
          // Only the first row is mapped; since id is the delete and update key it is expected to
          // match at most one row, and no row leaves the result null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final boolean _tmpRepeat;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRepeat);
            _tmpRepeat = _tmp != 0;
            final boolean _tmpIsListShow;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsListShow);
            _tmpIsListShow = _tmp_1 != 0;
            final List<DecideContent> _tmpContents;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfContents);
            _tmpContents = __decideConverters.stringToObject(_tmp_2);
            _result = new Decide(_tmpId,_tmpTitle,_tmpRepeat,_tmpIsListShow,_tmpContents);
            final String _tmpRelyId;
            _tmpRelyId = _cursor.getString(_cursorIndexOfRelyId);
            _result.setRelyId(_tmpRelyId);
            final int _tmpRelyType;
            _tmpRelyType = _cursor.getInt(_cursorIndexOfRelyType);
            _result.setRelyType(_tmpRelyType);
            final String _tmpRelyUserId;
            _tmpRelyUserId = _cursor.getString(_cursorIndexOfRelyUserId);
            _result.setRelyUserId(_tmpRelyUserId);
            final String _tmpRelyUserNname;
            _tmpRelyUserNname = _cursor.getString(_cursorIndexOfRelyUserNname);
            _result.setRelyUserNname(_tmpRelyUserNname);
            final long _tmpRelyCount;
            _tmpRelyCount = _cursor.getLong(_cursorIndexOfRelyCount);
            _result.setRelyCount(_tmpRelyCount);
            final boolean _tmpIsShare;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsShare);
            _tmpIsShare = _tmp_3 != 0;
            _result.setShare(_tmpIsShare);
            final int _tmpShareType;
            _tmpShareType = _cursor.getInt(_cursorIndexOfShareType);
            _result.setShareType(_tmpShareType);
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            _result.setCreateTime(_tmpCreateTime);
            final String _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getString(_cursorIndexOfLastUpdateTime);
            _result.setLastUpdateTime(_tmpLastUpdateTime);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _result.setRemark(_tmpRemark);
          } else {
            // A missing id gives null rather than an exception, so callers must check for null.
            _result = null;
          }
          // Returned after the finally block has closed the cursor, which is fine because the
          // Decide holds copied values, not the cursor.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryByIsListShow(final boolean isListShow, final Continuation<? super List<Decide>> continuation) {
    // Selects rows by the stored isListShow flag; order is not defined since there is no ORDER BY.
    final String _sql = "SELECT * FROM decide WHERE isListShow IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The flag is bound as 1 or 0 to match how insert and update store it, so true matches only
    // rows holding exactly 1, not other nonzero values that the read would still treat as true.
    _tmp = isListShow ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return CoroutinesRoom.execute(__db, false, new Callable<List<Decide>>() {
      @Override
      public List<Decide> call() throws Exception {
        // Runs outside a transaction, as the other reads do.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
          final int _cursorIndexOfIsListShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isListShow");
          final int _cursorIndexOfRelyId = CursorUtil.getColumnIndexOrThrow(_cursor, "relyId");
          final int _cursorIndexOfRelyType = CursorUtil.getColumnIndexOrThrow(_cursor, "relyType");
          final int _cursorIndexOfRelyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "relyUserId");
          final int _cursorIndexOfRelyUserNname = CursorUtil.getColumnIndexOrThrow(_cursor, "relyUserNname");
          final int _cursorIndexOfRelyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "relyCount");
          final int _cursorIndexOfIsShare = CursorUtil.getColumnIndexOrThrow(_cursor, "isShare");
          final int _cursorIndexOfShareType = CursorUtil.getColumnIndexOrThrow(_cursor, "shareType");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
          final List<Decide> _result;
          // No matching rows gives an empty list, never null.
          _result = new ArrayList<>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Decide _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final boolean _tmpRepeat;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRepeat);
            _tmpRepeat = _tmp_1 != 0;
            final boolean _tmpIsListShow;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsListShow);
            _tmpIsListShow = _tmp_2 != 0;
            final List<DecideContent> _tmpContents;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfContents);
            // The contents text is converted the same way as in the other reads, so all three
            // return the same shape of Decide.
            _tmpContents = __decideConverters.stringToObject(_tmp_3);
            _item = new Decide(_tmpId,_tmpTitle,_tmpRepeat,_tmpIsListShow,_tmpContents);
            final String _tmpRelyId;
            _tmpRelyId = _cursor.getString(_cursorIndexOfRelyId);
            _item.setRelyId(_tmpRelyId);
            final int _tmpRelyType;
            _tmpRelyType = _cursor.getInt(_cursorIndexOfRelyType);
            _item.setRelyType(_tmpRelyType);
            final String _tmpRelyUserId;
            _tmpRelyUserId = _cursor.getString(_cursorIndexOfRelyUserId);
            _item.setRelyUserId(_tmpRelyUserId);
            final String _tmpRelyUserNname;
            _tmpRelyUserNname = _cursor.getString(_cursorIndexOfRelyUserNname);
            _item.setRelyUserNname(_tmpRelyUserNname);
            final long _tmpRelyCount;
            _tmpRelyCount = _cursor.getLong(_cursorIndexOfRelyCount);
            _item.setRelyCount(_tmpRelyCount);
            final boolean _tmpIsShare;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsShare);
            _tmpIsShare = _tmp_4 != 0;
            _item.setShare(_tmpIsShare);
            final int _tmpShareType;
            _tmpShareType = _cursor.getInt(_cursorIndexOfShareType);
            _item.setShareType(_tmpShareType);
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getString(_cursorIndexOfLastUpdateTime);
            _item.setLastUpdateTime(_tmpLastUpdateTime);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _item.setRemark(_tmpRemark);
            // Items are added in cursor order.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Same release order as the other reads: cursor first, then the pooled statement.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateTemplate(final Decide decide, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If the update breaks a constraint, OR ABORT makes handle throw and the transaction is
          // rolled back in the finally block.
          __updateAdapterOfDecide.handle(decide);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
