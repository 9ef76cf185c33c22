/*
 * Joins three generated wav tones in SplicingActivity, using helpers from OneMainFragmentTest. The
 * first clip arrives in the tool intent. The other two come from clicks on the last card, which
 * starts AudioListActivity; the test answers that picker with receiveResult. After each card's
 * waveform loads, the test trims, fades and saves, then checks the output's length and its
 * loudness at the joins.
 */
package com.sollevik.edit.ui.mime.splicing;

import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.await;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.awaitWork;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.inputFile;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.prepare;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.toolIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;

import com.feng.cibao.TestMedia;
import com.lhd.audiowave.AudioWaveView;
import com.sollevik.edit.R;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.viterbi.common.entitys.AudioItemBaseEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SplicingActivityTest {

    /**
     * Three wav clips added through "+" and the picker come out as one file: the first trimmed to
     * 0-1.5 s, the second (2.8 s) fading out over its last second, the third whole and faded in
     * by its card's first fade switch with the first choice under it (1 s).
     */
    @Test
    public void threeClipsJoinEndToEnd() throws Exception {
        prepare();
        File first = TestMedia.tone(inputFile("s1.wav"), 2, 440);
        SplicingActivity screen = Robolectric.buildActivity(SplicingActivity.class,
                toolIntent(SplicingActivity.class, first)).setup().get();
        LinearLayout cards = screen.findViewById(R.id.ll_view);
        for (String name : new String[]{"s2.wav", "s3.wav"}) {
            // s2 lasts 2.8 s and s3 lasts 3 s, both at 660 Hz.
            File clip = TestMedia.tone(inputFile(name), name.equals("s2.wav") ? 2.8 : 3, 660);
            // The add card stays last, so after both picks there are 1 + 2 clip cards plus the add
            // card, which is the 4 asserted below.
            cards.getChildAt(cards.getChildCount() - 1).performClick();
            ShadowLooper.idleMainLooper();
            Intent pick = shadowOf(screen).getNextStartedActivity();
            assertEquals(AudioListActivity.class.getName(), pick.getComponent().getClassName());
            AudioItemBaseEntity audio = new AudioItemBaseEntity();
            audio.setUrl(clip.getAbsolutePath());
            // Both picked clips report "00:03", including the 2.8 s one.
            audio.setDuration("00:03");
            shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("audio", audio));
        }
        assertEquals(4, cards.getChildCount());
        for (int i = 0; i < 3; i++) {
            AudioWaveView wave = cards.getChildAt(i).findViewById(R.id.audioView);
            // Waits until each card's waveform has a length, so the trims and fades below act on
            // loaded clips.
            await("wave " + i, () -> wave.getMaxProgress() > 0);
        }
        // One tap shortens the first clip's end from 2 s to 1.5 s; with 2.8 s and 3 s after it,
        // that gives the 7.3 s total checked later.
        cards.getChildAt(0).findViewById(R.id.iv_end_reduce).performClick();
        ((Switch) cards.getChildAt(1).findViewById(R.id.switch01)).setChecked(true);
        ((RadioButton) cards.getChildAt(1).findViewById(R.id.rb_end_01)).setChecked(true);
        View card = cards.getChildAt(2);
        card.findViewById(R.id.tv_menu).performClick();
        // The menu's first child is the container of setting rows.
        ViewGroup rows = (ViewGroup) ((ViewGroup) card.findViewById(R.id.con_menu)).getChildAt(0);
        int s = 0;
        while (!(rows.getChildAt(s) instanceof Switch)) s++;
        // The click turns the switch on; the next line then takes the first child of the following
        // row, which is the 1 s choice.
        rows.getChildAt(s).performClick();
        ((ViewGroup) rows.getChildAt(s + 1)).getChildAt(0).performClick();

        screen.findViewById(R.id.tv_save).performClick();
        File out = new File(awaitWork("type_splicing").getPath());
        // 1.5 + 2.8 + 3 = 7.3 s, allowing 0.1 s of encoder slack.
        assertEquals(7.3, TestMedia.duration(out), 0.1);
        // Reference loudness: the mean over 6 to 7 s, inside the third clip after its 1 s fade-in
        // is over.
        double third = TestMedia.meanVolume(out, 6, 1);
        // the fade-out ends with the second clip (1.5-4.3 s): no silence before it ends
        assertTrue(TestMedia.meanVolume(out, 3.7, 0.3) > third - 15);
        // the third clip (4.3-7.3 s) fades in
        assertTrue(TestMedia.meanVolume(out, 4.3, 0.3) < third - 6);
        // Saving finishes the screen.
        assertTrue(screen.isFinishing());
    }
}
