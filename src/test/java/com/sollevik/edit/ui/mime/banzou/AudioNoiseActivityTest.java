/*
 * Robolectric tests of the denoise screen on audio that an ffmpeg process generates. One test
 * checks that faint white hiss comes out with a mean volume more than 6 below the input's, saved
 * as a type_noise mp3 work. The other checks that an undecodable input gets a failure toast and
 * that nothing is saved. Both call prepare() and build their intents with OneMainFragmentTest
 * helpers. The first also reuses AccompanimentActivityTest's check that playback resumes where the
 * bar was dragged while paused.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sollevik.edit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AudioNoiseActivityTest {

    /**
     * A clip of faint white hiss comes out markedly quieter, saved as the default mp3; its preview
     * resumes where the bar is dragged while paused.
     */
    @Test
    public void denoisingQuietensHiss() throws Exception {
        prepare();
        File hiss = inputFile("hiss.wav");
        hiss.getParentFile().mkdirs();
        // Generates 3 s of white noise at amplitude 0.003 with ffmpeg's lavfi source. The merged
        // output is read before waitFor so the process cannot block on a full pipe, and exit code
        // 0 is required.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i",
                "anoisesrc=d=3:c=white:a=0.003", hiss.getAbsolutePath()).redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        AudioNoiseActivity screen = Robolectric.buildActivity(AudioNoiseActivity.class,
                toolIntent(AudioNoiseActivity.class, hiss)).setup().get();
        TextView denoised = screen.findViewById(R.id.tv_name_02);
        // The screen denoises on open; the second name label ending in .wav marks the preview as
        // ready before play is tapped.
        await("denoised preview", () -> denoised.getText().toString().endsWith(".wav"));
        screen.findViewById(R.id.iv_play).performClick();
        ShadowLooper.idleMainLooper();
        AccompanimentActivityTest.assertPausedDragResumesThere(screen.findViewById(R.id.iv_play), screen.findViewById(R.id.seekBar));

        screen.findViewById(R.id.tv_save).performClick();
        // Waits for a type_noise record; its file must be an mp3 whose mean volume is more than 6
        // below the hiss input's.
        File out = new File(awaitWork("type_noise").getPath());
        assertTrue(out.getName().endsWith(".mp3"));
        assertTrue(meanVolume(out) < meanVolume(hiss) - 6);
        assertTrue(screen.isFinishing());
    }

    /**
     * A file ffmpeg can't decode: the screen says denoising failed, and save offers nothing to
     * save and records no work.
     */
    @Test
    public void undecodableFileIsNotSaved() throws Exception {
        prepare();
        AudioNoiseActivity screen = Robolectric.buildActivity(AudioNoiseActivity.class, junkIntent(AudioNoiseActivity.class)).setup().get();
        await("failure toast", () -> "降噪失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure, the latest dialog is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Save then only toasts "请先选择音频文件", records no work and leaves the screen open.
        screen.findViewById(R.id.tv_save).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请先选择音频文件", ShadowToast.getTextOfLatestToast());
        assertTrue(records("type_noise").isEmpty());
        assertFalse(screen.isFinishing());
    }
}
