/*
 * Lets the user set fade-in and fade-out lengths for one audio file and then writes a faded copy
 * with FFmpeg. The path and duration come from the starting intent; the duration goes only to the
 * player presenter, which previews the file. The seek bars and the +/- buttons share intTime and
 * outTime, in seconds with one decimal place. The edit popup sets fileName and format, which the
 * output path uses. save() reads all four fields on an io thread, then shows a toast on the main
 * thread and, on success, records the file and closes the screen.
 */
package com.sollevik.edit.ui.mime.banzou;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.lxj.xpopup.XPopup;
import com.sollevik.edit.listener.OnResultListener;
import com.sollevik.edit.player.SimpleAudioPlayerPresenter;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.ActivityFadeIn2Binding;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.widget.pop.PopupEditAudio;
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

/**
 * 淡入淡出
 */
public class FadeIn2Activity extends BaseActivity<ActivityFadeIn2Binding, BasePresenter> {

    /**
     * Drives the preview player bound to layoutPlayer; onDestroy unsubscribes it.
     */
    private SimpleAudioPlayerPresenter playerPresenter;
    private FFmpegHandler ffmpegHandler = null;
    /**
     * Upper bound for the +/- buttons only: whole seconds of the file, at most 3. A 2500 ms file
     * gives 2; a 12000 ms file gives 3.
     */
    private int max;
    /**
     * Fade lengths in seconds. The seek bars and the buttons write them, and save() reads them as
     * requested values before clamping them to the file length.
     */
    private float intTime = 0, outTime = 0;
    /**
     * format keeps the case the edit popup returns and starts as "MP3"; the label shows it upper
     * case and the file extension uses it lower case.
     */
    private String audioPath, format = "MP3";
    /**
     * Base name for the output; initView fills it from the source file without its extension, and
     * the edit popup can replace it.
     */
    private String fileName;

    /**
     * Gives the extension for the output path, for example "MP3" becomes "mp3".
     */
    private String getFormat() {
        return format.toLowerCase();
    }

    /**
     * Runs on the main thread after a successful render: it shows a toast, records the new file
     * under the "type_fadein" tag and closes the screen.
     */
    private void insert(String outPath) {
        ToastUtils.showShort(getString(R.string.vba_toast_warn_success_save));
        VTBVbaStringUtils.insert(mContext, outPath, "type_fadein");
        finish();
    }

    /**
     * Builds and runs the fade command on an io thread, then delivers the output path on the main
     * thread. An empty path is emitted when onEnd reports a nonzero result code.
     */
    private void save() {
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        // With no name set, a timestamp becomes the name. Otherwise the name
                        // passes through getSaveFileName, and ".mp3" or the chosen extension is
                        // appended.
                        String savePath = FileUtils.getSavePath(mContext) + File.separator +
                                (StringUtils.isEmpty(fileName) ?
                                        VTBTimeUtils.currentDateParserLong() :
                                        VTBVbaStringUtils.getSaveFileName(fileName)) +
                                "." + getFormat();
                        // If the name is taken, a timestamp is appended before the extension, so
                        // "song.mp3" becomes "song<timestamp>.mp3".
                        if (FileUtils.isPathExist(savePath)) {
                            savePath = FileUtils.getSavePath(mContext) + File.separator +
                                    (StringUtils.isEmpty(fileName) ?
                                            VTBTimeUtils.currentDateParserLong() :
                                            VTBVbaStringUtils.getSaveFileName(fileName)) +
                                    VTBTimeUtils.currentDateParserLong() +
                                    "." + getFormat();
                        }
                        // Duration in seconds with the fraction kept: 4500 ms gives 4.5.
                        float dt = VTBVbaStringUtils.getLocalVideoDuration(audioPath) / 1000f;
                        // Each fade is first capped at the file length, and then the two together
                        // are capped. With dt 4.5, in 3 and out 3, the sum 6 exceeds 4.5, so outT
                        // becomes 1.5 and the fade-out starts at 3.0.
                        float inT = Math.min(intTime, dt);
                        float outT = Math.min(outTime, dt);
                        //如果溶解时间超过音频总时长 , 则重新设置溶解时间
                        if (inT + outT > dt) {
                            outT = Math.max(0, dt - inT);
                        }
                        // A fade of zero adds no filter part, and the comma goes in only when both
                        // parts exist. With dt 10.0, in 3.0 and out 3.0, the filter is
                        // "afade=t=in:st=0:d=3.0,afade=t=out:st=7.0:d=3.0".
                        String filter = "",
                                filt1 = inT != 0 ?
                                        "afade=t=in:st=0:d=" + inT : "",
                                filt2 = outT != 0 ?
                                        (StringUtils.isEmpty(filt1) ? "" : ",") + "afade=t=out:st=" + (dt - outT) + ":d=" + outT : "";
                        filter = filt1 + filt2;
                        String order;
                        // With no fades, the command writes the input to the output path with no
                        // filter, so only the format can change.
                        order = StringUtils.isEmpty(filter) ? "ffmpeg -i %s %s" :
                                "ffmpeg -i %s -filter_complex " + filter + " %s";

                        String[] cmd = VTBVbaStringUtils.getFFmpegCmd(order, audioPath, savePath);
                        // The listener cannot assign a local variable, so the result goes into a
                        // one-element array. It stays false if onEnd is never called.
                        final boolean[] ok = {false};
                        // executeSync blocks this io thread until FFmpeg finishes, so ok is set
                        // before the emit below.
                        ffmpegHandler.executeSync(cmd, new OnHandleListener() {
                            @Override
                            public void onBegin() {

                            }

                            @Override
                            public void onProgress(int progress, int progressMax) {
                                VtbLogUtil.e("--------------------", progress + "onProgress" + progressMax);
                            }

                            @Override
                            public void onMsg(@NonNull String message) {

                            }

                            @Override
                            public void onEnd(int resultCode, @NonNull String resultMsg) {
                                ok[0] = resultCode == 0;
                            }
                        });
                        // An empty string is the failure signal that the main-thread consumer
                        // checks.
                        emitter.onNext(ok[0] ? savePath : "");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Runs on the main thread because of observeOn.
                        hideLoadingDialog();

                        // A non-empty path means FFmpeg returned 0. Only then is the file recorded
                        // and the screen closed; otherwise the user stays and sees an error toast.
                        if (!StringUtils.isEmpty(s)) {
                            VtbLogUtil.e("------------------", s);

                            insert(s);
                        } else {
                            ToastUtils.showShort(getString(R.string.vba_toast_warn_error_save_02));

                        }

                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.seekBarIn.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is in tenths of a second, so 25 gives 2.5 s. The buttons below also
                // depend on this listener to resync intTime.
                intTime = progress / 10.0f;
                binding.tvFadeInTime.setText(intTime + "s");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.seekBarOut.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same tenths mapping for the fade-out, so progress 7 gives 0.7 s.
                outTime = progress / 10.0f;
                binding.tvFadeOutTime.setText(outTime + "s");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("淡入淡出");
        binding.include.getRoot().setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        // The handler is used only through executeSync inside save(), which reports through its
        // own listener.
        ffmpegHandler = new FFmpegHandler(null);
        audioPath = getIntent().getStringExtra("path");
        String strDt = getIntent().getStringExtra("duration");
        this.fileName = com.blankj.utilcode.util.FileUtils.getFileNameNoExtension(audioPath);
        binding.clBottom.tvEdit.setVisibility(View.VISIBLE);
        // Whole seconds: integer division drops the fraction, so 4900 ms gives 4.
        int dt = VTBVbaStringUtils.getLocalVideoDuration(audioPath) / 1000;
        this.max = dt;
        if (max > 3) {
            this.max = 3;
        }

        playerPresenter = new SimpleAudioPlayerPresenter(this, binding.layoutPlayer);
        // The player gets the duration string from the intent, not the measured length.
        playerPresenter.loadAudio(this.audioPath, strDt);
    }

