/*
 * Room data-access interface for AudioSegmentEntity rows, each tied to a draft through draftId.
 * Reads by draft come back ordered by start, and the default methods are plain aliases of the
 * annotated ones.
 */
package com.sollevik.edit.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.sollevik.edit.entitys.AudioSegmentEntity;

import java.util.List;

@Dao
public interface AudioSegmentDao {
    @Insert
    void insert(AudioSegmentEntity segment);

    @Insert
    void insertAll(List<AudioSegmentEntity> segments);

    /**
     * Ordering is done in SQL on the REAL start column, so callers get a draft's segments in time
     * order without sorting them again.
     */
    @Query("SELECT * FROM AudioSegmentEntity WHERE draftId = :draftId ORDER BY start ASC")
    List<AudioSegmentEntity> getSegmentsByDraftId(long draftId);

    /**
     * The segment table declares no foreign key, so deleting a draft leaves its segments in place
     * until this runs for that draftId.
     */
    @Query("DELETE FROM AudioSegmentEntity WHERE draftId = :draftId")
    void deleteSegmentsByDraftId(long draftId);

    @Update
    void update(AudioSegmentEntity segment);

    @Delete
    void delete(AudioSegmentEntity segment);

    default List<AudioSegmentEntity> getByDraftId(long draftId) {
        return getSegmentsByDraftId(draftId);
    }

    default List<AudioSegmentEntity> findByDraftId(long draftId) {
        return getSegmentsByDraftId(draftId);
    }

    default void deleteByDraftId(long draftId) {
        deleteSegmentsByDraftId(draftId);
    }
}
