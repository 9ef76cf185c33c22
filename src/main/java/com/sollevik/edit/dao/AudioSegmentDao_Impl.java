/*
 * Reads and writes audio segment rows in the AudioSegmentEntity table; each row is tied to a draft
 * through draftId and holds a time range, file paths and processing settings. The constructor
 * prepares an insert adapter, a delete-by-id adapter, an update adapter and a shared
 * delete-by-draft statement against one RoomDatabase. Each write method wraps its work in a
 * transaction that commits only if nothing throws. Insert and update bind the fifteen columns in
 * the same order, turning effectType and eqList into strings through VtbConverters, and
 * getSegmentsByDraftId turns those strings back with the matching converter calls, returning a
 * draft's segments sorted by start.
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

import com.sollevik.edit.entitys.AudioSegmentEntity;
import com.sollevik.edit.utils.VtbConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AudioSegmentDao_Impl implements AudioSegmentDao {
  private final RoomDatabase __db;

  // Insert adapter shared by insert and insertAll; OR ABORT makes a conflicting row throw rather
  // than overwrite the stored one.
  private final EntityInsertionAdapter<AudioSegmentEntity> __insertionAdapterOfAudioSegmentEntity;

  private final EntityDeletionOrUpdateAdapter<AudioSegmentEntity> __deletionAdapterOfAudioSegmentEntity;

  private final EntityDeletionOrUpdateAdapter<AudioSegmentEntity> __updateAdapterOfAudioSegmentEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSegmentsByDraftId;

  public AudioSegmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudioSegmentEntity = new EntityInsertionAdapter<AudioSegmentEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0, which an unset primitive id holds, into NULL so the
        // database can choose the key when id is the integer primary key; a nonzero id such as 42
        // is inserted as given.
        return "INSERT OR ABORT INTO `AudioSegmentEntity` (`id`,`draftId`,`start`,`end`,`inputPath`,`outputPath`,`format`,`speed`,`volume`,`tone`,`sampleRate`,`fadeInSec`,`fadeOutSec`,`effectType`,`eqList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AudioSegmentEntity value) {
        statement.bindLong(1, value.id);
        statement.bindLong(2, value.draftId);
        // start and end are widened to double for binding and narrowed again by getFloat on read,
        // which gives back the same float value.
        statement.bindDouble(3, value.start);
        statement.bindDouble(4, value.end);
        if (value.inputPath == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.inputPath);
        }
        if (value.outputPath == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.outputPath);
        }
        if (value.format == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.format);
        }
        statement.bindDouble(8, value.speed);
        if (value.volume == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.volume);
        }
        // tone is bound as a long here but read back with getInt.
        statement.bindLong(10, value.tone);
        if (value.sampleRate == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.sampleRate);
        }
        statement.bindDouble(12, value.fadeInSec);
        statement.bindDouble(13, value.fadeOutSec);
        // effectType is stored as the converter's string form; when the converter returns null,
        // the column gets SQL NULL.
        final String _tmp = VtbConverters.fromEffectType(value.effectType);
        if (_tmp == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp);
        }
        // eqList is likewise flattened into one string column, so the whole list is rewritten on
        // every insert or update.
        final String _tmp_1 = VtbConverters.fromEqList(value.eqList);
        if (_tmp_1 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfAudioSegmentEntity = new EntityDeletionOrUpdateAdapter<AudioSegmentEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone; every other field of the passed segment is ignored.
        return "DELETE FROM `AudioSegmentEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AudioSegmentEntity value) {
        statement.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfAudioSegmentEntity = new EntityDeletionOrUpdateAdapter<AudioSegmentEntity>(__db) {
      @Override
      public String createQuery() {
        // id appears in both SET and WHERE with the same value (parameters 1 and 16), so the row
        // keeps its key; an id with no row updates nothing and does not throw.
        return "UPDATE OR ABORT `AudioSegmentEntity` SET `id` = ?,`draftId` = ?,`start` = ?,`end` = ?,`inputPath` = ?,`outputPath` = ?,`format` = ?,`speed` = ?,`volume` = ?,`tone` = ?,`sampleRate` = ?,`fadeInSec` = ?,`fadeOutSec` = ?,`effectType` = ?,`eqList` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AudioSegmentEntity value) {
        statement.bindLong(1, value.id);
        statement.bindLong(2, value.draftId);
        statement.bindDouble(3, value.start);
        statement.bindDouble(4, value.end);
        if (value.inputPath == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.inputPath);
        }
        if (value.outputPath == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.outputPath);
        }
        if (value.format == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.format);
        }
        statement.bindDouble(8, value.speed);
        if (value.volume == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.volume);
        }
        statement.bindLong(10, value.tone);
        if (value.sampleRate == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.sampleRate);
        }
        statement.bindDouble(12, value.fadeInSec);
        statement.bindDouble(13, value.fadeOutSec);
        final String _tmp = VtbConverters.fromEffectType(value.effectType);
        if (_tmp == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp);
        }
        final String _tmp_1 = VtbConverters.fromEqList(value.eqList);
        if (_tmp_1 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_1);
        }
        statement.bindLong(16, value.id);
      }
    };
    // Shared compiled DELETE of every segment of one draft, reused across calls through acquire
    // and release.
    this.__preparedStmtOfDeleteSegmentsByDraftId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AudioSegmentEntity WHERE draftId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<AudioSegmentEntity> segments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All segments go in under one transaction, so a failure on any element rolls back the ones
      // inserted before it; an empty list commits with no rows written.
      __insertionAdapterOfAudioSegmentEntity.insert(segments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AudioSegmentEntity segment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAudioSegmentEntity.insert(segment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AudioSegmentEntity segment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count returned by handle is dropped, so deleting a segment with no matching row
      // goes unnoticed by the caller.
      __deletionAdapterOfAudioSegmentEntity.handle(segment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AudioSegmentEntity segment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the matched-row count is discarded, so updating a segment whose id is not
      // stored silently changes nothing.
      __updateAdapterOfAudioSegmentEntity.handle(segment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AudioSegmentEntity> getSegmentsByDraftId(final long draftId) {
    // ORDER BY start ASC returns segments by ascending start time; segments with equal start have
    // no fixed order, and an unknown draftId gives an empty list.
    final String _sql = "SELECT * FROM AudioSegmentEntity WHERE draftId = ? ORDER BY start ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, draftId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once before the loop and reused for every row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draftId");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfInputPath = CursorUtil.getColumnIndexOrThrow(_cursor, "inputPath");
      final int _cursorIndexOfOutputPath = CursorUtil.getColumnIndexOrThrow(_cursor, "outputPath");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfTone = CursorUtil.getColumnIndexOrThrow(_cursor, "tone");
      final int _cursorIndexOfSampleRate = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleRate");
      final int _cursorIndexOfFadeInSec = CursorUtil.getColumnIndexOrThrow(_cursor, "fadeInSec");
      final int _cursorIndexOfFadeOutSec = CursorUtil.getColumnIndexOrThrow(_cursor, "fadeOutSec");
      final int _cursorIndexOfEffectType = CursorUtil.getColumnIndexOrThrow(_cursor, "effectType");
      final int _cursorIndexOfEqList = CursorUtil.getColumnIndexOrThrow(_cursor, "eqList");
      final List<AudioSegmentEntity> _result = new ArrayList<AudioSegmentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AudioSegmentEntity _item;
        _item = new AudioSegmentEntity();
        // Primitive fields are read without a null check; the nullable string columns below are
        // checked first so that NULL stays null instead of being read as text.
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.draftId = _cursor.getLong(_cursorIndexOfDraftId);
        _item.start = _cursor.getFloat(_cursorIndexOfStart);
        _item.end = _cursor.getFloat(_cursorIndexOfEnd);
        if (_cursor.isNull(_cursorIndexOfInputPath)) {
          _item.inputPath = null;
        } else {
          _item.inputPath = _cursor.getString(_cursorIndexOfInputPath);
        }
        if (_cursor.isNull(_cursorIndexOfOutputPath)) {
          _item.outputPath = null;
        } else {
          _item.outputPath = _cursor.getString(_cursorIndexOfOutputPath);
        }
        if (_cursor.isNull(_cursorIndexOfFormat)) {
          _item.format = null;
        } else {
          _item.format = _cursor.getString(_cursorIndexOfFormat);
        }
        _item.speed = _cursor.getFloat(_cursorIndexOfSpeed);
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _item.volume = null;
        } else {
          _item.volume = _cursor.getString(_cursorIndexOfVolume);
        }
        _item.tone = _cursor.getInt(_cursorIndexOfTone);
        if (_cursor.isNull(_cursorIndexOfSampleRate)) {
          _item.sampleRate = null;
        } else {
          _item.sampleRate = _cursor.getString(_cursorIndexOfSampleRate);
        }
        _item.fadeInSec = _cursor.getFloat(_cursorIndexOfFadeInSec);
        _item.fadeOutSec = _cursor.getFloat(_cursorIndexOfFadeOutSec);
        // A NULL effectType column is passed to the converter as null, so the field's value in
        // that case is whatever VtbConverters.toEffectType returns.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEffectType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEffectType);
        }
        _item.effectType = VtbConverters.toEffectType(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEqList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfEqList);
        }
        _item.eqList = VtbConverters.toEqList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released even if a converter throws while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteSegmentsByDraftId(final long draftId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction begins and returned to the shared statement in
    // finally, even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSegmentsByDraftId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, draftId);
    __db.beginTransaction();
    try {
      // Removes every segment whose draftId matches; zero matches is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSegmentsByDraftId.release(_stmt);
    }
  }

  // Reports an empty converter list; the VtbConverters methods above are called directly as static
  // methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
