package com.viterbi.common.entitys;

import java.io.Serializable;

/** A picked audio file: its path and its duration text ("mm:ss"). Passed in intents. */
public class AudioItemBaseEntity implements Serializable {
    private String url;
    private String duration;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
