/*
 * Turns an audio file into an array of frame gains. create checks that the file exists, reads .wav
 * files itself in readWav, and hands every other extension to decode, which runs the first audio
 * track through MediaExtractor and MediaCodec into 16-bit PCM. Both paths set channels and
 * sampleRate before ending in computeGains, which fills frameGains with one RMS value per frame. A
 * ProgressListener can cut either read short, and the gains then cover only what was read.
 * Instances are built only through create.
 */
package com.sollevik.edit.widget.view.wave02;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * An audio file read into one gain per frame of SAMPLES_PER_FRAME samples, for drawing its
 * waveform. WAV (PCM) is read directly; other formats are decoded with MediaCodec.
 */
public class SoundFile {

    /**
     * Samples per channel in one frame, which fixes the waveform's time resolution: at 44100 Hz
     * one gain covers 1024 / 44100, about 23 ms.
     */
    private static final int SAMPLES_PER_FRAME = 1024;

    public interface ProgressListener {
        /**
         * Returns false to stop reading.
         */
        boolean reportProgress(double fractionComplete);
    }

    private int sampleRate;
    /**
     * Stays 0 until a format has been read; readWav relies on that to reject a data chunk that
     * comes before fmt.
     */
    private int channels;
    /**
     * Null until a read finishes; getSamples returns this same array.
     */
    private int[] frameGains;

    private SoundFile() {
    }

    public static SoundFile create(String path, ProgressListener listener) throws IOException {
        File file = new File(path);
        if (!file.exists()) {
            throw new IOException("No such file: " + path);
        }
        SoundFile soundFile = new SoundFile();
        // The reader is chosen by extension alone, ignoring case: "clip.WAV" goes to readWav, and
        // any other name goes to decode.
        if (path.toLowerCase().endsWith(".wav")) {
            soundFile.readWav(file, listener);
        } else {
            soundFile.decode(file, listener);
        }
        return soundFile;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getSamplesPerFrame() {
        return SAMPLES_PER_FRAME;
    }

    /**
     * Returns frame gains, not raw samples; its length times getSamplesPerFrame, divided by
     * getSampleRate, gives the duration.
     */
    public int[] getSamples() {
        return frameGains;
    }

    /**
     * Walks the RIFF chunks in order: the 12-byte header, then each chunk's id and little-endian
     * size. It reads fmt for the format, stops at the first data chunk and skips everything else.
     * Running out of bytes before a data chunk raises an EOFException, which is rewrapped at the
     * end.
     */
    private void readWav(File file, ProgressListener listener) throws IOException {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            byte[] id = new byte[4];
            in.readFully(id);
            if (!"RIFF".equals(new String(id, "US-ASCII"))) {
                throw new IOException("Not a WAV file");
            }
            // Skips the RIFF size; the loop ends on the data chunk rather than on this length.
            readIntLE(in);
            // Reads the form type (WAVE in a WAV file) without checking it.
            in.readFully(id);
            int bits = 16;
            while (true) {
                in.readFully(id);
                int size = readIntLE(in);
                String chunk = new String(id, "US-ASCII");
                if ("fmt ".equals(chunk)) {
                    byte[] fmt = new byte[size];
                    in.readFully(fmt);
                    ByteBuffer b = ByteBuffer.wrap(fmt).order(ByteOrder.LITTLE_ENDIAN);
                    // Format code 1 is integer PCM. In the standard fmt layout, offsets 2, 4 and
                    // 14 hold the channel count, sample rate and bits per sample.
                    if (b.getShort(0) != 1) {
                        throw new IOException("Only PCM WAV is read");
                    }
                    channels = b.getShort(2);
                    sampleRate = b.getInt(4);
                    bits = b.getShort(14);
                } else if ("data".equals(chunk)) {
                    // A zero channel count means no fmt chunk has been seen, and computeGains
                    // would then have a frame width of zero.
                    if (channels == 0) {
                        throw new IOException("WAV data before its format");
                    }
                    byte[] data = new byte[size];
                    int read = 0;
                    // Reads until the declared size is filled. A short file or a listener
                    // returning false stops early, and only the bytes read are converted.
                    while (read < size) {
                        int n = in.read(data, read, size - read);
                        if (n < 0) {
                            break;
                        }
                        read += n;
                        if (listener != null && !listener.reportProgress((double) read / size)) {
                            break;
                        }
                    }
                    ByteBuffer pcm = ByteBuffer.wrap(data, 0, read).order(ByteOrder.LITTLE_ENDIAN);
                    if (bits == 8) {
                        short[] samples = new short[read];
                        for (int i = 0; i < read; i++) {
                            // 8-bit WAV is unsigned around 128; subtracting 128 and shifting left
                            // by 8 maps it onto the signed 16-bit range. Byte 255 becomes 127 << 8
                            // = 32512, and byte 0 becomes -32768.
                            samples[i] = (short) (((data[i] & 0xff) - 128) << 8);
                        }
                        computeGains(samples, samples.length);
                    } else if (bits == 16) {
                        // The integer halving drops an odd trailing byte.
                        short[] samples = new short[read / 2];
                        pcm.asShortBuffer().get(samples);
                        computeGains(samples, samples.length);
                    } else {
                        throw new IOException("Unsupported WAV sample size: " + bits);
                    }
                    // Reading ends at the first data chunk; any later chunks are never read.
                    return;
                } else {
                    // RIFF chunks are padded to an even length, so an odd size skips one extra
                    // byte: size 5 skips 6.
                    in.skipBytes(size + (size & 1));
                }
            }
        } catch (EOFException e) {
            throw new IOException("WAV file without data", e);
        }
    }

