package com.frank.ffmpeg.listener;

/**
 * Stand-in for FFmpegAndroid's listener (not served): what FFmpegHandler reports while ffmpeg runs.
 */
public interface OnHandleListener {
    void onBegin();

    /** One line of ffmpeg's output. */
    void onMsg(String message);

    /** Percent done (0-100) and the input's duration in milliseconds. */
    void onProgress(int progress, int duration);

    /** ffmpeg's exit code (0 = success) and its last output line. */
    void onEnd(int resultCode, String resultMsg);
}
