package com.garraro.neweditaudio1632.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved BPM preset of the metronome pages.
 */
@Entity
public class BPMEntity {

    @PrimaryKey(autoGenerate = true)
    public Long _id;

    public int bpm;

    public int getBpm() {
        return bpm;
    }

    public void setBpm(int bpm) {
        this.bpm = bpm;
    }
}
