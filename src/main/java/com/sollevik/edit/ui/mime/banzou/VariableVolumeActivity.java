/*
 * Changes the loudness of one audio file with FFmpeg, in either a decibel mode or a percentage
 * mode toggled by tv_mode. Each mode has its own slider and layout, and the sliders write volume
 * or bili. save turns the active value into the level string given to
 * MediaFormatUtils.changeVolume, runs the command synchronously on an IO thread and reports the
 * result on the main thread. On success the file is recorded and the screen stays open. The save
 * subscription is kept so onDestroy can dispose it along with the player.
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
import com.sollevik.edit.databinding.ActivityVariableVolumeBinding;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.MediaFormatUtils;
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
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

public class VariableVolumeActivity extends BaseActivity<ActivityVariableVolumeBinding, BasePresenter> {
    private FFmpegHandler ffmpegHandler = null;
    private SimpleAudioPlayerPresenter playerPresenter;
    /**
     * Holds the latest save subscription and is disposed in onDestroy; each call to save replaces
     * it with a new one.
     */
    private Disposable saveDisposable;

    private String audioPath;
    private String fileName;
    private String format = "MP3";

    /**
     * true是分贝模式
     */
    boolean isVolumeMode = true;
    /**
     * Decibel slider progress, read by save only while isVolumeMode is true.
     */
    private int volume = 0;
    /**
     * Percentage slider progress, read only in ratio mode, where save divides it by 100.
     */
    private int bili = 0;

    /**
     * Builds the output path from the edited name, or from the current time when the name is
     * empty, followed by the lowercase extension of the chosen format.
     */
    private String generateOutputPath() {
        String filePath = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(fileName)? VTBTimeUtils.currentDateParserLong()+ "":VTBVbaStringUtils.getSaveFileName(fileName))+ "." + getFormat();
        // An existing file is kept: the current time is appended to the name instead, so
        // "song.mp3" becomes "song" plus the timestamp and ".mp3".
        if (FileUtils.isPathExist(filePath)){
            filePath = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(fileName)? VTBTimeUtils.currentDateParserLong()+ "":VTBVbaStringUtils.getSaveFileName(fileName)) + VTBTimeUtils.currentDateParserLong()+ "." + getFormat();
        }
        return filePath;
    }

    private String getFormat() {
        return format.toLowerCase();
    }
    /**
     * Records the saved path under the "type_volume" tag; unlike the tone screen, the activity is
     * not finished, so the user can save again.
     */
    private void insert(String path) {
        ToastUtils.showShort(getString(R.string.vba_toast_warn_success_save));
        VTBVbaStringUtils.insert(mContext, path, "type_volume");
    }
    private void save() {
        saveDisposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String filePath = generateOutputPath();
                String cmd = "";
                // Decibel mode passes a string such as "6dB" or "-6dB" to changeVolume.
                if (isVolumeMode) {
                    String volumeStr = volume + "dB";

                    cmd = MediaFormatUtils.changeVolume(audioPath, filePath, format, volumeStr);
                } else {
                    // The cast comes before the division so the ratio keeps its fraction: 150
                    // gives 1.5 and the string "1.5", where integer division would give 1; 100
                    // gives "1.0".
                    float x = ((float) bili / 100);
                    cmd = MediaFormatUtils.changeVolume(audioPath, filePath, format, x + "");
                }
                // One-element array so the listener can write the FFmpeg result; a remaining -1
                // counts as failure.
                final int[] endResult = {-1};
                ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd(cmd, audioPath, filePath), new OnHandleListener() {
                    @Override
                    public void onBegin() {

                    }

                    @Override
                    public void onProgress(int progress, int allTime) {
                        VtbLogUtil.e("--------------------",progress + "onProgress" + allTime);

                    }

                    @Override
                    public void onEnd(int result, @NonNull String msg) {
                        endResult[0] = result;
                    }

                    @Override
                    public void onMsg(@NonNull String msg) {

                    }
                });
                // Emitted after executeSync returns: the path when FFmpeg ended with 0, else an
                // empty path.
                emitter.onNext(endResult[0] == 0 ? filePath : "");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String filePath) throws Exception {
                // Hidden for success and empty result alike, and also in the error handler below.
                hideLoadingDialog();
                if (!StringUtils.isEmpty(filePath)){
                    VtbLogUtil.e("------------------",filePath);

                    insert(filePath);
                }else {
                    ToastUtils.showShort(getString(R.string.vba_toast_warn_error_save_02));
                }
            }
        }, throwable -> {
            // Exceptions thrown while building the path or command, or while running FFmpeg, end
            // here rather than in the empty-path branch.
            hideLoadingDialog();
            ToastUtils.showShort(getString(R.string.vba_toast_warn_error_save_02));
        });
    }
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.seekBarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Both sliders share settingItemView, so each listener rewrites the label with its
                // own title and unit as well as its own field.
                binding.settingItemView.setContent("分贝值", progress + "dB");
                volume = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.seekBarBili.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.settingItemView.setContent("比例值", progress + "%");
                // Also runs when tv_mode resets this slider to 100 and the value changes, which
                // sets bili to match.
                bili = progress;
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
        binding.include.setTitleStr("音量调节");
        binding.include.getRoot().setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        // Created without a handler; save reads the result only through its listener.
        ffmpegHandler = new FFmpegHandler(null) ;
        audioPath = getIntent().getStringExtra("path");
        String duration = getIntent().getStringExtra("duration");
        // The source name without extension is the default output name for the popup and for
        // generateOutputPath.
        fileName = com.blankj.utilcode.util.FileUtils.getFileNameNoExtension(audioPath);

        binding.clBottom.tvEdit.setVisibility(View.VISIBLE);

        playerPresenter = new SimpleAudioPlayerPresenter(this, binding.layoutPlayer);
        playerPresenter.loadAudio(audioPath, duration);
        // Matches the default isVolumeMode of true: decibel layout visible, ratio layout hidden,
        // and the decibel label set to its initial text.
        binding.tvMode.setText("分贝模式");
        binding.settingItemView.setContent("分贝值", "原始");
        binding.llVolume.setVisibility(View.VISIBLE);
        binding.llBili.setVisibility(View.GONE);
        // When the slider is already at 0 no change is reported, so the label keeps its initial
        // text until the user moves it.
        binding.seekBarVolume.setProgress(0);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_back
                || id == R.id.iv_title_back){
            finish();
        }else if (id == R.id.tv_save) {
            save();
        }else if (id == R.id.tv_edit) {
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .asCustom(new PopupEditAudio(mContext, fileName, format, new OnResultListener() {
                        @Override
                        public void onResult(String fileName, String format) {
                            VariableVolumeActivity.this.fileName = fileName;
                            VariableVolumeActivity.this.format = format;
                            binding.clBottom.tvEdit.setText("输出：" + VariableVolumeActivity.this.format.toUpperCase());
                        }
                    })).show();
        }else if (id == R.id.tv_mode) {//切换模式
            // Only the flag flips; the other mode's field keeps its old value, but save reads just
            // the active one.
            isVolumeMode = !isVolumeMode;
            if (isVolumeMode){
                binding.tvMode.setText("分贝模式");
                binding.settingItemView.setContent("分贝值", "原始");
                binding.llVolume.setVisibility(View.VISIBLE);
                binding.llBili.setVisibility(View.GONE);
                // Returning to decibel mode resets the slider; if it was not at 0, the listener
                // then sets volume to 0 and replaces the label just set with "0dB".
                binding.seekBarVolume.setProgress(0);
            }else {
                binding.tvMode.setText("比例模式");
                binding.settingItemView.setContent("比例值", "100%");
                binding.llVolume.setVisibility(View.GONE);
                binding.llBili.setVisibility(View.VISIBLE);
                // Entering ratio mode moves the slider to 100; when that changes its value, the
                // listener sets bili to 100, a factor of 1.0.
                binding.seekBarBili.setProgress(100);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_variable_volume);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (saveDisposable != null) {
            // Disposing stops the result of a pending save from reaching hideLoadingDialog and
            // insert after the activity is gone.
            saveDisposable.dispose();
        }
        if (playerPresenter != null){
            // Releases the player created in initView; the field stays null if initView never ran.
            playerPresenter.unsubscribe();
        }
    }
}
