/*
 * Concrete Room database behind DatabaseManager, holding five entity tables at schema version 1.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates the tables
 * against the expected column layout, and keeps the open connection so the invalidation tracker
 * can watch the same five tables. Each DAO implementation is built on first request and then
 * reused, bound to this database instance. clearAllTables empties every table in one transaction
 * and then compacts the file.
 */
package com.sollevik.edit.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DatabaseManager_Impl extends DatabaseManager {
  /**
   * Each DAO field starts null and is set once by its getter; volatile lets the unsynchronized
   * first read in the getter see an instance fully published by another thread.
   */
  private volatile RecordDao _recordDao;

  private volatile MusicDownDao _musicDownDao;

  private volatile MusicDbDao _musicDbDao;

  private volatile AudioDraftDao _audioDraftDao;

  private volatile AudioSegmentDao _audioSegmentDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate for schema version 1; RoomOpenHelper drives these hooks when the file is created,
    // migrated or opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags in these statements must stay in step with the TableInfo
        // entries in onValidateSchema, or validation of the file they create fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecordEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT, `name` TEXT, `path_2` TEXT, `type` TEXT, `function` TEXT, `createTime` INTEGER NOT NULL, `text` TEXT, `translateText` TEXT, `duration` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MusicDownEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `downUrl` TEXT, `savePath` TEXT, `name` TEXT, `classes` TEXT, `time` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MusicDbEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `title` TEXT, `play_times` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `chaper` TEXT, `large_img` TEXT, `small_img` TEXT, `audio_url` TEXT, `mp3_url` TEXT, `intro` TEXT, `classes` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AudioDraftEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `cover` TEXT)");
        // Unlike the other tables, the segment key is named id and declared NOT NULL, which is why
        // its validation entry is the only key marked not-null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AudioSegmentEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `draftId` INTEGER NOT NULL, `start` REAL NOT NULL, `end` REAL NOT NULL, `inputPath` TEXT, `outputPath` TEXT, `format` TEXT, `speed` REAL NOT NULL, `volume` TEXT, `tone` INTEGER NOT NULL, `sampleRate` TEXT, `fadeInSec` REAL NOT NULL, `fadeOutSec` REAL NOT NULL, `effectType` TEXT, `eqList` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash in a fixed row of room_master_table; INSERT OR REPLACE
        // keeps a single row if this runs again, and the stored value must equal the first hash
        // passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd8d8f6f9e4431f13fcc8d7b4ccccc19e')");
      }

      // Drops all five tables, then tells each registered callback about the destructive
      // migration; mCallbacks is null when no callbacks were registered, hence the check.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `RecordEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MusicDownEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MusicDbEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AudioDraftEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AudioSegmentEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables exist and only forwards the creation event to registered callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is assigned and the invalidation tracker initialised before the callbacks run,
      // so a callback that works through this database already has a connection and change
      // tracking in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any FTS sync triggers before a migration runs; with no FTS entities declared,
      // onPostMigrate has none to recreate.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table in turn and compares it with what
      // TableInfo.read finds in the file; the first table that differs ends the check with a
      // message showing both layouts, and the result is valid only when all five match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsRecordEntity = new HashMap<String, TableInfo.Column>(10);
        // In each Column the boolean is the NOT NULL flag and the number is the column's position
        // in the primary key, 1 for the key and 0 otherwise; _id is not marked NOT NULL because
        // its CREATE statement does not declare it.
        _columnsRecordEntity.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("path_2", new TableInfo.Column("path_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("function", new TableInfo.Column("function", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("translateText", new TableInfo.Column("translateText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The entity declares no foreign keys or indices, so both expected sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecordEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecordEntity = new TableInfo("RecordEntity", _columnsRecordEntity, _foreignKeysRecordEntity, _indicesRecordEntity);
        // Reads the table's actual columns, keys and indices from the open file for comparison.
        final TableInfo _existingRecordEntity = TableInfo.read(_db, "RecordEntity");
        if (!_infoRecordEntity.equals(_existingRecordEntity)) {
          // The message names the table and its entity class and prints expected against found,
          // which shows which column was renamed, retyped or had its nullability changed.
          return new RoomOpenHelper.ValidationResult(false, "RecordEntity(com.sollevik.edit.entitys.RecordEntity).\n"
                  + " Expected:\n" + _infoRecordEntity + "\n"
                  + " Found:\n" + _existingRecordEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsMusicDownEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsMusicDownEntity.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDownEntity.put("downUrl", new TableInfo.Column("downUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDownEntity.put("savePath", new TableInfo.Column("savePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDownEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDownEntity.put("classes", new TableInfo.Column("classes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDownEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMusicDownEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMusicDownEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMusicDownEntity = new TableInfo("MusicDownEntity", _columnsMusicDownEntity, _foreignKeysMusicDownEntity, _indicesMusicDownEntity);
        final TableInfo _existingMusicDownEntity = TableInfo.read(_db, "MusicDownEntity");
        if (!_infoMusicDownEntity.equals(_existingMusicDownEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MusicDownEntity(com.sollevik.edit.entitys.MusicDownEntity).\n"
                  + " Expected:\n" + _infoMusicDownEntity + "\n"
                  + " Found:\n" + _existingMusicDownEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsMusicDbEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsMusicDbEntity.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDbEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDbEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDbEntity.put("play_times", new TableInfo.Column("play_times", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDbEntity.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDbEntity.put("chaper", new TableInfo.Column("chaper", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDbEntity.put("large_img", new TableInfo.Column("large_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDbEntity.put("small_img", new TableInfo.Column("small_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDbEntity.put("audio_url", new TableInfo.Column("audio_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDbEntity.put("mp3_url", new TableInfo.Column("mp3_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDbEntity.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDbEntity.put("classes", new TableInfo.Column("classes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMusicDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMusicDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMusicDbEntity = new TableInfo("MusicDbEntity", _columnsMusicDbEntity, _foreignKeysMusicDbEntity, _indicesMusicDbEntity);
        final TableInfo _existingMusicDbEntity = TableInfo.read(_db, "MusicDbEntity");
        if (!_infoMusicDbEntity.equals(_existingMusicDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MusicDbEntity(com.sollevik.edit.entitys.MusicDbEntity).\n"
                  + " Expected:\n" + _infoMusicDbEntity + "\n"
                  + " Found:\n" + _existingMusicDbEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsAudioDraftEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsAudioDraftEntity.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioDraftEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioDraftEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioDraftEntity.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioDraftEntity.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioDraftEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudioDraftEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudioDraftEntity = new TableInfo("AudioDraftEntity", _columnsAudioDraftEntity, _foreignKeysAudioDraftEntity, _indicesAudioDraftEntity);
        final TableInfo _existingAudioDraftEntity = TableInfo.read(_db, "AudioDraftEntity");
        if (!_infoAudioDraftEntity.equals(_existingAudioDraftEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AudioDraftEntity(com.sollevik.edit.entitys.AudioDraftEntity).\n"
                  + " Expected:\n" + _infoAudioDraftEntity + "\n"
                  + " Found:\n" + _existingAudioDraftEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsAudioSegmentEntity = new HashMap<String, TableInfo.Column>(15);
        // id is the one key declared NOT NULL, so its flag is true here to match the CREATE
        // statement.
        _columnsAudioSegmentEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioSegmentEntity.put("draftId", new TableInfo.Column("draftId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioSegmentEntity.put("start", new TableInfo.Column("start", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioSegmentEntity.put("end", new TableInfo.Column("end", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioSegmentEntity.put("inputPath", new TableInfo.Column("inputPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioSegmentEntity.put("outputPath", new TableInfo.Column("outputPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioSegmentEntity.put("format", new TableInfo.Column("format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioSegmentEntity.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioSegmentEntity.put("volume", new TableInfo.Column("volume", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioSegmentEntity.put("tone", new TableInfo.Column("tone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioSegmentEntity.put("sampleRate", new TableInfo.Column("sampleRate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioSegmentEntity.put("fadeInSec", new TableInfo.Column("fadeInSec", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioSegmentEntity.put("fadeOutSec", new TableInfo.Column("fadeOutSec", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioSegmentEntity.put("effectType", new TableInfo.Column("effectType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioSegmentEntity.put("eqList", new TableInfo.Column("eqList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign key is expected, so draftId values are not checked against AudioDraftEntity
        // and removing a draft does not cascade to its segments.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioSegmentEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudioSegmentEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudioSegmentEntity = new TableInfo("AudioSegmentEntity", _columnsAudioSegmentEntity, _foreignKeysAudioSegmentEntity, _indicesAudioSegmentEntity);
        final TableInfo _existingAudioSegmentEntity = TableInfo.read(_db, "AudioSegmentEntity");
        if (!_infoAudioSegmentEntity.equals(_existingAudioSegmentEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AudioSegmentEntity(com.sollevik.edit.entitys.AudioSegmentEntity).\n"
                  + " Expected:\n" + _infoAudioSegmentEntity + "\n"
                  + " Found:\n" + _existingAudioSegmentEntity);
        }
        // Reached only when every table matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d8d8f6f9e4431f13fcc8d7b4ccccc19e", "4158a4b68f9c828775c6937c9a1a715e");
    // The helper takes its context and file name from the configuration plus the callback built
    // above, and the factory supplied in the configuration decides how the file is actually
    // opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so the tracker only needs the five table names; a write to
    // any of them notifies observers registered on that table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RecordEntity","MusicDownEntity","MusicDbEntity","AudioDraftEntity","AudioSegmentEntity");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming block on disk work, so a call from the main thread throws instead of
    // running.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction, so either every table is emptied or, if one fails,
      // the rollback leaves them all as they were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RecordEntity`");
      _db.execSQL("DELETE FROM `MusicDownEntity`");
      _db.execSQL("DELETE FROM `MusicDbEntity`");
      _db.execSQL("DELETE FROM `AudioDraftEntity`");
      _db.execSQL("DELETE FROM `AudioSegmentEntity`");
      super.setTransactionSuccessful();
    } finally {
      // The steps in finally also run after a failed delete, once the rollback has happened.
      super.endTransaction();
      // The full checkpoint moves committed WAL content into the main file before VACUUM rebuilds
      // it to release freed pages; VACUUM cannot run inside a transaction, so it is skipped when
      // this call was nested in an outer transaction that is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // that every required type converter was supplied when the database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecordDao.class, RecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MusicDownDao.class, MusicDownDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MusicDbDao.class, MusicDbDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AudioDraftDao.class, AudioDraftDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AudioSegmentDao.class, AudioSegmentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  /**
   * Double-checked locking: the unsynchronized read returns an existing DAO without locking, and
   * the second check inside the lock stops two threads that both saw null from building two
   * instances.
   */
  @Override
  public RecordDao getRecordDao() {
    if (_recordDao != null) {
      return _recordDao;
    } else {
      synchronized(this) {
        if(_recordDao == null) {
          _recordDao = new RecordDao_Impl(this);
        }
        return _recordDao;
      }
    }
  }

  /**
   * Same lazy, once-only creation as getRecordDao, locking on this database.
   */
  @Override
  public MusicDownDao getMusicDownDao() {
    if (_musicDownDao != null) {
      return _musicDownDao;
    } else {
      synchronized(this) {
        if(_musicDownDao == null) {
          _musicDownDao = new MusicDownDao_Impl(this);
        }
        return _musicDownDao;
      }
    }
  }

  /**
   * Same lazy, once-only creation as getRecordDao; all callers share the one instance.
   */
  @Override
  public MusicDbDao getMusicDbDao() {
    if (_musicDbDao != null) {
      return _musicDbDao;
    } else {
      synchronized(this) {
        if(_musicDbDao == null) {
          _musicDbDao = new MusicDbDao_Impl(this);
        }
        return _musicDbDao;
      }
    }
  }

  /**
   * Same lazy pattern; the returned AudioDraftDao runs its queries through this database instance.
   */
  @Override
  public AudioDraftDao getAudioDraftDao() {
    if (_audioDraftDao != null) {
      return _audioDraftDao;
    } else {
      synchronized(this) {
        if(_audioDraftDao == null) {
          _audioDraftDao = new AudioDraftDao_Impl(this);
        }
        return _audioDraftDao;
      }
    }
  }

  /**
   * Same lazy pattern; the returned AudioSegmentDao runs its queries through this database
   * instance.
   */
  @Override
  public AudioSegmentDao getAudioSegmentDao() {
    if (_audioSegmentDao != null) {
      return _audioSegmentDao;
    } else {
      synchronized(this) {
        if(_audioSegmentDao == null) {
          _audioSegmentDao = new AudioSegmentDao_Impl(this);
        }
        return _audioSegmentDao;
      }
    }
  }
}
