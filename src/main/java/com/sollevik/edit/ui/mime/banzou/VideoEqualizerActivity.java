/*
 * Exports an audio file through a five-band equalizer and saves the result in a user-chosen
 * format. initView reads the input path, starts the preview player and builds the preset list and
 * five bars. A preset tap or a finished bar drag turns the bar readings into five values, and
 * eqChange spreads them over the 18-entry bandList. The save button calls equalizer, which runs
 * FFmpeg on an io thread, or falls back to changeFormat when bandList is empty. On success insert
 * records the file and closes the screen; fileName and format, set through the edit popup, decide
 * the output path.
 */
package com.sollevik.edit.ui.mime.banzou;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.frank.ffmpeg.util.FFmpegUtil;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.lxj.xpopup.XPopup;
import com.sollevik.edit.R;
import com.sollevik.edit.listener.OnResultListener;
import com.sollevik.edit.player.SimpleAudioPlayerPresenter;
import com.sollevik.edit.databinding.ActivityVideoEqualizerBinding;
import com.sollevik.edit.entitys.EffectModel;
import com.sollevik.edit.ui.adapter.Classes2Adapter;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.widget.pop.PopupEditAudio;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoEqualizerActivity extends BaseActivity<ActivityVideoEqualizerBinding, BasePresenter> implements OnRangeChangedListener {

    /**
     * Preview player for the source audio; it is released in onDestroy.
     */
    private SimpleAudioPlayerPresenter playerPresenter;
    /**
     * Shown by equalizer before any FFmpeg work and dismissed by every result callback of both
     * export paths.
     */
    private FFmepgProgressDialog progressDialog;
    /**
     * Kept after create() because equalizer later sets the title and progress through the builder,
     * not through the dialog.
     */
    private FFmepgProgressDialog.Builder progressDialogBuilder;
    private String audioPath;
    private FFmpegHandler ffmpegHandler = null;
    /**
     * Base name for the output file; it starts as the input's name without extension and can be
     * replaced in the edit popup.
     */
    private String fileName;
    /**
     * Stored as the popup returns it; getFormat lower-cases it before it is compared or used as an
     * extension.
     */
    private String format = "MP3";

    //均衡器
    private int position1 = 0;
    private Classes2Adapter adapter;
    private List<String> eqList = new ArrayList<>(); // 总均衡
    private List<String> bandList = new ArrayList<>(); // 波段均衡

    //格式转换
    private void changeFormat(final String path) {
        // Converts the source into the chosen format without any filter, reached only from
        // equalizer when no bands are set.
        Observable.create(new ObservableOnSubscribe<String>() {
            @SuppressLint("CheckResult")
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    String outputPath = generateOutputPath();
                    String cmdTemplate = "";
                    // Only wav, mp3, aac, m4a and flac get a command; any other format leaves the
                    // template empty.
                    if (getFormat().equals("wav")) {
                        cmdTemplate = "ffmpeg -i %s -f wav %s";
                    } else if (getFormat().equals("mp3")) {
                        cmdTemplate = "ffmpeg -i %s -f mp3 -acodec libmp3lame %s";
                    } else if (getFormat().equals("aac")) {
                        cmdTemplate = "ffmpeg -i %s -acodec aac -strict experimental -y %s";
                    } else if (getFormat().equals("m4a")) {
                        cmdTemplate = "ffmpeg -i %s %s";
                    } else if (getFormat().equals("flac")) {
                        cmdTemplate = "ffmpeg -i %s -acodec flac -compression_level 12 %s";
                    }
                    Log.e("TAG", "subscribe: " + cmdTemplate);
                    // With no template an empty string is emitted, which the observer turns into
                    // an error toast; onComplete is not sent on this branch.
                    if (StringUtils.isEmpty(cmdTemplate)) {
                        emitter.onNext("");
                        return;
                    }
                    // A fresh handler is made for each run instead of the ffmpegHandler field.
                    FFmpegHandler mFFmpegHandler = new FFmpegHandler(null);
                    mFFmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd(cmdTemplate, path, outputPath), new OnHandleListener() {
                        @Override
                        public void onBegin() {

                        }

                        @Override
                        public void onMsg(@NonNull String msg) {

                        }

                        @Override
                        public void onProgress(int progress, int duration) {
                            // Progress is only logged here, so a plain conversion shows no
                            // progress in the dialog.
                            VtbLogUtil.e("--------------------", progress + "onProgress" + duration);

                        }

                        @Override
                        public void onEnd(int result, @NonNull String msg) {
                            // A non-zero result is sent as an empty string rather than as an
                            // error, so failure is handled in onNext.
                            emitter.onNext(result == 0 ? outputPath : "");
                            emitter.onComplete();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // Exceptions thrown while building or running the command reach onError, which
                    // only closes the dialog.
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // The dialog is closed before success or failure is decided, so both
                        // outcomes leave it hidden.
                        progressDialog.dismiss();
                        if (!StringUtils.isEmpty(s)) {
                            insert(s);
                        } else {
                            ToastUtils.showShort(String.format(getString(R.string.vba_toast_warn_error_04), getString(R.string.vba_text_format_conversion)));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //均衡
    private void equalizer(String path) {
        // The dialog is shown here, before the branch, so changeFormat can rely on it being
        // visible.
        progressDialogBuilder.setTitle("导出中");
        if(!progressDialog.isShowing()){
            progressDialog.show();
        }

        // bandList is filled by eqChange, which preset taps and bar drags call. When it is empty
        // (the first item, or nothing chosen), no equalizer filter runs and the export is a plain
        // format conversion.
        if(bandList.size() == 0){
            changeFormat(path);
            return;
        }

        Observable.create(new ObservableOnSubscribe<String>() {
            @SuppressLint("CheckResult")
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String outputPath = generateOutputPath();
                FFmpegHandler mFFmpegHandler = new FFmpegHandler(null);
                // bandList is read when the command is built on the io thread; it is only changed
                // by UI handlers.
                mFFmpegHandler.executeSync(FFmpegUtil.audioEqualizer(path, bandList, outputPath), new OnHandleListener() {
                    @Override
                    public void onBegin() {

                    }

                    @Override
                    public void onMsg(@NonNull String msg) {

                    }

                    @Override
                    public void onProgress(int progress, int duration) {
                        // Progress arrives on the worker thread, so the builder is updated on the
                        // UI thread.
                        runOnUiThread(() -> updateProgress(progress));
                    }

                    @Override
                    public void onEnd(int result, @NonNull String msg) {
                        // A non-zero result becomes an error carrying FFmpeg's message, so onNext
                        // only ever sees a finished output path.
                        if (result != 0) {
                            emitter.onError(new Exception(msg));
                            return;
                        }
                        emitter.onNext(outputPath);
                        emitter.onComplete();
                    }

                    private void updateProgress(int progress) {
                        Log.e("---------", progress + "---");
                        progressDialogBuilder.setProgress(progress);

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
                        progressDialog.dismiss();
                        // Unlike changeFormat, an empty path is not checked for here; a failed run
                        // goes to onError, so only a successful output path is emitted.
                        insert(s);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        progressDialog.dismiss();
                        // Only a generic save failure toast is shown; the FFmpeg message in the
                        // exception is not displayed.
                        ToastUtils.showShort(getString(R.string.vba_toast_warn_error_save_02));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the save directory, the base name and the lower-cased format into one path. For
     * fileName "song" and format mp3 it first tries song.mp3 there; if that exists, a timestamp
     * from currentDateParserLong is appended to the name. With no fileName the timestamp alone is
     * the name.
     */
    private String generateOutputPath() {
        String tempFname = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(fileName) ? VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(fileName)) + "." + getFormat();
        if (FileUtils.isPathExist(tempFname)) {
            tempFname = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(fileName) ? VTBTimeUtils.currentDateParserLong() : (VTBVbaStringUtils.getSaveFileName(fileName) + VTBTimeUtils.currentDateParserLong())) + "." + getFormat();
        }
        return tempFname;
    }

    /**
     * Default "MP3" becomes "mp3", which matches the branch in changeFormat and is used as the
     * extension.
     */
    private String getFormat() {
        return format.toLowerCase();
    }

    /**
     * Creates the horizontal preset list; bindEvent attaches its click listener, so this must run
     * first.
     */
    private void initAdapter() {
        adapter = new Classes2Adapter(mContext, null, R.layout.vba_item_classes2);
        binding.ryType.setAdapter(adapter);
        binding.ryType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.ryType.addItemDecoration(new ItemDecorationPading(15));

        List<EffectModel> list0 = new ArrayList<>();
        // The first item is the neutral entry; every name not matched in bindEvent resets the bars
        // and clears the bands.
        list0.add(new EffectModel(mContext.getString(R.string.vba_hint_20)).setViewType(2));
        list0.add(new EffectModel(mContext.getString(R.string.vba_title_49)).setViewType(2));
        list0.add(new EffectModel(mContext.getString(R.string.vba_title_50)).setViewType(2));
        list0.add(new EffectModel(mContext.getString(R.string.vba_title_51)).setViewType(2));
        list0.add(new EffectModel(mContext.getString(R.string.vba_title_52)).setViewType(2));
        // Position is set before the items are loaded so item 0 is highlighted at start.
        adapter.setPosition(position1);
        adapter.addAllAndClear(list0);
    }

    private void initSeekBar() {
        // Indicators show whole numbers, matching the integer preset values.
        binding.seekbar1.setIndicatorTextDecimalFormat("0");
        binding.seekbar2.setIndicatorTextDecimalFormat("0");
        binding.seekbar3.setIndicatorTextDecimalFormat("0");
        binding.seekbar4.setIndicatorTextDecimalFormat("0");
        binding.seekbar5.setIndicatorTextDecimalFormat("0");

        // Every bar starts at 0, which maps to the neutral band value 10.
        binding.seekbar1.setProgress(0f);
        binding.seekbar2.setProgress(0f);
        binding.seekbar3.setProgress(0f);
        binding.seekbar4.setProgress(0f);
        binding.seekbar5.setProgress(0f);

        // The activity listens to all five bars, but only onStopTrackingTouch acts on the events.
        binding.seekbar1.setOnRangeChangedListener(this);
        binding.seekbar2.setOnRangeChangedListener(this);
        binding.seekbar3.setOnRangeChangedListener(this);
        binding.seekbar4.setOnRangeChangedListener(this);
        binding.seekbar5.setOnRangeChangedListener(this);
    }

    /**
     * Ends every successful export: it shows the success toast, records the path under the
     * "type_equalizer" tag and closes the activity.
     */
    private void insert(String path) {
        ToastUtils.showShort(getString(R.string.vba_toast_warn_success_save));
        VTBVbaStringUtils.insert(mContext, path, "type_equalizer");
        finish();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Presets are matched by their display string, so each branch compares against the same
        // resource string used in initAdapter.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<EffectModel>() {
            @Override
            public void onItemClick(View view, int position, EffectModel effectModel) {
                adapter.setPosition(position);
                String name = effectModel.getName();
                if (name.equals(mContext.getString(R.string.vba_title_49))) {
                    // Gains for the four presets are written straight into the bars; the bands are
                    // then read back from the bars below, so the bars stay the single source of
                    // the values.
                    binding.seekbar1.setProgress(2f);
                    binding.seekbar2.setProgress(-1f);
                    binding.seekbar3.setProgress(-5f);
                    binding.seekbar4.setProgress(1f);
                    binding.seekbar5.setProgress(4f);
                    position1 = 1;
                } else if (name.equals(mContext.getString(R.string.vba_title_50))) {
                    binding.seekbar1.setProgress(3f);
                    binding.seekbar2.setProgress(1f);
                    binding.seekbar3.setProgress(0f);
                    binding.seekbar4.setProgress(-5f);
                    binding.seekbar5.setProgress(-6f);
                    position1 = 2;
                } else if (name.equals(mContext.getString(R.string.vba_title_51))) {
                    binding.seekbar1.setProgress(0f);
                    binding.seekbar2.setProgress(3f);
                    binding.seekbar3.setProgress(5f);
                    binding.seekbar4.setProgress(3f);
                    binding.seekbar5.setProgress(4f);
                    position1 = 3;
                }else if (name.equals(mContext.getString(R.string.vba_title_52))) {
                    binding.seekbar1.setProgress(4f);
                    binding.seekbar2.setProgress(2f);
                    binding.seekbar3.setProgress(1f);
                    binding.seekbar4.setProgress(3f);
                    binding.seekbar5.setProgress(4f);
                    position1 = 4;
                } else {

                    binding.seekbar1.setProgress(0f);
                    binding.seekbar2.setProgress(0f);
                    binding.seekbar3.setProgress(0f);
                    binding.seekbar4.setProgress(0f);
                    binding.seekbar5.setProgress(0f);
                    // An empty list makes eqChange clear bandList, so saving after this runs
                    // changeFormat only.
                    eqChange(new ArrayList<>());
                    position1 = 0;
                    return;
                }
                eqList.clear();
                // Each band value is 10 plus what getProgress() gives for that bar's left thumb, so 10
                // is the neutral level, the same as the "10" filler bands in eqChange. A reading
                // of -5 gives 5, and a reading of 4 gives 14.
                eqList.add(String.valueOf(10+binding.seekbar1.getLeftSeekBar().getProgress()));
                eqList.add(String.valueOf(10+binding.seekbar2.getLeftSeekBar().getProgress()));
                eqList.add(String.valueOf(10+binding.seekbar3.getLeftSeekBar().getProgress()));
                eqList.add(String.valueOf(10+binding.seekbar4.getLeftSeekBar().getProgress()));
                eqList.add(String.valueOf(10+binding.seekbar5.getLeftSeekBar().getProgress()));
                eqChange(eqList);
            }
        });
    }


    @Override
    public void initView() {
        // Sets the title bar text and gives the included title bar a white background.
        binding.include.setTitleStr("均衡器");
        binding.include.getRoot().setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));

        ffmpegHandler = new FFmpegHandler(null);
        progressDialogBuilder = new FFmepgProgressDialog.Builder(mContext);
        progressDialog = progressDialogBuilder.create();

        // The "path" and "duration" extras come from the calling screen; the duration is passed as
        // a string to the player.
        audioPath = getIntent().getStringExtra("path");
        String duration = getIntent().getStringExtra("duration");

        // By default the output is named after the input file without its extension.
        fileName = com.blankj.utilcode.util.FileUtils.getFileNameNoExtension(audioPath);

        // Shows the output-settings button, which opens the popup for name and format.
        binding.clBottom.tvEdit.setVisibility(View.VISIBLE);


        playerPresenter = new SimpleAudioPlayerPresenter(this, binding.layoutPlayer);
        playerPresenter.loadAudio(audioPath, duration);


        // Adapter and bars are built after the player so the whole screen is set up in one pass.
        initAdapter();
        initSeekBar();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_back || id == R.id.iv_title_back) {
            finish();
        }   else if (id == R.id.tv_save) {
            // Export always starts from the original input file, using whatever bandList holds at
            // that moment.
            equalizer(audioPath);
        } else if (id == R.id.tv_edit) {
            //设置
                new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .asCustom(new PopupEditAudio(mContext, fileName, format, new OnResultListener() {
                        @Override
                        public void onResult(String fileName, String format) {
                            // Popup results replace the name and format used by the next export;
                            // the label shows the format upper-cased.
                            VideoEqualizerActivity.this.fileName = fileName;
                            VideoEqualizerActivity.this.format = format;
                            binding.clBottom.tvEdit.setText("输出：" + VideoEqualizerActivity.this.format.toUpperCase());
                        }
                    }))
                    .show();
        }
    }

    // 五个滑块的增益分别放在 18 个波段的第 0、4、8、12、16 位，其余波段保持 10
    public void eqChange(List<String> enables) {
        bandList.clear();
        // Clearing first means each call replaces the bands; a null or empty list leaves bandList
        // empty. A non-empty list must hold at least five values, or get(4) throws.
        if (enables == null || enables.size() == 0) return;

        // Example: values 12, 9, 5, 11 and 14 give 12, 10, 10, 10, 9, 10, 10, 10, 5, 10, 10, 10,
        // 11, 10, 10, 10, 14, 10.
        bandList.add(enables.get(0));
        bandList.add("10");
        bandList.add("10");
        bandList.add("10");
        bandList.add(enables.get(1));
        bandList.add("10");
        bandList.add("10");
        bandList.add("10");
        bandList.add(enables.get(2));
        bandList.add("10");
        bandList.add("10");
        bandList.add("10");
        bandList.add(enables.get(3));
        bandList.add("10");
        bandList.add("10");
        bandList.add("10");
        bandList.add(enables.get(4));
        bandList.add("10");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data-binding layout is set here; binding is used only from initView onward.
        setDataBindingLayout(R.layout.activity_video_equalizer);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked for null so teardown does not fail when the player was never created.
        if (playerPresenter != null) {
            playerPresenter.unsubscribe();
        }
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
        // Dragging a bar by hand means no preset is selected any more, so the highlight is cleared
        // with -1, and the five bars are read into the bands as a preset tap does.
        position1 = -1;
        // Clearing the adapter highlight keeps the preset list from showing a preset whose values
        // no longer match the bars.
        adapter.setPosition(-1);
        eqList.clear();
        for (RangeSeekBar bar : new RangeSeekBar[]{binding.seekbar1, binding.seekbar2, binding.seekbar3, binding.seekbar4, binding.seekbar5}) {
            // Same mapping as a preset tap: each bar's left thumb reading plus 10.
            eqList.add(String.valueOf(10 + bar.getLeftSeekBar().getProgress()));
        }
        // The new bands take effect on the next save; nothing is applied to the preview player.
        eqChange(eqList);
    }
}
