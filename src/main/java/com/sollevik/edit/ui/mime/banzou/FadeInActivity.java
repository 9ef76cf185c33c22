/*
 * Screen for adding whole-second fade-in and fade-out to an audio file and exporting the result
 * with FFmpeg. initView reads the path and duration from the intent, measures the file for the
 * button limit and loads the preview player. The +/- buttons change intTime and outTime, and the
 * save buttons open an export dialog. Its callback passes the chosen name and suffix to
 * startFfmpeg, which renders on an io thread and reports on the main thread. The hardware back key
 * is consumed, so the back icon closes the screen.
 */
package com.sollevik.edit.ui.mime.banzou;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.gyf.immersionbar.ImmersionBar;
import com.sollevik.edit.params.AudioOptions;
import com.sollevik.edit.player.SimpleAudioPlayerPresenter;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityFadeInBinding;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.widget.dialog.AudioExportDialog;
import com.sollevik.edit.widget.dialog.FileNameInputDialog;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.widget.pop.SingleSelectedPop;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;

public class FadeInActivity extends BaseActivity<VbaActivityFadeInBinding, BasePresenter> {

    private SimpleAudioPlayerPresenter playerPresenter;
    private FFmpegHandler ffmpegHandler = null;
    /**
     * Fade lengths are whole seconds and start at 1; max limits the + buttons to min(file seconds,
     * 60).
     */
    private int max, intTime = 1, outTime = 1;
    private FileNameInputDialog.Builder nameBuilder;
    private FileNameInputDialog nameDialog;
    private SingleSelectedPop popwindow;
    private String audioPath;
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public void initView() {
        // The dialog is built once here and reused; each tv_name click sets fresh text and a fresh
        // listener on the builder before showing it.
        nameBuilder = new FileNameInputDialog.Builder(mContext);
        nameDialog = nameBuilder.create();
        popwindow = new SingleSelectedPop(mContext);
        ffmpegHandler = new FFmpegHandler(null);
        audioPath = getIntent().getStringExtra("path");
        String strDt = getIntent().getStringExtra("duration");
        // The label shows the file name with its extension, for example "clip.mp3".
        binding.tvName02.setText(new File(audioPath).getName());
        int dt = VTBVbaStringUtils.getLocalVideoDuration(audioPath) / 1000;
        this.max = dt;
        // A 90-second file gives 60 and a 45-second file gives 45; a file under one second gives
        // 0, and then the + buttons do nothing.
        if (max > 60) {
            this.max = 60;
        }
        playerPresenter = new SimpleAudioPlayerPresenter(this, binding.layoutPlayer);
        playerPresenter.loadAudio(this.audioPath, strDt);
        playerPresenter.hideInfoViews();
    }

