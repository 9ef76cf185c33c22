/*
 * Robolectric tests for the equalizer screen. Each test makes a 3 s, 1047 Hz tone, opens the
 * screen with the tool intent and clicks the fourth preset in the preset list. One test then also
 * drags the third bar to its bottom before saving. Both tests run through assertLift, which resets
 * shared state, saves, and compares the mean volume of the saved work with the source.
 */
package com.sollevik.edit.ui.mime.banzou;

import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.awaitWork;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.inputFile;
import static com.feng.cibao.TestMedia.meanVolume;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.prepare;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.toolIntent;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.feng.cibao.TestMedia;
import com.sollevik.edit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoEqualizerActivityTest {

    /** The fourth preset lifts the 1 kHz band by 5 steps: a 1047 Hz tone comes out a few dB louder, unclipped. */
    @Test
    public void presetLiftsItsBand() throws Exception {
        assertLift(false, 1.5, 6);
    }

    /** Dragging the 1 kHz bar to the bottom (-10) after that preset cuts the tone by a few dB. */
    @Test
    public void draggedBarOverridesThePreset() throws Exception {
        assertLift(true, -6, -2);
    }

    /**
     * The lift is the output's mean volume minus the input's, in dB, and it must lie strictly
     * inside (min, max). With the preset alone, 1.5 < lift < 6 must hold. With the bar dragged
     * down, -6 < lift < -2 must hold.
     */
    private static void assertLift(boolean drag, double min, double max) throws Exception {
        VideoCompressActivityTest.freshStart(); // no work row from the other test
        prepare();
        File clip = TestMedia.tone(inputFile("eq.mp3"), 3, 1047);
        VideoEqualizerActivity screen = Robolectric.buildActivity(VideoEqualizerActivity.class,
                toolIntent(VideoEqualizerActivity.class, clip)).setup().get();

        RecyclerView presets = screen.findViewById(R.id.ry_type);
        // A plain Robolectric RecyclerView binds no rows until it is measured and laid out. The
        // scroll and the explicit 1000x300 layout make position 3 a bound child, so
        // findViewHolderForAdapterPosition does not return null.
        presets.scrollToPosition(3);
        presets.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        presets.layout(0, 0, 1000, 300);
        // Adapter positions are zero-based, so 3 is the fourth preset.
        presets.findViewHolderForAdapterPosition(3).itemView.performClick();
        if (drag) {
            View bar = screen.findViewById(R.id.seekbar3);
            long t = SystemClock.uptimeMillis();
            // The press starts at the bar's vertical middle, and the move and release land on its
            // bottom edge. All three events share one timestamp.
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
                float y = action == MotionEvent.ACTION_DOWN ? bar.getHeight() / 2f : bar.getHeight();
                bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, bar.getWidth() / 2f, y, 0));
            }
        }
        screen.findViewById(R.id.tv_save).performClick();

        // The saved file is taken from the "type_equalizer" work row that awaitWork returns.
        File out = new File(awaitWork("type_equalizer").getPath());
        double lift = meanVolume(out) - meanVolume(clip);
        assertTrue("lift " + lift, lift > min && lift < max);
        // After a save the screen is expected to close itself.
        assertTrue(screen.isFinishing());
    }
}
