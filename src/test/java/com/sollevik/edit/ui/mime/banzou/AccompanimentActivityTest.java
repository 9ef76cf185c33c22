package com.sollevik.edit.ui.mime.banzou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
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

    /** Shows the file's length, plays it on tap, and closes after the save is confirmed. */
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

        activity.findViewById(R.id.tv_save).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ShadowDialog.getLatestDialog().findViewById(R.id.common_tv_dialog_confirm).performClick();
        assertTrue(activity.isFinishing());
    }
}
