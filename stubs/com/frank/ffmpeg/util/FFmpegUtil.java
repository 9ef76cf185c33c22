package com.frank.ffmpeg.util;

import java.util.List;

/**
 * Stand-in for FFmpegAndroid's FFmpegUtil (not served): builds the ffmpeg command lines the callers
 * run through FFmpegHandler.
 */
public class FFmpegUtil {

    /**
     * Equalises the input with ffmpeg's 18-band superequalizer: the n-th value is the gain of band
     * n (0 to 20, 1 leaves it as is).
     */
    public static String[] audioEqualizer(String input, List<String> bands, String output) {
        StringBuilder filter = new StringBuilder("superequalizer=");
        for (int i = 0; i < bands.size(); i++) {
            if (i > 0) {
                filter.append(':');
            }
            filter.append(i + 1).append("b=").append(bands.get(i));
        }
        return new String[]{"ffmpeg", "-i", input, "-af", filter.toString(), output};
    }
}
