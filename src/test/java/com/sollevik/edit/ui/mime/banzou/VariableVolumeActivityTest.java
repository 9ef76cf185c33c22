/*
 * Saves twice on one volume screen, first in decibel mode and then in ratio mode, and compares
 * each output's mean volume with the source's. A second test opens the screen on an undecodable
 * file from junkIntent and expects a failure toast and no row. records(function) lists the rows of
 * one function, and the second save is read at index 1.
 */
package com.sollevik.edit.ui.mime.banzou;

import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.await;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.awaitWork;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.inputFile;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.junkIntent;
import static com.feng.cibao.TestMedia.meanVolume;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.prepare;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.records;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.toolIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.SeekBar;

import com.feng.cibao.TestMedia;
import com.sollevik.edit.R;
import com.sollevik.edit.entitys.RecordEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VariableVolumeActivityTest {

    /** Decibel mode lowers the clip by the chosen dB; ratio mode scales it by the chosen percentage. */
    @Test
    public void decibelAndRatioModesChangeTheLoudness() throws Exception {
        prepare();
        File clip = TestMedia.tone(inputFile("my volume.mp3"), 3, 440); // a space in the name stays in one argument
        // The source's mean volume is taken before any save, as the reference for both outputs.
        double before = meanVolume(clip);
        VariableVolumeActivity screen = Robolectric.buildActivity(VariableVolumeActivity.class,
                toolIntent(VariableVolumeActivity.class, clip)).setup().get();

        ((SeekBar) screen.findViewById(R.id.seekBar_volume)).setProgress(-6);
        screen.findViewById(R.id.tv_save).performClick();
        RecordEntity quieter = awaitWork("type_volume");
        // A setting of -6 dB should give a mean 6 dB below the source, within 1 dB.
        assertEquals(before - 6, meanVolume(new File(quieter.getPath())), 1.0);

        // Switches to ratio mode, which is set on its own bar.
        screen.findViewById(R.id.tv_mode).performClick();
        ((SeekBar) screen.findViewById(R.id.seekBar_bili)).setProgress(200);
        screen.findViewById(R.id.tv_save).performClick();
        // The first row already exists, so the wait is for a second row.
        await("second save", () -> records("type_volume").size() == 2);
        // 200% doubles the amplitude, and 20·log10(2) ≈ 6.02, so the mean should rise by about 6
        // dB.
        assertEquals(before + 6, meanVolume(new File(records("type_volume").get(1).getPath())), 1.0);
    }

    /** A file ffmpeg can't decode: saving tells the failure and records no work. */
    @Test
    public void undecodableFileIsNotSaved() throws Exception {
        prepare();
        VariableVolumeActivity screen = Robolectric.buildActivity(VariableVolumeActivity.class, junkIntent(VariableVolumeActivity.class)).setup().get();
        ((SeekBar) screen.findViewById(R.id.seekBar_volume)).setProgress(-6);
        screen.findViewById(R.id.tv_save).performClick();
        // Polls until the latest toast carries the save-failure text.
        await("the failure told", () -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        // The failed save recorded no work.
        assertTrue(records("type_volume").isEmpty());
    }
}