    @Override
    public void onClickCallback(View v) {

        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_name) {
            // Prefills the dialog with the current name and type labels. On confirm only
            // tvSaveName changes, followed by a success toast.
            nameBuilder.setNameAndSuffix(binding.tvSaveName.getText().toString(), binding.tvSeType.getText().toString())
                    .setOnClickListener2(new BaseAdapterOnClick() {

                        @Override
                        public void baseOnClick(View view, int position, Object data) {
                            binding.tvSaveName.setText(data.toString());
                            ToastUtils.showShort(String.format(getString(R.string.vba_alert_title_success), getString(R.string.vba_hint_12)));

                        }
                    });
            nameDialog.show();
        } else if (id == R.id.con_se_type) {
            // Shows the format choices from AudioOptions next to the tapped row and writes the
            // chosen entry's key into tvSeType.
            popwindow.showPop(v, AudioOptions.getFormatOptions(mContext), null, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View view, int position, Object data) {
                    SingleSelectedEntity entity = (SingleSelectedEntity) data;
                    binding.tvSeType.setText(entity.getKey());
                }
            });
        } else if (id == R.id.tv_save || id == R.id.btn_save) {
            // Both save controls go through the same check and dialog.
            clickSave();
        } else if (id == R.id.iv_start_reduce) {
            // Whole-second steps kept in [0, max] by the checks; the label adds the unit string to
            // the number.
            if (intTime > 0) intTime--;
            binding.tvSize.setText(intTime + getString(R.string.vba_hint_123));
        } else if (id == R.id.iv_start_add) {
            if (intTime < max) intTime++;
            binding.tvSize.setText(intTime + getString(R.string.vba_hint_123));

        } else if (id == R.id.iv_end_reduce) {
            if (outTime > 0) outTime--;
            binding.tvOut.setText(outTime + getString(R.string.vba_hint_123));
        } else if (id == R.id.iv_end_add) {
            if (outTime < max) outTime++;
            binding.tvOut.setText(outTime + getString(R.string.vba_hint_123));
        }

    }

    private void clickSave() {
        // Both fades at zero would produce an empty filter, so the export is blocked with a toast
        // instead.
        if (intTime == 0 && outTime == 0) {
            ToastUtils.showShort(getString(R.string.vba_toast_09));
            return;
        }
        // The suggested name is the cleaned title string plus a yyMMddHHmmss timestamp, for
        // example the title followed by 240101093000.
        String editText=VTBVbaStringUtils.getSaveFileName(getString(R.string.vba_title_11))+TimeUtils.getNowString(new SimpleDateFormat("yyMMddHHmmss"));

        // The dialog supplies name and suffix; the source is always audioPath.
        new AudioExportDialog(mContext, editText, (name, suffix) -> startFfmpeg(name, suffix, audioPath))
                .show();
    }


    private void startFfmpeg(String name, String format, String path) {
        // The loading dialog shown here is hidden in the consumer on every outcome, because
        // failures also emit a value.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {

                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        try {
                            // The suffix from the dialog becomes the extension as given. An empty
                            // name falls back to a timestamp.
                            String savePath = FileUtils.getSavePath(mContext) + File.separator +
                                    (StringUtils.isEmpty(name) ?
                                            VTBTimeUtils.currentDateParserLong() :
                                            VTBVbaStringUtils.getSaveFileName(name)) +
                                    "." + format;
                            // If the file exists, a timestamp goes before the extension so nothing
                            // is overwritten.
                            if (FileUtils.isPathExist(savePath)) {
                                savePath = FileUtils.getSavePath(mContext) + File.separator +
                                        (StringUtils.isEmpty(name) ?
                                                VTBTimeUtils.currentDateParserLong() :
                                                VTBVbaStringUtils.getSaveFileName(name)) +
                                        VTBTimeUtils.currentDateParserLong() +
                                        "." + format;
                            }
                            // Duration in seconds with the fraction kept: 4500 ms gives 4.5.
                            float dt = VTBVbaStringUtils.getLocalVideoDuration(path) / 1000f;
                            // The fade values are not clamped to the file length here, unlike the
                            // other fade screen.
                            float inT = intTime, outT = outTime;
                            // With dt 10.0, in 2 and out 3, the filter is
                            // "afade=t=in:st=0:d=2.0,afade=t=out:st=7.0:d=3.0". If in is 0, filt1
                            // is empty and filt2 has no leading comma.
                            String filter = "", filt1 = inT != 0 ?
                                    "afade=t=in:st=0:d=" + inT : "",
                                    filt2 = outT != 0
                                            ? (StringUtils.isEmpty(filt1) ? "" : ",") + "afade=t=out:st=" + (dt - outT) + ":d=" + outT : "";
                            filter = filt1 + filt2;
                            String order;
                            // clickSave rejects the case where both fades are zero, so at least
                            // one afade part is always present.
                            order = "ffmpeg -i %s -filter_complex " + filter + " %s";
                            String[] cmd = VTBVbaStringUtils.getFFmpegCmd(order, path, savePath);
                            // Holds the code from onEnd. It starts at 0, so the save path is
                            // emitted if onEnd never runs.
                            final int[] endCode = {0};
                            // Blocks the io thread until FFmpeg ends, so endCode is final before
                            // the emit below.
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
                                    endCode[0] = resultCode;
                                }
                            });
                            // Any nonzero FFmpeg code becomes an empty string, which is the
                            // failure signal.
                            emitter.onNext(endCode[0] == 0 ? savePath : "");
                        } catch (Exception e) {
                            // Any exception while building or running the command also becomes an
                            // empty string, so the subscriber never gets onError and the consumer
                            // still hides the loading dialog.
                            e.printStackTrace();
                            String customPathOut = "";
                            emitter.onNext(customPathOut);

                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Back on the main thread through observeOn.
                        hideLoadingDialog();
                        if (!StringUtils.isEmpty(s)) {
                            ToastUtils.showShort(String.format(getString(R.string.vba_alert_title_success), getString(R.string.vba_toast_10)));
                            VtbLogUtil.e("------------------", s);
                            // The new file is recorded under the "type_fadein" tag, and the screen
                            // stays open for another export.
                            VTBVbaStringUtils.insert(mContext, s, "type_fadein");
                        } else {
                            ToastUtils.showShort(getString(R.string.vba_toast_warn_error_save_02));

                        }


                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_fade_in);
        // Sets light status-bar icons for this screen.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the preview player only if initView created it.
        if (playerPresenter != null) {
            playerPresenter.unsubscribe();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true only for the back key, so the key is consumed and the activity does not
        // close. Other keys get false and super.onKeyDown is not called.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
