package com.sollevik.edit.ui.mime.banzou;

import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.awaitWork;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.inputFile;
import static com.feng.cibao.TestMedia.meanVolume;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.prepare;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.toolIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.SeekBar;
import android.widget.TextView;

import com.feng.cibao.TestMedia;
import com.sollevik.edit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FadeIn2ActivityTest {

    /** Two-second fades: both ends start and end quiet, the middle keeps its level, the length stays. */
    @Test
    public void fadesQuietenBothEnds() throws Exception {
        prepare();
        File clip = TestMedia.tone(inputFile("fade.mp3"), 6, 440);
        FadeIn2Activity screen = Robolectric.buildActivity(FadeIn2Activity.class,
                toolIntent(FadeIn2Activity.class, clip)).setup().get();

        ((SeekBar) screen.findViewById(R.id.seekBar_in)).setProgress(20);
        ((SeekBar) screen.findViewById(R.id.seekBar_out)).setProgress(20);
        assertEquals("2.0s", ((TextView) screen.findViewById(R.id.tv_fade_in_time)).getText().toString());
        screen.findViewById(R.id.tv_save).performClick();

        File out = new File(awaitWork("type_fadein").getPath());
        assertEquals(6.0, TestMedia.duration(out), 0.2);
        double middle = meanVolume(out, 2.5, 1);
        assertEquals(meanVolume(clip, 2.5, 1), middle, 1.0);
        assertTrue(meanVolume(out, 0, 0.3) < middle - 10);
        assertTrue(meanVolume(out, 5.7, 0.3) < middle - 10);
        assertTrue(screen.isFinishing());
    }
}
