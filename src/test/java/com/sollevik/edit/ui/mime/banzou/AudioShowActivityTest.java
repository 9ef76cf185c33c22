/*
 * Robolectric test of the audio preview screen on a real 3 s mp3. open() goes through
 * AudioShowActivity.start from a plain Activity and builds the screen from the captured Intent, so
 * the extras are the ones start() puts in. clicked() taps an action and returns the next started
 * Intent. The test checks that the non-edit screen plays on open and returns RESULT_OK with
 * isChoice on choose. It also checks that the edit screen's actions start the crop and blend
 * screens.
 */
package com.sollevik.edit.ui.mime.banzou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import com.feng.cibao.R;
import com.feng.cibao.TestMedia;
import com.sollevik.edit.ui.mime.blend.BlendActivity;
import com.sollevik.edit.ui.mime.cropping.CroppingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AudioShowActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void playsTheAudioAndHandsItToTheEditTools() throws Exception {
        File src = TestMedia.tone(new File(tmp.getRoot(), "song.mp3"), 3, 440);
        AudioShowActivity show = open(src, false);
        ShadowLooper.idleMainLooper();
        // The 3 s tone shows as "00:03", and the seek bar max of 3000 ms comes from the prepared
        // player.
        assertEquals("00:03", ((TextView) show.findViewById(R.id.tv_duration)).getText().toString());
        // it starts playing on open: the bar spans the prepared player's duration
        assertEquals(3000, ((SeekBar) show.findViewById(R.id.seekBar)).getMax());
        AccompanimentActivityTest.assertPausedDragResumesThere(show.findViewById(R.id.iv_play), show.findViewById(R.id.seekBar));
        // Choose ends the screen with RESULT_OK and isChoice set to true.
        show.findViewById(R.id.tv_choose).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(show).getResultCode());
        assertTrue(shadowOf(show).getResultIntent().getBooleanExtra("isChoice", false));

        AudioShowActivity edit = open(src, true);
        Intent crop = clicked(edit, R.id.tv_01);
        assertEquals(CroppingActivity.class.getName(), crop.getComponent().getClassName());
        // The crop screen gets the duration as milliseconds in a string, "3000", unlike the
        // "00:03" label.
        assertEquals("3000", crop.getStringExtra("duration"));
        assertEquals(src.getPath(), crop.getStringExtra("path"));
        assertEquals(BlendActivity.class.getName(), clicked(edit, R.id.tv_03).getComponent().getClassName());
    }

    /** Opens the screen as the works list does (AudioShowActivity.start). */
    public static AudioShowActivity open(File audio, boolean isEdit) {
        VideoCompressActivityTest.freshStart();
        // A plain Activity is the caller so that start()'s Intent can be captured from its shadow.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AudioShowActivity.start(caller, audio.getPath(), isEdit);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(AudioShowActivity.class, intent).setup().get();
    }

    /** The Intent that a click on the edit action starts. */
    public static Intent clicked(AudioShowActivity show, int id) {
        // Taps the view with this id and returns the Intent it started, or null if it started
        // none.
        show.findViewById(id).performClick();
        return shadowOf(show).getNextStartedActivity();
    }
}
