package com.sollevik.edit.ui.mime.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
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
        for (AudioDraftEntity old : drafts.queryAll()) drafts.deleteById(old._id);
        File src = TestMedia.tone(new File(tmp.getRoot(), "song.wav"), 2, 440);
        AudioEdit2ActivityTest.open(src).findViewById(R.id.iv_back).performClick();
        AudioDraftEntity draft = drafts.queryAll().get(0);

        DraftActivity list = Robolectric.buildActivity(DraftActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        View item = recycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(draft.name, ((TextView) item.findViewById(R.id.tv_title)).getText().toString());

        // reopened: the editor rebuilds the draft's clip
        item.performClick();
        Intent reopen = shadowOf(list).getNextStartedActivity();
        assertEquals((long) draft._id, reopen.getLongExtra("draftId", 0));
        WaveformContainerManager.getInstance().clear();
        Robolectric.buildActivity(AudioEdit2Activity.class, reopen).setup();
        AudioEdit2ActivityTest.waitFor(() -> WaveformContainerManager.getInstance().getViews().size() == 1);

        // renamed
        item.findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_rename).performClick();
        PopupWindow name = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) name.getContentView().findViewById(R.id.et_filename)).setText("my mix");
        name.getContentView().findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("my mix", drafts.queryAll().get(0).name);

        // deleted, with its cover
        recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(drafts.queryAll().isEmpty());
        assertTrue(!new File(draft.cover).exists());
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_no_draft).getVisibility());
    }
}
