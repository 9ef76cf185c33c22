/*
 * Lets the user resample an audio file passed in the intent to one of nine preset rates, while
 * previewing it in an embedded player. initView reads the "path" and "duration" extras, labels the
 * nine rate views and preselects the 8000Hz one; clicks then move the single selection or start a
 * conversion. startTransformation builds an ffmpeg -ar command for the selected label and runs it
 * on an io thread, forwarding progress to a wave loading dialog. On the main thread it then
 * reports success or failure, registers the output file and keeps its path. onDestroy disposes the
 * running conversion and releases the player.
 */
package com.sollevik.edit.ui.mime.banzou;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.gyf.immersionbar.ImmersionBar;
import com.sollevik.edit.R;
import com.sollevik.edit.player.SimpleAudioPlayerPresenter;
import com.sollevik.edit.databinding.ActivitySamplingRateBinding;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.widget.dialog.WaveLoadingDialog;
import com.sollevik.edit.widget.view.FormatItemView;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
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

public class SamplingRateActivity extends WrapperBaseActivity<ActivitySamplingRateBinding, BasePresenter> {

    /**
     * Input file path from the "path" extra; read in initView and used both for playback and as
     * the ffmpeg input.
     */
    private String audioPath;
    /**
     * The one rate view currently marked selected; initView sets it to the 8000Hz view, so it is
     * non-null when a click handler reads it. Its label text is what startTransformation matches
     * against.
     */
    private FormatItemView selectedView;
    private SimpleAudioPlayerPresenter playerPresenter;

    /**
     * Output of the last successful conversion; cleared to null when a conversion starts and set
     * only when the subscriber receives a non-empty path.
     */
    private String transAudioPath;

    /**
     * Subscription to the running conversion, disposed in onDestroy.
     */
    private Disposable transDisposable;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initToolBar("采样率");
        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        getImageViewLeft().setImageResource(R.mipmap.ic_back_white);

        showRightImage();
        getRightImageRight().setImageResource(R.mipmap.ic_yes);
        setRightImageOnClickListener();

        // Both extras are handed to the player; audioPath is also the conversion source.
        audioPath = getIntent().getStringExtra("path");
        String duration = getIntent().getStringExtra("duration");

        // These labels are the exact strings the command lookup in startTransformation compares
        // with, so changing one here without its matching branch there makes that rate end with an
        // empty result.
        binding.vFormat8000.setFormat("8000Hz", "");
        binding.vFormat11025.setFormat("11025Hz", "");
        binding.vFormat16000.setFormat("16000Hz", "");
        binding.vFormat22050.setFormat("22050Hz", "");
        binding.vFormat32000.setFormat("32000Hz", "");
        binding.vFormat44100.setFormat("44100Hz", "");
        binding.vFormat48000.setFormat("48000Hz", "");
        binding.vFormat96000.setFormat("96000Hz", "");
        binding.vFormat192000.setFormat("192000Hz", "");

        binding.vFormat8000.setTipViewShow(false);
        binding.vFormat11025.setTipViewShow(false);
        binding.vFormat16000.setTipViewShow(false);
        binding.vFormat22050.setTipViewShow(false);
        binding.vFormat32000.setTipViewShow(false);
        binding.vFormat44100.setTipViewShow(false);
        binding.vFormat48000.setTipViewShow(false);
        binding.vFormat96000.setTipViewShow(false);
        binding.vFormat192000.setTipViewShow(false);

        // Preselect the lowest rate so a save without any rate click converts to 8000Hz.
        selectedView = binding.vFormat8000;
        selectedView.setIsSelected(true);

