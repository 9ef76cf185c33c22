/*
 * Lets the user mark a time range on an audio file's waveform and writes either that range or the
 * parts outside it to a new file with FFmpeg. initView reads the "path" extra, and loadGui wires
 * the waveform; for ".mp3" input, loadGui first builds a WAV copy on a background thread to feed
 * the view. The step buttons, the touch release and the mode toggle all move the waveform's
 * min/max progress and then refresh the start, end and length labels. Saving runs startDelete2 on
 * an io thread, going through getNowData, generateDeleteSegments and executeFFmpegForSegments. The
 * volatile ffmpegFailed flag is shared between the command listeners and that thread, and decides
 * whether a path or an empty string reaches the main thread.
 */
package com.sollevik.edit.ui.mime.cropping;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.lhd.audiowave.AudioWaveView;
import com.sollevik.edit.listener.OnResultListener;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityCropping2Binding;
import com.sollevik.edit.entitys.AudioFragmentEntity;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.MediaPlayerUtil;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.widget.pop.PopupEditAudio;
import com.viterbi.basecore.ActivityCollector;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbLogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class Cropping2Activity extends BaseActivity<VbaActivityCropping2Binding, BasePresenter> {

    private TextView mStartText, mStartText2, mEndText, mEndText2, centerText;
    /**
     * When true, the selected range is what gets written; when false, the range is cut out and the
     * audio before and after it is kept. The click handler passes the negated value to
     * startDelete2, so the keepCenter argument there is true in the keep-the-ends mode.
     */
    boolean mSaveCenter = true;//保存中间部分 保存两端部分
    private ImageView mPlayButton;
    private boolean mIsPlaying;

    private FFmpegHandler ffmpegHandler = null;
    /**
     * Reset before each save run and set by any listener whose command ends with a nonzero result.
     * It is volatile so that a write from whichever thread runs the FFmpeg callbacks is seen by
     * the io thread that reads it afterwards.
     */
    private volatile boolean ffmpegFailed;
    private String audioPath;
    /**
     * Used as the output extension in getOutPath, exactly as stored; the edit popup can replace it
     * together with fileName.
     */
    private String format = "MP3";
    private String fileName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_cropping2);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("音频裁剪");
        binding.include.getRoot().setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        ffmpegHandler = new FFmpegHandler(null);
        audioPath = getIntent().getStringExtra("path");
        getIntent().getStringExtra("duration");
        playerUtil = new MediaPlayerUtil(null);
        // audioPath must already be set here, because loadGui calls audioPath.endsWith; a missing
        // "path" extra therefore throws a NullPointerException at that call.
        loadGui();
        // Gives the default output base name, the source name without its extension, until the
        // edit popup supplies another.
        fileName = com.blankj.utilcode.util.FileUtils.getFileNameNoExtension(audioPath);

        binding.clBottom.tvEdit.setVisibility(View.VISIBLE);
        audioView = binding.audioView;
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (R.id.iv_title_back == id) {
            finish();
        } else if (R.id.iv_start_reduce == id) {
            clickStartReduce();
        } else if (R.id.iv_start_add == id) {
            clickStartAdd();
        } else if (R.id.iv_end_reduce == id) {
            clickEndReduce();
        } else if (R.id.iv_end_add == id) {
            clickEndAdd();
        } else if (R.id.ll_set_start_time == id) {

        } else if (R.id.ll_set_end_time == id) {

        } else if (R.id.tv_choose_duan == id) {
            // Flipping the mode also changes what the length label means, so updateCenterText
            // recomputes it at once.
            mSaveCenter = !mSaveCenter;
            binding.tvChooseDuan.setText(mSaveCenter ? "保留选中部分" : "保留两端");
            updateCenterText();
        } else if (R.id.tv_save == id) {
            // The save work starts only from the collector's onContinue callback, not directly
            // from the click.
            ActivityCollector.getInstance().handle(this, new ActivityCollector.Callback() {
                @Override
                public void onContinue() {
                    startDelete2(!mSaveCenter);
                }
            });
        } else if (R.id.tv_edit == id) {
            // The popup is seeded with the current name and format; its result replaces both
            // fields, which getOutPath reads at save time, and the label shows the format in upper
            // case.
            new com.lxj.xpopup.XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .asCustom(new PopupEditAudio(mContext, fileName, getForMat(), new OnResultListener() {
                        @Override
                        public void onResult(String fileName, String forMat) {
                            Cropping2Activity.this.fileName = fileName;
                            Cropping2Activity.this.format = forMat;
                            binding.clBottom.tvEdit.setText("输出：" + forMat.toUpperCase());
                        }
                    })).show();
        }
    }

    private String getFileName() {
        return fileName;
    }

    private String getForMat() {
        return format;
    }


    private MediaPlayerUtil playerUtil;
    private AudioWaveView audioView;

    /**
     * Called from initView before initView assigns audioView, so it has to look up the waveform
     * view itself.
     */
    private void loadGui() {

        mStartText = findViewById(R.id.starttext);

        mStartText2 = findViewById(R.id.starttext2);

        mEndText = findViewById(R.id.endtext);
        mEndText2 = findViewById(R.id.endtext2);
        centerText = findViewById(R.id.choosetime);


        mPlayButton = findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View sender) {
                clickPlay();
            }
        });
        audioView = binding.audioView;
        audioView.setAudioListener(new AudioWaveView.IAudioListener() {
            @Override
            public void onLoadingAudio(int progress, boolean isPreview) {
                VtbLogUtil.e("---------------------", "onLoadingAudio" + progress);
            }

            @Override
            public void onLoadingAudioComplete() {
                VtbLogUtil.e("---------------------", audioView.getMinProgress() + "getMaxProgress" + audioView.getMaxProgress());
                // Once loading completes, the labels show the raw min and max progress values,
                // which the rest of the class treats as milliseconds.
                mStartText.setText(audioView.getMinProgress() + "");
                mEndText.setText(audioView.getMaxProgress() + "");
            }

            @Override
            public void onLoadingAudioError(Exception exception) {
                VtbLogUtil.e("---------------------", "exceptionError" + exception.getMessage());
            }
        });

        audioView.setInteractedListener(new AudioWaveView.IInteractedListener() {
            @Override
            public void onClickAudioBar(float touchPos, boolean isRewind) {
                // A tap moves the playback cursor only in FLEXIBLE thumb mode; in other modes taps
                // are ignored here.
                if (audioView.getThumbProgressMode() == AudioWaveView.ProgressMode.FLEXIBLE) {
                    audioView.setProgress(touchPos, true);
                }
            }

            @Override
            public void onTouchDownAudioBar(float touchPos, boolean isRewind) {

            }

            @Override
            public void onTouchReleaseAudioBar(float touchPos, boolean isRewind) {
                // The range is read back only when the finger lifts, so each label pair (raw value
                // and mm:ss.mmm) and the length label stay stale while dragging.
                mStartText.setText(audioView.getMinProgress() + "");
                mStartText2.setText(formatTimeMillis((long) audioView.getMinProgress()));
                mEndText.setText(audioView.getMaxProgress() + "");
                mEndText2.setText(formatTimeMillis((long) audioView.getMaxProgress()));
                updateCenterText();
            }

            @Override
            public void onProgressThumbChanging(float touchPos, AudioWaveView.ProgressAdjustMode adjustMode) {
            }

            @Override
            public void onRangerChanging(float starValue, float endValue, AudioWaveView.AdjustMode adjustMode) {

            }

            @Override
            public void onAudioBarScaling() {

            }

            @Override
            public void onStartFling() {
                VtbLogUtil.e("-------------------------", "OnStart Fling");
            }

            @Override
            public void onStopFling(boolean forceStop) {
                VtbLogUtil.e("-------------------------", "Stop Fling - ByForce: " + forceStop);
            }
        });
        // Only a lowercase ".mp3" suffix takes this branch, so a name ending in ".MP3" goes
        // straight to the view. The WAV copy only feeds the waveform: trimming and playback still
        // read the original audioPath.
        if (audioPath.endsWith(".mp3")) {
            // The WAV copy goes into the save directory under a timestamp name.
            String newAudioPath = FileUtils.getSavePath(mContext) + File.separator + VTBTimeUtils.currentDateParserLong() + ".wav";
            String[] cmd = VTBVbaStringUtils.getFFmpegCmd("ffmpeg -i %s -f wav %s", audioPath, newAudioPath);
            new Thread(() -> {
            ffmpegHandler.executeSync(cmd, new OnHandleListener() {
                @Override
                public void onBegin() {
                }

                @Override
                public void onProgress(int percent, int timemills) {
                    VtbLogUtil.e("--------------------", percent + "onProgress" + timemills);

                }

                @Override
                public void onMsg(@NonNull String message) {

                }

                @Override
                public void onEnd(final int result, @NonNull String message) {

                }
            });
            // Runs only after executeSync returns on this worker thread, so the view is pointed at
            // the file once the conversion command has finished. The listener does not look at the
            // result.
            runOnUiThread(() -> audioView.setAudioPath(newAudioPath));
            }).start();
        } else {
            audioView.setAudioPath(audioPath);
        }

    }

    /**
     * Step in milliseconds for the four plus and minus buttons.
     */
    int addCount = 100;

    private void clickStartReduce() {
        // Clamps at zero: a start of 350 becomes 250, but a start of 60 becomes 0.
        if (audioView.getMinProgress() > addCount) {
            audioView.setMinProgress(audioView.getMinProgress() - addCount);
        } else {
            audioView.setMinProgress(0);
        }
        mStartText.setText(audioView.getMinProgress() + "");
        mStartText2.setText(formatTimeMillis((long) audioView.getMinProgress()));
        updateCenterText();
    }


    private void clickStartAdd() {
        // The start moves only while it is below end minus 100. With end 1000, a start of 850
        // moves to 950, while a start of 900 stays put.
        if (audioView.getMinProgress() < audioView.getMaxProgress() - addCount) {
            audioView.setMinProgress(audioView.getMinProgress() + addCount);

            mStartText.setText(audioView.getMinProgress() + "");
            mStartText2.setText(formatTimeMillis((long) audioView.getMinProgress()));
            updateCenterText();
        }
    }

    private void clickEndReduce() {

        // The end moves only while it is more than 100 above the start. With start 200, an end of
        // 350 becomes 250, while an end of 300 stays put.
        if (audioView.getMaxProgress() > (audioView.getMinProgress() + addCount)) {
            audioView.setMaxProgress(audioView.getMaxProgress() - addCount);
            mEndText.setText(audioView.getMaxProgress() + "");
            mEndText2.setText(formatTimeMillis((long) audioView.getMaxProgress()));
            updateCenterText();
        }
    }

    private void clickEndAdd() {
        // Clamps at the duration: with duration 5000, an end of 4950 jumps to 5000 instead of
        // 5050.
        if (audioView.getMaxProgress() < audioView.getDuration() - addCount) {
            audioView.setMaxProgress(audioView.getMaxProgress() + addCount);
        } else {
            audioView.setMaxProgress(audioView.getDuration());
        }
        mEndText.setText(audioView.getMaxProgress() + "");
        mEndText2.setText(formatTimeMillis((long) audioView.getMaxProgress()));
        updateCenterText();
    }


    private void clickPlay() {
        if (StringUtils.isEmpty(audioPath)) {
            ToastUtils.showShort(getString(R.string.vba_toast_warn_error_06));
            return;
        }

        // The flag and icon flip before the player acts, so each tap alternates between play and
        // pause.
        mIsPlaying = !mIsPlaying;
        binding.ivPlay.setImageResource(!mIsPlaying ? R.mipmap.ic_audio_play : R.mipmap.ic_audio_stop);
        if (mIsPlaying) {
            // The first play creates the player on audioPath. Its completion callback clears the
            // flag and restores the play icon, so the next tap starts playback again.
            if (playerUtil.meaIsNull()) {
                playerUtil.startMusic(audioPath, mp -> {
                    playerUtil.rePlayMusic();
                    playerUtil.getDuring();
                }, mediaPlayer -> {
                    mIsPlaying = false;
                    binding.ivPlay.setImageResource(!mIsPlaying ? R.mipmap.ic_audio_play : R.mipmap.ic_audio_stop);
                });
            } else {
                playerUtil.rePlayMusic();
            }
        } else {
            playerUtil.pauseMusic();
        }
        // Called on every toggle, but setObservable creates the timer only once.
        setObservable();
    }

    Disposable observable = null;

    private void setObservable() {
        if (observable == null) {//播放音乐更新位置
            // Ticks every second on an io scheduler and is handled on the main thread. It moves
            // the waveform cursor only while the player is playing, and onDestroy disposes it.
            observable = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        if (playerUtil.isPlaying()) {
                            VtbLogUtil.e("-------------------", "定时器" + playerUtil.getcurrentduring());
                            audioView.setProgress(playerUtil.getcurrentduring());
                        }
                    });
        }
    }


    /**
     * Rounds to two decimals as text. For 2.996 the hundredths come to 100, so whole becomes 3 and
     * the result is "3.00"; for 1.25 the result is "1.25".
     */
    private String formatDecimal(double d) {
        int whole = (int) d;
        double fraction = d - whole;
        int hundredths = (int) (fraction * 100.0 + 0.5);
        if (hundredths >= 100) {
            whole += 1;
            hundredths -= 100;
            if (hundredths < 10) {
                hundredths *= 10;
            }
        }
        return hundredths < 10 ? whole + ".0" + hundredths : whole + "." + hundredths;
    }

    /**
     * Splits milliseconds into minutes, seconds and a remainder. For 83456 the result is
     * "01:23.456"; Locale.US keeps the digits ASCII.
     */
    private String formatTimeMillis(long timeInMillis) {
        long minutes = timeInMillis / 60000;
        long seconds = (timeInMillis % 60000) / 1000;
        long milliseconds = timeInMillis % 1000;
        return String.format(Locale.US, "%02d:%02d.%03d", minutes, seconds, milliseconds);
    }

    private void updateCenterText() {
        // Example with duration 10000, start 2000 and end 5000: keep-selection mode shows the
        // span, 3000 ("00:03.000"), and keep-ends mode shows 10000 minus 3000 ("00:07.000").
        float center = audioView.getMaxProgress() - audioView.getMinProgress();
        if (mSaveCenter) {
            centerText.setText(formatTimeMillis(((long) center)));
        } else {
            float duration = audioView.getDuration() - center;
            centerText.setText(formatTimeMillis(((long) duration)));
        }
    }

    private String getOutPath() {
        // An empty name falls back to a timestamp; otherwise the name goes through
        // getSaveFileName. The stored format is appended as the extension.
        String fileName = String.valueOf(StringUtils.isEmpty(getFileName()) ? VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(getFileName()));
        fileName = fileName + "." + getForMat();

        String saveFileDir = FileUtils.getSavePath(mContext);
        String saveFilePath = saveFileDir + File.separator + fileName;
        boolean pathExist = FileUtils.isPathExist(saveFilePath);
        // On a name clash, a timestamp is appended to the base name; the new path is not checked
        // again.
        if (pathExist) {
            saveFilePath = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(getFileName()) ? VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(getFileName())) + VTBTimeUtils.currentDateParserLong() + "." + getForMat();
        }
        return saveFilePath;
    }

    @Override
    public void bindEvent() {
        // Every click bound through the layout goes to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * Each command gets a fresh listener, but all of them write the same flag, so one failing
     * command marks the whole save run as failed.
     */
    private OnHandleListener defaultListener() {
        return new OnHandleListener() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onMsg(@NonNull String message) {
            }

            @Override
            public void onProgress(int progress, int progressTime) {
            }

            @Override
            public void onEnd(int result, @NonNull String message) {
                if (result != 0) ffmpegFailed = true;
            }
        };
    }

    /**
     * Takes pairs of start to end in milliseconds, in map order. A single pair is trimmed straight
     * to the output; otherwise each pair goes to a numbered WAV in the cache directory, and those
     * files are then merged. startDelete2 never calls this with an empty map.
     */
    private void executeFFmpegForSegments(Map<Integer, Integer> segmentMap, String finalOutputPath, String musicCacheDir) {
        if (segmentMap.size() == 1) {
            // 只处理一段音频
            Map.Entry<Integer, Integer> entry = segmentMap.entrySet().iterator().next();
            ffmpegTrim(entry.getKey(), entry.getValue(), finalOutputPath);
        } else {
            // 处理多段音频
            List<String> segmentFiles = new ArrayList<>();
            int index = 0;

            for (Map.Entry<Integer, Integer> entry : segmentMap.entrySet()) {
                // musicCacheDir already ends with a separator, so the files become ".../0.wav",
                // ".../1.wav" and so on, in the map's insertion order.
                String segmentOutputPath = musicCacheDir + index + ".wav";
                segmentFiles.add(segmentOutputPath);
                ffmpegTrim(entry.getKey(), entry.getValue(), segmentOutputPath);
                index++;
            }

            // 合并所有段
            ffmpegMerge(segmentFiles, finalOutputPath);
        }
    }

    private void ffmpegMerge(List<String> segmentFiles, String finalOutputPath) {
        // 构造 ffmpeg 合并命令
        String mergeCommand = "ffmpeg -i %s -filter_complex [0:0][1:0]concat=n=%s:v=0:a=1[out] -map [out] %s";
        StringBuilder filePaths = new StringBuilder();
        for (String filePath : segmentFiles) {
            if (filePaths.length() > 0) {
                filePaths.append(" -i ");
            }
            filePaths.append(filePath);
        }
        // Input paths are joined with " -i " after the first one, and n is the number of files.
        String[] cmd = VTBVbaStringUtils.getFFmpegCmd2(String.format(mergeCommand, filePaths, segmentFiles.size(), finalOutputPath));
        ffmpegHandler.executeSync(cmd, defaultListener());
    }

    private void ffmpegTrim(int start, int end, String segmentOutputPath) {
        // 构造 ffmpeg 裁剪命令
        String trimCommand = "ffmpeg -i %s -ss %s -to %s %s";
        // Converts milliseconds to seconds for -ss and -to: 1500 becomes "1.5" and 2000 becomes
        // "2.0"; -to gives an end position, not a length.
        String startF = (start / 1000.0 + "");
        String endF = (end / 1000.0 + "");
        // Always cuts from audioPath, the original file, never from the WAV preview copy.
        String[] cmd = VTBVbaStringUtils.getFFmpegCmd(trimCommand, audioPath, startF, endF, segmentOutputPath);
        ffmpegHandler.executeSync(cmd, defaultListener());

    }

    /// 创建音乐裁剪缓存文件
    private String getCachePath() {
        // Creates one timestamp-named directory inside the save directory; mkdir does not create
        // missing parents. The trailing separator lets callers append file names directly.
        String musicCachePath = FileUtils.getSavePath(mContext) + File.separator + VTBTimeUtils.currentDateParserLong();
        File dirs = new File(musicCachePath);
        if (!dirs.exists()) dirs.mkdir();
        musicCachePath += File.separator;
        return musicCachePath;
    }

    private void startDelete2(boolean keepCenter) {
        // Every outcome below hides this dialog: the null-range completion, the error path, and
        // the onNext and onComplete of a finished run.
        showLoadingDialog();
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    // getNowData() 返回当前的裁剪数据
                    AudioFragmentEntity nowData = getNowData();
                    if (nowData == null) {
                        // getNowData has shown why on the main thread; completing hides the
                        // loading dialog.
                        emitter.onComplete();
                        return;
                    }
                    List<AudioFragmentEntity> videoFragmentList = new ArrayList<>();
                    videoFragmentList.add(nowData);

                    // 对 videoFragmentList 进行排序
                    Collections.sort(videoFragmentList, (o1, o2) -> Integer.compare(0, o2.getStart() - o1.getStart()));

                    // 获取音频的总时长
                    int endMills = new BigDecimal(audioView.getDuration()).intValue();
                    VtbLogUtil.e("TAG", "onClickCallback: " + audioView.getMinProgress() + "___" + audioView.getMaxProgress() + "____" + audioView.getDuration());
                    // 生成要输出的片段
                    Map<Integer, Integer> segmentMap = generateDeleteSegments(videoFragmentList, keepCenter, endMills);
                    // An empty map means every candidate piece was 500 ms or shorter. For example,
                    // in keep-ends mode, a selection from 300 to the duration minus 200 leaves
                    // nothing to write.
                    if (segmentMap.isEmpty()) {
                        emitter.onError(new Throwable("segmentMap 返回 null"));
                        return;
                    }
                    String musicCacheDir = getCachePath();
                    String finalOutputPath = getOutPath();

                    // 执行 FFmpeg 命令
                    ffmpegFailed = false;
                    executeFFmpegForSegments(segmentMap, finalOutputPath, musicCacheDir);
                    // The cache directory is removed after all commands finish, whether they
                    // succeeded or not.
                    FileUtils.delete(musicCacheDir);
                    // 通知操作完成
                    emitter.onNext(ffmpegFailed ? "" : finalOutputPath);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io()) // 在 IO 线程执行任务
                .observeOn(AndroidSchedulers.mainThread()) // 回到主线程更新 UI
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull String path) {
                        // On success, the path is recorded under "type_cropping" and the screen
                        // closes; otherwise only a failure toast appears.
                        hideLoadingDialog();
                        if (!TextUtils.isEmpty(path)) {
                            ToastUtils.showShort("裁剪成功: " + path);
                            VTBVbaStringUtils.insert(mContext, path, "type_cropping");
                            finish();
                        } else {
                            ToastUtils.showShort("裁剪失败");
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        hideLoadingDialog();
                        ToastUtils.showShort("裁剪异常: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoadingDialog();
                    }
                });
    }

    private AudioFragmentEntity getNowData() {
        // Ranges under 500 ms are rejected: start 1200 with end 1600 gives 400, so the toast is
        // posted to the UI thread and null is returned.
        if (audioView.getMaxProgress() - audioView.getMinProgress() < 500) {
            runOnUiThread(() -> ToastUtils.showShort(getString(R.string.vba_toast_45)));
            return null;
        }
        int start = new BigDecimal(audioView.getMinProgress()).intValue();
        int end = new BigDecimal(audioView.getMaxProgress()).intValue();

        AudioFragmentEntity entity = new AudioFragmentEntity();
        entity.setStart(start);
        entity.setEnd(end);
        // The stored length is the millisecond span as a string.
        entity.setTime(((end - start) + ""));
        return entity;
    }

    /**
     * 生成要输出的片段（起点 -> 终点，毫秒），短于 500 毫秒的片段会被忽略
     */
    private Map<Integer, Integer> generateDeleteSegments(List<AudioFragmentEntity> list, boolean keepCenter, int endMills) {
        // In keep-ends mode this emits the leading gap [0, start] and the trailing gap [end,
        // endMills], plus the gaps between consecutive fragments. Otherwise it emits each fragment
        // itself. A piece is used only when it is longer than 500 ms. With endMills 10000, start
        // 2000 and end 5000, keep-ends gives {0→2000, 5000→10000} and the other mode gives
        // {2000→5000}. With start 400, only 5000→10000 remains.
        Map<Integer, Integer> segmentMap = new LinkedHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            AudioFragmentEntity videoFragmentEntity = list.get(i);
            if (keepCenter) {
                if (videoFragmentEntity.getStart() > 0) {
                    if (i == 0 && videoFragmentEntity.getStart() > 500) {
                        segmentMap.put(0, videoFragmentEntity.getStart());
                    }
                }

                if (i > 0) {
                    // The gaps between fragments assume the list is sorted by start, which
                    // startDelete2 does first.
                    if (videoFragmentEntity.getStart() - list.get(i - 1).getEnd() > 500) {
                        segmentMap.put(list.get(i - 1).getEnd(), videoFragmentEntity.getStart());
                    }
                }

                if (i == list.size() - 1) {
                    if (endMills - videoFragmentEntity.getEnd() > 500) {
                        segmentMap.put(videoFragmentEntity.getEnd(), endMills);
                    }
                }
            } else {
                if (videoFragmentEntity.getEnd() - videoFragmentEntity.getStart() > 500) {
                    segmentMap.put(videoFragmentEntity.getStart(), videoFragmentEntity.getEnd());
                }
            }
        }
        return segmentMap;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player and stops the progress timer so that neither outlives the screen.
        if (playerUtil != null) {
            playerUtil.release();
        }
        if (observable != null) {
            observable.dispose();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Space and the hardware back key are both consumed, so the screen closes through the
        // title back button or after a successful save.
        if (keyCode == KeyEvent.KEYCODE_SPACE) {//点击空格
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {////屏蔽返回按钮
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 以毫秒返回 System.nanoTime()
     */
    private long getCurrentTime() {
        // Divides the monotonic nanosecond clock by one million, giving a millisecond value that
        // measures elapsed time, not wall-clock time.
        return System.nanoTime() / 1000000;
    }

}
