package com.feng.cibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Makes small media files for the tests with Debian's ffmpeg. */
public final class TestMedia {
    private TestMedia() {
    }

    /** A sine tone of the given length; the format follows the file's extension. */
    public static File tone(File file, double seconds, int hz) throws Exception {
        return ffmpeg(file, "-f", "lavfi", "-i", "sine=frequency=" + hz + ":sample_rate=44100:duration=" + seconds);
    }

    /** A small test-pattern video with a tone, as mp4. */
    public static File video(File file, double seconds) throws Exception {
        return ffmpeg(file, "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=" + seconds,
                "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds,
                "-c:v", "mpeg4", "-c:a", "aac", "-shortest");
    }

    /** The duration in seconds that ffprobe reads. */
    public static double duration(File file) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "default=noprint_wrappers=1:nokey=1", file.getAbsolutePath()).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        assertEquals(0, p.waitFor());
        return Double.parseDouble(out);
    }

    /** ffmpeg's mean loudness of the file, in dB. */
    public static double meanVolume(File f) throws Exception {
        return meanVolume(f, 0, 3600);
    }

    /** ffmpeg's mean loudness of a stretch of the file, in dB. */
    public static double meanVolume(File f, double from, double seconds) throws Exception {
        Process p = new ProcessBuilder("ffmpeg", "-hide_banner", "-ss", "" + from, "-t", "" + seconds, "-i",
                f.getAbsolutePath(), "-af", "volumedetect", "-f", "null", "-").redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        p.waitFor();
        Matcher m = Pattern.compile("mean_volume: (-?[0-9.]+) dB").matcher(out);
        assertTrue(out, m.find());
        return Double.parseDouble(m.group(1));
    }

    private static File ffmpeg(File out, String... args) throws Exception {
        out.getParentFile().mkdirs();
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-v", "error"));
        cmd.addAll(Arrays.asList(args));
        cmd.add(out.getAbsolutePath());
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        assertEquals("ffmpeg " + cmd, 0, p.waitFor());
        return out;
    }
}
