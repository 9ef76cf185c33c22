/*
 * Opens AudioEditDialog on a 2 s mp3 and clicks one entry per run, reading the activity each click
 * starts. The media length comes from ShadowMediaPlayer's info provider. That provider is changed
 * to 500 ms before the last check, which expects nothing to start for a file under a second.
 */
package com.sollevik.edit.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.feng.cibao.TestMedia;
import com.sollevik.edit.R;
import com.sollevik.edit.ui.mime.banzou.TransformationActivity;
import com.sollevik.edit.ui.mime.cropping.CroppingActivity;
import com.sollevik.edit.ui.mime.record.RecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AudioEditDialogTest {

    /** Each entry opens its tool on the file; a file under a second opens nothing. */
    @Test
    public void opensTheChosenToolWithTheFile() throws Exception {
        RecordActivity host = Robolectric.buildActivity(RecordActivity.class).setup().get();
        File src = TestMedia.tone(new File(host.getCacheDir(), "a.mp3"), 2, 440);
        // Every data source reports 2000 ms, so the dialog sees a 2 s file.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(2000, 0));

        Intent next = open(host, src, R.id.ll_4);
        assertEquals(TransformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(src.getAbsolutePath(), next.getStringExtra("path"));
        next = open(host, src, R.id.ll_3);
        assertEquals(CroppingActivity.class.getName(), next.getComponent().getClassName());
        // The length reaches the cropping screen as the string "2000".
        assertEquals("2000", next.getStringExtra("duration"));

        // At 500 ms the file is under a second, so the ll_1 entry starts nothing and
        // getNextStartedActivity returns null.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
        assertNull(open(host, src, R.id.ll_1));
    }

    /**
     * Each call shows a new dialog on the same host; getNextStartedActivity consumes the intent,
     * so each call sees only the activity its own click started.
     */
    private static Intent open(RecordActivity host, File src, int entry) {
        AudioEditDialog dialog = new AudioEditDialog(host, src.getAbsolutePath());
        dialog.show();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        dialog.findViewById(entry).performClick();
        return shadowOf(host).getNextStartedActivity();
    }
}
