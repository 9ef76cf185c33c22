/*
 * Follows a clip from the main screen, through the audio picker, to the speed screen and a saved
 * result. Each activity is built by the test: click returns the intent the main screen started,
 * the picker is built from that intent, the picker's result is handed back to main with
 * receiveResult, and main's next started intent opens the speed screen. The clip is added to the
 * media store so the picker lists it.
 */
package com.sollevik.edit.ui.mime.banzou;

import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.addToMediaStore;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.await;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.awaitWork;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.click;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.inputFile;
import static com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragmentTest.main;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.feng.cibao.TestMedia;
import com.garraro.neweditaudio1632.ui.mime.main.MainActivity;
import com.sollevik.edit.R;
import com.sollevik.edit.entitys.RecordEntity;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.widget.view.RulerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VariableSpeed2ActivityTest {

    /** The whole path: tv_01, the picker listing the test's file, the speed screen, 2x, save. */
    @Test
    public void speedFromButtonThroughPickerDoublesTheTempo() throws Exception {
        File clip = TestMedia.tone(inputFile("speed.mp3"), 4, 440);
        MainActivity main = main();
        addToMediaStore(clip);

        Intent pick = click(main, com.feng.cibao.R.id.tv_01);
        AudioListActivity picker = Robolectric.buildActivity(AudioListActivity.class, pick).setup().get();
        RecyclerView rows = picker.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler);
        // Waits until the picker's adapter holds exactly the one clip.
        await("picker lists the clip", () -> rows.getAdapter().getItemCount() == 1);
        // A RecyclerView creates no view holders until it is measured and laid out, so this
        // measure and layout pass lets findViewHolderForAdapterPosition return the first row.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        picker.findViewById(R.id.tv_save).performClick();
        // Confirms the picker's dialog, after which the picker must have set RESULT_OK.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_tv_dialog_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // Delivers the picker's result intent to the main screen as the answer to its launch, then
        // idles so main can react and start the tool.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
        Intent tool = shadowOf(main).getNextStartedActivity();
        assertEquals(VariableSpeed2Activity.class.getName(), tool.getComponent().getClassName());
        VariableSpeed2Activity speed = Robolectric.buildActivity(VariableSpeed2Activity.class, tool).setup().get();
        // The 4 s clip shows as 00:04.
        assertEquals("00:04", ((TextView) speed.findViewById(R.id.tv_old_time)).getText().toString());

        RulerView ruler = speed.findViewById(R.id.ruler_view);
        ruler.setValue(2.0f);
        // Draws the ruler once on a 400×200 bitmap before the new time is read.
        ruler.draw(new Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)));
        // At 2x speed, 4 s becomes 00:02.
        assertEquals("00:02", ((TextView) speed.findViewById(R.id.tv_new_time)).getText().toString());
        speed.findViewById(R.id.tv_save).performClick();

        RecordEntity work = awaitWork("type_speed");
        // The saved file lasts 4 / 2 = 2 s within 0.2 s.
        assertEquals(2.0, TestMedia.duration(new File(work.getPath())), 0.2);
    }
}
