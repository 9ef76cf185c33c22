/*
 * Removes background noise from the audio file named by the intent extra "path", shows the source
 * and denoised waveforms, plays the result and saves it in a chosen format. initView starts an
 * FFmpeg afftdn pass on an io thread. Only when that pass succeeds is audioPath set and the
 * denoised waveform drawn, and play and save refuse to act until then. A 100 ms poller copies the
 * player position into the seek bar, and the seek bar listener turns that position into a
 * horizontal scroll of both waveforms. Saving copies or transcodes the denoised .wav, records the
 * file and closes the screen.
 */
package com.sollevik.edit.ui.mime.banzou;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.lxj.xpopup.XPopup;
import com.sollevik.edit.params.AudioOptions;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityAudioNoiseBinding;
import com.sollevik.edit.listener.OnResultListener;
import com.sollevik.edit.utils.DensityUtil;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.MediaPlayerUtil;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.widget.dialog.FileNameInputDialog;
import com.sollevik.edit.widget.pop.PopupEditAudio;
import com.sollevik.edit.widget.view.wave02.SoundFile;
import com.viterbi.basecore.ActivityCollector;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.widget.pop.SingleSelectedPop;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

public class AudioNoiseActivity extends BaseActivity<VbaActivityAudioNoiseBinding, BasePresenter> {
    private FileNameInputDialog nameDialog;
    private FileNameInputDialog.Builder nameBuilder;
    private SingleSelectedPop popwindow;
    /**
     * Screen width in pixels, read once in initView and used to pad both waveform rows.
     */
    private int width;
    /**
     * Handler for the denoise pass only; startTransformation builds its own handler for each
     * conversion.
     */
    private FFmpegHandler ffmpegHandler = null;
    /**
     * Path of the denoised .wav. It stays null until getAudio succeeds, and clickPlay and
     * clickSave check it before doing anything.
     */
    private String audioPath;

    private MediaPlayerUtil playerUtil;
    /**
     * Mirrors the play button: true while playback is wanted. clickPlay flips it and the
     * completion listener clears it.
     */
    private boolean isPlay;

    /**
     * Length of the denoised audio in whole seconds, used to size its waveform row.
     */
    private int totalTime;
    /**
     * Length of the source audio in whole seconds, used to size the second waveform row.
     */
    private int totalTime02;
    /**
     * Periodic poller from setObservableScl, kept on its own so it is created only once and
     * disposed in onDestroy.
     */
    Disposable observableScl;
    /**
     * Holds the FFmpeg subscriptions so onDestroy can drop them before their results reach views
     * of a destroyed screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Duration and waveview02 width as decimals. Each is filled on first need and then kept, so a
     * later change in width is not picked up.
     */
    private BigDecimal duringB;
    private BigDecimal widthB;

    private String fileName;
    /**
     * Output format as displayed to the user. getFormat lower-cases it for the file extension and
     * the command choice, so "MP3" gives ".mp3".
     */
    private String format = "MP3";

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Cached on the first drag or poller tick that reaches here.
                if (widthB == null) {
                    widthB = new BigDecimal(binding.waveview02.getWidth());
                }

                // Maps the seek position to a scroll offset proportional to waveview02's width.
                // Example: progress 30000 of max 60000 gives scale 0.50000, and with a 1200 px
                // wave the offset is 600. The quotient keeps 5 decimals rounded up, so 1 of 3
                // gives 0.33334.
                BigDecimal process = new BigDecimal(seekBar.getProgress());
                BigDecimal max = new BigDecimal(seekBar.getMax());
                BigDecimal scale = process.divide(max,5, BigDecimal.ROUND_CEILING);
                BigDecimal moveWidthB = scale.multiply(widthB);

