/*
 * Hosts a multi-track audio editor. Imported files or a saved draft become WaveformContainerView
 * tracks held by the WaveformContainerManager singleton. The user taps a track to focus it, opens
 * a panel (volume, speed, fades, pitch, effect preset, EQ) and presses complete, which renders
 * that track's AudioEditor command through FFmpeg on an io thread. Panel widgets only write
 * activity fields; nothing reaches a track until complete copies them into the focused track's
 * editor. Export merges every track into one WAV, using a track's rendered output when that file
 * exists. The in-layout back icon saves the tracks as a draft (database rows plus a cover
 * screenshot) and closes the screen.
 */
package com.sollevik.edit.ui.mime.edit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.sollevik.edit.R;
import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.databinding.ActivityAudioEdit2Binding;
import com.sollevik.edit.entitys.AudioDraftEntity;
import com.sollevik.edit.entitys.AudioSegmentEntity;
import com.sollevik.edit.entitys.EffectModel;
import com.sollevik.edit.listener.ValueCallback;
import com.sollevik.edit.ui.adapter.Classes2Adapter;
import com.sollevik.edit.ui.adapter.YinXiaoAdapter;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.utils.MediaFormatUtils;
import com.sollevik.edit.utils.MediaPlayerUtil;
import com.sollevik.edit.utils.TimeUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.widget.pop.AudioEditPopups;
import com.sollevik.edit.widget.view.edit.WaveformContainerManager;
import com.sollevik.edit.widget.view.edit.WaveformContainerView;
import com.sollevik.edit.widget.view.wave02.SoundFile;
import com.viterbi.basecore.ActivityCollector;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AudioEdit2Activity extends BaseActivity<ActivityAudioEdit2Binding, BasePresenter> {
    /**
     * True while a track is focused and set only through setUi; it gates the edit-panel buttons in
     * onClickCallback and blocks addAudio.
     */
    boolean inEdit;

    /**
     * Index of the open panel as last passed to setUi2; 6 is the state where no panel is shown.
     */
    int currentEditType = 6;
    // 音量
    int volume = 1;
    // 变速
    float speed = 1;
    // 淡入时长(秒)
    private float intTime = 0.0f ;
    // 淡出时长(秒)
    private float outTime = 0.0f ;
    // 声调
    int tone;
    /**
     * One player reused for every track, created in initView with a null argument and released in
     * onDestroy.
     */
    private MediaPlayerUtil playerUtil;
    /**
     * Paths of the tracks' source files, used to compute the ruler's total duration; entries are
     * the copies made on import, or the saved input paths when a draft loads.
     */
    private List<String> pathList;
    /**
     * Selected EQ preset row: 0 for the first row, 1 to 4 for the presets, -1 after the user drags
     * a slider by hand.
     */
    private int classPosition1 = 0;
    /**
     * Path last handed to play; clickPlay compares against it to choose between toggling pause and
     * loading a new file.
     */
    String playPath;
    private Classes2Adapter classAdapter;
    boolean isPlay;

    AudioEditPopups popupWindowManager;
    /**
     * Built with a null argument and only called through executeSync, in every case from a
     * background thread (an io scheduler or a plain Thread).
     */
    FFmpegHandler ffmpegHandler;

    private YinXiaoAdapter yinxiaoAdapter;
    public static final String TAG = "AudioEdit2Activity";
    /**
     * 加载草稿
     */
    long draftId = 0;
    /**
     * Enum form of currentEditType, looked up by ordinal in setUi2; reset switches on it, so it
     * must be set before any click can reach reset.
     */
    AudioAdjustType currentEditTypeEnum ;

    /**
     * 保存草稿
     */
    private void saveDraft() {
        // draftId 0 means this session did not start from a draft, so a new draft is inserted, but
        // only when at least one track exists; with no tracks nothing is saved and the screen
        // still closes.
        if (draftId == 0) {
            //新建
            if (WaveformContainerManager.getInstance().getViews().size()>0){
                addDraft();
                ToastUtils.showShort("草稿保存成功");
            }
        } else {
            //更新
            AudioDraftEntity entity = DatabaseManager.getInstance(mContext).getAudioDraftDao().getById(draftId);
            // An id with no matching row skips all writes, while the toast and finish below still
            // run.
            if (entity != null) {
                entity.updateTime = System.currentTimeMillis();
                //覆盖原来的封面
                if (entity.cover!=null&&new File(entity.cover).exists()) {
                    FileUtils.delete(entity.cover);
                }
                //保存封面到本地
                Bitmap bitmap = ConvertUtils.view2Bitmap(binding.hScrollView);
                String fileName = "截图"+System.currentTimeMillis();
                com.sollevik.edit.utils.FileUtils.saveBitmapToFile(mContext, bitmap,fileName , MediaFormatUtils.editFolder(mContext));
                entity.cover = MediaFormatUtils.editFolder(mContext)+ File.separator+ fileName +".png";
                DatabaseManager.getInstance(mContext).getAudioDraftDao().update(entity);
                //再根据草稿id删除原来的音频
                DatabaseManager.getInstance(mContext).getAudioSegmentDao().deleteByDraftId(draftId);
                // Old segment rows were deleted just above, so rebuilding from the live tracks in
                // manager order leaves the draft holding the current tracks once each.
                List<WaveformContainerView> list = WaveformContainerManager.getInstance().getViews();
                List<AudioSegmentEntity> segments = new ArrayList<>();
                for (WaveformContainerView view : list) {
                    AudioSegmentEntity audioSegmentEntity = new AudioSegmentEntity();
                    audioSegmentEntity.draftId = draftId;
                    audioSegmentEntity.inputPath = view.getAudioEditor().getInputPath();
                    audioSegmentEntity.outputPath = view.getAudioEditor().getOutputPath();
                    audioSegmentEntity.format = view.getAudioEditor().getOutputFormat();
                    audioSegmentEntity.speed = view.getAudioEditor().getSpeed();
                    audioSegmentEntity.volume = view.getAudioEditor().getVolume();
                    audioSegmentEntity.tone = view.getAudioEditor().getPitchSemitones();
                    audioSegmentEntity.sampleRate = view.getAudioEditor().getSampleRate();
                    audioSegmentEntity.fadeInSec = view.getAudioEditor().getFadeInSeconds();
                    audioSegmentEntity.fadeOutSec = view.getAudioEditor().getFadeOutSeconds();
                    audioSegmentEntity.effectType = view.getAudioEditor().getPreset();
                    audioSegmentEntity.eqList = view.getAudioEditor().getCustomFilters();
                    // start and end come from the view rather than the editor; export uses end
                    // minus start as the clip length and start as its offset.
                    audioSegmentEntity.start = view.getStartSecond();
                    audioSegmentEntity.end = view.getEndSecond();
                    segments.add(audioSegmentEntity);
                }
                DatabaseManager.getInstance(mContext).getAudioSegmentDao().insertAll(segments);
            }
            ToastUtils.showShort("草稿保存成功");
        }
        // Both branches end here, so the back icon always leaves the screen after saving.
        finish();
    }

    /**
     * Inserts a draft row and one segment row per track, with the same field mapping saveDraft
     * uses for updates.
     */
    private void addDraft() {
        if (WaveformContainerManager.getInstance().getViews().size()==0) {
            return;
        }
        AudioDraftEntity entity = new AudioDraftEntity();
        // The name is a fixed prefix plus the save time in yyyyMMddHHmmss form.
        entity.name = "草稿" + VTBTimeUtils.formatDateTime(System.currentTimeMillis(), "yyyyMMddHHmmss");
        // The chained assignment gives creation and update time the same value.
        entity.updateTime = entity.createTime = System.currentTimeMillis();
        //保存封面到本地
        Bitmap bitmap = ConvertUtils.view2Bitmap(binding.hScrollView);
        String fileName = "截图"+System.currentTimeMillis();
        com.sollevik.edit.utils.FileUtils.saveBitmapToFile(mContext, bitmap,fileName , MediaFormatUtils.editFolder(mContext));
        entity.cover = MediaFormatUtils.editFolder(mContext)+ File.separator+fileName+".png";
        // The row id returned by insert is held in a local that hides the field, so every segment
        // links to the new row while the field itself stays 0.
        long draftId = DatabaseManager.getInstance(mContext).getAudioDraftDao().insert(entity);
        List<WaveformContainerView> list = WaveformContainerManager.getInstance().getViews();
        List<AudioSegmentEntity> segments = new ArrayList<>();
        for (WaveformContainerView view : list) {
            AudioSegmentEntity audioSegmentEntity = new AudioSegmentEntity();
            audioSegmentEntity.draftId = draftId;
            audioSegmentEntity.inputPath = view.getAudioEditor().getInputPath();
            audioSegmentEntity.outputPath = view.getAudioEditor().getOutputPath();
            audioSegmentEntity.format = view.getAudioEditor().getOutputFormat();
            audioSegmentEntity.speed = view.getAudioEditor().getSpeed();
            audioSegmentEntity.volume = view.getAudioEditor().getVolume();
            audioSegmentEntity.tone = view.getAudioEditor().getPitchSemitones();
            audioSegmentEntity.sampleRate = view.getAudioEditor().getSampleRate();
            audioSegmentEntity.fadeInSec = view.getAudioEditor().getFadeInSeconds();
            audioSegmentEntity.fadeOutSec = view.getAudioEditor().getFadeOutSeconds();
            audioSegmentEntity.effectType = view.getAudioEditor().getPreset();
            audioSegmentEntity.eqList = view.getAudioEditor().getCustomFilters();
            audioSegmentEntity.start = view.getStartSecond();
            audioSegmentEntity.end = view.getEndSecond();
            segments.add(audioSegmentEntity);
        }
        DatabaseManager.getInstance(mContext).getAudioSegmentDao().insertAll(segments);
    }

    @Override
    public void bindEvent() {
        // One listener receives every click in the layout; onClickCallback dispatches by view id.
        binding.setOnClickListener(this);
        // Speed is only stored here; it reaches a track when complete runs.
        binding.rvSpeed.setOnValueChangeListener(value -> speed = value);
        binding.seekBarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Raw progress is stored as the volume with no scaling; complete hands it to the
                // editor as a string.
                AudioEdit2Activity.this.volume = i;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.seekBarIn.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress is in tenths of a second: progress 25 gives 2.5f and the label 2.5s.
                AudioEdit2Activity.this.intTime = i / 10f;
                binding.tvFadeInTime.setText(AudioEdit2Activity.this.intTime  + "s");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.seekBarOut.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Same tenths scale as fade-in, e.g. progress 7 gives 0.7f and the label 0.7s.
                AudioEdit2Activity.this.outTime =  i / 10f ;
                binding.tvFadeOutTime.setText(AudioEdit2Activity.this.outTime  + "s");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.seekBarTone.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Tone is the raw progress, later passed to setPitchSemitones by complete.
                AudioEdit2Activity.this.tone = i;
                binding.tvTone.setText(""+AudioEdit2Activity.this.tone);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Tap coordinates decide focus: a tap on empty space leaves edit mode and closes any
        // panel, a tap on a track focuses it and shows its length without changing the open panel.
        binding.hScrollView.setOnTapListener((x,y)->{
            WaveformContainerView view = WaveformContainerManager.getInstance().findViewAt(x, y);
            if (view == null){
                WaveformContainerManager.getInstance().clearFocus();
                VtbLogUtil.e("AudioEdit2Activity","view is null");
                setUi(false);
                // 6 hides every panel and brings back the time label.
                setUi2(6);
            }else {
                WaveformContainerManager.getInstance().focusView(view);
                setUi(true);
                // The left part is fixed text; the track length is cut to whole seconds before
                // formatting, e.g. 125.9 becomes 125.
                binding.tvTime.setText("00:00 / "+ TimeUtils.formatTime2((int) view.getTotalDurationSec()));
                VtbLogUtil.e("AudioEdit2Activity","view is not null"+ view.getTotalDurationSec());
            }
        });
    }
    @Override
    public void initView() {
        // Runs first so currentEditTypeEnum is non-null before any click can reach the switch in
        // reset.
        setUi2(6);
        String path = getIntent().getStringExtra("path");
        String duration = getIntent().getStringExtra("duration");
        popupWindowManager = new AudioEditPopups(this);
        ffmpegHandler = new FFmpegHandler(null);
        Log.e("TAG", "initView: " + path + " " + duration);
        pathList = new ArrayList<>();
        initYinXiaoAdapter();
        // initAdapter must run before initSeekBar: the slider listener calls
        // classAdapter.setPosition, which needs the adapter to exist.
        initAdapter();
        initSeekBar();
        // Starts at 1f to match the speed field's default.
        binding.rvSpeed.setValue(1f);
        playerUtil = new MediaPlayerUtil(null);
        // The incoming file is copied into the handle folder under a millisecond prefix, e.g.
        // song.mp3 at 1234 becomes 1234song.mp3, and the copy is what the track and pathList use.
        if (path!=null&&new File(path).exists()) {
            MediaFormatUtils.handleFolder(mContext);
            String newPath = MediaFormatUtils.handleFolder(mContext) + "/" + System.currentTimeMillis() +new File(path).getName();
            FileUtils.copy(path, newPath);
            pathList.add(newPath);
            showView(newPath);
        }
        // Runs after the path import; if the intent also carries a draftId, showSegments clears
        // pathList before refilling it from the draft.
        loadDraft();
        // Registers this screen with ActivityCollector, which the save button later goes through
        // via requestExport.
        ActivityCollector.getInstance().addActivity(this);
    }

    //region 加载草稿
    private void loadDraft() {
        // A missing extra reads as 0, the same as a new session.
        draftId = getIntent().getLongExtra("draftId", 0);
        if (draftId == 0) {
            return;
        }
        Log.e(TAG, "loadDraft: draftId = " + draftId);
        showLoadingDialog();
        // fromCallable may not return null in RxJava 3, so a null or empty result becomes the
        // empty list and is handled in onNext.
        Observable.fromCallable(() -> {
            List<AudioSegmentEntity> segments =
                    DatabaseManager.getInstance(mContext).getAudioSegmentDao().getByDraftId(draftId);
            return (segments != null && !segments.isEmpty())
                    ? segments
                    : Collections.<AudioSegmentEntity>emptyList();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AudioSegmentEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }
                    @Override
                    public void onNext(@NonNull List<AudioSegmentEntity> segments) {
                        // An empty draft must hide the dialog here because showSegments, which
                        // normally hides it, is never reached.
                        if (segments.isEmpty()) {
                            hideLoadingDialog();
                            ToastUtils.showShort("没有音频数据");
                            return;
                        }
                        showSegments(segments);
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideLoadingDialog();
                        Log.e("TAG", "loadDraft error: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Decodes each segment's waveform on an io thread, then builds all tracks on the main thread
     * in onComplete, keeping the saved segment order.
     */
    private void showSegments(List<AudioSegmentEntity> segments) {
        // Cleared so the total duration counts only the draft's files.
        pathList.clear();
        Map<String, SoundFile> soundFiles = new HashMap<>();
        Observable.fromIterable(segments)
                .subscribeOn(Schedulers.io())
                .map(entity -> {
                    String path = entity.inputPath;
                    // map runs one segment at a time, so pathList is filled in segment order
                    // before onComplete reads it.
                    pathList.add(path);
                    SoundFile soundFile = null;
                    try {
                        soundFile = SoundFile.create(path, null);
                    } catch (Exception e) {
                        // A file that cannot be decoded is logged and mapped to null instead of
                        // failing the stream, so the other segments still load.
                        VtbLogUtil.e("TAG", "SoundFile create failed: " + path, e);
                    }
                    Map<String, SoundFile> map = new HashMap<>();
                    // Keyed by input path, so two segments with the same input share one map
                    // entry, the one that arrives last.
                    map.put(path, soundFile);
                    return map;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Map<String, SoundFile>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull Map<String, SoundFile> stringSoundFileMap) {
                        soundFiles.putAll(stringSoundFileMap);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        hideLoadingDialog();
                        VtbLogUtil.e("TAG", "showSegments error: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Total length of the pathList files, cut to whole seconds, sets the
                        // ruler's range.
                        durationTotal = (int) MediaDurationUtils.getTotalDurationSeconds(pathList);
                        binding.timeRuler.setMaxTimeSec(durationTotal);
                        for (AudioSegmentEntity entity : segments) {
                            SoundFile soundFile = soundFiles.get(entity.inputPath);
                            // Segments whose file failed to decode are skipped, so the screen can
                            // show fewer tracks than the draft holds.
                            if (soundFile == null) {
                                continue;
                            }
                            WaveformContainerView view = new WaveformContainerView(mContext);
                            view.setPath(entity.inputPath);
                            view.setSoundFile(soundFile);
                            // The editor is rebuilt from the saved settings; volume is stored as a
                            // number and set as a string, as complete does.
                            AudioEditor audioEditor = new AudioEditor(entity.inputPath, entity.outputPath);
                            audioEditor.setVolume(entity.volume + "");
                            audioEditor.setSpeed(entity.speed);
                            audioEditor.setFadeInSeconds(entity.fadeInSec);
                            audioEditor.setFadeOutSeconds(entity.fadeOutSec);
                            audioEditor.setPitchSemitones(entity.tone);
                            audioEditor.setPreset(entity.effectType);
                            audioEditor.setCustomFilters(entity.eqList);
                            view.setAudioEditor(audioEditor);
                            // Draft tracks go through attachWaveform, while a fresh import goes
                            // through addWaveform.
                            binding.waveLinearLayout.attachWaveform(view);
                        }
                        setUi(true);
                        hideLoadingDialog();
                    }
                });
    }
    //endregion
    public void setSpeed(String path) {
        // Milliseconds are divided by speed, so speed must be non-zero; 10000 ms at speed 2 gives
        // 5000 ms. Results under MIN_VALID_DURATION are rejected before FFmpeg
        // runs, e.g. 300 ms at speed 2 gives 150 ms.
        long duration = VTBVbaStringUtils.getLocalVideoDuration(path);
        if (duration <= 0) {
            ToastUtils.showShort("无法获取音频时长，可能是无效的音频文件");
            return;
        }

        // 计算处理后音频时长
        long newDuration = (long) (duration / speed);
        if (newDuration < MIN_VALID_DURATION) {
            ToastUtils.showShort(String.format("处理后音频将非常短（约 %.1f 秒），可能影响播放效果",
                    newDuration / 1000.0));
            return;
        }

        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        // The file processed is the first pathList entry, and its extension
                        // selects the format for the speed command.
                        String path = pathList.get(0);
                        String extension = FileUtils.getFileExtension(path);
                        String newPath = getFile(path);
                        String cmd = MediaFormatUtils.changeSpeed(path, newPath, extension, speed);
                        // newPath is emitted once executeSync returns, without reading the result
                        // passed to onEnd.
                        ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd(cmd, path, newPath),
                                new OnHandleListener() {
                                    @Override
                                    public void onBegin() {

                                    }

                                    @Override
                                    public void onEnd(int result, @NonNull String message) {

                                    }

                                    @Override
                                    public void onProgress(int current, int total) {
                                        VtbLogUtil.e("--------------------", current + "onProgress" + total);
                                    }

                                    @Override
                                    public void onMsg(@NonNull String message) {

                                    }
                                });
                        emitter.onNext(newPath);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        hideLoadingDialog();
                        if (!StringUtils.isEmpty(s)) {
                            VtbLogUtil.e("------------------", s);
                        } else {
                            ToastUtils.showShort(getString(R.string.vba_toast_warn_error_save_02));
                        }
                    }
                });
    }
    /**
     * Picks an output path in the app's external edit folder with the source's file name; if that
     * name is taken, a time stamp goes before the extension, e.g. a.mp3 becomes a<stamp>.mp3.
     */
    private String getFile(String path1) {
        File path = mContext.getExternalFilesDir("edit");
        FileUtils.createOrExistsDir(path);
        String saveFilePath = path + File.separator + FileUtils.getFileName(path1);
        String fileExtension = FileUtils.getFileExtension(path1);
        if (com.sollevik.edit.utils.FileUtils.isPathExist(saveFilePath)) {
            return path + File.separator + FileUtils.getFileNameNoExtension(path1) + VTBTimeUtils.currentDateParserLong() + "." + fileExtension;
        }
        return saveFilePath;
    }
    /**
     * Plays the focused track, preferring its rendered output when that file exists so the user
     * hears the last completed edit.
     */
    private void clickPlay() {
        if (WaveformContainerManager.getInstance().getViews().size()==0) {
            ToastUtils.showShort("请先添加音频");
            return;
        }
        WaveformContainerView view = WaveformContainerManager.getInstance().getFocusedView();
        if (view == null) {
            return;
        }
        String path = view.getAudioEditor().getOutputPath();
        if (!FileUtils.isFileExists(path)) {
            path = view.getAudioEditor().getInputPath();
        }
        // Same file as last time: toggle pause and resume instead of reloading; stop2 is the icon
        // shown while playing, play3 while stopped.
        if (Objects.equals(playPath, path)) {
            if (playerUtil.isPlaying()) {
                playerUtil.pauseMusic();
                binding.ivPlay.setImageResource(R.mipmap.ic_audio_play3);
            } else {
                playerUtil.rePlayMusic();
                binding.ivPlay.setImageResource(R.mipmap.ic_audio_stop2);
            }
        } else {
            binding.ivPlay.setImageResource(R.mipmap.ic_audio_stop2);
            play(path);
        }
    }
    /**
     * Creates the player on first use with prepare and completion callbacks; later calls hand the
     * new path to next on the existing player.
     */
    private void play(String path) {
        playPath = path;
        binding.ivPlay.setImageResource(R.mipmap.ic_audio_play3);
        if (playerUtil.meaIsNull()) {
            playerUtil.startMusic(path, new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // Playback starts only once the file is prepared, which is also when the icon
                    // switches to the playing state.
                    playerUtil.rePlayMusic();
                    playerUtil.getDuring();
                    binding.ivPlay.setImageResource(R.mipmap.ic_audio_stop2);
                }
            }, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    binding.ivPlay.setImageResource(R.mipmap.ic_audio_play3);
                }
            });
        } else {
            playerUtil.next(path);
        }
    }
    /**
     * Effect presets; complete uses the selected index directly on AudioEditor.PRESETS, so this
     * list's order and length must line up with that array.
     */
    private void initYinXiaoAdapter() {
        String[] yinxiao = new String[]{"原始", "人声增强", "空灵感", "3D环绕音", "回声", "水下","教堂","剧院"};
        yinxiaoAdapter = new YinXiaoAdapter(mContext, Arrays.asList(yinxiao), R.layout.vba_item_yinxiao);
        binding.rvShengyin.setAdapter(yinxiaoAdapter);
        binding.rvShengyin.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        binding.rvShengyin.addItemDecoration(new ItemDecorationPading(SizeUtils.dp2px(2)));
        yinxiaoAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<String>() {
            @Override
            public void onItemClick(View view, int position, String data) {
                // Only marks the selection; the preset is applied when complete runs.
                yinxiaoAdapter.setPosition(position);
            }
        });
    }
    @Override
    public void onClickCallback(View v) {
        // Panel buttons do nothing unless a track is focused; tapping empty space clears that
        // through setUi(false).
        int id = v.getId();
        if (id == R.id.iv_back) {
            // The back icon is the way out, since onKeyDown consumes the system back key;
            // saveDraft both saves and finishes.
            saveDraft();
        } else if (id == R.id.tv_save) {
            ActivityCollector.getInstance().requestExport(this, new ActivityCollector.ExportCallback() {
                @Override
                public void onExport() {
                    // Export runs inside the callback ActivityCollector invokes, and only when
                    // waveLinearLayout returns a container view.
                    WaveformContainerView containerView = binding.waveLinearLayout.getWaveformContainerView();
                    if (containerView == null) {
                        return;
                    }
                    export();
                }
            });
        } else if (id == R.id.tv_reset) {
            reset();
        } else if (id == R.id.tv_add_audio) {
            addAudio();
        } else if (id == R.id.tv_volume) {
            if (!inEdit) {
                return;
            }
            setUi2(0);
        } else if (id == R.id.tv_speed) {
            if (!inEdit) {
                return;
            }
            setUi2(1);
        } else if (id == R.id.tv_danru) {
            if (!inEdit) {
                return;
            }
            setUi2(2);
        } else if (id == R.id.tv_shengjiang) {
            if (!inEdit) {
                return;
            }
            setUi2(3);
        } else if (id == R.id.tv_shengyin) {
            if (!inEdit) {
                return;
            }
            setUi2(4);
        } else if (id == R.id.tv_junheng) {
            if (!inEdit) {
                return;
            }
            setUi2(5);
        } else if (id == R.id.tv_complete) {
            complete();
        } else if (id == R.id.iv_play) {
            clickPlay();
        }
    }
    /**
     * The name is a fixed prefix plus a time stamp, so it is never empty and the getSaveFileName
     * branch is taken; the extension is always wav.
     */
    private String generateOutputPath() {
        String fileName = "音频编辑" + VTBTimeUtils.currentDateParserLong();
        return com.sollevik.edit.utils.FileUtils.getSavePath(mContext)
                + File.separator +
                (StringUtils.isEmpty(fileName) ? VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(fileName)) +
                "." + "wav";
    }
    /**
     * Merges all tracks into one WAV on a plain thread. paths lists each track's file in track
     * order with the output last, and getFFmpegCmd receives it beside the built merge command.
     */
    private void export() {
        if (WaveformContainerManager.getInstance().getViews().size()==0) {
            ToastUtils.showShort("请先添加音频");
            return;
        }
        showLoadingDialog();
        final String outputPath = generateOutputPath();
        List<ClipSegment> list = new ArrayList<>();
        List<Object> paths = new ArrayList<>();
        for (WaveformContainerView view : WaveformContainerManager.getInstance().getViews()) {
            String path = view.getAudioEditor().getInputPath();
            File file = new File(view.getAudioEditor().getOutputPath());
            // A track rendered with complete contributes its output file; otherwise its untouched
            // input is used.
            if (file.exists()) {
                path = view.getAudioEditor().getOutputPath();
            }
            // Each clip gets 0, its length end minus start, and start; e.g. start 3 and end 8 pass
            // 0, 5 and 3.
            list.add(new ClipSegment(path, 0, view.getEndSecond()-view.getStartSecond(),view.getStartSecond()));
            paths.add(path);
        }
        paths.add(outputPath);
        String srcPath = MediaFormatUtils.buildMergeCommand(list, outputPath);
        new Thread(() -> ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd(srcPath, paths.toArray()), new OnHandleListener() {
            @Override
            public void onBegin() {

            }

            private void hideDialog() {
                hideLoadingDialog();
            }

            @Override
            public void onEnd(int result, @NonNull String message) {
                //结束
                runOnUiThread(() -> {
                    hideDialog();
                });
                // onEnd runs on the worker thread, so UI work is posted with runOnUiThread. Only a
                // zero result deletes the draft and records the file; any other result just closes
                // the dialog.
                if (result == 0) {
                    VTBVbaStringUtils.deleteDraft(mContext, draftId);
                    // insert calls finish, so a successful export closes the screen.
                    runOnUiThread(() -> insert(outputPath));
                }
            }

            @Override
            public void onProgress(int current, int total) {

            }

            @Override
            public void onMsg(@NonNull String message) {

            }
        })).start();
    }

    private void addAudio() {
        // New audio can't be added while a track is focused.
        if (inEdit) {
            ToastUtils.showShort("请先取消编辑模式");
            return;
        }
        Intent intent = new Intent(mContext, AudioListActivity.class);
        intent.putExtra("type", "add");
        launcherS.launch(intent);
    }

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity is started, as the Activity Result API requires.
     */
    private ActivityResultLauncher launcherS = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            // The picker returns the chosen item as a serializable extra named
                            // audio; its file is copied the same way as in initView before
                            // becoming a track.
                            AudioItemBaseEntity videoBean = (AudioItemBaseEntity) result.getData().getSerializableExtra("audio");
                            String path = videoBean.getUrl();
                            if (new File(path).exists()) {
                                MediaFormatUtils.handleFolder(mContext);
                                String newPath = MediaFormatUtils.handleFolder(mContext) + "/" + System.currentTimeMillis() +new File(path).getName();
                                FileUtils.copy(path, newPath);
                                pathList.add(newPath);
                                showView(newPath);
                            }
                        }
                    }

                }
            });

    /**
     * Copies every panel value, not only the open panel's, into the focused track's editor and
     * then renders it; a panel never opened sends its current value, e.g. fade times of 0.
     */
    private void complete() {
        WaveformContainerView containerView = binding.waveLinearLayout.getWaveformContainerView();
        if (containerView == null) {
            return;
        }
        containerView.getAudioEditor().setVolume(volume + "");
        containerView.getAudioEditor().setSpeed(speed);
        containerView.getAudioEditor().setFadeInSeconds(intTime);
        containerView.getAudioEditor().setFadeOutSeconds(outTime);
        containerView.getAudioEditor().setPitchSemitones(tone);
        // The effect grid position indexes PRESETS directly, e.g. position 3 picks PRESETS[3].
        containerView.getAudioEditor().setPreset(AudioEditor.PRESETS[yinxiaoAdapter.getSelectedPosition()]);

        // bandList is empty when the first EQ row was chosen or no slider has been released, so an
        // empty filter list is set.
        containerView.getAudioEditor().setCustomFilters(bandList);
        // The command is built after all setters above, so it reflects this whole set of values.
        saveEditAudio(containerView.getAudioEditor().buildCommand(),containerView.getAudioEditor().getInputPath(),containerView.getAudioEditor().getOutputPath());
    }

    /**
     * Runs the command on an io thread and reports on the main thread: a zero FFmpeg result emits
     * the output path, any other result becomes onError carrying FFmpeg's message.
     */
    private void saveEditAudio(String commad,String inputPath,String outputPath){

        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    @SuppressLint("CheckResult")
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        Log.e(TAG, "subscribe: "+commad );
                        ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd(commad, inputPath, outputPath), new OnHandleListener() {
                            @Override
                            public void onBegin() {

                            }

                            @Override
                            public void onEnd(int result, @NonNull String message) {
                                if (result == 0) {
                                    emitter.onNext(outputPath);
                                    emitter.onComplete();
                                } else {
                                    emitter.onError(new Exception(message));
                                }
                            }

                            @Override
                            public void onProgress(int current, int total) {
                                runOnUiThread(()->{
                                    Log.e("---------", current+"---");
                                });
                            }

                            @Override
                            public void onMsg(@NonNull String message) {

                            }
                        });
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        ToastUtils.showShort("保存成功");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtils.showShort(getString(R.string.vba_toast_warn_error_save_02));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Resets only the setting belonging to the open panel, and only in the track's editor; the
     * panel widgets and fields keep their values, and the next complete copies them back.
     */
    private void reset() {
        WaveformContainerView containerView = binding.waveLinearLayout.getWaveformContainerView();
        if (containerView == null) {
            return;
        }
        switch (currentEditTypeEnum){
            case VOLUME:
                containerView.getAudioEditor().resetVolume();
                break;
            case FADE_IN:
                containerView.getAudioEditor().resetFades();
                break;
            case PITCH:
                containerView.getAudioEditor().resetPitch();
                break;
            case SPEED:
                containerView.getAudioEditor().resetSpeed();
                break;
            case JUNHEG:
                containerView.getAudioEditor().clearCustomFilters();
                break;
            case SHENGXIAO:
                containerView.getAudioEditor().resetPreset();
                break;
            // Other values, including the no-panel state, change nothing.
            default:
                break;
        }
    }

    /**
     * Records the exported file under type_audio_edit and closes the screen.
     */
    private void insert(String path) {
        ToastUtils.showShort(getString(R.string.vba_toast_warn_success_save));
        VTBVbaStringUtils.insert(mContext, path, "type_audio_edit");
        finish();
    }

    /**
     * Stores the edit flag and mirrors it on the selected state of the tool buttons.
     */
    private void setUi(boolean inEdit) {
        this.inEdit = inEdit;
        binding.tvRename.setSelected(inEdit);
        binding.tvCopy.setSelected(inEdit);
        binding.tvClip.setSelected(inEdit);
        binding.tvDel.setSelected(inEdit);
        binding.tvDelAdd.setSelected(inEdit);
        binding.tvVolume.setSelected(inEdit);
        binding.tvSpeed.setSelected(inEdit);
        binding.tvDanru.setSelected(inEdit);
        binding.tvShengjiang.setSelected(inEdit);
        binding.tvShengyin.setSelected(inEdit);
        binding.tvJunheng.setSelected(inEdit);
    }

    /**
     * Shows only the panel whose index equals type (0 llVolume, 1 llSpeed, 2 llFadeIn, 3
     * llShengdiao, 4 llShengyin, 5 llJunheng); 6 hides them all. type must be a valid
     * AudioAdjustType ordinal or values()[type] throws.
     */
    private void setUi2(int type) {
        currentEditType = type;
        currentEditTypeEnum =AudioAdjustType.values()[type] ;
        binding.llVolume.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        binding.llSpeed.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.llFadeIn.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        binding.llShengdiao.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        binding.llShengyin.setVisibility(type == 4 ? View.VISIBLE : View.GONE);
        binding.llJunheng.setVisibility(type == 5 ? View.VISIBLE : View.GONE);
        setUi3(type != 6);
    }

    /**
     * With a panel open, reset and complete replace the time label; with none, the time label
     * returns.
     */
    private void setUi3(boolean isUiOther) {
        binding.tvReset.setVisibility(isUiOther?View.VISIBLE:View.GONE);
        binding.tvComplete.setVisibility(isUiOther?View.VISIBLE:View.GONE);
        binding.tvTime.setVisibility(isUiOther?View.GONE:View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_audio_edit2);
    }

    /**
     * Decodes one file's waveform on an io thread; a decode failure goes to onError, which hides
     * the dialog and adds no track.
     */
    private void showView(String path) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<Map<String, SoundFile>>() {
                    @Override
                    public void subscribe(ObservableEmitter<Map<String, SoundFile>> emitter) throws Exception {
                        Map<String, SoundFile> map = new HashMap<>();
                        SoundFile mSoundFile;
                        try {
                            mSoundFile = SoundFile.create(path, null);
                        } catch (Exception e) {
                            emitter.onError(e);
                            return;
                        }
                        map.put(path, mSoundFile);
                        // Emits nothing if the subscriber was disposed while decoding.
                        if (!emitter.isDisposed()) {
                            emitter.onNext(map);
                            emitter.onComplete();
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Map<String, SoundFile>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull Map<String, SoundFile> stringSoundFileMap) {
                        handelAudio(stringSoundFileMap);
                        hideLoadingDialog();
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        hideLoadingDialog();
                        Log.e("TAG", "onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Static, so the value is shared by every instance of this screen; handelAudio and
     * showSegments both overwrite it.
     */
    public static int durationTotal;
    /**
     * Adds one track per map entry, then enters edit mode. The total is recomputed over pathList,
     * which already holds the new file because both callers add to it before showView.
     */
    private void handelAudio(Map<String, SoundFile> map) {
        durationTotal = (int) MediaDurationUtils.getTotalDurationSeconds(pathList);
        binding.timeRuler.setMaxTimeSec(durationTotal);

        for (Map.Entry<String, SoundFile> stringSoundFileEntry : map.entrySet()) {
            SoundFile mSoundFile = stringSoundFileEntry.getValue();
            WaveformContainerView view = new WaveformContainerView(mContext);
            view.setPath(stringSoundFileEntry.getKey());
            view.setSoundFile(mSoundFile);
            //生成输出文件,路径
            String fileName = FileUtils.getFileName(stringSoundFileEntry.getKey());
            // The output path is the edit folder plus a millisecond prefix plus the source name,
            // so repeated imports of one file get separate outputs.
            AudioEditor audioEditor = new AudioEditor(stringSoundFileEntry.getKey(), MediaFormatUtils.editFolder(mContext) + File.separator + System.currentTimeMillis() + fileName);
            view.setAudioEditor(audioEditor);
            binding.waveLinearLayout.addWaveform(view);
            setUi(true);
        }
    }

    /**
     * Clearing the singleton manager keeps this screen's tracks out of the next one, since the
     * manager is not owned by the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isPlay = false;
        if (playerUtil != null) {
            playerUtil.release();
        }
        WaveformContainerManager.getInstance().clear();
    }
    /**
     * Scratch list rebuilt on each slider release or preset pick; its five shifted strings go
     * through eqChange.
     */
    private List<String> eqList = new ArrayList<>();
    /**
     * The 18 band strings complete hands to the editor; empty means no EQ.
     */
    private List<String> bandList = new ArrayList<>();
    /**
     * Five EQ sliders with integer labels, all starting at 0 and sharing one listener.
     */
    private void initSeekBar() {

        binding.seekbar1.setIndicatorTextDecimalFormat("0");
        binding.seekbar2.setIndicatorTextDecimalFormat("0");
        binding.seekbar3.setIndicatorTextDecimalFormat("0");
        binding.seekbar4.setIndicatorTextDecimalFormat("0");
        binding.seekbar5.setIndicatorTextDecimalFormat("0");

        binding.seekbar1.setProgress(0);
        binding.seekbar2.setProgress(0);
        binding.seekbar3.setProgress(0);
        binding.seekbar4.setProgress(0);
        binding.seekbar5.setProgress(0);

        binding.seekbar1.setOnRangeChangedListener(onRangeChangedListener);
        binding.seekbar2.setOnRangeChangedListener(onRangeChangedListener);
        binding.seekbar3.setOnRangeChangedListener(onRangeChangedListener);
        binding.seekbar4.setOnRangeChangedListener(onRangeChangedListener);
        binding.seekbar5.setOnRangeChangedListener(onRangeChangedListener);
    }

    /**
     * Only the end of a drag acts: the preset row is deselected with -1, since the sliders no
     * longer match a preset, and the bands are rebuilt.
     */
    OnRangeChangedListener onRangeChangedListener = new OnRangeChangedListener() {
        @Override
        public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

        }

        @Override
        public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

        }

        @Override
        public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            classPosition1 = -1;
            classAdapter.setPosition(classPosition1);
            eqChangeFromSliders();
        }
    };

    /**
     * Consumes the system back key so the screen is left through the back icon, which saves a
     * draft first; every other key returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }

    /**
     * EQ preset row. Rows are matched by display string: the first row zeroes the sliders and
     * clears the bands, the other four set fixed slider values and rebuild the bands.
     */
    private void initAdapter() {
        classAdapter = new Classes2Adapter(mContext, null, R.layout.vba_item_classes2);
        binding.ryType.setAdapter(classAdapter);
        binding.ryType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.ryType.addItemDecoration(new ItemDecorationPading(15));
        List<EffectModel> effectModels = new ArrayList<>();
        effectModels.add(new EffectModel(mContext.getString(R.string.vba_hint_20)).setViewType(2));
        effectModels.add(new EffectModel(mContext.getString(R.string.vba_title_49)).setViewType(2));
        effectModels.add(new EffectModel(mContext.getString(R.string.vba_title_50)).setViewType(2));
        effectModels.add(new EffectModel(mContext.getString(R.string.vba_title_51)).setViewType(2));
        effectModels.add(new EffectModel(mContext.getString(R.string.vba_title_52)).setViewType(2));
        classAdapter.setPosition(classPosition1);
        classAdapter.addAllAndClear(effectModels);
        classAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<EffectModel>() {
            @Override
            public void onItemClick(View view, int position, EffectModel data) {
                classAdapter.setPosition(position);
                String name = data.getName();
                if (name.equals(mContext.getString(R.string.vba_title_49))) {
                    // This preset gives eqList 12, 9, 5, 11, 14 after the +10 shift.
                    binding.seekbar1.setProgress(2);
                    binding.seekbar2.setProgress(-1);
                    binding.seekbar3.setProgress(-5);
                    binding.seekbar4.setProgress(1);
                    binding.seekbar5.setProgress(4);
                    classPosition1 = 1;
                } else if (name.equals(mContext.getString(R.string.vba_title_50))) {
                    binding.seekbar1.setProgress(3);
                    binding.seekbar2.setProgress(1);
                    binding.seekbar3.setProgress(0);
                    binding.seekbar4.setProgress(-5);
                    binding.seekbar5.setProgress(-6);
                    classPosition1 = 2;
                } else if (name.equals(mContext.getString(R.string.vba_title_51))) {
                    binding.seekbar1.setProgress(0);
                    binding.seekbar2.setProgress(3);
                    binding.seekbar3.setProgress(5);
                    binding.seekbar4.setProgress(3);
                    binding.seekbar5.setProgress(4);
                    classPosition1 = 3;
                } else if (name.equals(mContext.getString(R.string.vba_title_52))) {
                    binding.seekbar1.setProgress(4);
                    binding.seekbar2.setProgress(2);
                    binding.seekbar3.setProgress(1);
                    binding.seekbar4.setProgress(3);
                    binding.seekbar5.setProgress(4);
                    classPosition1 = 4;
                } else {
                    binding.seekbar1.setProgress(0);
                    binding.seekbar2.setProgress(0);
                    binding.seekbar3.setProgress(0);
                    binding.seekbar4.setProgress(0);
                    binding.seekbar5.setProgress(0);
                    // The first row clears bandList through an empty list so complete sends no EQ,
                    // and returns before eqChangeFromSliders, which would refill it with 10s.
                    eqChange(new ArrayList<>());
                    classPosition1 = 0;
                    return;
                }
                eqChangeFromSliders();
            }
        });
    }

    /**
     * Hands the five sliders to eqChange. Slider progress is shifted by +10 so none of the strings
     * is negative. For example, -5 becomes "5", 0 becomes "10" and 4 becomes "14".
     */
    private void eqChangeFromSliders() {
        eqList.clear();
        eqList.add(String.valueOf(binding.seekbar1.getLeftSeekBar().getProgress() + 10));
        eqList.add(String.valueOf(binding.seekbar2.getLeftSeekBar().getProgress() + 10));
        eqList.add(String.valueOf(binding.seekbar3.getLeftSeekBar().getProgress() + 10));
        eqList.add(String.valueOf(binding.seekbar4.getLeftSeekBar().getProgress() + 10));
        eqList.add(String.valueOf(binding.seekbar5.getLeftSeekBar().getProgress() + 10));
        eqChange(eqList);
    }

    /**
     * Expands five values into 18 band strings: the given values sit at indices 0, 4, 8, 12 and 16
     * and every other slot is 10, the string a slider at 0 produces. E.g. 12, 9, 5, 11, 14 gives
     * 12,10,10,10,9,10,10,10,5,10,10,10,11,10,10,10,14,10. A null or empty list leaves bandList
     * empty; a list shorter than five throws.
     */
    public void eqChange(List<String> list) {
        bandList.clear();
        if (list == null || list.size() == 0) {
            return;
        }
        bandList.add(list.get(0));
        bandList.add("10");
        bandList.add("10");

        bandList.add("10");
        bandList.add(list.get(1));
        bandList.add("10");
        bandList.add("10");
        bandList.add("10");
        bandList.add(list.get(2));
        bandList.add("10");
        bandList.add("10");
        bandList.add("10");
        bandList.add(list.get(3));
        bandList.add("10");
        bandList.add("10");
        bandList.add("10");
        bandList.add(list.get(4));
        bandList.add("10");
    }

    /**
     * Shows the rename popup and ignores the resulting path.
     */
    private void renamePath(String oldPath) {
        renamePath(oldPath, new ValueCallback<String>() {
            @Override
            public void onValue(String t) {
            }
        });
    }
    // 处理后音频的最短有效时长(毫秒)
    private static final int MIN_VALID_DURATION = 200;

    /**
     * Renames the file in its folder, keeping its extension: old.mp3 renamed to new becomes
     * new.mp3. An unchanged name shows the success toast without touching the file; the callback
     * gets the new absolute path only when the rename succeeds.
     */
    private void renamePath(final String oldPath, final ValueCallback<String> valueCallback) {
        final String oldName = FileUtils.getFileNameNoExtension(oldPath);
        popupWindowManager.showFileNamePopup(oldName, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View view, int position, Object item) {
                String newName = (String) item;
                if (TextUtils.equals(oldName, newName)) {
                    ToastUtils.showShort(String.format(mContext.getString(R.string.vba_alert_title_success), mContext.getString(R.string.vba_hint_38)));
                    return;
                }
                File file = new File(oldPath);
                String extension = FileUtils.getFileExtension(file);
                String copyName = TextUtils.isEmpty(extension) ? newName : newName + "." + extension;
                // Built from the same name passed to rename, so its path is where the renamed file
                // ends up.
                File destFile = new File(file.getParent(), copyName);
                boolean isSuccess = FileUtils.rename(file, copyName);
                ToastUtils.showShort(isSuccess ? String.format(mContext.getString(R.string.vba_alert_title_success), mContext.getString(R.string.vba_hint_38)) : String.format(mContext.getString(R.string.vba_toast_warn_error_10), mContext.getString(R.string.vba_hint_38)));
                if (isSuccess) {
                    String newPath = destFile.getAbsolutePath();
                    valueCallback.onValue(newPath);
                }
            }
        });
    }
}
