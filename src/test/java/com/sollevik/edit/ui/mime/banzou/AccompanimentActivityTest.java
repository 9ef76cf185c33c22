package com.sollevik.edit.ui.mime.banzou;

import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.feng.cibao.TestMedia;
import com.sollevik.edit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AccompanimentActivityTest {

    /** Shows the file's length, plays it on tap, resumes where the bar is dragged while paused, and closes after the save is confirmed. */
    @Test
    public void playsTheFileAndClosesOnConfirmedSave() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        File src = TestMedia.tone(new File(app.getCacheDir(), "song.mp3"), 2, 440);
        Intent intent = new Intent(app, AccompanimentActivity.class).putExtra("path", src.getAbsolutePath());
        AccompanimentActivity activity = Robolectric.buildActivity(AccompanimentActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(((TextView) activity.findViewById(R.id.tv_duration)).getText().toString().endsWith("02"));

        activity.findViewById(R.id.iv_play).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2000, ((SeekBar) activity.findViewById(R.id.seekBar)).getMax());
        assertPausedDragResumesThere(activity.findViewById(R.id.iv_play), activity.findViewById(R.id.seekBar));

        activity.findViewById(R.id.tv_save).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ShadowDialog.getLatestDialog().findViewById(R.id.common_tv_dialog_confirm).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * With the track playing: pause at 0.5 s, drag the bar to 1.5 s and play again; the first tick
     * after that shows play going on from the dragged place.
     */
    public static void assertPausedDragResumesThere(View play, SeekBar bar) {
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        play.performClick();
        int target = FadeIn2ActivityTest.dragTo(bar, 1500);
        ShadowLooper.idleMainLooper(); // the seek lands before play, as between a user's drag and tap
        play.performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        await("tick after resuming", () -> bar.getProgress() != target);
        assertTrue(bar.getProgress() + " after " + target, bar.getProgress() > target && bar.getProgress() < target + 1000);
    }
}
