/*
 * Implements BPMDao over the two-column BPMEntity table in the same way as the audio DAO: insert
 * binds _id and bpm inside a transaction, and queryAll builds a new BPMEntity for each row.
 */
package com.garraro.neweditaudio1632.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garraro.neweditaudio1632.entitys.BPMEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BPMDao_Impl implements BPMDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BPMEntity> __insertionAdapterOfBPMEntity;

  public BPMDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBPMEntity = new EntityInsertionAdapter<BPMEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `BPMEntity` (`_id`,`bpm`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BPMEntity value) {
        if (value._id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value._id);
        }
        // bpm is bound as a long with no null branch, matching its NOT NULL INTEGER column.
        statement.bindLong(2, value.bpm);
      }
    };
  }

  @Override
  public void insert(final BPMEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBPMEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BPMEntity> queryAll() {
    final String _sql = "SELECT * FROM BPMEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "bpm");
      // Presized to the row count, so an empty table gives an empty list, never null.
      final List<BPMEntity> _result = new ArrayList<BPMEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BPMEntity _item;
        // Rows go through the no-argument constructor, and both fields are set on it afterwards.
        _item = new BPMEntity();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item._id = null;
        } else {
          _item._id = _cursor.getLong(_cursorIndexOfId);
        }
        // The column is NOT NULL, so bpm is read without an isNull check.
        _item.bpm = _cursor.getInt(_cursorIndexOfBpm);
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
