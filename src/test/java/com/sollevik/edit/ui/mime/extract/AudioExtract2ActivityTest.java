/*
 * Opens the extraction screen with type 0 on a 2 s tone while every player reports 3 minutes. The
 * test presses save repeatedly until a "type_human_voice" row with an existing file appears. It
 * then checks both the voice and accompaniment rows, their labels and their 2 s lengths, and
 * passes the include2 panel to the shared preview check.
 */
package com.sollevik.edit.ui.mime.extract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.feng.cibao.R;
import com.feng.cibao.TestMedia;
import com.sollevik.edit.entitys.RecordEntity;
import com.sollevik.edit.ui.mime.banzou.FadeIn2ActivityTest;
import com.sollevik.edit.ui.mime.banzou.VideoCompressActivityTest;
import com.sollevik.edit.ui.mime.edit.AudioEdit2ActivityTest;
import com.sollevik.edit.dao.DatabaseManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AudioExtract2ActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void splitsVoiceAndAccompanimentAndSavesBoth() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        VideoCompressActivityTest.freshStart();
        // the players report the tracks as 3 minutes long
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(180000, 0));
        File src = TestMedia.tone(new File(tmp.getRoot(), "song.mp3"), 2, 440);
        // launcherS's "type_accompaniment" Bundle
        Intent intent = new Intent(ctx, AudioExtract2Activity.class)
                .putExtra("path", src.getPath()).putExtra("duration", "00:02").putExtra("type", 0);
        // The extras mirror those that the main screen's route sends for type_accompaniment.
        AudioExtract2Activity activity = Robolectric.buildActivity(AudioExtract2Activity.class, intent).setup().get();
        // saving does nothing until both tracks are made and loaded in their players
        AudioEdit2ActivityTest.waitFor(() -> {
            activity.findViewById(R.id.btn_save).performClick();
            return DatabaseManager.getInstance(ctx).getRecordDao().queryAll().stream().anyMatch(
                    row -> "type_human_voice".equals(row.getFunction()) && new File(row.getPath()).exists());
        });

        RecordEntity voice = VideoCompressActivityTest.waitForRow(ctx, "type_human_voice");
        RecordEntity rest = VideoCompressActivityTest.waitForRow(ctx, "type_accompaniment");
        // The row names carry the voice and accompaniment labels respectively.
        assertTrue(voice.getName().contains("人声") && rest.getName().contains("伴奏"));
        // The lengths follow the 2 s source, not the 3 minutes the players report.
        assertEquals(2.0, TestMedia.duration(new File(voice.getPath())), 0.2);
        assertEquals(2.0, TestMedia.duration(new File(rest.getPath())), 0.2);
        FadeIn2ActivityTest.assertPreviewFollowsAndSeeks(activity.findViewById(R.id.include2));
    }
}
