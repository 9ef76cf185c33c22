/*
 * Supplies DatabaseManager's runtime parts. createOpenHelper builds the SQLite open helper whose
 * callback creates, drops, opens and validates the BPMEntity and AudioEntity tables.
 * createInvalidationTracker watches those two tables, and each DAO getter builds its DAO once and
 * then shares it. On open, Room compares the hash stored in room_master_table with the one given
 * here, and onValidateSchema reports any table that differs from the expected shape.
 */
package com.garraro.neweditaudio1632.dao;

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

/**
 * Room implementation of the metronome database, written in the form room-compiler generates.
 */
public final class DatabaseManager_Impl extends DatabaseManager {
  private volatile BPMDao _bPMDao;

  private volatile AudioDao _audioDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1, matching DatabaseManager's version. The two strings
    // after the delegate are the identity hash and the legacy hash that RoomOpenHelper checks
    // against the stored one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT gives each row inserted with a NULL _id a fresh id that is never reused;
        // bpm is NOT NULL, while name and path allow NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BPMEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `bpm` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AudioEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `path` TEXT)");
        // room_master_table keeps a single row, id 42, holding the identity hash; INSERT OR
        // REPLACE leaves it at one row when run again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '44035ccb3e7873b03cd3df44765a6b17')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when the database is rebuilt from scratch: both entity tables are dropped, then
        // each registered callback receives onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `BPMEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AudioEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Records the open database and sets up invalidation tracking before any user onOpen
        // callback runs.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsBPMEntity = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, type, not-null flag, primary-key position (1 for _id, 0
        // otherwise) and default; _id is not NOT NULL, as in the CREATE statement.
        _columnsBPMEntity.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBPMEntity.put("bpm", new TableInfo.Column("bpm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBPMEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBPMEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBPMEntity = new TableInfo("BPMEntity", _columnsBPMEntity, _foreignKeysBPMEntity, _indicesBPMEntity);
        // TableInfo.read describes the table as it exists on disk. Any difference in columns,
        // keys, foreign keys or indices fails validation, with both descriptions in the message.
        final TableInfo _existingBPMEntity = TableInfo.read(_db, "BPMEntity");
        if (!_infoBPMEntity.equals(_existingBPMEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BPMEntity(com.garraro.neweditaudio1632.entitys.BPMEntity).\n"
                  + " Expected:\n" + _infoBPMEntity + "\n"
                  + " Found:\n" + _existingBPMEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsAudioEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsAudioEntity.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioEntity.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudioEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudioEntity = new TableInfo("AudioEntity", _columnsAudioEntity, _foreignKeysAudioEntity, _indicesAudioEntity);
        final TableInfo _existingAudioEntity = TableInfo.read(_db, "AudioEntity");
        if (!_infoAudioEntity.equals(_existingAudioEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AudioEntity(com.garraro.neweditaudio1632.entitys.AudioEntity).\n"
                  + " Expected:\n" + _infoAudioEntity + "\n"
                  + " Found:\n" + _existingAudioEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "44035ccb3e7873b03cd3df44765a6b17", "ca4b3ed292408b643fa5699dcf0b6595");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views, so observers hear only of changes to the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BPMEntity","AudioEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, even though DatabaseManager allows main-thread queries elsewhere.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BPMEntity`");
      _db.execSQL("DELETE FROM `AudioEntity`");
      super.setTransactionSuccessful();
    } finally {
      // After the deletes end their transaction, a full WAL checkpoint moves them into the main
      // file. VACUUM runs only when no outer transaction is still open, since SQLite cannot VACUUM
      // inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO needs type converters, so both map to empty lists.
    _typeConvertersMap.put(BPMDao.class, BPMDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AudioDao.class, AudioDao_Impl.getRequiredConverters());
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
    // No auto-migrations exist for version 1, so the list is empty.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public BPMDao getBPMDao() {
    // The volatile read skips the lock once the DAO exists, and the second check under the lock
    // stops two threads from each building one; getAudioDao repeats the pattern.
    if (_bPMDao != null) {
      return _bPMDao;
    } else {
      synchronized(this) {
        if(_bPMDao == null) {
          _bPMDao = new BPMDao_Impl(this);
        }
        return _bPMDao;
      }
    }
  }

  @Override
  public AudioDao getAudioDao() {
    if (_audioDao != null) {
      return _audioDao;
    } else {
      synchronized(this) {
        if(_audioDao == null) {
          _audioDao = new AudioDao_Impl(this);
        }
        return _audioDao;
      }
    }
  }
}
