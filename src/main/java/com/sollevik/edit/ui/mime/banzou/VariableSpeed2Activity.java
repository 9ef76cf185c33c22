/*
 * Lets the user change the playback speed of one audio file and save the result as a new file.
 * initView reads the file path and display duration from the intent and hands them to a player
 * presenter. The ruler listener keeps tempo and the projected output duration in step. Tapping
 * save calls processAudio, which builds an output path, runs FFmpeg synchronously on an io thread,
 * and passes the saved path, or an empty string on failure, back to the main thread to record it
 * or show an error. onDestroy disposes that work and releases the player presenter.
 */
package com.sollevik.edit.ui.mime.banzou;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.lxj.xpopup.XPopup;
import com.smp.soundtouchandroid.SoundStreamAudioPlayer;
import com.sollevik.edit.listener.OnResultListener;
import com.sollevik.edit.player.SimpleAudioPlayerPresenter;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityVariableSpeed2Binding;
import com.sollevik.edit.utils.MediaFormatUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.widget.dialog.AudioExportDialog;
import com.sollevik.edit.widget.pop.PopupEditAudio;
import com.sollevik.edit.widget.view.RulerView;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VTBStringBaseUtils;
import com.viterbi.common.utils.VtbLogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;

public class VariableSpeed2Activity extends BaseActivity<VbaActivityVariableSpeed2Binding, BasePresenter> {

    // 【关键常量】定义处理结果的最小有效时长 (毫秒)
    private static final int MIN_VALID_DURATION = 200;

    /**
     * Created once in initView and reused by every save run.
     */
    private FFmpegHandler ffmpegHandler = null;
    /**
     * Speed factor taken from the ruler; output length is the source length divided by it.
     */
    private float tempo = 1.0f;
    private float pitchSemi = 1.0f;
    /**
     * Source length in milliseconds, read from the file itself rather than from the duration
     * string in the intent.
     */
    private long audioDuration;
    private String audioPath;
    private String fileName;
    private boolean isPlay;
    /**
     * Chosen output format in upper case; getFormat lowercases it for the file extension.
     */
    private String format = "MP3";
    private SoundStreamAudioPlayer player;
    /**
     * Kept so onDestroy can cancel a save that is still running.
     */
    private Disposable convertDisposable;

