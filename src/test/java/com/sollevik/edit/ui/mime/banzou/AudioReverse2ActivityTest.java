/*
 * Robolectric test of the reverse screen on real audio. ffmpeg builds a 2 s 440 Hz tone that fades
 * in from silence, and the screen is opened with its path and duration "00:02". Tapping save must
 * record a type_inverted work. Because reversal puts the loud end first, the output's first half
 * second must be more than 10 louder in mean volume than the source's. The output must also be
 * named song.mp3 and last about 2 s, and the screen must finish.
 */
package com.sollevik.edit.ui.mime.banzou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.feng.cibao.R;
import com.feng.cibao.TestMedia;
import com.sollevik.edit.entitys.RecordEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioReverse2ActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void savesTheClipReversed() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        VideoCompressActivityTest.freshStart();
        // a tone that swells from silence, so the reversed clip starts loud
        File src = new File(tmp.getRoot(), "song.wav");
        ffmpeg("-y", "-v", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=2,afade=t=in:d=2", src.getPath());
        Intent intent = new Intent(ctx, AudioReverse2Activity.class)
                .putExtra("path", src.getPath()).putExtra("duration", "00:02");
        AudioReverse2Activity activity = Robolectric.buildActivity(AudioReverse2Activity.class, intent).setup().get();
        activity.findViewById(R.id.tv_save).performClick();

        // Waits for a type_inverted record, then checks its file.
        RecordEntity row = VideoCompressActivityTest.waitForRow(ctx, "type_inverted");
        File out = new File(row.getPath());
        // The output keeps the source's base name with an mp3 extension.
        assertEquals("song.mp3", out.getName());
        assertEquals(2.0, TestMedia.duration(out), 0.2);
        assertTrue(TestMedia.meanVolume(out, 0, 0.5) > TestMedia.meanVolume(src, 0, 0.5) + 10);
        assertTrue(activity.isFinishing());
    }

    /**
     * Puts "ffmpeg" in front of args and merges stderr into stdout. It reads all output before
     * waitFor so a long log cannot stall the process, and a nonzero exit fails with that log as
     * the message.
     */
    private static String ffmpeg(String... args) throws Exception {
        List<String> cmd = new ArrayList<>(Arrays.asList(args));
        cmd.add(0, "ffmpeg");
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String log = new String(p.getInputStream().readAllBytes());
        assertEquals(log, 0, p.waitFor());
        return log;
    }
}
