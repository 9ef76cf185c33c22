/*
 * Tests the video-to-audio screen. The first test types "ripped" in the name popup, saves,
 * confirms the dialog, and expects a "type_extract" row whose file starts with that name, ends in
 * .mp3, lasts 2 s, with the screen finishing. The second test saves a video with no sound track
 * and expects the extraction-failed toast, no rows and the screen left open. silentVideo, which
 * also serves AudioVideoSplitActivityTest, builds that soundless clip with ffmpeg.
 */
package com.sollevik.edit.ui.mime.extract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.feng.cibao.R;
import com.feng.cibao.TestMedia;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoToAudioActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void savesTheSoundTrackAsMp3UnderTheTypedName() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        VideoCompressActivityTest.freshStart();
        File src = TestMedia.video(new File(tmp.getRoot(), "clip.mp4"), 2);
        // the Bundle OneMainFragment's openVideo hands on
        Intent intent = new Intent(ctx, VideoToAudioActivity.class)
                .putExtra("videoPath", src.getPath()).putExtra("duration", 2000L);
        VideoToAudioActivity activity = Robolectric.buildActivity(VideoToAudioActivity.class, intent).setup().get();
        activity.findViewById(R.id.tv_file_name).performClick();
        // The name editor opened by tv_file_name is the application's most recent popup window.
        View name = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) name.findViewById(R.id.et_filename)).setText("ripped");
        name.findViewById(R.id.tv_confirm).performClick();
        activity.findViewById(R.id.tv_save).performClick();
        // Saving asks for confirmation in a dialog, and the test presses its confirm button.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_tv_dialog_confirm).performClick();

        RecordEntity row = VideoCompressActivityTest.waitForRow(ctx, "type_extract");
        File out = new File(row.getPath());
        // The file name is passed as the assert message, so a failure shows what was written.
        assertTrue(out.getName(), out.getName().startsWith("ripped") && out.getName().endsWith(".mp3"));
        assertEquals(2.0, TestMedia.duration(out), 0.3);
        assertTrue(activity.isFinishing());
    }

    /** A video without sound gives no work: the failure is told and the screen stays open. */
    @Test
    public void aVideoWithoutSoundSavesNothing() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // freshStart runs first, so the emptiness check below concerns only this run.
        VideoCompressActivityTest.freshStart();
        Intent intent = new Intent(ctx, VideoToAudioActivity.class)
                .putExtra("videoPath", silentVideo(new File(tmp.getRoot(), "mute.mp4")).getPath()).putExtra("duration", 2000L);
        VideoToAudioActivity activity = Robolectric.buildActivity(VideoToAudioActivity.class, intent).setup().get();
        activity.findViewById(R.id.tv_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_tv_dialog_confirm).performClick();

        // The test waits for the toast saying the extraction failed and should be retried.
        AudioEdit2ActivityTest.waitFor(() -> "音频提取失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(DatabaseManager.getInstance(ctx).getRecordDao().queryAll().isEmpty());
        assertFalse(activity.isFinishing());
    }

    /** A 2 s test-pattern mp4 with no sound track. */
    static File silentVideo(File file) throws Exception {
        // Parent directories are created before ffmpeg writes the file.
        file.getParentFile().mkdirs();
        // The lavfi testsrc pattern gives 160x120 frames at 10 fps for 2 s, encoded as mpeg4. With
        // no audio input the file has no sound track.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i",
                "testsrc=size=160x120:rate=10:duration=2", "-c:v", "mpeg4", file.getPath()).start();
        // A non-zero ffmpeg exit code fails the calling test.
        assertEquals(0, p.waitFor());
        return file;
    }
}
