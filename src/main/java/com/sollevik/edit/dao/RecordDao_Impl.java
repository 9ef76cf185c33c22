/*
 * Implements RecordDao over a RoomDatabase. The constructor builds three adapters: an insert that
 * aborts on a key conflict, a delete by _id, and an update-or-abort of all ten columns by _id.
 * Each write method runs one adapter on one entity inside its own transaction. The three reads
 * share two helpers: __bindType fills the type argument, and __query runs the statement, turns
 * every row into a RecordEntity through the cursor converter, and releases the cursor and
 * statement.
 */
package com.sollevik.edit.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollevik.edit.entitys.RecordEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordDao_Impl implements RecordDao {
  // Shared by every adapter and method. Each write begins and ends a transaction on it, and each
  // read runs its query on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecordEntity> __insertionAdapterOfRecordEntity;

  private final EntityDeletionOrUpdateAdapter<RecordEntity> __deletionAdapterOfRecordEntity;

  private final EntityDeletionOrUpdateAdapter<RecordEntity> __updateAdapterOfRecordEntity;

  public RecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordEntity = new EntityInsertionAdapter<RecordEntity>(__db) {
      @Override
      public String createQuery() {
        // On a unique or primary key conflict the statement fails and throws rather than replacing
        // the existing row. The ten placeholders follow the column list in order.
        return "INSERT OR ABORT INTO `RecordEntity` (`_id`,`path`,`name`,`path_2`,`type`,`function`,`createTime`,`text`,`translateText`,`duration`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecordEntity value) {
        // Nullable fields bind NULL when absent. Only createTime, at placeholder 7, is bound with
        // bindLong and no null check.
        if (value.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.get_id());
        }
        if (value.getPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getPath());
        }
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        if (value.getPath_2() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getPath_2());
        }
        if (value.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getType());
        }
        if (value.getFunction() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getFunction());
        }
        statement.bindLong(7, value.getCreateTime());
        if (value.getText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getText());
        }
        if (value.getTranslateText() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getTranslateText());
        }
        // duration is bound as a string, not a number.
        if (value.getDuration() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getDuration());
        }
      }
    };
    this.__deletionAdapterOfRecordEntity = new EntityDeletionOrUpdateAdapter<RecordEntity>(__db) {
      @Override
      public String createQuery() {
        // Only _id selects the row. A null _id binds NULL, which matches nothing, so the delete
        // changes no row.
        return "DELETE FROM `RecordEntity` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecordEntity value) {
        if (value.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.get_id());
        }
      }
    };
    this.__updateAdapterOfRecordEntity = new EntityDeletionOrUpdateAdapter<RecordEntity>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders: ten SET values in column order, then placeholder 11 for the WHERE
        // _id. A constraint conflict aborts the statement.
        return "UPDATE OR ABORT `RecordEntity` SET `_id` = ?,`path` = ?,`name` = ?,`path_2` = ?,`type` = ?,`function` = ?,`createTime` = ?,`text` = ?,`translateText` = ?,`duration` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecordEntity value) {
        if (value.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.get_id());
        }
        if (value.getPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getPath());
        }
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        if (value.getPath_2() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getPath_2());
        }
        if (value.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getType());
        }
        if (value.getFunction() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getFunction());
        }
        statement.bindLong(7, value.getCreateTime());
        if (value.getText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getText());
        }
        if (value.getTranslateText() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getTranslateText());
        }
        if (value.getDuration() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getDuration());
        }
        // Bound from the same _id as placeholder 1, so the row is found by the entity's _id and
        // keeps that key.
        if (value.get_id() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.get_id());
        }
      }
    };
  }

  // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
  // it back before the exception reaches the caller.
  @Override
  public void insert(final RecordEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecordEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RecordEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes this one entity's row, and no matching row means no change and no error.
      __deletionAdapterOfRecordEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RecordEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates the row with this entity's _id. Fields left null in the entity are written as
      // NULL, not kept from the old row.
      __updateAdapterOfRecordEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RecordEntity> queryAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RecordEntity", 0);
    return __query(_statement);
  }

  @Override
  public List<RecordEntity> queryByType(final String type) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RecordEntity WHERE type = ?", 1);
    __bindType(_statement, type);
    return __query(_statement);
  }

  @Override
  public List<RecordEntity> queryOtherTypes(final String type) {
    // Same binding as queryByType, but keeps rows whose type differs. Rows with a NULL type are
    // left out, since NULL != x is never true.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RecordEntity WHERE type != ?", 1);
    __bindType(_statement, type);
    return __query(_statement);
  }

  // Fills placeholder 1. A null type binds NULL, and both type = NULL and type != NULL are never
  // true, so either query then returns an empty list.
  private static void __bindType(final RoomSQLiteQuery _statement, final String type) {
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
  }

  // Takes ownership of the statement: finally closes the cursor and releases the statement back to
  // its pool, so callers must not use it afterwards. Gives an empty list, never null, when no row
  // matches.
  private List<RecordEntity> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // false returns the cursor itself rather than a copy, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list up front, so 5 rows give a list of capacity 5 with no regrowth.
      final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
      // moveToNext walks each row in the order the cursor gives, converting one RecordEntity per
      // row.
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comSollevikEditEntitysRecordEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds each column's index by name. An index of -1 means the cursor lacks that column, and that
  // field keeps the value new RecordEntity() gave it. All three queries use SELECT *, so all ten
  // columns are present.
  private RecordEntity __entityCursorConverter_comSollevikEditEntitysRecordEntity(Cursor cursor) {
    final int _cursorIndexOf_id = CursorUtil.getColumnIndex(cursor, "_id");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(cursor, "path");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfPath_2 = CursorUtil.getColumnIndex(cursor, "path_2");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfFunction = CursorUtil.getColumnIndex(cursor, "function");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "createTime");
    final int _cursorIndexOfText = CursorUtil.getColumnIndex(cursor, "text");
    final int _cursorIndexOfTranslateText = CursorUtil.getColumnIndex(cursor, "translateText");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(cursor, "duration");
    final RecordEntity _entity = new RecordEntity();
    if (_cursorIndexOf_id != -1) {
      // Nullable columns turn a database NULL into a Java null rather than 0 or an empty string.
      _entity.set_id(cursor.isNull(_cursorIndexOf_id) ? null : cursor.getLong(_cursorIndexOf_id));
    }
    if (_cursorIndexOfPath != -1) {
      _entity.setPath(cursor.isNull(_cursorIndexOfPath) ? null : cursor.getString(_cursorIndexOfPath));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfPath_2 != -1) {
      _entity.setPath_2(cursor.isNull(_cursorIndexOfPath_2) ? null : cursor.getString(_cursorIndexOfPath_2));
    }
    if (_cursorIndexOfType != -1) {
      _entity.setType(cursor.isNull(_cursorIndexOfType) ? null : cursor.getString(_cursorIndexOfType));
    }
    if (_cursorIndexOfFunction != -1) {
      _entity.setFunction(cursor.isNull(_cursorIndexOfFunction) ? null : cursor.getString(_cursorIndexOfFunction));
    }
    if (_cursorIndexOfCreateTime != -1) {
      // createTime has no isNull check, so a NULL column reads as 0 through Android's getLong.
      _entity.setCreateTime(cursor.getLong(_cursorIndexOfCreateTime));
    }
    if (_cursorIndexOfText != -1) {
      _entity.setText(cursor.isNull(_cursorIndexOfText) ? null : cursor.getString(_cursorIndexOfText));
    }
    if (_cursorIndexOfTranslateText != -1) {
      _entity.setTranslateText(cursor.isNull(_cursorIndexOfTranslateText) ? null : cursor.getString(_cursorIndexOfTranslateText));
    }
    if (_cursorIndexOfDuration != -1) {
      _entity.setDuration(cursor.isNull(_cursorIndexOfDuration) ? null : cursor.getString(_cursorIndexOfDuration));
    }
    return _entity;
  }

  // Empty, because every column is a long or a string and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
