/*
 * Plays the first audio, lets the user pick a second one through AudioListActivity and change the
 * output name and format, then saves a mix of the two. The launcher fills audioPath2 from the
 * picker's result, and save refuses to run until it is set. save then runs FFmpeg synchronously on
 * an IO thread and passes a path, or an empty string on failure, to the main thread, where success
 * records the file and closes the screen.
 */
package com.sollevik.edit.ui.mime.blend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.lxj.xpopup.XPopup;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityBlendBinding;
import com.sollevik.edit.listener.OnResultListener;
import com.sollevik.edit.player.SimpleAudioPlayerPresenter;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.widget.pop.PopupEditAudio;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VTBStringBaseUtils;
import com.viterbi.common.utils.VtbLogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

/**
 * 音频混合: mixes the audio from the "path" extra with a second one picked in AudioListActivity
 * (result extra "audio") through FFmpeg's amix, and saves the mix under the type_blend tag.
 */
public class BlendActivity extends BaseActivity<VbaActivityBlendBinding, BasePresenter> {
    private FFmpegHandler ffmpegHandler = null;
    private SimpleAudioPlayerPresenter playerPresenter;

    private String audioPath;
    /**
     * The second audio, null until one is picked.
     */
    private String audioPath2;
    private String fileName;
    private String format = "MP3";

    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A cancelled pick, or one that returns no data, leaves any earlier choice in
                    // place.
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        AudioItemBaseEntity item = (AudioItemBaseEntity) result.getData().getSerializableExtra("audio");
                        if (item != null) {
                            audioPath2 = item.getUrl();
                            // The label shows the picked file's name, two spaces, then the item's
                            // duration text.
                            binding.tvAudio2.setText(new File(audioPath2).getName() + "  " + item.getDuration());
                        }
                    }
                }
            });

    /**
     * Lower case for the file extension; format itself stays as the popup returns it.
     */
    private String getFormat() {
        return format.toLowerCase();
    }

    private void insert(String path) {
        ToastUtils.showShort(getString(R.string.vba_toast_warn_success_save));
        VTBVbaStringUtils.insert(mContext, path, "type_blend");
        finish();
    }

    private void save() {
        // Without a second audio there is nothing to mix, so the user is asked to pick one and
        // nothing else happens.
        if (StringUtils.isEmpty(audioPath2)) {
            ToastUtils.showShort("请先选择要混合的音频");
            return;
        }
        // Playback is paused before the job starts, and the loading dialog stays up until the
        // subscriber gets the outcome.
        playerPresenter.pauseIfPlaying();
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // A null or empty fileName falls back to the value of
                // VTBTimeUtils.currentDateParserLong() as the name.
                String name = StringUtils.isEmpty(fileName) ? VTBTimeUtils.currentDateParserLong() + "" : VTBVbaStringUtils.getSaveFileName(fileName);
                String filePath = FileUtils.getSavePath(mContext) + File.separator + name + "." + getFormat();
                // A taken name gets that time value appended before the extension, so an earlier
                // save is never overwritten.
                if (FileUtils.isPathExist(filePath)) {
                    filePath = FileUtils.getSavePath(mContext) + File.separator + name + VTBTimeUtils.currentDateParserLong() + "." + getFormat();
                }
                // The mix lasts as long as the longer input.
                String order = "ffmpeg -i %s -i %s -filter_complex amix=inputs=2:duration=longest %s";
                // A one-slot array, because the listener can only capture effectively final
                // locals; -1 remains, counted as failure, if onEnd never reports.
                final int[] endCode = {-1};
                // The placeholders are filled in order: first audio, second audio, output path.
                // The code reads endCode right after this returns, so the job must be finished by
                // then.
                ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd(order, audioPath, audioPath2, filePath), new OnHandleListener() {
                    @Override
                    public void onBegin() {

                    }

                    @Override
                    public void onProgress(int progress, int allTime) {
                        VtbLogUtil.e("--------------------", progress + "onProgress" + allTime);
                    }

                    @Override
                    public void onEnd(int result, @NonNull String msg) {
                        endCode[0] = result;
                    }

                    @Override
                    public void onMsg(@NonNull String msg) {

                    }
                });
                // Success needs both exit code 0 and the output file on disk; if either check
                // fails the result is the empty string.
                emitter.onNext(endCode[0] == 0 && FileUtils.isPathExist(filePath) ? filePath : "");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String filePath) throws Exception {
                // The dialog is hidden whichever way the job ended.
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
        binding.include.setTitleStr("音频混合");
        binding.include.getRoot().setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        ffmpegHandler = new FFmpegHandler(null);
        audioPath = getIntent().getStringExtra("path");
        String duration = getIntent().getStringExtra("duration");
        // fileName starts as the first audio's name without its extension.
        fileName = com.blankj.utilcode.util.FileUtils.getFileNameNoExtension(audioPath);

        binding.clBottom.tvEdit.setVisibility(View.VISIBLE);

        playerPresenter = new SimpleAudioPlayerPresenter(this, binding.layoutPlayer);
        // The duration extra must be a whole number in text, since Long.parseLong throws
        // NumberFormatException on null or other text; formatTime2 turns it into the text the
        // player shows.
        playerPresenter.loadAudio(audioPath, VTBStringBaseUtils.formatTime2(Long.parseLong(duration)));
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_back || id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_save) {
            save();
        } else if (id == R.id.tv_audio2) {
            // Playback is paused before the picker covers this screen.
            playerPresenter.pauseIfPlaying();
            launcher.launch(new Intent(mContext, AudioListActivity.class));
        } else if (id == R.id.tv_edit) {
            // The popup starts from the current name and format; its result replaces both, and the
            // label shows the format in upper case.
            new XPopup.Builder(mContext)
                    .asCustom(new PopupEditAudio(mContext, fileName, format, new OnResultListener() {
                        @Override
                        public void onResult(String fileName, String format) {
                            BlendActivity.this.fileName = fileName;
                            BlendActivity.this.format = format;
                            binding.clBottom.tvEdit.setText("输出：" + BlendActivity.this.format.toUpperCase());
                        }
                    })).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_blend);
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