    @Override
    public void onClickCallback(View v) {

        int id = v.getId();
        if (id == R.id.iv_back || id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_save) {
            // Runs straight away with the current fields; save() checks only whether each fade is
            // zero.
            save();
        } else if (id == R.id.tv_edit) {
            // The popup starts with the current name and format; its result replaces both and
            // updates the output label.
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .asCustom(new PopupEditAudio(mContext
                            , fileName
                            , format
                            , new OnResultListener() {
                        @Override
                        public void onResult(String fileName, String suffix) {
                            FadeIn2Activity.this.fileName = fileName;
                            FadeIn2Activity.this.format = suffix;
                            binding.clBottom.tvEdit.setText("输出：" + FadeIn2Activity.this.format.toUpperCase());
                        }
                    }))
                    .show();

        } else if (id == R.id.iv_in_reduce) {
            // Steps of 0.1 s. A step can leave float drift, such as 0.20000002, until setProgress
            // below changes the bar.
            if (intTime > 0) intTime -= 0.1f;
            binding.tvFadeInTime.setText(intTime + "s");
            // When the rounded progress differs from the bar's current value, setProgress fires
            // onProgressChanged, and that resets intTime to progress/10. The value then snaps back
            // to an exact tenth.
            binding.seekBarIn.setProgress(Math.round(intTime * 10));
        } else if (id == R.id.iv_in_add) {
            // The check comes before the increment, so intTime can pass max by up to 0.1 s; save()
            // still caps it at the file length.
            if (intTime < max) intTime += 0.1f;
            binding.tvFadeInTime.setText(intTime + "s");
            binding.seekBarIn.setProgress(Math.round(intTime * 10));
        } else if (id == R.id.iv_out_reduce) {
            if (outTime > 0) outTime -= 0.1f;
            binding.tvFadeOutTime.setText(outTime + "s");
            // As with the fade-in, setting the bar resyncs outTime through its listener.
            binding.seekBarOut.setProgress(Math.round(outTime * 10));
        } else if (id == R.id.iv_out_add) {
            if (outTime < max) outTime += 0.1f;
            binding.tvFadeOutTime.setText(outTime + "s");
            binding.seekBarOut.setProgress(Math.round(outTime * 10));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_fade_in2);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // initView creates the presenter, so it is released only when initView has run.
        if (playerPresenter != null) {
            playerPresenter.unsubscribe();
        }
    }
}
