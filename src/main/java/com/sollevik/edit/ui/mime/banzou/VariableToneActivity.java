/*
 * Lets the user pick a pitch value for one audio file, preview it and render a new file with
 * FFmpeg. initView reads the source path and duration from the Intent, loads the player and reads
 * the sample rate. save later passes that sample rate, with the slider's tone value, to
 * MediaFormatUtils.changeTone. The edit popup can replace the output name and format before
 * saving. save runs FFmpeg synchronously on an IO thread, then returns to the main thread to
 * record the new file and close the screen, or to show an error.
 */
package com.sollevik.edit.ui.mime.banzou;

import android.media.MediaMetadataRetriever;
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
import com.sollevik.edit.databinding.ActivityVariableToneBinding;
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
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import lombok.SneakyThrows;

public class VariableToneActivity extends BaseActivity<ActivityVariableToneBinding, BasePresenter> {
    /**
     * Created in initView; save calls executeSync on it from a background thread.
     */
    private FFmpegHandler ffmpegHandler = null;
    private SimpleAudioPlayerPresenter playerPresenter;

    private String audioPath;
    private String fileName;
    /**
     * Format as chosen in the edit popup; it is passed unchanged to changeTone and upper-cased for
     * the button text, while getFormat lowercases it only for the file extension.
     */
    private String format = "MP3";

    /**
     * Last progress of the tone slider, read by save when the command is built; 0 until the slider
     * moves.
     */
    private int tone = 0;
    /**
     * Sample rate read from the source file's metadata in initView; extractMetadata returns null
     * when the file has no such entry, and that value is passed on to changeTone as is.
     */
    String sampleRate;

    private String getFormat() {
        return format.toLowerCase();
    }
    /**
     * Called on the main thread after a successful render: records the new path under the
     * "type_speed2" tag and closes the screen.
     */
    private void insert(String path) {
        ToastUtils.showShort(getString(R.string.vba_toast_warn_success_save));
        VTBVbaStringUtils.insert(mContext, path,"type_speed2");
        finish();
    }
    private void save() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // The name is the edited file name passed through getSaveFileName, or the current
                // time when the name is empty, followed by the lowercase extension; for name
                // "song" and format "MP3" the path ends in "song.mp3".
                String filePath = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(fileName)?  VTBTimeUtils.currentDateParserLong()+ "":VTBVbaStringUtils.getSaveFileName(fileName))+ "." + getFormat();
                // An existing file is not overwritten: the current time is appended to the name,
                // giving "song" followed by the timestamp and ".mp3".
                if (FileUtils.isPathExist(filePath)){
                    filePath = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(fileName)? VTBTimeUtils.currentDateParserLong()+ "":VTBVbaStringUtils.getSaveFileName(fileName)) + VTBTimeUtils.currentDateParserLong()+ "." + getFormat();
                }

                String cmd = MediaFormatUtils.changeTone(audioPath, filePath, format, tone, sampleRate);
                // A one-element array because the anonymous listener cannot assign a local
                // variable; -1 remains when onEnd never runs, and that counts as failure.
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
                // Emitted once executeSync has returned: the path when FFmpeg ended with 0, else
                // an empty path.
                emitter.onNext(endResult[0] == 0 ? filePath : "");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String filePath) throws Exception {
                // Runs for both outcomes, so the loading dialog does not stay up after the render
                // ends.
                hideLoadingDialog();
                if (!StringUtils.isEmpty(filePath)){
                    VtbLogUtil.e("------------------",filePath);

                    insert(filePath);
                }else {
                    // An empty path means FFmpeg ended with a non-zero result or never reported
                    // one.
                    ToastUtils.showShort(getString(R.string.vba_toast_warn_error_save_02));
                }
            }
        }, throwable -> {
            // Errors thrown inside subscribe, such as while building the path or command, arrive
            // here instead of in the empty-path branch.
            hideLoadingDialog();
            ToastUtils.showShort(getString(R.string.vba_toast_warn_error_save_02));
        });
    }
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.seekBarTone.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Stored on each change, including changes made in code, so save uses the value
                // shown in tvTone.
                tone = progress;
                binding.tvTone.setText(tone + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @SneakyThrows
    @Override
    public void initView() {
        binding.include.setTitleStr("音调调节");
        binding.include.getRoot().setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        // No handler is passed, so results come to save only through the listener given to
        // executeSync.
        ffmpegHandler = new FFmpegHandler(null) ;
        audioPath = getIntent().getStringExtra("path");
        String duration = getIntent().getStringExtra("duration");
        // The base name without extension becomes the default output name shown in the edit popup.
        fileName = com.blankj.utilcode.util.FileUtils.getFileNameNoExtension(audioPath);

        binding.clBottom.tvEdit.setVisibility(View.VISIBLE);

        playerPresenter = new SimpleAudioPlayerPresenter(this, binding.layoutPlayer);
        playerPresenter.loadAudio(audioPath, duration);

        // Opened only to read the sample rate and released right away; it reads the same path the
        // player loads.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(audioPath);
        sampleRate = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_SAMPLERATE);
        media.release();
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
                            VariableToneActivity.this.fileName = fileName;
                            VariableToneActivity.this.format = format;
                            // The label shows the new format in upper case; the new name is only
                            // stored for save.
                            binding.clBottom.tvEdit.setText("输出：" + VariableToneActivity.this.format.toUpperCase());
                        }
                    })).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data-binding layout is set after super.onCreate.
        setDataBindingLayout(R.layout.activity_variable_tone);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (playerPresenter != null){
            // Releases the player set up in initView; the field stays null if initView never ran,
            // hence the check.
            playerPresenter.unsubscribe();
        }
    }
}
