/*
 * Previews a chosen video and extracts its audio track into a new audio file with FFmpeg. initView
 * reads the video path from the intent, builds the player, and probes the source's sample rate and
 * bitrate to prefill the settings rows. bindEvent wires popups that rewrite those rows, and the
 * format popup changes selectedFormat. Saving asks for confirmation, then startFfmpeg builds a
 * command from the current rows and format, runs it on an io thread, and on success records the
 * file and closes the activity. The hardware back key is swallowed.
 */
package com.sollevik.edit.ui.mime.extract;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbvActivityToAudioBinding;
import com.sollevik.edit.utils.MediaFormatUtils;
import com.sollevik.edit.utils.TimeUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.utils.VideoPlayer;
import com.sollevik.edit.widget.pop.AudioEditPopups;
import com.viterbi.basecore.ActivityCollector;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import lombok.SneakyThrows;

/**
 * 视频转音频-格式
 */
public class VideoToAudioActivity extends WrapperBaseActivity<VbvActivityToAudioBinding, BasePresenter> {

    /**
     * Created in initVideo and released in onDestroy; playPause and startFfmpeg call it without a
     * null check, so they rely on initView having run first.
     */
    private VideoPlayer mVideoPlayer;
    private String videoPath;

    AudioEditPopups popupWindowManager;
    /**
     * Source values probed in initView and passed to the popups as their first argument: the
     * sample rate is kept as a bare number such as "44100", while the bitrate carries a " kbps"
     * suffix.
     */
    String oldCaiYangLv, oldBiTeLv;
    /**
     * Upper-case name shown to the user; its lower-case form is both the output file extension and
     * the format passed to MediaFormatUtils.build.
     */
    String selectedFormat = "MP3";
    /**
     * Built with a null argument in initView and used only through executeSync on the io thread in
     * startFfmpeg.
     */
    FFmpegHandler ffmpegHandler;

