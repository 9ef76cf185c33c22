/*
 * Lets the user set a start and end mark within one audio file, play that range, and write it to a
 * new file with FFmpeg. The marks live in startMs and endMs and change only through setRange,
 * which clamps them and writes them back to the two text fields. The step buttons, play and save
 * each re-read the fields with readMs first, so typed values are clamped before use. Playback goes
 * through MediaPlayerUtil, whose handler moves the progress views. save runs FFmpeg on an IO
 * thread and, on a zero result, records the file and closes the screen.
 */
package com.sollevik.edit.ui.mime.cropping;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityCroppingBinding;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.MediaPlayerUtil;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbLogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.Locale;

/**
 * 音频裁剪: keeps the range between the start and end marks of the audio from the "path" extra
 * ("duration" is its length in ms) and saves it in the source's format (type_cropping). The marks
 * are typed in seconds in starttext/endtext or moved by 100 ms with the reduce/add buttons;
 * iv_play plays the marked range.
 */
public class CroppingActivity extends BaseActivity<VbaActivityCroppingBinding, BasePresenter> {
    /**
     * Step of the reduce/add buttons, and also the smallest gap setRange keeps between the two
     * marks, in ms.
     */
    private static final int STEP_MS = 100;

    /**
     * Created in initView and used from save's IO thread.
     */
    private FFmpegHandler ffmpegHandler = null;
    private MediaPlayerUtil playerUtil;
    private String audioPath;
    /**
     * Length of the audio in ms: the upper bound for endMs and the seek bar's maximum.
     */
    private int durationMs;
    /**
     * Marks in ms, assigned only in setRange, so they always hold its clamped values.
     */
    private int startMs;
    private int endMs;

    /**
     * Runs on the main thread after a successful cut: records the new file under the type_cropping
     * kind and closes the screen.
     */
    private void insert(String path) {
        ToastUtils.showShort(getString(R.string.vba_toast_warn_success_save));
        VTBVbaStringUtils.insert(mContext, path, "type_cropping");
        finish();
    }

    /**
     * Formats as seconds with one decimal and a dot whatever the device locale, so readMs can
     * parse it back; 1500 ms becomes "1.5". Because marks are re-read from the fields, they end up
     * rounded to 0.1 s: an endMs of 12345 shows as "12.3" and reads back as 12300.
     */
    private static String toSeconds(int ms) {
        return String.format(Locale.US, "%.1f", ms / 1000f);
    }

    /**
     * Reads seconds typed in a mark's field; what doesn't parse keeps the old value.
     */
    private static int readMs(EditText text, int old) {
        try {
            // Float.parseFloat takes only a dot decimal, matching toSeconds; "2.5" gives 2500.
            // Negative or too large values pass through here and are clamped by setRange.
            return Math.round(Float.parseFloat(text.getText().toString().trim()) * 1000);
        } catch (NumberFormatException e) {
            // An empty field also ends up here.
            return old;
        }
    }

    /**
     * Keeps 0 <= start < end <= duration, at least one step apart, and shows the marks.
     */
    private void setRange(int start, int end) {
        // endMs is capped at the duration but kept at least one step above 0, or at the whole
        // duration if that is shorter than a step. With a duration of 30000, an end of 45000 gives
        // 30000 and an end of 50 gives 100.
        endMs = Math.max(Math.min(end, durationMs), Math.min(STEP_MS, durationMs));
        // Start is clamped after end, so moving start past end keeps end and pushes start back:
        // end 5000 and start 6000 give 4900. With a duration under one step, endMs - STEP_MS is
        // negative and start becomes 0.
        startMs = Math.max(0, Math.min(start, endMs - STEP_MS));
        // Writing the clamped values back makes the next readMs return them.
        binding.starttext.setText(toSeconds(startMs));
        binding.endtext.setText(toSeconds(endMs));
    }

