package com.garraro.neweditaudio1632.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A microphone recording: its name as the user gave it and the path of its file.
 */
@Entity
public class AudioEntity {

    @PrimaryKey(autoGenerate = true)
    public Long _id;

    public String name;
    public String path;

    public AudioEntity(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