                int moveWidth = moveWidthB.intValue();
                // Both rows move to the same offset so the source and denoised waves stay aligned.
                // This also fires when the poller sets the progress, which is how the view follows
                // playback.
                binding.hlvScroll.scrollTo(moveWidth,0);
                binding.hlvScroll02.scrollTo(moveWidth,0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A drag moves the player whether it is playing or paused, so play resumes there.
                playerUtil.curento(seekBar.getProgress());
            }
        });
    }

    @Override
    public void initView() {
        // Built once and reused; each tap on tv_save_name refills the builder before showing the
        // dialog.
        nameBuilder = new FileNameInputDialog.Builder(mContext);
        nameDialog = nameBuilder.create();

        popwindow = new SingleSelectedPop(mContext);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;

        ffmpegHandler = new FFmpegHandler(null);
        playerUtil = new MediaPlayerUtil(null);

        String path = getIntent().getStringExtra("path");
        getIntent().getStringExtra("duration");

        // Tapping either waveform turns off its selection mode.
        binding.waveview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.waveview.setSelectMode(false);
            }
        });
        // Each wave row is inset by half the screen width less 5 dp on both sides. On a 1080 px
        // wide screen at density 3 that is 540 - 15 = 525 px per side.
        binding.llWaveContent.setPadding(width/2- DensityUtil.dip2px(5.0F),0,
                width/2- DensityUtil.dip2px(5.0F),0);
        binding.waveview.setLine_offset(42);

        binding.waveview02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.waveview02.setSelectMode(false);
            }
        });
        binding.llWaveContent02.setPadding(width/2- DensityUtil.dip2px(5.0F),0,
                width/2- DensityUtil.dip2px(5.0F),0);
        binding.waveview02.setLine_offset(42);

        // tvName03 and tvDuration02 describe the source file; tvName02 and tvDuration are filled
        // by getAudio for the denoised file.
        binding.tvName03.setText(new File(path).getName());
        binding.tvDuration02.setText(VTBVbaStringUtils.millisecondsConvertToHMSS(VTBVbaStringUtils.getLocalVideoDuration(path)));
        // Denoising and the source waveform load run side by side on io threads. A missing file
        // gets a toast and leaves the screen with nothing to play or save.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            getAudio(path);
            load02(path);
        } else {
            ToastUtils.showShort(getString(R.string.vba_toast_03));
        }

        // The poller starts now, before anything plays; it does nothing until the player reports
        // playing.
        setObservableScl();

        binding.clBottom.tvEdit.setVisibility(View.VISIBLE);
        // Default save name is the source name without extension, so "/x/song.mp3" gives "song".
        fileName = com.blankj.utilcode.util.FileUtils.getFileNameNoExtension(path);
        ActivityCollector.getInstance().addActivity(this);
    }


    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if(id == R.id.iv_back){
            finish();
        }else if(id == R.id.tv_save_name){
            // Opens the rename dialog with the current name and format. The chosen name is written
            // to tvSaveName, while save() takes its name from the fileName field, which the
            // tv_edit popup sets.
            nameBuilder.setNameAndSuffix(binding.tvSaveName.getText().toString(),binding.tvSeType.getText().toString())
                    .setOnClickListener2(new BaseAdapterOnClick() {
                        @Override
                        public void baseOnClick(View view, int position, Object obj) {
                            binding.tvSaveName.setText(obj.toString());

                            ToastUtils.showShort(String.format(getString(R.string.vba_alert_title_success),getString(R.string.vba_hint_12)));
                        }
                    });
            nameDialog.show();
        }else if(id == R.id.con_se_type){
            clickSeType(view);
        } else if (id == R.id.tv_save || id == R.id.btn_save) {
            clickSave();
        } else if (id == R.id.iv_play) {
            clickPlay();
        } else if (id == R.id.tv_edit) {
            // The edit popup sets the save name and the output format in one step and shows the
            // format on tvEdit.
            new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                    .asCustom(new PopupEditAudio(mContext, fileName, format, new OnResultListener() {
                        @Override
                        public void onResult(String fName, String ext) {
                            fileName = fName;
                            format = ext;
                            binding.clBottom.tvEdit.setText("输出：" + format.toUpperCase());
                        }
                    }))
                    .show();
        }
    }

    /**
     * Saving needs the denoised file; before it exists, only a toast is shown.
     */
    private void clickSave() {
        if (StringUtils.isEmpty(audioPath)) {
            ToastUtils.showShort(getString(R.string.vba_toast_warn_error_06));
            return;
        }

        save(fileName, getFormat());
    }

    /**
     * Toggles between play and pause and swaps the icon, with the stop icon shown while playing.
     */
    private void clickPlay() {
        if (StringUtils.isEmpty(audioPath)){
            ToastUtils.showShort(getString(R.string.vba_toast_warn_error_06));
            return;
        }

        isPlay = !isPlay;
        int pId = !isPlay ? R.mipmap.ic_audio_play : R.mipmap.ic_audio_stop;
        binding.ivPlay.setImageResource(pId);

        if (isPlay){
            // The player is created on the first play; later taps only resume or pause it.
            if (playerUtil.meaIsNull()) {
                playerUtil.startMusic(audioPath, new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mt) {
                        // The seek bar max is set from the same player that the poller reads
                        // positions from, so progress and max share one unit.
                        playerUtil.rePlayMusic();
                        int during = playerUtil.getDuring();
                        binding.seekBar.setMax(during);
                        binding.tvDurationTotal.setText(VTBVbaStringUtils.durationToString(during));
                    }
                }, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // On completion the state and icon return to idle, and the seek bar goes
                        // back to 0, which also scrolls both waves back to the start.
                        isPlay =false;
                        int pId = !isPlay ? R.mipmap.ic_audio_play : R.mipmap.ic_audio_stop;
                        binding.ivPlay.setImageResource(pId);
                        binding.seekBar.setProgress(0);
                        binding.tvCurrentTotal.setText("00:00");
                    }
                });
            } else {
                playerUtil.rePlayMusic();
            }
        }else {
            playerUtil.pauseMusic();
        }
    }

    /**
     * Picks the output format from AudioOptions; the chosen key is both displayed and stored as
     * format.
     */
    private void clickSeType(View view) {
        popwindow.showPop(view, AudioOptions.getFormatOptions(mContext), null, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View view, int position, Object obj) {
                SingleSelectedEntity entity = (SingleSelectedEntity) obj;
                binding.tvSeType.setText(entity.getKey());
                format = entity.getKey();
            }
        });

    }

    /**
     * Denoises path into a new .wav and, on success, makes it the file used by play and save.
     */
    private void getAudio(String path){
        showLoadingDialog();
        disposables.add(Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        String audioPath = FileUtils.getSavePath(mContext) + File.separator + VTBTimeUtils.currentDateParserLong()+".wav";
                        // One-element array so the callback can hand back the exit code. The value
                        // stays -1 if onEnd never runs, which counts as failure.
                        final int[] endCode = {-1};
                        // afftdn is FFmpeg's FFT denoiser. nr is the reduction in dB (12, its
                        // default) and nt=w selects white noise. The output is always a fresh
                        // timestamp-named .wav in the save folder.
                        ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd("ffmpeg -i %s -af afftdn=nr=12:nt=w %s",path,audioPath), new OnHandleListener() {
                            @Override
                            public void onBegin() {
                            }
                            @Override
                            public void onProgress(int progress, int progressMax) {
                            }
                            @Override
                            public void onEnd(int resultCode, @NonNull String resultMsg) {
                                endCode[0] = resultCode;
                            }

                            @Override
                            public void onMsg(@NonNull String msg) {
                            }
                        });
                        // This runs on the io thread and is reached only after executeSync
                        // returns. The path is emitted only if ffmpeg ended with success.
                        emitter.onNext(endCode[0] == 0 ? audioPath : "");
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String audioPath) throws Exception {
                        // Runs on the main thread; an empty string is the failure signal.
                        hideLoadingDialog();
                        if (!StringUtils.isEmpty(audioPath)) {
                            // The parameter shadows the field, so the assignment is qualified.
                            AudioNoiseActivity.this.audioPath = audioPath;
                            VtbLogUtil.e("------------------------",audioPath);
                            binding.tvName02.setText(new File(audioPath).getName());
                            binding.tvDuration.setText(VTBVbaStringUtils.millisecondsConvertToHMSS(VTBVbaStringUtils.getLocalVideoDuration(audioPath)));
                            binding.tvDurationTotal.setText(binding.tvDuration.getText().toString());
                            // The denoised waveform is drawn only now that its file exists.
                            load(audioPath);
                        } else {
                            ToastUtils.showShort(String.format(getString(R.string.vba_toast_warn_error_04),getString(R.string.vba_title_07)));
                        }
                    }
                }));

    }

    private String getFormat() {
        return format.toLowerCase();
    }

    /**
     * Builds the target path in the save folder from getSaveFileName(fileName), or from a
     * timestamp if fileName is empty, with the format as extension. If that file already exists, a
     * timestamp is appended to the name part: an existing "song.mp3" leads to "song" + timestamp +
     * ".mp3" instead of an overwrite.
     */
    private void save(String fileName, String format) {
        String filePath = FileUtils.getSavePath(mContext) + File.separator +
                (StringUtils.isEmpty(fileName) ? VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(fileName)) + "." + format;
        if (FileUtils.isPathExist(filePath)) {
            filePath = FileUtils.getSavePath(mContext) + File.separator +
                    (StringUtils.isEmpty(fileName) ? VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(fileName)) +
                    VTBTimeUtils.currentDateParserLong() + "." + format;
        }

        // The denoised file is already .wav, so WAV output is a plain copy; every other format
        // goes through FFmpeg.
        if (format.equals("wav")){
            VtbFileUtil.copyFile(audioPath,filePath);
            insert(filePath);
        } else {
            startTransformation(audioPath, filePath, format);
        }
    }

    /**
     * Converts inputPath into filePath with FFmpeg on an io thread and records the result when the
     * exit code is 0.
     */
    private void startTransformation(String inputPath, String filePath, String format) {
        // Refuses a conversion whose target extension already ends the input path, such as a .wav
        // input with format "wav".
        if (inputPath.endsWith(format)) {
            ToastUtils.showShort(getString(R.string.vba_toast_warn_error_08));
            return;
        }
        showLoadingDialog();
        disposables.add(Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        try {
                            String cmdLine = "";
                            // Each listed format maps to one command. The m4a command gives only
                            // the output path, leaving FFmpeg to pick the container from its
                            // extension. A format not listed leaves cmdLine empty and is reported
                            // as a failed save.
                            if (format.equals("wav")) cmdLine = "ffmpeg -i %s -f wav %s";
                            else if (format.equals("mp3")) cmdLine = "ffmpeg -i %s -f mp3 -acodec libmp3lame %s";
                            else if (format.equals("aac")) cmdLine = "ffmpeg -i %s -acodec aac -strict experimental -y %s";
                            else if (format.equals("m4a")) cmdLine = "ffmpeg -i %s %s";
                            else if (format.equals("flac")) cmdLine = "ffmpeg -i %s -acodec flac -compression_level 12 %s";

                            if (!StringUtils.isEmpty(cmdLine)) {
                                // A fresh handler for each conversion, separate from the one used
                                // for denoising.
                                FFmpegHandler ffmpegHandler = new FFmpegHandler(null);
                                final int[] endCode = {-1};
                                ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd(cmdLine, inputPath, filePath), new OnHandleListener() {
                                    @Override
                                    public void onBegin() {
                                    }

                                    @Override
                                    public void onProgress(int progress, int progressMax) {
                                        VtbLogUtil.e("--------------------", progress + "onProgress" + progressMax);
                                    }

                                    @Override
                                    public void onEnd(int resultCode, @NonNull String resultMsg) {
                                        endCode[0] = resultCode;
                                    }

                                    @Override
                                    public void onMsg(@NonNull String msg) {
                                    }
                                });
                                // Exit code 0 means success. Any other code, or no onEnd call,
                                // gives "" and the failure toast.
                                emitter.onNext(endCode[0] == 0 ? filePath : "");
                            } else {
                                emitter.onNext("");
                            }
                        } catch (Exception e) {
                            // Exceptions also become "", so every path emits exactly one value and
                            // the loading dialog is always hidden.
                            e.printStackTrace();
                            emitter.onNext("");
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String filePath) throws Exception {
                        hideLoadingDialog();
                        if (!StringUtils.isEmpty(filePath)) {
                            VtbLogUtil.e("------------------",filePath);

                            insert(filePath);

                        } else {
                            ToastUtils.showShort(getString(R.string.vba_toast_warn_error_save_02));
                        }
                    }
                }));
    }

    /**
     * Shared end of both save paths: show the success toast, record the file under the type tag
     * "type_noise", then close the screen.
     */
    private void insert(String filePath) {
        ToastUtils.showShort(getString(R.string.vba_toast_warn_success_save));
        VTBVbaStringUtils.insert(mContext,filePath,"type_noise");
        finish();
    }

    /**
     * Draws the denoised file's waveform and sizes its row at 60 dp per whole second.
     */
    private void load(String pathSave) {

        Observable.create(new ObservableOnSubscribe<SoundFile>() {
            @Override
            public void subscribe(ObservableEmitter<SoundFile> emitter) throws Exception {
                // A file the wave loader cannot read leaves the view blank.
                try {
                    SoundFile mSoundFile = SoundFile.create(pathSave, null);
                    emitter.onNext(mSoundFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SoundFile>() {
                    @Override
                    public void accept(SoundFile soundFile) throws Exception {
                        if (soundFile != null) {
                            DisplayMetrics dm = new DisplayMetrics();
                            getWindowManager().getDefaultDisplay().getMetrics(dm);
                            binding.waveview.setSoundFile(soundFile);
                            float density = dm.density;
                            binding.waveview.setDensity(density);
                            // Integer division drops the partial second: 61500 ms gives 61, so the
                            // row is 61 × 60 dp wide.
                            totalTime = binding.waveview.getDurationMs() / 1000;
                            // Cleared first so that loading again does not stack old spacers.
                            binding.llTimeCounter1.removeAllViews();
                            binding.llWaveContent.setLayoutParams(new FrameLayout.LayoutParams(totalTime * DensityUtil.dip2px(60.0F), ViewGroup.LayoutParams.MATCH_PARENT));
                            // One blank spacer per second, each 2 px narrower than the 60 dp step.
                            for (int i = 0; i < totalTime; i++) {
                                TextView textView = new TextView(mContext);
                                textView.setWidth(DensityUtil.dip2px(60.0F) - 2);
                                binding.llTimeCounter1.addView(textView);
                            }
                        }
                    }
                });

    }

    /**
     * Same as load, but for the source file, using the second wave view, the second counter row
     * and totalTime02.
     */
    private void load02(String pathSave) {
        Observable.create(new ObservableOnSubscribe<SoundFile>() {
                    @Override
                    public void subscribe(ObservableEmitter<SoundFile> emitter) throws Exception {
                        // A file the wave loader cannot read leaves the view blank.
                        try {
                            SoundFile mSoundFile = SoundFile.create(pathSave, null);
                            emitter.onNext(mSoundFile);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SoundFile>() {
                    @Override
                    public void accept(SoundFile soundFile) throws Exception {
                        if (soundFile != null) {
                            DisplayMetrics dm = new DisplayMetrics();
                            getWindowManager().getDefaultDisplay().getMetrics(dm);
                            binding.waveview02.setSoundFile(soundFile);
                            float density = dm.density;
                            binding.waveview02.setDensity(density);
                            totalTime02 = binding.waveview02.getDurationMs() / 1000;
                            binding.llTimeCounter02.removeAllViews();
                            binding.llWaveContent02.setLayoutParams(new FrameLayout.LayoutParams(totalTime02 * DensityUtil.dip2px(60.0F), ViewGroup.LayoutParams.MATCH_PARENT));
                            for (int i = 0; i < totalTime02; i++) {
                                TextView textView = new TextView(mContext);
                                textView.setWidth(DensityUtil.dip2px(60.0F) - 2);
                                binding.llTimeCounter02.addView(textView);
                            }
                        }
                    }
                });
    }

    /**
     * Starts, at most once, a 100 ms tick delivered on the main thread. While the player is
     * playing, the tick copies its position into the seek bar and the current-time label, and the
     * seek bar listener then scrolls the waves.
     */
    private void setObservableScl(){
        if (observableScl == null){
            observableScl = Observable.interval(100, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long o) throws Throwable {
                            if (playerUtil.isPlaying()){
                                binding.seekBar.setProgress(playerUtil.getcurrentduring());
                                binding.tvCurrentTotal.setText(VTBVbaStringUtils.durationToString(playerUtil.getcurrentduring()));

                                // Both decimals are captured on the first tick during play and
                                // reused afterwards.
                                if (duringB == null) {
                                    duringB = new BigDecimal(playerUtil.getDuring());
                                }
                                if (widthB == null) {
                                    widthB = new BigDecimal(binding.waveview02.getWidth());
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Consumes the back key only, so the screen closes through iv_back or after a save. Any other
     * key returns false without calling the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_audio_noise);
    }

    @Override
    protected void onDestroy() {
        // Releases the player and stops the poller and the pending FFmpeg subscriptions, so their
        // callbacks do not run against the destroyed views.
        super.onDestroy();
        if (playerUtil != null){
            playerUtil.release();
        }
        if (observableScl != null){
            observableScl.dispose();
        }
        disposables.dispose();
    }
}
