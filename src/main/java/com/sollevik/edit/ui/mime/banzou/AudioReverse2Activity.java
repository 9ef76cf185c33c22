/*
 * Lets the user play the source audio, change the output name and format in a popup, and save a
 * reversed copy. Saving pauses playback, runs FFmpeg synchronously on an IO thread and hands a
 * path, or an empty string on failure, back to the main thread. There, success records the file
 * under type_inverted and closes the screen.
 */
package com.sollevik.edit.ui.mime.banzou;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.lxj.xpopup.XPopup;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.ActivityAudioReverse2Binding;
import com.sollevik.edit.listener.OnResultListener;
import com.sollevik.edit.player.SimpleAudioPlayerPresenter;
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
 * 音频倒放: plays the picked audio and saves it reversed with FFmpeg's areverse filter. The source
 * path and duration arrive as the "path" and "duration" intent extras.
 */
public class AudioReverse2Activity extends BaseActivity<ActivityAudioReverse2Binding, BasePresenter> {
    private FFmpegHandler ffmpegHandler = null;
    private SimpleAudioPlayerPresenter playerPresenter;

    private String audioPath;
    private String fileName;
    /**
     * Kept in upper case as the popup and the label show it; getFormat lowers it for the file
     * extension.
     */
    private String format = "MP3";

    private String getFormat() {
        return format.toLowerCase();
    }

    private void insert(String path) {
        ToastUtils.showShort(getString(R.string.vba_toast_warn_success_save));
        // Records the saved file under the type_inverted tag before the screen closes.
        VTBVbaStringUtils.insert(mContext, path, "type_inverted");
        finish();
    }

    private void save() {
        playerPresenter.pauseIfPlaying();
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // A null or empty fileName falls back to the value of
                // VTBTimeUtils.currentDateParserLong() as the name.
                String name = StringUtils.isEmpty(fileName) ? VTBTimeUtils.currentDateParserLong() + "" : VTBVbaStringUtils.getSaveFileName(fileName);
                String filePath = FileUtils.getSavePath(mContext) + File.separator + name + "." + getFormat();
                // An existing file is not overwritten: that time value is appended to the name, so
                // with name song and format MP3, a taken song.mp3 becomes song followed by the
                // value, then .mp3.
                if (FileUtils.isPathExist(filePath)) {
                    filePath = FileUtils.getSavePath(mContext) + File.separator + name + VTBTimeUtils.currentDateParserLong() + "." + getFormat();
                }
                // A one-slot array, because the listener can only capture effectively final
                // locals; it stays -1, which counts as failure, if onEnd never reports.
                final int[] endResult = {-1};
                // The result code is read right after executeSync returns, so this call has to
                // finish the job and call onEnd before it returns.
                ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd("ffmpeg -i %s -af areverse %s", audioPath, filePath), new OnHandleListener() {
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
                // Exit code 0 means success; any other code gives the empty string, which the
                // subscriber treats as failure.
                emitter.onNext(endResult[0] == 0 ? filePath : "");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String filePath) throws Exception {
                // The loading dialog is hidden on both outcomes before the result is acted on.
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
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("音频倒放");
        binding.include.getRoot().setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        ffmpegHandler = new FFmpegHandler(null);
        audioPath = getIntent().getStringExtra("path");
        String duration = getIntent().getStringExtra("duration");
        // fileName starts as the source name without its extension, e.g. song for a path ending in
        // song.wav.
        fileName = com.blankj.utilcode.util.FileUtils.getFileNameNoExtension(audioPath);

        // The output label is shown here because this screen offers the name and format popup.
        binding.clBottom.tvEdit.setVisibility(View.VISIBLE);

        playerPresenter = new SimpleAudioPlayerPresenter(this, binding.layoutPlayer);
        // The duration extra is passed to the player as the text it arrived as.
        playerPresenter.loadAudio(audioPath, duration);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_back || id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_save) {
            save();
        } else if (id == R.id.tv_edit) {
            // The popup starts from the current name and format; its result replaces both, and the
            // label then shows the format in upper case.
            new XPopup.Builder(mContext)
                    .asCustom(new PopupEditAudio(mContext, fileName, format, new OnResultListener() {
                        @Override
                        public void onResult(String fileName, String format) {
                            AudioReverse2Activity.this.fileName = fileName;
                            AudioReverse2Activity.this.format = format;
                            binding.clBottom.tvEdit.setText("输出：" + AudioReverse2Activity.this.format.toUpperCase());
                        }
                    })).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_audio_reverse2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // playerPresenter is still null if initView never ran, so it is checked before the player
        // is released.
        if (playerPresenter != null) {
            playerPresenter.unsubscribe();
        }
    }
}
