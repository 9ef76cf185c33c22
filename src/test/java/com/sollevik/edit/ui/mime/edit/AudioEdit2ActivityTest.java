/*
 * Tests the multitrack editor. open resets shared state, clears the waveform manager singleton,
 * starts the editor with a path and duration, and waits until exactly one waveform view exists.
 * The first test lowers the volume, adds a fade-out, renders the clip and checks its length and
 * fade, then saves. It then reopens the editor and backs out, which must add a draft with an
 * existing cover file. The second test drags the speed strip and raises the pitch, and the
 * rendered clip must shrink from 2 s to 1.25 s. waitFor is the polling helper other tests here
 * reuse.
 */
package com.sollevik.edit.ui.mime.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.feng.cibao.R;
import com.feng.cibao.TestMedia;
import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.entitys.AudioDraftEntity;
import com.sollevik.edit.entitys.RecordEntity;
import com.sollevik.edit.ui.mime.banzou.VideoCompressActivityTest;
import com.sollevik.edit.widget.view.edit.WaveformContainerManager;
import com.sollevik.edit.widget.view.edit.WaveformContainerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioEdit2ActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void editsAClipExportsAndBackSavesADraft() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File src = TestMedia.tone(new File(tmp.getRoot(), "my song.wav"), 2.5, 440); // a space in the name stays in one argument

        AudioEdit2Activity editor = open(src);
        // Every player now reports a 2500 ms duration with no preparation delay, matching the 2.5
        // s tone.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(2500, 0));
        // The single view that open waited for is the clip under edit, and its audio editor holds
        // the rendered path.
        WaveformContainerView clip = WaveformContainerManager.getInstance().getViews().get(0);
        editor.findViewById(R.id.tv_volume).performClick();
        ((SeekBar) editor.findViewById(R.id.seekBar_volume)).setProgress(2);
        // The fade panel's out bar is set to 10, which gives the 1 s fade-out checked below.
        editor.findViewById(R.id.tv_danru).performClick();
        ((SeekBar) editor.findViewById(R.id.seekBar_out)).setProgress(10);
        editor.findViewById(R.id.tv_complete).performClick();
        File rendered = new File(clip.getAudioEditor().getOutputPath());
        // The test waits for the success toast before it inspects the rendered file.
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // the clip keeps its length: the untouched speed panel means normal speed
        assertEquals(2.5, TestMedia.duration(rendered), 0.1);
        // the 1 s fade-out ends with the clip: its last 0.5 s is quieter but not silent
        double end = TestMedia.meanVolume(rendered, 2, 0.5);
        // The window from 2 s to 2.5 s must sit more than 6 dB below the 0.5–1.0 s window, yet
        // stay above −60 dB.
        assertTrue(end < TestMedia.meanVolume(rendered, 0.5, 0.5) - 6 && end > -60);

        editor.findViewById(R.id.tv_save).performClick();
        RecordEntity row = VideoCompressActivityTest.waitForRow(ctx, "type_audio_edit");
        assertEquals(2.5, TestMedia.duration(new File(row.getPath())), 0.1);
        assertTrue(editor.isFinishing());

        // Drafts are counted before, so the check works whatever drafts earlier runs left.
        int drafts = DatabaseManager.getInstance(ctx).getAudioDraftDao().queryAll().size();
        AudioEdit2Activity again = open(src);
        // Backing out of an opened clip must store one new draft and close the editor.
        again.findViewById(R.id.iv_back).performClick();
        List<AudioDraftEntity> after = DatabaseManager.getInstance(ctx).getAudioDraftDao().queryAll();
        assertEquals(drafts + 1, after.size());
        assertTrue(new File(after.get(after.size() - 1).cover).exists());
        assertTrue(again.isFinishing());
    }

    /**
     * The speed strip dragged from 1x to 1.6x (four swipes of 300 px, 0.15x each) shortens the clip;
     * the pitch raised by 12 semitones leaves its length to the speed.
     */
    @Test
    public void speedStripSetsTheClipSpeed() throws Exception {
        // The source is a 2 s tone.
        AudioEdit2Activity editor = open(TestMedia.tone(new File(tmp.getRoot(), "fast.wav"), 2, 440));
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        WaveformContainerView clip = WaveformContainerManager.getInstance().getViews().get(0);
        editor.findViewById(R.id.tv_speed).performClick();
        View ruler = editor.findViewById(R.id.rv_speed);
        for (int i = 0; i < 4; i++) {
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
                // Each swipe presses at x = 330 and releases at x = 30, which is 300 px leftwards.
                // Four swipes at 0.15x each take 1x to 1.6x.
                float x = action == MotionEvent.ACTION_DOWN ? 330 : 30;
                // The arguments are downTime, eventTime, action, x, y and metaState. Times of 0
                // are enough here.
                ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 50, 0));
            }
        }
        ruler.draw(new Canvas(Bitmap.createBitmap(360, 120, Bitmap.Config.ARGB_8888))); // the frame that reports the value
        // The pitch bar is set to 12 semitones.
        editor.findViewById(R.id.tv_shengjiang).performClick();
        ((SeekBar) editor.findViewById(R.id.seekBarTone)).setProgress(12);
        editor.findViewById(R.id.tv_complete).performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // 2 s / 1.6 = 1.25 s. The pitch shift leaves the length to the speed.
        assertEquals(1.25, TestMedia.duration(new File(clip.getAudioEditor().getOutputPath())), 0.1);
    }

    /** Opens the editor as OneMainFragment's "Creat" does and waits for the clip's waveform. */
    public static AudioEdit2Activity open(File audio) throws InterruptedException {
        VideoCompressActivityTest.freshStart();
        WaveformContainerManager.getInstance().clear(); // as the last editor's onDestroy does
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioEdit2Activity.class)
                .putExtra("path", audio.getPath()).putExtra("duration", "00:02");
        AudioEdit2Activity editor = Robolectric.buildActivity(AudioEdit2Activity.class, intent).setup().get();
        // Waits until the editor has added its one clip view.
        waitFor(() -> WaveformContainerManager.getInstance().getViews().size() == 1);
        return editor;
    }

    /**
     * Polls every 50 ms, idling the main looper each time, for up to 20 s. A final assert fails
     * the test if the condition never became true. The supplier runs on every poll, so a supplier
     * with side effects repeats them.
     */
    public static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }
}
