/*
 * Opens the blend screen with the intent that the audio show screen's tv_03 button produces for a
 * 2 s, 440 Hz tone. It answers the screen's launch of AudioListActivity with a 3 s, 660 Hz second
 * audio, then saves. The "type_blend" row it waits for must name the first input and last as long
 * as the longer input.
 */
package com.sollevik.edit.ui.mime.blend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.feng.cibao.R;
import com.feng.cibao.TestMedia;
import com.sollevik.edit.entitys.RecordEntity;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.ui.mime.banzou.AudioShowActivityTest;
import com.sollevik.edit.ui.mime.banzou.VideoCompressActivityTest;
import com.viterbi.common.entitys.AudioItemBaseEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BlendActivityTest {
    /**
     * Each test gets a fresh directory for its generated tones, and the rule removes it
     * afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void mixesWithAPickedSecondAudio() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File src = TestMedia.tone(new File(tmp.getRoot(), "song.mp3"), 2, 440);
        File second = TestMedia.tone(new File(tmp.getRoot(), "other.wav"), 3, 660);
        BlendActivity blend = Robolectric.buildActivity(BlendActivity.class,
                AudioShowActivityTest.clicked(AudioShowActivityTest.open(src, true), R.id.tv_03)).setup().get();
        // the players' 3000 ms (freshStart), shown as the other players show it
        assertEquals("00:03", ((TextView) blend.findViewById(R.id.tv_duration_total)).getText().toString());

        blend.findViewById(R.id.tv_audio2).performClick();
        // This pops the launch recorded by the tv_audio2 click. Its intent is reused below so that
        // the result matches the pending request.
        Intent pick = shadowOf(blend).getNextStartedActivityForResult().intent;
        assertEquals(AudioListActivity.class.getName(), pick.getComponent().getClassName());
        AudioItemBaseEntity item = new AudioItemBaseEntity();
        item.setUrl(second.getPath());
        item.setDuration("00:03");
        // The picked item travels under the "audio" extra with the path of the 3 s file.
        shadowOf(blend).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("audio", item));
        blend.findViewById(R.id.tv_save).performClick();

        // waitForRow polls until a record with this function appears.
        RecordEntity row = VideoCompressActivityTest.waitForRow(ctx, "type_blend");
        File out = new File(row.getPath());
        // The mixed work keeps the first input's file name.
        assertEquals("song.mp3", out.getName());
        // amix lasts as long as the longer input
        assertEquals(3.0, TestMedia.duration(out), 0.2);
        assertTrue(blend.isFinishing());
    }
}
