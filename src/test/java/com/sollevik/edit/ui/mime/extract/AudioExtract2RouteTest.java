/*
 * Tests the route from the main screen into extraction. The test marks privacy as agreed, grants
 * storage permissions, makes every player report 2000 ms and clears all record rows. It then
 * builds MainActivity, finds its OneMainFragment and calls its private start("type_accompaniment")
 * by reflection. The resulting audio pick is answered with a 2 s tone, and the next launched
 * screen must be AudioExtract2Activity with type 0. That screen is built, the test waits until it
 * shows the loaded .mp3 name, and one save must leave exactly two rows, both 2 s .mp3 files.
 */
package com.sollevik.edit.ui.mime.extract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.feng.cibao.TestMedia;
import com.garraro.neweditaudio1632.ui.mime.main.MainActivity;
import com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragment;
import com.sollevik.edit.R;
import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.entitys.RecordEntity;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AudioExtract2RouteTest {

    /**
     * No button gives type_accompaniment, so the test sets it through the fragment's own start();
     * the picked audio then goes down launcherS's route and both extracted tracks are saved.
     */
    @Test
    public void routeOpensExtractionAndSavesBothTracks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both settings are in place before MainActivity is built.
        SharedPreferencesUtil.setArgeePrivacy(app, true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        File src = TestMedia.tone(new File(app.getCacheDir(), "song.mp3"), 2, 440);

        // Every record row is deleted, so the count of 2 below covers only this run.
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao().queryAll().forEach(DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao()::delete);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OneMainFragment one = null;
        // If no OneMainFragment is present, one stays null and the reflective invoke below throws,
        // which fails the test.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OneMainFragment) one = (OneMainFragment) f;
        }
        // start is not public, so it is fetched as a declared method and made accessible.
        Method start = OneMainFragment.class.getDeclaredMethod("start", String.class);
        start.setAccessible(true);
        start.invoke(one, "type_accompaniment");
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        AudioItemBaseEntity audio = new AudioItemBaseEntity();
        audio.setUrl(src.getAbsolutePath());
        audio.setDuration("00:02");
        // The answer reuses the pending request's intent and carries the tone under the "audio"
        // extra.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("audio", audio));
        // Idling runs the main-thread work that follows the result, including the next launch.
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AudioExtract2Activity.class.getName(), next.getComponent().getClassName());
        // The default of −1 tells a missing extra apart from the expected 0.
        assertEquals(0, next.getIntExtra("type", -1));
        AudioExtract2Activity extract = Robolectric.buildActivity(AudioExtract2Activity.class, next).setup().get();
        TextView loaded = extract.findViewById(R.id.include3).findViewById(R.id.tv_audio_name);
        // Each pass advances the main looper by 50 ms and sleeps 50 ms. After 400 passes the test
        // proceeds even if the name never ends in .mp3.
        for (int i = 0; i < 400 && !loaded.getText().toString().endsWith(".mp3"); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        extract.findViewById(R.id.btn_save).performClick();

        List<RecordEntity> rows = DatabaseManager.getInstance(app).getRecordDao().queryAll();
        Map<String, String> byFunction = new HashMap<>();
        // Each function maps to the last path seen. The row count of 2 and the lookups below then
        // require one row per function.
        for (RecordEntity row : rows) byFunction.put(row.getFunction(), row.getPath());
        assertEquals(2, rows.size());
        for (String function : new String[]{"type_human_voice", "type_accompaniment"}) {
            // A missing function gives a null path, and new File(null) throws, which fails the
            // test.
            File out = new File(byFunction.get(function));
            assertTrue(out.getName().endsWith(".mp3"));
            assertEquals(2.0, TestMedia.duration(out), 0.2);
        }
    }
}
