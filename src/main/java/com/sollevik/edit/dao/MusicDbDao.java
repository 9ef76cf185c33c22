/*
 * Room data-access interface that writes MusicDbEntity rows; insert, delete and update each come
 * in a varargs form and a List form that act alike, and no read query is declared here.
 */
package com.sollevik.edit.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import com.sollevik.edit.entitys.MusicDbEntity;

import java.util.List;

@Dao
public interface MusicDbDao {

    /**
     * REPLACE resolves a clash on the _id key by deleting the old row and inserting the new one;
     * the id column has no unique index, so repeated id values become separate rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(MusicDbEntity ...musicEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(List<MusicDbEntity> musicEntities);

    /**
     * Delete and update match rows by the _id primary key only; entities whose _id is absent from
     * the table change nothing.
     */
    @Delete
    public void delete(MusicDbEntity ...musicEntities);

    @Delete
    public void delete(List<MusicDbEntity> musicEntities);

    @Update
    public void update(MusicDbEntity ...musicEntities);

    @Update
    public void update(List<MusicDbEntity> musicEntities);

}
