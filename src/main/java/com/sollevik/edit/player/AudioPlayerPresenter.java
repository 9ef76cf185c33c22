/*
 * Drives one audio player panel: loadAudio binds a file, its duration and its name to the view,
 * and the play button starts or pauses a SoundStreamAudioPlayer. The player is created on the
 * first play and run on its own thread. A once-per-second timer on the main thread copies the
 * played position into the seek bar and the elapsed-time label, and releasing the bar seeks the
 * player. The isPlaying flag, the player and the timer are shared by these paths, and unsubscribe
 * tears down both the timer and the player. audioType 1 or 2 picks the title, the export label and
 * the stored type tag; other values keep the defaults.
 */
package com.sollevik.edit.player;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.blankj.utilcode.util.TimeUtils;
import com.smp.soundtouchandroid.OnProgressChangedListener;
import com.smp.soundtouchandroid.SoundStreamAudioPlayer;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaLayoutAudioPlayer2Binding;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbLogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * @Des AudioPlayerPresenter
 */
public class AudioPlayerPresenter implements BasePresenter {
    private Context context;
    private VbaLayoutAudioPlayer2Binding binding;
    private SoundStreamAudioPlayer player;
    private boolean isPlaying;
    /**
     * Becomes the seek bar maximum, so it shares the bar's millisecond scale.
     */
    private long durationMs;
    private String durationText;
    private String filePath;
    private int audioType;
    /**
     * Tempo and pitch are passed to each new player; nothing here changes them, so playback runs
     * at 1.
     */
    private float tempo = 1;
    private float pitch = 1;
    private OnPlayListener playListener;

    /**
     * Null means no timer is running; startProgressUpdates tests this to avoid a second timer, and
     * unsubscribe resets it so a later loadAudio can start a new one.
     */
    Disposable progressDisposable = null;

    /**
     * Types other than 1 and 2 keep the layout's own title and icon.
     */
    public AudioPlayerPresenter(Context context, VbaLayoutAudioPlayer2Binding binding, int audioType, OnPlayListener playListener) {
        this.context = context;
        this.binding = binding;
        this.audioType=audioType;
        this.playListener=playListener;
        if(audioType==1){
            binding.tvTitle.setText(context.getString(R.string.vba_title_28));
            binding.iv.setImageResource(R.mipmap.vba_icon_human_voice2);
        }else  if(audioType==2){
            binding.tvTitle.setText("音频倒放");
        }
        setupListeners();
    }

    private void setupListeners() {
        // The layout's click variable routes the play and export buttons to onClick.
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
                    // happens only on release, not on every drag step.
                    player.seekTo(seekBar.getProgress() * 1000L); // 将进度转换为微秒
                }
            }
        });
    }
    /**
     * Ticks every second from the io scheduler but delivers on the main thread, so the handler can
     * touch views directly.
     */
    private void startProgressUpdates() {
        if (progressDisposable == null) {
            progressDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {
                            // Skips ticks while paused, stopped or not yet created, so the bar
                            // keeps its last position.
                            if (isPlaying && player != null && !player.isPaused()) {
                                // The player's microseconds become the bar's milliseconds.
                                binding.seekBar.setProgress(Math.round(player.getPlayedDuration()/1000L)); // 更新SeekBar进度
                                Log.d("tvCurrentTotal", "accept: "+binding.seekBar.getProgress());
                                // The label is formatted from the bar value just set, keeping the
                                // text and the bar in step.
                                binding.tvCurrentTotal.setText(VTBVbaStringUtils.durationToString(binding.seekBar.getProgress()));
                            }
                        }
                    });
        }
    }

    /**
     * Only acts on a running player; the timer keeps ticking, and its isPlaying guard makes the
     * ticks no-ops.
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

    /**
     * 导出处理后的音频文件
     */
    public void exportFile() {
        // Export does nothing until loadAudio has set a path.
        if(TextUtils.isEmpty(filePath))return;
        File file = new File(filePath);
        // The default label applies to every audioType other than 1 and 2.
        String suffixStr=context.getString(R.string.vba_toast_31);
        if(audioType==1){
            suffixStr=context.getString(R.string.vba_toast_30);
        }else if(audioType==2){
            suffixStr=context.getString(R.string.vba_menu_154);
        }
        if (!file.exists()) {
            ToastUtils.showShort(String.format(context.getString(R.string.vba_toast_warn_error_04),suffixStr));
            return;
        }
        // The name keeps the base name and extension and inserts "_" plus a timestamp, so
        // "song.mp3" becomes "song_<timestamp>.mp3" and repeat exports don't collide.
        String outputFileName = FileUtils.getFileNameNoExtension(filePath)+"_"+VTBTimeUtils.currentDateParserLong() + "." + FileUtils.getFileExtension(filePath);
        String toPath = FileUtils.getSavePath(context) + File.separator + outputFileName;
        // The file at filePath is copied as it is to the save folder.
        FileUtils.copyFile(filePath,toPath);
        ToastUtils.showShort(String.format(context.getString(R.string.vba_alert_title_success),suffixStr));
        // Type 1 maps to "type_human_voice", 2 to "type_inverted", and any other value to
        // "type_accompaniment".
        String fileType=audioType==1?"type_human_voice":(audioType==2?"type_inverted":"type_accompaniment");
        VTBVbaStringUtils.insert(context,toPath,fileType);
    }


    /**
     * A different path stops and drops the old player and resets the controls; the same path keeps
     * the existing player and its position. startProgressUpdates does nothing if a timer is
     * already running.
     */
    public void loadAudio(String path,String durationTime) {
        if (player != null && !TextUtils.equals(path, filePath)) {
            try {
                player.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            player = null;
            isPlaying = false;
            binding.ivPlay.setImageResource(R.mipmap.ic_audio_play);
            binding.seekBar.setProgress(0);
            binding.tvCurrentTotal.setText("00:00");
        }
        filePath = path;
        durationText=durationTime;
        durationMs= VTBVbaStringUtils.getLocalVideoDuration(filePath);
        binding.tvDurationTotal.setText(durationTime);
        // The duration is cast to int because SeekBar takes an int maximum.
        binding.seekBar.setMax((int)durationMs);
        binding.tvAudioName.setText(new File(path).getName());
        binding.tvAudioTime.setText(TimeUtils.getNowString());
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
            // If stop throws, the catch skips this line and the old reference stays set.
            player=null;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The flag is flipped before any player call, so the icon shows the requested state.
     */
    public void onClick(View v) {
        if(TextUtils.isEmpty(filePath))return;
        int id = v.getId();
          if (id == R.id.iv_play) {
            isPlaying = !isPlaying;
            binding.ivPlay.setImageResource(!isPlaying ? R.mipmap.ic_audio_play : R.mipmap.ic_audio_stop);
            try {
                if (isPlaying) {
                    // The listener runs before playback starts, so the caller can react first.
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
                                // At track end the flag, icon, bar and label return to the start
                                // state; the player is kept, so the next click takes the
                                // seek-and-start path.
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
                        // The player is a Runnable; running it on a separate thread keeps the
                        // click handler from blocking.
                        streamThread.start();
                        player.start();
                    }else {
                        // A bar at its maximum restarts from 0. Otherwise playback resumes from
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
                // Any failure to create, seek or start the player is shown as a short toast with
                // the exception message.
                Toast.makeText(context,e.getMessage(),Toast.LENGTH_SHORT).show();
            }
         }else if(id == R.id.v_btn_bg){
            exportFile();
        }
    }


    /**
     * Called each time the play button starts playback.
     */
    public interface OnPlayListener {
         void onPlay();
    }
}
