/*
 * Runs AudioCropDialog twice on one 4 s mp3, once per radio mode, and returns the file each run
 * saves. The seek bar is used to place the end mark, then the start mark. The result path comes
 * back through the click listener, polled into a one-slot array.
 */
package com.sollevik.edit.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.RadioButton;
import android.widget.SeekBar;

import com.feng.cibao.TestMedia;
import com.lhd.audiowave.AudioWaveView;
import com.sollevik.edit.R;
import com.sollevik.edit.ui.mime.record.RecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AudioCropDialogTest {

    /** Marks 1.5 s..3 s of a 4 s mp3: keeping the middle gives 1.5 s, deleting it joins the two ends into 2.5 s. */
    @Test
    public void keepsOrDeletesTheMarkedRange() throws Exception {
        // RecordActivity serves only as the host context that the dialog needs.
        RecordActivity host = Robolectric.buildActivity(RecordActivity.class).setup().get();
        File src = TestMedia.tone(new File(host.getCacheDir(), "a.mp3"), 4, 440);
        assertEquals(1.5, TestMedia.duration(crop(host, src, R.id.rb_01)), 0.1);
        assertEquals(2.5, TestMedia.duration(crop(host, src, R.id.rb_02)), 0.1);
    }

    private static File crop(RecordActivity host, File src, int mode) throws Exception {
        String[] result = new String[1];
        // Each call builds a new dialog from its own builder, so the two modes do not share marks.
        AudioCropDialog.Builder builder = new AudioCropDialog.Builder(host);
        Dialog dialog = builder.create();
        builder.setAudioPath(src.getAbsolutePath()).setClickListener((view, position, data) -> result[0] = (String) data);
        dialog.show();
        SeekBar seekBar = dialog.findViewById(R.id.seekBar);
        // Waits, for up to 200 rounds of about 100 ms each, until the seek bar's max reaches 2000,
        // meaning the audio has loaded; progress is in milliseconds.
        for (int i = 0; i < 200 && seekBar.getMax() < 2000; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        AudioWaveView wave = dialog.findViewById(R.id.audioView);
        // The end mark goes at 3000 ms first, then the start mark at 1500 ms.
        seekBar.setProgress(3000);
        dialog.findViewById(R.id.tv_set_end).performClick();
        seekBar.setProgress(1500);
        dialog.findViewById(R.id.tv_set_start).performClick();
        // The start mark shows up as the waveform's minimum progress, within 1.
        assertEquals(1500, wave.getMinProgress(), 1);
        ((RadioButton) dialog.findViewById(mode)).setChecked(true);

        dialog.findViewById(R.id.tv_save).performClick();
        // Saving runs off the main thread; this polls up to 400 rounds (about 40 s) for the
        // listener to deliver the output path.
        for (int i = 0; i < 400 && result[0] == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // The dialog closes once the result has been handed on.
        assertFalse(dialog.isShowing());
        return new File(result[0]);
    }
}