    /**
     * Feeds the extractor's compressed samples to the codec and drains its output until the
     * end-of-stream flag, collecting the PCM bytes in memory. The extractor and codec are released
     * on every exit: by the catch blocks during setup, and by the finally block once decoding has
     * started.
     */
    private void decode(File file, ProgressListener listener) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaFormat format = null;
        try {
            extractor.setDataSource(file.getPath());
            // Takes the first track whose MIME type starts with audio/; later audio tracks are
            // ignored.
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat f = extractor.getTrackFormat(i);
                String mime = f.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    extractor.selectTrack(i);
                    format = f;
                    break;
                }
            }
        } catch (IOException | RuntimeException e) {
            extractor.release();
            throw e;
        }
        if (format == null) {
            extractor.release();
            throw new IOException("No audio track in " + file);
        }
        channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        // Without a duration the listener is never called, since progress is presentation time
        // divided by this value.
        long durationUs = format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) : 0;
        MediaCodec codec = null;
        try {
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, null, null, 0);
            codec.start();
        } catch (IOException | RuntimeException e) {
            if (codec != null) {
                codec.release();
            }
            extractor.release();
            throw e;
        }
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        boolean inputDone = false;
        try {
            while (true) {
                if (!inputDone) {
                    // Each dequeue waits at most 10000 microseconds, so the loop alternates
                    // between feeding input and draining output instead of blocking on either.
                    int inIndex = codec.dequeueInputBuffer(10000);
                    if (inIndex >= 0) {
                        ByteBuffer buffer = codec.getInputBuffer(inIndex);
                        int size = extractor.readSampleData(buffer, 0);
                        // A negative size means the extractor has no more samples. An empty buffer
                        // flagged end-of-stream tells the codec to flush, and no further input is
                        // queued.
                        if (size < 0) {
                            codec.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(inIndex, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int outIndex = codec.dequeueOutputBuffer(info, 10000);
                if (outIndex >= 0) {
                    ByteBuffer out = codec.getOutputBuffer(outIndex);
                    // Copies the valid region, from info.offset for info.size bytes, before the
                    // buffer is handed back to the codec for reuse.
                    byte[] chunk = new byte[info.size];
                    out.position(info.offset);
                    out.get(chunk);
                    pcm.write(chunk);
                    codec.releaseOutputBuffer(outIndex, false);
                    // A presentation time of 1.5 s in a 3 s file reports 0.5.
                    if (listener != null && durationUs > 0 && !listener.reportProgress((double) info.presentationTimeUs / durationUs)) {
                        break;
                    }
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                } else if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat outFormat = codec.getOutputFormat();
                    channels = outFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                    sampleRate = outFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                }
            }
        } finally {
            codec.stop();
            codec.release();
            extractor.release();
        }
        byte[] bytes = pcm.toByteArray();
        short[] samples = new short[bytes.length / 2];
        // Decoder output is read as 16-bit samples in the device's byte order; an odd trailing
        // byte is dropped.
        ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder()).asShortBuffer().get(samples);
        computeGains(samples, samples.length);
    }

    /**
     * One gain per frame: the root mean square of the frame's samples, all channels mixed.
     */
    private void computeGains(short[] samples, int count) {
        // Samples are interleaved, so one frame spans every channel: 1024 * 2 = 2048 values in
        // stereo.
        int perFrame = SAMPLES_PER_FRAME * channels;
        // Rounds up, so a partial last frame still gets a gain. 5000 stereo values give (5000 +
        // 2047) / 2048 = 3 frames, the last covering 904 values; zero samples give zero frames.
        int frames = (count + perFrame - 1) / perFrame;
        frameGains = new int[frames];
        for (int f = 0; f < frames; f++) {
            int start = f * perFrame;
            int end = Math.min(start + perFrame, count);
            double sum = 0;
            for (int i = start; i < end; i++) {
                sum += (double) samples[i] * samples[i];
            }
            // Divides by the frame's real length, so the short last frame is not diluted. The cast
            // truncates, and the result stays within 0..32768.
            frameGains[f] = (int) Math.sqrt(sum / Math.max(1, end - start));
        }
    }

    /**
     * DataInputStream reads big-endian, so reversing the bytes gives the little-endian value that
     * RIFF stores.
     */
    private static int readIntLE(DataInputStream in) throws IOException {
        return Integer.reverseBytes(in.readInt());
    }
}
