/*
 * Room access to the AudioEntity table: insert adds one row and queryAll returns every row, in no
 * guaranteed order.
 */
package com.garraro.neweditaudio1632.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.garraro.neweditaudio1632.entitys.AudioEntity;

import java.util.List;

@Dao
public interface AudioDao {
    @Insert
    void insert(AudioEntity entity);

    @Query("SELECT * FROM AudioEntity")
    List<AudioEntity> queryAll();
}
