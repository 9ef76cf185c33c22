/*
 * Tests that each tab-1 button leads to its tool, plus static helpers that the tool tests call.
 * prepare stores consent, grants permissions, clears static lists and makes Robolectric's
 * MediaPlayer report each file's real ffprobe duration. addToMediaStore registers MediaRows as the
 * media provider so the picker finds the files. The pick helpers click a button, answer its picker
 * and return the tool's Intent. awaitWork polls the record table and then checks the saved file
 * and its listing in tab 2. MediaRows.rows and AudioListActivity.resultList are JVM statics that
 * outlive a test, so prepare must run before each test that uses them.
 */
package com.garraro.neweditaudio1632.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.feng.cibao.R;
import com.feng.cibao.TestMedia;
import com.garraro.neweditaudio1632.ui.mime.main.MainActivity;
import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.entitys.RecordEntity;
import com.sollevik.edit.ui.adapter.AudioListAdapter2;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.ui.mime.banzou.AudioNoiseActivity;
import com.sollevik.edit.ui.mime.banzou.AudioReverse2Activity;
import com.sollevik.edit.ui.mime.banzou.FadeIn2Activity;
import com.sollevik.edit.ui.mime.banzou.TransformationActivity;
import com.sollevik.edit.ui.mime.banzou.VariableSpeed2Activity;
import com.sollevik.edit.ui.mime.banzou.VariableToneActivity;
import com.sollevik.edit.ui.mime.banzou.VariableVolumeActivity;
import com.sollevik.edit.ui.mime.banzou.VideoCompressActivity;
import com.sollevik.edit.ui.mime.banzou.VideoEqualizerActivity;
import com.sollevik.edit.ui.mime.cover.CoverActivity;
import com.sollevik.edit.ui.mime.cropping.Cropping2Activity;
import com.sollevik.edit.ui.mime.edit.AudioEdit2Activity;
import com.sollevik.edit.ui.mime.extract.AudioVideoSplitActivity;
import com.sollevik.edit.ui.mime.extract.VideoToAudioActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.sollevik.edit.ui.mime.record.DraftActivity;
import com.sollevik.edit.ui.mime.recorder.RecorderActivity;
import com.sollevik.edit.ui.mime.splicing.SplicingActivity;
import com.sollevik.edit.utils.FileUtils;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Tab 1's buttons each route to their tool. The static helpers here are shared by the tool tests:
 * they set up the app (consent, permissions, media durations, the MediaStore rows the picker reads)
 * and check a tool's result (ffmpeg's file, its RecordEntity row, the row in tab 2).
 */
@RunWith(RobolectricTestRunner.class)
public class OneMainFragmentTest {

