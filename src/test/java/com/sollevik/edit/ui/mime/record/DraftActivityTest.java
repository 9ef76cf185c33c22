/*
 * Drives the draft list end to end under Robolectric. Two drafts are made by leaving
 * AudioEdit2Activity through its back button, and the second also gets a clip taken from a
 * generated file by answering the editor's picker. DraftActivity is then opened, and the test
 * checks the listed name, reopening by id, renaming one row and deleting both rows through the row
 * menus. The draft table comes from the DatabaseManager singleton and the waveform views from the
 * WaveformContainerManager singleton, so both are reset before they are counted. The steps must
 * run in this order, because each assertion reads rows and files that the earlier steps left
 * behind.
 */
package com.sollevik.edit.ui.mime.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.feng.cibao.R;
import com.feng.cibao.TestMedia;
import com.sollevik.edit.dao.AudioDraftDao;
import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.entitys.AudioDraftEntity;
import com.sollevik.edit.ui.mime.edit.AudioEdit2Activity;
import com.sollevik.edit.ui.mime.edit.AudioEdit2ActivityTest;
import com.sollevik.edit.widget.view.edit.WaveformContainerManager;
import com.viterbi.common.entitys.AudioItemBaseEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DraftActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aSavedDraftIsListedReopenedRenamedAndDeleted() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        AudioDraftDao drafts = DatabaseManager.getInstance(ctx).getAudioDraftDao();
        // Rows left in the shared database by other tests would shift the positions read later
        // through get(0) and findViewHolderForAdapterPosition.
        for (AudioDraftEntity old : drafts.queryAll()) drafts.deleteById(old._id);
        // A 2 s, 440 Hz tone written into the TemporaryFolder, which JUnit removes after the test.
        File src = TestMedia.tone(new File(tmp.getRoot(), "song.wav"), 2, 440);
        // Pressing back in the editor stores the open work as a draft, so get(0) on the freshly
        // emptied table returns it; its name, id and cover are checked later.
        AudioEdit2ActivityTest.open(src).findViewById(R.id.iv_back).performClick();
        AudioDraftEntity draft = drafts.queryAll().get(0);
        // a second draft, with a clip added from the user's own files
        File mine = TestMedia.tone(new File(tmp.getRoot(), "mine.wav"), 1, 660);
        AudioEdit2Activity editor = AudioEdit2ActivityTest.open(src);
        // The tap lands 10 px left of the right edge and 10 px below the top, in the screen
        // coordinates that getLocationOnScreen fills in.
        View timeline = editor.findViewById(R.id.hScrollView); // a tap on its empty end leaves edit mode
        int[] at = new int[2];
        timeline.getLocationOnScreen(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            timeline.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + timeline.getWidth() - 10, at[1] + 10, 0));
        }
        // The add button starts a picker for a result; the test answers that request itself with
        // an entity whose url is mine.wav.
        editor.findViewById(R.id.tv_add_audio).performClick();
        AudioItemBaseEntity picked = new AudioItemBaseEntity();
        picked.setUrl(mine.getPath());
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("audio", picked));
        // Back is pressed only once both waveform views exist, so the saved draft holds the source
        // clip and the added one.
        AudioEdit2ActivityTest.waitFor(() -> WaveformContainerManager.getInstance().getViews().size() == 2);
        editor.findViewById(R.id.iv_back).performClick();

        // setup() runs create, start and resume, so the recycler has bound view holders to read.
        DraftActivity list = Robolectric.buildActivity(DraftActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        View item = recycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(draft.name, ((TextView) item.findViewById(R.id.tv_title)).getText().toString());

        // reopened: the editor rebuilds the draft's clip
        item.performClick();
        Intent reopen = shadowOf(list).getNextStartedActivity();
        // The draft id travels as the long extra "draftId"; a missing extra would read as the
        // default 0 and fail the check.
        assertEquals((long) draft._id, reopen.getLongExtra("draftId", 0));
        // Views left by the two earlier editors are dropped, so a count of 1 comes only from the
        // reopened draft's clip.
        WaveformContainerManager.getInstance().clear();
        Robolectric.buildActivity(AudioEdit2Activity.class, reopen).setup();
        AudioEdit2ActivityTest.waitFor(() -> WaveformContainerManager.getInstance().getViews().size() == 1);

        // the second one renamed, the first left as it was
        recycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_more).performClick();
        // The row's more menu is a dialog; its rename entry opens a PopupWindow that holds the
        // filename field.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_rename).performClick();
        PopupWindow name = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) name.getContentView().findViewById(R.id.et_filename)).setText("my mix");
        name.getContentView().findViewById(R.id.tv_confirm).performClick();
        // Runs the main-thread work queued by the confirm, so the table already holds the new name
        // when it is queried.
        ShadowLooper.idleMainLooper();
        assertEquals(draft.name, drafts.queryAll().get(0).name);
        assertEquals("my mix", drafts.queryAll().get(1).name);

        // both deleted, with their covers and the editor's copies, but not the user's own file
        for (int row = 1; row >= 0; row--) {
            recycler.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_more).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_del).performClick();
            // The delete entry opens a second dialog, now the latest, whose confirm performs the
            // removal.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertTrue(drafts.queryAll().isEmpty());
        // draft.cover is the path of the first draft's cover image, read before the row was
        // deleted.
        assertTrue(!new File(draft.cover).exists());
        assertTrue("the user's own file is gone", mine.exists());
        // With no rows left, the empty-list text is made visible.
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_no_draft).getVisibility());
    }
}
