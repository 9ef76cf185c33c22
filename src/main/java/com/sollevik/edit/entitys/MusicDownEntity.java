package com.sollevik.edit.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

/**
 * A downloaded track: where it came from and where it was saved.
 */
@Data
@Entity
public class MusicDownEntity {

    @PrimaryKey(autoGenerate = true)
    private Long _id;

    private String downUrl;
    private String savePath;
    private String name;
    private String classes;
    private long time;
}
