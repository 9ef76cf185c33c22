/*
 * Converts a 2 s WAV tone whose name contains a space to mp3 through the format screen, then
 * checks the recorded file's name and length. freshStart clears the works table and fixes the
 * player length at 3 s before the screen opens. The TemporaryFolder rule deletes the source after
 * the test.
 */
package com.sollevik.edit.ui.mime.banzou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;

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
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class TransformationActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void convertsWavToMp3() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        VideoCompressActivityTest.freshStart();
        File src = TestMedia.tone(new File(tmp.getRoot(), "my song.wav"), 2, 440); // a space in the name stays in one argument
        // The shadow retriever returns only metadata added for a path, so the source's 44100 Hz
        // rate is registered here under the same path passed in the intent.
        ShadowMediaMetadataRetriever.addMetadata(src.getPath(), MediaMetadataRetriever.METADATA_KEY_SAMPLERATE, "44100");
        Intent intent = new Intent(ctx, TransformationActivity.class)
                .putExtra("path", src.getPath()).putExtra("duration", "00:02");
        TransformationActivity activity = Robolectric.buildActivity(TransformationActivity.class, intent).setup().get();
        activity.findViewById(R.id.tv_save).performClick();

        // Polls for up to 20 s for the work row whose file exists.
        RecordEntity row = VideoCompressActivityTest.waitForRow(ctx, "type_transformation");
        File out = new File(row.getPath());
        // The output keeps "my song" whole and ends in .mp3. The name is the failure message.
        assertTrue(out.getName(), out.getName().startsWith("my song") && out.getName().endsWith(".mp3"));
        assertEquals(2.0, TestMedia.duration(out), 0.2);
    }
}
