/*
 * Makes two tracks from one stereo file by running FFmpeg twice with different audio filters, then
 * gives each path to its own AudioPlayerPresenter. extract runs both commands one after the other
 * on an IO thread. The volatile ffmpegFailed flag is cleared before the runs, and either listener
 * sets it on a non-zero result. That flag decides whether the two paths or an error are emitted.
 * The two presenters pause each other when one starts playing, and the save button asks both to
 * export.
 */
package com.sollevik.edit.ui.mime.extract;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityAudioExtract2Binding;
import com.sollevik.edit.params.AudioOptions;
import com.sollevik.edit.player.AudioPlayerPresenter;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.MediaFormatUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.VtbLogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

/**
 * 伴奏提取: splits the audio from the "path" extra into a voice track (the centre channel, kept to
 * the voice band) and an accompaniment track (the centre channel cancelled) with FFmpeg. Each is
 * shown in its own player; the players' exportFile saves them (type_human_voice /
 * type_accompaniment). The int extra "type" picks the title: 1 voice, otherwise accompaniment.
 */
public class AudioExtract2Activity extends WrapperBaseActivity<VbaActivityAudioExtract2Binding, BasePresenter> {
    /**
     * Voice: the mono sum of both channels, band-limited to the voice range.
     */
    private static final String VOICE_FILTER = "aformat=channel_layouts=stereo,pan=mono|c0=0.5*c0+0.5*c1,highpass=f=200,lowpass=f=3500";
    /**
     * Accompaniment: each channel minus the other, which cancels what is panned to the centre.
     */
    private static final String ACCOMPANIMENT_FILTER = "aformat=channel_layouts=stereo,pan=stereo|c0=c0-c1|c1=c1-c0";

    /**
     * Created in initView; used only from extract's IO thread.
     */
    private FFmpegHandler ffmpegHandler = null;
    /**
     * Written from the FFmpeg listeners and read on the IO thread after both runs; volatile so the
     * write is seen there.
     */
    private volatile boolean ffmpegFailed;
    private AudioPlayerPresenter voicePresenter;
    private AudioPlayerPresenter accompanimentPresenter;
    private String audioPath;
    /**
     * Kept as the raw string extra and passed unchanged to both players.
     */
    private String duration;

    /**
     * Applies the filter to audioPath with -af and writes outPath. The outcome comes back only
     * through ffmpegFailed, set when onEnd gives a non-zero code. extract reads that flag after
     * this returns, so it relies on executeSync returning only after FFmpeg has ended.
     */
    private void runFFmpeg(String filter, String outPath) {
        ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd("ffmpeg -i %s -af %s %s", audioPath, filter, outPath), new OnHandleListener() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onProgress(int progress, int allTime) {
                VtbLogUtil.e("--------------------", progress + "onProgress" + allTime);
            }

            @Override
            public void onEnd(int result, @NonNull String msg) {
                if (result != 0) {
                    ffmpegFailed = true;
                }
            }

            @Override
            public void onMsg(@NonNull String msg) {

            }
        });
    }

    /**
     * Both tracks are written to the handling folder, not the save folder: exporting copies them
     * there.
     */
    private void extract() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String[]>() {
            @Override
            public void subscribe(ObservableEmitter<String[]> emitter) throws Exception {
                // Outputs keep the source extension so FFmpeg encodes in the same format; a source
                // with no extension gets mp3.
                String ext = FileUtils.getFileExtension(audioPath);
                if (StringUtils.isEmpty(ext)) {
                    ext = "mp3";
                }
                // The time value in the base name gives each run its own pair of names, such as
                // song_<time>_人声.mp3 and song_<time>_伴奏.mp3.
                String base = MediaFormatUtils.handleFolder(mContext) + File.separator
                        + FileUtils.getFileNameNoExtension(audioPath) + "_" + VTBTimeUtils.currentDateParserLong();
                String voicePath = base + "_人声." + ext;
                String accompanimentPath = base + "_伴奏." + ext;
                // Reset for each run. Both commands share the flag, so a failure in either one
                // fails the whole extraction.
                ffmpegFailed = false;
                runFFmpeg(VOICE_FILTER, voicePath);
                // The accompaniment run still happens after a failed voice run, because the flag
                // is checked only after both.
                runFFmpeg(ACCOMPANIMENT_FILTER, accompanimentPath);
                if (ffmpegFailed) {
                    // onError reaches the second consumer, which hides the dialog and shows the
                    // failure toast.
                    emitter.onError(new Exception("ffmpeg failed"));
                    return;
                }
                // Index 0 is the voice track and index 1 the accompaniment, the order the consumer
                // loads them in.
                emitter.onNext(new String[]{voicePath, accompanimentPath});
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String[]>() {
            @Override
            public void accept(String[] paths) throws Exception {
                hideLoadingDialog();
                voicePresenter.loadAudio(paths[0], duration);
                accompanimentPresenter.loadAudio(paths[1], duration);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoadingDialog();
                ToastUtils.showShort("提取失败");
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Only the title depends on type; extract produces both tracks either way.
        int type = getIntent().getIntExtra("type", 0);
        initToolBar(AudioOptions.getTypeName(type == 1 ? "type_human_voice" : "type_accompaniment"));
        ffmpegHandler = new FFmpegHandler(null);
        audioPath = getIntent().getStringExtra("path");
        duration = getIntent().getStringExtra("duration");
        // Only one track plays at a time: starting one pauses the other.
        voicePresenter = new AudioPlayerPresenter(this, binding.include2, 1, new AudioPlayerPresenter.OnPlayListener() {
            @Override
            public void onPlay() {
                accompanimentPresenter.pausePlayback();
            }
        });
        accompanimentPresenter = new AudioPlayerPresenter(this, binding.include3, 0, new AudioPlayerPresenter.OnPlayListener() {
            @Override
            public void onPlay() {
                voicePresenter.pausePlayback();
            }
        });
        // Runs once setup is done, after both presenters exist, since the success consumer calls
        // both of them.
        extract();
    }

    @Override
    public void onClickCallback(View v) {
        // Compares the view itself rather than its id; one tap exports both tracks.
        if (v == binding.btnSave) {
            voicePresenter.exportFile();
            accompanimentPresenter.exportFile();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_audio_extract2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover a destroy that happens before initView created the presenters.
        if (voicePresenter != null) {
            voicePresenter.unsubscribe();
        }
        if (accompanimentPresenter != null) {
            accompanimentPresenter.unsubscribe();
        }
    }
}
