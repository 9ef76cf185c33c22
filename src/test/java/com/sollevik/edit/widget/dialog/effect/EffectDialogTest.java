/*
 * Drives EffectDialog under Robolectric, with real ffmpeg and ffprobe runs on generated wav tones.
 * Each test gets its result through a click callback that stores the output path in a one-slot
 * array. run presses OK and polls that slot, and pick clicks a RecyclerView row after laying the
 * list out by hand. The first test picks effects through EffectSettingDialog's panel, whose
 * listener is the dialog's helper. The other two use the Equalizer tab via openWithJazz, then
 * check either the loudness lift or that a failed stage leaves the source in place.
 */
package com.sollevik.edit.widget.dialog.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.feng.cibao.TestMedia;
import com.sollevik.edit.R;
import com.sollevik.edit.ui.mime.record.RecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class EffectDialogTest {

    /** Style and environment picked in the settings panel; OK runs the chain: echo, then 22050 Hz. */
    @Test
    public void appliesThePickedEffects() throws Exception {
        RecordActivity host = Robolectric.buildActivity(RecordActivity.class).setup().get();
        File src = TestMedia.tone(new File(host.getCacheDir(), "a.wav"), 2, 440);
        String[] result = new String[1];
        EffectDialog.EffectDialogHelper helper = new EffectDialog.EffectDialogHelper(host);
        EffectDialog dialog = helper.createDialog();
        helper.setSourcePath(src.getAbsolutePath());
        // The callback receives the output file's path as data.
        helper.setClickCallback((view, position, data) -> result[0] = (String) data);

        // The helper is the panel's listener, so picks made in the settings panel reach the effect
        // dialog.
        EffectSettingDialog.EffectPanelController panel = new EffectSettingDialog.EffectPanelController(host).setListener(helper);
        EffectSettingDialog settings = panel.createDialog();
        settings.show();
        // Loads item set 3 and picks its position 1, then loads set 6 and picks its position 2.
        panel.loadItems(3);
        pick(settings.findViewById(R.id.ry_type), 1);
        panel.loadItems(6);
        pick(settings.findViewById(R.id.ry_type), 2);

        dialog.show();
        File out = run(dialog, result);
        // The chain writes a new file rather than overwriting the source.
        assertNotEquals(src.getAbsolutePath(), out.getAbsolutePath());
        // the echo's 1 s delay lengthens the 2 s tone
        assertEquals(3.0, TestMedia.duration(out), 0.1);
        // Asks ffprobe, which must be on the PATH, for each stream's sample rate as bare CSV; the
        // single audio stream prints "22050".
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=sample_rate",
                "-of", "csv=p=0", out.getAbsolutePath()).start();
        assertEquals("22050", new String(p.getInputStream().readAllBytes()).trim());
        assertFalse(dialog.isShowing());
    }

    /** The Equalizer tab's Jazz lifts the 1 kHz band by 5 steps, as the panel's Jazz does: a 1047 Hz tone comes out louder. */
    @Test
    public void equalizerTabAppliesThePanelsPreset() throws Exception {
        RecordActivity host = Robolectric.buildActivity(RecordActivity.class).setup().get();
        File src = TestMedia.tone(new File(host.getCacheDir(), "a.wav"), 2, 1047);
        double before = TestMedia.meanVolume(src); // the chain deletes its input
        String[] result = new String[1];
        EffectDialog dialog = openWithJazz(host, src, result);
        double lift = TestMedia.meanVolume(run(dialog, result)) - before;
        // Mean volume is in dB; an increase between 1.5 and 6 dB passes.
        assertTrue("lift " + lift, lift > 1.5 && lift < 6);
    }

    /** A source ffmpeg cannot read: the chain stops at the failed stage, the source stays and no result is handed on. */
    @Test
    public void failedStageKeepsTheSource() throws Exception {
        RecordActivity host = Robolectric.buildActivity(RecordActivity.class).setup().get();
        File src = new File(host.getCacheDir(), "a.mp3");
        // Nine bytes of text, so ffmpeg fails at the first stage.
        Files.write(src.toPath(), "not audio".getBytes());
        String[] result = new String[1];
        EffectDialog dialog = openWithJazz(host, src, result);
        dialog.findViewById(R.id.ok).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // Polls up to 400 rounds (about 40 s) until the progress dialog closes.
        for (int i = 0; i < 400 && progress.isShowing(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertFalse(progress.isShowing());
        assertNull(result[0]);
        assertTrue(src.exists());
        // After a failure the effect dialog stays open, so the user can try again.
        assertTrue(dialog.isShowing());
    }

    /** Opens the dialog on src with the Equalizer tab's Jazz picked; its result lands in result[0]. */
    private static EffectDialog openWithJazz(RecordActivity host, File src, String[] result) {
        // A new helper and dialog per call, with the picked preset applied before the dialog is
        // returned.
        EffectDialog.EffectDialogHelper helper = new EffectDialog.EffectDialogHelper(host);
        EffectDialog dialog = helper.createDialog();
        helper.setSourcePath(src.getAbsolutePath());
        helper.setClickCallback((view, position, data) -> result[0] = (String) data);

        dialog.show();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Position 3 of the tab's list is the Jazz preset.
        pick(dialog.findViewById(R.id.recycler), 3);
        return dialog;
    }

    /**
     * Presses OK and polls up to 400 rounds (about 40 s) for the callback. If none arrives, new
     * File(null) throws NullPointerException and the test fails.
     */
    private static File run(EffectDialog dialog, String[] result) throws InterruptedException {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        dialog.findViewById(R.id.ok).performClick();
        for (int i = 0; i < 400 && result[0] == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        return new File(result[0]);
    }

    private static void pick(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Measuring at 2000 x 300 and laying out gives the rows view holders;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 300);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
