/*
 * Declares single-entity insert, delete and update for RecordEntity, and reads of all rows, of
 * rows of one type, and of rows of other types.
 */
package com.sollevik.edit.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.sollevik.edit.entitys.RecordEntity;

import java.util.List;

@Dao
public interface RecordDao {
    @Insert
    void insert(RecordEntity entity);

    @Delete
    void delete(RecordEntity entity);

    @Update
    void update(RecordEntity entity);

    @Query("SELECT * FROM RecordEntity")
    List<RecordEntity> queryAll();

    @Query("SELECT * FROM RecordEntity WHERE type = :type")
    List<RecordEntity> queryByType(String type);

    /**
     * Rows with a NULL type match neither this nor queryByType.
     */
    @Query("SELECT * FROM RecordEntity WHERE type != :type")
    List<RecordEntity> queryOtherTypes(String type);
}