    // ==================== 生命周期与初始化 ====================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_variable_speed2);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("音频变速");
        binding.include.getRoot().setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));

        // The handler is stored and only used later through executeSync in processAudio.
        ffmpegHandler = new FFmpegHandler(null);
        audioPath = getIntent().getStringExtra("path");
        String duration = getIntent().getStringExtra("duration");

        // 1. 初始化播放器
        playerPresenter = new SimpleAudioPlayerPresenter(this, binding.layoutPlayer);
        // The duration string from the intent is passed on unparsed and is also shown as both the
        // old and new time below.
        playerPresenter.loadAudio(audioPath, duration);

        // 2. 初始化数据
        audioDuration = VTBVbaStringUtils.getLocalVideoDuration(audioPath);
        binding.tvOldTime.setText(duration);
        binding.tvNewTime.setText(duration);

        // Used as the base of the output name unless the edit popup replaces it.
        fileName = FileUtils.getFileNameNoExtension(audioPath);
        binding.clBottom.tvEdit.setVisibility(View.VISIBLE);

        // Starts the ruler at normal speed, which matches the initial tempo of 1.0.
        binding.rulerView.setValue(1.0f);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        binding.rulerView.setOnValueChangeListener(new RulerView.ValueChangeListener() {
            @Override
            public void onValueChanged(float value) {
                // For example, a 60000 ms source at 2.0 gives a new duration of 30000 ms, shown
                // through formatTime2.
                tempo = value;
                binding.tvSpeed.setText(value + "x");
                long newDuration = (long) (audioDuration / tempo);
                binding.tvNewTime.setText(VTBStringBaseUtils.formatTime2(newDuration));
            }
        });
    }

    // ==================== 事件分发 ====================

    @Override
    public void onClickCallback(View v) {
        int vId = v.getId();
        if (vId == R.id.iv_back || vId == R.id.iv_title_back) {
            finish();
        } else if (vId == R.id.tv_save) {
            // Saves with whatever tempo the ruler last reported.
            processAudio(tempo);
        } else if (vId == R.id.tv_edit) {
            new XPopup.Builder(this.mContext).isDestroyOnDismiss(true)
                    .asCustom(new PopupEditAudio(this.mContext, fileName, format, new OnResultListener() {
                        @Override
                        public void onResult(String fileName, String format) {
                            // Name and format from the popup are used by the next processAudio run
                            // when it builds the output path.
                            VariableSpeed2Activity.this.fileName = fileName;
                            VariableSpeed2Activity.this.format = format;
                            binding.clBottom.tvEdit.setText("输出：" + VariableSpeed2Activity.this.format.toUpperCase());
                        }
                    }))
                    .show();
        } else if (vId == R.id.tv_reset) {
            // The tempo field and labels change only if the ruler reports this through the
            // listener set in bindEvent.
            binding.rulerView.setValue(1.0f);
        }
    }

    // ==================== 保存与导出 ====================

    private void clickSave() {
        if (tempo == 1.0f && pitchSemi == 1.0f) {
            ToastUtils.showShort(getString(R.string.vba_toast_12));
            return;
        }
        String defaultName = VTBVbaStringUtils.getSaveFileName(getString(R.string.vba_title_13))
                + TimeUtils.getNowString(new SimpleDateFormat("yyMMddHHmmss"));
        AudioExportDialog dialog = new AudioExportDialog(this, defaultName, (fName, pathStr) -> {
        });
        dialog.show();
    }

    private String getFormat() {
        // For example, "MP3" becomes "mp3", used as the extension.
        return format.toLowerCase();
    }

    private void insert(String savePath) {
        ToastUtils.showShort(getString(R.string.vba_toast_warn_success_save));
        VTBVbaStringUtils.insert(mContext, savePath, "type_speed");
    }

    // ==================== 核心处理逻辑 (变速) ====================

    /**
     * 处理并导出最终音频
     *
     * @param currentTempo 当前选择的倍速
     */
    public void processAudio(float currentTempo) {
        // 1. 计算预期时长并校验
        long expectedDuration = (long) (audioDuration / currentTempo);

        // For example, a 300 ms source at 2.0 gives 150 ms, which is below 200, so the method
        // shows the toast and starts no work.
        if (expectedDuration < MIN_VALID_DURATION) {
            ToastUtils.showShort(String.format("处理后音频将非常短（约 %.1f 秒），可能影响播放效果", expectedDuration / 1000.0));
            return;
        }

        // Everything inside subscribe runs on the io scheduler; only the result consumers run on
        // the main thread.
        convertDisposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // 生成主保存路径
                String savePath = com.sollevik.edit.utils.FileUtils.getSavePath(mContext) + File.separator +
                        (StringUtils.isEmpty(fileName) ? VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(fileName))
                        + "." + getFormat();


                // --- 确保主输出文件名唯一 ---
                if (com.sollevik.edit.utils.FileUtils.isPathExist(savePath)) {
                    // When the first path is taken, the current time string from VTBTimeUtils is
                    // appended to the base name so the new file does not overwrite the existing
                    // one.
                    savePath = com.sollevik.edit.utils.FileUtils.getSavePath(mContext) + File.separator +
                            (StringUtils.isEmpty(fileName) ? VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(fileName))
                            + VTBTimeUtils.currentDateParserLong()
                            + "." + getFormat();
                }

                // --- 处理变速 ---
                String outputPath = MediaFormatUtils.changeSpeed(audioPath, savePath,format,currentTempo);
                // 执行 FFmpeg 命令 (同步执行)
                String[] cmd = VTBVbaStringUtils.getFFmpegCmd(outputPath, audioPath, savePath);
                // Runs synchronously on the io scheduler thread, so savePath is emitted only after
                // this call returns, and only when FFmpeg ended with 0.
                final int[] endResult = {-1};
                // Results come back only through the listener; the return of executeSync is not
                // used.
                ffmpegHandler.executeSync(cmd, new OnHandleListener() {
                    @Override
                    public void onBegin() {
                    }

                    @Override
                    public void onEnd(int resultCode, @NonNull String resultMsg) {
                        // The array element lets the anonymous listener write a value the
                        // enclosing code can read after the call.
                        endResult[0] = resultCode;
                    }

                    @Override
                    public void onProgress(int progress, int duration) {
                        VtbLogUtil.e("--------------------", progress + "onProgress" + duration);

                    }

                    @Override
                    public void onMsg(@NonNull String message) {
                    }
                });
                // If onEnd never ran, the code stays -1, so an empty string is emitted and the
                // error toast follows.
                emitter.onNext(endResult[0] == 0 ? savePath : "");

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String finalSavePath) throws Exception {
                        // The dialog is hidden on both the success and error paths, so each result
                        // ends the same way.
                        hideLoadingDialog();

                        // A non-empty path means FFmpeg returned 0; insert then shows the success
                        // toast and records the file under "type_speed".
                        if (!StringUtils.isEmpty(finalSavePath)) {
                            VtbLogUtil.e("------------------", finalSavePath);
                            insert(finalSavePath);
                        } else {
                            ToastUtils.showShort(getString(R.string.vba_toast_warn_error_save_02));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any exception thrown while building the path or running the command
                        // lands here and shows the same message as a nonzero FFmpeg result.
                        hideLoadingDialog();
                        ToastUtils.showShort(getString(R.string.vba_toast_warn_error_save_02));
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true only for the back key, marking it handled, so the screen is left through
        // the back buttons in onClickCallback.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    /**
     * Set in initView and released in onDestroy.
     */
    private SimpleAudioPlayerPresenter playerPresenter; // 引用

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 页面销毁时调用 unsubscribe
        if (convertDisposable != null) {
            // Disposing stops delivery to the consumers, so they do not touch the finished
            // activity's views.
            convertDisposable.dispose();
        }
        if (playerPresenter != null) {
            playerPresenter.unsubscribe();
        }
    }
}
