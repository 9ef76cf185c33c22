/*
 * Tests the second fade screen with helpers from OneMainFragmentTest: prepare, inputFile and
 * toolIntent make a tone clip and the intent that opens the screen, awaitWork waits for the saved
 * work row, and meanVolume measures loudness over a time window of a file. Two tests save, one
 * with fades and one without, and compare window levels of the output against the source. The
 * third plays the preview. assertPreviewFollowsAndSeeks and dragTo are public static and take only
 * views, so any player layout with the same ids can be checked by them.
 */
package com.sollevik.edit.ui.mime.banzou;

import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.await;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.awaitWork;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.inputFile;
import static com.feng.cibao.TestMedia.meanVolume;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.prepare;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.toolIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.feng.cibao.TestMedia;
import com.sollevik.edit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FadeIn2ActivityTest {

    /**
     * A 9.8 s clip, a 2 s fade-in from the bar and a 3 s fade-out from 30 taps of "+": the start
     * is quiet, the level holds until 6.8 s, and the fade-out runs to the clip's end.
     */
    @Test
    public void fadesQuietenBothEnds() throws Exception {
        prepare();
        File clip = TestMedia.tone(inputFile("fade.mp3"), 9.8, 440);
        FadeIn2Activity screen = Robolectric.buildActivity(FadeIn2Activity.class,
                toolIntent(FadeIn2Activity.class, clip)).setup().get();

        ((SeekBar) screen.findViewById(R.id.seekBar_in)).setProgress(20);
        // Each tap adds 0.1 s, so 30 taps from zero show 3.0 s. The fade-out therefore starts at
        // 9.8 - 3 = 6.8 s.
        for (int i = 0; i < 30; i++) screen.findViewById(R.id.iv_out_add).performClick();
        // Bar progress 20 shows as 2.0s, so the bar counts tenths of a second.
        assertEquals("2.0s", ((TextView) screen.findViewById(R.id.tv_fade_in_time)).getText().toString());
        assertEquals("3.0s", ((TextView) screen.findViewById(R.id.tv_fade_out_time)).getText().toString());
        screen.findViewById(R.id.tv_save).performClick();

        File out = new File(awaitWork("type_fadein").getPath());
        assertEquals(9.8, TestMedia.duration(out), 0.2);
        // The window 3-4 s lies after the 2 s fade-in and before the 6.8 s fade-out start, so it
        // should match the source level.
        double middle = meanVolume(out, 3, 1);
        assertEquals(meanVolume(clip, 3, 1), middle, 1.0);
        // The first 0.3 s, deep in the fade-in, must be at least 10 dB below the middle.
        assertTrue(meanVolume(out, 0, 0.3) < middle - 10);
        // The window 6.3-6.8 s ends exactly where the fade-out begins, so it is still at full
        // level within 0.5 dB.
        assertEquals(middle, meanVolume(out, 6.3, 0.5), 0.5);
        double last = meanVolume(out, 9.0, 0.8);
        // The window 9.0-9.8 s is near the end of the fade-out: it is 10 to 30 dB down, quieter
        // but not silent.
        assertTrue(last < middle - 10 && last > middle - 30);
        assertTrue(screen.isFinishing());
    }

    /** Both fades left at zero, as the screen opens: the clip is saved unchanged in the output format. */
    @Test
    public void noFadesSavesTheClipAsItIs() throws Exception {
        // Clears the works table and makes the shadow player report 3 s, so this save's row is the
        // only one.
        VideoCompressActivityTest.freshStart();
        prepare();
        File clip = TestMedia.tone(inputFile("plain.wav"), 3, 440);
        FadeIn2Activity screen = Robolectric.buildActivity(FadeIn2Activity.class,
                toolIntent(FadeIn2Activity.class, clip)).setup().get();
        screen.findViewById(R.id.tv_save).performClick();

        File out = new File(awaitWork("type_fadein").getPath());
        // A wav input keeps its base name and is saved with the mp3 extension.
        assertEquals("plain.mp3", out.getName());
        assertEquals(3, TestMedia.duration(out), 0.2);
        // Windows at the start and at 2.4-2.9 s match the source within 1 dB, so with no fades
        // neither end is touched.
        assertEquals(meanVolume(clip, 0, 0.5), meanVolume(out, 0, 0.5), 1.0);
        assertEquals(meanVolume(clip, 2.4, 0.5), meanVolume(out, 2.4, 0.5), 1.0);
        assertTrue(screen.isFinishing());
    }

    /**
     * Opens the fade screen on a 180 s clip and runs the shared preview check on its player
     * layout.
     */
    @Test
    public void previewFollowsPlaybackAndSeeks() throws Exception {
        prepare();
        File clip = TestMedia.tone(inputFile("long.mp3"), 180, 440);
        FadeIn2Activity screen = Robolectric.buildActivity(FadeIn2Activity.class,
                toolIntent(FadeIn2Activity.class, clip)).setup().get();
        assertPreviewFollowsAndSeeks(screen.findViewById(R.id.layout_player));
    }

    /**
     * Plays the preview of a 3-minute clip: the bar and the elapsed time follow playback, and a
     * drag to the middle seeks there.
     */
    public static void assertPreviewFollowsAndSeeks(View player) {
        SeekBar bar = player.findViewById(R.id.seekBar);
        TextView elapsed = player.findViewById(R.id.tv_current_total);
        // Starts playback. Progress advances only as the main looper is idled below.
        player.findViewById(R.id.iv_play).performClick();
        // Each poll advances one second of fake time. The bar counts milliseconds, so 10000 is 10
        // s.
        await("bar past 10 s", () -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return bar.getProgress() >= 10000;
        });
        int p = bar.getProgress();
        // The elapsed label is minutes and seconds of the bar's milliseconds, e.g. 12345 ms gives
        // 00:12.
        assertEquals(String.format("%02d:%02d", p / 60000, p / 1000 % 60), elapsed.getText().toString());

        // 90000 ms is the middle of the 180 s clip.
        int target = dragTo(bar, 90000);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Waits for a playback tick after the seek, so the check below sees playback moving on
        // from the new point.
        await("tick after the drag", () -> bar.getProgress() != target);
        // Progress must be past the target but less than 2 s beyond it. This proves that the seek
        // landed and that playback went on from there.
        assertTrue(bar.getProgress() + " after " + target, bar.getProgress() > target && bar.getProgress() < target + 2000);
    }

    /** Drags the bar's thumb to the progress given, as a finger does; returns the progress it lands on. */
    public static int dragTo(SeekBar bar, int progress) {
        // Maps the progress linearly across the track between the paddings. For example, with a
        // width of 1000, 20 px padding on each side, a max of 180000 and a progress of 90000: x =
        // 20 + 960 × 0.5 = 500.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight())
                * (float) progress / bar.getMax();
        long t = SystemClock.uptimeMillis();
        // The down and up events are at the same point, 100 ms apart, like a tap at the target.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        // The tolerance is max/50, 2% of the range, which is 3600 ms on a 180000 bar.
        assertEquals(progress, bar.getProgress(), bar.getMax() / 50);
        return bar.getProgress();
    }
}
