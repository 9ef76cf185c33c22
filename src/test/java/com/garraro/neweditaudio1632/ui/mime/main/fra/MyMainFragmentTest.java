/*
 * Robolectric tests of MainActivity's fourth tab, which is opened through rb_my before each test
 * with consent already stored. A row is clicked on the tab fragment's view, and the Intent it
 * starts is built into the real target activity, whose views are then checked. The checks cover
 * the web pages and their URLs, the about texts, the feedback send chooser, the information lists
 * and the app-settings Intent. One test also reopens the privacy and terms pages from the
 * launcher's consent dialog. Another builds a second MainActivity to see that the personalised
 * switch keeps its state.
 */
package com.garraro.neweditaudio1632.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.feng.cibao.R;
import com.garraro.neweditaudio1632.common.App;
import com.garraro.neweditaudio1632.ui.mime.infolist.PersonalInformationListActivity;
import com.garraro.neweditaudio1632.ui.mime.infolist.PersonalInformationListShareActivity;
import com.garraro.neweditaudio1632.ui.mime.launcher.LauncherActivity;
import com.garraro.neweditaudio1632.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {

    /**
     * This is the activity built in openTabFour. Tests that need a fresh start build their own.
     */
    private MainActivity main;

    @Before
    public void openTabFour() {
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_my).performClick();
        // The idle lets the tab switch and the fragment's creation finish before any test looks up
        // the fragment's view.
        ShadowLooper.idleMainLooper();
    }

    private View tab(MainActivity activity) {
        // The search runs over every fragment in the manager, not by id or tag. If more than one
        // MyMainFragment is listed, the first one is used.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyMainFragment) return f.requireView();
        }
        throw new AssertionError("tab 4 not created");
    }

    /** Clicks a row of tab 4 and returns the activity that the started intent builds. */
    private <T extends Activity> T open(int rowId, Class<T> expected) {
        tab(main).findViewById(rowId).performClick();
        // getNextStartedActivity takes the Intent it returns out of the recorded starts. A null
        // result here fails on getComponent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // One activity class shows both the privacy page and the terms page, so the extras carried
        // over from next are what set each page's title and URL.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private static void assertPage(Activity page, int title, String url) {
        // The expected title is read through the page's own getString, so the check follows
        // whatever locale the resources resolve to.
        assertEquals(page.getString(title), ((TextView) page.findViewById(R.id.tv_toolbar_title)).getText().toString());
        WebView web = page.findViewById(R.id.common_web);
        // The shadow only records the last URL passed to loadUrl; no page is fetched.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void privacyAndTermsPagesFromTabAndConsentDialog() {
        assertPage(open(R.id.ll_mine_yinsi, UserPrivacyOrAgreementActivity.class), R.string.common_privacy_title, App.PRIVACY_URL);
        assertPage(open(R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class), R.string.common_terms_title, App.TERMS_URL);

        // Clearing consent makes the launcher show its dialog again within this same test.
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), false);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The dialog is still showing after the privacy link is clicked, which is why the terms
        // link on the same dialog can be clicked next without a new launcher.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_tv_privacy).performClick();
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertPage(Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, privacy).setup().get(), R.string.common_privacy_title, App.PRIVACY_URL);
        ShadowDialog.getLatestDialog().findViewById(R.id.common_tv_terms).performClick();
        Intent terms = shadowOf(launcher).getNextStartedActivity();
        assertPage(Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, terms).setup().get(), R.string.common_terms_title, App.TERMS_URL);
    }

    @Test
    public void personalisedSwitchIsKeptAcrossRestarts() {
        Switch gxh = tab(main).findViewById(R.id.st_gxh);
        // The switch is on for a fresh install.
        assertTrue(gxh.isChecked());
        gxh.performClick();
        assertFalse(gxh.isChecked());

        // A second MainActivity in the same test shares the application and its stored values. Its
        // switch is therefore off only if the click above wrote the new state.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(((Switch) tab(again).findViewById(R.id.st_gxh)).isChecked());
    }

    @Test
    public void aboutShowsNameAndVersion() {
        AboutActivity about = open(R.id.ll_mine_about_us, AboutActivity.class);
        // the name the launcher and tab 4 give the app (replayAppName) and the manifest's versionName
        assertEquals("磁宝库助手", ((TextView) about.findViewById(R.id.common_tv_app_name)).getText().toString());
        // The expected text is built from the same format resource, so only the version value
        // placed into it is compared.
        assertEquals(about.getString(R.string.common_version, "1.0"), ((TextView) about.findViewById(R.id.common_tv_version)).getText().toString());
    }

    @Test
    public void feedbackRefusesEmptyTextAndSendsText() {
        FeedbackActivity feedback = open(R.id.ll_mine_message, FeedbackActivity.class);
        // With nothing typed, the send shows the empty-text toast. The next two checks show that
        // no chooser was started and that the screen stays open.
        feedback.findViewById(R.id.common_tv_send).performClick();
        assertEquals(feedback.getString(R.string.common_feedback_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(feedback).getNextStartedActivity());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.common_et_feedback)).setText("  the timer stops early  ");
        // The field now holds text padded with spaces, and the EXTRA_TEXT checked below must equal
        // that text trimmed.
        feedback.findViewById(R.id.common_tv_send).performClick();
        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        // The started Intent is a chooser, and the ACTION_SEND Intent it wraps is kept in its
        // EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("the timer stops early", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void personalInformationAndSharingLists() {
        Activity info = open(R.id.ll_personal_information_list, PersonalInformationListActivity.class);
        RecyclerView rows = info.findViewById(R.id.rv);
        // getChildAt(0) has a view only because setup also makes the activity visible, which lays
        // out the list. Only the row count and one child view are checked, not what the rows say.
        assertTrue(rows.getAdapter().getItemCount() > 1);
        assertNotNull(rows.getChildAt(0).findViewById(R.id.tv_p_04));

        Activity share = open(R.id.ll_personal_information_list_share, PersonalInformationListShareActivity.class);
        RecyclerView shareRows = share.findViewById(R.id.rv);
        assertTrue(shareRows.getAdapter().getItemCount() > 1);
        assertNotNull(shareRows.getChildAt(0));
    }

    @Test
    public void permissionRowOpensTheAppSettings() {
        View row = tab(main).findViewById(R.id.ll_yinsi_setting);
        // The row is hidden, but performClick still runs its listener, so the Intent it starts can
        // be checked.
        assertEquals(View.GONE, row.getVisibility());
        row.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        // The data URI points the settings screen at this app's own package.
        assertEquals("package:" + main.getPackageName(), next.getDataString());
    }
}
