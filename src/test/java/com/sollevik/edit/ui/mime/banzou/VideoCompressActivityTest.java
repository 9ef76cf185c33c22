/*
 * Tests the compress screen and holds freshStart and waitForRow, which other screen tests call.
 * open registers a 128 kbps mpeg track for the source with the shadow media extractor, so the
 * screen can read a bit rate, and then launches the screen with "path" and "duration" extras. One
 * test checks that the output's bit rate is about 30% of the source's. The other checks that an
 * unreadable file gives a toast, no row, and a screen that stays open.
 */
package com.sollevik.edit.ui.mime.banzou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.media.MediaFormat;

import com.feng.cibao.R;
import com.feng.cibao.TestMedia;
import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.dao.RecordDao;
import com.sollevik.edit.entitys.RecordEntity;
import com.sollevik.edit.ui.mime.edit.AudioEdit2ActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class VideoCompressActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void savesAtThirtyPercentOfTheSourceBitRate() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        freshStart();
        // The tone is only the file on disk. The 128 kbps the screen sees comes from the track
        // that open registers.
        File src = TestMedia.tone(new File(tmp.getRoot(), "song.mp3"), 3, 440);
        VideoCompressActivity activity = open(ctx, src);
        activity.findViewById(R.id.tv_save).performClick();

        RecordEntity row = waitForRow(ctx, "type_compress");
        File out = new File(row.getPath());
        assertTrue(out.getName().endsWith(".mp3"));
        assertEquals(3.0, TestMedia.duration(out), 0.2);
        // 128 kbps less 70% = 38 kbps: the output is about that, not a few bits per second
        double kbps = out.length() * 8 / TestMedia.duration(out) / 1000;
        // The bounds 30-50 kbps take in the expected 38 kbps plus container overhead, and rule out
        // a near-empty file.
        assertTrue("kbps " + kbps, kbps > 30 && kbps < 50);
        assertTrue(activity.isFinishing());
    }

    /** A source ffmpeg cannot read saves nothing: the failure toast, no work row, the screen stays. */
    @Test
    public void unreadableSourceIsReportedNotSaved() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        freshStart();
        File src = new File(tmp.getRoot(), "broken.mp3");
        // A file of plain text bytes that no decoder accepts.
        Files.write(src.toPath(), "not audio".getBytes());
        VideoCompressActivity activity = open(ctx, src);
        // Clears earlier toasts so the count below reflects only this save.
        ShadowToast.reset();
        activity.findViewById(R.id.tv_save).performClick();

        // Waits until at least one toast has been shown.
        AudioEdit2ActivityTest.waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(ctx.getString(R.string.vba_toast_warn_error_save_02), ShadowToast.getTextOfLatestToast());
        assertTrue(DatabaseManager.getInstance(ctx).getRecordDao().queryAll().isEmpty());
        // On failure the screen does not finish.
        assertFalse(activity.isFinishing());
    }

    /** Opens the screen on src, a 3 s source of 128 kbps, with the Bundle OneMainFragment's launcherS hands on. */
    private static VideoCompressActivity open(Context ctx, File src) {
        // A mono 44100 Hz mpeg format with a 128000 bit rate. The shadow extractor serves it for
        // the source path, with no sample data.
        MediaFormat track = MediaFormat.createAudioFormat("audio/mpeg", 44100, 1);
        track.setInteger(MediaFormat.KEY_BIT_RATE, 128000);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(src.getPath()), track, new byte[0]);
        Intent intent = new Intent(ctx, VideoCompressActivity.class)
                .putExtra("path", src.getPath()).putExtra("duration", "00:03");
        return Robolectric.buildActivity(VideoCompressActivity.class, intent).setup().get();
    }

    /**
     * Every file the code plays reports three seconds, as Robolectric's player plays none; the works
     * table starts empty, as the database outlives a test.
     */
    public static void freshStart() {
        // Any data source reports 3000 ms in the shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Deletes the rows one by one through the DAO, leaving the table empty.
        RecordDao dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao();
        for (RecordEntity row : dao.queryAll()) dao.delete(row);
    }

    /** Waits for the work row of this function whose file exists. */
    public static RecordEntity waitForRow(Context ctx, String function) throws InterruptedException {
        // The deadline is 20 s of wall-clock time, not looper time, since the work can finish off
        // the main thread.
        long end = System.currentTimeMillis() + 20000;
        do {
            // Each pass idles the main looper, so callbacks posted by the save get to run between
            // checks.
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            for (RecordEntity row : DatabaseManager.getInstance(ctx).getRecordDao().queryAll()) {
                // A row counts only if its function matches and its file exists. The first such
                // row in queryAll order is returned.
                if (function.equals(row.getFunction()) && new File(row.getPath()).exists()) return row;
            }
        } while (System.currentTimeMillis() < end);
        // Fails the test once 20 s pass with no matching row.
        throw new AssertionError("no " + function + " row");
    }
}
