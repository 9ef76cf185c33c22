/*
 * Reads media durations through Android's MediaMetadataRetriever. getDurationMillis opens one file
 * and returns its duration metadata. getTotalDurationSeconds runs it over a list of paths and
 * converts the result to seconds.
 */
package com.sollevik.edit.ui.mime.edit;

import android.media.MediaMetadataRetriever;

import java.io.File;
import java.util.List;

import lombok.SneakyThrows;

public class MediaDurationUtils {

    // release() may declare IOException on newer SDKs
    @SneakyThrows
    public static long getDurationMillis(File file) {
        // Stays 0 when the source cannot be opened, the duration key is missing, or parsing fails,
        // since the catch only logs the error.
        long duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (durationStr != null) {
                duration = Long.parseLong(durationStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            retriever.release();
        }
        return duration;
    }
    /**
     * Keeps the longest duration rather than a sum: files of 3000 ms and 5000 ms give 5.0, and an
     * empty list gives 0.0.
     */
    public static float getTotalDurationSeconds(List<String> mediaFiles) {
        long maxDuration = 0;
        for (String path : mediaFiles) {
            File file = new File(path);
            long durationMs = getDurationMillis(file);
            if (durationMs > maxDuration) {
                maxDuration = durationMs;
            }
        }
        return maxDuration / 1000.0f;
    }

}
