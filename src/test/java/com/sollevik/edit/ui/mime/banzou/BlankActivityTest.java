/*
 * Drives the blank-audio screen under Robolectric: a length is picked on the minute, second and
 * millisecond pickers, saved through the export dialog, and the resulting work row and file are
 * checked with ffmpeg. save taps the save button and then confirms whatever dialog opened last, so
 * it relies on the tap opening the export dialog. The works table is emptied first because rows
 * outlive a test. The shadow player reports 3250 ms for any file.
 */
package com.sollevik.edit.ui.mime.banzou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;

import com.feng.cibao.TestMedia;
import com.sollevik.edit.R;
import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.entitys.RecordEntity;
import com.sollevik.edit.widget.view.PickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BlankActivityTest {

    /** 0:03.250 picked, saved as wav through the export dialog: a silent WAV of that length; 0:00.000 is refused. */
    @Test
    public void writesSilenceOfThePickedLength() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The grant is made on the shadow application before the activity is built, so the screen
        // starts with both storage permissions held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3250, 0));
        // Deletes every record row, so the emptiness check after the refused save and waitForRow
        // below see only this test's work.
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao().queryAll().forEach(DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao()::delete);
        BlankActivity activity = Robolectric.buildActivity(BlankActivity.class).setup().get();
        // Runs the main-looper tasks posted during setup, advancing 100 ms of fake time.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ((PickerView) activity.findViewById(R.id.minute_pv)).setSelected(0);
        // With the minute at index 0 and the second and millisecond pickers as the screen opens,
        // the length is 0:00.000.
        save(activity);
        // a zero length is refused before any file work
        assertEquals(activity.getString(R.string.vba_toast_05), ShadowToast.getTextOfLatestToast());
        // The refused save writes no row at all.
        assertTrue(DatabaseManager.getInstance(app).getRecordDao().queryAll().isEmpty());

        ((PickerView) activity.findViewById(R.id.second_pv)).setSelected(3);
        ((PickerView) activity.findViewById(R.id.second_mill)).setSelected(250);
        // 0 min + 3 s + 250 ms is 3.25 s, which the duration check below expects within 0.01 s.
        save(activity);

        // Polls for up to 20 s for a "type_blank" row whose file exists on disk.
        RecordEntity row = VideoCompressActivityTest.waitForRow(app, "type_blank");
        assertEquals("type_blank", row.getFunction());
        File out = new File(row.getPath());
        assertTrue(out.getName().endsWith(".wav"));
        assertEquals(3.25, TestMedia.duration(out), 0.01);
        // ffmpeg's volumedetect filter decodes the whole file to a null output and prints the peak
        // level. ffmpeg writes that report to stderr, which is why stderr is merged into the
        // stream read below.
        Process p = new ProcessBuilder("ffmpeg", "-i", out.getAbsolutePath(), "-af", "volumedetect", "-f", "null", "-")
                .redirectErrorStream(true).start();
        // A peak of -91 dB means the samples are silent, not merely quiet.
        assertTrue(new String(p.getInputStream().readAllBytes()).contains("max_volume: -91"));
        // A successful save closes the screen.
        assertTrue(activity.isFinishing());
    }

    /**
     * Fetches the latest dialog right after the tap, then idles 100 ms so the dialog finishes its
     * setup before its confirm button is clicked.
     */
    private static void save(BlankActivity activity) {
        activity.findViewById(R.id.tv_save).performClick();
        Dialog export = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        export.findViewById(R.id.btn_confirm).performClick();
    }
}
