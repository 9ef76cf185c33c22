/*
 * Checks the works list in RecordActivity against rows that the test writes straight into the
 * shared RecordDao. Two generated mp3 tones are inserted as "type_audio" rows, and the test waits
 * until the list shows both. Row menus then rename the first work and delete the second, and a
 * click on the remaining row's image must open the player. Each step reads what the one before
 * left: the delete targets position 1 after the rename, and the closing checks read the table, the
 * adapter and the started intent.
 */
package com.sollevik.edit.ui.mime.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.feng.cibao.TestMedia;
import com.sollevik.edit.R;
import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.ui.mime.banzou.AudioShowActivity;
import com.sollevik.edit.dao.RecordDao;
import com.sollevik.edit.entitys.RecordEntity;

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
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    /** The works list: more → rename renames file and row; more → delete removes both; the image opens the player. */
    @Test
    public void renamesAndDeletesWorks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Every data source reports 1000 ms with no preparation delay, so media players the screen
        // creates can prepare without decoding the files.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        RecordDao dao = DatabaseManager.getInstance(app).getRecordDao();
        // Empties the shared table so that exactly the two rows inserted below are listed.
        dao.queryAll().forEach(dao::delete);
        File a = TestMedia.tone(new File(app.getCacheDir(), "a.mp3"), 1, 440);
        File b = TestMedia.tone(new File(app.getCacheDir(), "b.mp3"), 1, 660);
        for (File f : new File[]{a, b}) {
            RecordEntity e = new RecordEntity();
            e.setPath(f.getAbsolutePath());
            e.setName(f.getName());
            e.setType("type_audio");
            dao.insert(e);
        }
        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class).setup().visible().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // The list fills after the first layout pass. This polls up to 100 rounds, each idling the
        // main looper 50 ms and sleeping 20 ms (about 7 s of wall time), until two rows are
        // attached.
        for (int i = 0; i < 100 && rv.getChildCount() < 2; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertEquals(2, rv.getChildCount());

        more(rv, 0).findViewById(R.id.tv_rename).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        // Lets the dialog finish laying out before its field is filled.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ((EditText) rename.findViewById(R.id.et_name)).setText("renamed");
        // Saving renames the file inside the same cache folder; the typed "renamed" gets the old
        // ".mp3" extension, which gives renamed.mp3.
        rename.findViewById(R.id.tv_save).performClick();
        File renamed = new File(app.getCacheDir(), "renamed.mp3");
        assertTrue(renamed.exists());
        assertFalse(a.exists());

        // After the rename, position 1 still holds b.mp3.
        more(rv, 1).findViewById(R.id.tv_del).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertFalse(b.exists());

        List<RecordEntity> rows = dao.queryAll();
        assertEquals(1, rows.size());
        // Both the row's name and its path follow the renamed file.
        assertEquals("renamed.mp3", rows.get(0).getName());
        assertEquals(renamed.getAbsolutePath(), rows.get(0).getPath());
        assertEquals(1, rv.getAdapter().getItemCount());

        // the image plays the renamed work
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Measures and lays out the list by hand after the adapter changed, so
        // findViewByPosition(0) returns an attached row instead of null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_image).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioShowActivity.class.getName(), play.getComponent().getClassName());
        // The player receives the work's absolute path as the string extra "path".
        assertEquals(renamed.getAbsolutePath(), play.getStringExtra("path"));
    }

    /**
     * Opens a row's more menu and returns the dialog it shows, after idling 100 ms so the dialog's
     * views are ready to click.
     */
    private static Dialog more(RecyclerView rv, int position) {
        View row = rv.getLayoutManager().findViewByPosition(position);
        row.findViewById(R.id.iv_more).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return ShadowDialog.getLatestDialog();
    }
}
