package com.garraro.neweditaudio1632.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.garraro.neweditaudio1632.entitys.AudioEntity;
import com.garraro.neweditaudio1632.entitys.BPMEntity;

/**
 * The metronome's database: saved BPM presets and microphone recordings. A file of its own, apart
 * from the editor's database.
 */
@Database(entities = { BPMEntity.class, AudioEntity.class }, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    public static final String DB_NAME = "metronome1632.db";
    private static volatile DatabaseManager instance;

    public abstract BPMDao getBPMDao();
    public abstract AudioDao getAudioDao();

    private static DatabaseManager create(Context context) {
        // The pages insert presets and recordings on the main thread.
        return Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, DB_NAME)
                .allowMainThreadQueries()
                .build();
    }

    public static DatabaseManager getInstance(Context context) {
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
