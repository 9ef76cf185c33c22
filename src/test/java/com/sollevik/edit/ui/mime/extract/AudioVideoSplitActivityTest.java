/*
 * Tests the split screen with the helpers from OneMainFragmentTest. For a 3 s video, saving must
 * first record an audio-only .aac and then an audio-free .mp4, both as "type_separate" works, and
 * then close the screen. For a video with no sound, saving must show the failure toast, add no row
 * and leave the screen open.
 */
package com.sollevik.edit.ui.mime.extract;

import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.app;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.await;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.awaitWork;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.inputFile;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.prepare;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.records;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.streams;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.feng.cibao.TestMedia;
import com.sollevik.edit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AudioVideoSplitActivityTest {

    /** The video is split into its sound as an .aac and a silent mp4, both recorded as works. */
    @Test
    public void splitsPictureFromSound() throws Exception {
        prepare();
        File video = TestMedia.video(inputFile("split.mp4"), 3);
        // The extras OneMainFragment.openVideo builds from the picked LocalMedia.
        Intent intent = new Intent(app(), AudioVideoSplitActivity.class)
                .putExtra("videoPath", video.getAbsolutePath()).putExtra("duration", 3000L);
        AudioVideoSplitActivity screen = Robolectric.buildActivity(AudioVideoSplitActivity.class, intent).setup().get();

        screen.findViewById(R.id.tv_save).performClick();
        // The sound file is expected as the first "type_separate" work.
        File sound = new File(awaitWork("type_separate").getPath());
        assertTrue(sound.getName().endsWith(".aac"));
        // streams must report only an audio stream for the .aac.
        assertEquals("audio", streams(sound));
        assertEquals(3.0, TestMedia.duration(sound), 0.3);
        // The video's row can come after the sound's, so the test polls until two rows exist.
        await("the video recorded", () -> records("type_separate").size() == 2);
        // Index 1 is the second row, the silent video.
        File silent = new File(records("type_separate").get(1).getPath());
        assertTrue(silent.getName().endsWith(".mp4"));
        assertEquals("video", streams(silent));
        assertTrue(screen.isFinishing());
    }

    /** A video without sound gives no work: the failure is told and the screen stays open. */
    @Test
    public void aVideoWithoutSoundSavesNothing() throws Exception {
        prepare();
        File video = VideoToAudioActivityTest.silentVideo(inputFile("mute.mp4"));
        Intent intent = new Intent(app(), AudioVideoSplitActivity.class)
                .putExtra("videoPath", video.getAbsolutePath()).putExtra("duration", 2000L);
        AudioVideoSplitActivity screen = Robolectric.buildActivity(AudioVideoSplitActivity.class, intent).setup().get();

        // Rows are counted before saving, so rows from earlier runs do not affect the check.
        int works = records("type_separate").size();
        screen.findViewById(R.id.tv_save).performClick();
        // The test waits for the save-failed toast.
        await("the failure told", () -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(works, records("type_separate").size());
        assertFalse(screen.isFinishing());
    }
}
