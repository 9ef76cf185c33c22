/*
 * Declares a Room database over five entity tables and hands out one shared instance, through
 * whose abstract getters callers reach the DAOs.
 */
package com.sollevik.edit.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.sollevik.edit.entitys.AudioDraftEntity;
import com.sollevik.edit.entitys.AudioSegmentEntity;
import com.sollevik.edit.entitys.MusicDbEntity;
import com.sollevik.edit.entitys.MusicDownEntity;
import com.sollevik.edit.entitys.RecordEntity;

@Database(entities = { RecordEntity.class, MusicDownEntity.class, MusicDbEntity.class, AudioDraftEntity.class, AudioSegmentEntity.class },
        version = 1,
        exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    // File name of the database, passed to Room.databaseBuilder.
    public static final String DB_NAME_MUSIC = "audio1632.db";
    // volatile so that a thread seeing a non-null instance also sees it fully built.
    private static volatile DatabaseManager instance;

    public abstract RecordDao getRecordDao();
    public abstract MusicDownDao getMusicDownDao();
    public abstract MusicDbDao getMusicDbDao();
    public abstract AudioDraftDao getAudioDraftDao();
    public abstract AudioSegmentDao getAudioSegmentDao();

    private static DatabaseManager create(Context context) {
        // allowMainThreadQueries lets DAO methods run on the main thread, where Room would
        // otherwise throw.
        return Room.databaseBuilder(context, DatabaseManager.class, DB_NAME_MUSIC)
                .allowMainThreadQueries()
                .build();
    }

    public static DatabaseManager getInstance(Context context) {
        // Checked once without the lock and again inside it, so only the first caller builds the
        // database; later calls ignore their context argument.
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = DatabaseManager.create(context);
                }
            }
        }
        return instance;
    }
}
