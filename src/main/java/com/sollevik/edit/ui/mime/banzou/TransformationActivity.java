/*
 * Converts an audio file to another format with FFmpeg. initView reads the "path" and "duration"
 * extras and the source sample rate, bitrate and channel layout, shows them as editable rows, and
 * loads a player. bindEvent wires each row to a popup whose callback writes the chosen value back
 * into that row, and the channel popup also sets shengdaoNum. A confirmed save pauses playback and
 * calls startTransformation2, which builds the output path and FFmpeg command from the current row
 * texts. It runs FFmpeg asynchronously, drives the wave dialog on the UI thread and records a
 * successful output under "type_transformation".
 */
package com.sollevik.edit.ui.mime.banzou;

import android.annotation.SuppressLint;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.sollevik.edit.player.SimpleAudioPlayerPresenter;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityTransformationBinding;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.MediaFormatUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.widget.dialog.WaveLoadingDialog;
import com.sollevik.edit.widget.pop.AudioEditPopups;
import com.viterbi.basecore.ActivityCollector;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbLogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import lombok.SneakyThrows;

public class TransformationActivity extends WrapperBaseActivity<VbaActivityTransformationBinding, BasePresenter> {

    /**
     * Uppercase label shown in tvNewFormat and replaced by the format popup; it is lowercased into
     * the file extension on save, e.g. "MP3" becomes "mp3".
     */
    String selectedFormat = "MP3"; // 默认格式
    private String audioPath;
     /**
      * Created lazily by showWaveLoadingDialog and then reused; the progress and result helpers
      * null-check it, so they do nothing before the first show.
      */
     WaveLoadingDialog mWaveLoadingDialog;
    private SimpleAudioPlayerPresenter playerPresenter;
    AudioEditPopups popupWindowManager;
    /**
     * Source sample rate, bitrate text (with " kbps") and channel label, set once in initView and
     * passed to the popups as the original values.
     */
    String oldCaiYangLv, oldBiTeLv, oldShengDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_transformation);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // playerPresenter is null if initView never created it, hence the check before
        // unsubscribing.
        if (playerPresenter != null) playerPresenter.unsubscribe();
    }

    @SneakyThrows
    @Override
    public void initView() {
        initToolBar("格式转换");
        getImageViewLeft().setImageResource(R.mipmap.vba_ic_back);
        audioPath = getIntent().getStringExtra("path");
        String durationSecond = getIntent().getStringExtra("duration");
        // 初始化弹窗管理器
        popupWindowManager = new AudioEditPopups(mContext);
        MediaMetadataRetriever mediaMetadataRetriever;
        mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(audioPath);
        // mime holds the sample rate as a string, e.g. "44100", which the row shows as "44100 Hz".
        String mime = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_SAMPLERATE);
        // The retriever is only needed for this one key, so it is released right away; bitrate and
        // channel come from MediaFormatUtils instead.
        mediaMetadataRetriever.release();
        String birateKP = MediaFormatUtils.getBitrate(audioPath);
        String daosCount = MediaFormatUtils.getChannel(audioPath);

        oldCaiYangLv = mime;
        // The suffix makes the stored value match the row text, e.g. "128" becomes "128 kbps";
        // parseBitRate later reads it back from that form.
        oldBiTeLv = birateKP + " kbps";
        oldShengDao = daosCount;
        // Only the exact label "立体声(2.0)" gives two channels; any other label, including null,
        // gives 1. The channel popup callback applies the same rule.
        shengdaoNum = "立体声(2.0)".equals(daosCount) ? 2 : 1;

        // 初始化页面内容（默认值）
        binding.tvBianma.setContent("目标编码", "MP3");
        binding.tvFileName.setContent("文件名", com.blankj.utilcode.util.FileUtils.getFileNameNoExtension(audioPath));
        binding.tvCaiyang.setContent("采样率", mime + " Hz");
        binding.tvBitelv.setContent("比特率", oldBiTeLv);
        binding.tvShengdao.setContent("声道", daosCount);

        // The source extension comes from the path, not the metadata, and is shown uppercased.
        binding.tvOldFormat.setText(VTBVbaStringUtils.getFormat2(audioPath).toUpperCase());

        VtbLogUtil.e("TAG", "initView: mime____" + daosCount + "___" + oldBiTeLv);

        playerPresenter = new SimpleAudioPlayerPresenter(this, binding.layoutPlayer);
        playerPresenter.loadAudio(audioPath, durationSecond);
    }
    /**
     * Channel count passed to build; it starts from the source's channel setting until a choice
     * is made in the channel popup.
     */
    int shengdaoNum = 1;

    @Override
    public void bindEvent() {
        // Generic view clicks go to onClickCallback, which handles back, save and the format
        // selector view9.
        binding.setOnClickListener(this::onClickCallback);

        // 设置各个组件的点击事件
        binding.tvBianma.setOnClickListener(v -> popupWindowManager.showEncodingPopup());
        // Each row popup opens with the row's current result and writes the pick back into the
        // row, so a conversion reads its settings from the row texts rather than from fields.
        binding.tvFileName.setOnClickListener(v ->
                popupWindowManager.showFileNamePopup(binding.tvFileName.getResult(), new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View view, int position, Object o) {
                        binding.tvFileName.setContent("文件名", (String) o);
                    }
                }));
        // Sample rate and bitrate popups also receive the source value captured in initView,
        // beside the current selection.
        binding.tvCaiyang.setOnClickListener(v ->
                popupWindowManager.showSampleRatePopup(oldCaiYangLv, binding.tvCaiyang.getResult(), new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View view, int position, Object o) {
                        binding.tvCaiyang.setContent("采样率", (String) o);
                    }
                }));
        binding.tvBitelv.setOnClickListener(v ->
                popupWindowManager.showBitratePopup(oldBiTeLv, binding.tvBitelv.getResult(), new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View view, int position, Object o) {
                        binding.tvBitelv.setContent("比特率", (String) o);
                    }
                }));
        binding.tvShengdao.setOnClickListener(v ->
                popupWindowManager.showShengdaoPopup(oldShengDao, binding.tvShengdao.getResult(), new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View view, int position, Object o) {
                        // Besides the row text, shengdaoNum must change here because build takes
                        // the channel count as a number, not the label.
                        String channel = (String) o;
                        Log.e("TAG", "baseOnClick: "+channel );
                        binding.tvShengdao.setContent("声道", channel);
                        if ("立体声(2.0)".equals(o)) {
                            shengdaoNum = 2;
                        } else {
                            shengdaoNum = 1;
                        }
                    }
                }));
    }

    /**
     * Dismisses only a dialog that exists and is showing, so it can be called in any state.
     */
    private void dismissWaveLoadingDialog() {
        if (mWaveLoadingDialog != null && mWaveLoadingDialog.isShowing()) {
            mWaveLoadingDialog.dismiss();
        }
    }

    /**
     * Progress is in percent; both success paths force it to 100 before setting the result.
     */
    private void setWaveLoadingDialogProgress(int progress) {
        if (mWaveLoadingDialog != null) {
            mWaveLoadingDialog.setProgress(progress);
        }
    }

    /**
     * The result codes used in this class are 1 for success and 2 for failure.
     */
    private void setWaveLoadingDialogResult(int result) {
        if (mWaveLoadingDialog != null) {
            mWaveLoadingDialog.setResult(result);
        }
    }

    /**
     * One dialog instance per activity; later calls only show it again.
     */
    private void showWaveLoadingDialog() {
        if (mWaveLoadingDialog == null) {
            mWaveLoadingDialog = new WaveLoadingDialog(TransformationActivity.this);
        }
        mWaveLoadingDialog.show();
    }
    /**
     * Runs the conversion on an io thread and reports the result on the main thread; sourcePath is
     * the source path and format the lowercase target extension.
     */
    private void startTransformation(String sourcePath,String format) {
        // A plain suffix test on the path, e.g. "song.mp3" with "mp3" shows a warning and converts
        // nothing; the test is case-sensitive.
        if (sourcePath.endsWith(format)){
            ToastUtils.showShort(getString(R.string.vba_toast_warn_error_08));
            return;
        }
        // Shown before subscribing so the progress callbacks have a dialog to update.
        showWaveLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            @SuppressLint("CheckResult")
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    // Output is save dir + file-name row + timestamp + "." + format, e.g. name
                    // "song" and "wav" give "<save dir>/song<timestamp>.wav".
                    String distFileUrl = FileUtils.getSavePath(mContext)
                            + File.separator
                            + binding.tvFileName.getResult()
                            + VTBTimeUtils.currentDateParserLong()
                            + "." + format;
                    // Bitrate and sample rate are parsed from the row texts such as "128 kbps" and
                    // "44100 Hz"; the final false is passed unchanged.
                    String command = MediaFormatUtils.build(audioPath,
                            distFileUrl, format,
                            MediaFormatUtils.parseBitRate(binding.tvBitelv.getResult()),
                            MediaFormatUtils.parseSampleRate(binding.tvCaiyang.getResult()),
                            shengdaoNum,false);
                    Log.e("TAG", "subscribe: "+command);
                    // An empty command is emitted as "", which the subscriber treats as failure.
                    if (StringUtils.isEmpty(command)) {
                        emitter.onNext("");
                        return;
                    }
                    FFmpegHandler ffmpegHandler = new FFmpegHandler(null);
                    // executeSync blocks this io thread until FFmpeg returns, so the path below is
                    // emitted only afterwards; success here depends on no exception being thrown,
                    // not on onEnd's code.
                    ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd(command, sourcePath, distFileUrl), new OnHandleListener() {
                        @Override
                        public void onBegin() {
                        }

                        @Override
                        public void onProgress(int progress, int index) {
                            VtbLogUtil.e("--------------------", progress + "onProgress" + index);
                            // Progress arrives off the main thread, so the dialog update is posted
                            // to the UI thread.
                            runOnUiThread(() -> setProgress(progress));
                        }

                        private void setProgress(int progress) {
                            setWaveLoadingDialogProgress(progress);
                        }

                        @Override
                        public void onMsg(@NonNull String msg) {
                        }

                        @Override
                        public void onEnd(int resultCode, @NonNull String resultMsg) {
                        }
                    });
                    emitter.onNext(distFileUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception becomes "", taking the failure branch on the main thread.
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        hideLoadingDialog();

                        if (!StringUtils.isEmpty(s)) {
                            ToastUtils.showShort(String.format(getString(R.string.vba_alert_title_success),getString(R.string.vba_text_format_conversion)));
                            VtbLogUtil.e("------------------", s);

                            // Success forces progress to 100, marks result 1 and records the
                            // output path under "type_transformation".
                            setWaveLoadingDialogProgress(100);
                            setWaveLoadingDialogResult(1);

                            VTBVbaStringUtils.insert(mContext, s, "type_transformation");
                        } else {
                            ToastUtils.showShort(String.format(getString(R.string.vba_toast_warn_error_04),getString(R.string.vba_text_format_conversion)));

                            // Failure marks the dialog result 2 after the error toast.
                            setWaveLoadingDialogResult(2);
                        }

                    }
                });
    }
    /**
     * Builds the same output path and command as startTransformation, but on the calling thread,
     * then lets executeAsync run FFmpeg; every listener callback posts to the UI thread before
     * touching the dialog.
     */
    private void startTransformation2(String sourcePath,String format) {
        String distFileUrl = FileUtils.getSavePath(mContext)
                + File.separator
                + binding.tvFileName.getResult()
                + VTBTimeUtils.currentDateParserLong()
                + "." + format;
        Log.e("TAG", "subscribe: "+binding.tvBitelv.getResult()+"___"+binding.tvCaiyang.getResult());
        String command = MediaFormatUtils.build(audioPath,
                distFileUrl, format,
                MediaFormatUtils.parseBitRate(binding.tvBitelv.getResult()),
                MediaFormatUtils.parseSampleRate(binding.tvCaiyang.getResult()),
                shengdaoNum,false);
        // An empty command returns silently and shows no dialog, because the dialog only appears
        // in onBegin.
        if (StringUtils.isEmpty(command)) {
            return;
        }
        FFmpegHandler ffmpegHandler = new FFmpegHandler(null);
        ffmpegHandler.executeAsync(VTBVbaStringUtils.getFFmpegCmd(command, sourcePath, distFileUrl), new OnHandleListener() {
            @Override
            public void onBegin() {
                // The dialog first appears when FFmpeg reports its start, not when save is
                // pressed.
                runOnUiThread(()->{
                    showWaveLoadingDialog();
                });
            }
            @Override
            public void onProgress(int progress, int index) {
                runOnUiThread(() -> setProgress(progress));
            }

            private void setProgress(int progress) {
                setWaveLoadingDialogProgress(progress);
            }

            @Override
            public void onMsg(@NonNull String msg) {
            }

            @Override
            public void onEnd(int resultCode, @NonNull String resultMsg) {
                runOnUiThread(()->{
                    // Only a successful end records the output path under "type_transformation".
                    if (resultCode == 0) {
                        finishTransformation(distFileUrl);
                    } else {
                        // On a non-zero code the dialog is marked 2 and an error toast shown;
                        // nothing is recorded.
                        hideLoadingDialog();
                        ToastUtils.showShort(String.format(getString(R.string.vba_toast_warn_error_04),getString(R.string.vba_text_format_conversion)));
                        setWaveLoadingDialogResult(2);
                    }

                });
            }

            // Runs on the UI thread from onEnd and mirrors the success steps of
            // startTransformation's subscriber.
            private void finishTransformation(String outputPath) {
                hideLoadingDialog();

                setWaveLoadingDialogProgress(100);
                setWaveLoadingDialogResult(1);

                VTBVbaStringUtils.insert(mContext, outputPath, "type_transformation");
            }
        });
    }
    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        }else if (id==R.id.tv_save){
            // Save asks for confirmation first; on confirm, playback is paused and the conversion
            // uses the lowercased selected format.
            ActivityCollector.getInstance().showConfirm(this, new ActivityCollector.ConfirmListener() {
                @Override
                public void onConfirm() {
                    playerPresenter.pauseIfPlaying();
                    startTransformation2(audioPath,selectedFormat.toLowerCase());

                }
            });
        }else if (id==R.id.view9){
            // 显示格式选择弹窗
            popupWindowManager.showFormatPopup(selectedFormat,new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View view, int position, Object o) {
                    // The picked format is stored and shown at once but only used on the next
                    // save.
                    selectedFormat = (String) o;
                    binding.tvNewFormat.setText(selectedFormat);
                }
            });
        }
    }
}
