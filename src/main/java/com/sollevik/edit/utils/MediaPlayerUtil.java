package com.sollevik.edit.utils;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * One android MediaPlayer for a screen. A handler given to the constructor gets an empty message
 * every 100 ms while the player exists, to move progress views.
 */
public class MediaPlayerUtil {

    private static final long TICK_MS = 100;

    private final Handler handler;
    private final Handler ticker = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer == null) {
                return;
            }
            handler.sendEmptyMessage(0);
            ticker.postDelayed(this, TICK_MS);
        }
    };

    private MediaPlayer mediaPlayer;
    private boolean released;

    public MediaPlayerUtil(Handler handler) {
        this.handler = handler;
    }

    /**
     * Creates the player and prepares path; onPrepared decides when to start.
     */
    public void startMusic(String path, MediaPlayer.OnPreparedListener onPrepared, MediaPlayer.OnCompletionListener onCompletion) {
        release();
        released = false;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(onPrepared);
        mediaPlayer.setOnCompletionListener(onCompletion);
        prepare(path);
        if (handler != null) {
            ticker.post(tick);
        }
    }

    /**
     * Loads another file into the same player, keeping its listeners.
     */
    public void next(String path) {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.reset();
        prepare(path);
    }

    private void prepare(String path) {
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            release();
        }
    }

    /**
     * Starts or resumes.
     */
    public void rePlayMusic() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public void pauseMusic() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * True until startMusic has made a player, and again after release.
     */
    public boolean meaIsNull() {
        return mediaPlayer == null;
    }

    public int getDuring() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    public int getcurrentduring() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    public void curento(int ms) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(ms);
        }
    }

    public void release() {
        ticker.removeCallbacks(tick);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            released = true;
        }
    }

    public boolean isRelease() {
        return released;
    }
}
