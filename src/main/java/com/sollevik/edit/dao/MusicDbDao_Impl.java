/*
 * Stores, removes and updates MusicDbEntity rows in a RoomDatabase. The constructor builds three
 * statement adapters once: an insert-or-replace of all twelve columns, a delete matched on _id,
 * and an update-or-abort that rewrites all twelve columns of the row found by _id. Each public
 * method runs one adapter over every given entity inside a single transaction, so an exception
 * partway leaves nothing committed. The varargs and List overloads of each operation behave the
 * same.
 */
package com.sollevik.edit.dao;


import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollevik.edit.entitys.MusicDbEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MusicDbDao_Impl implements MusicDbDao {
  // Shared by all three adapters and every method, and each write opens and ends its transaction
  // on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MusicDbEntity> __insertionAdapterOfMusicDbEntity;

  private final EntityDeletionOrUpdateAdapter<MusicDbEntity> __deletionAdapterOfMusicDbEntity;

  private final EntityDeletionOrUpdateAdapter<MusicDbEntity> __updateAdapterOfMusicDbEntity;

  public MusicDbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMusicDbEntity = new EntityInsertionAdapter<MusicDbEntity>(__db) {
      @Override
      public String createQuery() {
        // On a conflict with an existing row's unique or primary key, the old row is replaced
        // rather than the insert failing. The twelve placeholders are filled in column order by
        // bind below.
        return "INSERT OR REPLACE INTO `MusicDbEntity` (`_id`,`id`,`title`,`play_times`,`duration`,`chaper`,`large_img`,`small_img`,`audio_url`,`mp3_url`,`intro`,`classes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MusicDbEntity value) {
        // Nullable fields bind NULL when absent, while id, play_times and duration are bound with
        // bindLong and no null check.
        if (value.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.get_id());
        }
        statement.bindLong(2, value.getId());
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        statement.bindLong(4, value.getPlay_times());
        statement.bindLong(5, value.getDuration());
        if (value.getChaper() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getChaper());
        }
        if (value.getLarge_img() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getLarge_img());
        }
        if (value.getSmall_img() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getSmall_img());
        }
        if (value.getAudio_url() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getAudio_url());
        }
        if (value.getMp3_url() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getMp3_url());
        }
        if (value.getIntro() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getIntro());
        }
        if (value.getClasses() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getClasses());
        }
      }
    };
    this.__deletionAdapterOfMusicDbEntity = new EntityDeletionOrUpdateAdapter<MusicDbEntity>(__db) {
      @Override
      public String createQuery() {
        // Only _id picks the row, and every other field of the entity is ignored.
        return "DELETE FROM `MusicDbEntity` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MusicDbEntity value) {
        // A null _id binds NULL, and _id = NULL is never true in SQL, so such an entity deletes
        // nothing.
        if (value.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.get_id());
        }
      }
    };
    this.__updateAdapterOfMusicDbEntity = new EntityDeletionOrUpdateAdapter<MusicDbEntity>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders: the twelve SET values in column order, then the _id of the WHERE
        // clause. On a constraint conflict the statement aborts and throws.
        return "UPDATE OR ABORT `MusicDbEntity` SET `_id` = ?,`id` = ?,`title` = ?,`play_times` = ?,`duration` = ?,`chaper` = ?,`large_img` = ?,`small_img` = ?,`audio_url` = ?,`mp3_url` = ?,`intro` = ?,`classes` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MusicDbEntity value) {
        if (value.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.get_id());
        }
        statement.bindLong(2, value.getId());
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        statement.bindLong(4, value.getPlay_times());
        statement.bindLong(5, value.getDuration());
        if (value.getChaper() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getChaper());
        }
        if (value.getLarge_img() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getLarge_img());
        }
        if (value.getSmall_img() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getSmall_img());
        }
        if (value.getAudio_url() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getAudio_url());
        }
        if (value.getMp3_url() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getMp3_url());
        }
        if (value.getIntro() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getIntro());
        }
        if (value.getClasses() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getClasses());
        }
        // Placeholder 13 takes the same _id as placeholder 1, so the row is found by the entity's
        // _id and its key stays the same.
        if (value.get_id() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.get_id());
        }
      }
    };
  }

  // setTransactionSuccessful runs only if every row was written. If one throws, endTransaction in
  // finally rolls back the whole batch. An empty array writes no row and ends an empty
  // transaction.
  @Override
  public void insert(final MusicDbEntity... musicEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMusicDbEntity.insert(musicEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MusicDbEntity> musicEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs form, taking the entities in the list's iteration order.
      __insertionAdapterOfMusicDbEntity.insert(musicEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MusicDbEntity... musicEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity, all within this one transaction.
      __deletionAdapterOfMusicDbEntity.handleMultiple(musicEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MusicDbEntity> musicEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMusicDbEntity.handleMultiple(musicEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MusicDbEntity... musicEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated by its own _id, so an entity whose _id matches no row changes
      // nothing and raises no error.
      __updateAdapterOfMusicDbEntity.handleMultiple(musicEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<MusicDbEntity> musicEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMusicDbEntity.handleMultiple(musicEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list, because every column binds as a long or a string and needs no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
