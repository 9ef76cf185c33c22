/*
 * Shows one video's details and plays it in a VideoView with a seek bar and a current-time label.
 * The video and its selection state arrive as extras from startActivity, and a missing entity or
 * file closes the screen at once. A 500 ms RxJava interval moves the bar and label while playing,
 * the completion listener resets them, and releasing the bar seeks. onPause pauses playback;
 * onDestroy ends the interval and the playback.
 */
package com.sollevik.edit.ui.mime.video;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResultLauncher;

import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbvActivityVideoShow2Binding;
import com.sollevik.edit.entitys.VideoListEntity;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Previews one video of the picker in a VideoView. tv_choose returns RESULT_OK with "isChoice"
 * inverted, as AudioShowActivity does, so the picker toggles the video's selection.
 */
public class VideoShowActivity2 extends WrapperBaseActivity<VbvActivityVideoShow2Binding, BasePresenter> {
    private VideoListEntity video;
    /**
     * The selection state when the picker launched this screen; the result sends back its inverse.
     */
    private boolean isChoice;
    /**
     * Started in initView and disposed in onDestroy.
     */
    private Disposable progressDisposable;

    /**
     * Launches through the caller's launcher so that the result set by tv_choose reaches the
     * picker's callback.
     */
    public static void startActivity(Context context, VideoListEntity video, boolean isChoice, ActivityResultLauncher launcher) {
        Intent intent = new Intent(context, VideoShowActivity2.class);
        intent.putExtra("video", video);
        intent.putExtra("isChoice", isChoice);
        launcher.launch(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The bar's maximum is the video's duration, so progress is in ms.
                binding.videoView.seekTo(seekBar.getProgress());
                // The label is set here because the interval updates it only while playing.
                binding.tvCurrent.setText(VTBVbaStringUtils.durationToString(seekBar.getProgress()));
            }
        });
    }

    @Override
    public void initView() {
        initToolBar("视频预览");
        video = (VideoListEntity) getIntent().getSerializableExtra("video");
        isChoice = getIntent().getBooleanExtra("isChoice", false);
        // A url that is not an existing file path counts as missing. The return after finish stops
        // the rest of setup from running.
        if (video == null || !new File(video.getUrl()).exists()) {
            ToastUtils.showShort(getString(R.string.vba_toast_46));
            finish();
            return;
        }
        binding.tvName.setText(video.getTitle());
        binding.tvFormat.setText(video.getType());
        binding.tvSize.setText(VTBVbaStringUtils.bytesToString(video.getSize()));
        // Both labels show the entity's duration string as it is.
        binding.tvDuration.setText(video.getDuration());
        binding.tvDuration2.setText(video.getDuration());

        binding.videoView.setVideoPath(video.getUrl());
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The bar's maximum is set once the player has prepared and its duration is known.
                binding.seekBar.setMax(mp.getDuration());
            }
        });
        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                binding.ivPlay.setImageResource(R.mipmap.ic_audio_play);
                // On completion the bar and label go back to the start.
                binding.seekBar.setProgress(0);
                binding.tvCurrent.setText("00:00");
            }
        });
        // Polls every 500 ms on the main thread and updates nothing while paused.
        progressDisposable = Observable.interval(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    if (binding.videoView.isPlaying()) {
                        int position = binding.videoView.getCurrentPosition();
                        binding.seekBar.setProgress(position);
                        binding.tvCurrent.setText(VTBVbaStringUtils.durationToString(position));
                    }
                });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tv_close) {
            finish();
        } else if (id == R.id.tv_choose) {
            Intent intent = new Intent();
            // Only the inverted flag goes back; no video data is returned.
            intent.putExtra("isChoice", !isChoice);
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.iv_play) {
            if (binding.videoView.isPlaying()) {
                binding.videoView.pause();
                binding.ivPlay.setImageResource(R.mipmap.ic_audio_play);
            } else {
                binding.videoView.start();
                binding.ivPlay.setImageResource(R.mipmap.ic_audio_stop);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_video_show2);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing when the screen leaves the foreground keeps the icon in step with the player;
        // the null check covers a pause before the layout was set.
        if (binding != null && binding.videoView.isPlaying()) {
            binding.videoView.pause();
            binding.ivPlay.setImageResource(R.mipmap.ic_audio_play);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDisposable != null) {
            // Stops the ticks before the views go away.
            progressDisposable.dispose();
        }
        if (binding != null) {
            // Ends playback of the VideoView's player.
            binding.videoView.stopPlayback();
        }
    }
}
