/*
 * Shows a full-screen dialog where the user plays an audio file, marks a start and an end point on
 * its waveform, and saves either the marked span or everything outside it as a new wav file. The
 * nested Builder holds all shared state. create() inflates the layout and sets up the views, the
 * player and the ffmpeg handler, so it must run before setAudioPath(), which uses them to load the
 * waveform. Play clicks go through togglePlay, and a one-second timer copies the playback position
 * to the seek bar, which in turn moves the waveform pointer. Save turns the marks into
 * start-to-end ranges and passes them to saveClip, which cuts and joins them off the main thread
 * and reports the output path to the click listener.
 */
package com.sollevik.edit.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.lhd.audiowave.AudioWaveView;
import com.sollevik.edit.R;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.MediaPlayerUtil;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbLogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Only adds a constructor that takes a theme; all setup of the dialog is done by Builder.
 */
public class AudioCropDialog extends Dialog {
    public AudioCropDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Keeps the views and playback objects in fields so that the listeners set in create() and the
     * helper methods share them. create() overwrites these fields, so one Builder backs one dialog
     * at a time.
     */
    public static class Builder {
        private Context context;
        private BaseAdapterOnClick clickListener;
        private FFmpegHandler ffmpegHandler = null;
        /**
         * Handle of the one-second progress timer. Null means no timer is running, which lets
         * startProgressUpdate start at most one and lets the dismiss listener stop it.
         */
        Disposable rxDisposable = null;
        private ImageView playView;
        private TextView durationView;
        private SeekBar seekBar;
        /**
         * Created in create(); togglePlay, setAudioPath and the dismiss listener all drive this
         * same player.
         */
        private MediaPlayerUtil mediaPlayer;
        private AudioWaveView audioView;
        /**
         * Path as passed to setAudioPath. It stays the original file even when an mp3 is converted
         * to wav for the waveform, so playback and cutting both use the original.
         */
        private String audioPath;
        private View bgView;
        /**
         * Play state as toggled by the user; it chooses the button icon and whether togglePlay
         * starts or resumes playback, or pauses it.
         */
        private boolean playing;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 播放进度监听
         */
        private void startProgressUpdate() {
            // This guard keeps a single timer alive, because togglePlay calls this method on every
            // click and setAudioPath may call it again.
            if (rxDisposable == null) {
                rxDisposable = Observable.interval(1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Throwable {
                                // Ticks are observed on the main thread, and the seek bar is
                                // updated only while the player is playing, so a paused position
                                // stays put. Setting the progress also fires the seek bar listener
                                // set in create(), which moves the waveform pointer to the same
                                // value.
                                if (mediaPlayer.isPlaying() && seekBar != null) {
                                    VtbLogUtil.e("-------------------", "定时器" + mediaPlayer.getcurrentduring());
                                    seekBar.setProgress(mediaPlayer.getcurrentduring());
                                }
                            }
                        });
            }
        }

