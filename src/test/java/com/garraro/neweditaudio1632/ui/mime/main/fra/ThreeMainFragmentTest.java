/*
 * Drives the third tab of MainActivity under Robolectric, with one test for each area: the
 * professional metronome page, the simulated pendulum page, shared BPM presets, countdowns, sound
 * choice, the course screens and recording. Each test starts from openTab3, which stores the
 * privacy agreement, hooks the shared PCM listener and clicks the tab button. Each ends in close,
 * which resets the Rx scheduler hooks and tears the activity down. Audio output is checked through
 * AudioTrack writes collected in written and counted in writes, or through ShadowSoundPool plays,
 * and private fragment and view state is read by reflection through field. Timed behaviour runs on
 * the idled main looper or, for the professional ticker, on a TestScheduler installed into RxJava.
 */
package com.garraro.neweditaudio1632.ui.mime.main.fra;

import static com.sollevik.edit.ui.mime.edit.AudioEdit2ActivityTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Environment;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.feng.cibao.TestMedia;
import com.garraro.neweditaudio1632.ui.mime.jiepai.MetronomeCourseActivity;
import com.garraro.neweditaudio1632.ui.mime.jiepai.MetronomeCourseDetailActivity;
import com.garraro.neweditaudio1632.ui.mime.jiepai.MetronomeCourseTabActivity;
import com.garraro.neweditaudio1632.ui.mime.setting.AudioListActivity;
import com.garraro.neweditaudio1632.ui.mime.setting.MetronomeSoundEffectActivity;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import android.app.Dialog;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.feng.cibao.R;
import com.garraro.neweditaudio1632.ui.mime.main.MainActivity;
import com.garraro.neweditaudio1632.widget.view.MetronomeView;
import com.garraro.neweditaudio1632.widget.view.RotateControlView;
import com.garrarex.guitartoollibrary.metronome.metronome1.MetronomePlayer;
import com.garrarex.guitartoollibrary.metronome.metronome1.SelectBeatDialog;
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
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Tab 3, the metronomes: each job from ThreeMainFragment as MainActivity shows it. */
@RunWith(RobolectricTestRunner.class)
public class ThreeMainFragmentTest {
    /**
     * Built and set up in openTab3 and walked down in close; main is the activity it holds.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /** The first bars written to an AudioTrack (under Robolectric its writes don't block), and the count. */
    private final List<byte[]> written = new CopyOnWriteArrayList<>();
    private final AtomicInteger writes = new AtomicInteger();
    /**
     * Clones only the first two buffers so later assertions see the bytes as they were written,
     * while every write, stored or not, bumps the counter; the counter lets a test check that
     * writes stop after the engine is stopped.
     */
    private final ShadowAudioTrack.OnAudioDataWrittenListener pcm = (track, data, format) -> {
        if (writes.getAndIncrement() < 2) written.add(data.clone());
    };

