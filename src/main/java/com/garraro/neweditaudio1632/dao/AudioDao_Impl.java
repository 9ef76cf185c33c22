/*
 * Implements AudioDao over a RoomDatabase. insert binds an entity's three fields into a prepared
 * INSERT inside a transaction, and queryAll reads each cursor row back into a new AudioEntity.
 * Both first assert they are not in a suspending transaction, and queryAll closes its cursor and
 * releases its pooled statement even when reading throws.
 */
package com.garraro.neweditaudio1632.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garraro.neweditaudio1632.entitys.AudioEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AudioDao_Impl implements AudioDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AudioEntity> __insertionAdapterOfAudioEntity;

  public AudioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudioEntity = new EntityInsertionAdapter<AudioEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a duplicate _id throw. The exception escapes before
        // setTransactionSuccessful, so endTransaction rolls the insert back.
        return "INSERT OR ABORT INTO `AudioEntity` (`_id`,`name`,`path`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AudioEntity value) {
        // Placeholders are 1-based in the order of the column list. A null _id binds NULL, so
        // SQLite assigns the next id to the AUTOINCREMENT key.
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
        if (value.path == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.path);
        }
      }
    };
  }

  @Override
  public void insert(final AudioEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAudioEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AudioEntity> queryAll() {
    final String _sql = "SELECT * FROM AudioEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, so reading does not depend on the column
      // order of SELECT *; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final List<AudioEntity> _result = new ArrayList<AudioEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AudioEntity _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        // name and path go through the constructor and _id is assigned afterwards; a NULL id
        // becomes a null Long rather than 0.
        _item = new AudioEntity(_tmpName, _tmpPath);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item._id = null;
        } else {
          _item._id = _cursor.getLong(_cursorIndexOfId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
