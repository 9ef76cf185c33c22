/*
 * Builds an audio medley from up to five clips: the first clip comes from the launching intent,
 * and later ones come from an audio-list screen through an activity-result launcher. Each clip is
 * an inflated card whose waveform view holds a trim range in milliseconds and whose switches pick
 * fades. Cards and their source paths live in two parallel lists that must stay index-aligned. On
 * save, a background RxJava task trims, fades or copies each clip into a timestamped temp folder,
 * then joins them with one FFmpeg concat call, deletes the folder and reports the output path on
 * the main thread. One shared MediaPlayerUtil plays one card at a time, and a once-per-second
 * timer moves that card's seek bar.
 */
package com.sollevik.edit.ui.mime.splicing;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.lhd.audiowave.AudioWaveView;
import com.lxj.xpopup.XPopup;
import com.sollevik.edit.listener.OnResultListener;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivitySplicingBinding;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.MediaPlayerUtil;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.widget.dialog.AudioDelDialog;
import com.sollevik.edit.widget.dialog.FileNameInputDialog;
import com.sollevik.edit.widget.pop.PopupEditAudio;
import com.viterbi.basecore.ActivityCollector;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.pop.SingleSelectedPop;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/*
拼接界面
*/
public class SplicingActivity extends BaseActivity<VbaActivitySplicingBinding, BasePresenter> {
    /**
     * Every command in this class goes through executeSync, and the code reads each output file as
     * soon as that call returns.
     */
    private FFmpegHandler ffmpegHandler = null;
    private FileNameInputDialog.Builder nameBuilder;
    private SingleSelectedPop popwindow;
    private FileNameInputDialog nameDialog;
    private MediaPlayerUtil playerUtil;
    /**
     * Output extension as shown in the UI, in upper case. The edit popup replaces it, and
     * getFormat lowercases it for the file name.
     */
    private String format = "MP3";
    /**
     * Play icon of the card that play() last started. play() switches it back to the play image
     * before another card takes over. getView declares a local of the same name, so only play()
     * assigns this field.
     */
    private ImageView mIv_play;
    /**
     * Seek bar of the card last started by play(). The timer in setObservable and the completion
     * listener both write to it.
     */
    private SeekBar playseekBar;
    /**
     * Index of the card last passed to play(). A click on a card with this same index toggles
     * pause and resume instead of loading a file. It starts at 0, which no card uses, because the
     * first card gets 1.
     */
    private int playIndex;
    /**
     * Starts at 1 to match the first card's index, so pre-incrementing it gives added cards 2, 3
     * and so on.
     */
    private int cardCount = 1;
    private String fileName;
    /**
     * Receives the clip picked in AudioListActivity. Only when the result is RESULT_OK and the
     * data carries a non-null item does it append a card and its path.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult o) {
                    if (o.getResultCode() == Activity.RESULT_OK) {
                        if (o.getData() != null) {
                            // The clip arrives as the serializable extra "audio"; a missing extra
                            // leaves the screen unchanged.
                            AudioItemBaseEntity item = (AudioItemBaseEntity) o.getData().getSerializableExtra("audio");
                            if (item != null) {
                                // Removing the add button and adding it back after the new card
                                // keeps it as the last child of llView.
                                binding.llView.removeView(ivAdd);
                                // The index comes from a counter that only grows, so no two cards
                                // share it. It never changes after deletions and serves only as
                                // the clip's playback identity.
                                View view = getView(item.getUrl(), item.getDuration(), ++cardCount);
                                viewList.add(view);
                                pathList.add(item.getUrl());
                                binding.llView.addView(view, getViewParams());
                                binding.llView.addView(ivAdd);
                            }
                        }
                    }
                }
            });
    /**
     * pathList.get(i) is the source file of viewList.get(i). Adding, deleting and saving all rely
     * on the two lists sharing indices.
     */
    private List<String> pathList;
    private List<View> viewList;
    /**
     * Step in milliseconds for the four trim buttons. clickSave uses the same 500 as its minimum
     * trimmed length, written there as a literal.
     */
    private int addCount = 500;
    private ImageView ivAdd;
    /**
     * Subscription of the progress timer; setObservable creates it once and onDestroy disposes it.
     */
    Disposable observable = null;

