package com.jaygoo.widget;

/** Stand-in for RangeSeekBar's thumb (not served): holds the value it stands at. */
public class SeekBar {
    float progress;

    public float getProgress() {
        return progress;
    }
}
