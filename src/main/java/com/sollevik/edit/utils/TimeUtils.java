/*
 * Formats durations as zero-padded minutes and seconds; minutes are not wrapped at 60, so 3725 s
 * gives 62:05.
 */
package com.sollevik.edit.utils;

import java.util.Locale;

public class TimeUtils {

    /**
     * Milliseconds as mm:ss.
     */
    public static String formatTime(int ms) {
        return formatTime2(ms / 1000);
    }

    /**
     * Seconds as mm:ss.
     */
    public static String formatTime2(int sec) {
        return String.format(Locale.getDefault(), "%02d:%02d", sec / 60, sec % 60);
    }
}
