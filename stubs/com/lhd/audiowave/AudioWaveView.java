package com.lhd.audiowave;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stand-in for the com.lhd.audiowave AudioWaveView (not served): loads an audio file (PCM WAV read
 * directly, other formats decoded with MediaCodec), draws its amplitude as bars, and keeps a
 * selected range [min, max] and a playhead, all in milliseconds. Dragging a range edge moves it,
 * dragging elsewhere moves the playhead, and a tap is reported to the IInteractedListener.
 */
public class AudioWaveView extends View {
    /** Amplitude buckets over the whole file. */
    private static final int BUCKETS = 1000;

    public enum ProgressMode { FLEXIBLE }

    /** How the playhead is being moved. */
    public enum ProgressAdjustMode { DRAG }

    /** Which edge of the range is being moved. */
    public enum AdjustMode { LEFT, RIGHT }

    public interface IAudioListener {
        void onLoadingAudio(int progress, boolean isPreview);

        void onLoadingAudioError(Exception exception);

        void onLoadingAudioComplete();
    }

    /** Positions are in milliseconds; isRewind tells a position before the playhead. */
    public interface IInteractedListener {
        void onTouchDownAudioBar(float touchPos, boolean isRewind);

        void onClickAudioBar(float touchPos, boolean isRewind);

        void onTouchReleaseAudioBar(float touchPos, boolean isRewind);

        void onAudioBarScaling();

        void onProgressThumbChanging(float touchPos, ProgressAdjustMode adjustMode);

        void onRangerChanging(float minValue, float maxValue, AdjustMode adjustMode);

        void onStartFling();

        void onStopFling(boolean forceStop);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int touchSlop;
    private float[] peaks = new float[0];
    private float duration;
    private float minProgress;
    private float maxProgress;
    private float progress;
    private IAudioListener audioListener;
    private IInteractedListener interactedListener;
    private int loadId;
    private ValueAnimator animator;
    /** 0 = none, 1 = left edge, 2 = right edge, 3 = playhead. */
    private int dragging;
    private float downX;
    private boolean moved;

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAudioListener(IAudioListener listener) {
        audioListener = listener;
    }

    public void setInteractedListener(IInteractedListener listener) {
        interactedListener = listener;
    }

    /** Loads the file on a worker thread; the IAudioListener hears how it goes. */
    public void setAudioPath(String path) {
        final int id = ++loadId;
        new Thread(() -> {
            try {
                float[] result = new float[BUCKETS];
                long ms = path.toLowerCase().endsWith(".wav") ? readWav(path, result, id) : decode(path, result, id);
                normalise(result);
                mainHandler.post(() -> {
                    if (id != loadId) {
                        return;
                    }
                    peaks = result;
                    duration = ms;
                    minProgress = 0;
                    maxProgress = duration;
                    progress = 0;
                    invalidate();
                    if (audioListener != null) {
                        audioListener.onLoadingAudioComplete();
                    }
                });
            } catch (Exception e) {
                mainHandler.post(() -> {
                    if (id == loadId && audioListener != null) {
                        audioListener.onLoadingAudioError(e);
                    }
                });
            }
        }, "audio-wave").start();
    }

    public float getDuration() {
        return duration;
    }

    public float getMinProgress() {
        return minProgress;
    }

