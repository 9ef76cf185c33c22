/*
 * Room data-access interface for MusicDownEntity rows, with varargs and List forms of insert,
 * delete and update that act alike, plus a lookup of a row by its download URL.
 */
package com.sollevik.edit.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.sollevik.edit.entitys.MusicDownEntity;

import java.util.List;

@Dao
public interface MusicDownDao {

    /**
     * REPLACE acts only on an _id clash; downUrl carries no unique index, so inserting a second
     * entity for the same URL with a different _id adds another row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(MusicDownEntity ...musicEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(List<MusicDownEntity> musicEntities);

    @Delete
    public void delete(MusicDownEntity ...musicEntities);

    @Delete
    public void delete(List<MusicDownEntity> musicEntities);

    @Update
    public void update(MusicDownEntity ...musicEntities);

    @Update
    public void update(List<MusicDownEntity> musicEntities);

    /**
     * Returns null when no row has this downUrl; when several rows share it, only the first row
     * the query yields is mapped.
     */
    @Query("SELECT * FROM MusicDownEntity WHERE downUrl = :url")
    public MusicDownEntity query(String url);

}