    @Override
    public void initView() {
        binding.include.setTitleStr("拼接串烧");
        binding.clBottom.tvEdit.setVisibility(View.VISIBLE);
        ffmpegHandler = new FFmpegHandler(null);
        playerUtil = new MediaPlayerUtil(null);
        nameBuilder = new FileNameInputDialog.Builder(mContext);
        nameDialog = nameBuilder.create();
        popwindow = new SingleSelectedPop(mContext);
        // The intent's duration is a display string, shown as-is in the card's duration label and
        // never parsed.
        String path = getIntent().getStringExtra("path");
        String duration = getIntent().getStringExtra("duration");
        viewList = new ArrayList<>();
        pathList = new ArrayList<>();
        ivAdd = new ImageView(mContext);
        ivAdd.setImageResource(R.mipmap.vba_icon_add_audio);
        ivAdd.setPadding(0,15,0,8);
        // The first card's index is 1 (size 0 plus 1), matching cardCount's starting value.
        View view = getView(path, duration, viewList.size() + 1);
        binding.llView.addView(view, getViewParams());
        viewList.add(view);
        pathList.add(path);
        // The add button goes in after the first card, so it sits below every card.
        binding.llView.addView(ivAdd);
        // Default output name: a sanitized name from a string resource plus a twelve-digit
        // yyMMddHHmmss timestamp of the moment the screen opens.
        fileName = VTBVbaStringUtils.getSaveFileName(getString(R.string.vba_hint_24)) + TimeUtils.getNowString(new SimpleDateFormat("yyMMddHHmmss"));
        ActivityCollector.getInstance().addActivity(this);
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count includes the first card, so the add button can bring the total to five
                // clips at most.
                if (viewList.size() >= 5) {
                    ToastUtils.showShort(getString(R.string.vba_toast_15));
                    return;
                }

                // Asks for storage read and write permission behind a confirm prompt, and opens
                // the list screen only when the listener reports that permission is granted.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", String.format(getString(R.string.vba_hint_160),
                        getString(R.string.vba_hint_161)), true, VTBVbaStringUtils.getPersmissionsPrompt(mContext),
                        new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean enable) {
                                if (enable) {
                                    Intent intent = new Intent(mContext, AudioListActivity.class);
                                    launcher.launch(intent);
                                }
                            }
                        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        // Both back buttons finish the screen. onKeyDown consumes the hardware back key, so these
        // buttons are the way out.
        if (view.getId() == R.id.iv_back || view.getId() == R.id.iv_title_back) {
            finish();
        } else if (view.getId() == R.id.tv_save) {
            // Saving starts only when ActivityCollector.checkLogin calls onSuccess.
            ActivityCollector.getInstance().checkLogin(this, new ActivityCollector.Callback() {
                @Override
                public void onSuccess() {
                    clickSave();
                }
            });
        } else if (view.getId() == R.id.tv_edit) {
            // The popup edits fileName and format together. The bottom label then shows the format
            // in upper case, for example "输出：WAV".
            new XPopup.Builder(mContext).isDestroyOnDismiss(true).asCustom(new PopupEditAudio(mContext,
                    fileName, format, new OnResultListener() {
                @Override
                public void onResult(String name, String suffix) {
                    fileName = name;
                    format = suffix;
                    binding.clBottom.tvEdit.setText("输出：" + format.toUpperCase());
                }

            })).show();
        }
    }

    //点击保存
    private void clickSave() {
        // Splicing needs at least two cards.
        if (viewList.size() < 2) {
            ToastUtils.showShort(getString(R.string.vba_toast_44));
            return;
        }
        // Every card's trimmed range must span at least 500 ms. For example, min 1200 and max 1600
        // leave 400 ms, which blocks the save.
        boolean allLongEnough = true;
        for (int i = 0; i < viewList.size(); i++) {
            View view = viewList.get(i);
            AudioWaveView mAudioView = view.findViewById(R.id.audioView);
            VtbLogUtil.e("---------------", mAudioView.getMinProgress() + "==" + mAudioView.getMaxProgress());
            if (mAudioView.getMaxProgress() - mAudioView.getMinProgress() < 500)
                allLongEnough = false;
        }
        if (!allLongEnough) {
            ToastUtils.showShort(getString(R.string.vba_toast_45));
            return;
        }
        // Passes the lowercased extension, so "MP3" becomes "mp3" in the output path.
        start(fileName,getFormat());
    }

    private void start(String fileName, String format) {
        // The loading dialog stays up until the subscriber below receives a result, whether that
        // result is empty or not.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    // Temp folder for this run, named by the current time under the save path;
                    // start deletes it once the concat ends.
                    String timepath = FileUtils.getSavePath(mContext) + File.separator + VTBTimeUtils.currentDateParserLong();
                    File file = new File(timepath);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    String temppath = timepath + File.separator;
                    // Uses the sanitized file name, or a timestamp when the name is empty, plus
                    // "." and the format.
                    String outpath = FileUtils.getSavePath(mContext) + File.separator
                            + (StringUtils.isEmpty(fileName) ? VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(fileName)) + "." + format;
                    // If that file already exists, a second timestamp goes before the extension so
                    // the old file is kept.
                    if (FileUtils.isPathExist(outpath)) {
                        outpath = FileUtils.getSavePath(mContext) + File.separator
                                + (StringUtils.isEmpty(fileName) ? VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(fileName)) + VTBTimeUtils.currentDateParserLong() + "." + format;
                    }
                    // Collects the concat inputs. The first path goes in bare, and each later one
                    // is preceded by the marker string, "-i" and the marker again.
                    StringBuffer sb = new StringBuffer();
                    // Numbers the temp files. It advances once per clip and again for each extra
                    // file. Example: a first clip that is untrimmed and unfaded reserves 0.wav,
                    // copies to 1.<ext> and leaves j at 3, so the next clip's tar is 3.wav.
                    int j = 0;
                    for (int i = 0; i < viewList.size(); i++) {
                        View view = viewList.get(i);
                        AudioWaveView mAudioView = view.findViewById(R.id.audioView);
                        VtbLogUtil.e("---------------", mAudioView.getMinProgress() + "==" + mAudioView.getMaxProgress());
                        Switch switch01 = view.findViewById(R.id.switch01);
                        Switch switch02 = view.findViewById(R.id.switch02);
                        String tar = temppath + j + ".wav";
                        j++;
                        // A clip is untrimmed only when its range runs from 0 to the waveform's
                        // full duration. Otherwise the cut below divides by 1000 with integer
                        // math, so a range from 2700 to 9300 ms becomes -ss 2 -to 9.
                        if (mAudioView.getMinProgress() == 0 && mAudioView.getMaxProgress() == mAudioView.getDuration()) {
                            if (switch01.isChecked() || switch02.isChecked()) {
                                // An untrimmed clip with a fade is filtered straight from its
                                // source into tar. getFade does not read the two zero arguments.
                                getFade(view, pathList.get(i), tar, 0, 0);
                            } else {
                                // An untrimmed clip without a fade is copied with its own
                                // extension, and that copy replaces tar as this clip's concat
                                // input.
                                String sourcePath = pathList.get(i);
                                String targetPath = temppath + j + pathList.get(i).substring(pathList.get(i).lastIndexOf("."));
                                j++;
                                FileUtils.copyFile(sourcePath, targetPath);
                                tar = targetPath;
                                j++;
                            }
                        } else {
                            // A trimmed clip is cut from min to max progress, converted from
                            // milliseconds to seconds, into tar.
                            ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd("ffmpeg -i %s -ss %s -to %s %s", pathList.get(i), mAudioView.getMinProgress() / 1000,
                                    mAudioView.getMaxProgress() / 1000, tar), new OnHandleListener() {
                                @Override
                                public void onBegin() {

                                }

                                @Override
                                public void onProgress(int progress, int total) {
                                    VtbLogUtil.e("--------------------", progress + "onProgress" + total);
                                }

                                @Override
                                public void onMsg(@NonNull String message) {

                                }

                                @Override
                                public void onEnd(int resultCode, @NonNull String message) {
                                    VtbLogUtil.e("--------------------", "onEnd");
                                }
                            });
                            // A trimmed clip with a fade gets a second pass into a new numbered
                            // wav, which then replaces tar.
                            if (switch01.isChecked() || switch02.isChecked()) {
                                String fadePath = temppath + j + ".wav";
                                j++;
                                getFade(view, tar, fadePath, 0, 0);
                                tar = fadePath;
                            }
                        }
                        // The first input fills the command's leading "-i %s", and each later
                        // input brings its own -i.
                        if (sb.length() == 0) {
                            sb.append(tar);
                        } else {
                            sb.append("-789-456-");
                            sb.append("-i");
                            sb.append("-789-456-");
                            sb.append(tar);
                        }
                    }
                    // n is the number of clips, each named as [i:0]. v=0:a=1 makes the output
                    // audio only, written to outpath with the chosen extension.
                    final int[] endCode = {0};
                    // endCode is a one-element array so the listener can store the result code.
                    // The filter labels each input's first stream, for example
                    // "[0:0][1:0][2:0]concat=n=3:v=0:a=1[out]" for three clips. The count uses
                    // pathList.size(), which matches viewList.size().
                    ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd("ffmpeg -i %s -filter_complex %sconcat=n=%s:v=0:a=1[out] -map [out] %s", sb.toString(), java.util.stream.IntStream.range(0, pathList.size()).mapToObj(i -> "[" + i + ":0]").collect(java.util.stream.Collectors.joining()), pathList.size() + "", outpath), new OnHandleListener() {
                        @Override
                        public void onBegin() {

                        }

                        @Override
                        public void onProgress(int progress, int total) {

                            VtbLogUtil.e("--------------------", progress + "onProgress" + total);
                        }

                        @Override
                        public void onMsg(@NonNull String message) {

                        }

                        @Override
                        public void onEnd(int resultCode, @NonNull String message) {
                            VtbLogUtil.e("--------------------", "onEnd");
                            // A result code of 0 is the only one that counts as success below.
                            endCode[0] = resultCode;
                        }
                    });
                    // Intermediate files are removed before the result is emitted, so they never
                    // outlive a save. A failed concatenation emits an empty path.
                    FileUtils.delete(temppath);
                    emitter.onNext(endCode[0] == 0 ? outpath : "");


                } catch (Exception e) {
                    // Any exception in the steps above also emits an empty path, which the
                    // subscriber turns into the error toast.
                    e.printStackTrace();
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // The dialog is hidden before either outcome is handled.
                hideLoadingDialog();
                // A non-empty path means success: the app shows a toast with the path, records the
                // file under "type_splicing" through insert, and closes the screen.
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.showShort(String.format(getString(R.string.vba_alert_title_success), getString(R.string.vba_hint_24)) + s);
                    VtbLogUtil.e("------------------", s);
                    VTBVbaStringUtils.insert(mContext, s,"type_splicing");
                    finish();
                } else {
                    ToastUtils.showShort(String.format(getString(R.string.vba_toast_warn_error_04), getString(R.string.vba_hint_24)));
                }
            }
        });
    }

    private String getFormat() {
        return format.toLowerCase();
    }

    /**
     * Inflates one clip card, wires its controls to its waveform view and returns the card without
     * attaching it. The caller adds it to llView and to both lists. index is the card's playback
     * identity and is passed on to deleteView.
     */
    private View getView(String path, String duration, int index) {
        // Inflated with a null parent, so the card's layout params come from getViewParams when it
        // is added.
        View view = mContext.getLayoutInflater().inflate(R.layout.vba_view_audio_wave, null);
        TextView name = view.findViewById(R.id.tv_name);
        ImageView iv_delete = view.findViewById(R.id.iv_delete);
        AudioWaveView audioView = view.findViewById(R.id.audioView);
        View tv_menu = view.findViewById(R.id.tv_menu);
        ConstraintLayout con_menu = view.findViewById(R.id.con_menu);
        ImageView iv_play = view.findViewById(R.id.iv_play);
        TextView tv_current = view.findViewById(R.id.tv_current);
        TextView tv_duration = view.findViewById(R.id.tv_duration);
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        ImageView iv_start_reduce = view.findViewById(R.id.iv_start_reduce);
        ImageView iv_start_add = view.findViewById(R.id.iv_start_add);
        TextView startTextView = view.findViewById(R.id.starttext);
        ImageView iv_end_reduce = view.findViewById(R.id.iv_end_reduce);
        ImageView iv_end_add = view.findViewById(R.id.iv_end_add);
        // This local copy shadows the field, so the play handler below always updates this card's
        // own icon.
        ImageView mIv_play = iv_play;
        TextView endTextView = view.findViewById(R.id.endtext);
        SeekBar seek_volume = view.findViewById(R.id.seek_volume);
        TextView tv_volume_value = view.findViewById(R.id.tv_volume_value);
        SeekBar seek_speed = view.findViewById(R.id.seek_speed);
        TextView tv_speed_value = view.findViewById(R.id.tv_speed_value);
        ImageView iv_pull_up = view.findViewById(R.id.iv_pull_up);
        name.setText(new File(path).getName());
        tv_duration.setText(duration);
        // Moving the card's seek bar moves the waveform's playback cursor to the same value.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                audioView.setProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // deleteView finds the card by reference, so later deletions do not shift its
                // position.
                deleteView(view, index);
            }
        });
        // The menu button toggles the panel holding the trim, volume, speed and fade controls.
        tv_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (con_menu.getVisibility() == View.VISIBLE) {
                    con_menu.setVisibility(View.GONE);
                } else {
                    con_menu.setVisibility(View.VISIBLE);

                }
            }
        });
        iv_pull_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                con_menu.setVisibility(View.GONE);
            }
        });
        // Moves the start back 500 ms and clamps it at 0. For example, 1200 becomes 700, and 300
        // becomes 0.
        iv_start_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audioView.getMinProgress() > addCount)
                    audioView.setMinProgress(audioView.getMinProgress() - addCount);
                else
                    audioView.setMinProgress(0);
                startTextView.setText("" + audioView.getMinProgress());

            }
        });
        // Moves the start forward only while it is below the end minus 500. For example, with min
        // 1000 and max 1600 the start becomes 1500, leaving 100 ms, which clickSave then rejects.
        iv_start_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audioView.getMinProgress() < audioView.getMaxProgress() - addCount) {
                    audioView.setMinProgress(audioView.getMinProgress() + addCount);
                    startTextView.setText("" + audioView.getMinProgress());
                }
            }
        });
        // Moves the end back only while it is more than 500 ms past the start. For example, with
        // min 0 and max 800 the end becomes 300.
        iv_end_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audioView.getMaxProgress() > audioView.getMinProgress() + addCount) {
                    audioView.setMaxProgress(audioView.getMaxProgress() - addCount);
                    endTextView.setText("" + audioView.getMaxProgress());
                }
            }
        });
        // Moves the end forward 500 ms and clamps it at the full duration. For example, with a
        // duration of 10000, an end of 9700 becomes 10000.
        iv_end_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audioView.getMaxProgress() < audioView.getDuration() - addCount)
                    audioView.setMaxProgress(audioView.getMaxProgress() + addCount);
                else
                    audioView.setMaxProgress(audioView.getDuration());
                endTextView.setText("" + audioView.getMaxProgress());
            }
        });
        seek_volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Shows the raw progress as a percentage label.
                tv_volume_value.setText(MessageFormat.format("{0}%", progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seek_speed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Shows progress divided by 100 with two decimals; for example, 150 shows "1.50X".
                tv_speed_value.setText(MessageFormat.format("{0}X", String.format("%.2f", progress * 1f / 100)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mIv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For the card already loaded, a click toggles pause and resume. Resume first
                // seeks to the seek bar's position unless the bar is at its max, as the completion
                // listener leaves it.
                if (playIndex == index) {
                    if (playerUtil.isPlaying()) {
                        playerUtil.pauseMusic();
                        VtbLogUtil.e("-------------------", mIv_play.getTag());
                        mIv_play.setImageResource(R.mipmap.ic_audio_play);
                    } else {
                        if (seekBar.getProgress() != seekBar.getMax())
                            playerUtil.curento(seekBar.getProgress());
                        playerUtil.rePlayMusic();
                        VtbLogUtil.e("-------------------", mIv_play.getTag());
                        mIv_play.setImageResource(R.mipmap.ic_audio_stop);
                    }
                } else {
                    VtbLogUtil.e("-------------------", mIv_play.getTag());
                    mIv_play.setImageResource(R.mipmap.ic_audio_stop);
                    // Another card loads its own path and plays from 0.
                    play(path, index, seekBar, 0, mIv_play);
                }
            }
        });
        audioView.setAudioListener(new AudioWaveView.IAudioListener() {
            @Override
            public void onLoadingAudio(int i, boolean b) {
                VtbLogUtil.e("---------------------", "onLoadingAudio" + i);
            }

            @Override
            public void onLoadingAudioError(Exception e) {
                VtbLogUtil.e("---------------------", "exceptionError" + e.getMessage());
            }

            @Override
            public void onLoadingAudioComplete() {
                VtbLogUtil.e("---------------------", audioView.getMinProgress() + "getMaxProgress" + audioView.getMaxProgress());
                // After loading, the seek bar's range is set to the rounded waveform duration, and
                // both range labels show the initial bounds.
                seekBar.setMax(Math.round(audioView.getDuration()));
                startTextView.setText("" + audioView.getMinProgress());
                endTextView.setText("" + audioView.getMaxProgress());
            }
        });
        audioView.setInteractedListener(new AudioWaveView.IInteractedListener() {

            @Override
            public void onTouchDownAudioBar(float v, boolean b) {
            }

            @Override
            public void onClickAudioBar(float v, boolean b) {
                // Only in FLEXIBLE thumb mode does a tap move the waveform cursor and the seek bar
                // together.
                if (audioView.getThumbProgressMode() == AudioWaveView.ProgressMode.FLEXIBLE) {
                    audioView.setProgress(v, true);
                    seekBar.setProgress(Math.round(v));
                }
            }

            @Override
            public void onTouchReleaseAudioBar(float v, boolean b) {
                // Refreshes both labels after a drag, because dragging can move either range
                // bound.
                startTextView.setText("" + audioView.getMinProgress());
                endTextView.setText("" + audioView.getMaxProgress());
            }

            @Override
            public void onAudioBarScaling() {

            }

            @Override
            public void onProgressThumbChanging(float v, AudioWaveView.ProgressAdjustMode progressAdjustMode) {

            }

            @Override
            public void onRangerChanging(float v, float v1, AudioWaveView.AdjustMode adjustMode) {

            }

            @Override
            public void onStartFling() {
                VtbLogUtil.e("-------------------------", "OnStart Fling");
            }

            @Override
            public void onStopFling(boolean b) {
                VtbLogUtil.e("-------------------------", "Stop Fling - ByForce: " + b);
            }

        });
        // An mp3 source is converted to a timestamped wav in the save folder, and only the
        // waveform loads that wav. Playback and splicing still use the original path.
        if (path.endsWith(".mp3")) {
            String tar = FileUtils.getSavePath(mContext) + File.separator + VTBTimeUtils.currentDateParserLong() + ".wav";
            ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd("ffmpeg -i %s -f wav %s", path,tar), new OnHandleListener() {
                @Override
                public void onBegin() {

                }

                @Override
                public void onProgress(int progress, int total) {
                    VtbLogUtil.e("--------------------", progress + "onProgress" + total);
                }

                @Override
                public void onMsg(@NonNull String message) {

                }

                @Override
                public void onEnd(int resultCode, @NonNull String message) {
                }
            });
            audioView.setAudioPath(tar);
        } else {
            audioView.setAudioPath(path);
        }
        return view;
    }

    private ViewGroup.LayoutParams getViewParams() {
        // Cards wrap their content and get a 12 dp bottom margin.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, SizeUtils.dp2px(12));
        return lp;
    }

    /**
     * Runs an afade command on oldPath and writes newPath. switch01 enables the fade-out set by
     * the rb_end group, and switch02 the fade-in set by the rb_start group. With both switches off
     * it returns before running anything.
     */
    private void getFade(View v, String oldPath, String newPath, int audioSample, int audioChannel) {
        Switch switch01 = v.findViewById(R.id.switch01);
        Switch switch02 = v.findViewById(R.id.switch02);
        RadioButton rb_end_01 = v.findViewById(R.id.rb_end_01);
        RadioButton rb_end_02 = v.findViewById(R.id.rb_end_02);
        RadioButton rb_end_03 = v.findViewById(R.id.rb_end_03);
        RadioButton rb_end_medium = v.findViewById(R.id.rb_end_04);
        RadioButton rb_end_long = v.findViewById(R.id.rb_end_05);
        RadioButton rb_end_disabled = v.findViewById(R.id.rb_end_06);
        RadioButton rb_start_01 = v.findViewById(R.id.rb_start_01);
        RadioButton rb_start_02 = v.findViewById(R.id.rb_start_02);
        RadioButton rb_start_03 = v.findViewById(R.id.rb_start_03);
        RadioButton rb_start_medium = v.findViewById(R.id.rb_start_04);
        RadioButton rb_start_long = v.findViewById(R.id.rb_start_05);
        RadioButton rb_start_disabled = v.findViewById(R.id.rb_start_06);
        if (!switch01.isChecked() && !switch02.isChecked()) {
            return;
        }
        float in = 0;
        float out = 0;
        // Seconds with the fraction kept. For example, 9800 ms gives 9.8.
        float duration = VTBVbaStringUtils.getLocalVideoDuration(oldPath) / 1000f;
        if (switch01.isChecked()) {
            // The six buttons map to 1 to 6 seconds. If no button is checked, the length stays 0
            // and that fade is left out.
            int fadeSeconds = 0;
            if (rb_end_01.isChecked()) {
                fadeSeconds = 1;
            } else if (rb_end_02.isChecked()) {
                fadeSeconds = 2;
            } else if (rb_end_03.isChecked()) {
                fadeSeconds = 3;
            } else if (rb_end_medium.isChecked()) {
                fadeSeconds = 4;
            } else if (rb_end_long.isChecked()) {
                fadeSeconds = 5;
            } else if (rb_end_disabled.isChecked()) {
                fadeSeconds = 6;
            }
            // Caps the fade at the clip length; for example, a 5 s fade on a 3.2 s clip becomes
            // 3.2.
            out = Math.min(fadeSeconds, duration);
        }
        if (switch02.isChecked()) {
            int fadeSeconds = 0;
            if (rb_start_01.isChecked()) {
                fadeSeconds = 1;
            } else if (rb_start_02.isChecked()) {
                fadeSeconds = 2;
            } else if (rb_start_03.isChecked()) {
                fadeSeconds = 3;
            } else if (rb_start_medium.isChecked()) {
                fadeSeconds = 4;
            } else if (rb_start_long.isChecked()) {
                fadeSeconds = 5;
            } else if (rb_start_disabled.isChecked()) {
                fadeSeconds = 6;
            }
            in = Math.min(fadeSeconds, duration);
        }
        String cmd = "ffmpeg -i %s -filter_complex ";
        // The fade-in always starts at second 0.
        if (in > 0) {
            cmd += ("afade=t=in:st=0:d=" + in);
        }
        // The fade-out starts so that it ends with the clip. For example, a 9.8 s clip with a 2 s
        // fade gets st of about 7.8 and d=2.0.
        if (out > 0) {
            // 有淡入时用逗号连接淡出滤镜
            cmd += ((in > 0 ? "," : "") + "afade=t=out:st=" + (duration - out) + ":d=" + out);
        }
        cmd += " %s";
        // Fills the input path into the first %s and the output path into the trailing " %s".
        ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd(cmd, oldPath, newPath), new OnHandleListener() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onProgress(int progress, int total) {
                VtbLogUtil.e("--------------------", progress + "onProgress" + total);
            }

            @Override
            public void onMsg(@NonNull String message) {

            }

            @Override
            public void onEnd(int resultCode, @NonNull String message) {
                VtbLogUtil.e("--------------------", "onEnd");
            }
        });
    }

    /**
     * Asks for confirmation before it removes anything. Nothing changes unless the user confirms.
     */
    private void deleteView(View view, int position) {
        //提示对话框
        AudioDelDialog dialog = new AudioDelDialog(this, new AudioDelDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // The index is read before the view is removed, so the path at that same index is
                // removed and the two lists stay aligned.
                int i = viewList.indexOf(view);
                binding.llView.removeView(view);
                viewList.remove(view);
                pathList.remove(i);
            }
        });
        dialog.show();
    }

    /**
     * Resets the previous card's icon, then records this card's index, seek bar and icon for the
     * timer and the completion listener. The first call creates the player with those listeners;
     * later calls switch files through next.
     */
    private void play(String filePath, int index, SeekBar seekBar, int current, ImageView iv_play) {
        if (mIv_play != null) {
            mIv_play.setImageResource(R.mipmap.ic_audio_play);
        }
        playIndex = index;
        playseekBar = seekBar;
        mIv_play = iv_play;
        // Only while meaIsNull reports true does this build a player and attach listeners; those
        // listeners read the fields, so they follow whichever card played last.
        if (playerUtil.meaIsNull()) {
            playerUtil.startMusic(filePath, new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    playerUtil.rePlayMusic();
                    playerUtil.getDuring();
                    // Seeks to the requested start, which card clicks always pass as 0.
                    playerUtil.curento(current);
                    if (mIv_play != null) {
                        mIv_play.setImageResource(R.mipmap.ic_audio_stop);
                    }
                }
            }, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if (mIv_play != null) {
                        mIv_play.setImageResource(R.mipmap.ic_audio_play);
                    }
                    if (playseekBar != null) {
                        // Setting the bar to max marks the clip as finished; the card's play
                        // toggle then resumes without seeking.
                        playseekBar.setProgress(playseekBar.getMax());
                    }
                }
            });
        } else {
            playerUtil.next(filePath);
        }
        setObservable();
    }

    private void setObservable() {
        // The null check keeps a single timer for the screen's lifetime, however many clips are
        // played.
        if (observable == null) {
            //循环任务 每秒刷新一次播放进度
            observable = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(@NonNull Long aLong) throws Throwable {
                    // Ticks every second on the main thread and copies the player position into
                    // the active seek bar only while something is playing.
                    if (playerUtil.isPlaying() && playseekBar != null) {
                        VtbLogUtil.e("-------------------", "定时器" + (playerUtil.getcurrentduring()));
                        playseekBar.setProgress(playerUtil.getcurrentduring());
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the data-binding layout right after super.onCreate.
        setDataBindingLayout(R.layout.vba_activity_splicing);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the progress timer and releases the player when the screen is destroyed.
        if (observable != null) {
            observable.dispose();
        }
        if (playerUtil != null) {
            playerUtil.release();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so only the on-screen back buttons close the screen. Every
        // other key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }
}
