package com.garraro.neweditaudio1632.utils;

import android.content.Context;

import com.feng.cibao.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Maps the sound labels of the sound-effect page to the beat sounds in res/raw and reads them as
 * PCM. The label order and the sound pairs follow BeatSoundSets, so both metronome pages play the
 * same pair for a label.
 */
public class AudioManager {
    public static final String[] KEYS = {"木块", "低音鼓", "拍手", "响棒", "电子", "架子鼓小鼓", "架子鼓节奏锣"};

    /** {downbeat, upbeat} raw resource of each label in KEYS. */
    private static final int[][] SOUNDS = {
            {R.raw.beat_sound_81, R.raw.beat_sound_80},
            {R.raw.beat_sound_51, R.raw.beat_sound_50},
            {R.raw.beat_sound_61, R.raw.beat_sound_60},
            {R.raw.beat_sound_71, R.raw.beat_sound_70},
            {R.raw.beat_sound_91, R.raw.beat_sound_90},
            {R.raw.beat_sound_10, R.raw.beat_sound_11},
            {R.raw.beat_sound_20, R.raw.beat_sound_21},
    };

    private final Context context;

    public AudioManager(Context context) {
        this.context = context;
    }

    /**
     * The label's index in KEYS, or -1 for an unknown label.
     */
    public int getPosition(String key) {
        return Arrays.asList(KEYS).indexOf(key);
    }

    public AudioData getAudio(String key) throws AudioDataNotFound, IOException {
        int position = getPosition(key);
        if (position < 0) {
            throw new AudioDataNotFound("No metronome sound named " + key);
        }
        byte[] downbeat = readPcm(SOUNDS[position][0]);
        byte[] upbeat = readPcm(SOUNDS[position][1]);
        return new AudioData(upbeat, downbeat);
    }

    /**
     * Reads a RIFF/WAVE resource and returns the bytes of its data chunk.
     */
    private byte[] readPcm(int resId) throws IOException {
        byte[] wav;
        try (InputStream in = context.getResources().openRawResource(resId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            wav = out.toByteArray();
        }
        if (wav.length < 12 || !"RIFF".equals(new String(wav, 0, 4, "US-ASCII"))
                || !"WAVE".equals(new String(wav, 8, 4, "US-ASCII"))) {
            throw new IOException("Not a WAVE file: resource " + resId);
        }
        int pos = 12;
        while (pos + 8 <= wav.length) {
            String id = new String(wav, pos, 4, "US-ASCII");
            int size = (wav[pos + 4] & 0xff) | (wav[pos + 5] & 0xff) << 8
                    | (wav[pos + 6] & 0xff) << 16 | (wav[pos + 7] & 0xff) << 24;
            pos += 8;
            if ("data".equals(id)) {
                int length = Math.min(size, wav.length - pos) & ~1;
                return Arrays.copyOfRange(wav, pos, pos + length);
            }
            pos += size + (size & 1);
        }
        throw new IOException("No data chunk: resource " + resId);
    }

    public static class AudioDataNotFound extends Exception {
        public AudioDataNotFound(String message) {
            super(message);
        }
    }
}
