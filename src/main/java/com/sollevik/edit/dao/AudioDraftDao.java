/*
 * Room data-access interface for AudioDraftEntity rows keyed by _id: insert, update, fetch one or
 * all, and delete by id. The default methods forward unchanged to the annotated ones, so getById
 * and findById give the same result and callers may use any of the names.
 */
package com.sollevik.edit.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.sollevik.edit.entitys.AudioDraftEntity;

import java.util.List;

@Dao
public interface AudioDraftDao {
    /**
     * Returns the row id SQLite assigns, which equals the new _id because _id is the INTEGER
     * PRIMARY KEY.
     */
    @Insert
    long insertDraft(AudioDraftEntity draft);

    @Update
    int updateDraft(AudioDraftEntity draft);

    /**
     * Yields null when no row has this _id, so callers of getById and findById must handle a
     * missing draft.
     */
    @Query("SELECT * FROM AudioDraftEntity WHERE _id = :draftId")
    AudioDraftEntity getDraftById(long draftId);

    @Query("SELECT * FROM AudioDraftEntity")
    List<AudioDraftEntity> getAllDrafts();

    @Query("DELETE FROM AudioDraftEntity WHERE _id = :draftId")
    void deleteDraftById(long draftId);

    default long insert(AudioDraftEntity draft) {
        return insertDraft(draft);
    }

    default int update(AudioDraftEntity draft) {
        return updateDraft(draft);
    }

    default AudioDraftEntity getById(long draftId) {
        return getDraftById(draftId);
    }

    default AudioDraftEntity findById(long draftId) {
        return getDraftById(draftId);
    }

    default List<AudioDraftEntity> queryAll() {
        return getAllDrafts();
    }

    default void deleteById(long draftId) {
        deleteDraftById(draftId);
    }
}
