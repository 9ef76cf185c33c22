/*
 * Runs the same play, pause, seek and progress-timer logic as AudioPlayerPresenter for a simpler
 * layout with no title, icon or export. The play listener is set through a setter instead of the
 * constructor. loadAudio always calls unsubscribe first, so each load, even of the same path,
 * stops the previous player and timer before the new file is bound. pauseIfPlaying goes through
 * the play button's click, so the flag and icon change on the same path as a tap.
 */
package com.sollevik.edit.player;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.smp.soundtouchandroid.OnProgressChangedListener;
import com.smp.soundtouchandroid.SoundStreamAudioPlayer;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.VtbLogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * @Des SimpleAudioPlayerPresenter
 */
public class SimpleAudioPlayerPresenter  implements BasePresenter {
    private Context context;
    private VbaLayoutAudioPlayerBinding binding;
    private SoundStreamAudioPlayer player;
    private boolean isPlaying;
    /**
     * Becomes the seek bar maximum in milliseconds.
     */
    private long durationMs;
    private String durationText;
    private String filePath;
    /**
     * Passed to each new player and never changed here.
     */
    private float tempo = 1;
    private float pitch = 1;
    private AudioPlayerPresenter.OnPlayListener playListener;

    /**
     * Null when no timer is running; unsubscribe clears it, so the next loadAudio starts a fresh
     * timer.
     */
    Disposable progressDisposable = null;

    /**
     * The listener starts as null, and onClick checks for that before calling it.
     */
    public SimpleAudioPlayerPresenter(Context context, VbaLayoutAudioPlayerBinding binding) {
        this.context = context;
        this.binding = binding;
        setupListeners();
    }
    private void setupListeners() {
        // Clicks bound in the layout reach onClick.
        binding.setOnClickListener(this::onClick);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 可选：拖动进度时更新UI
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 用户开始拖动SeekBar
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 当用户停止拖动SeekBar时调用seekTo
                if (player != null) {
                    // Progress holds milliseconds and the player takes microseconds. The seek
                    // happens only when the drag ends.
                    player.seekTo(seekBar.getProgress() * 1000L); // 将进度转换为微秒
                }
            }
        });
    }
    /**
     * performClick runs the click handler, which flips isPlaying and takes the pause branch, so
     * the icon and flag stay in step.
     */
    public void pauseIfPlaying() {
        if(isPlaying&&player!=null&&!player.isPaused()) {
            binding.ivPlay.performClick();
        }
    }
    public void setPlayListener(AudioPlayerPresenter.OnPlayListener playListener) {
        this.playListener = playListener;
    }
    /**
     * Hides the file name and size rows for hosts that show only the controls.
     */
    public void hideInfoViews() {
        binding.tvAudioName.setVisibility(View.GONE);
        binding.tvSize.setVisibility(View.GONE);
    }
    /**
     * Pauses without going through onClick; the timer keeps running and skips its ticks while the
     * flag is false.
     */
    public void pausePlayback() {
        if (player != null&&!player.isPaused()) {
            isPlaying = false;
            player.pause();
            binding.ivPlay.setImageResource(!isPlaying ? R.mipmap.ic_audio_play : R.mipmap.ic_audio_stop);
        }
    }

    /**
     * True only when the flag, an existing player and the player's own state all agree.
     */
    public boolean isPlaying() {
        return isPlaying && player != null && !player.isPaused();
    }

    public void loadAudio(String path,String durationTime) {
        // Stops the timer and any current player, so the first tap after a load always creates a
        // new player for the new path.
        unsubscribe();
        filePath = path;
        durationText=durationTime;
        durationMs= VTBVbaStringUtils.getLocalVideoDuration(filePath);
        binding.tvDurationTotal.setText(durationTime);
        // The cast fits the millisecond duration into SeekBar's int maximum.
        binding.seekBar.setMax((int)durationMs);
        binding.tvAudioName.setText(new File(path).getName());
        startProgressUpdates();
    }
    @Override
    public void unsubscribe() {
        if (progressDisposable != null) {
            progressDisposable.dispose(); // 清理订阅
            progressDisposable = null;
        }
        isPlaying = false;
        binding.ivPlay.setImageResource(R.mipmap.ic_audio_play);
        try{
            if(player!=null) {
                player.stop();
            }
            // If stop throws, this line is skipped and the old reference remains.
            player=null;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void onClick(View v) {
          if (v.getId() == R.id.iv_play) {
            // The flag is toggled before any player call, and the icon shows the requested state.
            isPlaying = !isPlaying;
            binding.ivPlay.setImageResource(!isPlaying ? R.mipmap.ic_audio_play : R.mipmap.ic_audio_stop);
            try {
                if (isPlaying) {
                    // Runs before playback starts on every play tap.
                    if(playListener!=null){
                        playListener.onPlay();
                    }
                    if(player==null) {
                        player = new SoundStreamAudioPlayer(0, filePath, tempo, pitch);
                        // 设置播放速度（倍速）
                        player.setRate(1.0f);

                        // 设置进度改变监听器
                        player.setOnProgressChangedListener(new OnProgressChangedListener() {

                            @Override
                            public void onProgressChanged(int i, double v, long positionInMilliseconds) {

                            }

                            @Override
                            public void onTrackEnd(int i) {
                                // At track end the controls return to the start; the player object
                                // is kept, so the next tap seeks and restarts it.
                                VtbLogUtil.e("------------------------","onTrackEnd"+player.getPlayedDuration());
                                isPlaying=false;
                                binding.ivPlay.setImageResource(!isPlaying ? R.mipmap.ic_audio_play : R.mipmap.ic_audio_stop);
                                binding.seekBar.setProgress(0);
                                binding.tvCurrentTotal.setText("00:00");
                            }

                            @Override
                            public void onExceptionThrown(String s) {

                            }
                        });
                        // 启动播放线程
                        Thread streamThread = new Thread(player);
                        // The player runs as a Runnable on its own thread; start then begins
                        // playback.
                        streamThread.start();
                        player.start();
                    }else {
                        // At the bar maximum playback restarts from 0. Otherwise it resumes from
                        // the bar's position.
                        if(binding.seekBar.getProgress()==binding.seekBar.getMax()){
                            binding.seekBar.setProgress(0);
                            player.seekTo(0);
                        }else {
                            player.seekTo(binding.seekBar.getProgress() * 1000L);
                        }
                        player.start();
                    }
                } else {
                    player.onPause();
                }
            }catch (Exception e){
                e.printStackTrace();
                // Errors from creating, seeking or starting the player appear as a short toast
                // with the exception message.
                Toast.makeText(context,e.getMessage(),Toast.LENGTH_SHORT).show();
            }
         }
    }

    /**
     * A one-second interval, observed on the main thread so its handler can update views.
     */
    private void startProgressUpdates() {
        if (progressDisposable == null) {
            progressDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {
                            // Ticks are ignored unless playback is active.
                            if (isPlaying && player != null && !player.isPaused()) {
                                // The player's microseconds become the bar's milliseconds.
                                binding.seekBar.setProgress(Math.round(player.getPlayedDuration()/1000L)); // 更新SeekBar进度
                                Log.d("tvCurrentTotal", "accept: "+binding.seekBar.getProgress());
                                // The elapsed label is formatted from the bar value just set.
                                binding.tvCurrentTotal.setText(VTBVbaStringUtils.durationToString(binding.seekBar.getProgress()));
                            }
                        }
                    });
        }
    }
}
