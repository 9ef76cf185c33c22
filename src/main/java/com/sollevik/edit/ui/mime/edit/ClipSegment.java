/*
 * Holds one clip as public mutable fields: its path, a start and end position, and a volume.
 */
package com.sollevik.edit.ui.mime.edit;

public class ClipSegment {
    public String path;
    public float start;
    public float end;
    public float volume;

    public ClipSegment(String path, float start, float end, float volume) {
        this.path = path;
        this.start = start;
        this.end = end;
        this.volume = volume;
    }
}