    /**
     * Created once from builder in initView; progress is pushed through builder while the dialog
     * is showing.
     */
    private FFmepgProgressDialog dialog;
    private FFmepgProgressDialog.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_to_audio);
    }

    private void initVideo() {
        //初始化播放器
        if (mVideoPlayer != null) {
            // A previous player is stopped and released only when it is currently playing.
            if (mVideoPlayer.isPlaying()) {
                mVideoPlayer.play(false);
                mVideoPlayer.release();
                mVideoPlayer = null;
            }
        }
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, videoPath);
        mVideoPlayer.setUpdateListener(new VideoPlayer.OnProgressUpdateListener() {
            @Override
            public void onFirstTimeUpdate(long duration, long totalDuration) {
                // The seek bar's maximum is set to the reported duration, so the positions sent to
                // onProgressUpdate map straight onto the bar.
                binding.layoutPlayer.seekBar.setMax((int) duration);
                binding.layoutPlayer.tvDurationTotal.setText(TimeUtils.formatTime((int) duration));
            }

            @Override
            public void onProgressUpdate(long currentProgress, long currentPosition, long totalDuration) {
                binding.layoutPlayer.seekBar.setProgress((int) currentProgress);
                binding.layoutPlayer.tvCurrentTotal.setText(TimeUtils.formatTime((int) currentProgress));
            }
        });
        // The built-in controller is hidden because layoutPlayer's play button and seek bar drive
        // playback instead.
        binding.playerView.setUseController(false);
    }

    /**
     * Called on the main thread after a successful conversion: it records the output path under
     * the "type_extract" tag, then closes this screen.
     */
    private void insert(String path) {
        ToastUtils.showShort(getString(R.string.vba_toast_warn_success_save));
        VTBVbaStringUtils.insert(mContext, path, "type_extract");
        finish();
    }

    private void playPause() {
        if (mVideoPlayer.isPlaying()) {//点暂停时
            // In this branch isPlaying is true, so this call pauses.
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
            binding.layoutPlayer.ivPlay.setImageResource(R.mipmap.ic_audio_play);
        } else {//点播放时
            // Seeks to the current position before resuming, then starts playback and switches the
            // icon to the stop image.
            mVideoPlayer.seekTo(mVideoPlayer.getPlayer().getCurrentPosition());
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
            binding.layoutPlayer.ivPlay.setImageResource(R.mipmap.ic_audio_stop);
        }
    }

    public static void startActivity(Context context, String videoPath, long duration) {
        Intent intent = new Intent(context, VideoToAudioActivity.class);
        // initView reads only the "videoPath" extra back out of this intent.
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("duration", duration);
        context.startActivity(intent);
    }

    private void startFfmpeg() {
        // Pauses the preview so it does not keep playing while the conversion dialog is up.
        mVideoPlayer.play(false);

        builder.setTitle(getString(R.string.vba_text_audio_extract));
        dialog.show();

        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        try {
                            //音频保存路径
                            String filePath = VtbFileUtil.getBaseFilePath(mContext, getString(R.string.vba_file_name)) + File.separator
                                    + VTBVbaStringUtils.getSaveFileName(binding.tvFileName.getResult())
                                    + VTBTimeUtils.currentDateParserLong() + "." + selectedFormat.toLowerCase();

                            // Bitrate and sample rate are parsed back out of the row texts, so
                            // they follow any popup choice; for example, file name "clip" with
                            // format "MP3" gives an output under the base directory named from
                            // "clip" plus a timestamp, ending in ".mp3".
                            String cmd = MediaFormatUtils.build(videoPath, filePath, selectedFormat.toLowerCase(), MediaFormatUtils.parseBitRate(binding.tvBitelv.getResult()), MediaFormatUtils.parseSampleRate(binding.tvCaiyang.getResult()), -1, true);

                            String[] process = VTBVbaStringUtils.getFFmpegCmd(cmd, videoPath, filePath);

                            // A one-element array lets the anonymous listener write the exit code.
                            // It is read only after executeSync returns, so the initial 0 remains
                            // if onEnd is never called.
                            final int[] endCode = {0};
                            ffmpegHandler.executeSync(process, new OnHandleListener() {
                                @Override
                                public void onBegin() {

                                }

                                @Override
                                public void onMsg(@NonNull String msg) {

                                }

                                @Override
                                public void onEnd(int resultCode, @NonNull String resultMsg) {
                                    VtbLogUtil.e("--------------------", "onEnd");
                                    endCode[0] = resultCode;
                                }

                                @Override
                                public void onProgress(int progress, int progressTotal) {
                                    VtbLogUtil.e("--------------------", progress + "onProgress" + progressTotal);

                                    //切回主线程更新进度
                                    mContext.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            builder.setProgress(progress);
                                        }
                                    });
                                }
                            });
                            // An empty string is the failure signal: any non-zero exit code maps
                            // to "" instead of the path.
                            emitter.onNext(endCode[0] == 0 ? filePath : "");
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            // Exceptions are also turned into "" rather than onError, so the
                            // subscriber always gets one value and shows the error toast.
                            emitter.onNext("");
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        // The dialog is dismissed in both outcomes before the result is checked.
                        dialog.dismiss();
                        if (!StringUtils.isEmpty(path)) {
                            VtbLogUtil.e("------------------", path);
                            insert(path);
                        } else {
                            ToastUtils.showShort(String.format(getString(R.string.vba_toast_warn_error_05), getString(R.string.vba_text_audio_extract)));
                        }
                    }
                });
    }

    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
        binding.setOnClickListener(this::onClickCallback);

        // This popup gets no callback, so it never changes selectedFormat; the format comes only
        // from the view9 popup.
        binding.tvBianma.setOnClickListener(v -> popupWindowManager.showEncodingPopup());
        binding.tvFileName.setOnClickListener(v ->
                popupWindowManager.showFileNamePopup(binding.tvFileName.getResult(), new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View v, int position, Object item) {
                        // The row text set here is what startFfmpeg later reads as the output file
                        // name.
                        binding.tvFileName.setContent("文件名", (String) item);
                    }
                })
        );
        binding.tvCaiyang.setOnClickListener(v ->
                popupWindowManager.showSampleRatePopup(oldCaiYangLv, binding.tvCaiyang.getResult(), new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View v, int position, Object item) {
                        // The chosen item replaces the row text that
                        // MediaFormatUtils.parseSampleRate reads at save time.
                        binding.tvCaiyang.setContent("采样率", (String) item);
                    }
                }));
        binding.tvBitelv.setOnClickListener(v ->
                popupWindowManager.showBitratePopup(oldBiTeLv, binding.tvBitelv.getResult(), new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View v, int position, Object item) {
                        binding.tvBitelv.setContent("比特率", (String) item);
                    }
                }));
    }

    /**
     * Lets checked exceptions from the metadata retriever calls leave initView without a throws
     * clause.
     */
    @SneakyThrows
    @Override
    public void initView() {
        initToolBar("视频转音频");
        getImageViewLeft().setImageResource(R.mipmap.vba_ic_back);
        videoPath = getIntent().getStringExtra("videoPath");
        popupWindowManager = new AudioEditPopups(mContext);

        // The handler and progress dialog are built before any save click can reach startFfmpeg,
        // which uses both.
        ffmpegHandler = new FFmpegHandler(null);
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();

        initVideo();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // Opens the video only to read metadata. If the sample-rate key is missing or empty, it
        // falls back to "44100".
        retriever.setDataSource(videoPath);
        // 获取采样率
        String audioSampleRate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_SAMPLERATE);
        if (StringUtils.isEmpty(audioSampleRate)) {
            audioSampleRate = "44100";
        }
        // Released right after the one read; the bitrate is then fetched separately through
        // MediaFormatUtils.
        retriever.release();
        //获取比特率
        String bitrate = MediaFormatUtils.getBitrate(videoPath);
        oldCaiYangLv = audioSampleRate;
        // For example, a probed bitrate of "128" becomes "128 kbps", which is both the row's
        // initial text and the popup's original value.
        oldBiTeLv = bitrate + " kbps";

        binding.tvBianma.setContent("目标编码", "MP3");
        binding.tvFileName.setContent("文件名", FileUtils.getFileNameNoExtension(videoPath));
        // Unlike oldCaiYangLv, the row text gets a " Hz" suffix, for example "44100 Hz".
        binding.tvCaiyang.setContent("采样率", audioSampleRate + " Hz");
        binding.tvBitelv.setContent("比特率", oldBiTeLv);

        // Shows the source container format, upper-cased, next to the target format.
        binding.tvOldFormat.setText(VTBVbaStringUtils.getFormat2(videoPath).toUpperCase());

        binding.layoutPlayer.tvCurrentTotal.setText("00:00");

        ActivityCollector.getInstance().addActivity(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Dispatches the data-binding click handler by view id; ids not listed here are ignored.
        int id = view.getId();
        if (id == R.id.iv_play) {
            playPause();
        } else if (id == R.id.tv_save) {
            // The conversion runs only after the user confirms this dialog and ActivityCollector's
            // checkBeforeAction then calls onConfirmed.
            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vba_toast_warn_01), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    ActivityCollector.getInstance().checkBeforeAction(VideoToAudioActivity.this, new ActivityCollector.OnConfirmListener() {
                        @Override
                        public void onConfirmed() {
                            startFfmpeg();
                        }
                    });
                }

                @Override
                public void cancel() {

                }
            });
        } else if (id == R.id.view9) {
            //目标格式
            popupWindowManager.showFormatPopup(selectedFormat, new BaseAdapterOnClick() {
                // The chosen format updates both the field that startFfmpeg uses for the extension
                // and command, and the visible label.
                @Override
                public void baseOnClick(View v, int position, Object item) {
                    selectedFormat = (String) item;
                    binding.tvNewFormat.setText(selectedFormat);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player can still be null if initView never ran.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so it never reaches the default handling that
        // would close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same as the other starter, but it also puts an "isEdit" flag in the intent.
     */
    public static void startActivity(Context context, String videoPath, long duration, boolean isEdit) {
        Intent intent = new Intent(context, VideoToAudioActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("duration", duration);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }
}
