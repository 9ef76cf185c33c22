/*
 * Robolectric tests for the second main tab, the list of saved works. Setup empties the record
 * table, writes a real two-second mp3 and a one-second wav, and inserts three records: an audio
 * record with a file, an audio record whose file is never written, and a video record. It then
 * opens MainActivity, clicks the second tab and waits until the list shows exactly one row. Each
 * test drives that row or the tab's edit bar through the helpers: more() opens the row's action
 * sheet and taps an action, pull() fakes a pull-to-refresh, and writeSettings() sets the
 * write-settings app op. Assertions check started Intents, files on disk, DAO rows and what the
 * list shows.
 */
package com.garraro.neweditaudio1632.ui.mime.main.fra;

import static com.sollevik.edit.ui.mime.edit.AudioEdit2ActivityTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.feng.cibao.R;
import com.feng.cibao.TestMedia;
import com.garraro.neweditaudio1632.ui.mime.main.MainActivity;
import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.dao.RecordDao;
import com.sollevik.edit.entitys.RecordEntity;
import com.sollevik.edit.ui.adapter.AudioListAdapter2;
import com.sollevik.edit.ui.mime.banzou.AudioShowActivity;
import com.sollevik.edit.widget.dialog.AudioDelDialog;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TwoMainFragmentTest {

    private Application app;
    private RecordDao dao;
    /**
     * The only work whose file exists and whose row the list shows; tests check it being played,
     * shared, copied, renamed or deleted.
     */
    private File work;
    private MainActivity main;
    /**
     * Root view of the TwoMainFragment found in setup; the edit bar, warning text and refresh
     * layout are all looked up under it.
     */
    private View tab;
    private RecyclerView list;

    @Before
    public void saveWorksAndOpenTabTwo() throws Exception {
        // FileProvider keeps each authority's roots, and each test has its own files folder.
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.setArgeePrivacy(app, true);
        dao = DatabaseManager.getInstance(app).getRecordDao();
        // Deletes every stored record so rows from an earlier test cannot reach the list; the
        // single-row wait below depends on this.
        for (RecordEntity e : dao.queryAll()) dao.delete(e);

        File dir = new File(app.getExternalFilesDir(null), "works");
        work = TestMedia.tone(new File(dir, "song.mp3"), 2, 440);
        // Gives the shadow MediaPlayer a 2000 ms length for this file, which the play test's seek
        // bar and the ringtone length check read.
        media(work, 2000);
        dao.insert(record(work.getAbsolutePath(), "type_audio"));
        // A record whose file is never written; the list leaves it out, and
        // editBarActsOnTheChosenWorks expects it still to be in the table after deleting.
        dao.insert(record(new File(dir, "gone.mp3").getAbsolutePath(), "type_audio"));
        // An existing file stored as type_video, so of the three records only song.mp3 ends up as
        // a row.
        dao.insert(record(TestMedia.tone(new File(dir, "clip.wav"), 1, 330).getAbsolutePath(), "type_video"));

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_two).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TwoMainFragment) tab = f.requireView();
        }
        list = tab.findViewById(R.id.recycler);
        // Waits for the adapter to hold one item and for that row to be laid out, because the
        // tests read list.getChildAt(0).
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
    }

    /**
     * Builds a record with fixed function "type_speed" and duration "00:02"; only path, type and
     * the name taken from the path's last segment vary, e.g. "/x/works/a.mp3" gets the name
     * "a.mp3".
     */
    private static RecordEntity record(String path, String type) {
        RecordEntity e = new RecordEntity();
        e.setPath(path);
        e.setName(new File(path).getName());
        e.setType(type);
        e.setFunction("type_speed");
        e.setDuration("00:02");
        return e;
    }

    /**
     * Registers the file's data source with a length of ms milliseconds; calling it again for the
     * same file changes the length, as the ringtone test does when it goes from 900 to 2000.
     */
    private static void media(File file, int ms) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(ms, 0));
    }

    /**
     * Sets the WRITE_SETTINGS app op for this app's uid and package. MODE_ERRORED makes the
     * ringtone action open the system settings screen, and MODE_ALLOWED lets it write the tone.
     */
    private void writeSettings(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app.getPackageName(), mode);
    }

    private String rowName() {
        return ((TextView) list.getChildAt(0).findViewById(R.id.ad_name)).getText().toString();
    }

    /** Opens the row's "more" sheet and clicks one of its actions. */
    private void more(int action) {
        list.getChildAt(0).findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
        // Runs work that the click posted, such as a toast, popup or list reload, before the
        // caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Fakes a downward drag on the refresh layout: down at y=10, moves to 60 and then 600, and up
     * at 600, with events 10 ms apart. The tests confirm that a refresh started by waiting for the
     * list contents to change.
     */
    private void pull() {
        View refresh = tab.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, 60, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, 600, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 50, 600, 0));
    }

    @Test
    public void listLeavesOutMissingFilesAndRefreshesOnPull() throws Exception {
        assertEquals("song.mp3", rowName());
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.tv_warn).getVisibility());

        // Empties the table so that the reload after the pull finds nothing and the warning text
        // turns visible.
        for (RecordEntity e : dao.queryAll()) dao.delete(e);
        pull();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_warn).getVisibility());
    }

    @Test
    public void playOpensTheAudioScreen() throws Exception {
        // Tapping the row's image starts AudioShowActivity with the work's path as the "path"
        // extra.
        list.getChildAt(0).findViewById(R.id.iv_image).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AudioShowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(work.getAbsolutePath(), next.getStringExtra("path"));
        // Builds the started screen from the captured Intent so that its name label and player can
        // be checked.
        AudioShowActivity show = Robolectric.buildActivity(AudioShowActivity.class, next).setup().get();
        assertEquals("song.mp3", ((TextView) show.findViewById(R.id.tv_audio)).getText().toString());
        SeekBar seek = show.findViewById(R.id.seekBar);
        waitFor(() -> seek.getMax() == 2000); // set once the player has prepared the work
    }

    @Test
    public void shareHandsTheFileToTheSendIntent() {
        // Share wraps an ACTION_SEND in a chooser. Its stream is a content Uri from the app's
        // FileProvider, with authority package name plus ".fileProvider" and a path that ends with
        // the file name.
        more(R.id.tv_share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(main.getPackageName() + ".fileProvider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/song.mp3"));
    }

    @Test
    public void setAsRingtoneNotificationOrAlarm() throws Exception {
        // A 900 ms length makes the ringtone action show the error toast and start nothing; the
        // 2000 ms length set next gets past that check.
        media(work, 900);
        more(R.id.tv_set_sing);
        assertEquals(app.getString(R.string.vba_toast_warn_error_07), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        media(work, 2000);
        // With the app op errored, the same action starts ACTION_MANAGE_WRITE_SETTINGS instead of
        // showing its popup.
        writeSettings(AppOpsManager.MODE_ERRORED);
        more(R.id.tv_set_sing);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, next.getAction());

        writeSettings(AppOpsManager.MODE_ALLOWED);
        // Each pass ticks one radio in the popup, saves, and reads the default tone of the
        // matching type back through the ContentResolver; its bytes must equal the work file's
        // bytes. For example, rb_02 sets the notification sound.
        int[] radios = {R.id.rb_01, R.id.rb_02, R.id.rb_03};
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
        for (int i = 0; i < 3; i++) {
            more(R.id.tv_set_sing);
            PopupWindow pop = shadowOf(app).getLatestPopupWindow();
            ((RadioButton) pop.getContentView().findViewById(radios[i])).setChecked(true);
            pop.getContentView().findViewById(R.id.tv_save).performClick();
            Uri tone = RingtoneManager.getActualDefaultRingtoneUri(app, types[i]);
            try (InputStream in = app.getContentResolver().openInputStream(tone)) {
                assertArrayEquals(Files.readAllBytes(work.toPath()), in.readAllBytes());
            }
        }
    }

    @Test
    public void deleteRemovesFileAndRow() throws Exception {
        more(R.id.tv_del);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Confirming the delete dialog must remove the file, its audio record and the only row,
        // after which the warning text shows.
        confirm.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertFalse(work.exists());
        assertTrue(dao.queryByType("type_audio").stream().noneMatch(e -> e.getPath().equals(work.getAbsolutePath())));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_warn).getVisibility());
    }

    @Test
    public void renameKeepsTheExtensionInFileRowAndList() {
        list.getChildAt(0).findViewById(R.id.iv_more).performClick();
        View row = ShadowDialog.getLatestDialog().findViewById(R.id.ll_rename);
        ArrayList<View> label = new ArrayList<>();
        // Checks that the rename entry carries the label "重命名" exactly once before the entry is
        // tapped.
        row.findViewsWithText(label, "重命名", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, label.size());
        row.performClick();
        ShadowLooper.idleMainLooper();
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        EditText name = pop.findViewById(R.id.et_filename);
        // The name field is filled without the extension: "song" for song.mp3. Entering "tune"
        // must yield tune.mp3 in the file, in the record's path and name, and in the visible row.
        assertEquals("song", name.getText().toString());
        name.setText("tune");
        pop.findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();

        File renamed = new File(work.getParentFile(), "tune.mp3");
        assertTrue(renamed.exists());
        assertFalse(work.exists());
        List<RecordEntity> rows = dao.queryByType("type_audio");
        assertTrue(rows.stream().anyMatch(e -> e.getPath().equals(renamed.getAbsolutePath()) && e.getName().equals("tune.mp3")));
        assertEquals("tune.mp3", rowName());
    }

    @Test
    public void editModeToggles() {
        TextView edit = tab.findViewById(R.id.tv_edit);
        // The first click turns edit mode on: the label becomes "完成", the bar cl_edit shows and
        // rows show their iv_se selector. The second click restores "编辑", hides the bar and shows
        // iv_more again.
        edit.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("完成", edit.getText().toString());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.cl_edit).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_se).getVisibility());

        edit.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("编辑", edit.getText().toString());
        assertEquals(View.GONE, tab.findViewById(R.id.cl_edit).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_more).getVisibility());
    }

    /** Three works, two chosen: share and save take both, delete leaves the third. */
    @Test
    public void editBarActsOnTheChosenWorks() throws Exception {
        File a = TestMedia.tone(new File(work.getParentFile(), "a.mp3"), 1, 500);
        File b = TestMedia.tone(new File(work.getParentFile(), "b.mp3"), 1, 600);
        dao.insert(record(a.getAbsolutePath(), "type_audio"));
        dao.insert(record(b.getAbsolutePath(), "type_audio"));
        // Two more one-second tones are recorded, and the pull reloads the list to three rows.
        pull();
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        tab.findViewById(R.id.tv_edit).performClick();
        // Delete with nothing chosen must not open the delete dialog.
        tab.findViewById(R.id.tv_delete).performClick();
        assertFalse(ShadowDialog.getLatestDialog() instanceof AudioDelDialog);

        // Choose all selects all three rows. Tapping the first row's selector then unselects it,
        // which leaves two chosen and makes the first row the one kept.
        tab.findViewById(R.id.tv_all_choose).performClick();
        AudioListAdapter2 adapter = (AudioListAdapter2) list.getAdapter();
        assertEquals(3, adapter.getResultList().size());
        ShadowLooper.idleMainLooper();
        RecordEntity kept = adapter.getItem(0);
        list.getChildAt(0).findViewById(R.id.iv_se).performClick();

        tab.findViewById(R.id.tv_share).performClick();
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        // Two chosen works make the share a multiple send with two stream Uris.
        assertEquals(2, send.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        // Save must copy each chosen file into the public Music folder under its record name,
        // compared byte for byte.
        tab.findViewById(R.id.tv_save).performClick();
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        for (RecordEntity e : adapter.getResultList()) {
            assertArrayEquals(Files.readAllBytes(new File(e.getPath()).toPath()), Files.readAllBytes(new File(music, e.getName()).toPath()));
        }

        tab.findViewById(R.id.tv_delete).performClick();
        ShadowLooper.idleMainLooper();
        // After the delete is confirmed, only the kept row is listed. The table holds its record
        // plus the gone.mp3 record, and the works folder holds one mp3.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(kept.getName(), rowName());
        assertEquals(java.util.Set.of(kept.getPath(), new File(work.getParentFile(), "gone.mp3").getAbsolutePath()),
                dao.queryByType("type_audio").stream().map(RecordEntity::getPath).collect(java.util.stream.Collectors.toSet()));
        assertEquals(1, new File(kept.getPath()).getParentFile().listFiles((d, n) -> n.endsWith(".mp3")).length);
    }
}
