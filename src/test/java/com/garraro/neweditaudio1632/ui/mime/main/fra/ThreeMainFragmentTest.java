package com.garraro.neweditaudio1632.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.feng.cibao.R;
import com.garraro.neweditaudio1632.ui.mime.main.MainActivity;
import com.garraro.neweditaudio1632.widget.view.NoteBlockView;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Tab 3, the metronomes: each job from ThreeMainFragment as MainActivity shows it. */
@RunWith(RobolectricTestRunner.class)
public class ThreeMainFragmentTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private final List<Integer> written = new CopyOnWriteArrayList<>();
    private final ShadowAudioTrack.OnAudioDataWrittenListener pcm = (track, data, format) -> written.add(data.length);

    @Before
    public void openTab3() {
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        ShadowAudioTrack.addAudioDataListener(pcm);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.findViewById(R.id.rb_three).performClick();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void close() {
        ShadowAudioTrack.removeAudioDataListener(pcm);
        controller.pause().stop().destroy();
    }

    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void touch(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The index of the highlighted beat block, or -1. */
    private static int lit(android.view.ViewGroup blocks) {
        try {
            java.lang.reflect.Field beat = NoteBlockView.class.getDeclaredField("drawBeat");
            beat.setAccessible(true);
            for (int i = 0; i < blocks.getChildCount(); i++) {
                if (beat.getBoolean(blocks.getChildAt(i))) return i;
            }
            return -1;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void professionalMetronomeSetsBpmAndPlaysBars() throws Exception {
        ProfessionalOneFragment zy = page(ProfessionalOneFragment.class);
        View v = zy.requireView();
        assertEquals("120", text(v, R.id.tv_bpm_value));

        // the dial: a touch at its top sits at half its sweep, 60 + 340 * 150 / 300
        View dial = v.findViewById(R.id.rotate_view);
        touch(dial, dial.getWidth() / 2f, 0);
        assertEquals("230", text(v, R.id.tv_bpm_value));
        assertEquals("Prestissimo", text(v, R.id.tapMode));

        v.findViewById(R.id.iv_bpm_reduce).performClick();
        v.findViewById(R.id.iv_bpm_reduce).performClick();
        v.findViewById(R.id.iv_bpm_add).performClick();
        assertEquals("229", text(v, R.id.tv_bpm_value));

        v.findViewById(R.id.ic_tap).performClick();
        int tapped = Integer.parseInt(text(v, R.id.tv_bpm_value));
        assertTrue(tapped >= 60 && tapped <= 240);

        // a tap on the value asks for it
        v.findViewById(R.id.tv_bpm_value).performClick();
        ShadowLooper.idleMainLooper();
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.et_content)).setText("100");
        input.findViewById(R.id.tv_confirm).performClick();
        assertEquals("100", text(v, R.id.tv_bpm_value));
        assertEquals("Allegretto", text(v, R.id.tapMode));

        // play: one 4-beat bar at 100 bpm is 5292000 * 4 / 100 bytes of PCM
        v.findViewById(R.id.v_metronome_play).performClick();
        waitFor(() -> !written.isEmpty());
        assertEquals(211680, (int) written.get(0));
        android.view.ViewGroup blocks = v.findViewById(R.id.ll_dance_container);
        assertEquals(4, blocks.getChildCount());
        waitFor(() -> lit(blocks) >= 0);
        assertTrue((main.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        v.findViewById(R.id.v_metronome_play).performClick();
        assertTrue((main.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) == 0);
        Thread.sleep(100);
        int count = written.size();
        Thread.sleep(200);
        assertEquals(count, written.size());
    }
}