    /**
     * Toggles playback of the marked range. The first play creates the player, and later plays
     * resume it.
     */
    private void play() {
        // A tap while playing only pauses and leaves the marks as they are.
        if (playerUtil.isPlaying()) {
            playerUtil.pauseMusic();
            binding.ivPlay.setImageResource(R.mipmap.ic_audio_play);
            return;
        }
        // Re-reads the typed marks so that playback uses what the fields show.
        setRange(readMs(binding.starttext, startMs), readMs(binding.endtext, endMs));
        binding.ivPlay.setImageResource(R.mipmap.ic_audio_stop);
        // When meaIsNull reports true, startMusic gets the path and both listeners; otherwise the
        // existing player is resumed.
        if (playerUtil.meaIsNull()) {
            playerUtil.startMusic(audioPath, new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // startMs is read when preparation completes, so playback starts at the mark
                    // as it is then.
                    playerUtil.curento(startMs);
                    playerUtil.rePlayMusic();
                }
            }, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Resets the icon when the file itself ends.
                    binding.ivPlay.setImageResource(R.mipmap.ic_audio_play);
                }
            });
        } else {
            // Resuming from a position outside [startMs, endMs) restarts at the start mark, for
            // example after the handler paused at endMs or after the marks moved. A position
            // inside the range resumes where it is.
            int position = playerUtil.getcurrentduring();
            if (position < startMs || position >= endMs) {
                playerUtil.curento(startMs);
            }
            playerUtil.rePlayMusic();
        }
    }

    /**
     * Pauses playback, fixes the marks from the fields, then cuts on an IO thread and reports the
     * result on the main thread.
     */
    private void save() {
        if (playerUtil.isPlaying()) {
            // play() takes its pause branch here, since the player is playing.
            play();
        }
        setRange(readMs(binding.starttext, startMs), readMs(binding.endtext, endMs));
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // The name is built from the source's base name. The lower-cased source extension
                // lets FFmpeg pick the same output format.
                String name = VTBVbaStringUtils.getSaveFileName(FileUtils.getFileNameNoExtension(audioPath));
                String format = FileUtils.getFileExtension(audioPath).toLowerCase();
                String filePath = FileUtils.getSavePath(mContext) + File.separator + name + "." + format;
                // If that path is taken, a value from currentDateParserLong is added before the
                // extension.
                if (FileUtils.isPathExist(filePath)) {
                    filePath = FileUtils.getSavePath(mContext) + File.separator + name + VTBTimeUtils.currentDateParserLong() + "." + format;
                }
                // Marks go to FFmpeg in seconds with three decimals and a dot: 1500 ms gives
                // "1.500".
                String start = String.format(Locale.US, "%.3f", startMs / 1000f);
                String end = String.format(Locale.US, "%.3f", endMs / 1000f);
                // An array so the anonymous listener can write to it. If onEnd never runs, -1
                // stays and is treated as failure below.
                final int[] endResult = {-1};
                // With -ss and -to after -i, the cut applies to the output. The result is read
                // right after this call, which relies on executeSync returning only after onEnd.
                ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd("ffmpeg -i %s -ss %s -to %s %s", audioPath, start, end, filePath), new OnHandleListener() {
                    @Override
                    public void onBegin() {

                    }

                    @Override
                    public void onProgress(int progress, int allTime) {
                        VtbLogUtil.e("--------------------", progress + "onProgress" + allTime);
                    }

                    @Override
                    public void onEnd(int result, @NonNull String msg) {
                        endResult[0] = result;
                    }

                    @Override
                    public void onMsg(@NonNull String msg) {

                    }
                });
                // An empty string signals failure to the subscriber, since RxJava 3 rejects null
                // in onNext.
                emitter.onNext(endResult[0] == 0 ? filePath : "");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String filePath) throws Exception {
                hideLoadingDialog();
                if (!StringUtils.isEmpty(filePath)) {
                    insert(filePath);
                } else {
                    ToastUtils.showShort(getString(R.string.vba_toast_warn_error_save_02));
                }
            }
        });
    }

    @Override
    public void bindEvent() {
        // One listener handles every click id, in onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the thumb is released; progress is in ms because initView sets
                // the bar's max to durationMs. The seek may leave the marked range; play moves
                // back to startMs on the next resume.
                playerUtil.curento(seekBar.getProgress());
            }
        });
    }

    @Override
    public void initView() {
        ffmpegHandler = new FFmpegHandler(null);
        audioPath = getIntent().getStringExtra("path");
        try {
            // A missing extra (null) also throws NumberFormatException, so in that case the length
            // is read from the file too.
            durationMs = Integer.parseInt(getIntent().getStringExtra("duration"));
        } catch (NumberFormatException e) {
            durationMs = VTBVbaStringUtils.getLocalVideoDuration(audioPath);
        }
        binding.tvName02.setText(new File(audioPath).getName());
        binding.tvDuration.setText(VTBVbaStringUtils.durationToString(durationMs));
        binding.tvCurrent.setText("00:00");
        binding.seekBar.setMax(durationMs);
        // The marks start as the whole file.
        setRange(0, durationMs);

        // Moves the progress views while playing and stops at the end mark.
        playerUtil = new MediaPlayerUtil(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // Skips the update when there is no player or it is paused.
                if (playerUtil.meaIsNull() || !playerUtil.isPlaying()) {
                    return;
                }
                int position = playerUtil.getcurrentduring();
                binding.seekBar.setProgress(position);
                binding.tvCurrent.setText(VTBVbaStringUtils.durationToString(position));
                // Pausing once the position reaches endMs is what ends range playback.
                if (position >= endMs) {
                    playerUtil.pauseMusic();
                    binding.ivPlay.setImageResource(R.mipmap.ic_audio_play);
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Both fields are read before the id is checked, so a step moves from the typed value:
        // typing 3.0 and then tapping start add gives 3100 ms.
        int start = readMs(binding.starttext, startMs);
        int end = readMs(binding.endtext, endMs);
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_play) {
            play();
        } else if (id == R.id.tv_save) {
            save();
        } else if (id == R.id.iv_start_reduce) {
            // setRange clamps, so stepping past the duration or the other mark stops at the bound.
            setRange(start - STEP_MS, end);
        } else if (id == R.id.iv_start_add) {
            setRange(start + STEP_MS, end);
        } else if (id == R.id.iv_end_reduce) {
            setRange(start, end - STEP_MS);
        } else if (id == R.id.iv_end_add) {
            setRange(start, end + STEP_MS);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_cropping);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers a destroy that happens before initView has created the player.
        if (playerUtil != null) {
            playerUtil.release();
        }
    }
}
