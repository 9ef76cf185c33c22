/*
 * Drives a MetronomeThread from the UI side. loadProfile reads saved settings, builds the audio
 * thread and loads the beat sounds, and it must run before the other calls, which all use that
 * thread. start begins playback plus an RxJava interval that calls the BeatListener and vibrates
 * once per beat on the main thread; pause stops both. Tempo and meter changes made while running
 * pause the thread and call start again, so sound and beat callbacks restart together. The context
 * must be an Activity, because it is cast to one to toggle keep-screen-on.
 */
package com.garraro.neweditaudio1632.ui.mime.jiepai.noteblock;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.garraro.neweditaudio1632.utils.AudioData;
import com.garraro.neweditaudio1632.utils.AudioManager;
import com.garraro.neweditaudio1632.utils.Profile;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class MetronomePresenter {
    private MetronomeThread metronomeThread;
    /**
     * True between start and pause. The tempo and meter setters read it to decide whether to
     * restart playback.
     */
    public boolean running = false;
    private boolean paused = false;
    private boolean keepScreen;
    private boolean soundBooster = false;

    /**
     * The live interval subscription, kept so it can be disposed; it is null when no beats are
     * being observed.
     */
    Disposable beatDisposable;
    private Handler handler;
    private Profile profile;
    private AudioManager audioManager;
    private int position;
    private Vibrator vibrator;
    private BeatListener beatListener;
    private Context context;
    boolean keyShock;
    boolean keyFlash;

    public MetronomePresenter(Context context) {

        this.context = context;
    }

    private void startBeatObserve() {
        // Disposing first leaves at most one interval subscription, even when start is called
        // while already running.
        stopBeatObserve();
        Log.e("MetronomePresenter", "startBeatObserve: " + getBpm());
        // The period is 60000000/bpm microseconds, so it keeps the fraction of a millisecond that
        // the sound's beat has: 73 bpm gives 821917 us; bpm must be nonzero.
        Observable.interval(0, 60000000 / getBpm(), TimeUnit.MICROSECONDS). //每拍发送一次
                subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()). //在io线程执行
                observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()). //在主线程回调
                subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        beatDisposable = d;

                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // The emission count modulo beats per bar gives the beat index: with 4
                        // beats, counts 0 to 5 give 0, 1, 2, 3, 0, 1. The first emission comes at
                        // once with index 0, just as startPlaying begins a bar with the downbeat.
                        if (beatListener != null) beatListener.onBeat((int) (aLong % getBeatsPerBar()));
                        vibrateOnBeat();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void stopBeatObserve() {
        if (beatDisposable != null) {
            beatDisposable.dispose();
            beatDisposable = null;
        }
    }

    private void vibrateOnBeat() {
        if (keyShock) {
            // On API 26 and later this is one 100 ms pulse at default amplitude. Earlier versions
            // use a pattern of a 10 ms wait then 100 ms on, where -1 means no repeat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                long[] pattern = {10, 100};
                vibrator.vibrate(pattern, -1);
            }
        }
    }

    public void release() {
        metronomeThread.release();
        stopBeatObserve();
        ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void setBpm(int bpm) {
        // Pausing flushes the queued bar and start rebuilds it, so the new tempo is heard at once
        // and the beat index restarts at 0. When stopped, the value is only stored for the next
        // start.
        if (running) metronomeThread.pause();
        metronomeThread.setBpm(bpm);
        if (running) start();
    }

    public int getBeatsPerBar() {
        return metronomeThread.getBeatsPerBar();
    }

    public int getBpm() {
        return metronomeThread.getBpm();
    }

    public void start() {
        metronomeThread.startPlaying();
        running = true;
        startBeatObserve();
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void pause() {
        metronomeThread.pause();
        running = false;
        stopBeatObserve();
        ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void setBeatsPerBar(int beatsPerBar) {
        if (running) metronomeThread.pause();
        metronomeThread.setBeatsPerBar(beatsPerBar);
        if (running) start();
    }

    public void saveBpm() {
        profile.setBpm(metronomeThread.getBpm());
    }

    public void loadAudio(String key) {
        try {
            AudioData audioData = audioManager.getAudio(key);
            metronomeThread.setUpbeat(audioData.getUpbeat());
            metronomeThread.setDownbeat(audioData.getDownbeat());
            // The key is saved only after both sounds load. On a missing sound or a read error,
            // the thread keeps its previous sounds and the message is shown in a toast.
            profile.setAudioKey(key);
        } catch (AudioManager.AudioDataNotFound | IOException e) {
            e.printStackTrace();
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    public void reloadAudio() {
        // Does nothing until loadProfile has created the profile.
        if (profile != null) {
            loadAudio(profile.getAudioKey());
        }
    }

    public void loadProfile() {
        profile = new Profile(context);
        keepScreen = profile.getKeepScreen();
        soundBooster = profile.getSoundBooster();
        keyShock = profile.getKeyShock();
        keyFlash = profile.getKeyFlashLight();
        audioManager = new AudioManager(context);


        handler = new Handler(Looper.getMainLooper(), message -> {
            int what = message.what;
            return false;
        });

        position = audioManager.getPosition(profile.getAudioKey());

        // Remove old thread
        if (metronomeThread != null && metronomeThread.isAlive()) {
            metronomeThread.release();
        }

        metronomeThread = new MetronomeThread(handler);
        metronomeThread.setBpm(profile.getBPM());
        metronomeThread.setBoost(soundBooster);
        // The thread loops idle until startPlaying, and loadAudio then supplies the sounds it
        // needs before a bar can be built.
        metronomeThread.start();

        loadAudio(profile.getAudioKey());
        vibrator = ContextCompat.getSystemService(context, Vibrator.class);
    }

    public void setBeatListener(BeatListener listener) {
        beatListener = listener;
    }

    public interface BeatListener {
        void onBeat(int beatIndex);
    }
}
