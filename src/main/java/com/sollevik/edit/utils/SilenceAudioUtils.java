/*
 * Builds a WAV file of digital silence by writing the 44-byte RIFF header and then zero samples.
 * Header fields are little-endian, and writeInt and writeShort produce them byte by byte.
 */
package com.sollevik.edit.utils;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SilenceAudioUtils {

    private static final int SAMPLE_RATE = 44100;
    private static final int CHANNELS = 1;
    private static final int BITS = 16;

    /**
     * Writes a silent 16-bit mono PCM WAV of the given length.
     */
    public static void makeSilenceWav(String path, int ms) {
        int blockAlign = CHANNELS * BITS / 8;
        // Frames are counted in long to avoid overflow, then multiplied by 2 bytes. For example,
        // 1500 ms gives 66150 frames and 132300 data bytes, and a negative ms gives an empty data
        // chunk.
        int dataSize = (int) ((long) SAMPLE_RATE * Math.max(ms, 0) / 1000) * blockAlign;
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(path))) {
            out.write(new byte[]{'R', 'I', 'F', 'F'});
            // The RIFF size counts the file after these 8 bytes: 36 header bytes plus the data.
            writeInt(out, 36 + dataSize);
            out.write(new byte[]{'W', 'A', 'V', 'E', 'f', 'm', 't', ' '});
            writeInt(out, 16);
            // Format 1 is uncompressed PCM; the fields that follow give a byte rate of 88200 and a
            // block align of 2.
            writeShort(out, 1);
            writeShort(out, CHANNELS);
            writeInt(out, SAMPLE_RATE);
            writeInt(out, SAMPLE_RATE * blockAlign);
            writeShort(out, blockAlign);
            writeShort(out, BITS);
            out.write(new byte[]{'d', 'a', 't', 'a'});
            writeInt(out, dataSize);
            byte[] zeros = new byte[8192];
            for (int left = dataSize; left > 0; left -= zeros.length) {
                out.write(zeros, 0, Math.min(left, zeros.length));
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException("Failed to write silence WAV: " + path, e);
        }
    }

    private static void writeInt(OutputStream out, int v) throws IOException {
        // OutputStream.write keeps only the low 8 bits, so the shifts emit the bytes lowest first.
        out.write(v);
        out.write(v >> 8);
        out.write(v >> 16);
        out.write(v >> 24);
    }

    private static void writeShort(OutputStream out, int v) throws IOException {
        out.write(v);
        out.write(v >> 8);
    }
}