    public void setMinProgress(float value) {
        minProgress = Math.max(0, Math.min(value, maxProgress));
        invalidate();
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(float value) {
        maxProgress = Math.max(minProgress, Math.min(value, duration));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float value) {
        setProgress(value, false);
    }

    /** Moves the playhead; smooth slides it there. */
    public void setProgress(float value, boolean smooth) {
        float target = Math.max(0, Math.min(value, duration));
        if (animator != null) {
            animator.cancel();
        }
        if (!smooth) {
            progress = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(progress, target).setDuration(150);
        animator.addUpdateListener(a -> {
            progress = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public ProgressMode getThumbProgressMode() {
        return ProgressMode.FLEXIBLE;
    }

    private void loading(int id, int percent) {
        mainHandler.post(() -> {
            if (id == loadId && audioListener != null) {
                audioListener.onLoadingAudio(percent, false);
            }
        });
    }

    /** Reads the peaks of a PCM WAV file (8 to 32 bits) into buckets; returns its length in ms. */
    private long readWav(String path, float[] buckets, int id) throws IOException {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(path)))) {
            byte[] header = new byte[12];
            in.readFully(header);
            if (!new String(header, 0, 4, "US-ASCII").equals("RIFF") || !new String(header, 8, 4, "US-ASCII").equals("WAVE")) {
                throw new IOException("Not a WAV file: " + path);
            }
            int channels = 0, sampleRate = 0, bits = 0, format = 0;
            while (true) {
                byte[] chunk = new byte[8];
                in.readFully(chunk);
                String name = new String(chunk, 0, 4, "US-ASCII");
                long size = ByteBuffer.wrap(chunk, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() & 0xFFFFFFFFL;
                if (name.equals("fmt ")) {
                    byte[] fmt = new byte[(int) size];
                    in.readFully(fmt);
                    ByteBuffer b = ByteBuffer.wrap(fmt).order(ByteOrder.LITTLE_ENDIAN);
                    format = b.getShort(0) & 0xFFFF;
                    channels = b.getShort(2);
                    sampleRate = b.getInt(4);
                    bits = b.getShort(14);
                } else if (name.equals("data")) {
                    if (channels <= 0 || sampleRate <= 0 || (format != 1 && format != 0xFFFE) || bits < 8 || bits > 32) {
                        throw new IOException("Unsupported WAV encoding in " + path);
                    }
                    int bytes = bits / 8;
                    long frames = size / ((long) bytes * channels);
                    readSamples(in, frames, channels, bytes, buckets, id);
                    return frames * 1000 / sampleRate;
                } else {
                    skipFully(in, size + (size & 1));
                }
            }
        }
    }

    private void readSamples(DataInputStream in, long frames, int channels, int bytes, float[] buckets, int id) throws IOException {
        int frameSize = bytes * channels;
        byte[] block = new byte[frameSize * 4096];
        long f = 0;
        while (f < frames) {
            int count = (int) Math.min(4096, frames - f);
            try {
                in.readFully(block, 0, count * frameSize);
            } catch (EOFException e) {
                return;
            }
            for (int k = 0; k < count; k++, f++) {
                int bucket = (int) (f * buckets.length / frames);
                for (int c = 0; c < channels; c++) {
                    int at = k * frameSize + c * bytes;
                    // The top two bytes (or the one unsigned byte of 8-bit audio) give the level.
                    int sample = bytes == 1 ? ((block[at] & 0xFF) - 128) << 8
                            : (block[at + bytes - 1] << 8) | (block[at + bytes - 2] & 0xFF);
                    buckets[bucket] = Math.max(buckets[bucket], Math.abs(sample));
                }
            }
            loading(id, (int) (f * 100 / frames));
        }
    }

    private static void skipFully(InputStream in, long count) throws IOException {
        while (count > 0) {
            long skipped = in.skip(count);
            if (skipped <= 0) {
                throw new EOFException();
            }
            count -= skipped;
        }
    }

    /** Decodes any other format with MediaCodec into 16-bit PCM peaks; returns its length in ms. */
    private long decode(String path, float[] buckets, int id) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        try {
            extractor.setDataSource(path);
            MediaFormat format = null;
            for (int i = 0; i < extractor.getTrackCount() && format == null; i++) {
                MediaFormat f = extractor.getTrackFormat(i);
                if (f.getString(MediaFormat.KEY_MIME).startsWith("audio/")) {
                    extractor.selectTrack(i);
                    format = f;
                }
            }
            if (format == null || !format.containsKey(MediaFormat.KEY_DURATION)) {
                throw new IOException("No audio track of known length in " + path);
            }
            long durationUs = Math.max(1, format.getLong(MediaFormat.KEY_DURATION));
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, null, null, 0);
            codec.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            while (true) {
                if (!inputDone) {
                    int in = codec.dequeueInputBuffer(10000);
                    if (in >= 0) {
                        int size = extractor.readSampleData(codec.getInputBuffer(in), 0);
                        if (size < 0) {
                            codec.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(in, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int out = codec.dequeueOutputBuffer(info, 10000);
                if (out >= 0) {
                    ByteBuffer pcm = codec.getOutputBuffer(out).order(ByteOrder.LITTLE_ENDIAN);
                    int bucket = (int) Math.min(buckets.length - 1, info.presentationTimeUs * buckets.length / durationUs);
                    for (int i = info.offset; i + 1 < info.offset + info.size; i += 2) {
                        buckets[bucket] = Math.max(buckets[bucket], Math.abs(pcm.getShort(i)));
                    }
                    codec.releaseOutputBuffer(out, false);
                    loading(id, (int) Math.min(100, info.presentationTimeUs * 100 / durationUs));
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        return durationUs / 1000;
                    }
                }
            }
        } finally {
            if (codec != null) {
                codec.release();
            }
            extractor.release();
        }
    }

    private static void normalise(float[] buckets) {
        for (int i = 0; i < buckets.length; i++) {
            buckets[i] = Math.min(1f, buckets[i] / 32768f);
        }
    }

    private float toX(float ms) {
        return duration > 0 ? ms / duration * getWidth() : 0;
    }

    private float toMs(float x) {
        return Math.max(0, Math.min(duration, x / Math.max(1, getWidth()) * duration));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        float mid = getHeight() / 2f;
        float barWidth = 2 * density;
        float step = 3 * density;
        float left = toX(minProgress);
        float right = toX(maxProgress);
        paint.setStrokeWidth(barWidth);
        for (float x = barWidth / 2; x < width && peaks.length > 0; x += step) {
            int from = (int) (x / width * peaks.length);
            int to = Math.max(from + 1, (int) ((x + step) / width * peaks.length));
            float peak = 0;
            for (int i = from; i < to && i < peaks.length; i++) {
                peak = Math.max(peak, peaks[i]);
            }
            float h = Math.max(density, peak * (mid - 4 * density));
            paint.setColor(x >= left && x <= right ? Color.rgb(0x3F, 0x7F, 0xE0) : Color.LTGRAY);
            canvas.drawLine(x, mid - h, x, mid + h, paint);
        }
        paint.setStrokeWidth(2 * density);
        paint.setColor(Color.rgb(0x30, 0x30, 0x30));
        canvas.drawLine(left, 0, left, getHeight(), paint);
        canvas.drawLine(right, 0, right, getHeight(), paint);
        canvas.drawRect(left, 0, left + 8 * density, 8 * density, paint);
        canvas.drawRect(right - 8 * density, getHeight() - 8 * density, right, getHeight(), paint);
        float head = toX(progress);
        paint.setColor(Color.RED);
        canvas.drawLine(head, 0, head, getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (duration <= 0) {
            return false;
        }
        float x = event.getX();
        float pos = toMs(x);
        boolean rewind = pos < progress;
        float grab = 16 * density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                moved = false;
                float dl = Math.abs(x - toX(minProgress));
                float dr = Math.abs(x - toX(maxProgress));
                dragging = Math.min(dl, dr) > grab ? 3 : dl <= dr ? 1 : 2;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (interactedListener != null) {
                    interactedListener.onTouchDownAudioBar(pos, rewind);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!moved && Math.abs(x - downX) < touchSlop) {
                    return true;
                }
                moved = true;
                if (dragging == 1 || dragging == 2) {
                    if (dragging == 1) {
                        setMinProgress(pos);
                    } else {
                        setMaxProgress(pos);
                    }
                    if (interactedListener != null) {
                        interactedListener.onRangerChanging(minProgress, maxProgress, dragging == 1 ? AdjustMode.LEFT : AdjustMode.RIGHT);
                    }
                } else {
                    setProgress(pos, false);
                    if (interactedListener != null) {
                        interactedListener.onProgressThumbChanging(pos, ProgressAdjustMode.DRAG);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!moved && event.getActionMasked() == MotionEvent.ACTION_UP && interactedListener != null) {
                    interactedListener.onClickAudioBar(pos, rewind);
                }
                dragging = 0;
                if (interactedListener != null) {
                    interactedListener.onTouchReleaseAudioBar(pos, rewind);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
