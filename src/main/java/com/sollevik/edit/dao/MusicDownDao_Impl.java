/*
 * Reads and writes MusicDownEntity rows in a RoomDatabase. The constructor builds
 * insert-or-replace, delete-by-_id and update-or-abort adapters over six columns. Each write
 * method runs its adapter over all given entities in one transaction, so a failure commits none of
 * them. query finds a row by downUrl and turns the first result row into an entity through the
 * private cursor converter, closing the cursor and releasing the statement whatever happens.
 */
package com.sollevik.edit.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollevik.edit.entitys.MusicDownEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MusicDownDao_Impl implements MusicDownDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MusicDownEntity> __insertionAdapterOfMusicDownEntity;

  private final EntityDeletionOrUpdateAdapter<MusicDownEntity> __deletionAdapterOfMusicDownEntity;

  private final EntityDeletionOrUpdateAdapter<MusicDownEntity> __updateAdapterOfMusicDownEntity;

  public MusicDownDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMusicDownEntity = new EntityInsertionAdapter<MusicDownEntity>(__db) {
      @Override
      public String createQuery() {
        // An insert whose key conflicts with an existing row replaces that row, and the six
        // placeholders follow the column list in order.
        return "INSERT OR REPLACE INTO `MusicDownEntity` (`_id`,`downUrl`,`savePath`,`name`,`classes`,`time`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MusicDownEntity value) {
        // String fields bind NULL when absent, while time, bound last, is written with bindLong
        // and no null check.
        if (value.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.get_id());
        }
        if (value.getDownUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDownUrl());
        }
        if (value.getSavePath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getSavePath());
        }
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        if (value.getClasses() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getClasses());
        }
        statement.bindLong(6, value.getTime());
      }
    };
    this.__deletionAdapterOfMusicDownEntity = new EntityDeletionOrUpdateAdapter<MusicDownEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is chosen by _id alone, and a null _id binds NULL, which matches no row.
        return "DELETE FROM `MusicDownEntity` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MusicDownEntity value) {
        if (value.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.get_id());
        }
      }
    };
    this.__updateAdapterOfMusicDownEntity = new EntityDeletionOrUpdateAdapter<MusicDownEntity>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders: six SET values, then placeholder 7 for the WHERE _id. It is bound
        // from the same _id as placeholder 1, so the key is not changed. A constraint conflict
        // aborts the statement.
        return "UPDATE OR ABORT `MusicDownEntity` SET `_id` = ?,`downUrl` = ?,`savePath` = ?,`name` = ?,`classes` = ?,`time` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MusicDownEntity value) {
        if (value.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.get_id());
        }
        if (value.getDownUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDownUrl());
        }
        if (value.getSavePath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getSavePath());
        }
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        if (value.getClasses() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getClasses());
        }
        statement.bindLong(6, value.getTime());
        if (value.get_id() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.get_id());
        }
      }
    };
  }

  @Override
  public void insert(final MusicDownEntity... musicEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any insert throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls the batch back.
      __insertionAdapterOfMusicDownEntity.insert(musicEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MusicDownEntity> musicEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMusicDownEntity.insert(musicEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MusicDownEntity... musicEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes once per entity inside this transaction, and entities with no
      // matching _id change nothing.
      __deletionAdapterOfMusicDownEntity.handleMultiple(musicEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MusicDownEntity> musicEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMusicDownEntity.handleMultiple(musicEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MusicDownEntity... musicEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity updates the row with its own _id. An update that aborts rolls back the earlier
      // ones in the batch too.
      __updateAdapterOfMusicDownEntity.handleMultiple(musicEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<MusicDownEntity> musicEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMusicDownEntity.handleMultiple(musicEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A null url binds NULL, and downUrl = NULL is never true, so query(null) returns null.
  @Override
  public MusicDownEntity query(final String url) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MusicDownEntity WHERE downUrl = ?", 1);
    if (url == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, url);
    }
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil for the cursor as is rather than a copy, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // moveToFirst is false on an empty result, giving null. With several matching rows only the
      // first one the database yields is read, and the query sets no order.
      return _cursor.moveToFirst() ? __entityCursorConverter_comSollevikEditEntitysMusicDownEntity(_cursor) : null;
    } finally {
      // Runs even if the conversion throws, closing the cursor before the pooled statement is
      // released.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up each column by name once. An index of -1 means the cursor lacks that column, and the
  // field keeps whatever new MusicDownEntity() set. With SELECT * all six are present.
  private MusicDownEntity __entityCursorConverter_comSollevikEditEntitysMusicDownEntity(Cursor cursor) {
    final int _cursorIndexOf_id = CursorUtil.getColumnIndex(cursor, "_id");
    final int _cursorIndexOfDownUrl = CursorUtil.getColumnIndex(cursor, "downUrl");
    final int _cursorIndexOfSavePath = CursorUtil.getColumnIndex(cursor, "savePath");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfClasses = CursorUtil.getColumnIndex(cursor, "classes");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndex(cursor, "time");
    final MusicDownEntity _entity = new MusicDownEntity();
    if (_cursorIndexOf_id != -1) {
      // Nullable columns map a database NULL to a Java null rather than to 0 or an empty string.
      _entity.set_id(cursor.isNull(_cursorIndexOf_id) ? null : cursor.getLong(_cursorIndexOf_id));
    }
    if (_cursorIndexOfDownUrl != -1) {
      _entity.setDownUrl(cursor.isNull(_cursorIndexOfDownUrl) ? null : cursor.getString(_cursorIndexOfDownUrl));
    }
    if (_cursorIndexOfSavePath != -1) {
      _entity.setSavePath(cursor.isNull(_cursorIndexOfSavePath) ? null : cursor.getString(_cursorIndexOfSavePath));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfClasses != -1) {
      _entity.setClasses(cursor.isNull(_cursorIndexOfClasses) ? null : cursor.getString(_cursorIndexOfClasses));
    }
    if (_cursorIndexOfTime != -1) {
      // time has no isNull check, so Android cursors read a NULL there as 0 from getLong.
      _entity.setTime(cursor.getLong(_cursorIndexOfTime));
    }
    return _entity;
  }

  // Empty, because all six columns are longs or strings, which need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
