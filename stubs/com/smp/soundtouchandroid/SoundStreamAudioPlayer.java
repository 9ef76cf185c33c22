package com.smp.soundtouchandroid;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for SoundTouch-Android's SoundStreamAudioPlayer (not served, a native library): plays
 * the file through android.media.MediaPlayer at the tempo and pitch given (PlaybackParams).
 * run() prepares the player and then reports the progress every 100 ms until stop(); start() may
 * come before run() has prepared it. Listener calls arrive on the main thread.
 */
public class SoundStreamAudioPlayer implements Runnable {
    private static final long PROGRESS_INTERVAL_MS = 100;

    private final int id;
    private final String fileName;
    private final float tempo;
    private final float pitch;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Object lock = new Object();
    private MediaPlayer mediaPlayer;
    private OnProgressChangedListener listener;
    private float rate = 1f;
    private boolean paused = true;
    private boolean finished;
    private long pendingSeek = -1;

    public SoundStreamAudioPlayer(int id, String fileName, float tempo, float pitch) {
        this.id = id;
        this.fileName = fileName;
        this.tempo = tempo;
        // The pitch is used as a factor in this stub, where 1 keeps the pitch and it goes to
        // PlaybackParams.setPitch. SoundTouch-Android's constructor takes the pitch in semitones,
        // where 0 keeps it.
        this.pitch = pitch;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    /** Multiplies both tempo and pitch, like playing the tape faster. */
    public void setRate(float rate) {
        synchronized (lock) {
            this.rate = rate;
            applyParams();
        }
    }

    @Override
    public void run() {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(fileName);
            player.prepare();
        } catch (Exception e) {
            player.release();
            report(() -> listener.onExceptionThrown(String.valueOf(e.getMessage())));
            return;
        }
        player.setOnCompletionListener(mp -> {
            synchronized (lock) {
                paused = true;
            }
            report(() -> listener.onTrackEnd(id));
        });
        player.setOnErrorListener((mp, what, extra) -> {
            report(() -> listener.onExceptionThrown("MediaPlayer error " + what + ", " + extra));
            return true;
        });
        synchronized (lock) {
            if (finished) {
                player.release();
                return;
            }
            mediaPlayer = player;
            if (pendingSeek >= 0) {
                player.seekTo((int) (pendingSeek / 1000));
                pendingSeek = -1;
            }
            applyParams();
            if (!paused) {
                player.start();
            }
        }
        while (true) {
            synchronized (lock) {
                if (finished) {
                    return;
                }
                if (!paused && mediaPlayer.isPlaying()) {
                    long position = mediaPlayer.getCurrentPosition();
                    int duration = mediaPlayer.getDuration();
                    double fraction = duration > 0 ? (double) position / duration : 0;
                    report(() -> listener.onProgressChanged(id, fraction, position));
                }
            }
            try {
                Thread.sleep(PROGRESS_INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public void start() {
        synchronized (lock) {
            paused = false;
            if (mediaPlayer != null) {
                applyParams();
                mediaPlayer.start();
            }
        }
    }

    public void pause() {
        synchronized (lock) {
            paused = true;
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
    }

    /** Same as pause(). */
    public void onPause() {
        pause();
    }

    public boolean isPaused() {
        synchronized (lock) {
            return paused;
        }
    }

    /** Position in microseconds. */
    public void seekTo(long position) {
        synchronized (lock) {
            if (mediaPlayer != null) {
                mediaPlayer.seekTo((int) (position / 1000));
            } else {
                pendingSeek = position;
            }
        }
    }

    /** Microseconds played so far. */
    public long getPlayedDuration() {
        synchronized (lock) {
            return mediaPlayer != null ? mediaPlayer.getCurrentPosition() * 1000L : Math.max(0, pendingSeek);
        }
    }

    /** Ends playback and the thread running this player. */
    public void stop() {
        synchronized (lock) {
            finished = true;
            paused = true;
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    /** Speed and pitch go to the player only while it plays or starts: a speed starts it. */
    private void applyParams() {
        if (mediaPlayer == null || paused) {
            return;
        }
        mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(tempo * rate).setPitch(pitch * rate));
    }

    private void report(Runnable call) {
        mainHandler.post(() -> {
            if (listener != null) {
                call.run();
            }
        });
    }
}
