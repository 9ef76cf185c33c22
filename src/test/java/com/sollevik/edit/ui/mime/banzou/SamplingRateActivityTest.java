/*
 * Opens the sampling-rate screen on a 2 s mp3 tone, picks the 16000 Hz option and saves with the
 * title-bar button. It then checks the record table and asks ffprobe for the output's sample rate.
 * The saved row is looked up under the function "type_transformation", and after the save the
 * table must hold exactly one row.
 */
package com.sollevik.edit.ui.mime.banzou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.feng.cibao.TestMedia;
import com.sollevik.edit.R;
import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.entitys.RecordEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SamplingRateActivityTest {

    /** The route type_sampling_rate hands on "path" and a String "duration"; saving resamples the file. */
    @Test
    public void savesTheChosenRateAndRecordsIt() throws Exception {
        // The shadow player reports 2000 ms for any data source, matching the 2 s tone.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        File src = TestMedia.tone(new File(RuntimeEnvironment.getApplication().getCacheDir(), "src.mp3"), 2, 440);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SamplingRateActivity.class)
                .putExtra("path", src.getAbsolutePath()).putExtra("duration", "00:02");
        // Empties the works table so the size check below counts only this save.
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao().queryAll().forEach(DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao()::delete);
        SamplingRateActivity activity = Robolectric.buildActivity(SamplingRateActivity.class, intent).setup().get();
        // Runs tasks posted during setup before the clicks.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        activity.findViewById(R.id.v_format_16000).performClick();
        activity.findViewById(R.id.iv_title_right).performClick();

        // Polls for up to 20 s for a "type_transformation" row whose file exists.
        RecordEntity row = VideoCompressActivityTest.waitForRow(activity, "type_transformation");
        assertEquals(1, DatabaseManager.getInstance(activity).getRecordDao().queryAll().size());
        assertEquals("type_transformation", row.getFunction());
        File out = new File(row.getPath());
        assertTrue(out.getName().endsWith(".mp3"));
        assertEquals(2.0, TestMedia.duration(out), 0.2);
        // These flags print only the stream's sample_rate as a bare CSV value, so the trimmed
        // output is just the number.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=sample_rate",
                "-of", "csv=p=0", out.getAbsolutePath()).start();
        assertEquals("16000", new String(p.getInputStream().readAllBytes()).trim());
    }
}