        playerPresenter = new SimpleAudioPlayerPresenter(this, binding.layoutPlayer);
        playerPresenter.loadAudio(audioPath, duration);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.v_format_8000 || id == R.id.v_format_11025 || id == R.id.v_format_16000
                || id == R.id.v_format_22050 || id == R.id.v_format_32000 || id == R.id.v_format_44100
                || id == R.id.v_format_48000 || id == R.id.v_format_96000 || id == R.id.v_format_192000) {
            // Deselect the old view before swapping the reference, keeping exactly one rate view
            // marked selected; clicking the already selected view deselects and reselects it.
            selectedView.setIsSelected(false);
            selectedView = (FormatItemView) view;
            selectedView.setIsSelected(true);
        } else if (id == R.id.tv_save || id == R.id.btn_save || id == R.id.iv_title_right) {
            // Pause the preview first; the conversion then always reads from audioPath with
            // whatever rate is currently selected.
            playerPresenter.pauseIfPlaying();
            startTransformation(audioPath, selectedView.getFormat());
        }
    }

    /**
     * Created lazily on the first conversion and reused by later ones; the helpers below do
     * nothing while it is null.
     */
    WaveLoadingDialog mWaveLoadingDialog;

    /**
     * Show wave loading dialog
     */
    private void showWaveLoadingDialog() {
        if (mWaveLoadingDialog == null) {
            mWaveLoadingDialog = new WaveLoadingDialog(this);
        }

        mWaveLoadingDialog.show();
    }

    /**
     * Dismiss wave loading dialog
     */
    private void dismissWaveLoadingDialog() {
        if (mWaveLoadingDialog != null && mWaveLoadingDialog.isShowing()) {
            mWaveLoadingDialog.dismiss();
        }
    }

    /**
     * Set wave loading dialog progress
     */
    private void setWaveLoadingDialogProgress(int progress) {
        if (mWaveLoadingDialog != null) {
            mWaveLoadingDialog.setProgress(progress);
        }
    }

    /**
     * Set wave loading dialog result
     */
    private void setWaveLoadingDialogResult(int result) {
        if (mWaveLoadingDialog != null) {
            mWaveLoadingDialog.setResult(result);
        }
    }

    /**
     * For example, a path ending in "8000Hz" with 8000Hz selected shows the warning toast and
     * returns before any dialog is shown or transAudioPath is cleared.
     */
    private void startTransformation(String path, String frequency) {
        if (path.endsWith(frequency)) {
            ToastUtils.showShort(getString(R.string.vba_toast_warn_error_08));
            return;
        }

        showWaveLoadingDialog();

        transAudioPath = null;
        // Runs on an io thread and delivers on the main thread. It emits the output path on
        // success, or "" on an unknown rate, a failed ffmpeg run or an exception; the subscriber
        // treats "" as failure.
        transDisposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                try {
                    // The output keeps the input's extension, so input song.mp3 gives a name built
                    // from a label and the current time, ending in ".mp3".
                    String savePath = FileUtils.getSavePath(mContext)
                            + File.separator
                            + VTBVbaStringUtils.getSaveFileName(getString(R.string.vba_text_sampling_rate))
                            + VTBTimeUtils.currentDateParserLong()
                            + "."
                            + FileUtils.getFileExtension(path);

                    // Each branch maps a label to a -ar value; the two %s slots take the input
                    // path and savePath, passed in that order to getFFmpegCmd, so 44100Hz gives
                    // ffmpeg -i input -ar 44100 output.
                    String order = "";
                    if (frequency.equals("8000Hz")) {
                        order = "ffmpeg -i %s -ar 8000 %s";
                    } else if (frequency.equals("11025Hz")) {
                        order = "ffmpeg -i %s -ar 11025 %s";
                    } else if (frequency.equals("16000Hz")) {
                        order = "ffmpeg -i %s -ar 16000 %s";
                    } else if (frequency.equals("22050Hz")) {
                        order = "ffmpeg -i %s -ar 22050 %s";
                    } else if (frequency.equals("32000Hz")) {
                        order = "ffmpeg -i %s -ar 32000 %s";
                    } else if (frequency.equals("44100Hz")) {
                        order = "ffmpeg -i %s -ar 44100 %s";
                    } else if (frequency.equals("48000Hz")) {
                        order = "ffmpeg -i %s -ar 48000 %s";
                    } else if (frequency.equals("96000Hz")) {
                        order = "ffmpeg -i %s -ar 96000 %s";
                    } else if (frequency.equals("192000Hz")) {
                        order = "ffmpeg -i %s -ar 192000 %s";
                    }

                    // A label matching no branch leaves order empty and emits "" without running
                    // ffmpeg.
                    if (StringUtils.isEmpty(order)) {
                        emitter.onNext("");
                        return;
                    }

                    String[] cmd = VTBVbaStringUtils.getFFmpegCmd(order, path, savePath);
                    FFmpegHandler fFmpegHandler = new FFmpegHandler(null);
                    // A one-element array so the anonymous listener can write it. It starts at -1
                    // and is read right after executeSync returns, so only a 0 written by onEnd
                    // before then yields success.
                    final int[] endCode = {-1};
                    fFmpegHandler.executeSync(cmd, new OnHandleListener() {
                        @Override
                        public void onBegin() {

                        }

                        @Override
                        public void onMsg(@NonNull String message) {

                        }

                        @Override
                        public void onProgress(int progress, int eta) {
                            VtbLogUtil.e("--------------------", "" + progress + "onProgress" + eta);
                            // Progress is posted to the UI thread for the dialog, and skipped once
                            // the subscription is disposed, for example after onDestroy.
                            if (!emitter.isDisposed()) {
                                runOnUiThread(() -> updateProgress(progress));
                            }
                        }

                        private void updateProgress(int progress) {
                            setWaveLoadingDialogProgress(progress);
                        }

                        @Override
                        public void onEnd(int result, @NonNull String message) {
                            endCode[0] = result;
                        }
                    });

                    // Only exit code 0 counts as success; any other code, including the untouched
                    // -1, emits "".
                    emitter.onNext(endCode[0] == 0 ? savePath : "");
                } catch (Exception e) {
                    e.printStackTrace();

                    emitter.onNext("");
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        // The base class loading dialog is hidden first; the wave dialog stays
                        // open and is switched to its final state below.
                        hideLoadingDialog();
                        if (!StringUtils.isEmpty(path)) {
                            ToastUtils.showShort(String.format(getString(R.string.vba_alert_title_success), getString(R.string.vba_text_format_conversion)));
                            VtbLogUtil.e("------------------", path);

                            // On success the bar is set to 100 whatever the last reported progress
                            // was, and result 1 marks success.
                            setWaveLoadingDialogProgress(100);
                            setWaveLoadingDialogResult(1);

                            // Registers the new file under the "type_transformation" category
                            // before remembering its path.
                            VTBVbaStringUtils.insert(mContext, path, "type_transformation");

                            transAudioPath = path;
                        } else {
                            ToastUtils.showShort(String.format(getString(R.string.vba_toast_warn_error_04), getString(R.string.vba_text_format_conversion)));

                            // Result 2 marks failure; transAudioPath stays null.
                            setWaveLoadingDialogResult(2);
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout through the base class right after super.onCreate, then styles the
        // status bar with light icons.
        setDataBindingLayout(R.layout.activity_sampling_rate);

        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the progress and result callbacks from touching this activity after it
        // is gone. Both fields can be null if destroy comes before initView or before any save.
        if (transDisposable != null) {
            transDisposable.dispose();
        }
        if (playerPresenter != null) {
            playerPresenter.unsubscribe();
        }
    }
}
