/*
 * Stores and reads draft rows in the AudioDraftEntity table of a Room database. The constructor
 * builds one adapter or shared statement per write query, all bound to the same RoomDatabase. Each
 * write method runs inside a database transaction that commits only if no exception escapes.
 * Inserts and updates bind the five columns in a fixed order (_id, name, createTime, updateTime,
 * cover), and the two reads map cursor columns back onto a fresh entity the same way. Nullable
 * fields bind SQL NULL, while the two time fields are always bound as longs.
 */
package com.sollevik.edit.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollevik.edit.entitys.AudioDraftEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AudioDraftDao_Impl implements AudioDraftDao {
  // The database that every statement compiles against and whose transactions wrap each write.
  private final RoomDatabase __db;

  // Insert adapter; with OR ABORT a constraint conflict such as a duplicate _id throws, and the
  // surrounding transaction is rolled back instead of replacing the row.
  private final EntityInsertionAdapter<AudioDraftEntity> __insertionAdapterOfAudioDraftEntity;

  private final EntityDeletionOrUpdateAdapter<AudioDraftEntity> __deletionAdapterOfAudioDraftEntity;

  private final EntityDeletionOrUpdateAdapter<AudioDraftEntity> __updateAdapterOfAudioDraftEntity;

  // Shared compiled DELETE by _id, acquired and released around each deleteDraftById call so the
  // statement is reused rather than recompiled.
  private final SharedSQLiteStatement __preparedStmtOfDeleteStatement;

  public AudioDraftDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudioDraftEntity = new EntityInsertionAdapter<AudioDraftEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `AudioDraftEntity` (`_id`,`name`,`createTime`,`updateTime`,`cover`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AudioDraftEntity value) {
        // _id is a boxed Long, so a draft not yet stored can carry null; binding NULL leaves the
        // key for the database to choose when _id is its integer primary key.
        if (value._id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value._id);
        }
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        statement.bindLong(3, value.createTime);
        statement.bindLong(4, value.updateTime);
        if (value.cover == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.cover);
        }
      }
    };
    this.__deletionAdapterOfAudioDraftEntity = new EntityDeletionOrUpdateAdapter<AudioDraftEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AudioDraftEntity` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AudioDraftEntity value) {
        if (value._id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value._id);
        }
      }
    };
    this.__updateAdapterOfAudioDraftEntity = new EntityDeletionOrUpdateAdapter<AudioDraftEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and used as the match key, so an update never moves a row to another
        // id; parameter 6 repeats _id for the WHERE clause.
        return "UPDATE OR ABORT `AudioDraftEntity` SET `_id` = ?,`name` = ?,`createTime` = ?,`updateTime` = ?,`cover` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AudioDraftEntity value) {
        if (value._id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value._id);
        }
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        statement.bindLong(3, value.createTime);
        statement.bindLong(4, value.updateTime);
        if (value.cover == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.cover);
        }
        // If _id is null the WHERE clause compares against NULL, which matches no row, so
        // updateDraft returns 0 and nothing changes.
        if (value._id == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value._id);
        }
      }
    };
    this.__preparedStmtOfDeleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AudioDraftEntity WHERE _id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertDraft(final AudioDraftEntity draft) {
    // Throws if called from inside a suspending Room transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row, which the caller can store back into _id; if the
      // insert aborts, the exception skips setTransactionSuccessful and endTransaction rolls back.
      final long _result = __insertionAdapterOfAudioDraftEntity.insertAndReturnId(draft);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateDraft(final AudioDraftEntity draft) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows matched: 1 when a row with that _id exists and 0 otherwise;
      // _total just carries that count out.
      _total +=__updateAdapterOfAudioDraftEntity.handle(draft);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDraftById(final long draftId) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction opens; the release in the finally block hands the
    // statement back even when the delete throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, draftId);
    __db.beginTransaction();
    try {
      // Deleting an id with no row is not an error; this statement touches only AudioDraftEntity,
      // and segment rows keyed by draftId are removed by
      // AudioSegmentDao_Impl.deleteSegmentsByDraftId.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStatement.release(_stmt);
    }
  }

  @Override
  public AudioDraftEntity getDraftById(final long draftId) {
    final String _sql = "SELECT * FROM AudioDraftEntity WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, draftId);
    __db.assertNotSuspendingTransaction();
    // The query runs outside any explicit transaction; false keeps the cursor as returned rather
    // than copying it, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, so the mapping does not depend on the column
      // order of SELECT *; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final AudioDraftEntity _result;
      // Only the first matching row is read; an unknown id yields null rather than an exception,
      // so callers must check the result.
      if (_cursor.moveToFirst()) {
        _result = new AudioDraftEntity();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result._id = null;
        } else {
          _result._id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        // createTime and updateTime are read straight as longs with no null check, matching how
        // they are always bound.
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _result.cover = null;
        } else {
          _result.cover = _cursor.getString(_cursorIndexOfCover);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AudioDraftEntity> getAllDrafts() {
    // There is no ORDER BY, so rows come back in whatever order SQLite scans the table; an empty
    // table gives an empty list, never null.
    final String _sql = "SELECT * FROM AudioDraftEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      // The list is sized from the row count up front, then filled with one new entity per row as
      // moveToNext walks from before the first row.
      final List<AudioDraftEntity> _result = new ArrayList<AudioDraftEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AudioDraftEntity _item;
        _item = new AudioDraftEntity();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item._id = null;
        } else {
          _item._id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _item.cover = null;
        } else {
          _item.cover = _cursor.getString(_cursorIndexOfCover);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no extra type converter classes for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
