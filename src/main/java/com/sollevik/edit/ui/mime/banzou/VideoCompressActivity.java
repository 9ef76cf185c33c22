/*
 * Re-encodes a local audio file at a lower audio bitrate with FFmpeg and saves the result.
 * initView reads the source path and duration from the intent, probes the source bitrate, and
 * shows the size estimate. The seek bar sets compressProgress, the percentage to cut from the
 * bitrate, which both the estimate and save use. The popup can change the output name and format
 * before saving. save runs FFmpeg on an IO thread and hands the output path to the main thread,
 * where it is recorded and the screen closes.
 */
package com.sollevik.edit.ui.mime.banzou;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.sollevik.edit.databinding.ActivityVideoCompressBinding;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.MediaFormatUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.widget.pop.PopupEditAudio;
import com.viterbi.basecore.ActivityCollector;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbLogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

/**
 * @description: 音频压缩
 */
public class VideoCompressActivity extends BaseActivity<ActivityVideoCompressBinding, BasePresenter> {

    private FFmpegHandler ffmpegHandler = null;

    /**
     * Output container chosen in the popup; getFormat lowercases it to form the file extension.
     */
    private String format = "MP3";
    private String audioPath;
    private String fileName;
    private SimpleAudioPlayerPresenter playerPresenter;
    private Disposable disposable;

    /**
     * Percentage removed from the source bitrate, 0 to 100 from the seek bar; 70 keeps 30% of it.
     */
    int compressProgress = 70;
    /**
     * Source bitrate in kbps, taken from file metadata or 256 when none is reported.
     */
    int bitRate;
    long durationValue;


    private String getFormat() {
        return format.toLowerCase();
    }

    private void getNewSize() {
        // The first part is int arithmetic and truncates before the long multiply: with 256 kbps
        // at 70%, 256*30/100 gives 76, which is then multiplied by durationValue and divided by 8.
        long newsize = bitRate * (100 - compressProgress) / 100 * durationValue / 8;
        binding.tvNewSize.setText(VTBVbaStringUtils.bytesToString(newsize));
    }

    private void insert(String path) {
        ToastUtils.showShort(getString(R.string.vba_toast_warn_success_save));
        // Records the saved file under the "type_compress" tag before the screen closes.
        VTBVbaStringUtils.insert(mContext, path, "type_compress");
        finish();
    }

