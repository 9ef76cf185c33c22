package com.sollevik.edit.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import lombok.Data;

/**
 * A track of the online catalogue. time and savePath are not stored: the list fills them from
 * the download it matches.
 */
@Data
@Entity
public class MusicDbEntity {

    @PrimaryKey(autoGenerate = true)
    private Long _id;

    private int id;
    private String title;
    private int play_times;
    private int duration;
    private String chaper;
    private String large_img;
    private String small_img;
    private String audio_url;
    private String mp3_url;
    private String intro;
    private String classes;

    @Ignore
    private int time;
    @Ignore
    private String savePath;
}
