/*
 * Shows the audio's embedded cover if it has one, lets a tap on the image pick a new picture, and
 * saves an MP3 copy of the audio carrying that picture as cover art. save needs a picked picture
 * and runs FFmpeg synchronously on an IO thread. It passes the output path, or an empty string on
 * failure, to the main thread, where success records the file under type_cover and closes the
 * screen.
 */
package com.sollevik.edit.ui.mime.cover;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityCoverBinding;
import com.sollevik.edit.params.AudioOptions;
import com.sollevik.edit.player.SimpleAudioPlayerPresenter;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.MediaUtils;
import com.sollevik.edit.utils.PictureUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbLogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

/**
 * 封面专辑: plays the audio from the "path" extra, lets the user pick a picture (shown in
 * imageView) and saves an MP3 copy of the audio with that picture as its cover art (type_cover).
 */
public class CoverActivity extends WrapperBaseActivity<VbaActivityCoverBinding, BasePresenter> {
    private FFmpegHandler ffmpegHandler = null;
    private SimpleAudioPlayerPresenter playerPresenter;

    private String audioPath;
    private String fileName;
    /**
     * The picked picture, null until one is picked.
     */
    private String picturePath;

    private void insert(String path) {
        ToastUtils.showShort(getString(R.string.vba_toast_warn_success_save));
        // Records the saved file under the type_cover tag before the screen closes.
        VTBVbaStringUtils.insert(mContext, path, "type_cover");
        finish();
    }

    private void pickPicture() {
        new PictureUtils(mContext).getPic(1, 1, new PictureUtils.ReturnListen<List<LocalMedia>>() {
            @Override
            public void success(List<LocalMedia> data) {
                // Only the first picked item is used; a null or empty result keeps any earlier
                // picture.
                if (data != null && !data.isEmpty()) {
                    picturePath = PictureUtils.getPictureSelectorPath(mContext, data.get(0));
                    // The preview replaces the audio's own cover shown at start.
                    Glide.with(mContext).load(picturePath).into(binding.imageView);
                }
            }
        });
    }

    /**
     * The audio is written as MP3, which carries the picture as an attached cover stream.
     */
    private void save() {
        // Without a picture there is nothing to attach, so the user is asked to pick one and
        // nothing else happens.
        if (StringUtils.isEmpty(picturePath)) {
            ToastUtils.showShort("请先选择封面图片");
            return;
        }
        playerPresenter.pauseIfPlaying();
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // A null or empty fileName falls back to the value of
                // VTBTimeUtils.currentDateParserLong() as the name.
                String name = StringUtils.isEmpty(fileName) ? VTBTimeUtils.currentDateParserLong() + "" : VTBVbaStringUtils.getSaveFileName(fileName);
                // This tool offers no format choice: the output is always .mp3, whatever the
                // source format.
                String filePath = FileUtils.getSavePath(mContext) + File.separator + name + ".mp3";
                // A taken name gets that time value appended before .mp3, so an earlier save is
                // never overwritten.
                if (FileUtils.isPathExist(filePath)) {
                    filePath = FileUtils.getSavePath(mContext) + File.separator + name + VTBTimeUtils.currentDateParserLong() + ".mp3";
                }
                // Takes the audio streams of input 0 and the picture of input 1, encodes the
                // picture as MJPEG marked as the attached picture, and writes ID3v2.3 tags. For
                // song.wav and a.png this yields song.mp3 with a.png as its cover.
                String order = "ffmpeg -i %s -i %s -map 0:a -map 1:v -c:v mjpeg -disposition:v attached_pic -id3v2_version 3 %s";
                // A one-slot array, because the listener can only capture effectively final
                // locals; -1 remains, counted as failure, if onEnd never reports.
                final int[] endResult = {-1};
                // endResult is read right after executeSync returns, so the job must be finished
                // by then.
                ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd(order, audioPath, picturePath, filePath), new OnHandleListener() {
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
        // imageView gets its own listener so that a tap on it reaches onClickCallback and opens
        // the picture picker.
        binding.imageView.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The toolbar title is the name AudioOptions gives for the type_cover tag.
        initToolBar(AudioOptions.getTypeName("type_cover"));
        ffmpegHandler = new FFmpegHandler(null);
        audioPath = getIntent().getStringExtra("path");
        String duration = getIntent().getStringExtra("duration");
        fileName = com.blankj.utilcode.util.FileUtils.getFileNameNoExtension(audioPath);
        // Nothing fills the tabs, so they stay hidden.
        binding.tabLayout.setVisibility(View.GONE);
        binding.viewpager.setVisibility(View.GONE);

        playerPresenter = new SimpleAudioPlayerPresenter(this, binding.layoutPlayer);
        // The duration extra is passed to the player as the text it arrived as.
        playerPresenter.loadAudio(audioPath, duration);
        // The audio's present cover, if it has one, shows until a picture is picked.
        Bitmap cover = MediaUtils.getAudioCover(audioPath);
        // Audio without an embedded picture gives null, which leaves the layout's default image.
        if (cover != null) {
            binding.imageView.setImageBitmap(cover);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Only taps on the image and on save are handled; any other id is ignored.
        if (id == R.id.imageView) {
            pickPicture();
        } else if (id == R.id.tv_save) {
            save();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_cover);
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
