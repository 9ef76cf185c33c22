package com.frank.ffmpeg.util;

import java.util.List;

/**
 * Stand-in for FFmpegAndroid's FFmpegUtil (not served): builds the ffmpeg command lines the callers
 * run through FFmpegHandler.
 */
public class FFmpegUtil {

    /**
     * Equalises the input with ffmpeg's 18-band superequalizer. The callers' n-th value is band n
     * on their slider scale (0 to 20, 10 leaves it as is, one step per dB); superequalizer takes a
     * linear gain (1 leaves it as is), so 14 becomes 10^(4/20).
     */
    public static String[] audioEqualizer(String input, List<String> bands, String output) {
        StringBuilder filter = new StringBuilder("superequalizer=");
        for (int i = 0; i < bands.size(); i++) {
            if (i > 0) {
                filter.append(':');
            }
            filter.append(i + 1).append("b=")
                    .append((float) Math.pow(10, (Float.parseFloat(bands.get(i)) - 10) / 20));
        }
        return new String[]{"ffmpeg", "-i", input, "-af", filter.toString(), output};
    }
}