    @Before
    public void openTab3() {
        // Stored before the activity is built, so the agreement is already in place when
        // MainActivity is created.
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        // Registered before setup so no write is missed; the listener list is static
        // ShadowAudioTrack state, so close must remove it again.
        ShadowAudioTrack.addAudioDataListener(pcm);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Idles after the click so the tab's fragments are attached before any test looks them up.
        main.findViewById(R.id.rb_three).performClick();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void close() {
        // Clears the scheduler handlers some tests install, so a TestScheduler never carries over
        // into the next test.
        RxJavaPlugins.reset();
        ShadowAudioTrack.removeAudioDataListener(pcm);
        // Walks the activity through pause, stop and destroy in the order the lifecycle requires.
        controller.pause().stop().destroy();
    }

    /**
     * Returns the first fragment of that class directly held by MainActivity's support fragment
     * manager, without searching child fragments; a missing page fails the test instead of
     * returning null.
     */
    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Sends a down and an up at the same point, 10 ms apart, straight to the view rather than
     * through the window, so x and y are in the view's own coordinates.
     */
    private static void touch(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The index of the highlighted beat block, or -1. */
    private static int lit(ViewGroup blocks) {
        // Reads each child's private drawBeat flag by reflection; the flag must be declared on the
        // child's own class, and the first lit child wins.
        for (int i = 0; i < blocks.getChildCount(); i++) {
            if ((Boolean) field(blocks.getChildAt(i), "drawBeat")) return i;
        }
        return -1;
    }

    /**
     * Starts at 120 and Allegro, then sets the tempo four ways (dial, tap, typed value and step
     * buttons) and checks that the tempo name follows each one, before playing and stopping.
     */
    @Test
    public void professionalMetronomeSetsBpmAndPlaysBars() throws Exception {
        ProfessionalOneFragment zy = page(ProfessionalOneFragment.class);
        View v = zy.requireView();
        assertEquals("120", text(v, R.id.tv_bpm_value));
        assertEquals("Allegro", text(v, R.id.tapMode));

        // the dial: a touch at its top sits at half its sweep, 60 + 340 * 150 / 300
        View dial = v.findViewById(R.id.rotate_view);
        // Coordinates are local to the dial because touch dispatches to it directly; a y of 0 is
        // its top edge.
        touch(dial, dial.getWidth() / 2f, 0);
        assertEquals("230", text(v, R.id.tv_bpm_value));
        assertEquals("Prestissimo", text(v, R.id.tapMode));

        // The tapped tempo can't be predicted here, so the test only bounds it to 60..240 and
        // checks that the dial was moved to match the shown value.
        tap(v.findViewById(R.id.ic_tap));
        int tapped = Integer.parseInt(text(v, R.id.tv_bpm_value));
        assertTrue(tapped >= 60 && tapped <= 240);
        assertEquals(tapped, ((RotateControlView) dial).getValue());

        // a tap on the value asks for it
        v.findViewById(R.id.tv_bpm_value).performClick();
        // Runs the click's posted work so the input dialog exists before getLatestDialog is read.
        ShadowLooper.idleMainLooper();
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.et_content)).setText("86");
        input.findViewById(R.id.tv_confirm).performClick();
        assertEquals("86", text(v, R.id.tv_bpm_value));
        assertEquals("Moderato", text(v, R.id.tapMode));

        // the steps name their tempo too: 85 is Andante
        tap(v.findViewById(R.id.iv_bpm_reduce));
        // From 86, two steps down and one up leave 85.
        tap(v.findViewById(R.id.iv_bpm_reduce));
        tap(v.findViewById(R.id.iv_bpm_add));
        assertEquals("85", text(v, R.id.tv_bpm_value));
        assertEquals("Andante", text(v, R.id.tapMode));

        // play: one 4-beat bar at 85 bpm is 5292000 * 4 / 85 bytes of PCM, rounded down to even
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> clock);
        tap(v.findViewById(R.id.v_metronome_play));
        // waitFor polls until the first write arrives; 5292000 * 4 / 85 is 249035.29, which floors
        // to 249035 and then to the even 249034.
        waitFor(() -> !written.isEmpty());
        assertEquals(249034, written.get(0).length);
        ViewGroup blocks = v.findViewById(R.id.ll_dance_container);
        assertEquals(4, blocks.getChildCount());
        // the ticker's clock ten minutes on, half a beat into the sound's 213th bar: the accent's block is lit
        long bar = written.get(0).length * 1000000L / 88200;
        clock.advanceTimeBy(212 * bar + bar / 8, TimeUnit.MICROSECONDS);
        ShadowLooper.idleMainLooper();
        assertEquals(0, lit(blocks));
        // Playing holds the keep-screen-on window flag, and the stop click below must clear it.
        assertTrue((main.getWindow().getAttributes().flags & FLAG_KEEP_SCREEN_ON) != 0);

