/*
 * Records from the microphone on a background thread that streams raw samples into a WAV file,
 * then converts that file to MP3 with FFmpeg on an IO thread and records the result. The same
 * button calls startRecord and stopRecord in turn. isRecording is shared with the record thread as
 * the loop's stop signal, and stopRecord joins that thread before releasing audioRecord and
 * reading wavFailed. A one-second timer shows elapsed time while recording. The back buttons,
 * system back and the parameter popup are blocked while isRecording is set.
 */
package com.sollevik.edit.ui.mime.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityRecorderBinding;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.MediaFormatUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.widget.pop.AudioEditPopups;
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
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.TimeUnit;

/**
 * 音频录制: records mono 16-bit PCM from the microphone into a WAV file in the handling folder,
 * then encodes it to MP3 at the chosen bit rate and saves it as a work (type_establish). The bit
 * rate and sample rate come from AudioEditPopups.showRecorderParameterPopup; the chosen sample
 * rate applies when the popup's sample-rate option (isSampleRate) is on, else 44100 Hz.
 */
public class RecorderActivity extends BaseActivity<VbaActivityRecorderBinding, BasePresenter> {
    /**
     * Used when the sample-rate option is off, and as sampleRate's first value.
     */
    private static final int DEFAULT_SAMPLE_RATE = 44100;

    private FFmpegHandler ffmpegHandler = null;
    private AudioEditPopups popups;

    /**
     * Bit rate in bit/s as a string, passed unchanged to FFmpeg's -b:a; for example "128000".
     */
    private String bitRate = "128000";
    /**
     * Parsed in startRecord, but only when isSampleRate is set.
     */
    private String sampleRate = String.valueOf(DEFAULT_SAMPLE_RATE);
    private boolean isSampleRate = false;
    private boolean hasOkFile = false;

    private AudioRecord audioRecord;
    private Thread recordThread;
    /**
     * The record loop's stop signal, written on the main thread; volatile so the loop sees the
     * change.
     */
    private volatile boolean isRecording = false;
    /**
     * Set by the record thread on an I/O error and read in stopRecord after join.
     */
    private volatile boolean wavFailed = false;
    private String wavPath;
    /**
     * The rate this recording actually uses; the WAV header must carry the same rate the samples
     * were taken at.
     */
    private int recordSampleRate;
    private long startTime;
    private Disposable timeDisposable;

    /**
     * Records the MP3 as a type_establish work and closes the screen.
     */
    private void insert(String path) {
        ToastUtils.showShort(getString(R.string.vba_toast_warn_success_save));
        VTBVbaStringUtils.insert(mContext, path, "type_establish");
        finish();
    }

