package com.smp.soundtouchandroid;

/** Stand-in for SoundTouch-Android's listener (not served). Calls arrive on the main thread. */
public interface OnProgressChangedListener {
    /** The track's id, the fraction played (0 to 1) and the position in milliseconds. */
    void onProgressChanged(int track, double currentPercentage, long position);

    void onTrackEnd(int track);

    void onExceptionThrown(String string);
}
