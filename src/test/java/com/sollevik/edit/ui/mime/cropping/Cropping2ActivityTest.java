/*
 * Drives the waveform crop screen on a 5 s tone, where each start or end button click moves its
 * marker by 0.1 s. crop sets the selection to 1.5–4.2 s and saves it, either as is or after
 * switching to keep the two ends. Each crop waits for a "type_cropping" row. A third screen moves
 * the start to 4.6 s, and the too-short selection must be refused with a single toast. open blocks
 * until the waveform reports the clip's length.
 */
package com.sollevik.edit.ui.mime.cropping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.feng.cibao.R;
import com.feng.cibao.TestMedia;
import com.lhd.audiowave.AudioWaveView;
import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.entitys.RecordEntity;
import com.sollevik.edit.ui.mime.banzou.VideoCompressActivityTest;
import com.sollevik.edit.ui.mime.edit.AudioEdit2ActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class Cropping2ActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void keepsTheSelectionOrTheTwoEnds() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        VideoCompressActivityTest.freshStart();
        File src = TestMedia.tone(new File(tmp.getRoot(), "song.mp3"), 5, 440);

        // keep the selection 1.5 s .. 4.2 s, cut to the millisecond
        RecordEntity row = crop(ctx, src, false);
        assertEquals(2.7, TestMedia.duration(new File(row.getPath())), 0.1);
        // The first crop's row is removed before the second crop waits on the same function.
        DatabaseManager.getInstance(ctx).getRecordDao().delete(row);

        // keep the two ends: 0 .. 1.5 s and 4.2 .. 5 s joined
        row = crop(ctx, src, true);
        // Keeping the ends gives 1.5 s + (5 − 4.2) s = 2.3 s.
        assertEquals(2.3, TestMedia.duration(new File(row.getPath())), 0.1);

        // a selection of 0.4 s is refused with its toast alone
        Cropping2Activity activity = open(ctx, src);
        // 46 clicks × 0.1 s put the start at 4.6 s against the untouched end at 5 s, which leaves
        // 0.4 s.
        for (int i = 0; i < 46; i++) activity.findViewById(R.id.iv_start_add).performClick();
        // Resetting here means the count below covers only the toasts caused by this save.
        ShadowToast.reset();
        activity.findViewById(R.id.tv_save).performClick();
        // The test waits until the latest dialog is no longer showing before it counts toasts.
        AudioEdit2ActivityTest.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(ctx.getString(R.string.vba_toast_45), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    private RecordEntity crop(Context ctx, File src, boolean ends) throws Exception {
        Cropping2Activity activity = open(ctx, src);
        // This gives 15 start clicks (start at 1.5 s) and, for i < 8, 8 end clicks (end at 5 − 0.8
        // = 4.2 s), so the kept selection is 2.7 s.
        for (int i = 0; i < 15; i++) {
            activity.findViewById(R.id.iv_start_add).performClick();
            if (i < 8) activity.findViewById(R.id.iv_end_reduce).performClick();
        }
        // tv_choose_duan switches the save to keeping the parts outside the selection.
        if (ends) activity.findViewById(R.id.tv_choose_duan).performClick();
        activity.findViewById(R.id.tv_save).performClick();
        RecordEntity row = VideoCompressActivityTest.waitForRow(ctx, "type_cropping");
        assertTrue(activity.isFinishing());
        return row;
    }

    private static Cropping2Activity open(Context ctx, File src) throws Exception {
        Intent intent = new Intent(ctx, Cropping2Activity.class)
                .putExtra("path", src.getPath()).putExtra("duration", "00:05");
        Cropping2Activity activity = Robolectric.buildActivity(Cropping2Activity.class, intent).setup().get();
        AudioWaveView wave = activity.findViewById(R.id.audioView);
        long end = System.currentTimeMillis() + 10000;
        // The waveform's duration arrives asynchronously, so the loop idles the main looper and
        // sleeps 50 ms until the duration is positive or 10 s pass. The assert then requires 5000
        // ± 100 ms.
        while (wave.getDuration() <= 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(5000, wave.getDuration(), 100);
        return activity;
    }
}
