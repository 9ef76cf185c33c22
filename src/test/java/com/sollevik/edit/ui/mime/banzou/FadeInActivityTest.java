package com.sollevik.edit.ui.mime.banzou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.feng.cibao.TestMedia;
import com.sollevik.edit.R;
import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.entitys.RecordEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FadeInActivityTest {

    /**
     * Fade-in raised to 2 s, the 1 s fade-out left as it is, saved as mp3 through the export
     * dialog: the faded file is recorded and its fade-out runs to the end of the 4.5 s clip.
     */
    @Test
    public void fadesAndSavesInTheChosenFormat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(4500, 0));
        File src = TestMedia.tone(new File(app.getCacheDir(), "song.wav"), 4.5, 440);
        Intent intent = new Intent(app, FadeInActivity.class)
                .putExtra("path", src.getAbsolutePath()).putExtra("duration", "00:05");
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao().queryAll().forEach(DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao()::delete);
        FadeInActivity activity = Robolectric.buildActivity(FadeInActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("song.wav", ((TextView) activity.findViewById(R.id.tv_name_02)).getText().toString());

        activity.findViewById(R.id.iv_start_add).performClick();
        activity.findViewById(R.id.btn_save).performClick();
        Dialog export = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        export.findViewById(R.id.tv_mp3).performClick();
        export.findViewById(R.id.btn_confirm).performClick();

        RecordEntity row = VideoCompressActivityTest.waitForRow(app, "type_fadein");
        assertEquals("type_fadein", row.getFunction());
        File out = new File(row.getPath());
        assertTrue(out.getName().endsWith(".mp3"));
        assertEquals(4.5, TestMedia.duration(out), 0.2);
        // 0-0.5 s and 1-1.5 s both sit inside the 2 s fade-in, so they are below the full tone
        double full = TestMedia.meanVolume(out, 2.5, 0.5);
        assertTrue(TestMedia.meanVolume(out, 0, 0.5) < full - 6);
        assertTrue(TestMedia.meanVolume(out, 1, 0.5) < full - 2);
        // the last 0.5 s is the end of the fade-out, not silence
        assertTrue(TestMedia.meanVolume(out, 4, 0.5) > full - 30);
    }
}
