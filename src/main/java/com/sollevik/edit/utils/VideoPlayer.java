/*
 * Wraps one ExoPlayer and a main-thread handler that polls it every 200 ms once a source is
 * loaded. initMediaSource resets the first-report flag and restarts polling. Each tick reports
 * only when a listener is set and the player is ready, and the first such tick also calls
 * onFirstTimeUpdate. release stops polling and frees the player.
 */
package com.sollevik.edit.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

/**
 * An ExoPlayer for a preview, reporting its progress to a listener every 200 ms.
 */
public class VideoPlayer {

    private static final long TICK_MS = 200;

    public interface OnProgressUpdateListener {
        void onProgressUpdate(long currentPosition, long bufferedPosition, long duration);

        /**
         * Called once, when the media is ready: the duration first.
         */
        void onFirstTimeUpdate(long duration, long bufferedPosition);
    }

    private final ExoPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnProgressUpdateListener listener;
    /**
     * This is reset for each source, so onFirstTimeUpdate fires once per loaded file.
     */
    private boolean firstReported;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The duration is not known before STATE_READY, so earlier ticks only reschedule.
            if (listener != null && player.getPlaybackState() == Player.STATE_READY) {
                if (!firstReported) {
                    firstReported = true;
                    listener.onFirstTimeUpdate(player.getDuration(), player.getBufferedPosition());
                }
                listener.onProgressUpdate(player.getCurrentPosition(), player.getBufferedPosition(), player.getDuration());
            }
            // The tick reschedules even when it reported nothing, so polling continues through
            // pauses and buffering until release.
            handler.postDelayed(this, TICK_MS);
        }
    };

    public VideoPlayer(Context context) {
        player = new ExoPlayer.Builder(context).build();
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    public void initMediaSource(Context context, String path) {
        firstReported = false;
        player.setMediaItem(MediaItem.fromUri(Uri.parse(path)));
        player.prepare();
        // Removing the tick before posting it keeps a single polling loop when another source is
        // loaded.
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void setUpdateListener(OnProgressUpdateListener listener) {
        this.listener = listener;
    }

    public void play(boolean play) {
        player.setPlayWhenReady(play);
    }

    public boolean isPlaying() {
        // This reports the play-when-ready intent, which stays true while buffering even though no
        // sound plays.
        return player.getPlayWhenReady();
    }

    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    public void setVolume(float volume) {
        player.setVolume(volume);
    }

    public void release() {
        handler.removeCallbacks(tick);
        player.release();
    }
}
