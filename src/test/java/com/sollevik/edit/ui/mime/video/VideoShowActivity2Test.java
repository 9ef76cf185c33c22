/*
 * Opens VideoShowActivity2 through its static starter with an ActivityResultLauncher registered on
 * a plain ComponentActivity. It then checks that the shown name, duration and video path match the
 * entity. Play and choose are exercised: choose returns isChoice true with RESULT_OK. The same
 * intent is finally relaunched after the file is deleted, to check the missing-file toast.
 */
package com.sollevik.edit.ui.mime.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.feng.cibao.R;
import com.feng.cibao.TestMedia;
import com.sollevik.edit.entitys.VideoListEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoShowActivity2Test {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void previewsTheVideoAndTogglesItsChoice() throws Exception {
        File src = TestMedia.video(new File(tmp.getRoot(), "clip.mp4"), 2);
        VideoListEntity video = new VideoListEntity();
        video.setUrl(src.getPath());
        video.setTitle("clip.mp4");
        video.setDuration("00:02");
        // The file's real length in bytes.
        video.setSize(src.length());
        // the picker's preview button: VideoShowActivity2.startActivity through its launcher
        ComponentActivity picker = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ActivityResultLauncher<Intent> launcher = picker.getActivityResultRegistry()
                .register("preview", new ActivityResultContracts.StartActivityForResult(), r -> { });
        VideoShowActivity2.startActivity(picker, video, false, launcher);
        // The intent the launcher started is captured and used to build the preview screen
        // directly.
        Intent intent = shadowOf(picker).getNextStartedActivityForResult().intent;

        VideoShowActivity2 show = Robolectric.buildActivity(VideoShowActivity2.class, intent).setup().get();
        assertEquals("clip.mp4", ((TextView) show.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("00:02", ((TextView) show.findViewById(R.id.tv_duration)).getText().toString());
        VideoView view = show.findViewById(R.id.video_view);
        assertEquals(src.getPath(), shadowOf(view).getVideoPath());
        show.findViewById(R.id.iv_play).performClick();
        // A tap on play moves the VideoView into the START state recorded by its shadow.
        assertEquals(ShadowVideoView.START, shadowOf(view).getCurrentVideoState());

        show.findViewById(R.id.tv_choose).performClick();
        // Choosing sets RESULT_OK with the boolean extra isChoice set to true, then finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(show).getResultCode());
        assertTrue(shadowOf(show).getResultIntent().getBooleanExtra("isChoice", false));
        assertTrue(show.isFinishing());

        // a video deleted since it was listed is told as a missing video
        src.delete();
        // Relaunching with the same intent after the delete must show the missing-video toast.
        Robolectric.buildActivity(VideoShowActivity2.class, intent).setup();
        assertEquals(show.getString(R.string.vba_toast_46), ShadowToast.getTextOfLatestToast());
    }
}