        v.findViewById(R.id.v_metronome_play).performClick();
        assertTrue((main.getWindow().getAttributes().flags & FLAG_KEEP_SCREEN_ON) == 0);
        // Gives the audio loop time to see the stop, then checks that no write arrives in a
        // further 200 ms.
        Thread.sleep(100);
        int count = writes.get();
        Thread.sleep(200);
        assertEquals(count, writes.get());
    }

    /**
     * Each wheel is read as five visible rows, so a touch two rows below the centre row moves the
     * wheel two values on from where it starts. Saving must update the label, both block
     * containers and the engine's bar length together.
     */
    @Test
    public void professionalTimeSignatureFromTheWheels() throws Exception {
        View v = page(ProfessionalOneFragment.class).requireView();
        v.findViewById(R.id.tv_jp).performClick();
        ShadowLooper.idleMainLooper();
        Dialog wheels = ShadowDialog.getLatestDialog();
        View left = wheels.findViewById(R.id.wheel_left);
        View right = wheels.findViewById(R.id.wheel_right);
        float row = left.getHeight() / 5f;
        touch(left, left.getWidth() / 2f, left.getHeight() / 2f + 2 * row);   // 1 -> 3
        touch(right, right.getWidth() / 2f, right.getHeight() / 2f + 2 * row); // 1 -> 4
        wheels.findViewById(R.id.btn_save).performClick();

        assertEquals("3/4", text(v, R.id.tv_jp));
        assertEquals(3, ((ViewGroup) v.findViewById(R.id.ll_dance_container)).getChildCount());
        assertEquals(3, ((ViewGroup) v.findViewById(R.id.ll_note_container)).getChildCount());
        // the engine plays bars of three beats: 5292000 * 3 / 120 bytes
        v.findViewById(R.id.v_metronome_play).performClick();
        waitFor(() -> !written.isEmpty());
        // At 120 bpm the division is exact and already even, so no rounding applies.
        assertEquals(132300, written.get(0).length);
        // A second click on the play view toggles the engine off.
        v.findViewById(R.id.v_metronome_play).performClick();
    }

    /**
     * Switches the pager to page 1 without smooth scrolling, then idles so the simulated page's
     * fragment exists before it is looked up.
     */
    private View simulationPage() {
        ((ViewPager2) main.findViewById(R.id.viewpage)).setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        return page(SimulationOneFragment.class).requireView();
    }

    /**
     * A RecyclerView creates its rows only during layout, so the list is measured and laid out at
     * a fixed 1000 x 4000 before its children are read; rows outside that area would not be found.
     */
    private static RecyclerView list(View page) {
        RecyclerView rec = page.findViewById(R.id.bpmRec);
        rec.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rec.layout(0, 0, 1000, 4000);
        return rec;
    }

    /** The row of the list that shows the text, or null. */
    private static View row(View page, String shown) {
        // Searches only the rows this layout produced and matches the tv_bpm text exactly.
        RecyclerView rec = list(page);
        for (int i = 0; i < rec.getChildCount(); i++) {
            View item = rec.getChildAt(i);
            if (shown.equals(text(item, R.id.tv_bpm))) return item;
        }
        return null;
    }

    /**
     * Presets saved on the professional page must also show on the simulated page's list, and
     * clicking a preset sets the tempo on either page.
     */
    @Test
    public void bpmPresetsOnBothPages() throws Exception {
        ProfessionalOneFragment zy = page(ProfessionalOneFragment.class);
        View v = zy.requireView();
        v.findViewById(R.id.iv_bpm_add).performClick();   // 121
        v.findViewById(R.id.tv_save).performClick();
        // The saved row is polled for instead of being checked at once.
        waitFor(() -> row(v, "121") != null);
        v.findViewById(R.id.iv_bpm_add).performClick();   // 122
        // Clicking the 121 preset after stepping to 122 shows that the value comes from the
        // preset, not from the current tempo.
        row(v, "121").performClick();
        assertEquals("121", text(v, R.id.tv_bpm_value));
        // the preset also starts the metronome, at its tempo: 5292000 * 4 / 121, rounded to even
        waitFor(() -> !written.isEmpty());
        // 5292000 * 4 / 121 is 174942.1, which floors to the even 174942.
        assertEquals(174942, written.get(0).length);
        v.findViewById(R.id.v_metronome_play).performClick();

        View f = simulationPage();
        MetronomeView pendulum = f.findViewById(R.id.metronomeView);
        f.findViewById(R.id.iv_bpm_reduce).performClick();
        // The save stores whatever tempo the step leaves, so its row is searched for by that value
        // rather than by a fixed number.
        int saved = pendulum.getBpm();
        f.findViewById(R.id.tv_save).performClick();
        waitFor(() -> row(f, String.valueOf(saved)) != null);
        assertNotNull(row(f, "121"));
        row(f, "121").performClick();
        assertEquals(121, pendulum.getBpm());
        // Both the pendulum view and the fragment's private MetronomePlayer must take the preset.
        assertEquals(121, player(page(SimulationOneFragment.class)).getSettings().getBpm());
    }

    private static MetronomePlayer player(SimulationOneFragment fz) {
        return (MetronomePlayer) field(fz, "metronomePlayer");
    }

    /**
     * Looks the field up on the object's runtime class only, not on its superclasses, and turns
     * any reflection failure into a test failure.
     */
    private static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A preset length, stopped; then a custom one through InputDialog, run to its end. */
    private void countdown(View page) {
        page.findViewById(R.id.tv_js).performClick();
        ShadowLooper.idleMainLooper();
        // The first preset starts the countdown at once, and the stop icon appears with it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_js_1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("10:00", text(page, R.id.tv_js));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ic_stop_js).getVisibility());
        // 61 seconds taken off 10:00 leaves 8:59, which shows the label counts each second and not
        // whole minutes.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals("08:59", text(page, R.id.tv_js));
        // Stopping restores the idle label, hides the stop icon and raises a toast.
        page.findViewById(R.id.ic_stop_js).performClick();
        assertEquals("计时", text(page, R.id.tv_js));
        assertEquals(View.GONE, page.findViewById(R.id.ic_stop_js).getVisibility());
        assertEquals("倒计时已停止", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.tv_js).performClick();
        ShadowLooper.idleMainLooper();
        // The sixth choice opens a second dialog for a typed length instead of starting a timer.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_js_6).performClick();
        ShadowLooper.idleMainLooper();
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.et_content)).setText("2");
        // The typed 2 is taken as minutes, so the label shows 02:00.
        input.findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("02:00", text(page, R.id.tv_js));
        // Three minutes runs past the two-minute end, so the label returns to its idle text and
        // the end toast shows.
        ShadowLooper.idleMainLooper(3, TimeUnit.MINUTES);
        assertEquals("计时", text(page, R.id.tv_js));
        assertEquals("倒计时结束", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void countdownTimerOnBothPages() {
        countdown(page(ProfessionalOneFragment.class).requireView());
        countdown(simulationPage());
    }

    /** A finger on the window (MainActivity's dispatchTouchEvent): down at the view's centre, dy lower, up. */
    private void drag(View target, float dy) {
        // The events go to the decor view, so the view's centre is taken in screen coordinates
        // rather than the view's own.
        int[] at = new int[2];
        target.getLocationOnScreen(at);
        float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View window = main.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Idles afterwards so any click or update posted by the gesture has run before the caller
        // checks.
        ShadowLooper.idleMainLooper();
    }

    /**
     * A drag with no movement, so a tap takes the same window path as a real finger.
     */
    private void tap(View target) {
        drag(target, 0);
    }

    /**
     * Every tempo control on the simulated page must keep the pendulum view, the player's settings
     * and the shown value in step.
     */
    @Test
    public void simulatedMetronomeSetsBpmPlaysAndTakesABeatType() throws Exception {
        View f = simulationPage();
        SimulationOneFragment fz = page(SimulationOneFragment.class);
        MetronomePlayer player = player(fz);
        MetronomeView pendulum = f.findViewById(R.id.metronomeView);
        assertEquals(player.getSettings().getBpm(), pendulum.getBpm());

        tap(f.findViewById(R.id.iv_bpm_add));
        tap(f.findViewById(R.id.iv_bpm_add));
        // the slider is dragged from where 62 put it: a quarter of its travel on is 145
        View knob = pendulum.findViewById(R.id.sleder);
        // The knob's travel is the track's height minus the knob's own, so dragging a quarter of
        // that moves it a quarter of the way.
        drag(knob, (pendulum.findViewById(R.id.baidong).getHeight() - knob.getHeight()) / 4f);
        tap(f.findViewById(R.id.iv_bpm_reduce));
        assertEquals(144, pendulum.getBpm());
        assertEquals(144, player.getSettings().getBpm());
        assertEquals("144", text(f, R.id.tv_bpm_value));
        tap(f.findViewById(R.id.ic_tap));
        int tapped = player.getSettings().getBpm();
        assertTrue(tapped >= 60 && tapped <= 240);
        assertEquals(tapped, pendulum.getBpm());

        // the play button inside the pendulum view starts the sound pool's beats
        ShadowSoundPool pool = shadowOf((SoundPool) field(player, "soundPool"));
        // waitFor below polls until both sound resources have played at least once.
        tap(pendulum.findViewById(R.id.btnPlay));
        waitFor(() -> pool.wasResourcePlayed(R.raw.beat_sound_81) && pool.wasResourcePlayed(R.raw.beat_sound_80));
        tap(pendulum.findViewById(R.id.btnPlay));
        Thread.sleep(100);
        // Cleared after 100 ms so a beat already under way is not counted.
        pool.clearPlayed();
        // One beat period in ms plus a margin (at 120 bpm, 500 + 100 ms); beat_sound_80 must not
        // play in that time once stopped.
        Thread.sleep(60000 / tapped + 100);
        assertFalse(pool.wasResourcePlayed(R.raw.beat_sound_80));

        f.findViewById(R.id.tv_jp).performClick();
        ShadowLooper.idleMainLooper();
        // SelectBeatDialog is a fragment found by its tag in the page's parent fragment manager.
        SelectBeatDialog beats = (SelectBeatDialog) fz.getParentFragmentManager().findFragmentByTag("tag_dialog");
        RecyclerView rows = beats.requireView().findViewById(R.id.rcl_beats);
        // Measured with unspecified specs and laid out so the view holder at position 4 exists to
        // be clicked.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(4).itemView.performClick();   // 5/8
        assertEquals("5/8", text(f, R.id.tv_jp));
        assertEquals("5/8", player.getSettings().getBeatType());
    }

    /** The samples of a WAVE resource's data chunk. */
    private static byte[] pcm(int raw) throws Exception {
        // Decoding as ISO-8859-1 gives one char per byte, so the index of the data tag is also its
        // byte offset; the added 4 skips the tag to its size field.
        byte[] wav;
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(raw)) {
            wav = in.readAllBytes();
        }
        int at = new String(wav, StandardCharsets.ISO_8859_1).indexOf("data") + 4;
        // The size is little-endian and only its low three bytes are assembled; the samples that
        // follow the size field are then copied.
        int size = (wav[at] & 0xff) | (wav[at + 1] & 0xff) << 8 | (wav[at + 2] & 0xff) << 16;
        return Arrays.copyOfRange(wav, at + 4, at + 4 + size);
    }

    /**
     * A sound picked in the sound-effect list must reach both pages: the opening bytes of the
     * professional page's bar and the simulated page's sound pool.
     */
    @Test
    public void chosenSoundReachesBothPages() throws Exception {
        // The simulated page already exists before the sound changes, so its player has to pick up
        // the change afterwards.
        simulationPage();   // made with the first sound
        ((ViewPager2) main.findViewById(R.id.viewpage)).setCurrentItem(0, false);
        ShadowLooper.idleMainLooper();

        main.findViewById(R.id.ll_01).performClick();
        // The started intent is built into a new controller, since Robolectric only records the
        // start and does not launch the activity.
        MetronomeSoundEffectActivity sounds = Robolectric.buildActivity(MetronomeSoundEffectActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rv = sounds.findViewById(R.id.rv);
        // Laid out so the list has child rows to read and click.
        rv.layout(0, 0, 1000, 2000);
        assertEquals("拍手", text(rv.getChildAt(2), R.id.tv_name));
        rv.getChildAt(2).performClick();
        assertTrue(sounds.isFinishing());
        // Cycles main through pause and resume, as coming back from the picker would, then idles.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();

        // the professional page's bars begin with the clap's downbeat
        View v = page(ProfessionalOneFragment.class).requireView();
        v.findViewById(R.id.v_metronome_play).performClick();
        waitFor(() -> !written.isEmpty());
        byte[] down = pcm(R.raw.beat_sound_61);
        // Only the first bytes, as long as the clap's samples, are compared; the rest of the bar
        // is not checked.
        assertArrayEquals(down, Arrays.copyOf(written.get(0), down.length));
        v.findViewById(R.id.v_metronome_play).performClick();

        // the simulated page's sound pool plays the clap pair
        View f = simulationPage();
        MetronomeView pendulum = f.findViewById(R.id.metronomeView);
        ShadowSoundPool pool = shadowOf((SoundPool) field(player(page(SimulationOneFragment.class)), "soundPool"));
        tap(pendulum.findViewById(R.id.btnPlay));
        waitFor(() -> pool.wasResourcePlayed(R.raw.beat_sound_61));
        // beat_sound_81 plays with the first sound in the simulated test, so its absence shows the
        // old sound is gone.
        assertFalse(pool.wasResourcePlayed(R.raw.beat_sound_81));
        tap(pendulum.findViewById(R.id.btnPlay));
    }

    @Test
    public void courseDetailAndTabPages() {
        // Each screen is built from the intent its opener started, and each back button must
        // finish its own screen.
        main.findViewById(R.id.ll_02).performClick();
        MetronomeCourseActivity course = Robolectric.buildActivity(MetronomeCourseActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        course.findViewById(R.id.tv_1).performClick();
        MetronomeCourseDetailActivity detail = Robolectric.buildActivity(MetronomeCourseDetailActivity.class,
                shadowOf(course).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.iv_title_back).performClick();
        assertTrue(detail.isFinishing());

        course.findViewById(R.id.tv_2).performClick();
        ActivityController<MetronomeCourseTabActivity> opened = Robolectric.buildActivity(MetronomeCourseTabActivity.class,
                shadowOf(course).getNextStartedActivity()).create();
        // The padding is set after create but before start, so the first layout pass already
        // includes the offset.
        opened.get().findViewById(android.R.id.content).setPadding(0, 24, 0, 0);   // below a status bar, as on a phone
        // The remaining lifecycle steps run by hand and end with visible, so the views get screen
        // positions.
        MetronomeCourseTabActivity tabs = opened.start().postCreate(null).resume().visible().get();
        ShadowLooper.idleMainLooper();
        ViewPager2 pages = tabs.findViewById(R.id.view_page);
        ViewGroup dots = tabs.findViewById(R.id.ll_dot);
        assertEquals(3, pages.getAdapter().getItemCount());
        assertEquals(3, dots.getChildCount());
        assertTrue(dots.getChildAt(0).isSelected());
        View first = tabs.getSupportFragmentManager().getFragments().get(0).requireView();
        assertEquals(tabs.getString(R.string.course_title_06), text(first, R.id.tv_title));
        // the dots sit 8 dp above the first page's card
        int[] dot = new int[2], card = new int[2];
        dots.getLocationOnScreen(dot);
        first.findViewById(R.id.v_bg).getLocationOnScreen(card);
        // The bottom edge of the dots must sit 8 dp above the card's top, converted with the
        // display density and allowing 1 px for rounding.
        assertEquals(card[1] - 8 * tabs.getResources().getDisplayMetrics().density, dot[1] + dots.getHeight(), 1);
        // Jumping to the last page must move the selected state from dot 0 to dot 2.
        pages.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        assertTrue(dots.getChildAt(2).isSelected());
        assertFalse(dots.getChildAt(0).isSelected());
        tabs.findViewById(R.id.iv_title_back).performClick();
        assertTrue(tabs.isFinishing());

        course.findViewById(R.id.iv_title_back).performClick();
        assertTrue(course.isFinishing());
    }

    private PopupWindow more() {
        main.findViewById(R.id.ll_03).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * A recording started from the more menu is named, saved into the public Music folder, listed
     * and played back in the list's player dialog.
     */
    @Test
    public void recordSaveUnderANameListAndPlay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before recording starts, so the permission check passes without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        more().getContentView().findViewById(R.id.tv_ly).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ic_stop).getVisibility());
        // Robolectric's clock moves a frame on at each label change: the third tick is just past 3 s
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        assertEquals("3s'", text(main.getWindow().getDecorView(), R.id.lzTime));
        // what the microphone wrote to the recorder's file
        File temp = new File(app.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "temp_recording.m4a");
        // A two-second tone is written to the recorder's temp file, so the later duration check
        // has a known answer.
        TestMedia.tone(temp, 2, 440);

        main.findViewById(R.id.ic_stop).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.ic_stop).getVisibility());
        AlertDialog name = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(name).getView()).setText("take1");
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        // The public Music folder is created if absent so the save has a target.
        assertTrue(music.mkdirs() || music.isDirectory());   // as on a device
        name.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        File saved = new File(music, "take1.m4a");
        assertTrue(saved.exists());
        // The temp file is gone and the named file exists, so saving moves the recording rather
        // than copying it.
        assertFalse(temp.exists());
        assertEquals(2.0, TestMedia.duration(saved), 0.2);

        more().getContentView().findViewById(R.id.tv_fileList).performClick();
        AudioListActivity mine = Robolectric.buildActivity(AudioListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = mine.findViewById(R.id.data_rec);
        // Polls until the adapter reports rows, then lays the list out so its children exist.
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        rows.layout(0, 0, 1000, 4000);
        View row = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("take1.m4a".equals(text(rows.getChildAt(i), R.id.tv_name))) row = rows.getChildAt(i);
        }
        assertNotNull(row);
        // zwtit must be hidden once the list has rows.
        assertEquals(View.GONE, mine.findViewById(R.id.zwtit).getVisibility());

        // Registers a 2000 ms duration with no preparation delay for the saved path, so the shadow
        // player can prepare it and the time label starts at 0:00 / 0:02.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(saved.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        row.performClick();
        Dialog player = ShadowDialog.getLatestDialog();
        assertEquals("take1.m4a", text(player.getWindow().getDecorView(), R.id.tv_audio_name));
        assertEquals("0:00 / 0:02", text(player.getWindow().getDecorView(), R.id.tv_time));
        player.findViewById(R.id.btn_play_pause).performClick();
        // 1100 ms of playback rounds down to 0:01.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertEquals("0:01 / 0:02", text(player.getWindow().getDecorView(), R.id.tv_time));
        // at its end the button offers to play again
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // The further 1000 ms passes the 2000 ms end, so the button's label is reset.
        assertEquals("播放", text(player.getWindow().getDecorView(), R.id.btn_play_pause));
    }
}
