/*
 * Plays one audio file passed in through the "path" extra, showing its total length and a seek bar
 * that a one-second Rx timer advances while playback runs. The play button flips isPlay first and
 * then acts. The first play creates and prepares the player, and later taps resume or pause it.
 * Dragging the bar seeks the player. The save button only asks for confirmation, then shows a
 * success toast and closes the screen. onDestroy releases the player and stops the timer.
 */
package com.sollevik.edit.ui.mime.banzou;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityAccompanimentBinding;
import com.sollevik.edit.utils.MediaPlayerUtil;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 伴奏提取
 */
public class AccompanimentActivity extends WrapperBaseActivity<VbaActivityAccompanimentBinding, BasePresenter> {


    private MediaPlayerUtil playerUtil;
    private String audioPath;  //音频路径
    /**
     * Flipped before clickPlay acts on it. It is reset by completion and onDestroy and read by the
     * timer to decide whether to update the UI.
     */
    private boolean isPlay;  //播放状态
    /**
     * Handle of the one-second timer; setObservable creates it only once.
     */
    Disposable observable = null;

    @Override
    public void initView() {
        playerUtil = new MediaPlayerUtil(null);
        initToolBar(getString(R.string.vba_title_06));
        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        getImageViewLeft().setImageResource(R.mipmap.vba_ic_back_two);

        Intent intent = getIntent();
        audioPath = intent.getStringExtra("path");

        //时长
        long millis = VTBVbaStringUtils.getLocalVideoDuration(audioPath);
        // The total length label comes from the file itself, before any player exists.
        String time = VTBVbaStringUtils.millisecondsConvertToHMSS(millis);
        binding.tvDuration.setText(time);

        //处理当前播放时长
        setObservable();

    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_play) {
            clickPlay();
        } else if (view.getId() == R.id.tv_save) {
            // Confirm only shows the success toast and finishes the activity; cancel leaves the
            // screen open.
            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vba_toast_warn_01), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    ToastUtils.showShort(getString(R.string.vba_toast_warn_success_save));
                    finish();
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data-binding layout is set right after super.onCreate, before the base class builds
        // the views.
        setDataBindingLayout(R.layout.vba_activity_accompaniment);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();

    }

    @Override
    public void bindEvent() {
        // Routes every click declared in the layout to onClickCallback.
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
                // A drag is applied to the player whether it is playing or paused.
                playerUtil.curento(seekBar.getProgress());
            }
        });
    }


    private void clickPlay() {
        isPlay = !isPlay;

        if (isPlay) { //开始播放
            // A null player means nothing has been prepared yet, so the file is loaded and
            // playback begins once preparation completes.
            if (playerUtil.meaIsNull()) {
                playerUtil.startMusic(audioPath, new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        playerUtil.rePlayMusic();

                        //设置总时长
                        int totalTime = playerUtil.getDuring();
                        // The seek bar's max is the player's duration, so its progress uses the
                        // same units as the current position the timer writes.
                        binding.seekBar.setMax(totalTime);
                    }
                }, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        // Clearing the flag makes the next tap count as play, and that tap resumes
                        // the existing player through rePlayMusic.
                        isPlay = false;
                        binding.seekBar.setProgress(0);
                        binding.tvCurrent.setText("00:00");

                    }
                });
            } else {
                playerUtil.rePlayMusic();
            }
        } else { //暂停
            playerUtil.pauseMusic();
        }
    }

    private void setObservable() {

        if (observable == null) {
            // Ticks once per second, so the displayed position can trail actual playback by up to
            // one second.
            observable = Observable.interval(1, TimeUnit.SECONDS) //定时间隔 定时器
                    .subscribeOn(Schedulers.io()) //io 线程中执行
                    .observeOn(AndroidSchedulers.mainThread())   //结果在主线程中处理
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {
                            // Both checks are needed: while paused or finished the bar is left
                            // alone, so a manual drag is not overwritten.
                            if (isPlay && playerUtil.isPlaying()) {
                                //当前播放时间
                                int currentTime = playerUtil.getcurrentduring();
                                binding.seekBar.setProgress(currentTime);
                                binding.tvCurrent.setText(VTBVbaStringUtils.durationToString(playerUtil.getcurrentduring()));
                            }
                        }
                    });
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so a timer tick that is still queued does not update views after destruction.
        isPlay = false;

        if (playerUtil != null) {
            playerUtil.release();
        }
        if (observable != null) {
            observable.dispose();
        }

    }
}