    @Test
    public void eachButtonRoutesToItsTool() throws Exception {
        // A 3-second 440 Hz tone is written into the cache's in folder, and every audio button
        // below reuses it. Its length is why each tool receives the duration 00:03.
        File clip = TestMedia.tone(inputFile("route.mp3"), 3, 440);
        MainActivity main = main();
        // Each pair holds a clicked view id and the tool class expected after the audio picker.
        // tv_06, ll_to_video, tv_12 and cl_to_draft are checked separately below, because they use
        // the video picker or start a screen with no pick.
        Object[][] audioButtons = {
                {R.id.tv_01, VariableSpeed2Activity.class}, {R.id.tv_02, SplicingActivity.class},
                {R.id.tv_03, VariableVolumeActivity.class}, {R.id.tv_04, AudioNoiseActivity.class},
                {R.id.tv_05, CoverActivity.class}, {R.id.tv_07, VideoEqualizerActivity.class},
                {R.id.tv_08, FadeIn2Activity.class}, {R.id.tv_09, VariableToneActivity.class},
                {R.id.tv_10, VideoCompressActivity.class}, {R.id.tv_11, AudioReverse2Activity.class},
                {R.id.ll_to_format, TransformationActivity.class}, {R.id.ll_to_cut, Cropping2Activity.class},
                {R.id.cl_to_create_clip, AudioEdit2Activity.class}};
        for (Object[] b : audioButtons) {
            Intent tool = pickThroughButton(main, (Integer) b[0], clip);
            assertEquals(((Class<?>) b[1]).getName(), tool.getComponent().getClassName());
            // Both extras are passed through from the picker's result: the clip's absolute path
            // and its duration as mm:ss text.
            assertEquals(clip.getAbsolutePath(), tool.getStringExtra("path"));
            assertEquals("00:03", tool.getStringExtra("duration"));
        }
        File video = TestMedia.video(inputFile("route.mp4"), 3);
        // These two buttons go through PictureSelector. Only ll_to_video's extras are checked, and
        // its duration is a long in milliseconds: 3000 for the 3-second video.
        assertEquals(AudioVideoSplitActivity.class.getName(), pickVideoThroughButton(main, R.id.tv_06, video).getComponent().getClassName());
        Intent toAudio = pickVideoThroughButton(main, R.id.ll_to_video, video);
        assertEquals(VideoToAudioActivity.class.getName(), toAudio.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), toAudio.getStringExtra("videoPath"));
        assertEquals(3000, toAudio.getLongExtra("duration", 0));
        // tv_12 and cl_to_draft start their screens directly, with no picker in between.
        assertEquals(RecorderActivity.class.getName(), click(main, R.id.tv_12).getComponent().getClassName());
        assertEquals(DraftActivity.class.getName(), click(main, R.id.cl_to_draft).getComponent().getClassName());
    }

    @Test
    public void aPickAfterTheScreenTurnsStillOpensTheTool() throws Exception {
        File clip = TestMedia.tone(inputFile("turn.mp3"), 3, 440);
        prepare();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        // tv_03 starts the audio list for a result. Its request code is kept so the answer can be
        // sent to the rebuilt activity.
        click(screen.get(), R.id.tv_03);
        int request = shadowOf(screen.get()).getNextStartedActivityForResult().requestCode;
        screen.recreate();   // the phone is turned while the audio list is open
        AudioItemBaseEntity audio = new AudioItemBaseEntity();
        audio.setUrl(clip.getAbsolutePath());
        audio.setDuration("00:03");
        // The result is dispatched through the new activity's registry, as it would arrive after a
        // rotation. It reaches the tool only if the fragment registers its launcher again under
        // the key saved with that request code.
        screen.get().getActivityResultRegistry().dispatchResult(request, Activity.RESULT_OK,
                new Intent().putExtra("audio", audio));
        ShadowLooper.idleMainLooper();
        Intent tool = shadowOf(screen.get()).getNextStartedActivity();
        assertNotNull(tool);
        assertEquals(VariableVolumeActivity.class.getName(), tool.getComponent().getClassName());
        assertEquals(clip.getAbsolutePath(), tool.getStringExtra("path"));
    }

    // ---------------------------------------------------------------- shared helpers

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A file for test input (outside the app's save folder). */
    public static File inputFile(String name) {
        // The folder may not exist yet, and TestMedia's writer creates it. inputFile("") names the
        // folder itself, which fileOf searches.
        return new File(app().getCacheDir(), "in/" + name);
    }

    /** Consent given, permissions granted, real durations for every file the players open. */
    public static MainActivity main() {
        prepare();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static void prepare() {
        // With consent stored, MainActivity opens without the launcher's dialog. The three
        // permissions are granted so the tools' permission checks pass.
        SharedPreferencesUtil.setArgeePrivacy(app(), true);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // Robolectric does not reset these statics between tests, so whatever an earlier test left
        // in them is cleared here.
        AudioListActivity.resultList.clear();
        MediaRows.rows.clear();
        // The provider maps each data source the player opens to its file and reports that file's
        // duration in milliseconds, or 0 when no file is found. The second MediaInfo argument is
        // the preparation delay, here 0.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            File f = fileOf(ds);
            return new ShadowMediaPlayer.MediaInfo(f == null ? 0 : millis(f), 0);
        });
    }

    private static File fileOf(DataSource ds) {
        // Only the direct children of the input folder and of the app's save folder are searched.
        // A file anywhere else maps to null and so to a duration of 0.
        for (File dir : new File[]{inputFile(""), new File(FileUtils.getSavePath(app()))}) {
            File[] files = dir.listFiles();
            // listFiles returns null when the folder does not exist yet.
            if (files == null) continue;
            for (File f : files) {
                // Each candidate path is converted into a DataSource and compared with the one the
                // player holds.
                if (DataSource.toDataSource(f.getAbsolutePath()).equals(ds)) return f;
            }
        }
        return null;
    }

    public static int millis(File f) {
        try {
            // ffprobe's seconds become whole milliseconds, so 3.0 gives 3000. An Exception from
            // the probe returns 0 instead of reaching the caller.
            return (int) Math.round(TestMedia.duration(f) * 1000);
        } catch (Exception e) {
            return 0;
        }
    }

    /** ffprobe's codec_type of each stream, e.g. "video,audio". */
    public static String streams(File f) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type",
                "-of", "csv=p=0", f.getAbsolutePath()).start();
        // ffprobe prints one codec_type per line, and the lines are joined with commas, so a video
        // stream followed by an audio stream gives video,audio.
        String out = new String(p.getInputStream().readAllBytes()).trim().replace('\n', ',');
        p.waitFor();
        return out;
    }

    /** Lists the file in MediaStore (audio or video by its extension) for the picker's query. */
    public static void addToMediaStore(File f) {
        // The MediaMetadataRetriever shadow is also seeded with the duration in milliseconds, as a
        // string, for code that reads a file's length that way.
        ShadowMediaMetadataRetriever.addMetadata(f.getAbsolutePath(),
                android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis(f)));
        // Only a .mp4 ending marks a file as video; every other file is listed as audio/mpeg.
        MediaRows.rows.put(f, f.getName().endsWith(".mp4") ? "video/mp4" : "audio/mpeg");
        // Each call registers a new MediaRows instance under MediaStore's authority. rows is
        // static, though, so every file added so far is still returned.
        Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
    }

    /** Clicks a tab-1 view and returns the activity the fragment starts. */
    public static Intent click(MainActivity main, int id) {
        // The idle after the click lets posted work finish before the started Intent is read.
        main.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("nothing started", next);
        return next;
    }

    /** Clicks an audio tool's button, answers its picker with the picker's own result, returns the tool's intent. */
    public static Intent pickThroughButton(MainActivity main, int id, File clip) {
        Intent picker = click(main, id);
        // Every audio tool's button starts the shared audio list first.
        assertEquals(AudioListActivity.class.getName(), picker.getComponent().getClassName());
        AudioItemBaseEntity audio = new AudioItemBaseEntity();
        audio.setUrl(clip.getAbsolutePath());
        // The duration text comes from formatTime2 applied to the real milliseconds; the route
        // test shows that 3000 ms gives 00:03.
        audio.setDuration(com.viterbi.common.utils.VTBStringBaseUtils.formatTime2(millis(clip)));
        // receiveResult hands the result back to the activity for the Intent that started the
        // picker.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("audio", audio));
        ShadowLooper.idleMainLooper();
        Intent tool = shadowOf(main).getNextStartedActivity();
        // getResourceEntryName turns the id into its name, such as tv_03, for the failure message.
        assertNotNull("no tool for " + main.getResources().getResourceEntryName(id), tool);
        return tool;
    }

    /**
     * PictureSelector ignores an open within 600 ms of its last one, and its static time stamp
     * outlives each test's clock: clear it and let a second pass.
     */
    public static void allowPictureSelector() throws Exception {
        // The field is private, so it is reached by reflection. Because it is static, setLong
        // takes null as the target object.
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** Clicks a video tool's button and hands PictureSelector's pick to the code's own result listener. */
    public static Intent pickVideoThroughButton(MainActivity main, int id, File video) throws Exception {
        allowPictureSelector();
        Intent gallery = click(main, id);
        // Only the package prefix of the gallery activity's class name is checked.
        assertTrue(gallery.getComponent().getClassName().startsWith("com.luck.picture.lib"));
        LocalMedia media = new LocalMedia();
        media.setPath(video.getAbsolutePath());
        media.setMimeType("video/mp4");
        // The duration is the file's ffprobe length in milliseconds: 3000 for the 3-second video.
        media.setDuration(millis(video));
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // onResultCallListener is read from the singleton config that the click above filled in,
        // so this call must come after that click.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        ShadowLooper.idleMainLooper();
        Intent tool = shadowOf(main).getNextStartedActivity();
        assertNotNull(tool);
        return tool;
    }

    /** The Intent OneMainFragment's launcherS builds for an audio pick. */
    public static Intent toolIntent(Class<?> tool, File clip) {
        // The extras are the clip's absolute path and its mm:ss duration text, such as 00:03 for a
        // 3-second clip.
        return new Intent(app(), tool).putExtra("path", clip.getAbsolutePath())
                .putExtra("duration", com.viterbi.common.utils.VTBStringBaseUtils.formatTime2(millis(clip)));
    }

    /** The same Intent for a file ffmpeg can't decode, kept outside the folders prepare's player reads. */
    public static Intent junkIntent(Class<?> tool) throws java.io.IOException {
        File junk = new File(app().getCacheDir(), "junk.mp3");
        // Nine bytes of plain text are saved under an audio file ending. The duration 00:00
        // matches the 0 ms the player reports for a file fileOf does not find.
        java.nio.file.Files.write(junk.toPath(), "not audio".getBytes());
        return new Intent(app(), tool).putExtra("path", junk.getAbsolutePath()).putExtra("duration", "00:00");
    }

    public static void await(String what, BooleanSupplier done) {
        // Polls for up to 30 seconds of wall-clock time, idling the main looper between checks so
        // that background work can post its results.
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            // fail throws an error, which ends the loop.
            if (System.currentTimeMillis() > end) fail("timed out: " + what);
            ShadowLooper.idleMainLooper();
            try {
                // The short sleep gives worker threads time to run between checks.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static List<RecordEntity> records(String function) {
        List<RecordEntity> out = new ArrayList<>();
        // Every row is read and then filtered by function in memory, keeping the order queryAll
        // returns.
        for (RecordEntity e : DatabaseManager.getInstance(app()).getRecordDao().queryAll()) {
            if (function.equals(e.getFunction())) out.add(e);
        }
        return out;
    }

    /** Waits for the tool's RecordEntity row; its file must exist, hold media and be listed in tab 2. */
    public static RecordEntity awaitWork(String function) throws Exception {
        // When one function has several rows, only the first in queryAll's order is checked.
        await("record " + function, () -> !records(function).isEmpty());
        RecordEntity row = records(function).get(0);
        File out = new File(row.getPath());
        assertTrue(out + " missing", out.isFile());
        // The output must be inside the save folder, which fileOf also searches, so the player
        // reports the file's real duration.
        assertTrue(out.getAbsolutePath().startsWith(FileUtils.getSavePath(app())));
        assertTrue(TestMedia.duration(out) > 0);
        assertEquals("type_audio", row.getType());
        assertInTab2(row.getPath());
        return row;
    }

    /** A fresh start of the app lists the work in tab 2. */
    public static void assertInTab2(String path) {
        // A new MainActivity reads the records afresh. Its list may fill asynchronously, which is
        // why the check below waits.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_two).performClick();
        // If more than one TwoMainFragment is listed, the last one wins.
        TwoMainFragment two = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TwoMainFragment) two = (TwoMainFragment) f;
        }
        assertNotNull(two);
        RecyclerView list = two.getView().findViewById(R.id.recycler);
        await("tab 2 lists " + path, () -> {
            AudioListAdapter2 a = (AudioListAdapter2) list.getAdapter();
            for (int i = 0; i < a.getItemCount(); i++) {
                if (path.equals(a.getItem(i).getPath())) return true;
            }
            return false;
        });
    }

    /** Stands in for the system's media provider: the rows the picker's MediaStore queries read. */
    public static class MediaRows extends ContentProvider {
        static final Map<File, String> rows = new LinkedHashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Audio and video queries share this provider. The URI path tells them apart, and each
            // row is kept by whether its MIME type starts with video.
            boolean video = uri.toString().contains("/video/");
            // The columns cover id, file path, duration in milliseconds, MIME type, artist, title,
            // title key and size. The projection, selection and sort arguments are ignored.
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "_data", "duration", "mime_type",
                    "artist", "title", "title_key", "_size"});
            // Ids start at 1 and count only rows of the kind being queried.
            long id = 1;
            for (Map.Entry<File, String> r : rows.entrySet()) {
                if (r.getValue().startsWith("video") != video) continue;
                File f = r.getKey();
                // Duration is probed again on every query. Artist is empty, and the file name
                // serves as both title and title key.
                c.addRow(new Object[]{id++, f.getAbsolutePath(), millis(f), r.getValue(), "", f.getName(),
                        f.getName(), f.length()});
            }
            return c;
        }

        /**
         * Only query returns data. Type, insert, delete and update return null or 0.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