    private void startRecord() {
        // With the option off this is 44100, whatever sampleRate holds.
        recordSampleRate = isSampleRate ? Integer.parseInt(sampleRate) : DEFAULT_SAMPLE_RATE;
        int minSize = AudioRecord.getMinBufferSize(recordSampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // getMinBufferSize returns a negative error code for unsupported settings, and the floor
        // of 4096 keeps the size positive. A minimum of 3584 gives 4096, and larger minimums are
        // used as they are. The record thread reads in chunks of this size.
        int bufferSize = Math.max(minSize, 4096);
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, recordSampleRate,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            audioRecord.startRecording();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(getString(R.string.vba_toast_warn_error_save_02));
            return;
        }
        // The WAV goes to the handling folder under a time-based name; save deletes it after a
        // successful encode.
        wavPath = MediaFormatUtils.handleFolder(mContext) + File.separator + VTBTimeUtils.currentDateParserLong() + ".wav";
        wavFailed = false;
        // Set before the thread starts, so the loop condition is true on its first check.
        isRecording = true;
        recordThread = new Thread(() -> writeWav(wavPath, bufferSize));
        recordThread.start();

        startTime = System.currentTimeMillis();
        binding.tvTime.setText("00:00");
        binding.ivRecord.setImageResource(R.mipmap.ic_audio_stop);
        // Ticks once per second on the main thread. The first tick comes after one second, so the
        // label is set to 00:00 above.
        timeDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> binding.tvTime.setText(VTBVbaStringUtils.durationToString((int) (System.currentTimeMillis() - startTime))));
    }

    /**
     * Runs on the record thread: a 44-byte header is reserved, the samples follow, and the header
     * is filled in once recording stops and the data length is known.
     */
    private void writeWav(String path, int bufferSize) {
        byte[] buffer = new byte[bufferSize];
        try (RandomAccessFile file = new RandomAccessFile(path, "rw")) {
            // Truncates any file already at this path before the placeholder header is written.
            file.setLength(0);
            file.write(new byte[44]);
            long dataLength = 0;
            while (isRecording) {
                // A blocking read of up to one buffer. A negative result is an AudioRecord error
                // code; it ends the loop, and the header is still written for what was captured.
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read < 0) {
                    break;
                }
                file.write(buffer, 0, read);
                dataLength += read;
            }
            // Rewinds to overwrite the placeholder; this runs whether the loop ended on the flag
            // or on a read error.
            file.seek(0);
            file.write(wavHeader(dataLength, recordSampleRate));
        } catch (IOException e) {
            e.printStackTrace();
            // stopRecord sees this after join and skips the encode.
            wavFailed = true;
        }
    }

    /**
     * Builds a 44-byte little-endian PCM WAV header. At 44100 Hz mono 16-bit, byteRate is 88200
     * and block align is 2. One second of data is 88200 bytes, which puts 88236 in the RIFF size
     * at offset 4.
     */
    private static byte[] wavHeader(long dataLength, int rate) {
        int channels = 1, bits = 16;
        long byteRate = (long) rate * channels * bits / 8;
        byte[] h = new byte[44];
        writeString(h, 0, "RIFF");
        // The RIFF size counts everything after this field: the remaining 36 header bytes plus the
        // data.
        writeInt(h, 4, dataLength + 36);
        writeString(h, 8, "WAVE");
        writeString(h, 12, "fmt ");
        // The fmt chunk is 16 bytes for plain PCM. The two-byte fields at 20, 22, 32 and 34 get
        // only their low byte, since each value fits in one byte and the high byte stays 0.
        writeInt(h, 16, 16);
        h[20] = 1; // PCM
        h[22] = (byte) channels;
        writeInt(h, 24, rate);
        writeInt(h, 28, byteRate);
        h[32] = (byte) (channels * bits / 8);
        h[34] = (byte) bits;
        writeString(h, 36, "data");
        // Data size in bytes; writeInt keeps only the low 32 bits of the long.
        writeInt(h, 40, dataLength);
        return h;
    }

    /**
     * Copies each character as one byte; used only for the four-letter ASCII chunk ids.
     */
    private static void writeString(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[at + i] = (byte) s.charAt(i);
        }
    }

    /**
     * Writes the low 32 bits of v lowest byte first: 44100 (0x0000AC44) becomes 44 AC 00 00.
     */
    private static void writeInt(byte[] b, int at, long v) {
        for (int i = 0; i < 4; i++) {
            b[at + i] = (byte) (v >> (8 * i));
        }
    }

    /**
     * Clearing the flag lets the loop exit, and join waits until the header is written before the
     * file is encoded.
     */
    private void stopRecord() {
        isRecording = false;
        if (timeDisposable != null) {
            timeDisposable.dispose();
        }
        try {
            recordThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Stopped only after join, when the thread no longer reads from it.
        audioRecord.stop();
        audioRecord.release();
        // Cleared so that the next startRecord creates a new recorder.
        audioRecord = null;
        binding.ivRecord.setImageResource(R.mipmap.ic_audio_play);
        if (wavFailed) {
            ToastUtils.showShort(getString(R.string.vba_toast_warn_error_save_02));
            return;
        }
        // The encode runs off the main thread inside save.
        save(wavPath);
    }

    /**
     * Encodes the WAV to MP3 at the chosen bit rate, then deletes the WAV if the encoding
     * succeeded.
     */
    private void save(String inPath) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // The MP3 goes straight to the save folder under a time-based name.
                String filePath = FileUtils.getSavePath(mContext) + File.separator + VTBTimeUtils.currentDateParserLong() + ".mp3";
                // Stays 0, which counts as success, unless onEnd reports another code.
                final int[] endCode = {0};
                // -b:a sets the audio bit rate; the .mp3 extension sets the output format.
                ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd("ffmpeg -i %s -b:a %s %s", inPath, bitRate, filePath), new OnHandleListener() {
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
                // On failure the WAV stays on disk, and an empty string tells the subscriber to
                // show the error toast.
                if (endCode[0] != 0) {
                    emitter.onNext("");
                    return;
                }
                // The WAV is deleted only after a zero result.
                FileUtils.delete(inPath);
                emitter.onNext(filePath);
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
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("音频录制");
        binding.include.getRoot().setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        ffmpegHandler = new FFmpegHandler(null);
        // Created once and reused for the warning and the parameter popups.
        popups = new AudioEditPopups(mContext);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_back || id == R.id.iv_title_back) {
            // A running recording must be stopped first.
            if (isRecording) {
                popups.showRecorderWarnPopup();
            } else {
                finish();
            }
        } else if (id == R.id.iv_record) {
            // The same button starts or stops, depending on isRecording.
            if (isRecording) {
                stopRecord();
            } else {
                startRecord();
            }
        } else if (id == R.id.tv_parameter) {
            // The parameters can't change while recording.
            if (isRecording) {
                popups.showRecorderWarnPopup();
                return;
            }
            // The popup gets the current values and reports all four back; the new rates apply
            // from the next startRecord.
            popups.showRecorderParameterPopup(bitRate, sampleRate, isSampleRate, hasOkFile, new AudioEditPopups.RecorderParamListener() {
                @Override
                public void onParamsSelected(String bitRate, String sampleRate, boolean isSampleRate, boolean hasOkFile) {
                    RecorderActivity.this.bitRate = bitRate;
                    RecorderActivity.this.sampleRate = sampleRate;
                    RecorderActivity.this.isSampleRate = isSampleRate;
                    RecorderActivity.this.hasOkFile = hasOkFile;
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as the back buttons in onClickCallback.
        if (isRecording) {
            popups.showRecorderWarnPopup();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_recorder);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving mid-recording (e.g. the system closing the screen) drops the unfinished file.
        if (isRecording) {
            isRecording = false;
            if (timeDisposable != null) {
                timeDisposable.dispose();
            }
            try {
                recordThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Stopped after join, as in stopRecord, and then the partial WAV is deleted.
            audioRecord.stop();
            audioRecord.release();
            FileUtils.delete(wavPath);
        }
    }
}
