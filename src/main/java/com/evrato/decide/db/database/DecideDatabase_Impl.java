/*
 * Opens and checks the SQLite file behind DecideDatabase and hands out its DAO. createOpenHelper
 * wires a RoomOpenHelper delegate whose callbacks create or drop the decide table, validate it on
 * open and pass each event on to the registered RoomDatabase callbacks; the configured factory
 * then builds the helper. The invalidation tracker watches the decide table, clearAllTables
 * empties it, and getDecideDao lazily creates the single DecideDao_Impl.
 */
package com.evrato.decide.db.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.evrato.decide.db.dao.DecideDao;
import com.evrato.decide.db.dao.DecideDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * The Room database implementation for DecideDatabase, as Room's compiler would generate it: schema
 * version 2 with the one table `decide`, whose columns are those the statements of DecideDao_Impl
 * use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DecideDatabase_Impl extends DecideDatabase {
  private volatile DecideDao _decideDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper stores the identity hash in room_master_table on create and checks it on
    // every open, so a file written with another schema is refused.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets creation run on a file that already holds the table; contents is the
        // only column allowed to be null, and id is assigned by AUTOINCREMENT when none is given.
        db.execSQL("CREATE TABLE IF NOT EXISTS `decide` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `repeat` INTEGER NOT NULL, `isListShow` INTEGER NOT NULL, `relyId` TEXT NOT NULL, `relyType` INTEGER NOT NULL, `relyUserId` TEXT NOT NULL, `relyUserNname` TEXT NOT NULL, `relyCount` INTEGER NOT NULL, `isShare` INTEGER NOT NULL, `shareType` INTEGER NOT NULL, `createTime` TEXT NOT NULL, `lastUpdateTime` TEXT NOT NULL, `remark` TEXT NOT NULL, `contents` TEXT)");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Dropping the table loses every stored row; callbacks are told through
        // onDestructiveMigration after the drop.
        db.execSQL("DROP TABLE IF EXISTS `decide`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set up before any registered callback runs,
        // so a callback's queries already see an open database and notify observers.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The table found in the file must match the entity column for column.
        final HashMap<String, TableInfo.Column> _columnsDecide = new HashMap<String, TableInfo.Column>(15);
        // Arguments are name, SQL type, not-null, position in the primary key (1 for id, 0
        // elsewhere), default value and origin; all of them must match what TableInfo.read finds
        // in the file.
        _columnsDecide.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecide.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecide.put("repeat", new TableInfo.Column("repeat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecide.put("isListShow", new TableInfo.Column("isListShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecide.put("relyId", new TableInfo.Column("relyId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecide.put("relyType", new TableInfo.Column("relyType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecide.put("relyUserId", new TableInfo.Column("relyUserId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecide.put("relyUserNname", new TableInfo.Column("relyUserNname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecide.put("relyCount", new TableInfo.Column("relyCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecide.put("isShare", new TableInfo.Column("isShare", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecide.put("shareType", new TableInfo.Column("shareType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecide.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecide.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecide.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecide.put("contents", new TableInfo.Column("contents", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoDecide = new TableInfo("decide", _columnsDecide, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the live columns, foreign keys and indices of the table in the open file; the
        // expected table has neither foreign keys nor indices.
        final TableInfo _existingDecide = TableInfo.read(db, "decide");
        if (!_infoDecide.equals(_existingDecide)) {
          // A false result makes Room fail the open, with the expected and found layouts in the
          // message.
          return new RoomOpenHelper.ValidationResult(false, "decide(com.evrato.decide.db.entity.Decide).\n Expected:\n" + _infoDecide + "\n Found:\n" + _existingDecide);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "526c720ceccdd5e7719149ef87d374cc", "526c720ceccdd5e7719149ef87d374cc");
    // The helper opens the file named in config.name and reports create and open events to the
    // callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Only the decide table is watched, so observers reading it are told after writes to it.
    return new InvalidationTracker(this, "decide");
  }

  @Override
  public void clearAllTables() {
    // Deleting on the main thread is refused unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `decide`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint moves the deletions into the main file before VACUUM shrinks it;
      // VACUUM is skipped inside an outer transaction because SQLite cannot vacuum there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public DecideDao getDecideDao() {
    // One DAO per database, created on first use.
    if (_decideDao != null) {
      return _decideDao;
    }
    synchronized (this) {
      // The second check inside the lock stops two threads that both saw null from creating two
      // DAOs; volatile lets the unlocked first check see a DAO built on another thread.
      if (_decideDao == null) {
        _decideDao = new DecideDao_Impl(this);
      }
      return _decideDao;
    }
  }
}
