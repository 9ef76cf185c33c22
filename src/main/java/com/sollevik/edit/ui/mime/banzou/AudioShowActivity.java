/*
 * Shows one local audio file's details and plays it, with a seek bar, a one-second timer and
 * shortcuts into cutting, splicing, mixing, ringtone and transcoding screens. initView reads the
 * launch extras, fills the labels from the file, starts the timer and calls play once, so playback
 * begins when the screen opens. play flips isPlay and then prepares the player, resumes it or
 * pauses it. The timer, the completion listener, onPause and onDestroy all read or reset that same
 * flag. The edit shortcuts check audioDu first and pass the path on in a Bundle, and the choose
 * button returns a result to a caller that started the screen through a launcher.
 */
package com.sollevik.edit.ui.mime.banzou;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityAudioShowBinding;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.ui.mime.blend.BlendActivity;
import com.sollevik.edit.ui.mime.cropping.CroppingActivity;
import com.sollevik.edit.ui.mime.splicing.SplicingActivity;
import com.sollevik.edit.utils.MediaPlayerUtil;
import com.sollevik.edit.utils.MediaUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.widget.pop.AudioEditPopups;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VTBStringBaseUtils;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.widget.pop.PopupWindowBase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class AudioShowActivity extends WrapperBaseActivity<VbaActivityAudioShowBinding, BasePresenter> {

    /**
     * What the user last asked for, not the player's real state: play flips it, and completion,
     * onPause and onDestroy clear it; the timer updates the bar only while it is true.
     */
    private boolean isPlay;
    /**
     * Length read once from the file in initView; it fills both duration labels, gates every edit
     * shortcut at 1000 and is the divisor for the wave percent.
     */
    private int audioDu;
    /**
     * Created first thing in initView, before the file check, so onDestroy can release it even
     * when the screen closes early.
     */
    private MediaPlayerUtil playerUtil;

    /**
     * Built lazily by initAnim on the first playAnim call, so needleView and discView must already
     * be assigned by then.
     */
    private AnimatorSet mPlayAnimSet;
    private ObjectAnimator mDiscRotateAnim;
    private ObjectAnimator mNeedleAnimUp;
    private ObjectAnimator mNeedleAnimDown;
    /**
     * Assigned from the binding in initView; initAnim must run after that, because each
     * ObjectAnimator keeps the target it is given when built.
     */
    private View needleView;
    private View discView;
    private String audioPath;
    /**
     * From the isEdit extra, false when absent; when false the five edit shortcuts are made
     * invisible but still take up their place in the layout.
     */
    private boolean isEdit;

    /**
     * Subscription of the one-second progress timer; it stays null until setObservable runs, the
     * null check there keeps a second timer from starting, and onDestroy disposes it.
     */
    Disposable observable = null;

    /**
     * The needle swings down from -30 to 0 degrees in 300 ms, then the disc turns a full circle
     * every 10 seconds with no end, at constant speed so the spin shows no pause between repeats.
     */
    private void initAnim() {
        mNeedleAnimDown = ObjectAnimator.ofFloat(needleView, "rotation", -30f, 0f);
        mNeedleAnimDown.setDuration(300);
        mNeedleAnimDown.setInterpolator(new DecelerateInterpolator());

        mDiscRotateAnim = ObjectAnimator.ofFloat(discView, "rotation", 0f, 360f);
        mDiscRotateAnim.setDuration(10 * 1000);
        mDiscRotateAnim.setRepeatCount(ValueAnimator.INFINITE);
        mDiscRotateAnim.setInterpolator(new LinearInterpolator());


        mPlayAnimSet = new AnimatorSet();
        // after() makes the disc start only once the needle has finished dropping.
        mPlayAnimSet.play(mDiscRotateAnim).after(mNeedleAnimDown);
        // Because the disc repeats forever, the set ends only when it is stopped, and the listener
        // then snaps the needle back to 0 degrees.
        mPlayAnimSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                needleView.setRotation(0);
            }
        });
    }

    /**
     * Stops the disc and puts it back at 0 degrees, then lifts the needle to -30 degrees in 300
     * ms; the disc step is skipped if initAnim has not run, and the needle animator is built anew
     * on every call.
     */
    private void pauseAnim() {
        if (mDiscRotateAnim != null) {
            mDiscRotateAnim.cancel();
            discView.setRotation(0f);
        }
        mNeedleAnimUp = ObjectAnimator.ofFloat(needleView, "rotation", 0f, -30f);
        mNeedleAnimUp.setDuration(300);
        mNeedleAnimUp.setInterpolator(new AccelerateInterpolator());
        mNeedleAnimUp.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Pins the needle at -30 degrees even when the animator is cancelled part way,
                // since the end callback also fires after a cancel.
                needleView.setRotation(-30f);
            }
        });

        mNeedleAnimUp.start();
    }

    /**
     * 播放或暂停音频的方法
     */
    private void play() {
        // The flag is flipped first so that the icon and the branch below both follow the new
        // state.
        isPlay = !isPlay;

        binding.ivPlay.setImageResource(isPlay ? R.mipmap.vba_icon_stop_big : R.mipmap.vba_icon_play_big);

        if (isPlay) {
            // No media loaded yet, so the file is prepared and playback starts from the prepared
            // callback; otherwise the loaded media is resumed.
            if (playerUtil.meaIsNull()) {
                playerUtil.startMusic(audioPath, new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Playback starts once the player is prepared, and the bar's maximum is
                        // set to the player's own length rather than audioDu, so timer progress
                        // and drag positions share the player's scale.
                        playerUtil.rePlayMusic();

                        int during = playerUtil.getDuring();
                        binding.seekBar.setMax(during);
                    }
                }, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // On natural end the flag, icon, bar and time label all return to the
                        // start, so the next tap flips isPlay back to true.
                        isPlay = false;
                        binding.ivPlay.setImageResource(isPlay ? R.mipmap.vba_icon_stop_big : R.mipmap.vba_icon_play_big);
                        binding.seekBar.setProgress(0);
                        binding.tvCurrent.setText("00:00");
                    }
                });
            } else {
                playerUtil.rePlayMusic();

            }
        } else {

            playerUtil.pauseMusic();
        }
    }


    private AudioEditPopups pop;
    boolean isChoice;

    /**
     * Sets up the animators on first use, then starts the needle drop followed by the endless disc
     * spin.
     */
    private void playAnim() {
        if (mPlayAnimSet == null) {
            initAnim();
        }
        mPlayAnimSet.start();
    }

    private void setObservable() {
        if (observable == null) {
            // Ticks every second and delivers each tick on the main thread, so the callback can
            // write to the binding; while paused or not yet playing a tick does nothing and the
            // bar stays where it was.
            observable = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {
                            if (isPlay) {
                                if (playerUtil != null && playerUtil.isPlaying()) {
                                    VtbLogUtil.e("-------------------", "定时器" + playerUtil.getcurrentduring());
                                    binding.seekBar.setProgress((playerUtil.getcurrentduring()));
                                    binding.tvCurrent.setText(VTBVbaStringUtils.durationToString((playerUtil.getcurrentduring())));
                                }
                            }
                        }
                    });
        }

    }


    /**
     * Opens the screen for viewing only: isEdit and isChoice fall back to false.
     */
    public static void start(Context context, String path) {
        Intent intent = new Intent(context, AudioShowActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    public static void start(Context context, String path, boolean isEdit) {
        Intent intent = new Intent(context, AudioShowActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }

    /**
     * Started through the launcher so the caller receives the result set by the choose button.
     */
    public static void start(Context context, String path, boolean isEdit, boolean isChoice, ActivityResultLauncher launcher) {
        Intent intent = new Intent(context, AudioShowActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("isEdit", isEdit);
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
                // A drag is applied while playing or paused, so play resumes where the bar was
                // dropped.
                playerUtil.curento(seekBar.getProgress());
            }
        });


    }

    @Override
    public void initView() {

        // The no-argument Handler binds to the looper of the thread running initView;
        // MediaPlayerUtil posts messages to it that drive the wave position.
        playerUtil = new MediaPlayerUtil(new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);

                // Messages can arrive after release or before media is loaded, and reading the
                // position is skipped in both cases.
                if (playerUtil.meaIsNull() || playerUtil.isRelease()) {
                    return;
                }

                if (playerUtil.isPlaying()) {
                    // Float division: a position of 30000 over an audioDu of 120000 gives 0.25,
                    // and an audioDu of 0 yields infinity or NaN instead of an exception.
                    float percent = playerUtil.getcurrentduring() * 1.f / audioDu;
                    Log.d("soundWave", "handleMessage: " + percent);
                    binding.soundWave.setPlayPercent(percent);
                }

            }
        });

        pop = new AudioEditPopups(mContext);
        initToolBar(getString(R.string.vba_title_08));

        getImageViewLeft().setImageResource(R.mipmap.vba_ic_back);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        isChoice = getIntent().getBooleanExtra("isChoice", false);
        audioPath = getIntent().getStringExtra("path");

        // The path extra is required, since new File rejects null with a NullPointerException.
        File file = new File(audioPath);
        // A path that no longer exists closes the screen at once, before the timer starts or
        // playback begins.
        if (!file.exists()) {
            ToastUtils.showShort(getString(R.string.vba_toast_04));
            finish();
            return;
        }

        binding.tvAudio.setText(file.getName());
        // The same size text fills both size labels, as the duration text does below.
        String size = VTBVbaStringUtils.bytesToString(file.length());
        binding.tvAudioSize.setText(size);
        binding.tvSize.setText(size);
        binding.tvFormat.setText(VTBVbaStringUtils.getFormat2(audioPath).toUpperCase());
        audioDu = VTBVbaStringUtils.getLocalVideoDuration(audioPath);
        String du = VTBStringBaseUtils.formatTime2(audioDu);
        binding.tvDuration.setText(du);
        binding.tvDuration2.setText(du);


        // The timer is started before play, so progress is tracked from the first second of
        // playback.
        setObservable();
        binding.tvSave.setVisibility(View.GONE);

        binding.soundWave.setVisibility(View.GONE);


        Bitmap audioCover = MediaUtils.getAudioCover(audioPath);
        if (audioCover != null) {
            binding.ivAudioCover.setImageBitmap(audioCover);
        }

        if (!isEdit) {
            binding.tv01.setVisibility(View.INVISIBLE);
            binding.tv02.setVisibility(View.INVISIBLE);
            binding.tv03.setVisibility(View.INVISIBLE);
            binding.tv04.setVisibility(View.INVISIBLE);
            binding.tv05.setVisibility(View.INVISIBLE);
        }


        needleView = binding.needle;
        discView = binding.ivAudioCover;


        // Playback starts as soon as the screen opens, so the user's first tap on the play icon
        // pauses it.
        play();
        // The wave view needs its laid-out size, so the path is handed over on the first layout
        // pass and the listener removes itself so this runs once.
        binding.soundWave.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.soundWave.setAlignLocation(1);
                binding.soundWave.setAudioPath(audioPath);
                binding.soundWave.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tv_close) {
            finish();
        } else if (id == R.id.tv_choose) {
            Intent intent1 = new Intent();
            // The result carries the opposite of the isChoice extra, so the caller can toggle its
            // own selection.
            intent1.putExtra("isChoice", !isChoice);
            setResult(RESULT_OK, intent1);
            finish();
        } else if (id == R.id.iv_play) {
            play();
        } else if (id == R.id.tv_01) {
            // 剪切
            if (audioDu < 1000) {
                // Each shortcut refuses audio whose audioDu is under 1000 and stays on this
                // screen.
                ToastUtils.showShort(getString(R.string.vba_toast_warn_error_07));
                return;
            }
            // The duration is read again from the file and passed as a plain number string; the
            // transcoding shortcut passes it formatted instead.
            Bundle bundle = new Bundle();
            bundle.putString("path", audioPath);
            bundle.putString("duration", "" + VTBVbaStringUtils.getLocalVideoDuration(audioPath));
            skipAct(CroppingActivity.class, bundle);
        } else if (id == R.id.tv_02) {
            // 拼接
            if (audioDu < 1000) {
                ToastUtils.showShort(getString(R.string.vba_toast_warn_error_07));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("path", audioPath);
            bundle.putString("duration", "" + VTBVbaStringUtils.getLocalVideoDuration(audioPath));


            skipAct(SplicingActivity.class, bundle);
        } else if (id == R.id.tv_03) {
            // 混音
            if (audioDu < 1000) {
                ToastUtils.showShort(getString(R.string.vba_toast_warn_error_07));
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putString("path", audioPath);
            bundle.putString("duration", "" + VTBVbaStringUtils.getLocalVideoDuration(audioPath));

            skipAct(BlendActivity.class, bundle);
        } else if (id == R.id.tv_04) {
            // 设置铃声
            if (audioDu < 1000) {
                ToastUtils.showShort(getString(R.string.vba_toast_warn_error_07));
                return;
            }
            // On Android 6.0 and above, changing a default ringtone needs the write-settings
            // grant; without it the system settings page opens and the user must tap again after
            // allowing it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //6.0才用动态权限
                if (!Settings.System.canWrite(this)) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    pop.showSetAudioPopup(view, new PopupWindowBase.OnClickListener() {
                        @Override
                        public void onClick(Object obj) {
                            // The popup's choice arrives as an object whose text is the type code
                            // that setMyRingtone matches.
                            String ringtoneType = obj.toString();
                            File file = new File(audioPath);
                            setMyRingtone(ringtoneType, file);
                        }
                    });
                }
            }
        } else if (id == R.id.tv_05) {
            // 转码
            if (audioDu < 1000) {
                ToastUtils.showShort(getString(R.string.vba_toast_warn_error_07));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("path", audioPath);
            // Unlike the other shortcuts, the duration is sent already formatted by formatTime2.
            bundle.putString("duration", VTBStringBaseUtils.formatTime2(VTBVbaStringUtils.getLocalVideoDuration(audioPath)));

            skipAct(TransformationActivity.class, bundle);
        } else if (id == R.id.tv_bt) {
            skipAct(AudioListActivity.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_audio_show);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both cleanup steps are null-checked: the timer is still null when initView ended early
        // on a missing file.
        isPlay = false;
        if (playerUtil != null) {
            playerUtil.release();
        }
        if (observable != null) {
            observable.dispose();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses any playing audio and resets the flag and icon, so on return
        // the screen shows paused and the next tap starts playback again.
        if (playerUtil != null) {
            if (playerUtil.isPlaying()) {
                isPlay = false;
                binding.ivPlay.setImageResource(R.mipmap.vba_icon_play_big);
                playerUtil.pauseMusic();
            }
        }
    }


    /**
     * Registers the file in MediaStore as a ringtone entry titled with the app name, then makes it
     * the default for the chosen type: "1" ringtone, "2" notification, "3" alarm. Any other value
     * adds the entry without changing a default. Any exception, including one from insert, is
     * caught and shown as a failure toast.
     */
    public void setMyRingtone(String ringtoneType, File file) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, VTBVbaStringUtils.getAppName(mContext) + getString(R.string.vba_title_09));
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/wav");
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
            values.put(MediaStore.Audio.Media.IS_ALARM, false);
            values.put(MediaStore.Audio.Media.IS_MUSIC, false);

            // The content table is chosen from the file's path, so files in internal and external
            // storage go to different MediaStore tables.
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
            Uri newUri = this.getContentResolver().insert(uri, values);
            if ("1".equals(ringtoneType)) {
                RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
            } else if ("2".equals(ringtoneType)) {
                RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
            } else if ("3".equals(ringtoneType)) {
                RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(String.format(getString(R.string.vba_toast_warn_error_10), getString(R.string.vba_title_09)));
        }
    }
}
