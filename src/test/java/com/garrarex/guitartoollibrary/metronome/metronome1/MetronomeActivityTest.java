/*
 * Robolectric tests of the metronome screen. The first test drives each control and reads back the
 * text, drawable resource or background the control leaves behind. The second recreates the
 * activity while the beat dialog is showing. Drawables are checked through their shadows' source
 * resource ids, not by their pixels.
 */
package com.garrarex.guitartoollibrary.metronome.metronome1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garrarex.guitartoollibrary.R;
import com.garraro.neweditaudio1632.widget.view.MetronomeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MetronomeActivityTest {

    /** Beat type from its dialog, shock and flash toggles, and the sound set cycle each show on screen; play shows it plays. */
    @Test
    public void controlsChangeTheSettingsShown() {
        // Camera permission is granted before the activity is built, so the flash toggle below
        // runs with that permission in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // setup runs the activity from create through resume, and visible attaches its window.
        // Views then get sizes and screen locations, which the touch at the end needs.
        MetronomeActivity activity = Robolectric.buildActivity(MetronomeActivity.class).setup().visible().get();
        // the dial shows the tempo the activity plays
        assertEquals(60, ((MetronomeView) activity.findViewById(R.id.metronomeView)).getBpm());
        TextView beat = activity.findViewById(R.id.btn_jiepai_yinfu);
        assertEquals(BeatTypes.BEAT_TYPE_4_4, beat.getText().toString());

        beat.performClick();
        // The dialog is added by a fragment transaction that commits only when the main looper
        // runs. Without this idle the tag lookup finds nothing.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(SelectBeatDialog.TAG_DIALOG);
        RecyclerView beats = dialog.getDialog().findViewById(R.id.rcl_beats);
        // A RecyclerView has no child views until it is measured and laid out. A 1000 by 2000
        // pixel frame gives position 5 a view holder to click.
        beats.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        beats.layout(0, 0, 1000, 2000);
        // The entry at adapter position 5 is the one whose choice shows as BEAT_TYPE_6_8 on the
        // button.
        beats.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertEquals(BeatTypes.BEAT_TYPE_6_8, beat.getText().toString());

        ImageView shock = activity.findViewById(R.id.btn_shock);
        shock.performClick();
        // One click on each toggle flips it: shock ends on its _off drawable and flash ends on its
        // _on one.
        assertEquals(R.drawable.aa_jieozouqi_btn_zhengdong_off, shadowOf(shock.getDrawable()).getCreatedFromResId());
        ImageView flash = activity.findViewById(R.id.btn_flash_light);
        flash.performClick();
        assertEquals(R.drawable.aa_jieozouqi_btn_shangguan_on, shadowOf(flash.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.btn_music).performClick();
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_music_type)).getText().toString());

        // pressing play starts the beats and shows the playing icon
        View play = activity.findViewById(R.id.btnPlay);
        int[] at = new int[2];
        play.getLocationOnScreen(at);
        // These are the screen coordinates of the play button's centre. The touch is dispatched to
        // metronomeView, not to the button, so the test passes only if the dial treats a touch at
        // that point as a press on play.
        float x = at[0] + play.getWidth() / 2f, y = at[1] + play.getHeight() / 2f;
        View metronome = activity.findViewById(R.id.metronomeView);
        metronome.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down followed by an up 10 ms later makes a tap. The last argument, 0, is the meta
        // state.
        metronome.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(R.mipmap.aa_jp_ic09, shadowOf(play.getBackground()).getCreatedFromResId());
    }

    /** Turning the phone while the beat dialog shows rebuilds the screen; the dialog, cut off from its listener, closes. */
    @Test
    public void turningThePhoneWithTheBeatDialogOpen() {
        ActivityController<MetronomeActivity> controller = Robolectric.buildActivity(MetronomeActivity.class).setup().visible();
        controller.get().findViewById(R.id.btn_jiepai_yinfu).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // recreate destroys and rebuilds the activity the way a configuration change does. The
        // fragment manager restores the fragments it saved, so a null lookup means the dialog went
        // away on its own.
        controller.recreate();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag(SelectBeatDialog.TAG_DIALOG));
    }
}
