/*
 * Tests the cover screen on a 3 s tone mp3 with a one-frame 64x64 red jpg made by ffmpeg. A save
 * before any picture is chosen must start nothing. The test then taps the image, hands the picture
 * to the selector's registered result callback and saves again. ffprobe must find the mp3 stream
 * plus an mjpeg stream flagged as an attached picture, with the length unchanged.
 */
package com.sollevik.edit.ui.mime.cover;

import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.allowPictureSelector;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.awaitWork;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.inputFile;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.prepare;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.toolIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.feng.cibao.TestMedia;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.sollevik.edit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CoverActivityTest {

    /** A picture picked in the gallery becomes the saved mp3's attached cover; the sound stays. */
    @Test
    public void pickedPictureBecomesTheCover() throws Exception {
        prepare();
        File clip = TestMedia.tone(inputFile("cover.mp3"), 3, 440);
        File picture = inputFile("cover.jpg");
        // ffmpeg must be on the PATH; the lavfi colour source with -frames:v 1 writes a single
        // frame as the jpg. Merging stderr into stdout lets the single read below drain
        // everything, so the process cannot block on a full pipe.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "color=red:s=64x64",
                "-frames:v", "1", picture.getAbsolutePath()).redirectErrorStream(true).start();
        // Output is read to the end before waitFor, so waitFor returns only after ffmpeg exits,
        // and a non-zero exit fails the test.
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        CoverActivity screen = Robolectric.buildActivity(CoverActivity.class,
                toolIntent(CoverActivity.class, clip)).setup().get();

        // Saving with no picture chosen must start no activity. The main looper is idled first so
        // that any posted launch would already be recorded.
        screen.findViewById(R.id.tv_save).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        allowPictureSelector();
        // Tapping the image must open a screen from the picture selector library.
        screen.findViewById(R.id.imageView).performClick();
        assertTrue(shadowOf(screen).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture.lib"));
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        media.setMimeType("image/jpeg");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The pick is delivered through the selector config's result callback, the same path the
        // selector uses when it returns.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        screen.findViewById(R.id.tv_save).performClick();

        File out = new File(awaitWork("type_cover").getPath());
        // With csv=p=0 each stream prints as "codec,attached_pic", so the cover stream reads
        // "mjpeg,1" and the audio stream reads "mp3,0".
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_name:stream_disposition=attached_pic",
                "-of", "csv=p=0", out.getAbsolutePath()).start();
        String streams = new String(probe.getInputStream().readAllBytes());
        probe.waitFor();
        assertTrue(streams, streams.contains("mp3") && streams.contains("mjpeg,1"));
        // Attaching the cover must not change the audio length.
        assertEquals(3.0, TestMedia.duration(out), 0.2);
        assertTrue(screen.isFinishing());
    }
}
