package com.garraro.neweditaudio1632.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.garraro.neweditaudio1632.entitys.BPMEntity;

import java.util.List;

@Dao
public interface BPMDao {
    @Insert
    void insert(BPMEntity entity);

    @Query("SELECT * FROM BPMEntity")
    List<BPMEntity> queryAll();

    /**
     * The same list as queryAll, under the name the simulated metronome page uses.
     */
    default List<BPMEntity> getAll() {
        return queryAll();
    }
}