    private void save() {
        // Target bitrate passed to FFmpeg in kbps, derived the same way as in getNewSize: 256 kbps
        // at 70% gives 76k.
        int bitRateValue = bitRate * (100 - compressProgress) / 100;
        // Rejects targets below 32 kbps, so 256 kbps at 90% (25) is refused before any work
        // starts.
        if (bitRateValue < 32) {
            ToastUtils.showShort("压缩率不能低于32kbps");
            return;
        }
        if (bitRateValue > bitRate) {
            ToastUtils.showShort("压缩率不能高于" + bitRate + "kbps");
            return;
        }
        disposable = Observable
                .create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                        // Uses the timestamp as the name when fileName is empty, otherwise the
                        // name from getSaveFileName.
                        String outPath = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(fileName) ? VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(fileName)) + "." + getFormat();//需要输出的路径
                        // When that path already exists, a timestamp is appended to the name so
                        // the existing file is not overwritten.
                        if (FileUtils.isPathExist(outPath)) {
                            outPath = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(fileName) ? VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(fileName)) + VTBTimeUtils.currentDateParserLong() + "." + getFormat();//需要输出的路径
                        }
                        String ffmpeg = "ffmpeg -i %s -b:a " + bitRateValue + "k %s";
                        // One-element array so the anonymous listener can hand back the exit code;
                        // -1 stays if onEnd never fires.
                        final int[] endResult = {-1};
                        // executeSync blocks this IO thread until FFmpeg finishes, so endResult is
                        // final when the emit below runs.
                        ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd(ffmpeg, audioPath, outPath), new OnHandleListener() {
                            @Override
                            public void onBegin() {

                            }

                            @Override
                            public void onEnd(int result, @NonNull String message) {
                                endResult[0] = result;
                            }

                            @Override
                            public void onProgress(int progress, int progressTemp) {
                                VtbLogUtil.e("--------------------", progress + "onProgress" + progressTemp);
                            }

                            @Override
                            public void onMsg(@NonNull String message) {

                            }
                        });
                        // Exit code 0 yields the output path; anything else yields an empty
                        // string, which the consumer treats as failure.
                        emitter.onNext(endResult[0] == 0 ? outPath : "");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        // Runs on the main thread because of observeOn, so UI calls and finish are
                        // allowed here.
                        hideLoadingDialog();
                        if (!StringUtils.isEmpty(path)) {
                            VtbLogUtil.e("------------------", path);
                            insert(path);
                        } else {
                            ToastUtils.showShort(getString(R.string.vba_toast_warn_error_save_02));
                        }
                    }
                });

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each move updates the label, the stored percentage and the size estimate
                // together.
                binding.tvValue.setText("(" + progress + "%)");

                compressProgress = progress;
                getNewSize();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void initView() {
        //初始化标题栏
        binding.include.setTitleStr("压缩音频");
        // Reads the intent extras "path" and "duration"; audioPath is used by the player, the size
        // label and FFmpeg.
        binding.include.getRoot().setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));

        ffmpegHandler = new FFmpegHandler(null);
        audioPath = getIntent().getStringExtra("path");
        String duration = getIntent().getStringExtra("duration");

        // Default output name is the source name without its extension, which the popup may later
        // replace.
        fileName = com.blankj.utilcode.util.FileUtils.getFileNameNoExtension(audioPath);

        //显示输出格式编辑按钮
        binding.clBottom.tvEdit.setVisibility(View.VISIBLE);

        //初始化播放器
        playerPresenter = new SimpleAudioPlayerPresenter(this, binding.layoutPlayer);
        playerPresenter.loadAudio(audioPath, duration);

        binding.tvOldSize.setText(VTBVbaStringUtils.getFileSize(audioPath));
        // durationValue and bitRate must be set before getNewSize runs below, or the estimate
        // would use zeros.
        durationValue = VTBVbaStringUtils.getLocalVideoDuration(audioPath);

        String bit_rate = MediaFormatUtils.getBitrate(audioPath);
        if (TextUtils.isEmpty(bit_rate)) {
            bitRate = 256;
        } else {
            // Integer.parseInt throws NumberFormatException if the metadata string is not a plain
            // integer.
            bitRate = Integer.parseInt(bit_rate);
        }
        binding.tvBitelv.setText(bitRate + "kbps");

        // Shows the starting 70% and its estimate before the user touches the seek bar.
        binding.tvValue.setText("(" + compressProgress + "%)");
        getNewSize();

        ActivityCollector.getInstance().register(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_back || id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_save) {
            // Saving runs only when ActivityCollector's check calls onConfirm.
            ActivityCollector.getInstance().checkAndRun(VideoCompressActivity.this, new ActivityCollector.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    save();
                }
            });
        } else if (id == R.id.tv_edit) {
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .asCustom(new PopupEditAudio(mContext, fileName, format, new OnResultListener() {
                        @Override
                        public void onResult(String fileName, String format) {
                            // The new name and format are stored in fields and take effect on the
                            // next save; the button shows the format in upper case.
                            VideoCompressActivity.this.fileName = fileName;
                            VideoCompressActivity.this.format = format;

                            binding.clBottom.tvEdit.setText("输出：" + VideoCompressActivity.this.format.toUpperCase());
                        }
                    }))
                    .show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound after super.onCreate, using this screen's data binding layout.
        setDataBindingLayout(R.layout.activity_video_compress);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (null != playerPresenter) {
            playerPresenter.unsubscribe();
        }
        if (null != disposable) {
            // Disposing drops the subscription, so a result that arrives after destroy does not
            // reach the consumer, which would touch the UI and call finish.
            disposable.dispose();
        }
    }
}
