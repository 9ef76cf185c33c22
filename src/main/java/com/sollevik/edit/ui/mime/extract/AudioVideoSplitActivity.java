/*
 * Previews a video in two players and, on save, splits it with FFmpeg into a video-only file and
 * an audio-only file. initView reads the source path from the intent, builds both players over
 * that same path with the first one muted, and fills in the format labels. Button taps are sent to
 * finish, to a play/pause toggle for either player, or to save. save runs the two FFmpeg commands
 * one after the other on an IO thread, with both result codes kept in a shared two-slot array.
 * Back on the main thread it either shows an error toast or records the outputs and closes the
 * screen, and onDestroy releases both players.
 */
package com.sollevik.edit.ui.mime.extract;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.ActivityAudioVideoSplitBinding;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.utils.VideoPlayer;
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

public class AudioVideoSplitActivity extends BaseActivity<ActivityAudioVideoSplitBinding, BasePresenter> {

    /**
     * Source path from the "videoPath" intent extra, used by both players and both FFmpeg
     * commands; inside save a local of the same name shadows it, so the field is reached as
     * AudioVideoSplitActivity.this.videoPath.
     */
    private String videoPath;
    /**
     * Built in initView with a null argument; save uses it, so initView must have run first.
     */
    private FFmpegHandler ffmpegHandler = null;
    /**
     * Drives the video preview controls in layoutVideoPlayer, while mVideoPlayer2 drives the ones
     * in layoutAudioPlayer.
     */
    private VideoPlayer mVideoPlayer;
    private VideoPlayer mVideoPlayer2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_audio_video_split);
    }


    @Override
    public void bindEvent() {
        // Both callbacks react to the id iv_play, so the listener a view is wired to decides which
        // player it toggles; the second callback handles nothing else.
        binding.setOnClickListener(this::onClickCallback);
        binding.setOnClickListener2(this::onClickCallback2);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("音视频分离");
        binding.include.getRoot().setBackgroundColor(
                ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        ffmpegHandler = new FFmpegHandler(null);
        // Must be set before initVideo and initVideo2 run, since both pass it to initMediaSource.
        videoPath = getIntent().getStringExtra("videoPath");
        getIntent().getLongExtra("duration", 0);

        initVideo();
        initVideo2();

        // Fixed labels shown regardless of the source's real format.
        binding.videoFormat.setContent("视频参数", "MP4");
        binding.audioFormat.setContent("音频参数", "MP3");
    }

    private void initVideo() {
        // An earlier player is paused and released only when it is currently playing, before a new
        // one replaces it.
        if (mVideoPlayer != null && mVideoPlayer.isPlaying()) {
            mVideoPlayer.play(false);
            mVideoPlayer.release();
            mVideoPlayer = null;
        }

        mVideoPlayer = new VideoPlayer(AudioVideoSplitActivity.this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(AudioVideoSplitActivity.this, videoPath);
        mVideoPlayer.setUpdateListener(new VideoPlayer.OnProgressUpdateListener() {
            @Override
            public void onProgressUpdate(long currentPosition, long bufferedPosition, long duration) {
                // Positions are cast to int because SeekBar and durationToString take int values.
                binding.layoutVideoPlayer.seekBar.setProgress((int) currentPosition);
                binding.layoutVideoPlayer.tvCurrentTotal.setText(VTBVbaStringUtils.durationToString((int) currentPosition));
            }

            @Override
            public void onFirstTimeUpdate(long bufferedPosition, long duration) {
                // The seek bar's maximum and the total-time label both come from the first
                // reported bufferedPosition; if that is 12000, the bar spans 0 to 12000 and later
                // currentPosition updates move within it.
                binding.layoutVideoPlayer.tvDurationTotal.setText(VTBVbaStringUtils.durationToString((int) bufferedPosition));
                binding.layoutVideoPlayer.seekBar.setMax((int) bufferedPosition);
            }
        });
        // The built-in controller is hidden because the custom layout's seek bar, labels and play
        // button take its place.
        binding.playerView.setUseController(false);
        // play(false) leaves the player paused at the start until the play button is tapped.
        mVideoPlayer.play(false);
        // the video player stays muted; audio is previewed by the second player
        mVideoPlayer.setVolume(0.0f);
    }

    private void initVideo2() {
        if (mVideoPlayer2 != null && mVideoPlayer2.isPlaying()) {
            mVideoPlayer2.play(false);
            mVideoPlayer2.release();
            mVideoPlayer2 = null;
        }

        // Opens the same file as the first player, but its volume is left unchanged, so this one
        // is heard.
        mVideoPlayer2 = new VideoPlayer(AudioVideoSplitActivity.this);
        binding.playerView2.setPlayer(mVideoPlayer2.getPlayer());
        mVideoPlayer2.initMediaSource(AudioVideoSplitActivity.this, videoPath);
        mVideoPlayer2.setUpdateListener(new VideoPlayer.OnProgressUpdateListener() {
            @Override
            public void onProgressUpdate(long currentPosition, long bufferedPosition, long duration) {
                binding.layoutAudioPlayer.seekBar.setProgress((int) currentPosition);
                binding.layoutAudioPlayer.tvCurrentTotal.setText(VTBVbaStringUtils.durationToString((int) currentPosition));
            }

            @Override
            public void onFirstTimeUpdate(long bufferedPosition, long duration) {
                binding.layoutAudioPlayer.tvDurationTotal.setText(VTBVbaStringUtils.durationToString((int) bufferedPosition));
                binding.layoutAudioPlayer.seekBar.setMax((int) bufferedPosition);
            }
        });
        binding.playerView2.setUseController(false);
        mVideoPlayer2.play(false);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_back || id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.iv_play) {
            playPause();
        } else if (id == R.id.tv_save) {
            save();
        }
    }

    public void onClickCallback2(View view) {
        int id = view.getId();
        if (id == R.id.iv_play) {
            playPause2();
        }
    }

    private void playPause() {
        // While playing, play(!true) pauses and the icon becomes "play"; otherwise the seek bar is
        // synced to the current position, play(!false) resumes, and the icon becomes "stop".
        if (mVideoPlayer.isPlaying()) {
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
            binding.layoutVideoPlayer.ivPlay.setImageResource(R.mipmap.ic_audio_play);
        } else {
            mVideoPlayer.seekTo(mVideoPlayer.getPlayer().getCurrentPosition());
            binding.layoutVideoPlayer.seekBar.setProgress((int) mVideoPlayer.getPlayer().getCurrentPosition());
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
            binding.layoutVideoPlayer.ivPlay.setImageResource(R.mipmap.ic_audio_stop);
        }
    }

    private void playPause2() {
        // Same toggle as playPause, applied to the second player and the audio layout.
        if (mVideoPlayer2.isPlaying()) {
            mVideoPlayer2.play(!mVideoPlayer2.isPlaying());
            binding.layoutAudioPlayer.ivPlay.setImageResource(R.mipmap.ic_audio_play);
        } else {
            mVideoPlayer2.seekTo(mVideoPlayer2.getPlayer().getCurrentPosition());
            binding.layoutAudioPlayer.seekBar.setProgress((int) mVideoPlayer2.getPlayer().getCurrentPosition());
            mVideoPlayer2.play(!mVideoPlayer2.isPlaying());
            binding.layoutAudioPlayer.ivPlay.setImageResource(R.mipmap.ic_audio_stop);
        }
    }

    private void save() {
        // The body runs on an IO thread through subscribeOn, and its single emitted path is
        // handled on the main thread through observeOn.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Both output names get a timestamp from currentDateParserLong; the video file
                // keeps the source's extension from getFormat2, while the audio file always ends
                // in .aac.
                String savePath = FileUtils.getSavePath(mContext);
                String videoPath = savePath + File.separator + "分离音视频的视频" + VTBTimeUtils.currentDateParserLong() + "." + VTBVbaStringUtils.getFormat2(AudioVideoSplitActivity.this.videoPath);
                String audioPath = FileUtils.getSavePath(mContext) + File.separator + "分离音视频的音频" + VTBTimeUtils.currentDateParserLong() + ".aac";
                // strip the audio track into the video file
                String[] command2 = VTBVbaStringUtils.getFFmpegCmd("ffmpeg -i %s -c copy -an %s", AudioVideoSplitActivity.this.videoPath, videoPath);
                // Slot 0 holds the video run's result and slot 1 the audio run's. An array is used
                // because the anonymous listeners can only capture effectively final locals. Both
                // slots start at 0, so a run whose onEnd never fires counts as a success.
                final int[] endCode = {0, 0};
                // executeSync blocks this IO thread until FFmpeg finishes, so the audio run starts
                // only after the video run has ended.
                ffmpegHandler.executeSync(command2, new OnHandleListener() {
                    @Override
                    public void onBegin() {

                    }

                    @Override
                    public void onProgress(int progress, int duration) {
                        // Progress is only logged; no progress UI is updated.
                        VtbLogUtil.e("--------------------", progress + "onProgress" + duration);
                    }

                    @Override
                    public void onMsg(@NonNull String line) {

                    }

                    @Override
                    public void onEnd(int resultCode, @NonNull String resultMsg) {
                        // Any non-zero code here makes the check below emit an empty path.
                        endCode[0] = resultCode;
                    }
                });
                // copy only the audio track into the audio file
                String[] command = VTBVbaStringUtils.getFFmpegCmd("ffmpeg -i %s -vn -acodec copy %s", AudioVideoSplitActivity.this.videoPath, audioPath);
                ffmpegHandler.executeSync(command, new OnHandleListener() {
                    @Override
                    public void onBegin() {

                    }

                    @Override
                    public void onProgress(int progress, int duration) {
                        VtbLogUtil.e("--------------------", progress + "onProgress" + duration);
                    }

                    @Override
                    public void onMsg(@NonNull String line) {

                    }

                    @Override
                    public void onEnd(int resultCode, @NonNull String resultMsg) {
                        endCode[1] = resultCode;
                    }
                });
                // This runs only after both synchronous runs have returned. A failed run emits an
                // empty path. Otherwise the audio file is recorded here; the video-only path is
                // emitted and passed to insert.
                if (endCode[0] != 0 || endCode[1] != 0) {
                    emitter.onNext("");
                    return;
                }
                VTBVbaStringUtils.insert(mContext, audioPath, "type_separate");
                emitter.onNext(videoPath);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        hideLoadingDialog();
                        // An empty string is the failure signal from the subscribe block.
                        if (!StringUtils.isEmpty(s)) {
                            VtbLogUtil.e("------------------", s);
                            insert(s);
                        } else {
                            ToastUtils.showShort(getString(R.string.vba_toast_warn_error_save_02));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any exception thrown inside subscribe, such as one from getSavePath or
                        // executeSync, ends up here instead of in the success consumer.
                        hideLoadingDialog();
                        ToastUtils.showShort(getString(R.string.vba_toast_warn_error_save_02));
                    }
                });
    }

    private void insert(String path) {
        // Records the video-only output under the same "type_separate" tag as the audio file, then
        // closes the screen.
        ToastUtils.showShort(getString(R.string.vba_toast_warn_success_save));
        VTBVbaStringUtils.insert(mContext, path, "type_separate");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each player that was created is released.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
        if (mVideoPlayer2 != null) {
            mVideoPlayer2.release();
        }
    }
}
