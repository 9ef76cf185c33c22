/*
 * Plays a metronome by building one bar of 16-bit mono PCM at 44100 Hz and writing it repeatedly
 * to a streaming AudioTrack from its own loop. The downbeat sound fills the first beat slot and
 * the upbeat fills the rest. Setters change tempo, meter, sounds or boost and mark the bar dirty,
 * and the loop rebuilds it before the next write. Each write adds a bar's beats to a counter and
 * posts the elapsed time and the count to the handler.
 */
package com.garraro.neweditaudio1632.ui.mime.jiepai.noteblock;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.util.Log;

import com.garraro.neweditaudio1632.utils.Messages;

import java.util.Arrays;

/**
 * Background thread that renders one bar of metronome beats and streams it to an AudioTrack.
 */

public class MetronomeThread extends Thread {
    private final Handler handler;
    private boolean playing = false;
    private byte[] upbeatData;
    private byte[] downbeatData;
    private AudioTrack audioTrack;
    private byte[] waveBuffer;
    private boolean released = false;
    public int bpm = 120;
    private int beatsPerBar = 4;
    private long startTime;
    /**
     * Set by every setter; it tells the loop to rebuild waveBuffer before the next write.
     */
    private boolean dirty = false;
    private int beatCount;
    private boolean boosted = false;

    public MetronomeThread(Handler handler) {
        setDaemon(true);
        this.handler = handler;
        beatCount = 0;
        initAudioTrack();
    }

    private void buildSection() {
        int unitSection, alignedUnitSection;
        // 5292000 is 44100 samples per second times 2 bytes per sample times 60 seconds, so this
        // is the bar's byte length. At 120 bpm and 4 beats it is 176400 bytes, or 44100 per beat.
        unitSection = (int) (5292000 * beatsPerBar * 1.0f / bpm);
        // Odd lengths lose one byte so the bar and each slot hold whole 16-bit samples. At 73 bpm
        // and 4 beats the bar is 289972 bytes, and the slot of 72493 becomes 72492, leaving 4
        // silent bytes at the end.
        unitSection = unitSection % 2 > 0 ? unitSection - unitSection % 2 : unitSection;
        alignedUnitSection = (int) (unitSection * 1.0f / beatsPerBar);
        alignedUnitSection = alignedUnitSection % 2 > 0 ? alignedUnitSection - alignedUnitSection % 2 : alignedUnitSection;
        waveBuffer = new byte[unitSection];
        Arrays.fill(waveBuffer, (byte) 0);

        byte[] downbeatBuffer = downbeatData, upbeatBuffer = upbeatData;
        if (boosted) {
            downbeatBuffer = amplify(downbeatBuffer);
            upbeatBuffer = amplify(upbeatBuffer);
        }

        // Each sound is cut to its slot, so a sound longer than a beat is truncated rather than
        // overlapping the next one. Both sound arrays must be set before a bar is built.
        System.arraycopy(downbeatBuffer, 0, waveBuffer, 0, Math.min(downbeatBuffer.length, alignedUnitSection));
        for (int i = 1; i < beatsPerBar; i++) {
            System.arraycopy(upbeatBuffer, 0, waveBuffer, i * alignedUnitSection, Math.min(upbeatBuffer.length, alignedUnitSection));
        }
        dirty = false;
        Log.d(getName(), String.format("section total %d unit %d wave length %d time %f", unitSection, alignedUnitSection, waveBuffer.length, waveBuffer.length * 1.0f / 44100));
    }

    private void initAudioTrack() {
        int sampleRateInHz               = 44100;  // currently, sample rate is fixed at 44100
        int channelConfig                = AudioFormat.CHANNEL_OUT_MONO;
        int audioFormat                  = AudioFormat.ENCODING_PCM_16BIT;
        audioTrack = new AudioTrack.Builder()
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build())
                .setAudioFormat(new AudioFormat.Builder()
                        .setEncoding(audioFormat)
                        .setSampleRate(sampleRateInHz)
                        .setChannelMask(channelConfig)
                        .build())
                .setTransferMode(AudioTrack.MODE_STREAM)
                .build();
    }

    private byte[] amplify(byte[] src) {
        byte[] bufferOut = new byte[src.length];
        // The gain is tenfold. Samples are read as little-endian byte pairs, with the low byte
        // unsigned and the high byte signed; a sample of 5000 becomes 50000 and is clamped to
        // 32767.
        double boost = Math.pow(10, 1.0);
        for (int sample = 0; sample < src.length; sample += 2) {
            short lo = (short) (src[sample] & 0xff);
            short hi = src[sample + 1];
            short sampleValue = (short) (lo | (hi << 8));

            int boostValue = (int) (sampleValue * boost);
            // Clamp to the 16-bit sample range
            short target;
            if (boostValue > Short.MAX_VALUE) {
                target = Short.MAX_VALUE;
            } else if (boostValue < Short.MIN_VALUE) {
                target = Short.MIN_VALUE;
            } else {
                target = (short) boostValue;
            }
            bufferOut[sample] = (byte) (target & 0xff);
            bufferOut[sample + 1] = (byte) ((target >> 8) & 0xff);
        }
        return bufferOut;
    }

    private void writeSection() {
        // In stream mode this write blocks until the bar is queued, which paces the loop to
        // playback.
        audioTrack.write(waveBuffer, 0, waveBuffer.length);
        beatCount += beatsPerBar;
        long curTime = System.currentTimeMillis();
        handler.sendMessage(
                Messages.TickTime(
                        (int) (curTime - startTime),
                        beatCount));
    }

    @Override
    public void run() {
        while (!released) {
            if (playing) {
                if (dirty) {
                    buildSection();
                }
                writeSection();
            } else {
                // While not playing, the loop checks again every 10 ms instead of spinning.
                try {
                    sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void release() {
        // Setting released ends the run loop after its current pass.
        playing = false;
        audioTrack.stop();
        audioTrack.release();
        released = true;
    }

    public void setDownbeat(byte[] downbeatBuffer) {
        dirty = true;
        this.downbeatData = downbeatBuffer;
    }

    public int getBeatsPerBar() {
        return beatsPerBar;
    }

    public int getBpm() {
        return bpm;
    }

    public void setBeatsPerBar(int beatsPerBar) {
        dirty = true;
        this.beatsPerBar = beatsPerBar;
    }

    public void setBoost(boolean b) {
        dirty = true;
        this.boosted = b;
    }

    public void startPlaying() {
        playing = true;
        // The bar is built here rather than in the loop. The count and clock restart so that tick
        // messages measure from this start.
        buildSection();
        audioTrack.play();
        beatCount = 0;
        startTime = System.currentTimeMillis();
    }

    public void setUpbeat(byte[] upbeatBuffer) {
        dirty = true;
        this.upbeatData = upbeatBuffer;
    }

    public void pause() {
        playing = false;
        audioTrack.pause();
        // The bar still queued is dropped, so a restart plays the new bar, not the old tempo's.
        audioTrack.flush();
    }

    public void setBpm(int bpm) {
        dirty = true;
        this.bpm = bpm;
    }
}