        /**
         * 播放/暂停
         */
        private void togglePlay(String path) {
            //切换状态
            playing = !playing;
            // The flag was flipped just above, so the icon shows the stop image while playing and
            // the play image while paused.
            if (playView != null) {
                playView.setImageResource(!playing ? R.mipmap.vba_ic_play : R.mipmap.vba_ic_stop);
            }
            // If the player has no file loaded yet (meaIsNull), the first play starts loading, and
            // playback begins in the prepared callback; every later play just resumes the loaded
            // file.
            if (playing) {
                //是否是首次加载
                if (mediaPlayer.meaIsNull()) {
                    //准备完成回调 监听
                    mediaPlayer.startMusic(path, new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // Playback starts only once the player reports it is prepared. The
                            // total duration is read at that point and shown as text.
                            mediaPlayer.rePlayMusic();
                            int during = mediaPlayer.getDuring();
                            durationView.setText(VTBVbaStringUtils.durationToString(during));
                            if (playView != null) {
                                playView.setImageResource(R.mipmap.vba_ic_stop);
                            }
                        }
                        //设置播放完成回调
                    }, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // At the end of the track the icon goes back to play and the seek bar
                            // goes back to 0.
                            if (playView != null) {
                                playView.setImageResource(R.mipmap.vba_ic_play);
                            }
                            if (seekBar != null) {
                                seekBar.setProgress(0);
                            }
                        }
                    });
                } else {
                    //恢复
                    mediaPlayer.rePlayMusic();
                }
            } else {
                mediaPlayer.pauseMusic();
            }
            // Called on every toggle, pause included; the null check inside keeps it to one timer.
            startProgressUpdate();
        }

        /**
         * Cuts the ranges out of audioPath on an io thread and emits the result path. It emits ""
         * when an ffmpeg run fails or on any exception. Keys are start times and values are end
         * times, both in milliseconds, passed to ffmpeg in seconds. position is handed unchanged
         * to clickListener.
         */
        private void saveClip(Map<Long, Long> rangeMap, String audioPath, int position, BaseAdapterOnClick clickListener, AudioCropDialog dialog) {
            //执行剪辑
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    // Stays null until one of the two branches sets it to the final wav path.
                    String outPath = null;
                    // A one-element array, because the anonymous ffmpeg listeners may only capture
                    // effectively final locals but must still record a failure. A non-zero result
                    // from any step sets it.
                    boolean[] failed = {false};
                    try {
                        //分段临时保存目录
                        String tempDirPath = FileUtils.getSavePath(context) + File.separator + VTBTimeUtils.currentDateParserLong();
                        File dir = new File(tempDirPath);
                        if (!dir.exists()) {
                            dir.mkdir();
                        }
                        // The trailing separator lets segment names be appended directly, giving
                        // paths such as <dir>/0.wav.
                        tempDirPath = tempDirPath + File.separator;
                        //输出wav文件的保存路径
                        String tempWavPath = FileUtils.getSavePath(context) + File.separator + VTBTimeUtils.currentDateParserLong() + ".wav";
                        // The final wav sits beside the temp folder, not inside it, so deleting
                        // the folder leaves it in place. With a single range the audio is cut
                        // straight into that file.
                        if (rangeMap.size() == 1) {
                            //只有一段，直接剪辑后保存
                            for (Long start : rangeMap.keySet()) {
                                if (ffmpegHandler != null) {
                                    // Start and end are divided by 1000.0, so milliseconds become
                                    // decimal seconds for -ss and -to; for example, the range
                                    // 3000→8000 becomes -ss 3.0 -to 8.0.
                                    ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd("ffmpeg -i %s -ss %s -to %s %s", audioPath, start / 1000.0, rangeMap.get(start) / 1000.0, tempWavPath), new OnHandleListener() {
                                        @Override
                                        public void onBegin() {

                                        }

                                        @Override
                                        public void onProgress(int progress, int duration) {
                                            VtbLogUtil.e("--------------------", progress + "onProgress" + duration);
                                        }

                                        @Override
                                        public void onEnd(int result, @NonNull String msg) {
                                            VtbLogUtil.e("--------------------", "onEnd");
                                            // A non-zero exit code marks the whole save as failed,
                                            // so an empty string is emitted instead of the path.
                                            if (result != 0) {
                                                failed[0] = true;
                                            }
                                        }

                                        @Override
                                        public void onMsg(@NonNull String msg) {

                                        }
                                    });
                                }
                            }
                            outPath = tempWavPath;
                        } else {
                            //多段，分别剪切然后保存然后合并
                            //先剪切
                            StringBuffer stringBuffer = new StringBuffer();
                            // i numbers the segment files 0, 1, 2 and so on in the map's iteration
                            // order. For the LinkedHashMap built by the save button this is the
                            // order in which the ranges were added, head before tail.
                            int i = 0;
                            for (Long start : rangeMap.keySet()) {
                                String makePath = tempDirPath + i + ".wav";
                                // The first segment path is written alone, and each later one is
                                // preceded by the literal tokens shown around -i. For two ranges
                                // the buffer holds <dir>0.wav, the tokens, -i, the tokens, then
                                // <dir>1.wav, and the whole string is passed as the first argument
                                // of the join command.
                                if (stringBuffer.length() == 0) {
                                    stringBuffer.append(makePath);
                                } else {
                                    stringBuffer.append("-789-456-");
                                    stringBuffer.append("-i");
                                    stringBuffer.append("-789-456-");
                                    stringBuffer.append(makePath);
                                }
                                if (ffmpegHandler != null) {
                                    ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd("ffmpeg -i %s -ss %s -to %s %s", audioPath, start / 1000.0,
                                            rangeMap.get(start) / 1000.0, makePath), new OnHandleListener() {
                                        @Override
                                        public void onBegin() {

                                        }

                                        @Override
                                        public void onProgress(int progress, int duration) {
                                            VtbLogUtil.e("--------------------", progress + "onProgress" + duration);
                                        }

                                        @Override
                                        public void onEnd(int result, @NonNull String msg) {
                                            VtbLogUtil.e("--------------------", "onEnd");
                                            if (result != 0) {
                                                failed[0] = true;
                                            }
                                        }

                                        @Override
                                        public void onMsg(@NonNull String msg) {

                                        }
                                    });
                                }
                                i++;
                            }
                            //再合并
                            if (ffmpegHandler != null) {
                                // Joins the segments with ffmpeg's concat filter into the final
                                // wav, with n set to the number of ranges and audio only
                                // (v=0:a=1).
                                ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd("ffmpeg -i %s -filter_complex [0:0][1:0]concat=n=%s:v=0:a=1[out] -map [out] %s", stringBuffer.toString(), rangeMap.size() + "", tempWavPath), new OnHandleListener() {
                                    @Override
                                    public void onBegin() {

                                    }

                                    @Override
                                    public void onProgress(int progress, int duration) {
                                        VtbLogUtil.e("--------------------", progress + "onProgress" + duration);
                                    }

                                    @Override
                                    public void onEnd(int result, @NonNull String msg) {
                                        VtbLogUtil.e("--------------------", "onEnd");
                                        if (result != 0) {
                                            failed[0] = true;
                                        }
                                    }

                                    @Override
                                    public void onMsg(@NonNull String msg) {

                                    }
                                });
                            }
                            outPath = tempWavPath;
                        }
                        //删除临时保存目录（包括分段的wav文件）
                        FileUtils.delete(tempDirPath);
                        // The temp folder is deleted whether or not a step failed. Exactly one
                        // value is then emitted: the output path, or an empty string if any ffmpeg
                        // step failed.
                        emitter.onNext(failed[0] ? "" : outPath);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // An exception also yields an empty string, so the subscriber shows the
                        // failure toast instead of getting an error signal.
                        emitter.onNext("");
                    }
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            // Runs on the main thread. A non-empty path shows a success toast with
                            // the path, goes to the click listener together with the chosen save
                            // position, and closes the dialog. An empty value only shows the
                            // failure toast and leaves the dialog open for another try.
                            if (!StringUtils.isEmpty(s)) {
                                ToastUtils.showShort(String.format(context.getString(R.string.vba_alert_title_success), context.getString(R.string.vba_title_18)) + s);
                                VtbLogUtil.e("------------------", s);
                                if (clickListener != null) {
                                    clickListener.baseOnClick(null, position, s);
                                }
                                dialog.dismiss();
                            } else {
                                ToastUtils.showShort(String.format(context.getString(R.string.vba_toast_warn_error_05), context.getString(R.string.vba_title_18)));
                            }
                        }
                    });
        }

        /**
         * Needs create() to have run first, because it uses audioView, playView and ffmpegHandler,
         * which create() sets. Only a path ending in .mp3 is converted to a time-named wav in the
         * save folder before it is loaded into the waveform; other paths are loaded unchanged.
         */
        public Builder setAudioPath(String audioPath) {
            this.audioPath = audioPath;
            if (audioPath.endsWith(".mp3")) {
                String newAudioPath = FileUtils.getSavePath(context) + File.separator + VTBTimeUtils.currentDateParserLong() + ".wav";
                // Conversion uses ffmpeg's wav output format, and the waveform is then loaded from
                // the new file.
                ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd("ffmpeg -i %s -f wav %s", audioPath, newAudioPath), new OnHandleListener() {
                    @Override
                    public void onProgress(int progress, int duration) {
                        VtbLogUtil.e("--------------------", progress + "onProgress" + duration);
                    }

                    @Override
                    public void onBegin() {

                    }

                    @Override
                    public void onEnd(int result, @NonNull String msg) {

                    }

                    @Override
                    public void onMsg(@NonNull String msg) {

                    }
                });
                audioView.setAudioPath(newAudioPath);
            } else {
                audioView.setAudioPath(audioPath);
            }
            //重置为暂停
            playing = false;
            //切换为暂停
            playView.setImageResource(R.mipmap.vba_ic_play);
            // If the player already holds a file, it is switched to the new original path and the
            // progress timer is started if needed; otherwise the next play click loads the file.
            if (mediaPlayer != null && !mediaPlayer.meaIsNull()) {
                //切换播放音频
                mediaPlayer.next(this.audioPath);
                //刷新进度时间统计
                startProgressUpdate();
            }
            return this;
        }

        /**
         * After a successful save the listener receives the output path and the chosen save
         * position.
         */
        public Builder setClickListener(BaseAdapterOnClick clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        /**
         * Builds the dialog, creates the player and the ffmpeg handler that the other methods use,
         * and sets every view listener.
         */
        public AudioCropDialog create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            final AudioCropDialog dialog = new AudioCropDialog(context, R.style.ActionSheetDialogStyle);
            final View layout = inflater.inflate(R.layout.vba_dialog_cropping, null);
            dialog.setContentView(layout);
            Window window = dialog.getWindow();
            // The window fills the whole screen, centered, with no decor padding.
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            dialog.getWindow().setAttributes(params);
            dialog.setCancelable(true);
            int currentapiVersion = Build.VERSION.SDK_INT;
            // From Lollipop on, the status bar is translucent with a transparent colour, so the
            // dialog content can extend beneath it.
            if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                dialog.getWindow().setStatusBarColor(Color.TRANSPARENT);
                // From Android N on, an internal DecorView field that holds the semi-transparent
                // status bar colour is also set to transparent through reflection. Any failure
                // here is ignored and the dialog still shows.
                if (currentapiVersion >= Build.VERSION_CODES.N) {
                    try {
                        Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                        Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                        field.setAccessible(true);
                        field.setInt(dialog.getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
                    } catch (Exception e) {

                    }
                }
            }
            // Each create() call makes a new player and handler, built with a null argument,
            // replacing any from earlier calls.
            mediaPlayer = new MediaPlayerUtil(null);
            ffmpegHandler = new FFmpegHandler(null);
            bgView = layout.findViewById(R.id.view_bg);
            audioView = layout.findViewById(R.id.audioView);
            TextView cropStartView = layout.findViewById(R.id.tv_set_start);
            TextView cropEndView = layout.findViewById(R.id.tv_set_end);
            playView = layout.findViewById(R.id.iv_play);
            TextView currentView = layout.findViewById(R.id.tv_current);
            durationView = layout.findViewById(R.id.tv_duration);
            seekBar = layout.findViewById(R.id.seekBar);
            RadioButton button01 =layout.findViewById(R.id.rb_01);
            RadioButton button02 =layout.findViewById(R.id.rb_02);
            RadioButton positionButton1 =layout.findViewById(R.id.rb_position_01);
            RadioButton positionButton2 =layout.findViewById(R.id.rb_position_02);
            RadioButton positionButton3 =layout.findViewById(R.id.rb_position_03);

            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Every seek bar change, whether from the user or from the timer, moves the
                    // waveform pointer to the same value.
                    audioView.setProgress(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            //指针标记为截取起点
            cropStartView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A start mark is accepted only if it lies before the current end mark, which
                    // keeps min below max; otherwise the click does nothing.
                    if (audioView.getProgress() < audioView.getMaxProgress()) {
                        audioView.setMinProgress(audioView.getProgress());
                    }
                }
            });
            //指针标记为截取终点
            cropEndView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Likewise, an end mark is accepted only if it lies after the current start
                    // mark.
                    if (audioView.getProgress() > audioView.getMinProgress()) {
                        audioView.setMaxProgress(audioView.getProgress());
                    }
                }
            });
            playView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the audioPath field at click time, so a path set later through
                    // setAudioPath is used.
                    togglePlay(audioPath);
                }
            });
            audioView.setAudioListener(new AudioWaveView.IAudioListener() {
                @Override
                public void onLoadingAudio(int percentage, boolean isOver) {
                    VtbLogUtil.e("---------------------", "onLoadingAudio" + percentage);

                }

                @Override
                public void onLoadingAudioComplete() {
                    VtbLogUtil.e("---------------------", audioView.getMinProgress() + "getMaxProgress" + audioView.getMaxProgress());
                    // Once the waveform is loaded, its rounded duration becomes the seek bar
                    // maximum, so the seek bar and the pointer share one scale.
                    seekBar.setMax(Math.round(audioView.getDuration()));
                }

                @Override
                public void onLoadingAudioError(Exception e) {
                    VtbLogUtil.e("---------------------", "exceptionError" + e.getMessage());
                }
            });
            audioView.setInteractedListener(new AudioWaveView.IInteractedListener() {

                @Override
                public void onRangerChanging(float leftProgress, float rightProgress, AudioWaveView.AdjustMode mode) {
                }

                @Override
                public void onProgressThumbChanging(float progress, AudioWaveView.ProgressAdjustMode currentAdjustMode) {
                }

                @Override
                public void onTouchDownAudioBar(float progress, boolean isLeftDrapping) {
                }

                @Override
                public void onTouchReleaseAudioBar(float progress, boolean isTouchRelease) {
                }

                @Override
                public void onAudioBarScaling() {
                }

                @Override
                public void onClickAudioBar(float progress, boolean isClickRight) {
                    // A tap moves the pointer only in FLEXIBLE thumb mode, and the seek bar is set
                    // to match.
                    if (audioView.getThumbProgressMode() == AudioWaveView.ProgressMode.FLEXIBLE) {
                        audioView.setProgress(progress, true);
                        seekBar.setProgress(Math.round(progress));
                    }
                }

                @Override
                public void onStartFling() {
                    VtbLogUtil.e("-------------------------", "OnStart Fling");
                }

                @Override
                public void onStopFling(boolean isByForce) {
                    VtbLogUtil.e("-------------------------", "Stop Fling - ByForce: " + isByForce);
                }
            });

            TextView cancle = layout.findViewById(R.id.tv_cancle);
            TextView save = layout.findViewById(R.id.tv_save);
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only dismisses; the dismiss listener then stops the timer and pauses
                    // playback.
                    dialog.dismiss();
                }
            });
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Insertion order is kept, so ranges are cut and joined in the order they are
                    // added here.
                    Map<Long, Long> rangeMap = new LinkedHashMap<>();
                    //保存类型 1、截取中间数据  2、删除中间部分数据
                    if (button01.isChecked()){
                        // In keep mode the marked span must be at least 500 long; for example,
                        // marks at 3000 and 3400 give 400, which only shows a toast.
                        if (audioView.getMaxProgress() - audioView.getMinProgress() < 500){
                            ToastUtils.showShort(context.getString(R.string.vba_toast_39));
                            return;
                        }
                        rangeMap.put((long) audioView.getMinProgress(), (long) audioView.getMaxProgress());
                    }else if (button02.isChecked()){
                        //是否有前段
                        if (audioView.getMinProgress() != 0){
                            // Delete mode keeps what lies outside the marks: the head if the start
                            // mark is past 500, and the tail if more than 500 remains after the
                            // end mark. For example, with duration 10000 and marks at 2000 and
                            // 7000 this gives {0→2000, 7000→10000}, while marks at 300 and 9800
                            // give no range.
                            if (audioView.getMinProgress() > 500){
                                rangeMap.put((long) 0, (long) audioView.getMinProgress());
                            }
                        }
                        if (audioView.getDuration() - audioView.getMaxProgress() > 500){
                            rangeMap.put((long) audioView.getMaxProgress(), (long)audioView.getDuration());
                        }
                    }
                    // Reached when neither mode is checked or every span is too short; a toast is
                    // shown and nothing is saved.
                    if (rangeMap.size() == 0){
                        ToastUtils.showShort(context.getString(R.string.vba_toast_40));
                        return;
                    }
                    //保存位置选项，默认为1
                    int saveType = 1;
                    // Save position is 1, 2 or 3 from the checked button, or 1 if none is checked;
                    // saveClip only passes it on to the listener.
                    if (positionButton1.isChecked()){
                        saveType = 1;
                    }else if (positionButton2.isChecked()){
                        saveType = 2;
                    }else if (positionButton3.isChecked()){
                        saveType = 3;
                    }
                    saveClip(rangeMap, audioPath, saveType, clickListener, dialog);
                }
            });
            dialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    VtbLogUtil.e("------------------------", "关闭");
                    // Dismissing stops the progress timer and clears its handle, so a later
                    // startProgressUpdate can start a new one; it also pauses playback.
                    if (rxDisposable != null) {
                        rxDisposable.dispose();
                        rxDisposable = null;
                    }
                    if (mediaPlayer != null) {
                        mediaPlayer.pauseMusic();
                    }
                }
            });
            return dialog;
        }
    }
}
