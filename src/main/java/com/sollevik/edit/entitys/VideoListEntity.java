package com.sollevik.edit.entitys;

import java.io.Serializable;

import lombok.Data;

/**
 * One picked media file of the picker lists (videos, and audio in the audio tab).
 */
@Data
public class VideoListEntity implements Serializable {
    private long id;
    private String url;
    private String title;
    private String artist;
    private String duration;
    private long size;
    private String type;
    private String mimeType;
    private long lastModified;
}
