/*
 * Raises the pitch of a 4 s tone with the tone bar set to 12 and checks that the saved file is
 * half as long. The work is recorded under "type_speed2". The clip, the intent that opens the
 * screen and the wait for the work row all come from OneMainFragmentTest helpers.
 */
package com.sollevik.edit.ui.mime.banzou;

import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.awaitWork;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.inputFile;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.prepare;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.toolIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaMetadataRetriever;
import android.widget.SeekBar;
import android.widget.TextView;

import com.feng.cibao.TestMedia;
import com.sollevik.edit.R;
import com.sollevik.edit.entitys.RecordEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VariableToneActivityTest {

    /** An octave up resamples the clip to twice the rate: the same sample rate, half the length. */
    @Test
    public void anOctaveUpHalvesTheClip() throws Exception {
        prepare();
        File clip = TestMedia.tone(inputFile("tone.mp3"), 4, 440);
        // The shadow retriever returns only metadata added for a path, so the clip's 44100 Hz rate
        // is registered under its absolute path.
        ShadowMediaMetadataRetriever.addMetadata(clip.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_SAMPLERATE, "44100");
        VariableToneActivity screen = Robolectric.buildActivity(VariableToneActivity.class,
                toolIntent(VariableToneActivity.class, clip)).setup().get();

        ((SeekBar) screen.findViewById(R.id.seekBar_tone)).setProgress(12);
        // The label shows the bar's raw progress.
        assertEquals("12", ((TextView) screen.findViewById(R.id.tv_tone)).getText().toString());
        screen.findViewById(R.id.tv_save).performClick();

        RecordEntity work = awaitWork("type_speed2");
        // Resampling to twice the rate halves the length: 4 s becomes 2 s, within 0.2 s.
        assertEquals(2.0, TestMedia.duration(new File(work.getPath())), 0.2);
        assertTrue(screen.isFinishing());
    }
}
